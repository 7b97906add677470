/*
 * Pairs a disease, by String diseaseId and diseaseName, with a specialty department given by name
 * and int id, using plain getters and setters.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;

public class DiseaseSpecialtyDepart implements Serializable {

	private static final long serialVersionUID = 1L;

	private String diseaseId;
	private String diseaseName;
	private String specialtyDepartName;
	/**
	 * Unlike diseaseId, specialtyDepartId is an int, so it defaults to 0 and a String id must be
	 * parsed before it can be set.
	 */
	private int specialtyDepartId;

	public String getDiseaseId() {
		return diseaseId;
	}

	public void setDiseaseId(String diseaseId) {
		this.diseaseId = diseaseId;
	}

	public String getDiseaseName() {
		return diseaseName;
	}

	public void setDiseaseName(String diseaseName) {
		this.diseaseName = diseaseName;
	}

	public String getSpecialtyDepartName() {
		return specialtyDepartName;
	}

	public void setSpecialtyDepartName(String specialtyDepartName) {
		this.specialtyDepartName = specialtyDepartName;
	}

	public int getSpecialtyDepartId() {
		return specialtyDepartId;
	}

	public void setSpecialtyDepartId(int specialtyDepartId) {
		this.specialtyDepartId = specialtyDepartId;
	}
}
