/*
 * Holds one flat row that joins a user's login name, real name, gender and authentication status
 * with the reason, operator and timestamps of an operation. The operation's type field is named
 * opertype. Every field starts null and is read back exactly as set, and the class never derives
 * one field from another.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;
import java.util.Date;

public class BlackListInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String loginName;
	private String realName;
	private String gender;
	private String authenStatus;
	private String reason;
	/**
	 * Field names mix camelCase and underscore styles, and each accessor spells its field exactly
	 * (getOperator_name, getBlacklist_id, getDoctor_id). Any mapping that matches properties by
	 * name must use these spellings.
	 */
	private String operator_name;
	private String operator_id;
	private String blacklist_id;
	private String doctor_id;
	private String opertype;
	/**
	 * Each of the three Date fields stores the caller's instance, not a copy, so changing that
	 * Date after a set also changes what the getter returns.
	 */
	private Date birthday;
	private Date registertime;
	private Date createTime;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getAuthenStatus() {
		return authenStatus;
	}

	public void setAuthenStatus(String authenStatus) {
		this.authenStatus = authenStatus;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getOperator_name() {
		return operator_name;
	}

	public void setOperator_name(String operator_name) {
		this.operator_name = operator_name;
	}

	public String getOperator_id() {
		return operator_id;
	}

	public void setOperator_id(String operator_id) {
		this.operator_id = operator_id;
	}

	public String getBlacklist_id() {
		return blacklist_id;
	}

	public void setBlacklist_id(String blacklist_id) {
		this.blacklist_id = blacklist_id;
	}

	public String getDoctor_id() {
		return doctor_id;
	}

	public void setDoctor_id(String doctor_id) {
		this.doctor_id = doctor_id;
	}

	public String getOpertype() {
		return opertype;
	}

	public void setOpertype(String opertype) {
		this.opertype = opertype;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public Date getRegistertime() {
		return registertime;
	}

	public void setRegistertime(Date registertime) {
		this.registertime = registertime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
