/*
 * Carries one consultation's data: its ids, creator, free-text content, patient details, a
 * roomname and a creation time. Every field is private and reached only by a getter and setter
 * that store or return the value unchanged, so null and empty strings pass through as given.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class Consultation implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String caseId;
	private String subCaseId;
	private String memberId;
	private String creatorId;
	private String creatorName;
	private String content;
	/**
	 * The underscored patient fields keep their underscores in the accessor names (getPatient_name
	 * and so on), so renaming one changes the property name seen by anything that reads this bean
	 * through its accessors.
	 */
	private String patient_name;
	private String patient_gender;
	private String patient_phone;
	private String roomname;
	/**
	 * Being an int, patient_age is 0 until set, which cannot be told apart from an explicit age of
	 * 0.
	 */
	private int patient_age;
	private Date createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public String getSubCaseId() {
		return subCaseId;
	}

	public void setSubCaseId(String subCaseId) {
		this.subCaseId = subCaseId;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(String creatorId) {
		this.creatorId = creatorId;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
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

	public String getPatient_phone() {
		return patient_phone;
	}

	public void setPatient_phone(String patient_phone) {
		this.patient_phone = patient_phone;
	}

	public String getRoomname() {
		return roomname;
	}

	public void setRoomname(String roomname) {
		this.roomname = roomname;
	}

	public int getPatient_age() {
		return patient_age;
	}

	public void setPatient_age(int patient_age) {
		this.patient_age = patient_age;
	}

	/**
	 * Returns the stored Date reference itself, not a copy, so changing the returned object
	 * changes this consultation too.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
