/*
 * Pairs a doctor_id with a department_id and carries the department and base hospital names next
 * to them, plus an md5 string; each accessor stores or returns its value unchanged.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;

public class DepartmentDoctor implements Serializable {

	private static final long serialVersionUID = 1L;

	private String doctor_id;
	private String department_id;
	private String department_name;
	private String base_hospital_name;
	/**
	 * md5 is held exactly as set; nothing in this class computes or checks it.
	 */
	private String md5;

	public String getDoctor_id() {
		return doctor_id;
	}

	public void setDoctor_id(String doctor_id) {
		this.doctor_id = doctor_id;
	}

	public String getDepartment_id() {
		return department_id;
	}

	public void setDepartment_id(String department_id) {
		this.department_id = department_id;
	}

	public String getDepartment_name() {
		return department_name;
	}

	public void setDepartment_name(String department_name) {
		this.department_name = department_name;
	}

	public String getBase_hospital_name() {
		return base_hospital_name;
	}

	public void setBase_hospital_name(String base_hospital_name) {
		this.base_hospital_name = base_hospital_name;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}
}
