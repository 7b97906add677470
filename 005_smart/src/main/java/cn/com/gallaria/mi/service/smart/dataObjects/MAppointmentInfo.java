/*
 * Holds a flat view of one appointment. It carries the appointment id, the diagnosis time and its
 * AM/PM half, and the hospital, department and doctor names. It also holds the member's name, id,
 * gender, birthday and age, plus status, cancel and finish markers, the canceller's id, the source
 * and a linked record id. Every accessor only stores or returns its field, so no value is derived
 * from another.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;
import java.util.Date;

public class MAppointmentInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String appointmentId;
	/**
	 * diagnosisTime and diagnosisAmPm are separate strings, and nothing here combines or validates
	 * them; a caller that needs the full slot must read both.
	 */
	private String diagnosisTime;
	private String diagnosisAmPm;
	private String hospitalName;
	private String departmentName;
	private String doctorRealname;
	private String memberRealname;
	private String status;
	/**
	 * isCancel and isFinish are Strings with getIsCancel and getIsFinish accessors, and the code
	 * that sets them decides which values count as true.
	 */
	private String isCancel;
	private String gender;
	private String recordId;
	private String isFinish;
	private String source;
	private String memberId;
	/**
	 * cancelPersonId is only stored, and this class never checks whether isCancel agrees with it.
	 */
	private String cancelPersonId;
	/**
	 * birthday and patient_age are independent: setting one does not update the other, so they can
	 * disagree if a caller fills only one.
	 */
	private Date birthday;
	/**
	 * patient_age is a primitive int that reads 0 when unset.
	 */
	private int patient_age;

	public String getAppointmentId() {
		return appointmentId;
	}

	public void setAppointmentId(String appointmentId) {
		this.appointmentId = appointmentId;
	}

	public String getDiagnosisTime() {
		return diagnosisTime;
	}

	public void setDiagnosisTime(String diagnosisTime) {
		this.diagnosisTime = diagnosisTime;
	}

	public String getDiagnosisAmPm() {
		return diagnosisAmPm;
	}

	public void setDiagnosisAmPm(String diagnosisAmPm) {
		this.diagnosisAmPm = diagnosisAmPm;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getDoctorRealname() {
		return doctorRealname;
	}

	public void setDoctorRealname(String doctorRealname) {
		this.doctorRealname = doctorRealname;
	}

	public String getMemberRealname() {
		return memberRealname;
	}

	public void setMemberRealname(String memberRealname) {
		this.memberRealname = memberRealname;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIsCancel() {
		return isCancel;
	}

	public void setIsCancel(String isCancel) {
		this.isCancel = isCancel;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public String getIsFinish() {
		return isFinish;
	}

	public void setIsFinish(String isFinish) {
		this.isFinish = isFinish;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getCancelPersonId() {
		return cancelPersonId;
	}

	public void setCancelPersonId(String cancelPersonId) {
		this.cancelPersonId = cancelPersonId;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public int getPatient_age() {
		return patient_age;
	}

	public void setPatient_age(int patient_age) {
		this.patient_age = patient_age;
	}
}
