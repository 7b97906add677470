/*
 * Holds one inquiry for a member and a case: visit details, patient name, gender, phone, age and
 * city, timestamps for create, start, send, stop-send, cancel, end and visit end, cancel and
 * openMedHistory flags, and a send status of type CommonEnum.InquirySendStatus. The InquiryArea,
 * InquiryDept, InquiryDisease, InquiryDoctor, InquiryDoctorLevel and InquiryHospitalLevel classes
 * each carry an inquiryId String beside their own value. Every accessor here stores or returns its
 * value unchanged, with no cross-field checks.
 */
package cn.com.gallaria.mi.service.smart.domain;

import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
import java.io.Serializable;
import java.util.Date;

public class Inquiry implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String memberId;
	private String caseId;
	/**
	 * visitCount is a String, so any count arithmetic requires parsing it first.
	 */
	private String visitCount;
	private String visitAlways;
	private String patient_name;
	private String patient_gender;
	private String patient_phone;
	private String liveCityId;
	/**
	 * patient_age is an int and reads 0 until set.
	 */
	private int patient_age;
	private Date startTime;
	private Date cancelTime;
	private Date stopSendTime;
	private Date createTime;
	private Date endTime;
	private Date visitEndTime;
	private Date sendTime;
	/**
	 * cancel and cancelTime are independent; setCancel(true) does not stamp cancelTime, so callers
	 * set both.
	 */
	private boolean cancel;
	private boolean openMedHistory;
	/**
	 * sendStatus is null until set, so code must handle null before switching on it, since a
	 * switch on a null enum throws NullPointerException.
	 */
	private CommonEnum.InquirySendStatus sendStatus;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public String getVisitCount() {
		return visitCount;
	}

	public void setVisitCount(String visitCount) {
		this.visitCount = visitCount;
	}

	public String getVisitAlways() {
		return visitAlways;
	}

	public void setVisitAlways(String visitAlways) {
		this.visitAlways = visitAlways;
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

	public String getLiveCityId() {
		return liveCityId;
	}

	public void setLiveCityId(String liveCityId) {
		this.liveCityId = liveCityId;
	}

	public int getPatient_age() {
		return patient_age;
	}

	public void setPatient_age(int patient_age) {
		this.patient_age = patient_age;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getCancelTime() {
		return cancelTime;
	}

	public void setCancelTime(Date cancelTime) {
		this.cancelTime = cancelTime;
	}

	public Date getStopSendTime() {
		return stopSendTime;
	}

	public void setStopSendTime(Date stopSendTime) {
		this.stopSendTime = stopSendTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Date getVisitEndTime() {
		return visitEndTime;
	}

	public void setVisitEndTime(Date visitEndTime) {
		this.visitEndTime = visitEndTime;
	}

	public Date getSendTime() {
		return sendTime;
	}

	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}

	public boolean isCancel() {
		return cancel;
	}

	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}

	/**
	 * The getter uses the is-prefix, so the boolean property name is openMedHistory.
	 */
	public boolean isOpenMedHistory() {
		return openMedHistory;
	}

	public void setOpenMedHistory(boolean openMedHistory) {
		this.openMedHistory = openMedHistory;
	}

	public CommonEnum.InquirySendStatus getSendStatus() {
		return sendStatus;
	}

	public void setSendStatus(CommonEnum.InquirySendStatus sendStatus) {
		this.sendStatus = sendStatus;
	}
}
