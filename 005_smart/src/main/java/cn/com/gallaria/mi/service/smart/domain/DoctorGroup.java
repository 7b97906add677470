/*
 * Holds the full record of a doctor group: identity (id, name, code, type_), location as province,
 * city and district ids plus address and coordinates, phone, logo, url and description, and audit
 * fields naming the creator and last modifier with their times. All values are stored and returned
 * unchanged through getters and setters; nothing here keeps the audit fields current.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class DoctorGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String code;
	/**
	 * The trailing underscore is part of the accessor names (getType_, setType_), so code reading
	 * this property must use that exact name.
	 */
	private String type_;
	private String province_Id;
	private String city_Id;
	private String district_Id;
	private String address;
	private String phone;
	private String logo;
	/**
	 * Coordinates are Strings, so a caller needing numbers must parse them; a malformed value is
	 * accepted here without error.
	 */
	private String longitude;
	private String latitude;
	private String url;
	private String description;
	/**
	 * createor_id and lastmodifyor_id are spelled as they stand and appear that way in their
	 * accessor names.
	 */
	private String createor_id;
	private String lastmodifyor_id;
	/**
	 * ordernum is an int, 0 until set, unlike the String orderNum kept by Groups.
	 */
	private int ordernum;
	private Date createtime;
	private Date lastmodifytime;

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

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getType_() {
		return type_;
	}

	public void setType_(String type_) {
		this.type_ = type_;
	}

	public String getProvince_Id() {
		return province_Id;
	}

	public void setProvince_Id(String province_Id) {
		this.province_Id = province_Id;
	}

	public String getCity_Id() {
		return city_Id;
	}

	public void setCity_Id(String city_Id) {
		this.city_Id = city_Id;
	}

	public String getDistrict_Id() {
		return district_Id;
	}

	public void setDistrict_Id(String district_Id) {
		this.district_Id = district_Id;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCreateor_id() {
		return createor_id;
	}

	public void setCreateor_id(String createor_id) {
		this.createor_id = createor_id;
	}

	public String getLastmodifyor_id() {
		return lastmodifyor_id;
	}

	public void setLastmodifyor_id(String lastmodifyor_id) {
		this.lastmodifyor_id = lastmodifyor_id;
	}

	public int getOrdernum() {
		return ordernum;
	}

	public void setOrdernum(int ordernum) {
		this.ordernum = ordernum;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	/**
	 * lastmodifytime changes only when a caller sets it; updating other fields does not refresh
	 * it.
	 */
	public Date getLastmodifytime() {
		return lastmodifytime;
	}

	public void setLastmodifytime(Date lastmodifytime) {
		this.lastmodifytime = lastmodifytime;
	}
}
