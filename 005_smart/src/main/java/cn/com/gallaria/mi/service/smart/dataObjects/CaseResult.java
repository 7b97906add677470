/*
 * Holds four values of a case: id, caseCode, qrCode and createTime. Each is stored and returned as
 * given.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;
import java.util.Date;

public class CaseResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String caseCode;
	private String qrCode;
	/**
	 * createTime keeps the Date reference passed to the setter, so a caller that changes that
	 * object changes this one too.
	 */
	private Date createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCaseCode() {
		return caseCode;
	}

	public void setCaseCode(String caseCode) {
		this.caseCode = caseCode;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
