/*
 * JAXB-bound message type with an integer type code and an optional xml string element, written in
 * the order type then xml. It is both the single argument and the result of the getMsg web-service
 * call, so one shape carries the request payload and the reply payload.
 */
package cn.com.gallaria.mi.service.finance.allinOneService;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AllInOne", namespace = "http://dto.hundsun.com", propOrder = {
    "type",
    "xml"
})
public class AllInOne {

    protected Integer type;
    // Held as a JAXBElement so the element's name and scope travel with the value;
    // ObjectFactory.createAllInOneXml builds it with the matching QName and AllInOne scope.
    @XmlElementRef(name = "xml", namespace = "http://dto.hundsun.com", type = JAXBElement.class, required = false)
    protected JAXBElement<String> xml;
    public Integer getType() {
        return type;
    }
    public void setType(Integer value) {
        this.type = value;
    }
    public JAXBElement<String> getXml() {
        return xml;
    }
    public void setXml(JAXBElement<String> value) {
        this.xml = value;
    }
}
