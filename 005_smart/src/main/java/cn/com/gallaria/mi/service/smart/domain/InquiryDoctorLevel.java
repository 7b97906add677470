/*
 * Links one doctorLevelId to an inquiry through inquiryId, with its own String id and a
 * createTime; the level is stored as a String id and nothing here checks it.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class InquiryDoctorLevel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String inquiryId;
	private String doctorLevelId;
	private Date createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInquiryId() {
		return inquiryId;
	}

	public void setInquiryId(String inquiryId) {
		this.inquiryId = inquiryId;
	}

	public String getDoctorLevelId() {
		return doctorLevelId;
	}

	public void setDoctorLevelId(String doctorLevelId) {
		this.doctorLevelId = doctorLevelId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
