/*
 * Carries a set of doctor profile values as a serializable bean with a getter/setter pair per
 * field: certificates, name, gender, hospital and department, duty, title, introduction, specialty
 * and birthday. The bean is keyed by its own id and tied to a doctor through doctorId. Nothing
 * here validates, converts or derives values. Every field starts null and changes only when its
 * setter is called.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class DoctorTemp implements Serializable{
	private Integer id;
	/**
	 * An Integer link to a doctor, whereas Doctor.id is a String; nothing here checks that the
	 * number matches an existing doctor.
	 */
	private Integer doctorId;
	private String qualificationCert;				//学历证明
	private String practiceCert;					//执业证明
	private String doctor_RealName;					//医生名称
	/**
	 * Gender is free text here, not the IdCardHelper.Gender enum that Doctor uses, so moving
	 * values between the two classes needs a conversion supplied by the caller.
	 */
	private String doctor_Gender;					//性别
	private String doctor_Hospital_Id;				//医院ID
	private String doctor_Hospital_Name;			//医院名称
	private String doctor_Depart_Id;				//科室id
	private String doctor_Depart_Name;				//科室名称
	private String doctor_Duty;						//职责
	private String doctor_Title;					//职称
	private String doctor_Introduction;				//个人简介
	private String doctor_Specialty;				//专业特长
	private Date doctor_Birthday;					//出生年月
	/**
	 * createTime and last_modify_time have no defaults; they stay null until set and are not
	 * updated when other setters run.
	 */
	private Date createTime;						//创建时间
	private Date last_modify_time;
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getDoctorId() {
		return doctorId;
	}
	public void setDoctorId(Integer doctorId) {
		this.doctorId = doctorId;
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
	/**
	 * Accessor names keep the underscores of their fields, so JavaBeans-based mapping uses
	 * property names such as doctor_RealName rather than a camel-case form.
	 */
	public String getDoctor_RealName() {
		return doctor_RealName;
	}
	public void setDoctor_RealName(String doctor_RealName) {
		this.doctor_RealName = doctor_RealName;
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
	public Date getDoctor_Birthday() {
		return doctor_Birthday;
	}
	public void setDoctor_Birthday(Date doctor_Birthday) {
		this.doctor_Birthday = doctor_Birthday;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public Date getLast_modify_time() {
		return last_modify_time;
	}
	public void setLast_modify_time(Date last_modify_time) {
		this.last_modify_time = last_modify_time;
	}
	
}
