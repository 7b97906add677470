/*
 * Extends Authentication with five extra values: a login name, province and city names, a mobile
 * phone and a birthday. They sit beside whatever the parent holds, and each getter returns its
 * field exactly as it was stored, with no validation or conversion.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import cn.com.gallaria.mi.service.smart.domain.Authentication;
import java.io.Serializable;
import java.util.Date;

public class AuthenticationInfo extends Authentication implements Serializable {

	private static final long serialVersionUID = 1L;

	private String loginname;
	private String province_name;
	private String city_name;
	private String mobilephone;
	/**
	 * setBirthday keeps the caller's Date instance, so later changes to that object show through
	 * getBirthday.
	 */
	private Date birthday;

	public String getLoginname() {
		return loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public String getProvince_name() {
		return province_name;
	}

	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}

	public String getCity_name() {
		return city_name;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public String getMobilephone() {
		return mobilephone;
	}

	public void setMobilephone(String mobilephone) {
		this.mobilephone = mobilephone;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
}
