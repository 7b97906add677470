package cn.com.gallaria.mi.service.info.tyjkService;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://webservice.service.framework.sinobest.cn}instr" minOccurs="0"/>
 *         &lt;element ref="{http://webservice.service.framework.sinobest.cn}ywlb" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"instr", "ywlb"})
@XmlRootElement(name = "process")
public class Process {

    // Optional element (minOccurs="0"). A null wrapper means the element is left out of the
    // request. propOrder makes instr come before ywlb on the wire.
    @XmlElementRef(name = "instr", namespace = "http://webservice.service.framework.sinobest.cn", type = JAXBElement.class, required = false)
    protected JAXBElement<String> instr;
    // Optional like instr. Set it through ObjectFactory.createProcessYwlb so name, namespace and
    // scope match.
    @XmlElementRef(name = "ywlb", namespace = "http://webservice.service.framework.sinobest.cn", type = JAXBElement.class, required = false)
    protected JAXBElement<String> ywlb;

    /**
     * Gets the value of the instr property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getInstr() {
        // Returns null when the element was absent, so check it before calling getValue().
        return instr;
    }

    /**
     * Sets the value of the instr property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setInstr(JAXBElement<String> value) {
        // Build the argument with ObjectFactory.createProcessInstr.
        this.instr = value;
    }

    /**
     * Gets the value of the ywlb property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getYwlb() {
        return ywlb;
    }

    /**
     * Sets the value of the ywlb property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setYwlb(JAXBElement<String> value) {
        this.ywlb = value;
    }

}
