/*
 * JAX-WS client for the remote AllInOneService. A static block resolves a default WSDL location
 * once, and every constructor hands a WSDL URL and a service QName to javax.xml.ws.Service.
 * Callers construct the service, then call getAllInOneServiceHttpPort to get an
 * AllInOneServicePortType proxy bound to the AllInOneServiceHttpPort port, and invoke getMsg
 * through that proxy.
 */
package cn.com.gallaria.mi.service.finance.allinOneService;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "AllInOneService", 
                  wsdlLocation = "file:/Users/localadmin/Desktop/git/mi-services/mi-service-finance/src/main/java/cn/com/gallaria/mi/service/finance/allinOneService/sendData.ws",
                  targetNamespace = "http://service.hundsun.com") 
public class AllInOneService extends Service {

    /**
     * Assigned once by the static block; it is null if the hard-coded file URL cannot be parsed,
     * and the constructors without a URL argument then pass that null to Service.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://service.hundsun.com", "AllInOneService");
    /**
     * Port name used by both getAllInOneServiceHttpPort overloads to select the endpoint from the
     * WSDL.
     */
    public final static QName AllInOneServiceHttpPort = new QName("http://service.hundsun.com", "AllInOneServiceHttpPort");
    static {
        URL url = null;
        try {
            url = new URL("file:/Users/localadmin/Desktop/git/mi-services/mi-service-finance/src/main/java/cn/com/gallaria/mi/service/finance/allinOneService/sendData.ws");
        } catch (MalformedURLException e) {
            Logger.getLogger(AllInOneService.class.getName())
                .log(Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/Users/localadmin/Desktop/git/mi-services/mi-service-finance/src/main/java/cn/com/gallaria/mi/service/finance/allinOneService/sendData.ws");
        }
        // The assignment sits after the try so the final field is set exactly once on both paths.
        WSDL_LOCATION = url;
    }

    /**
     * Uses the caller's WSDL but keeps the default SERVICE name.
     */
    public AllInOneService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public AllInOneService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Relies on the static WSDL_LOCATION and the default SERVICE name.
     */
    public AllInOneService() {
        super(WSDL_LOCATION, SERVICE);
    }
    
    public AllInOneService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    /**
     * Features passed here configure the service object itself, separate from per-proxy features
     * given to getAllInOneServiceHttpPort.
     */
    public AllInOneService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public AllInOneService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    




    /**
     *
     * @return
     *     returns AllInOneServicePortType
     */
    @WebEndpoint(name = "AllInOneServiceHttpPort")
    public AllInOneServicePortType getAllInOneServiceHttpPort() {
        // getPort finds the port by QName and returns a dynamic proxy implementing the interface,
        // which turns each method call into a SOAP request.
        return super.getPort(AllInOneServiceHttpPort, AllInOneServicePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns AllInOneServicePortType
     */
    @WebEndpoint(name = "AllInOneServiceHttpPort")
    public AllInOneServicePortType getAllInOneServiceHttpPort(WebServiceFeature... features) {
        // Features listed here are applied to this proxy; supported features left out keep their
        // defaults.
        return super.getPort(AllInOneServiceHttpPort, AllInOneServicePortType.class, features);
    }

}
