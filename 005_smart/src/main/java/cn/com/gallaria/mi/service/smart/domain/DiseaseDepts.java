/*
 * Maps a disease, by diseaseCode and diseaseName, to a depts value, all Strings with plain
 * accessors.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;

public class DiseaseDepts implements Serializable {

	private static final long serialVersionUID = 1L;

	private String diseaseCode;
	private String diseaseName;
	/**
	 * depts is a single String; this class does no splitting or parsing of it.
	 */
	private String depts;

	public String getDiseaseCode() {
		return diseaseCode;
	}

	public void setDiseaseCode(String diseaseCode) {
		this.diseaseCode = diseaseCode;
	}

	public String getDiseaseName() {
		return diseaseName;
	}

	public void setDiseaseName(String diseaseName) {
		this.diseaseName = diseaseName;
	}

	public String getDepts() {
		return depts;
	}

	public void setDepts(String depts) {
		this.depts = depts;
	}
}
