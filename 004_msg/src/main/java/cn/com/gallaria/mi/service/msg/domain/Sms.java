/*
 * One SMS record with an id, content, phone number, status string and creation time, all set and
 * read through plain accessors. The accessors are getID and setID, so a bean mapper sees the
 * property as ID rather than id.
 */
package cn.com.gallaria.mi.service.msg.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * 短信记录(sms_statistics表)
 */
public class Sms implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ID;
	private String content;
	private String phone;
	private String status;
	private Date createTime;

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
