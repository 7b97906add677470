/*
 * Binds one XML element's Name and Value attributes through JAXB into two strings. The
 * two-argument constructor builds an instance directly, and the getters are the only way to read
 * the values back.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail;

import javax.xml.bind.annotation.XmlAttribute;

/**
 *  <HashParam Name="FHZ" Value="1" />
 */
public class HashParam {
	@XmlAttribute(name = "Name")
	private String name;
	@XmlAttribute(name = "Value")
	private String value;

	/**
	 * JAXB needs this no-argument constructor when unmarshalling.
	 */
	public HashParam() {
	}

	public HashParam(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
