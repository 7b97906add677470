/*
 * Holds one message row flattened together with its receiver's account fields (login name, push id
 * and xmpp password), plus send times, status, a try count, a type id and a title. Every member is
 * a getter or setter with no checks, so null fields pass through as null.
 */
package cn.com.gallaria.mi.service.msg.dataObjects;

import java.io.Serializable;
import java.util.Date;

/**
 * 待推送消息及接收人的推送账号
 */
public class MessageInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * The property names mix styles (receiver_id beside receiverType, messagetype_id beside
	 * plansendtime), so anything that binds by property name must use these exact spellings.
	 */
	private String receiver_id;
	private String receiverType;
	private String loginname;
	private String pushid;
	private String xmpppassword;
	private String content;
	/**
	 * Planned and actual send times are separate fields; actualsendtime stays null until something
	 * sets it.
	 */
	private Date plansendtime;
	private Date actualsendtime;
	private String status;
	/**
	 * A primitive int, unlike the other fields, so an unset value reads as 0 and can never be
	 * null.
	 */
	private int trycount;
	private String messagetype_id;
	private String title;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getReceiver_id() {
		return receiver_id;
	}

	public void setReceiver_id(String receiver_id) {
		this.receiver_id = receiver_id;
	}

	public String getReceiverType() {
		return receiverType;
	}

	public void setReceiverType(String receiverType) {
		this.receiverType = receiverType;
	}

	public String getLoginname() {
		return loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public String getPushid() {
		return pushid;
	}

	public void setPushid(String pushid) {
		this.pushid = pushid;
	}

	public String getXmpppassword() {
		return xmpppassword;
	}

	public void setXmpppassword(String xmpppassword) {
		this.xmpppassword = xmpppassword;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getPlansendtime() {
		return plansendtime;
	}

	public void setPlansendtime(Date plansendtime) {
		this.plansendtime = plansendtime;
	}

	public Date getActualsendtime() {
		return actualsendtime;
	}

	public void setActualsendtime(Date actualsendtime) {
		this.actualsendtime = actualsendtime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getTrycount() {
		return trycount;
	}

	public void setTrycount(int trycount) {
		this.trycount = trycount;
	}

	public String getMessagetype_id() {
		return messagetype_id;
	}

	public void setMessagetype_id(String messagetype_id) {
		this.messagetype_id = messagetype_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
