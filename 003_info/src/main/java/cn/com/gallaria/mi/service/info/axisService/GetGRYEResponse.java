package cn.com.gallaria.mi.service.info.axisService;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "_return")
@XmlRootElement(name = "getGRYEResponse")
public class GetGRYEResponse {

    @XmlElementRef(name = "return", namespace = "http://ws", type = JAXBElement.class, required = false)
    protected JAXBElement<String> _return;

    /**
     * Null means the return element was missing; the string comes from getValue().
     */
    public JAXBElement<String> getReturn() {
        return _return;
    }

    /**
     * Stores the element as given; ObjectFactory.createGetGRYEResponseReturn builds one with the
     * matching name and scope.
     */
    public void setReturn(JAXBElement<String> value) {
        this._return = ((JAXBElement<String> ) value);
    }

}
