/*
 * One hospital visit of a member, with the visit facts (hospital, doctor, dates, type, diagnosis
 * and three fee amounts) and the member's later evaluation of it. In the tests a visit is first
 * listed as not yet evaluated. After updateMedicalRecord stores a comment and an overall score,
 * isevaluated reads "1" and evaluattime is set. The visit then drops out of the not-yet-evaluated
 * list, and its comment appears in the hospital's review list. The per-indicator scores are kept
 * apart, in survey rows keyed by the record id.
 */
package cn.com.gallaria.mi.service.zhanjiang.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 就诊病历实体类
 */
public class MedicalRecord implements Serializable {

    private String id;
    private String member_id;
    private String membername;
    private String hospital_id;
    private String hospitalname;
    /**
     * Start and end of the visit. The lookup by member and hospital takes a start/end date pair,
     * and the test finds a one-day visit with the visit day given as both bounds.
     */
    private Date startdate;
    private Date enddate;
    /**
     * A string code; a visit created by the test fixture reads back as "1".
     */
    private String type;
    private String doctor_id;
    private String doctorname;
    private String diagnosis;
    /**
     * Money amounts as BigDecimal; compare with compareTo, as the tests do for 300.50, because
     * equals also compares scale.
     */
    private BigDecimal totalfee;
    private BigDecimal personalfee;
    private BigDecimal insurancefee;
    /**
     * A string flag, not a boolean: "1" after evaluation. The list call filtered with "0" returns
     * the visit only before it is evaluated.
     */
    private String isevaluated;
    private Date evaluattime;
    private String comment;
    private String ispublish;
    /**
     * The overall score passed to updateMedicalRecord together with the comment; the tests pass it
     * separately from the per-indicator survey scores.
     */
    private BigDecimal score;
    private Date createtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getHospitalname() {
        return hospitalname;
    }

    public void setHospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    public Date getStartdate() {
        return startdate;
    }

    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }

    public Date getEnddate() {
        return enddate;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public BigDecimal getTotalfee() {
        return totalfee;
    }

    public void setTotalfee(BigDecimal totalfee) {
        this.totalfee = totalfee;
    }

    public BigDecimal getPersonalfee() {
        return personalfee;
    }

    public void setPersonalfee(BigDecimal personalfee) {
        this.personalfee = personalfee;
    }

    public BigDecimal getInsurancefee() {
        return insurancefee;
    }

    public void setInsurancefee(BigDecimal insurancefee) {
        this.insurancefee = insurancefee;
    }

    public String getIsevaluated() {
        return isevaluated;
    }

    public void setIsevaluated(String isevaluated) {
        this.isevaluated = isevaluated;
    }

    public Date getEvaluattime() {
        return evaluattime;
    }

    public void setEvaluattime(Date evaluattime) {
        this.evaluattime = evaluattime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIspublish() {
        return ispublish;
    }

    public void setIspublish(String ispublish) {
        this.ispublish = ispublish;
    }

    public BigDecimal getScore() {
        return score;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }

    public Date getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }
}
