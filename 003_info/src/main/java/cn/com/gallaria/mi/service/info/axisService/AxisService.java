package cn.com.gallaria.mi.service.info.axisService;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS service for the AxisService WSDL. The annotation's wsdlLocation and the URL parsed below
 * must stay the same.
 */
@WebServiceClient(name = "AxisService", 
                  wsdlLocation = "classpath:AxisService.wsdl",
                  targetNamespace = "http://ws") 
public class AxisService extends Service {

    /**
     * Can be null: if the WSDL resource is missing, the static block only logs it, and the
     * constructors without a URL pass that null on.
     */
    public final static URL WSDL_LOCATION;

    /**
     * These QNames must match the WSDL's namespace, service and port names exactly, or
     * construction and getPort fail.
     */
    public final static QName SERVICE = new QName("http://ws", "AxisService");
    public final static QName AxisServiceHttpSoap12Endpoint = new QName("http://ws", "AxisServiceHttpSoap12Endpoint");
    public final static QName AxisServiceHttpSoap11Endpoint = new QName("http://ws", "AxisServiceHttpSoap11Endpoint");
    public final static QName AxisServiceHttpEndpoint = new QName("http://ws", "AxisServiceHttpEndpoint");
    static {
        URL url = null;
        // The WSDL ships at the classpath root; url stays null only when that resource is missing.
        url = AxisService.class.getResource("/AxisService.wsdl");
        if (url == null) {
            Logger.getLogger(AxisService.class.getName())
                .log(Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "classpath:AxisService.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public AxisService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public AxisService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses WSDL_LOCATION, the WSDL in the classpath.
     */
    public AxisService() {
        super(WSDL_LOCATION, SERVICE);
    }
    
    /**
     * Same default WSDL and service name, with extra features applied to the service.
     */
    public AxisService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public AxisService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public AxisService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    




    /**
     *
     * @return
     *     returns AxisServicePortType
     */
    @WebEndpoint(name = "AxisServiceHttpSoap12Endpoint")
    public AxisServicePortType getAxisServiceHttpSoap12Endpoint() {
        // Returns a proxy bound to the SOAP 1.2 port. The three getters differ only in the port
        // QName and share AxisServicePortType.
        return super.getPort(AxisServiceHttpSoap12Endpoint, AxisServicePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns AxisServicePortType
     */
    @WebEndpoint(name = "AxisServiceHttpSoap12Endpoint")
    public AxisServicePortType getAxisServiceHttpSoap12Endpoint(WebServiceFeature... features) {
        return super.getPort(AxisServiceHttpSoap12Endpoint, AxisServicePortType.class, features);
    }


    /**
     *
     * @return
     *     returns AxisServicePortType
     */
    @WebEndpoint(name = "AxisServiceHttpSoap11Endpoint")
    public AxisServicePortType getAxisServiceHttpSoap11Endpoint() {
        // Proxy for the SOAP 1.1 port of the same service.
        return super.getPort(AxisServiceHttpSoap11Endpoint, AxisServicePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns AxisServicePortType
     */
    @WebEndpoint(name = "AxisServiceHttpSoap11Endpoint")
    public AxisServicePortType getAxisServiceHttpSoap11Endpoint(WebServiceFeature... features) {
        return super.getPort(AxisServiceHttpSoap11Endpoint, AxisServicePortType.class, features);
    }


    /**
     *
     * @return
     *     returns AxisServicePortType
     */
    @WebEndpoint(name = "AxisServiceHttpEndpoint")
    public AxisServicePortType getAxisServiceHttpEndpoint() {
        // Proxy for the plain HTTP port of the same service.
        return super.getPort(AxisServiceHttpEndpoint, AxisServicePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns AxisServicePortType
     */
    @WebEndpoint(name = "AxisServiceHttpEndpoint")
    public AxisServicePortType getAxisServiceHttpEndpoint(WebServiceFeature... features) {
        return super.getPort(AxisServiceHttpEndpoint, AxisServicePortType.class, features);
    }

}
