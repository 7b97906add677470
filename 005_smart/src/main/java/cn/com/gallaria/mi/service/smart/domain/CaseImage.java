/*
 * Holds one image for a case: an int id, the owning caseId, a url, a deleted flag and two
 * timestamps, each read and written only through a plain getter and setter with no validation.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class CaseImage implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String caseId;
	private String url;
	/**
	 * setDeleted does not touch deleteTime, so a caller that marks an image deleted must set both
	 * to keep them in step.
	 */
	private boolean deleted;
	private Date createTime;
	private Date deleteTime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getDeleteTime() {
		return deleteTime;
	}

	public void setDeleteTime(Date deleteTime) {
		this.deleteTime = deleteTime;
	}
}
