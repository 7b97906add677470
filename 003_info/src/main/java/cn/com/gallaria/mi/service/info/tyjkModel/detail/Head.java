/*
 * Maps the Head element; its Version defaults to 1.0 when the object is built in code.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail;

import javax.xml.bind.annotation.XmlElement;

public class Head {
	@XmlElement(name = "Version")
	private String version = "1.0";
}
