/*
 * Serializable pair of a login time held as a Date and an online time held as a String, so no
 * arithmetic between the two happens in this class.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class OnlineUserInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date loginTime;
	private String onlineTime;

	public Date getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(Date loginTime) {
		this.loginTime = loginTime;
	}

	public String getOnlineTime() {
		return onlineTime;
	}

	public void setOnlineTime(String onlineTime) {
		this.onlineTime = onlineTime;
	}
}
