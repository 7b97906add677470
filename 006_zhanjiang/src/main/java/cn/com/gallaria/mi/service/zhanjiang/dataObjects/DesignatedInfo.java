/*
 * Carries one designation record as a serializable bean: the patient and their identity number,
 * the hospital in hospital_ID with its display name, the hospital before referral with its name,
 * the disease, and who created the record and when. Each getter returns its field as stored. Each
 * setter overwrites its field with no check, so null, empty or duplicate values pass straight
 * through.
 */
package cn.com.gallaria.mi.service.zhanjiang.dataObjects;

import java.io.Serializable;
import java.util.Date;

public class DesignatedInfo implements Serializable {

    private String id;
    private String patient_ID;
    private String hospital_ID;
    /**
     * Holds the caller's Date object itself, not a copy, so changing that object after
     * setCreateTime also changes what getCreateTime returns.
     */
    private Date createTime;
    private String creator_ID;
    private String hospitalname;//指定医院(名称)
    /**
     * Kept apart from beforehospitalname. Nothing here checks that an id and its name refer to the
     * same hospital, so callers must set both together.
     */
    private String beforehospital_id;
    private String beforehospitalname;//转诊前医院(名称) 
    private String disease;//疾病
    private String patientname;//患者姓名
    private String patientidno;//身份证号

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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getCreator_ID() {
        return creator_ID;
    }

    public void setCreator_ID(String creator_ID) {
        this.creator_ID = creator_ID;
    }

    public String getHospitalname() {
        return hospitalname;
    }

    public void setHospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    public String getBeforehospital_id() {
        return beforehospital_id;
    }

    public void setBeforehospital_id(String beforehospital_id) {
        this.beforehospital_id = beforehospital_id;
    }

    public String getBeforehospitalname() {
        return beforehospitalname;
    }

    public void setBeforehospitalname(String beforehospitalname) {
        this.beforehospitalname = beforehospitalname;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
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

}
