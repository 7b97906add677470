/*
 * Links one doctor_id to one group_id and records who created the link by creatorid and
 * creatorname, all as Strings with plain accessors.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;

public class DoctorGroupRelation implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The class has no id field of its own; group_id and doctor_id are its only references.
	 */
	private String group_id;
	private String doctor_id;
	private String creatorid;
	private String creatorname;

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getDoctor_id() {
		return doctor_id;
	}

	public void setDoctor_id(String doctor_id) {
		this.doctor_id = doctor_id;
	}

	public String getCreatorid() {
		return creatorid;
	}

	public void setCreatorid(String creatorid) {
		this.creatorid = creatorid;
	}

	public String getCreatorname() {
		return creatorname;
	}

	public void setCreatorname(String creatorname) {
		this.creatorname = creatorname;
	}
}
