package cn.com.gallaria.mi.service.info.tyjkService;

import javax.xml.ws.WebFault;

/**
 * Maps a SOAP fault whose detail element is TyjkServiceException in this namespace to this checked
 * exception.
 */
@WebFault(name = "TyjkServiceException", targetNamespace = "http://webservice.service.framework.sinobest.cn")
public class TyjkServiceException_Exception
        extends java.lang.Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     */
    private TyjkServiceException tyjkServiceException;

    /**
     * Leaves both message and fault info null.
     */
    public TyjkServiceException_Exception() {
    }

    /**
     * Java constructor compatible with Java to WSDL mapping (JSR-181).
     *
     * @param message
     */
    public TyjkServiceException_Exception(String message) {
        // Fault info stays null with this constructor.
        super(message);
    }

    /**
     * Java constructor compatible with Java to WSDL mapping (JSR-181) where exception bean is mapped to wsdl:Fault/wsdl:part.
     *
     * @param message
     * @param faultInfo
     * @see #getFaultInfo()
     */
    public TyjkServiceException_Exception(String message, TyjkServiceException faultInfo) {
        super(message);
        this.tyjkServiceException = faultInfo;
    }

    /**
     * Java constructor compatible with Java to WSDL mapping (JSR-181) where exception bean is mapped to wsdl:Fault/wsdl:part.
     *
     * @param message
     * @param faultInfo
     * @param cause
     * @see #getFaultInfo()
     */
    public TyjkServiceException_Exception(String message, TyjkServiceException faultInfo, Throwable cause) {
        super(message, cause);
        this.tyjkServiceException = faultInfo;
    }

    /**
     * Java constructor compatible with Java to WSDL mapping (JSR-181).
     *
     * @param message
     * @param cause
     * @see #getFaultInfo()
     */
    public TyjkServiceException_Exception(String message, Throwable cause) {
        // Fault info stays null with this constructor.
        super(message, cause);
    }

    /**
     * @return returns fault bean: cn.com.gallaria.mi.service.info.tyjkService.TyjkServiceException
     */
    public TyjkServiceException getFaultInfo() {
        // Null unless a constructor taking faultInfo was used, so callers must check before
        // reading the detail.
        return tyjkServiceException;
    }

}
