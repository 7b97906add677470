/*
 * Maps an Info element that wraps one Output, which is created together with the Info.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail;

import javax.xml.bind.annotation.XmlElement;

public class Info {
	@XmlElement(name = "Output")
	private Output output = new Output();;

	public Output getOutput() {
		return output;
	}

}
