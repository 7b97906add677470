package cn.com.gallaria.mi.service.msg.smsWebservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MongateMULTIXSendResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "mongateMULTIXSendResult" })
@XmlRootElement(name = "MongateMULTIXSendResponse")
public class MongateMULTIXSendResponse {

	// The schema types this as xs:string with minOccurs="0", so it is a String reference that can
	// stay null.
	@XmlElement(name = "MongateMULTIXSendResult")
	protected String mongateMULTIXSendResult;

	/**
	 * Gets the value of the mongateMULTIXSendResult property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMongateMULTIXSendResult() {
		// Returns null when the result element is missing from the reply.
		return mongateMULTIXSendResult;
	}

	/**
	 * Sets the value of the mongateMULTIXSendResult property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMongateMULTIXSendResult(String value) {
		this.mongateMULTIXSendResult = value;
	}

}
