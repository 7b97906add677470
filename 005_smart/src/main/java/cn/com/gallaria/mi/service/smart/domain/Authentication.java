/*
 * Holds one record as a mutable, serializable bean made of identifier and audit fields with two
 * timestamps, three certificate strings, four image strings, and a block of doctor_ prefixed
 * strings plus one Date. Every field is private and starts as null, since only the implicit
 * no-argument constructor exists. Each field is reached through a matching getter and setter that
 * do no checking or conversion. Callers fill it field by field and read it back the same way, and
 * nothing in the class ties one field to another or requires an order of calls.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class
 * structure; adding, removing or renaming a field changes it, and bytes written under the earlier
 * shape then fail to deserialize with InvalidClassException.
 */
public class Authentication implements Serializable {
	
	private String id;
	
	private String auditorId;
	
	private String auditor;
	
	private String doctorId;
	
	private String reason;
	
	private String note;
	
	private Date createTime;
	
	/**
	 * Stored as free text, so any mapping to a fixed set of status values has to happen outside
	 * this class.
	 */
	private String authenstatus;
	
	/**
	 * Set independently of createTime; nothing here requires it to be later than createTime or to
	 * be set at all.
	 */
	private Date audittime;

	private String qualificationCert;
	
	private String practiceCert;
	
	private String workCert;

	/**
	 * The underscore names carry through to the accessors, so JavaBeans introspection names this
	 * property work_img, not workImg; code that binds by property name must use these exact
	 * spellings, and renaming a getter or setter renames the property.
	 */
	private String work_img;

	private String idcard_img;

	private String practice_change_img;

	private String titlecert_img;

	/**
	 * Accessors such as getDoctor_RealName become the property doctor_RealName under
	 * introspection, which lower-cases only the first letter of the part after get or set.
	 */
	private String doctor_RealName;

	private String doctor_IdNumber;

	private String doctor_Gender;

	private String doctor_Hospital_Id;

	private String doctor_Hospital_Name;

	private String doctor_Depart_Id;

	private String doctor_Depart_Name;

	private String doctor_EducationLevel;

	private String doctor_Duty;

	private String doctor_Title;

	private String doctor_Introduction;

	private String doctor_Specialty;

	private String doctor_Professional;

	/**
	 * The only Date among the doctor_ fields; the rest are Strings, including the _Id and _Num
	 * fields, so their text is kept exactly as given, leading zeros and all.
	 */
	private Date doctor_Birthday;

	private String doctor_Email;

	private String doctor_Practicecert_Num;

	private String doctor_Titlecert_Num;

	private String doctor_Parent_Depart_Id;

	private String doctor_Parent_Depart_Name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAuditorId() {
		return auditorId;
	}

	public void setAuditorId(String auditorId) {
		this.auditorId = auditorId;
	}

	public String getAuditor() {
		return auditor;
	}

	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}

	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that calls setTime on the result
	 * changes this bean's createTime too; the same holds for audittime and doctor_Birthday.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that object show up
	 * here.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getAuthenstatus() {
		return authenstatus;
	}

	/**
	 * No check on the value: null, empty text or any unexpected code is stored as given and
	 * returned unchanged by getAuthenstatus.
	 */
	public void setAuthenstatus(String authenstatus) {
		this.authenstatus = authenstatus;
	}

	public Date getAudittime() {
		return audittime;
	}

	public void setAudittime(Date audittime) {
		this.audittime = audittime;
	}

	public String getQualificationCert() {
		return qualificationCert;
	}

	public void setQualificationCert(String qualificationCert) {
		this.qualificationCert = qualificationCert;
	}

	public String getPracticeCert() {
		return practiceCert;
	}

	public void setPracticeCert(String practiceCert) {
		this.practiceCert = practiceCert;
	}

	public String getWorkCert() {
		return workCert;
	}

	public void setWorkCert(String workCert) {
		this.workCert = workCert;
	}

	public String getWork_img() {
		return work_img;
	}

	public void setWork_img(String work_img) {
		this.work_img = work_img;
	}

	public String getIdcard_img() {
		return idcard_img;
	}

	public void setIdcard_img(String idcard_img) {
		this.idcard_img = idcard_img;
	}

	public String getPractice_change_img() {
		return practice_change_img;
	}

	public void setPractice_change_img(String practice_change_img) {
		this.practice_change_img = practice_change_img;
	}

	public String getTitlecert_img() {
		return titlecert_img;
	}

	public void setTitlecert_img(String titlecert_img) {
		this.titlecert_img = titlecert_img;
	}

	public String getDoctor_RealName() {
		return doctor_RealName;
	}

	public void setDoctor_RealName(String doctor_RealName) {
		this.doctor_RealName = doctor_RealName;
	}

	public String getDoctor_IdNumber() {
		return doctor_IdNumber;
	}

	public void setDoctor_IdNumber(String doctor_IdNumber) {
		this.doctor_IdNumber = doctor_IdNumber;
	}

	public String getDoctor_Gender() {
		return doctor_Gender;
	}

	public void setDoctor_Gender(String doctor_Gender) {
		this.doctor_Gender = doctor_Gender;
	}

	public String getDoctor_Hospital_Id() {
		return doctor_Hospital_Id;
	}

	public void setDoctor_Hospital_Id(String doctor_Hospital_Id) {
		this.doctor_Hospital_Id = doctor_Hospital_Id;
	}

	public String getDoctor_Hospital_Name() {
		return doctor_Hospital_Name;
	}

	public void setDoctor_Hospital_Name(String doctor_Hospital_Name) {
		this.doctor_Hospital_Name = doctor_Hospital_Name;
	}

	public String getDoctor_Depart_Id() {
		return doctor_Depart_Id;
	}

	public void setDoctor_Depart_Id(String doctor_Depart_Id) {
		this.doctor_Depart_Id = doctor_Depart_Id;
	}

	public String getDoctor_Depart_Name() {
		return doctor_Depart_Name;
	}

	public void setDoctor_Depart_Name(String doctor_Depart_Name) {
		this.doctor_Depart_Name = doctor_Depart_Name;
	}

	public String getDoctor_EducationLevel() {
		return doctor_EducationLevel;
	}

	public void setDoctor_EducationLevel(String doctor_EducationLevel) {
		this.doctor_EducationLevel = doctor_EducationLevel;
	}

	public String getDoctor_Duty() {
		return doctor_Duty;
	}

	public void setDoctor_Duty(String doctor_Duty) {
		this.doctor_Duty = doctor_Duty;
	}

	public String getDoctor_Title() {
		return doctor_Title;
	}

	public void setDoctor_Title(String doctor_Title) {
		this.doctor_Title = doctor_Title;
	}

	public String getDoctor_Introduction() {
		return doctor_Introduction;
	}

	public void setDoctor_Introduction(String doctor_Introduction) {
		this.doctor_Introduction = doctor_Introduction;
	}

	public String getDoctor_Specialty() {
		return doctor_Specialty;
	}

	public void setDoctor_Specialty(String doctor_Specialty) {
		this.doctor_Specialty = doctor_Specialty;
	}

	public String getDoctor_Professional() {
		return doctor_Professional;
	}

	public void setDoctor_Professional(String doctor_Professional) {
		this.doctor_Professional = doctor_Professional;
	}

	public Date getDoctor_Birthday() {
		return doctor_Birthday;
	}

	public void setDoctor_Birthday(Date doctor_Birthday) {
		this.doctor_Birthday = doctor_Birthday;
	}

	public String getDoctor_Email() {
		return doctor_Email;
	}

	public void setDoctor_Email(String doctor_Email) {
		this.doctor_Email = doctor_Email;
	}

	public String getDoctor_Practicecert_Num() {
		return doctor_Practicecert_Num;
	}

	public void setDoctor_Practicecert_Num(String doctor_Practicecert_Num) {
		this.doctor_Practicecert_Num = doctor_Practicecert_Num;
	}

	public String getDoctor_Titlecert_Num() {
		return doctor_Titlecert_Num;
	}

	public void setDoctor_Titlecert_Num(String doctor_Titlecert_Num) {
		this.doctor_Titlecert_Num = doctor_Titlecert_Num;
	}

	public String getDoctor_Parent_Depart_Id() {
		return doctor_Parent_Depart_Id;
	}

	public void setDoctor_Parent_Depart_Id(String doctor_Parent_Depart_Id) {
		this.doctor_Parent_Depart_Id = doctor_Parent_Depart_Id;
	}

	public String getDoctor_Parent_Depart_Name() {
		return doctor_Parent_Depart_Name;
	}

	public void setDoctor_Parent_Depart_Name(String doctor_Parent_Depart_Name) {
		this.doctor_Parent_Depart_Name = doctor_Parent_Depart_Name;
	}
}
