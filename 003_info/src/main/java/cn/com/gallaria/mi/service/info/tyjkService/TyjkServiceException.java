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
 *         &lt;element ref="{http://webservice.service.framework.sinobest.cn}TyjkServiceException" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"tyjkServiceException"})
@XmlRootElement(name = "TyjkServiceException")
public class TyjkServiceException {

    // The only child shares the root's name, TyjkServiceException, but its content is an Exception
    // of this package holding the optional Message.
    @XmlElementRef(name = "TyjkServiceException", namespace = "http://webservice.service.framework.sinobest.cn", type = JAXBElement.class, required = false)
    protected JAXBElement<Exception> tyjkServiceException;

    /**
     * Gets the value of the tyjkServiceException property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link Exception }{@code >}
     */
    public JAXBElement<Exception> getTyjkServiceException() {
        // Null when the fault detail omits the child. Reaching the text takes
        // getValue().getMessage().getValue(), and each step can be null.
        return tyjkServiceException;
    }

    /**
     * Sets the value of the tyjkServiceException property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link Exception }{@code >}
     */
    public void setTyjkServiceException(JAXBElement<Exception> value) {
        this.tyjkServiceException = value;
    }

}
