/*
 * Describes a doctor listed in a department. It carries the doctor's id, login name, real name and
 * title, the department id, a gender, a master flag and a creation time. Every value is set and
 * returned unchanged.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import cn.com.gallaria.mi.utils.IdCardHelper;
import java.io.Serializable;
import java.util.Date;

public class MDepartmentDoctorInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String loginName;
	private String realName;
	private String title;
	private String departmentId;
	/**
	 * gender has the type IdCardHelper.Gender instead of a string, so only values of that type can
	 * be set, and an unset gender is null.
	 */
	private IdCardHelper.Gender gender;
	/**
	 * master is a primitive boolean read through isMaster and false by default.
	 * DepartmentHasDoctor keeps the same idea as a String isMaster, so moving values between the
	 * two needs a conversion.
	 */
	private boolean master;
	private Date createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public IdCardHelper.Gender getGender() {
		return gender;
	}

	public void setGender(IdCardHelper.Gender gender) {
		this.gender = gender;
	}

	public boolean isMaster() {
		return master;
	}

	public void setMaster(boolean master) {
		this.master = master;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
