/*
 * Serializable bean with patient, member, provider, disease, case, reception, referral, pin, tag
 * and city fields. All ids are Strings and the only numeric field is patientAge. The getters and
 * setters only store and return values. Most names are camelCase, but a few keep snake_case, so
 * the property names that JavaBeans introspection derives from the getters mix the two styles.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class Patients implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every id is a String here, including memberId, medicalProviderId and recepterId, which
	 * MRecord holds as Integers, so moving values between the two beans needs parsing or
	 * formatting.
	 */
	private String id;
	private String memberId;
	private String medicalProviderId;
	private String medicalProviderName;
	private String patientName;
	private String patientPhone;
	private String patientGender;
	private String complaint;
	private String description;
	private String diseaseId;
	private String diseaseName;
	private String caseId;
	private String ofRoomId;
	private String receptionStatus;
	private String source;
	private String referralStatus;
	/**
	 * top is a String with getTop, not a boolean with isTop as in MRecord, so it can be null and
	 * takes any text.
	 */
	private String top;
	private String recepterId;
	private String recepterName;
	private String remark;
	private String tags;
	private String flag;
	/**
	 * Property name is lastMsgNext, exactly as spelled in the getter.
	 */
	private String lastMsgNext;
	/**
	 * These three snake_case fields yield the properties first_visit_appointment_id,
	 * insurance_city_id and live_city_name.
	 */
	private String first_visit_appointment_id;
	private String insurance_city_id;
	private String live_city_name;
	/**
	 * The Date setters store the given reference without copying it.
	 */
	private Date patientBirthday;
	private Date receptionTime;
	private Date setTopTime;
	private Date createTime;
	/**
	 * Primitive int: an age that was never set reads as 0.
	 */
	private int patientAge;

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

	public String getMedicalProviderId() {
		return medicalProviderId;
	}

	public void setMedicalProviderId(String medicalProviderId) {
		this.medicalProviderId = medicalProviderId;
	}

	public String getMedicalProviderName() {
		return medicalProviderName;
	}

	public void setMedicalProviderName(String medicalProviderName) {
		this.medicalProviderName = medicalProviderName;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPatientPhone() {
		return patientPhone;
	}

	public void setPatientPhone(String patientPhone) {
		this.patientPhone = patientPhone;
	}

	public String getPatientGender() {
		return patientGender;
	}

	public void setPatientGender(String patientGender) {
		this.patientGender = patientGender;
	}

	public String getComplaint() {
		return complaint;
	}

	public void setComplaint(String complaint) {
		this.complaint = complaint;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDiseaseId() {
		return diseaseId;
	}

	public void setDiseaseId(String diseaseId) {
		this.diseaseId = diseaseId;
	}

	public String getDiseaseName() {
		return diseaseName;
	}

	public void setDiseaseName(String diseaseName) {
		this.diseaseName = diseaseName;
	}

	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public String getOfRoomId() {
		return ofRoomId;
	}

	public void setOfRoomId(String ofRoomId) {
		this.ofRoomId = ofRoomId;
	}

	public String getReceptionStatus() {
		return receptionStatus;
	}

	public void setReceptionStatus(String receptionStatus) {
		this.receptionStatus = receptionStatus;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getReferralStatus() {
		return referralStatus;
	}

	public void setReferralStatus(String referralStatus) {
		this.referralStatus = referralStatus;
	}

	public String getTop() {
		return top;
	}

	public void setTop(String top) {
		this.top = top;
	}

	public String getRecepterId() {
		return recepterId;
	}

	public void setRecepterId(String recepterId) {
		this.recepterId = recepterId;
	}

	public String getRecepterName() {
		return recepterName;
	}

	public void setRecepterName(String recepterName) {
		this.recepterName = recepterName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getLastMsgNext() {
		return lastMsgNext;
	}

	public void setLastMsgNext(String lastMsgNext) {
		this.lastMsgNext = lastMsgNext;
	}

	public String getFirst_visit_appointment_id() {
		return first_visit_appointment_id;
	}

	public void setFirst_visit_appointment_id(String first_visit_appointment_id) {
		this.first_visit_appointment_id = first_visit_appointment_id;
	}

	public String getInsurance_city_id() {
		return insurance_city_id;
	}

	public void setInsurance_city_id(String insurance_city_id) {
		this.insurance_city_id = insurance_city_id;
	}

	public String getLive_city_name() {
		return live_city_name;
	}

	public void setLive_city_name(String live_city_name) {
		this.live_city_name = live_city_name;
	}

	public Date getPatientBirthday() {
		return patientBirthday;
	}

	public void setPatientBirthday(Date patientBirthday) {
		this.patientBirthday = patientBirthday;
	}

	public Date getReceptionTime() {
		return receptionTime;
	}

	public void setReceptionTime(Date receptionTime) {
		this.receptionTime = receptionTime;
	}

	public Date getSetTopTime() {
		return setTopTime;
	}

	public void setSetTopTime(Date setTopTime) {
		this.setTopTime = setTopTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public int getPatientAge() {
		return patientAge;
	}

	public void setPatientAge(int patientAge) {
		this.patientAge = patientAge;
	}
}
