package cn.com.gallaria.mi.service.info.axisService;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of jhSBK: the arguments travel as args0..args2, each declared in ObjectFactory with scope JhSBK.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"args0", "args1", "args2"})
@XmlRootElement(name = "jhSBK")
public class JhSBK {

    // This field is written through ObjectFactory's args0 declaration, since it is typed as
    // JAXBElement. When it is left null, no element appears in the request.
    @XmlElementRef(name = "args0", namespace = "http://ws", type = JAXBElement.class, required = false)
    protected JAXBElement<String> args0;
    @XmlElementRef(name = "args1", namespace = "http://ws", type = JAXBElement.class, required = false)
    protected JAXBElement<String> args1;
    @XmlElementRef(name = "args2", namespace = "http://ws", type = JAXBElement.class, required = false)
    protected JAXBElement<String> args2;

}
