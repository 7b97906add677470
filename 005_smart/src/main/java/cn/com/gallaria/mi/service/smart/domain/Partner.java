/*
 * Serializable bean holding an id, name, tel, address, url, note and secretKey, the creator's and
 * last modifier's ids and names, an ordering number, creation, modification and deletion times,
 * and a delete flag. The accessors only store and return values, so nothing ties deleteTime to
 * delete or lastModifyTime to the modifier fields.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class Partner implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String tel;
	private String address;
	private String url;
	private String note;
	/**
	 * Held as a plain String and returned as is by getSecretKey; because the field is not
	 * transient, Java serialization of the object includes it.
	 */
	private String secretKey;
	/**
	 * Getters such as getCreateor_Id and getLastModifyor_Name give the property names createor_Id
	 * and lastModifyor_Name exactly as spelled.
	 */
	private String createor_Id;
	private String createor_Name;
	private String lastModifyor_Id;
	private String lastModifyor_Name;
	/**
	 * Primitive int that defaults to 0 when never set.
	 */
	private int orderNum;
	private Date createTime;
	private Date lastModifyTime;
	private Date deleteTime;
	/**
	 * Primitive boolean read through isDelete, so the property is named delete and defaults to
	 * false.
	 */
	private boolean delete;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getSecretKey() {
		return secretKey;
	}

	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}

	public String getCreateor_Id() {
		return createor_Id;
	}

	public void setCreateor_Id(String createor_Id) {
		this.createor_Id = createor_Id;
	}

	public String getCreateor_Name() {
		return createor_Name;
	}

	public void setCreateor_Name(String createor_Name) {
		this.createor_Name = createor_Name;
	}

	public String getLastModifyor_Id() {
		return lastModifyor_Id;
	}

	public void setLastModifyor_Id(String lastModifyor_Id) {
		this.lastModifyor_Id = lastModifyor_Id;
	}

	public String getLastModifyor_Name() {
		return lastModifyor_Name;
	}

	public void setLastModifyor_Name(String lastModifyor_Name) {
		this.lastModifyor_Name = lastModifyor_Name;
	}

	public int getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getLastModifyTime() {
		return lastModifyTime;
	}

	public void setLastModifyTime(Date lastModifyTime) {
		this.lastModifyTime = lastModifyTime;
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
