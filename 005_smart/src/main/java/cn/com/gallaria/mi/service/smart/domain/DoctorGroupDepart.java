/*
 * Describes one department within a doctor group: its own id, name, code and description, plus
 * group_Id linking it to a group and medicaldepart_Id linking it to a medical department, all
 * Strings with plain accessors that do no checks.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;

public class DoctorGroupDepart implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String code;
	private String description;
	/**
	 * Nothing here checks that group_Id refers to an existing group.
	 */
	private String group_Id;
	private String medicaldepart_Id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getGroup_Id() {
		return group_Id;
	}

	public void setGroup_Id(String group_Id) {
		this.group_Id = group_Id;
	}

	public String getMedicaldepart_Id() {
		return medicaldepart_Id;
	}

	public void setMedicaldepart_Id(String medicaldepart_Id) {
		this.medicaldepart_Id = medicaldepart_Id;
	}
}
