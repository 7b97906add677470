/*
 * Extends ComplexDoctor with a hostName and a title string, so one object carries the parent's six
 * fields plus these two.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;

public class DeptDoctor extends ComplexDoctor implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hostName;
	private String title;

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
