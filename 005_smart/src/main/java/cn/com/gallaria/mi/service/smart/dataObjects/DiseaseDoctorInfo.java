/*
 * Extends DiseaseDoctor with four display strings: disease name, doctor name, hospital and title.
 * Each is stored and returned unchanged, with no lookup done here.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import cn.com.gallaria.mi.service.smart.domain.DiseaseDoctor;
import java.io.Serializable;

public class DiseaseDoctorInfo extends DiseaseDoctor implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Underscored field names give accessors such as getDisease_name and getDoctor_title, and
	 * mappings by property name must match them exactly.
	 */
	private String disease_name;
	private String doctor_name;
	private String doctor_hospital;
	private String doctor_title;

	public String getDisease_name() {
		return disease_name;
	}

	public void setDisease_name(String disease_name) {
		this.disease_name = disease_name;
	}

	public String getDoctor_name() {
		return doctor_name;
	}

	public void setDoctor_name(String doctor_name) {
		this.doctor_name = doctor_name;
	}

	public String getDoctor_hospital() {
		return doctor_hospital;
	}

	public void setDoctor_hospital(String doctor_hospital) {
		this.doctor_hospital = doctor_hospital;
	}

	public String getDoctor_title() {
		return doctor_title;
	}

	public void setDoctor_title(String doctor_title) {
		this.doctor_title = doctor_title;
	}
}
