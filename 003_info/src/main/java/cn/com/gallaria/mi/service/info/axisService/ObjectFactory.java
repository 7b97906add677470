package cn.com.gallaria.mi.service.info.axisService;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the cn.com.gallaria.mi.service.info.axisService package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.
 <p>
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These names are shared by every operation, not only JhSBK: all argument and return elements
     * use the same namespace and local names, and the scope on each declaration tells them apart.
     * Changing one constant renames that element in every operation.
     */
    private static final QName _JhSBKArgs0_QNAME = new QName("http://ws", "args0");
    private static final QName _JhSBKArgs1_QNAME = new QName("http://ws", "args1");
    private static final QName _JhSBKArgs2_QNAME = new QName("http://ws", "args2");
    /**
     * Used for the return element of every response type declared below.
     */
    private static final QName _JhSBKResponseReturn_QNAME = new QName("http://ws", "return");
    /**
     * Only GetGRYBZH takes a fourth argument, so this is the one name used by a single operation.
     */
    private static final QName _GetGRYBZHArgs3_QNAME = new QName("http://ws", "args3");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: cn.com.gallaria.mi.service.info.axisService
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JhSBK }
     * 
     */
    public JhSBK createJhSBK() {
        // Each wrapper create method only calls the no-argument constructor and sets no fields, so
        // every field starts unset.
        return new JhSBK();
    }

    /**
     * Create an instance of {@link JhSBKResponse }
     * 
     */
    public JhSBKResponse createJhSBKResponse() {
        // Response objects start with a null return, which reads as an absent element until
        // setReturn is called.
        return new JhSBKResponse();
    }

    /**
     * Create an instance of {@link GetGRYE }
     * 
     */
    public GetGRYE createGetGRYE() {
        return new GetGRYE();
    }

    /**
     * Create an instance of {@link GetGRYEResponse }
     * 
     */
    public GetGRYEResponse createGetGRYEResponse() {
        return new GetGRYEResponse();
    }

    /**
     * Create an instance of {@link GetGRYBZH }
     * 
     */
    public GetGRYBZH createGetGRYBZH() {
        return new GetGRYBZH();
    }

    /**
     * Create an instance of {@link GetGRYBZHResponse }
     * 
     */
    public GetGRYBZHResponse createGetGRYBZHResponse() {
        return new GetGRYBZHResponse();
    }

    /**
     * Create an instance of {@link GetGRXX }
     * 
     */
    public GetGRXX createGetGRXX() {
        return new GetGRXX();
    }

    /**
     * Create an instance of {@link GetGRXXResponse }
     * 
     */
    public GetGRXXResponse createGetGRXXResponse() {
        return new GetGRXXResponse();
    }

    /**
     * Create an instance of {@link GetGRJFXX }
     * 
     */
    public GetGRJFXX createGetGRJFXX() {
        return new GetGRJFXX();
    }

    /**
     * Create an instance of {@link GetGRJFXXResponse }
     * 
     */
    public GetGRJFXXResponse createGetGRJFXXResponse() {
        return new GetGRJFXXResponse();
    }

    /**
     * Create an instance of {@link GetCardState }
     * 
     */
    public GetCardState createGetCardState() {
        return new GetCardState();
    }

    /**
     * Create an instance of {@link GetCardStateResponse }
     * 
     */
    public GetCardStateResponse createGetCardStateResponse() {
        return new GetCardStateResponse();
    }

    /**
     * Create an instance of {@link GetCard }
     * 
     */
    public GetCard createGetCard() {
        return new GetCard();
    }

    /**
     * Create an instance of {@link GetCardResponse }
     * 
     */
    public GetCardResponse createGetCardResponse() {
        return new GetCardResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args0", scope = JhSBK.class)
    public JAXBElement<String> createJhSBKArgs0(String value) {
        // Each scoped declaration below ties one element name to one wrapper class. A field marked
        // @XmlElementRef with type JAXBElement needs such a declaration, or JAXB fails to build
        // the context for that class. A null value is allowed and is written as a nil element.
        return new JAXBElement<String>(_JhSBKArgs0_QNAME, String.class, JhSBK.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args1", scope = JhSBK.class)
    public JAXBElement<String> createJhSBKArgs1(String value) {
        return new JAXBElement<String>(_JhSBKArgs1_QNAME, String.class, JhSBK.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args2", scope = JhSBK.class)
    public JAXBElement<String> createJhSBKArgs2(String value) {
        return new JAXBElement<String>(_JhSBKArgs2_QNAME, String.class, JhSBK.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "return", scope = JhSBKResponse.class)
    public JAXBElement<String> createJhSBKResponseReturn(String value) {
        // Declares the return element inside JhSBKResponse; the other response types get their own
        // declarations with the same name and a different scope.
        return new JAXBElement<String>(_JhSBKResponseReturn_QNAME, String.class, JhSBKResponse.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args0", scope = GetGRYE.class)
    public JAXBElement<String> createGetGRYEArgs0(String value) {
        // Same QName as the JhSBK argument, separated only by scope; JAXB picks the declaration
        // whose scope matches the enclosing class being read or written.
        return new JAXBElement<String>(_JhSBKArgs0_QNAME, String.class, GetGRYE.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args1", scope = GetGRYE.class)
    public JAXBElement<String> createGetGRYEArgs1(String value) {
        return new JAXBElement<String>(_JhSBKArgs1_QNAME, String.class, GetGRYE.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args2", scope = GetGRYE.class)
    public JAXBElement<String> createGetGRYEArgs2(String value) {
        return new JAXBElement<String>(_JhSBKArgs2_QNAME, String.class, GetGRYE.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "return", scope = GetGRYEResponse.class)
    public JAXBElement<String> createGetGRYEResponseReturn(String value) {
        return new JAXBElement<String>(_JhSBKResponseReturn_QNAME, String.class, GetGRYEResponse.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args0", scope = GetGRYBZH.class)
    public JAXBElement<String> createGetGRYBZHArgs0(String value) {
        // GetGRYBZH gets four argument declarations, args0 to args3, all scoped to it.
        return new JAXBElement<String>(_JhSBKArgs0_QNAME, String.class, GetGRYBZH.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args1", scope = GetGRYBZH.class)
    public JAXBElement<String> createGetGRYBZHArgs1(String value) {
        return new JAXBElement<String>(_JhSBKArgs1_QNAME, String.class, GetGRYBZH.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args2", scope = GetGRYBZH.class)
    public JAXBElement<String> createGetGRYBZHArgs2(String value) {
        return new JAXBElement<String>(_JhSBKArgs2_QNAME, String.class, GetGRYBZH.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args3", scope = GetGRYBZH.class)
    public JAXBElement<String> createGetGRYBZHArgs3(String value) {
        // Only declaration for the fourth argument name; no other operation uses args3.
        return new JAXBElement<String>(_GetGRYBZHArgs3_QNAME, String.class, GetGRYBZH.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "return", scope = GetGRYBZHResponse.class)
    public JAXBElement<String> createGetGRYBZHResponseReturn(String value) {
        return new JAXBElement<String>(_JhSBKResponseReturn_QNAME, String.class, GetGRYBZHResponse.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args0", scope = GetGRXX.class)
    public JAXBElement<String> createGetGRXXArgs0(String value) {
        return new JAXBElement<String>(_JhSBKArgs0_QNAME, String.class, GetGRXX.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args1", scope = GetGRXX.class)
    public JAXBElement<String> createGetGRXXArgs1(String value) {
        return new JAXBElement<String>(_JhSBKArgs1_QNAME, String.class, GetGRXX.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args2", scope = GetGRXX.class)
    public JAXBElement<String> createGetGRXXArgs2(String value) {
        return new JAXBElement<String>(_JhSBKArgs2_QNAME, String.class, GetGRXX.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "return", scope = GetGRXXResponse.class)
    public JAXBElement<String> createGetGRXXResponseReturn(String value) {
        // GetGRXXResponse reads its return through this declaration; removing it breaks the JAXB
        // context for that class, as with every response type.
        return new JAXBElement<String>(_JhSBKResponseReturn_QNAME, String.class, GetGRXXResponse.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args0", scope = GetGRJFXX.class)
    public JAXBElement<String> createGetGRJFXXArgs0(String value) {
        return new JAXBElement<String>(_JhSBKArgs0_QNAME, String.class, GetGRJFXX.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args1", scope = GetGRJFXX.class)
    public JAXBElement<String> createGetGRJFXXArgs1(String value) {
        return new JAXBElement<String>(_JhSBKArgs1_QNAME, String.class, GetGRJFXX.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "args2", scope = GetGRJFXX.class)
    public JAXBElement<String> createGetGRJFXXArgs2(String value) {
        return new JAXBElement<String>(_JhSBKArgs2_QNAME, String.class, GetGRJFXX.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "return", scope = GetCardStateResponse.class)
    public JAXBElement<String> createGetCardStateResponseReturn(String value) {
        // GetCard and GetCardState have no argument declarations here because their args0 is a
        // plain list field, not a JAXBElement; only their return elements are declared.
        return new JAXBElement<String>(_JhSBKResponseReturn_QNAME, String.class, GetCardStateResponse.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ws", name = "return", scope = GetCardResponse.class)
    public JAXBElement<String> createGetCardResponseReturn(String value) {
        // The cast on value changes nothing since the parameter is already a String; the element
        // is built the same way as every other return.
        return new JAXBElement<String>(_JhSBKResponseReturn_QNAME, String.class, GetCardResponse.class, ((String) value));
    }

}
