/*
 * Holds a wide view of a case and its patient. It carries several ids and codes, the complaint and
 * description, doctor, hospital and department names, the creator, the patient's name, gender,
 * phone, age and id number, a consultation room, flags, timestamps and a sub-case status. SubCase
 * extends this class and adds its own receptionId. Every accessor only stores or returns its
 * field, so no value is computed from another and consistency is left to callers.
 */
package cn.com.gallaria.mi.service.smart.domain;

import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
import java.io.Serializable;
import java.util.Date;

public class Case implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The class has four separate identifier fields, id, caseId, caseCode and parentCaseId, and
	 * nothing here links them. A caller must set each one it relies on.
	 */
	private String id;
	private String memberId;
	private String caseId;
	private String caseCode;
	private String qrCode;
	private String complaint;
	private String description;
	private String parentCaseId;
	private String doctorId;
	private String doctorName;
	/**
	 * The trailing underscore carries into the accessors, getLevel_ and setLevel_, so by-name
	 * mappings must include it.
	 */
	private String level_;
	private String hospitalName;
	private String departName;
	private String diseases;
	private String creatorId;
	private String creatorName;
	/**
	 * receptionid is lower-case, while SubCase adds a separate receptionId. A SubCase therefore
	 * has two distinct properties differing only in the case of one letter, and setting one leaves
	 * the other unchanged.
	 */
	private String receptionid;
	/**
	 * The patient fields use underscores (getPatient_name, getPatient_gender, getPatient_phone,
	 * getPatient_age), unlike the camelCase doctor fields.
	 */
	private String patient_name;
	private String patient_gender;
	private String patient_phone;
	private String liveCityId;
	private String consultation_id;
	private String consultation_room;
	private String avatar;
	/**
	 * idnumber is stored as given, with no format check here.
	 */
	private String idnumber;
	private String doctorStatus;
	/**
	 * The three booleans are primitives that read false until set, and hasEdit is read through
	 * isHasEdit.
	 */
	private boolean hasEdit;
	private boolean primary;
	private boolean online;
	/**
	 * caseCrttime, subCaseCrtTime and createTime are three independent Date references, each kept
	 * as the caller's instance. Setting one does not update the others.
	 */
	private Date caseCrttime;
	private Date subCaseCrtTime;
	private Date createTime;
	/**
	 * patient_age is a primitive int, so an unset age reads 0.
	 */
	private int patient_age;
	/**
	 * status is typed as CommonEnum.SubCaseStatus, so only values of that type can be set, and it
	 * is null until a caller sets it.
	 */
	private CommonEnum.SubCaseStatus status;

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

	public String getCaseCode() {
		return caseCode;
	}

	public void setCaseCode(String caseCode) {
		this.caseCode = caseCode;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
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

	public String getParentCaseId() {
		return parentCaseId;
	}

	public void setParentCaseId(String parentCaseId) {
		this.parentCaseId = parentCaseId;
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

	public String getLevel_() {
		return level_;
	}

	public void setLevel_(String level_) {
		this.level_ = level_;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public String getDepartName() {
		return departName;
	}

	public void setDepartName(String departName) {
		this.departName = departName;
	}

	public String getDiseases() {
		return diseases;
	}

	public void setDiseases(String diseases) {
		this.diseases = diseases;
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

	public String getReceptionid() {
		return receptionid;
	}

	public void setReceptionid(String receptionid) {
		this.receptionid = receptionid;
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

	public String getConsultation_id() {
		return consultation_id;
	}

	public void setConsultation_id(String consultation_id) {
		this.consultation_id = consultation_id;
	}

	public String getConsultation_room() {
		return consultation_room;
	}

	public void setConsultation_room(String consultation_room) {
		this.consultation_room = consultation_room;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getIdnumber() {
		return idnumber;
	}

	public void setIdnumber(String idnumber) {
		this.idnumber = idnumber;
	}

	public String getDoctorStatus() {
		return doctorStatus;
	}

	public void setDoctorStatus(String doctorStatus) {
		this.doctorStatus = doctorStatus;
	}

	public boolean isHasEdit() {
		return hasEdit;
	}

	public void setHasEdit(boolean hasEdit) {
		this.hasEdit = hasEdit;
	}

	public boolean isPrimary() {
		return primary;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public Date getCaseCrttime() {
		return caseCrttime;
	}

	public void setCaseCrttime(Date caseCrttime) {
		this.caseCrttime = caseCrttime;
	}

	public Date getSubCaseCrtTime() {
		return subCaseCrtTime;
	}

	public void setSubCaseCrtTime(Date subCaseCrtTime) {
		this.subCaseCrtTime = subCaseCrtTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public int getPatient_age() {
		return patient_age;
	}

	public void setPatient_age(int patient_age) {
		this.patient_age = patient_age;
	}

	public CommonEnum.SubCaseStatus getStatus() {
		return status;
	}

	public void setStatus(CommonEnum.SubCaseStatus status) {
		this.status = status;
	}
}
