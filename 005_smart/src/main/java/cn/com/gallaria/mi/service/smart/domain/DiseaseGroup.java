/*
 * Describes a disease group with an int id, name, description and diseasesCount, each behind a
 * plain getter and setter.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;

public class DiseaseGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String description;
	/**
	 * diseasesCount is only stored; nothing here derives it from a list of diseases, so it is
	 * whatever the caller last set, 0 by default.
	 */
	private int diseasesCount;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getDiseasesCount() {
		return diseasesCount;
	}

	public void setDiseasesCount(int diseasesCount) {
		this.diseasesCount = diseasesCount;
	}
}
