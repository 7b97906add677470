/*
 * Records one login: the user's user_ID and loginName, a status string, the client's ipAddress,
 * device and deviceID, os and appVersion, each stored and returned unchanged through its
 * accessors.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;

public class LoginLog implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The class keeps no time field or id of its own; user_ID and loginName are its only user
	 * references.
	 */
	private String user_ID;
	private String loginName;
	/**
	 * status is free text; no fixed values are enforced here.
	 */
	private String status;
	private String ipAddress;
	private String device;
	private String deviceID;
	private String os;
	private String appVersion;

	public String getUser_ID() {
		return user_ID;
	}

	public void setUser_ID(String user_ID) {
		this.user_ID = user_ID;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getDevice() {
		return device;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
}
