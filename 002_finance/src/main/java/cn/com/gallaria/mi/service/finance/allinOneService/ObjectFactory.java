/*
 * JAXB registry, reached through XmlSeeAlso on the port interface, that creates the wrapper and
 * AllInOne instances and declares the scoped xml element used inside AllInOne.
 */
package cn.com.gallaria.mi.service.finance.allinOneService;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    /**
     * Must match the name and namespace in AllInOne's XmlElementRef, otherwise the xml element
     * would not bind to that field.
     */
    private final static QName _AllInOneXml_QNAME = new QName("http://dto.hundsun.com", "xml");

    public ObjectFactory() {
    }

    public AllInOne createAllInOne() {
        return new AllInOne();
    }

    public GetMsg createGetMsg() {
        return new GetMsg();
    }

    public GetMsgResponse createGetMsgResponse() {
        return new GetMsgResponse();
    }

    /**
     * Scope AllInOne.class limits this declaration to the xml element nested inside AllInOne.
     */
    @XmlElementDecl(namespace = "http://dto.hundsun.com", name = "xml", scope = AllInOne.class)
    public JAXBElement<String> createAllInOneXml(String value) {
        return new JAXBElement<String>(_AllInOneXml_QNAME, String.class, AllInOne.class, value);
    }

}
