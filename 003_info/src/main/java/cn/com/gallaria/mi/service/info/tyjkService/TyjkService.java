package cn.com.gallaria.mi.service.info.tyjkService;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * The wsdlLocation here must agree with the URL used in the static block, which sets the default
 * location.
 */
@WebServiceClient(name = "TyjkService", wsdlLocation = "classpath:TyjkService1.wsdl", targetNamespace = "http://webservice.service.framework.sinobest.cn")
public class TyjkService extends Service {

    /**
     * Null when the WSDL resource is missing from the classpath. The no-arg and features-only
     * constructors then pass null to Service.
     */
    public final static URL WSDL_LOCATION;
    /**
     * Must equal the service name declared in the WSDL, or the Service constructor cannot find it.
     */
    public final static QName SERVICE = new QName("http://webservice.service.framework.sinobest.cn", "TyjkService");
    public final static QName TyjkServiceHttpEndpoint = new QName("http://webservice.service.framework.sinobest.cn", "TyjkServiceHttpEndpoint");
    public final static QName TyjkServiceHttpSoap12Endpoint = new QName("http://webservice.service.framework.sinobest.cn", "TyjkServiceHttpSoap12Endpoint");
    /**
     * The three endpoint QNames name different WSDL ports that share one port type. Each must
     * match a port name in the WSDL, or getPort fails.
     */
    public final static QName TyjkServiceHttpSoap11Endpoint = new QName("http://webservice.service.framework.sinobest.cn", "TyjkServiceHttpSoap11Endpoint");

    static {
        URL url = null;
        // The WSDL ships at the classpath root; url stays null only when that resource is missing.
        url = TyjkService.class.getResource("/TyjkService1.wsdl");
        if (url == null) {
            Logger.getLogger(TyjkService.class.getName())
                    .log(Level.INFO,
                            "Can not initialize the default wsdl from {0}", "classpath:TyjkService1.wsdl");
        }
        WSDL_LOCATION = url;
    }

    /**
     * Constructors taking a URL bypass WSDL_LOCATION. Use them to point at a reachable WSDL.
     */
    public TyjkService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public TyjkService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public TyjkService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public TyjkService(WebServiceFeature... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public TyjkService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public TyjkService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * @return returns TyjkServicePortType
     */
    @WebEndpoint(name = "TyjkServiceHttpEndpoint")
    public TyjkServicePortType getTyjkServiceHttpEndpoint() {
        // Each getter picks the port by QName. All three return the same TyjkServicePortType
        // interface.
        return super.getPort(TyjkServiceHttpEndpoint, TyjkServicePortType.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns TyjkServicePortType
     */
    @WebEndpoint(name = "TyjkServiceHttpEndpoint")
    public TyjkServicePortType getTyjkServiceHttpEndpoint(WebServiceFeature... features) {
        return super.getPort(TyjkServiceHttpEndpoint, TyjkServicePortType.class, features);
    }

    /**
     * @return returns TyjkServicePortType
     */
    @WebEndpoint(name = "TyjkServiceHttpSoap12Endpoint")
    public TyjkServicePortType getTyjkServiceHttpSoap12Endpoint() {
        return super.getPort(TyjkServiceHttpSoap12Endpoint, TyjkServicePortType.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns TyjkServicePortType
     */
    @WebEndpoint(name = "TyjkServiceHttpSoap12Endpoint")
    public TyjkServicePortType getTyjkServiceHttpSoap12Endpoint(WebServiceFeature... features) {
        return super.getPort(TyjkServiceHttpSoap12Endpoint, TyjkServicePortType.class, features);
    }

    /**
     * @return returns TyjkServicePortType
     */
    @WebEndpoint(name = "TyjkServiceHttpSoap11Endpoint")
    public TyjkServicePortType getTyjkServiceHttpSoap11Endpoint() {
        return super.getPort(TyjkServiceHttpSoap11Endpoint, TyjkServicePortType.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns TyjkServicePortType
     */
    @WebEndpoint(name = "TyjkServiceHttpSoap11Endpoint")
    public TyjkServicePortType getTyjkServiceHttpSoap11Endpoint(WebServiceFeature... features) {
        return super.getPort(TyjkServiceHttpSoap11Endpoint, TyjkServicePortType.class, features);
    }

}
