/*
 * Serializable bean for a user record: identity, login, contact, verification, level and
 * funds-account link fields, each exposed through a plain getter and setter with no validation.
 * Values are stored and returned as the same references, so a Date read through a getter and then
 * mutated changes this bean's state. The two boolean flags use is/set accessor names without the
 * field's "Is" prefix. Bean tools therefore see the properties ofUser and emailVerif rather than
 * the field names.
 */
package cn.com.gallaria.mi.service.finance.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * @类名 ：Member
 * @描述 ：用户表
 */
@SuppressWarnings("serial")
public class Member implements Serializable {
	/**
	 * 主键Id
	 */
	private String ID;

	/**
	 * 真实姓名
	 */
	private String RealName;

	/**
	 * 登录名
	 */
	private String LoginName;

	/**
	 * 密码
	 */
	private String Password;

	/**
	 * 邮件
	 */
	private String Email;

	/**
	 * 身份证号码
	 */
	private String IDNumber;

	/**
	 * Wellcome账户编号
	 */
	private String WellUserCode;

	/**
	 * 手机
	 */
	private String MobilePhone;

	/**
	 * 性别
	 */
	private String Gender;

	/**
	 * 生日
	 */
	private Date Birthday;

	/**
	 * 注册日期
	 */
	private Date RegisterTime;

	/**
	 * 是否用户
	 */
	private boolean IsOfUser;

	/**
	 * 资金账户ID
	 */
	private String AccountID;

	/**
	 * 个人头像
	 */
	private String PersonImg;

	/**
	 * 微信开放id
	 */
	private String OpenID;

	/**
	 * 积分
	 */
	private Integer Score;

	/**
	 * 认证状态
	 */
	private String AuthenStatus;

	/***
	 * 重置密码ID
	 */
	private String ResetPwdId;

	/**
	 * 重置时间
	 */
	private Date ResetTime;

	/**
	 * 等级开始日期
	 */
	private Date LevelStartDate;
	/**
	 * 等级截止日期
	 */
	private Date LevelEndDate;

	/**
	 * 账户等级
	 */
	private String Level;

	/**
	 * 邮箱认证码
	 */
	private String VerifCode;

	/**
	 * 是否认证，1-已认证，0-未认证
	 */
	private boolean IsEmailVerif;

	/***
	 * 验证码发送时间
	 */
	private Date VerifCodeSendTime;

	/**
	 * 档案ID
	 */
	private String ArchiveID;

	public String getID() {
		return ID;
	}

	/**
	 * The parameter is spelled id in lower case, so the assignment has to go through this.ID to
	 * reach the field.
	 */
	public void setID(String id) {
		this.ID = id;
	}

	public String getRealName() {
		return RealName;
	}

	public void setRealName(String realName) {
		RealName = realName;
	}

	public String getLoginName() {
		return LoginName;
	}

	public void setLoginName(String loginName) {
		LoginName = loginName;
	}

	/**
	 * Returns the stored text as is; no hashing or masking happens in this bean.
	 */
	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getIDNumber() {
		return IDNumber;
	}

	public void setIDNumber(String IDNumber) {
		this.IDNumber = IDNumber;
	}

	public String getWellUserCode() {
		return WellUserCode;
	}

	public void setWellUserCode(String wellUserCode) {
		WellUserCode = wellUserCode;
	}

	public String getMobilePhone() {
		return MobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		MobilePhone = mobilePhone;
	}

	public String getGender() {
		return Gender;
	}

	public void setGender(String gender) {
		Gender = gender;
	}

	public Date getBirthday() {
		return Birthday;
	}

	public void setBirthday(Date birthday) {
		Birthday = birthday;
	}

	public Date getRegisterTime() {
		return RegisterTime;
	}

	public void setRegisterTime(Date registerTime) {
		RegisterTime = registerTime;
	}

	/**
	 * The isOfUser/setOfUser pair makes the bean property ofUser; as a primitive boolean it reads
	 * false when never set.
	 */
	public boolean isOfUser() {
		return IsOfUser;
	}

	public void setOfUser(boolean OfUser) {
		IsOfUser = OfUser;
	}

	/**
	 * Holds only the ID text of the linked funds Account; nothing here checks that such an account
	 * exists.
	 */
	public String getAccountID() {
		return AccountID;
	}

	public void setAccountID(String accountID) {
		AccountID = accountID;
	}

	public String getPersonImg() {
		return PersonImg;
	}

	public void setPersonImg(String personImg) {
		PersonImg = personImg;
	}

	public String getOpenID() {
		return OpenID;
	}

	public void setOpenID(String openID) {
		OpenID = openID;
	}

	/**
	 * Score is an Integer, so unlike the boolean flags it can be null when unset; unboxing a null
	 * result into an int throws NullPointerException.
	 */
	public Integer getScore() {
		return Score;
	}

	public void setScore(Integer score) {
		Score = score;
	}

	public String getAuthenStatus() {
		return AuthenStatus;
	}

	public void setAuthenStatus(String authenStatus) {
		AuthenStatus = authenStatus;
	}

	public String getResetPwdId() {
		return ResetPwdId;
	}

	public void setResetPwdId(String resetPwdId) {
		ResetPwdId = resetPwdId;
	}

	public Date getResetTime() {
		return ResetTime;
	}

	public void setResetTime(Date resetTime) {
		ResetTime = resetTime;
	}

	public Date getLevelStartDate() {
		return LevelStartDate;
	}

	public void setLevelStartDate(Date levelStartDate) {
		LevelStartDate = levelStartDate;
	}

	public Date getLevelEndDate() {
		return LevelEndDate;
	}

	public void setLevelEndDate(Date levelEndDate) {
		LevelEndDate = levelEndDate;
	}

	public String getLevel() {
		return Level;
	}

	public void setLevel(String level) {
		Level = level;
	}

	public String getVerifCode() {
		return VerifCode;
	}

	public void setVerifCode(String verifCode) {
		VerifCode = verifCode;
	}

	/**
	 * The bean property is emailVerif; a never-set flag reads false, which matches the field
	 * comment's 0 for not verified.
	 */
	public boolean isEmailVerif() {
		return IsEmailVerif;
	}

	public void setEmailVerif(boolean isEmailVerif) {
		IsEmailVerif = isEmailVerif;
	}

	/**
	 * Returns the stored Date object itself rather than a copy, as do the other Date getters.
	 */
	public Date getVerifCodeSendTime() {
		return VerifCodeSendTime;
	}

	public void setVerifCodeSendTime(Date verifCodeSendTime) {
		VerifCodeSendTime = verifCodeSendTime;
	}

	public String getArchiveID() {
		return ArchiveID;
	}

	public void setArchiveID(String archiveID) {
		ArchiveID = archiveID;
	}
}
