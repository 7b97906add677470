/*
 * Describes a department with its own id, name, code, url and description, the base hospital it
 * sits in (id and name), a base_hospital_depart_id, a base medical department (id and name), the
 * hospital's province, city and level, and a creation time. Every field is a String except
 * create_time, and each accessor stores or returns its value unchanged.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class MDepartment implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String code;
	private String url;
	private String description;
	/**
	 * Hospital and base medical department are each held as an id and a name side by side; setting
	 * an id does not update the matching name, so callers must set both to keep them consistent.
	 */
	private String base_hospital_id;
	private String base_hospital_name;
	private String base_hospital_depart_id;
	private String basemedicaldepart_id;
	private String basemedicaldepart_name;
	private String hospital_province_id;
	private String hospital_city_id;
	/**
	 * hospital_level is stored as a String, so levels compare as text unless a caller parses them.
	 */
	private String hospital_level;
	/**
	 * create_time stays null until set, and getCreate_time returns that same Date object, so
	 * mutating the result changes this department.
	 */
	private Date create_time;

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

	public String getBase_hospital_id() {
		return base_hospital_id;
	}

	public void setBase_hospital_id(String base_hospital_id) {
		this.base_hospital_id = base_hospital_id;
	}

	public String getBase_hospital_name() {
		return base_hospital_name;
	}

	public void setBase_hospital_name(String base_hospital_name) {
		this.base_hospital_name = base_hospital_name;
	}

	public String getBase_hospital_depart_id() {
		return base_hospital_depart_id;
	}

	public void setBase_hospital_depart_id(String base_hospital_depart_id) {
		this.base_hospital_depart_id = base_hospital_depart_id;
	}

	public String getBasemedicaldepart_id() {
		return basemedicaldepart_id;
	}

	public void setBasemedicaldepart_id(String basemedicaldepart_id) {
		this.basemedicaldepart_id = basemedicaldepart_id;
	}

	public String getBasemedicaldepart_name() {
		return basemedicaldepart_name;
	}

	public void setBasemedicaldepart_name(String basemedicaldepart_name) {
		this.basemedicaldepart_name = basemedicaldepart_name;
	}

	public String getHospital_province_id() {
		return hospital_province_id;
	}

	public void setHospital_province_id(String hospital_province_id) {
		this.hospital_province_id = hospital_province_id;
	}

	public String getHospital_city_id() {
		return hospital_city_id;
	}

	public void setHospital_city_id(String hospital_city_id) {
		this.hospital_city_id = hospital_city_id;
	}

	public String getHospital_level() {
		return hospital_level;
	}

	public void setHospital_level(String hospital_level) {
		this.hospital_level = hospital_level;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}
}
