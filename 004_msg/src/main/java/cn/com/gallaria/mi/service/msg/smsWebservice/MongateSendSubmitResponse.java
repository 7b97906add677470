package cn.com.gallaria.mi.service.msg.smsWebservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for the MongateSendSubmit reply. The empty type name makes it an anonymous type,
 * reachable only through this root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "mongateSendSubmitResult" })
@XmlRootElement(name = "MongateSendSubmitResponse")
public class MongateSendSubmitResponse {

	@XmlElement(name = "MongateSendSubmitResult")
	protected String mongateSendSubmitResult;

	/**
	 * Gets the value of the mongateSendSubmitResult property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMongateSendSubmitResult() {
		// Null when the reply omits the result element.
		return mongateSendSubmitResult;
	}

	/**
	 * Sets the value of the mongateSendSubmitResult property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMongateSendSubmitResult(String value) {
		this.mongateSendSubmitResult = value;
	}

}
