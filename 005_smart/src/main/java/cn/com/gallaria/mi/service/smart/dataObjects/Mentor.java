/*
 * Groups an id, name, desc and logo with a list of Doctor objects, all set and read through plain
 * accessors.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import cn.com.gallaria.mi.service.smart.domain.Doctor;
import java.io.Serializable;
import java.util.List;

public class Mentor implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String desc;
	private String logo;
	/**
	 * doctorList holds whatever List the caller passes, or null until set. Adding to the list
	 * returned by getDoctorList changes the list this object holds.
	 */
	private List<Doctor> doctorList;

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

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public List<Doctor> getDoctorList() {
		return doctorList;
	}

	public void setDoctorList(List<Doctor> doctorList) {
		this.doctorList = doctorList;
	}
}
