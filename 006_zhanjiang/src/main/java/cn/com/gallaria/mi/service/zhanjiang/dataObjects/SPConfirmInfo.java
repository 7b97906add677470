/*
 * Holds one verification record for a patient and disease: the diagnosing and designated hospitals
 * with their names, the verifying body and its audit result, creation data, and flags for
 * selection and cancellation. The audit state is a value of CommonEnum.SPConfirmEnum, while status
 * is a separate free String, and nothing in the class ties the two together. Nothing keeps the id
 * fields consistent with the name fields either. Every accessor is a plain get or set of one field
 * with no check, so nulls and empty strings are stored as given.
 */
package cn.com.gallaria.mi.service.zhanjiang.dataObjects;

import cn.com.gallaria.mi.service.zhanjiang.domain.CommonEnum;

import java.io.Serializable;
import java.util.Date;

//创建修改治后询证信息
public class SPConfirmInfo implements Serializable {

    private String id;                     //主键ID
    private String disease_id;             //疾病ID
    private String diseasename;            //疾病名称
    private String patient_id;             //患者ID
    private String diagnosehospital_id;    //诊断医院ID
    private String inhospitalno;           //住院号
    private String designatedhospital_id;  //指定住院医院ID
    /**
     * Typed as the enum, so only its constants or null can be stored; it is null until
     * setAuditstatus is called.
     */
    private CommonEnum.SPConfirmEnum auditstatus;                //询征状态
    private String auditremark;            //备注
    private String auditor_id;             //询证机构ID
    private String auditorname;            //询征机构名称
    /**
     * Both Date fields keep the caller's object itself, so later changes to that object show
     * through the getters.
     */
    private Date audittime;                //询证时间
    private String auditnote;              //询证说明
    private Date createtime;               //记录创建时间
    private String creator_id;             //创建人ID
    /**
     * These names are set independently of diagnosehospital_id and designatedhospital_id; no
     * setter fills one from the other.
     */
    private String diagnosehospitalname;        //诊断医院名称
    private String designatedhospitalname;      //指定住院医院名称
    private String patientname;            //患者姓名
    private String patientidno;            //患者身份证号
    /**
     * A plain String that is set on its own; changing auditstatus does not change it, and the
     * reverse holds too.
     */
    private String status;                 //加减分状态
    /**
     * Initialised to false explicitly, which matches the default a boolean field would get anyway;
     * it is read through isSelected.
     */
    private boolean selected = false;
    /**
     * Primitive boolean, so a new object starts as not cancelled and cannot hold an unknown state.
     */
    private boolean iscancelled;           //是否取消对应的询证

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

    public String getDiseasename() {
        return diseasename;
    }

    public void setDiseasename(String diseasename) {
        this.diseasename = diseasename;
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

    /**
     * Returns the enum constant as stored, or null when none was set.
     */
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Uses a get prefix where isSelected uses is; both are valid JavaBeans boolean getters, so the
     * property is still iscancelled.
     */
    public boolean getIscancelled() {
        return iscancelled;
    }

    public void setIscancelled(boolean iscancelled) {
        this.iscancelled = iscancelled;
    }

}
