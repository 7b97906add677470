/*
 * Names one tag for a department: a String id, the depart_id it belongs to and its name, each with
 * a plain getter and setter.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;

public class DepartmentTag implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String depart_id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDepart_id() {
		return depart_id;
	}

	public void setDepart_id(String depart_id) {
		this.depart_id = depart_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
