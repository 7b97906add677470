/*
 * Serializable bean for one special-disease confirmation. It holds the disease, patient,
 * diagnosing and designated hospitals, inpatient number, audit status and details, creation data,
 * auxiliary display names, and a cancel time with a cancelled flag. The audit status is typed as
 * CommonEnum.SPConfirmEnum, so a stored code goes through SPConfirmEnum.valueOf(int) before
 * setAuditstatus, and getValue() turns it back into a number. The other accessors read and write
 * fields directly with no checks.
 */
package cn.com.gallaria.mi.service.zhanjiang.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * 特病管理实体类
 */

public class SPConfirm implements Serializable {
    private String id;
    private String disease_id;
    private String patient_id;
    private String diagnosehospital_id;
    private String inhospitalno;
    private String designatedhospital_id;
    /**
     * Holds a constant or null; an unknown code such as 9 becomes null through
     * SPConfirmEnum.valueOf(int), so getAuditstatus() may return null.
     */
    private CommonEnum.SPConfirmEnum auditstatus;
    private String auditremark;
    private String auditor_id;
    private String auditorname;
    /**
     * audittime, createtime and cancelTime keep the Date reference passed to their setters, so
     * changing that Date afterwards also changes this record.
     */
    private Date audittime;
    private String auditnote;
    private Date createtime;
    private String creator_id;

    // 辅助字段
    private String diagnosehospitalname;
    private String designatedhospitalname;
    private String patientname;
    private String patientidno;

    //取消时间
    private Date cancelTime;

    //是否已经取消
    private boolean isCancelled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisease_id() {
        return disease_id;
    }

    public void setDisease_id(String disease_id) {
        this.disease_id = disease_id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getDiagnosehospital_id() {
        return diagnosehospital_id;
    }

    public void setDiagnosehospital_id(String diagnosehospital_id) {
        this.diagnosehospital_id = diagnosehospital_id;
    }

    public String getInhospitalno() {
        return inhospitalno;
    }

    public void setInhospitalno(String inhospitalno) {
        this.inhospitalno = inhospitalno;
    }

    public String getDesignatedhospital_id() {
        return designatedhospital_id;
    }

    public void setDesignatedhospital_id(String designatedhospital_id) {
        this.designatedhospital_id = designatedhospital_id;
    }

    public CommonEnum.SPConfirmEnum getAuditstatus() {
        return auditstatus;
    }

    public void setAuditstatus(CommonEnum.SPConfirmEnum auditstatus) {
        this.auditstatus = auditstatus;
    }

    public String getAuditremark() {
        return auditremark;
    }

    public void setAuditremark(String auditremark) {
        this.auditremark = auditremark;
    }

    public String getAuditor_id() {
        return auditor_id;
    }

    public void setAuditor_id(String auditor_id) {
        this.auditor_id = auditor_id;
    }

    public String getAuditorname() {
        return auditorname;
    }

    public void setAuditorname(String auditorname) {
        this.auditorname = auditorname;
    }

    public Date getAudittime() {
        return audittime;
    }

    public void setAudittime(Date audittime) {
        this.audittime = audittime;
    }

    public String getAuditnote() {
        return auditnote;
    }

    public void setAuditnote(String auditnote) {
        this.auditnote = auditnote;
    }

    public Date getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public String getDiagnosehospitalname() {
        return diagnosehospitalname;
    }

    public void setDiagnosehospitalname(String diagnosehospitalname) {
        this.diagnosehospitalname = diagnosehospitalname;
    }

    public String getDesignatedhospitalname() {
        return designatedhospitalname;
    }

    public void setDesignatedhospitalname(String designatedhospitalname) {
        this.designatedhospitalname = designatedhospitalname;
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

    public Date getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * The getter is named getIsCancelled, but the setter is spelled setisCancelled, so reflection
     * or bean-copy code that looks up setters by name must use that exact spelling.
     */
    public boolean getIsCancelled() {
        return isCancelled;
    }

    public void setisCancelled(boolean cancelled) {
        isCancelled = cancelled;
    }

    /**
     * auditstatus prints through the enum's default toString(), which gives its name such as
     * 'AUDITING' rather than the digit, because SPConfirmEnum does not override toString() as the
     * first six CommonEnum types do. creator_id, the auxiliary names, cancelTime and isCancelled
     * are left out.
     */
    @Override
    public String toString() {
        return "SPConfirm{" +
                "id='" + id + '\'' +
                ", disease_id='" + disease_id + '\'' +
                ", patient_id='" + patient_id + '\'' +
                ", diagnosehospital_id='" + diagnosehospital_id + '\'' +
                ", inhospitalno='" + inhospitalno + '\'' +
                ", designatedhospital_id='" + designatedhospital_id + '\'' +
                ", auditstatus='" + auditstatus + '\'' +
                ", auditremark='" + auditremark + '\'' +
                ", auditor_id='" + auditor_id + '\'' +
                ", auditorname='" + auditorname + '\'' +
                ", audittime=" + audittime +
                ", auditnote='" + auditnote + '\'' +
                ", createtime=" + createtime +
                '}';
    }
}
