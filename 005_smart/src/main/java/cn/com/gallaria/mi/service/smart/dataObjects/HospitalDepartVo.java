/*
 * Links a record id to a medical provider, a recepter and a case. The provider and the recepter
 * each have an id and a name, and every value is a plain string that starts null.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;

public class HospitalDepartVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * All four ids are Strings, and the underscored names give accessors such as getRecord_id and
	 * getMedicalprovider_id, which a by-name mapping must match.
	 */
	private String record_id;
	private String medicalprovider_id;
	private String medicalprovider_name;
	private String recepter_id;
	private String recepter_name;
	private String case_id;

	public String getRecord_id() {
		return record_id;
	}

	public void setRecord_id(String record_id) {
		this.record_id = record_id;
	}

	public String getMedicalprovider_id() {
		return medicalprovider_id;
	}

	public void setMedicalprovider_id(String medicalprovider_id) {
		this.medicalprovider_id = medicalprovider_id;
	}

	public String getMedicalprovider_name() {
		return medicalprovider_name;
	}

	public void setMedicalprovider_name(String medicalprovider_name) {
		this.medicalprovider_name = medicalprovider_name;
	}

	public String getRecepter_id() {
		return recepter_id;
	}

	public void setRecepter_id(String recepter_id) {
		this.recepter_id = recepter_id;
	}

	public String getRecepter_name() {
		return recepter_name;
	}

	public void setRecepter_name(String recepter_name) {
		this.recepter_name = recepter_name;
	}

	public String getCase_id() {
		return case_id;
	}

	public void setCase_id(String case_id) {
		this.case_id = case_id;
	}
}
