package cn.com.gallaria.mi.service.info.tyjkService;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the cn.com.gallaria.mi.service.info.tyjkService package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _TyjkServiceExceptionTyjkServiceException_QNAME = new QName("http://webservice.service.framework.sinobest.cn", "TyjkServiceException");
    private final static QName _ProcessInstr_QNAME = new QName("http://webservice.service.framework.sinobest.cn", "instr");
    private final static QName _ProcessYwlb_QNAME = new QName("http://webservice.service.framework.sinobest.cn", "ywlb");
    private final static QName _ProcessResponseReturn_QNAME = new QName("http://webservice.service.framework.sinobest.cn", "return");
    private final static QName _ExceptionMessage_QNAME = new QName("http://webservice.service.framework.sinobest.cn", "Message");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: cn.com.gallaria.mi.service.info.tyjkService
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TyjkServiceException }
     */
    public TyjkServiceException createTyjkServiceException() {
        // The fault detail bean uses element TyjkServiceException, which also holds an Exception
        // of this package.
        return new TyjkServiceException();
    }

    /**
     * Create an instance of {@link Exception }
     */
    public Exception createException() {
        return new Exception();
    }

    /**
     * Create an instance of {@link Process }
     */
    public Process createProcess() {
        return new Process();
    }

    /**
     * Create an instance of {@link ProcessResponse }
     */
    public ProcessResponse createProcessResponse() {
        return new ProcessResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservice.service.framework.sinobest.cn", name = "TyjkServiceException", scope = TyjkServiceException.class)
    public JAXBElement<Exception> createTyjkServiceExceptionTyjkServiceException(Exception value) {
        // The scope argument binds this element only to properties of TyjkServiceException. The
        // same name used under another class will not resolve through this declaration.
        return new JAXBElement<Exception>(_TyjkServiceExceptionTyjkServiceException_QNAME, Exception.class, TyjkServiceException.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservice.service.framework.sinobest.cn", name = "instr", scope = Process.class)
    public JAXBElement<String> createProcessInstr(String value) {
        // Use this to fill Process.setInstr. A hand-built JAXBElement with another QName or scope
        // would not match the field's @XmlElementRef.
        return new JAXBElement<String>(_ProcessInstr_QNAME, String.class, Process.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservice.service.framework.sinobest.cn", name = "ywlb", scope = Process.class)
    public JAXBElement<String> createProcessYwlb(String value) {
        // Same rule as instr: ywlb values must be wrapped here, scoped to Process.
        return new JAXBElement<String>(_ProcessYwlb_QNAME, String.class, Process.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservice.service.framework.sinobest.cn", name = "return", scope = ProcessResponse.class)
    public JAXBElement<String> createProcessResponseReturn(String value) {
        // Scoped to ProcessResponse. The runtime uses this declaration to unmarshal the "return"
        // child into ProcessResponse._return.
        return new JAXBElement<String>(_ProcessResponseReturn_QNAME, String.class, ProcessResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservice.service.framework.sinobest.cn", name = "Message", scope = Exception.class)
    public JAXBElement<String> createExceptionMessage(String value) {
        // Wraps the fault text placed in Exception.message.
        return new JAXBElement<String>(_ExceptionMessage_QNAME, String.class, Exception.class, value);
    }

}
