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
 *         &lt;element name="MongateCsSpSendSmsNewResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "mongateCsSpSendSmsNewResult" })
@XmlRootElement(name = "MongateCsSpSendSmsNewResponse")
public class MongateCsSpSendSmsNewResponse {

	// The schema types the result as xs:string, so any structure inside it is left to the caller
	// to parse.
	@XmlElement(name = "MongateCsSpSendSmsNewResult")
	protected String mongateCsSpSendSmsNewResult;

	/**
	 * Gets the value of the mongateCsSpSendSmsNewResult property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMongateCsSpSendSmsNewResult() {
		// Null when the element is absent from the reply, as minOccurs="0" permits.
		return mongateCsSpSendSmsNewResult;
	}

	/**
	 * Sets the value of the mongateCsSpSendSmsNewResult property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMongateCsSpSendSmsNewResult(String value) {
		this.mongateCsSpSendSmsNewResult = value;
	}

}
