/*
 * Flat record tying a member to a medical provider and a disease. It also carries the last message
 * and its time, a room id and name, a case id, reception fields, a top flag with its time, and a
 * referral status. Field names use underscore spelling, and the accessors mirror them one to one.
 * It has no logic: values are stored and returned as given.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;
import java.util.Date;

public class MemberRecord implements Serializable {
	/**
	 * Ids are Integer wrappers, so each can be null when unset, and unboxing a null into an int
	 * throws NullPointerException.
	 */
	private Integer id;
	private Integer member_id;
	private Integer medicalProvider_id;
	private String medicalProvider_name;
	private String disease_id;
	private String disease_name;
	private String last_msg_text;
	/**
	 * Date fields are stored and returned by reference, so changing a returned Date alters this
	 * record.
	 */
	private Date last_msg_time;
	private Date create_time;
	/**
	 * The spellings differ on purpose: ofroom_id and ofRoomName are separate fields with separate
	 * accessors.
	 */
	private String ofroom_id;
	private String ofRoomName;
	private String case_id;
	private Integer recepter_id;
	/**
	 * Status fields are free-form Strings, and nothing here restricts their values.
	 */
	private String reception_status;
	private Date reception_time;
	/**
	 * Primitive boolean, so it reads false until set, unlike the nullable wrapper ids.
	 * set_top_time is a separate field, and setTop does not update it.
	 */
	private boolean top;
	private Date set_top_time;
	private String referral_status;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getMember_id() {
		return member_id;
	}

	public void setMember_id(Integer member_id) {
		this.member_id = member_id;
	}

	public Integer getMedicalProvider_id() {
		return medicalProvider_id;
	}

	public void setMedicalProvider_id(Integer medicalProvider_id) {
		this.medicalProvider_id = medicalProvider_id;
	}

	public String getMedicalProvider_name() {
		return medicalProvider_name;
	}

	public void setMedicalProvider_name(String medicalProvider_name) {
		this.medicalProvider_name = medicalProvider_name;
	}

	public String getDisease_id() {
		return disease_id;
	}

	public void setDisease_id(String disease_id) {
		this.disease_id = disease_id;
	}

	public String getDisease_name() {
		return disease_name;
	}

	public void setDisease_name(String disease_name) {
		this.disease_name = disease_name;
	}

	public String getLast_msg_text() {
		return last_msg_text;
	}

	public void setLast_msg_text(String last_msg_text) {
		this.last_msg_text = last_msg_text;
	}



	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}

	public String getOfroom_id() {
		return ofroom_id;
	}

	public void setOfroom_id(String ofroom_id) {
		this.ofroom_id = ofroom_id;
	}

	public String getOfRoomName() {
		return ofRoomName;
	}

	public void setOfRoomName(String ofRoomName) {
		this.ofRoomName = ofRoomName;
	}

	public String getCase_id() {
		return case_id;
	}

	public void setCase_id(String case_id) {
		this.case_id = case_id;
	}

	public String getReception_status() {
		return reception_status;
	}

	public void setReception_status(String reception_status) {
		this.reception_status = reception_status;
	}

	public Date getReception_time() {
		return reception_time;
	}

	public void setReception_time(Date reception_time) {
		this.reception_time = reception_time;
	}

	public boolean isTop() {
		return top;
	}

	public void setTop(boolean top) {
		this.top = top;
	}

	public Date getSet_top_time() {
		return set_top_time;
	}

	public void setSet_top_time(Date set_top_time) {
		this.set_top_time = set_top_time;
	}

	public String getReferral_status() {
		return referral_status;
	}

	public void setReferral_status(String referral_status) {
		this.referral_status = referral_status;
	}

	public Integer getRecepter_id(){
		return recepter_id;
	}

	public void setRecepter_id(Integer recepter_id) {
		this.recepter_id = recepter_id;
	}

	public Date getLast_msg_time() {
		return last_msg_time;
	}

	public void setLast_msg_time(Date last_msg_time) {
		this.last_msg_time = last_msg_time;
	}
}
