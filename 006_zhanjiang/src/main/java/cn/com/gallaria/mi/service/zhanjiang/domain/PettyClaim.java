/*
 * One small-claim application filed for a patient for a hospital stay (inHospitalNo), together
 * with its audit outcome. In the tests a new claim reads back with auditStatus AUDITING, a
 * createTime and isCancelled false. An auditor then sends the same object back with the status,
 * auditor and note fields set, and the service fills in auditTime. Cancelling by patient id sets
 * isCancelled, and cancelled claims are listed under their own status filter.
 */
package cn.com.gallaria.mi.service.zhanjiang.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * 小额理赔申请实体类
 */
public class PettyClaim implements Serializable {

    private String id;
    /**
     * patient_ID is the key for cancelling and for the member lookup; patientidno is the value the
     * review list searches by.
     */
    private String patient_ID;
    private String hospital_ID;
    private String hospitalname;
    private String inHospitalNo;
    /**
     * The user who filed the claim; the filer's own lists are queried by this id, not by
     * patient_ID.
     */
    private String creator_ID;
    private Date createTime;
    private String patientname;
    private String patientidno;
    /**
     * Held as an enum, while the review list and the counts filter by string codes such as "1" and
     * "2".
     */
    private CommonEnum.PettyClaimEnum auditStatus;
    private String auditor_ID;
    private String auditorName;
    /**
     * The auditor leaves this unset in the tests, and it is filled in when the status update is
     * saved.
     */
    private Date auditTime;
    private String auditNote;
    private String auditRemark;
    /**
     * Its accessors are named getIsCancelled and setisCancelled, so callers and any property
     * mapping must use those exact names.
     */
    private boolean isCancelled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatient_ID() {
        return patient_ID;
    }

    public void setPatient_ID(String patient_ID) {
        this.patient_ID = patient_ID;
    }

    public String getHospital_ID() {
        return hospital_ID;
    }

    public void setHospital_ID(String hospital_ID) {
        this.hospital_ID = hospital_ID;
    }

    public String getHospitalname() {
        return hospitalname;
    }

    public void setHospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    public String getInHospitalNo() {
        return inHospitalNo;
    }

    public void setInHospitalNo(String inHospitalNo) {
        this.inHospitalNo = inHospitalNo;
    }

    public String getCreator_ID() {
        return creator_ID;
    }

    public void setCreator_ID(String creator_ID) {
        this.creator_ID = creator_ID;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getPatientname() {
        return patientname;
    }

    public void setPatientname(String patientname) {
        this.patientname = patientname;
    }

    public String getPatientidno() {
        return patientidno;
    }

    public void setPatientidno(String patientidno) {
        this.patientidno = patientidno;
    }

    public CommonEnum.PettyClaimEnum getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(CommonEnum.PettyClaimEnum auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditor_ID() {
        return auditor_ID;
    }

    public void setAuditor_ID(String auditor_ID) {
        this.auditor_ID = auditor_ID;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditNote() {
        return auditNote;
    }

    public void setAuditNote(String auditNote) {
        this.auditNote = auditNote;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public boolean getIsCancelled() {
        return isCancelled;
    }

    public void setisCancelled(boolean cancelled) {
        isCancelled = cancelled;
    }
}
