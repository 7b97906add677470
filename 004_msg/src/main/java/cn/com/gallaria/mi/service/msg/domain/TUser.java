/*
 * Pairs a user id with a user name. Both are plain strings set and read through accessors, with no
 * checks on either.
 */
package cn.com.gallaria.mi.service.msg.domain;

import java.io.Serializable;

/**
 * 消息接收用户(user或sm_doctor表的ID、LOGINNAME)
 */
public class TUser implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userId;
	private String userName;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
