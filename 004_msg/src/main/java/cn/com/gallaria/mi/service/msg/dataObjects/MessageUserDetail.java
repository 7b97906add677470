/*
 * Describes one receiver of a message plan: account name and display name, a send-success flag,
 * send and read times, a level, a registration time, a person number and a user id. isSucSend and
 * read are strings rather than booleans, so they hold whatever values the code filling them
 * supplies.
 */
package cn.com.gallaria.mi.service.msg.dataObjects;

import java.io.Serializable;
import java.util.Date;

/**
 * 消息计划接收人的发送与阅读情况
 */
public class MessageUserDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userName;
	private String name;
	private String isSucSend;
	private Date sendTime;
	private String read;
	private Date readTime;
	private String level;
	private Date registerTime;
	private String personNum;
	/**
	 * Spelled with a capital ID, so the bean property is userID, not userId.
	 */
	private String userID;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIsSucSend() {
		return isSucSend;
	}

	public void setIsSucSend(String isSucSend) {
		this.isSucSend = isSucSend;
	}

	public Date getSendTime() {
		return sendTime;
	}

	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}

	public String getRead() {
		return read;
	}

	public void setRead(String read) {
		this.read = read;
	}

	public Date getReadTime() {
		return readTime;
	}

	public void setReadTime(Date readTime) {
		this.readTime = readTime;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public Date getRegisterTime() {
		return registerTime;
	}

	public void setRegisterTime(Date registerTime) {
		this.registerTime = registerTime;
	}

	public String getPersonNum() {
		return personNum;
	}

	public void setPersonNum(String personNum) {
		this.personNum = personNum;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}
}
