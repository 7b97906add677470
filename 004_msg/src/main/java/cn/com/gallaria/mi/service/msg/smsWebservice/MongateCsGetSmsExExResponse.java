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
 *         &lt;element name="MongateCsGetSmsExExResult" type="{http://tempuri.org/}ArrayOfString" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "mongateCsGetSmsExExResult" })
@XmlRootElement(name = "MongateCsGetSmsExExResponse")
public class MongateCsGetSmsExExResponse {

	// Access type is FIELD, so JAXB binds this field directly under this exact element name.
	// Changing the name breaks unmarshalling of the reply.
	@XmlElement(name = "MongateCsGetSmsExExResult")
	protected ArrayOfString mongateCsGetSmsExExResult;

	/**
	 * Gets the value of the mongateCsGetSmsExExResult property.
	 * 
	 * @return possible object is {@link ArrayOfString }
	 * 
	 */
	public ArrayOfString getMongateCsGetSmsExExResult() {
		// Returns null when the reply omits the element, which the schema allows with
		// minOccurs="0".
		return mongateCsGetSmsExExResult;
	}

	/**
	 * Sets the value of the mongateCsGetSmsExExResult property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfString }
	 * 
	 */
	public void setMongateCsGetSmsExExResult(ArrayOfString value) {
		this.mongateCsGetSmsExExResult = value;
	}

}
