/*
 * Plain serializable bean for one designated-hospital record. It holds the record id, patient,
 * hospital, creation time and creator, plus auxiliary display fields for names, ID number, the
 * previous hospital and a disease type. Each field is reached through a matching getter and setter
 * with no checks.
 */
package cn.com.gallaria.mi.service.zhanjiang.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * 指定医院实体类
 */

public class Designated implements Serializable {
    private String id;
    private String patient_ID;
    private String hospital_ID;
    /**
     * The setter stores the Date reference it receives, so changing that Date object later also
     * changes this record.
     */
    private Date createTime;
    private String creator_ID;

    // 辅助字段
    private String hospitalname;
    private String beforehospital_id;
    private String beforehospitalname;
    private String patientname;
    private String patientidno;
    /**
     * Held as a String, so codes compare with equals, for example "2".equals(getDiseaseType());
     * the setter enforces no value.
     */
    private String diseaseType;  //疾病类型  0:普通异地  2:大病异地  3:慢病异地。

    public String getDiseaseType() {
        return diseaseType;
    }

    public void setDiseaseType(String diseaseType) {
        this.diseaseType = diseaseType;
    }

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

    /**
     * Strings are printed in quotes but createTime is not; it prints through Date.toString(). A
     * null String field prints as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "Designated{" +
                "id='" + id + '\'' +
                ", patient_ID='" + patient_ID + '\'' +
                ", hospital_ID='" + hospital_ID + '\'' +
                ", createTime=" + createTime +
                ", creator_ID='" + creator_ID + '\'' +
                '}';
    }
}
