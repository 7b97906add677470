/*
 * Acts as the JAXB root for an HNISI document. Its Head and Info are created with the object, so a
 * new HNISI already holds an Info and, through it, an Output.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "HNISI")
public class HNISI {
	/**
	 * JAXB needs this no-argument constructor to create the object when unmarshalling.
	 */
	public HNISI() {
	}
	@XmlElement(name = "Head")
	private Head head = new Head();

	public Head getHead() {
		return head;
	}

	@XmlElement(name = "Info")
	private Info info = new Info();

	public Info getInfo() {
		return info;
	}

}
