package cn.com.gallaria.mi.service.smart.dataObjects;

import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
import java.io.Serializable;
import java.util.Date;

public class SubCase implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String caseId;
	private String parentCaseId;
	private String doctorId;
	private String doctorName;
	private String level_;
	private boolean online;
	private String hospitalName;
	private String departName;
	private String diseases;
	private Date subCaseCrtTime;
	private CommonEnum.SubCaseStatus status;
	private String creatorId;
	private String creatorName;
	private String receptionId;
	private Date createTime;
	private String complaint;
	private String description;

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

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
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

	public Date getSubCaseCrtTime() {
		return subCaseCrtTime;
	}

	public void setSubCaseCrtTime(Date subCaseCrtTime) {
		this.subCaseCrtTime = subCaseCrtTime;
	}

	public CommonEnum.SubCaseStatus getStatus() {
		return status;
	}

	public void setStatus(CommonEnum.SubCaseStatus status) {
		this.status = status;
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

	public String getReceptionId() {
		return receptionId;
	}

	public void setReceptionId(String receptionId) {
		this.receptionId = receptionId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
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
}
