/*
 * Serializable bean tying together inquiry, case, member and doctor ids with an amount, start and
 * end times, a status and a pay status from CommonEnum, payment details and patient fields. It
 * only stores and returns values; the status and expiry rules are applied elsewhere. CaseJobsTest
 * reads these fields back through RecptionService.queryById to check them.
 */
package cn.com.gallaria.mi.service.smart.domain;

import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class Recption implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String inquiryId;
	private String caseId;
	private String memberId;
	private String doctorId;
	private String doctorName;
	/**
	 * BigDecimal.equals compares scale, so 50.00 and 50.0 are not equal; a check against new
	 * BigDecimal("50.00") depends on the stored scale.
	 */
	private BigDecimal amount;
	private Date startTime;
	private Date endTime;
	/**
	 * Typed as enums, unlike MRecord's String reception_status. The tests use MEMBERAGREE,
	 * DOCTORCANCEL and INVALID for status, and SUCCESS and FAILURE for pay status.
	 */
	private CommonEnum.RecptionStatus status;
	private CommonEnum.PayStatus payStatus;
	private String payMethod;
	private Date payTime;
	private String paySerialNumber;
	/**
	 * payStartTime and payExpTime are plain Dates; no method here compares them with payTime or
	 * endTime.
	 */
	private Date payStartTime;
	private Date payExpTime;
	/**
	 * The patient fields are snake_case, giving properties such as patient_name, and patient_age
	 * is a String here where MRecord and Patients hold an int.
	 */
	private String patient_name;
	private String patient_age;
	private String patient_gender;
	private String patient_phone;
	private String liveCityId;
	private Date createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInquiryId() {
		return inquiryId;
	}

	public void setInquiryId(String inquiryId) {
		this.inquiryId = inquiryId;
	}

	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public CommonEnum.RecptionStatus getStatus() {
		return status;
	}

	public void setStatus(CommonEnum.RecptionStatus status) {
		this.status = status;
	}

	public CommonEnum.PayStatus getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(CommonEnum.PayStatus payStatus) {
		this.payStatus = payStatus;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public Date getPayTime() {
		return payTime;
	}

	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}

	public String getPaySerialNumber() {
		return paySerialNumber;
	}

	public void setPaySerialNumber(String paySerialNumber) {
		this.paySerialNumber = paySerialNumber;
	}

	public Date getPayStartTime() {
		return payStartTime;
	}

	public void setPayStartTime(Date payStartTime) {
		this.payStartTime = payStartTime;
	}

	public Date getPayExpTime() {
		return payExpTime;
	}

	public void setPayExpTime(Date payExpTime) {
		this.payExpTime = payExpTime;
	}

	public String getPatient_name() {
		return patient_name;
	}

	public void setPatient_name(String patient_name) {
		this.patient_name = patient_name;
	}

	public String getPatient_age() {
		return patient_age;
	}

	public void setPatient_age(String patient_age) {
		this.patient_age = patient_age;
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

	public String getLiveCityId() {
		return liveCityId;
	}

	public void setLiveCityId(String liveCityId) {
		this.liveCityId = liveCityId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
