/*
 * Holds one entry with an id, the doctor_id it concerns, an operType, the operator's id and name,
 * a reason and a creation time. Each accessor only stores or returns its field.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class BlackList implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String doctor_id;
	/**
	 * BlackListInfo has matching doctor_id, operator_id, operator_name, reason and createTime
	 * fields, but names its type field opertype in lower case. A copy that matches property names
	 * case-sensitively would therefore miss it.
	 */
	private String operType;
	private String operator_id;
	private String operator_name;
	private String reason;
	/**
	 * createTime stores the caller's Date instance itself, not a copy.
	 */
	private Date createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDoctor_id() {
		return doctor_id;
	}

	public void setDoctor_id(String doctor_id) {
		this.doctor_id = doctor_id;
	}

	public String getOperType() {
		return operType;
	}

	public void setOperType(String operType) {
		this.operType = operType;
	}

	public String getOperator_id() {
		return operator_id;
	}

	public void setOperator_id(String operator_id) {
		this.operator_id = operator_id;
	}

	public String getOperator_name() {
		return operator_name;
	}

	public void setOperator_name(String operator_name) {
		this.operator_name = operator_name;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
