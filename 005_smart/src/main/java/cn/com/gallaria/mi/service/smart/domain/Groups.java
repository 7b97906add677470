/*
 * Represents a group belonging to a medical provider, with a name, icon, ordering value and
 * creation time; each field is read and written through a plain accessor.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class Groups implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String medicalProviderId;
	private String name;
	private String icon;
	/**
	 * orderNum is a String, so if groups are ordered by comparing it as text, "10" sorts before
	 * "9"; numeric ordering needs it parsed first.
	 */
	private String orderNum;
	private Date createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMedicalProviderId() {
		return medicalProviderId;
	}

	public void setMedicalProviderId(String medicalProviderId) {
		this.medicalProviderId = medicalProviderId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
