/*
 * Holds one name-value pair that JAXB reads from a Col element's ColName and ColValue attributes;
 * the fields can be read but not set.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail;

import javax.xml.bind.annotation.XmlAttribute;

/**
 *  <Col ColName="BFF030" ColValue="20171009114017" />
 */
public class Col {
	@XmlAttribute(name = "ColName")
	private String name;
	@XmlAttribute(name = "ColValue")
	private String value;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
