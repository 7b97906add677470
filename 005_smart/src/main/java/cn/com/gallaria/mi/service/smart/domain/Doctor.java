/*
 * Holds one doctor's account, identity, location, hospital, schooling, certificate and fee data as
 * a serializable bean, with a getter/setter pair for each private field. Each accessor only reads
 * or writes its own field. The exception is the blacklist flag, which has two accessor pairs over
 * a single field. The selection flag starts false, and every other field starts null. Some values
 * are kept twice in different forms: gender as an IdCardHelper.Gender and as a string, and
 * graduation time as a Date and as text. No code here keeps either pair in step, so callers must
 * set every form they later read.
 */
package cn.com.gallaria.mi.service.smart.domain;

import cn.com.gallaria.mi.utils.IdCardHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from the
 * class's shape, and any change to its fields or methods changes that identifier.
 */
public class Doctor implements Serializable{

	/**
	 * The id is kept as a String, while DoctorTemp refers to a doctor through an Integer doctorId,
	 * so code joining the two must convert between them.
	 */
	private String id;
	private String nickName;
	private String loginName;
	private String mobilePhone;
	
	private String passWord;
	private Date registerTime;//注册时间
	/**
	 * Both counters are boxed and start null, and nothing in this class increments them, so
	 * callers that add to them must handle null before unboxing.
	 */
	private Integer loginCount;//登录次数
	private Integer loginTryCount;//尝试登陆次数
	private Date lastLoginTime;//最后登录时间
	private String pushID;//推送值
	/**
	 * This field stays null until a setter runs. Both boolean getters report null as false.
	 */
	private Boolean isBlack;//黑名单状态
	private String realName;//真实姓名
	private String idNumber;//身份证号
	/**
	 * The string field param_gender is stored separately, and neither setter updates the other, so
	 * the two can disagree.
	 */
	private IdCardHelper.Gender gender;//性别
	
	private Date birthday;//生日
	private String avatar;//头像
	private String authenStatus;//认证状态
	private Date authenTime;//认证时间
	private String authenMode;//认证方式
	private String provinceId;//省份
	
	private String cityId;//地级市
	private String districtId;//区县
	private String hospitalId;//医院Id
	private String hospitalName;//医院名称
	private String hospitalDepartId;//科室Id
	private String hospitalDepartName;//科室名称
	private String schoolId;//毕业院校id
	private String schoolName;//毕业院校名称
	private String schoolDepartId;//专业Id
	private String schoolDepartName;//专业名称
	private String educationLevel;//学历
	
	private Date schoolTime;//毕业时间
	private String duty;//职责
	private String title;//职称
	private String introduction;//个人简介
	private String specialty;//个人专长
	private String professional;//专业
	private String md5value;//md5值
	/**
	 * These three certificate strings are independent of the *_img fields below; workCert and
	 * work_img carry the same description but are distinct fields that are never copied into each
	 * other.
	 */
	private String qualificationCert;//文化程度证明
	private String practiceCert;//执业资格证明
	private String workCert;//工作证明
	/**
	 * Held as a BigDecimal so amounts stay exact; no scale or rounding is applied here, so
	 * whatever scale the caller supplies is kept as given.
	 */
	private BigDecimal diagnosispay;//诊费
	
	/**
	 * Not tied in code to schoolTime: setting one leaves the other as it was, so a caller that
	 * shows both must fill both.
	 */
	private String strschoolTime;//毕业时间，字符串类型
	private Integer consultCount;//会诊数量
	
 //医生，选择盒子
 	private Boolean selected = false;
 	
 	private String xid;
 	
 	private String work_img;//工作证明
 	private String idcard_img;//身份证
 	private String practice_change_img;//执业资格证
 	private String titlecert_img;//职称证明
 	private String email;//邮箱
 	private String practicecert_num;//执业资格证号
 	private String titlecert_num;//职称证号
	
	private String parent_depart_id;//上级科室id
	private String parent_depart_name;//上级科室名称
 	private String param_gender;//性别，字符类型
 	
	/**
	 * Stored as an Integer rather than a Boolean; the class accepts any value, including null, and
	 * gives no meaning to particular numbers.
	 */
	private Integer autoSignin;//是否允许自动签到
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public String getPassWord() {
		return passWord;
	}
	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}
	public String getLoginName() {
		return loginName;
	}
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
	public String getMobilePhone() {
		return mobilePhone;
	}
	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
	public Date getRegisterTime() {
		return registerTime;
	}
	public void setRegisterTime(Date registerTime) {
		this.registerTime = registerTime;
	}
	public Integer getLoginCount() {
		return loginCount;
	}
	public void setLoginCount(Integer loginCount) {
		this.loginCount = loginCount;
	}
	public Integer getLoginTryCount() {
		return loginTryCount;
	}
	public void setLoginTryCount(Integer loginTryCount) {
		this.loginTryCount = loginTryCount;
	}
	public Date getLastLoginTime() {
		return lastLoginTime;
	}
	public void setLastLoginTime(Date lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}
	public String getPushID() {
		return pushID;
	}
	public void setPushID(String pushID) {
		this.pushID = pushID;
	}
	/**
	 * JavaBeans introspection sees this pair as a property named isBlack and the
	 * isBlack()/setBlack pair as a property named black; both pairs read and write the one field.
	 */
	public boolean getIsBlack() {
		return Boolean.TRUE.equals(isBlack);
	}
	/**
	 * Takes a primitive, so after any call the field holds TRUE or FALSE and cannot return to null
	 * through this class.
	 */
	public void setIsBlack(boolean black) {
		isBlack = black;
	}
	public String getRealName() {
		return realName;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public String getIdNumber() {
		return idNumber;
	}
	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}
	public IdCardHelper.Gender getGender() {
		return gender;
	}
	public void setGender(IdCardHelper.Gender gender) {
		this.gender = gender;
	}
	public Date getBirthday() {
		return birthday;
	}
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	public String getAvatar() {
		return avatar;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	public String getAuthenStatus() {
		return authenStatus;
	}
	public void setAuthenStatus(String authenStatus) {
		this.authenStatus = authenStatus;
	}
	public Date getAuthenTime() {
		return authenTime;
	}
	public void setAuthenTime(Date authenTime) {
		this.authenTime = authenTime;
	}
	public String getAuthenMode() {
		return authenMode;
	}
	public void setAuthenMode(String authenMode) {
		this.authenMode = authenMode;
	}
	public String getProvinceId() {
		return provinceId;
	}
	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}
	public String getCityId() {
		return cityId;
	}
	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
	public String getDistrictId() {
		return districtId;
	}
	public void setDistrictId(String districtId) {
		this.districtId = districtId;
	}
	public String getHospitalId() {
		return hospitalId;
	}
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	public String getSchoolId() {
		return schoolId;
	}
	public void setSchoolId(String schoolId) {
		this.schoolId = schoolId;
	}
	public String getSchoolDepartId() {
		return schoolDepartId;
	}
	public void setSchoolDepartId(String schoolDepartId) {
		this.schoolDepartId = schoolDepartId;
	}
	public String getEducationLevel() {
		return educationLevel;
	}
	public void setEducationLevel(String educationLevel) {
		this.educationLevel = educationLevel;
	}
	public Date getSchoolTime() {
		return schoolTime;
	}
	public void setSchoolTime(Date schoolTime) {
		this.schoolTime = schoolTime;
	}
	public String getDuty() {
		return duty;
	}
	public void setDuty(String duty) {
		this.duty = duty;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getIntroduction() {
		return introduction;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	public String getSpecialty() {
		return specialty;
	}
	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}
	public String getProfessional() {
		return professional;
	}
	public void setProfessional(String professional) {
		this.professional = professional;
	}
	public String getHospitalDepartId() {
		return hospitalDepartId;
	}
	public void setHospitalDepartId(String hospitalDepartId) {
		this.hospitalDepartId = hospitalDepartId;
	}
	public String getHospitalName() {
		return hospitalName;
	}
	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}
	public String getHospitalDepartName() {
		return hospitalDepartName;
	}
	public void setHospitalDepartName(String hospitalDepartName) {
		this.hospitalDepartName = hospitalDepartName;
	}
	public String getSchoolName() {
		return schoolName;
	}
	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}
	public String getSchoolDepartName() {
		return schoolDepartName;
	}
	public void setSchoolDepartName(String schoolDepartName) {
		this.schoolDepartName = schoolDepartName;
	}
	public String getMd5value() {
		return md5value;
	}
	public void setMd5value(String md5value) {
		this.md5value = md5value;
	}
	public String getQualificationCert() {
		return qualificationCert;
	}
	public void setQualificationCert(String qualificationCert) {
		this.qualificationCert = qualificationCert;
	}
	public String getPracticeCert() {
		return practiceCert;
	}
	public void setPracticeCert(String practiceCert) {
		this.practiceCert = practiceCert;
	}
	public String getWorkCert() {
		return workCert;
	}
	public void setWorkCert(String workCert) {
		this.workCert = workCert;
	}
	
	public BigDecimal getDiagnosispay() {
		return diagnosispay;
	}
	
	public void setDiagnosispay(BigDecimal diagnosispay) {
		this.diagnosispay = diagnosispay;
	}
	public String getStrschoolTime() {
		return strschoolTime;
	}
	public void setStrschoolTime(String strschoolTime) {
		this.strschoolTime = strschoolTime;
	}
	/**
	 * Gives the same result as getIsBlack; a change through either setter is seen by both getters,
	 * e.g. setIsBlack(true) makes isBlack() return true.
	 */
	public boolean isBlack() {
		return Boolean.TRUE.equals(isBlack);
	}
	/**
	 * Writes the same field as setIsBlack; the parameter shadows the field, which is why the
	 * assignment needs this.
	 */
	public void setBlack(boolean isBlack) {
		this.isBlack = isBlack;
	}
	public Integer getConsultCount() {
		return consultCount;
	}

	public void setConsultCount(Integer consultCount) {
		this.consultCount = consultCount;
	}

	/**
	 * The field starts false and is only ever assigned through the primitive setter, so unboxing
	 * here cannot meet null.
	 */
	public boolean isSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public String getXid() {
		return xid;
	}
	public void setXid(String xid) {
		this.xid = xid;
	}
	public String getWork_img() {
		return work_img;
	}
	public void setWork_img(String work_img) {
		this.work_img = work_img;
	}
	public String getIdcard_img() {
		return idcard_img;
	}
	public void setIdcard_img(String idcard_img) {
		this.idcard_img = idcard_img;
	}
	public String getPractice_change_img() {
		return practice_change_img;
	}
	public void setPractice_change_img(String practice_change_img) {
		this.practice_change_img = practice_change_img;
	}
	public String getTitlecert_img() {
		return titlecert_img;
	}
	public void setTitlecert_img(String titlecert_img) {
		this.titlecert_img = titlecert_img;
	}
	public String getEmail() {
		return email;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	/**
	 * Returns the string gender exactly as last set, with no derivation from the enum gender
	 * field; it is null until setParam_gender runs.
	 */
	public String getParam_gender() {
		return param_gender;
	}
	public void setParam_gender(String param_gender) {
		this.param_gender = param_gender;
	}
	public String getPracticecert_num() {
		return practicecert_num;
	}
	public void setPracticecert_num(String practicecert_num) {
		this.practicecert_num = practicecert_num;
	}
	public String getTitlecert_num() {
		return titlecert_num;
	}
	public void setTitlecert_num(String titlecert_num) {
		this.titlecert_num = titlecert_num;
	}
	public String getParent_depart_id() {
		return parent_depart_id;
	}
	public void setParent_depart_id(String parent_depart_id) {
		this.parent_depart_id = parent_depart_id;
	}
	public String getParent_depart_name() {
		return parent_depart_name;
	}
	public void setParent_depart_name(String parent_depart_name) {
		this.parent_depart_name = parent_depart_name;
	}
	/**
	 * Returns the raw stored value, which stays null for an object whose setter was never called.
	 */
	public Integer getAutoSignin() {
		return autoSignin;
	}
	public void setAutoSignin(Integer autoSignin) {
		this.autoSignin = autoSignin;
	}
}
