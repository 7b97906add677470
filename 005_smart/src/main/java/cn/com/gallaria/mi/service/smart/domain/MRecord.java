/*
 * Serializable bean with a flat set of member, doctor, provider, patient, disease, case, message,
 * reception, referral, pinning, tagging, first-visit and city fields. Each field has a getter and
 * setter that store and return the value unchanged. No method validates, converts or derives
 * anything, so any relation between fields, such as age against birthday or top against
 * set_top_time, is up to whoever fills the object. Snake_case getters such as getMember_id give
 * JavaBeans property names that keep the underscore (member_id), so renaming a getter also renames
 * the property that introspecting code sees.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class MRecord implements Serializable {

	/**
	 * A fixed serialVersionUID stops Java serialization from deriving one from the class shape.
	 * Adding or removing fields therefore does not by itself make older serialized forms fail with
	 * an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The ids are Integer wrappers, so an absent value stays null, whereas patient_age below is a
	 * primitive.
	 */
	private Integer id;
	private Integer member_id;
	private Integer doctor_id;
	private Integer medicalProvider_id;
	private String medicalProvider_name;
	private String patient_name;
	private Date patient_birthday;
	/**
	 * Primitive int with no null state: an age that was never set reads as 0, the same as a
	 * recorded age of zero.
	 */
	private int patient_age;
	private String patient_gender;
	private String patient_phone;
	private String complaint;
	private String description;
	/**
	 * disease_id and case_id are Strings while member_id, doctor_id and medicalProvider_id are
	 * Integers, so copying between this bean and the all-String Patients bean needs conversions.
	 */
	private String disease_id;
	private String disease_name;
	private String case_id;
	private String sub_case_id;
	private String ofroom_id;
	private String ofroom_name;
	private String last_msg_text;
	/**
	 * The Date setters keep the reference they are given rather than a copy, so a caller that
	 * later mutates its Date changes the value held here.
	 */
	private Date last_msg_time;
	private String reception_status;
	private Date reception_time;
	private Integer recepter_id;
	private String recepter_name;
	private String referral_status;
	/**
	 * Primitive boolean read through isTop, so the JavaBeans property is top and defaults to
	 * false; nothing here sets or clears set_top_time along with it.
	 */
	private boolean top;
	private Date set_top_time;
	/**
	 * Also a primitive boolean read through isDont_disturb, giving the property name dont_disturb
	 * and a default of false.
	 */
	private boolean dont_disturb;
	private String remark;
	/**
	 * tags is a single String, and this class imposes no separator or format on it.
	 */
	private String tags;
	private String flag;
	private String source;
	/**
	 * The first-visit fields are camelCase, so their properties are firstVisitTime,
	 * firstVisitReceptor and firstVisitAppointmentId, unlike the snake_case names around them.
	 */
	private Date firstVisitTime;
	private Integer firstVisitReceptor;
	private Integer firstVisitAppointmentId;
	private String insurance_city_id;
	private String insurance_city_name;
	private String live_city_name;
	private Date create_time;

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

	public Integer getDoctor_id() {
		return doctor_id;
	}

	public void setDoctor_id(Integer doctor_id) {
		this.doctor_id = doctor_id;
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

	public String getPatient_name() {
		return patient_name;
	}

	public void setPatient_name(String patient_name) {
		this.patient_name = patient_name;
	}

	public Date getPatient_birthday() {
		return patient_birthday;
	}

	public void setPatient_birthday(Date patient_birthday) {
		this.patient_birthday = patient_birthday;
	}

	public int getPatient_age() {
		return patient_age;
	}

	public void setPatient_age(int patient_age) {
		this.patient_age = patient_age;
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

	public String getCase_id() {
		return case_id;
	}

	public void setCase_id(String case_id) {
		this.case_id = case_id;
	}

	public String getSub_case_id() {
		return sub_case_id;
	}

	public void setSub_case_id(String sub_case_id) {
		this.sub_case_id = sub_case_id;
	}

	public String getOfroom_id() {
		return ofroom_id;
	}

	public void setOfroom_id(String ofroom_id) {
		this.ofroom_id = ofroom_id;
	}

	public String getOfroom_name() {
		return ofroom_name;
	}

	public void setOfroom_name(String ofroom_name) {
		this.ofroom_name = ofroom_name;
	}

	public String getLast_msg_text() {
		return last_msg_text;
	}

	public void setLast_msg_text(String last_msg_text) {
		this.last_msg_text = last_msg_text;
	}

	public Date getLast_msg_time() {
		return last_msg_time;
	}

	public void setLast_msg_time(Date last_msg_time) {
		this.last_msg_time = last_msg_time;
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

	public Integer getRecepter_id() {
		return recepter_id;
	}

	public void setRecepter_id(Integer recepter_id) {
		this.recepter_id = recepter_id;
	}

	public String getRecepter_name() {
		return recepter_name;
	}

	public void setRecepter_name(String recepter_name) {
		this.recepter_name = recepter_name;
	}

	public String getReferral_status() {
		return referral_status;
	}

	public void setReferral_status(String referral_status) {
		this.referral_status = referral_status;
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

	public boolean isDont_disturb() {
		return dont_disturb;
	}

	public void setDont_disturb(boolean dont_disturb) {
		this.dont_disturb = dont_disturb;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public Date getFirstVisitTime() {
		return firstVisitTime;
	}

	public void setFirstVisitTime(Date firstVisitTime) {
		this.firstVisitTime = firstVisitTime;
	}

	public Integer getFirstVisitReceptor() {
		return firstVisitReceptor;
	}

	public void setFirstVisitReceptor(Integer firstVisitReceptor) {
		this.firstVisitReceptor = firstVisitReceptor;
	}

	public Integer getFirstVisitAppointmentId() {
		return firstVisitAppointmentId;
	}

	public void setFirstVisitAppointmentId(Integer firstVisitAppointmentId) {
		this.firstVisitAppointmentId = firstVisitAppointmentId;
	}

	public String getInsurance_city_id() {
		return insurance_city_id;
	}

	public void setInsurance_city_id(String insurance_city_id) {
		this.insurance_city_id = insurance_city_id;
	}

	public String getInsurance_city_name() {
		return insurance_city_name;
	}

	public void setInsurance_city_name(String insurance_city_name) {
		this.insurance_city_name = insurance_city_name;
	}

	public String getLive_city_name() {
		return live_city_name;
	}

	public void setLive_city_name(String live_city_name) {
		this.live_city_name = live_city_name;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}
}
