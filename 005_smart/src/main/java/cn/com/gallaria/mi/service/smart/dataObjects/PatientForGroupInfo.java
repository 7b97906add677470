/*
 * Holds a flat row for one patient in a group: record, member and group ids, the patient's name,
 * gender, age and phone, a disease name and a creation time. The class only stores values, and it
 * computes none of them.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;
import java.util.Date;

public class PatientForGroupInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * All names use underscores, so accessors read getRecord_id, getPatient_name and so on.
	 * By-name mappings must spell them exactly.
	 */
	private String record_id;
	private String member_id;
	private String patient_name;
	private String patient_gender;
	/**
	 * patient_age is a primitive int that reads 0 when unset, so a missing age is
	 * indistinguishable from age 0.
	 */
	private int patient_age;
	private String patient_phone;
	private String disease_name;
	private String group_id;
	/**
	 * create_time keeps the caller's Date instance itself.
	 */
	private Date create_time;

	public String getRecord_id() {
		return record_id;
	}

	public void setRecord_id(String record_id) {
		this.record_id = record_id;
	}

	public String getMember_id() {
		return member_id;
	}

	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}

	public String getPatient_name() {
		return patient_name;
	}

	public void setPatient_name(String patient_name) {
		this.patient_name = patient_name;
	}

	public String getPatient_gender() {
		return patient_gender;
	}

	public void setPatient_gender(String patient_gender) {
		this.patient_gender = patient_gender;
	}

	public int getPatient_age() {
		return patient_age;
	}

	public void setPatient_age(int patient_age) {
		this.patient_age = patient_age;
	}

	public String getPatient_phone() {
		return patient_phone;
	}

	public void setPatient_phone(String patient_phone) {
		this.patient_phone = patient_phone;
	}

	public String getDisease_name() {
		return disease_name;
	}

	public void setDisease_name(String disease_name) {
		this.disease_name = disease_name;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}
}
