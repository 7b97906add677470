package cn.com.gallaria.mi.service.msg.smsWebservice;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "wmgw", wsdlLocation = "classpath:wmgw.wsdl", targetNamespace = "http://tempuri.org/")
public class Wmgw extends Service {

	/**
	 * Set once in the static block. It is null if the WSDL resource is missing.
	 */
	public final static URL WSDL_LOCATION;

	public final static QName SERVICE = new QName("http://tempuri.org/", "wmgw");
	public final static QName WmgwSoap12 = new QName("http://tempuri.org/",
			"wmgwSoap12");
	public final static QName WmgwSoap = new QName("http://tempuri.org/",
			"wmgwSoap");
	static {
		URL url = null;
		// The WSDL ships at the classpath root; url stays null only when that resource is missing.
		url = Wmgw.class.getResource("/wmgw.wsdl");
		if (url == null) {
			Logger.getLogger(Wmgw.class.getName())
					.log(Level.INFO,
							"Can not initialize the default wsdl from {0}",
							"classpath:wmgw.wsdl");
		}
		WSDL_LOCATION = url;
	}

	public Wmgw(URL wsdlLocation) {
		super(wsdlLocation, SERVICE);
	}

	public Wmgw(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * Uses the fixed WSDL_LOCATION. Pass an explicit URL instead when that location is not
	 * reachable at run time.
	 */
	public Wmgw() {
		super(WSDL_LOCATION, SERVICE);
	}

	public Wmgw(WebServiceFeature... features) {
		super(WSDL_LOCATION, SERVICE, features);
	}

	public Wmgw(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, SERVICE, features);
	}

	public Wmgw(URL wsdlLocation, QName serviceName,
			WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns WmgwSoap
	 */
	@WebEndpoint(name = "wmgwSoap12")
	public WmgwSoap getWmgwSoap12() {
		// This SOAP 1.2 port and the SOAP 1.1 port below share the WmgwSoap interface; only the
		// port QName differs.
		return super.getPort(WmgwSoap12, WmgwSoap.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns WmgwSoap
	 */
	@WebEndpoint(name = "wmgwSoap12")
	public WmgwSoap getWmgwSoap12(WebServiceFeature... features) {
		return super.getPort(WmgwSoap12, WmgwSoap.class, features);
	}

	/**
	 * 
	 * @return returns WmgwSoap
	 */
	@WebEndpoint(name = "wmgwSoap")
	public WmgwSoap getWmgwSoap() {
		return super.getPort(WmgwSoap, WmgwSoap.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns WmgwSoap
	 */
	@WebEndpoint(name = "wmgwSoap")
	public WmgwSoap getWmgwSoap(WebServiceFeature... features) {
		return super.getPort(WmgwSoap, WmgwSoap.class, features);
	}

}
