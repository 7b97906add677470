/*
 * Links one hospitalLevelId to an inquiry through inquiryId, with its own String id and a
 * createTime, all passed through plain getters and setters without validation.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class InquiryHospitalLevel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String inquiryId;
	private String hospitalLevelId;
	/**
	 * createTime is null until set; the getter returns the same Date object that was stored.
	 */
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

	public String getHospitalLevelId() {
		return hospitalLevelId;
	}

	public void setHospitalLevelId(String hospitalLevelId) {
		this.hospitalLevelId = hospitalLevelId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
