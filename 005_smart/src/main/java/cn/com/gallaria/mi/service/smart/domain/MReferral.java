/*
 * Carries one referral as a serializable bean: the referring provider and doctor, the receiving
 * provider and doctor, the patient, each side's accept status and time, a pin flag with its time,
 * and the creation time. Every accessor stores or returns its field as given, with no checks and
 * no link between fields, so setting a status or the pin flag leaves the matching time for the
 * caller to set. Bean property names follow the snake_case fields, e.g. getRecord_id gives the
 * property record_id.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class MReferral implements Serializable {
    private Integer id;
    /**
     * Held apart from record_id; nothing in this class ties the two values together.
     */
    private Integer to_record_id;
    private Integer record_id;
    private String case_id;
    private Integer from_medicalprovider_id; //推荐医疗机构id
    private String from_medicalprovider_name; //推荐医疗机构名称
    private Integer from_doctor_id; //推荐医生id
    private Integer to_medicalprovider_id; //接受医疗机构id
    private String to_medicalprovider_name; //接受医疗机构名称
    private Integer to_doctor_id; //接受推荐医生id
    /**
     * A free-form String; no set of allowed status values is enforced here, and patient_accept
     * works the same way.
     */
    private String to_medicalprovider_accept; //接受医生选择状态
    private Integer patient_id; //患者id
    private String patient_accept; //患者接受状态
    /**
     * Boxed, so an unset flag stays null; isTop maps that null to false.
     */
    private Boolean top; //是否置顶
    private Date set_top_time; //置顶时间
    private Date medicalprovider_accept_time;  //机构接受/拒绝时间
    private Date patient_accept_time; //患者接受/拒绝时间
    private Date create_time; //创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getRecord_id() {
		return record_id;
	}

	public void setRecord_id(Integer record_id) {
		this.record_id = record_id;
	}

	public Integer getTo_record_id() {
		return to_record_id;
	}

	public void setTo_record_id(Integer to_record_id) {
		this.to_record_id = to_record_id;
	}

	public String getCase_id() {
		return case_id;
	}

	public void setCase_id(String case_id) {
		this.case_id = case_id;
	}

	public Integer getFrom_doctor_id() {
		return from_doctor_id;
	}

	public void setFrom_doctor_id(Integer from_doctor_id) {
		this.from_doctor_id = from_doctor_id;
	}

	public Integer getTo_medicalprovider_id() {
		return to_medicalprovider_id;
	}

	public void setTo_medicalprovider_id(Integer to_medicalprovider_id) {
		this.to_medicalprovider_id = to_medicalprovider_id;
	}

	public Integer getTo_doctor_id() {
		return to_doctor_id;
	}

	public void setTo_doctor_id(Integer to_doctor_id) {
		this.to_doctor_id = to_doctor_id;
	}

	public String getTo_medicalprovider_accept() {
		return to_medicalprovider_accept;
	}

	public void setTo_medicalprovider_accept(String to_medicalprovider_accept) {
		this.to_medicalprovider_accept = to_medicalprovider_accept;
	}

	public Integer getPatient_id() {
		return patient_id;
	}

	public void setPatient_id(Integer patient_id) {
		this.patient_id = patient_id;
	}

	public String getPatient_accept() {
		return patient_accept;
	}

	public void setPatient_accept(String patient_accept) {
		this.patient_accept = patient_accept;
	}

	/**
	 * Null-safe read: on a fresh instance whose top was never set, this returns false instead of
	 * throwing on unboxing.
	 */
	public boolean isTop() {
		return top != null && top;
	}

	/**
	 * Takes a primitive, so this setter can never put top back to null, and it leaves set_top_time
	 * unchanged.
	 */
	public void setTop(boolean top) {
		this.top = top;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that changes it changes this
	 * referral; the Date setters likewise keep the caller's own object.
	 */
	public Date getSet_top_time() {
		return set_top_time;
	}

	public void setSet_top_time(Date set_top_time) {
		this.set_top_time = set_top_time;
	}

	public Date getMedicalprovider_accept_time() {
		return medicalprovider_accept_time;
	}

	public void setMedicalprovider_accept_time(Date medicalprovider_accept_time) {
		this.medicalprovider_accept_time = medicalprovider_accept_time;
	}

	public Date getPatient_accept_time() {
		return patient_accept_time;
	}

	public void setPatient_accept_time(Date patient_accept_time) {
		this.patient_accept_time = patient_accept_time;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}

	public Integer getFrom_medicalprovider_id() {
		return from_medicalprovider_id;
	}

	public void setFrom_medicalprovider_id(Integer from_medicalprovider_id) {
		this.from_medicalprovider_id = from_medicalprovider_id;
	}

	public String getFrom_medicalprovider_name() {
		return from_medicalprovider_name;
	}

	public void setFrom_medicalprovider_name(String from_medicalprovider_name) {
		this.from_medicalprovider_name = from_medicalprovider_name;
	}

	public String getTo_medicalprovider_name() {
		return to_medicalprovider_name;
	}

	public void setTo_medicalprovider_name(String to_medicalprovider_name) {
		this.to_medicalprovider_name = to_medicalprovider_name;
	}
}
