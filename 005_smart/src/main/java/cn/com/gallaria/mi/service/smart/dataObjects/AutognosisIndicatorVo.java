/*
 * Carries only a name and a type, both strings that stay null until set, with no checks on either
 * value.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;

public class AutognosisIndicatorVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
