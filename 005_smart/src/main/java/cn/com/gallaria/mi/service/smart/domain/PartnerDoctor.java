/*
 * Serializable link holding a partner id and a doctor id as Strings, plus the creator's id and
 * name, a creation time, a deletion time and a delete flag; the accessors only store and return
 * values.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class PartnerDoctor implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * getPartner_Id and getDoctor_Id keep the underscore and the capital I, giving the properties
	 * partner_Id and doctor_Id.
	 */
	private String partner_Id;
	private String doctor_Id;
	private String creator_Id;
	private String creator_Name;
	private Date createTime;
	private Date deleteTime;
	/**
	 * Primitive boolean, false until set; isDelete makes its property name delete, and deleteTime
	 * is not updated with it.
	 */
	private boolean delete;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPartner_Id() {
		return partner_Id;
	}

	public void setPartner_Id(String partner_Id) {
		this.partner_Id = partner_Id;
	}

	public String getDoctor_Id() {
		return doctor_Id;
	}

	public void setDoctor_Id(String doctor_Id) {
		this.doctor_Id = doctor_Id;
	}

	public String getCreator_Id() {
		return creator_Id;
	}

	public void setCreator_Id(String creator_Id) {
		this.creator_Id = creator_Id;
	}

	public String getCreator_Name() {
		return creator_Name;
	}

	public void setCreator_Name(String creator_Name) {
		this.creator_Name = creator_Name;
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

	public boolean isDelete() {
		return delete;
	}

	public void setDelete(boolean delete) {
		this.delete = delete;
	}
}
