/*
 * Records one invitation between a sender_id and a receiver_id for a department, with the
 * department's name, icon and hospital name, a status string, and creation and status-update
 * times. Fields are reached only through getters and setters that do no checks or conversion.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class DepartmentInviteDoctors implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The int ids start at 0, so an unset id reads as 0 rather than null.
	 */
	private int id;
	private int sender_id;
	private int receiver_id;
	private int department_id;
	private String department_name;
	private String department_icon;
	private String hospital_name;
	/**
	 * status is free text here; no set of allowed values is enforced.
	 */
	private String status;
	private Date create_time;
	/**
	 * create_time_Str is stored apart from create_time; setting either leaves the other unchanged,
	 * so a caller filling one must fill the other to keep them matching.
	 */
	private String create_time_Str;
	private Date status_update_time;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSender_id() {
		return sender_id;
	}

	public void setSender_id(int sender_id) {
		this.sender_id = sender_id;
	}

	public int getReceiver_id() {
		return receiver_id;
	}

	public void setReceiver_id(int receiver_id) {
		this.receiver_id = receiver_id;
	}

	public int getDepartment_id() {
		return department_id;
	}

	public void setDepartment_id(int department_id) {
		this.department_id = department_id;
	}

	public String getDepartment_name() {
		return department_name;
	}

	public void setDepartment_name(String department_name) {
		this.department_name = department_name;
	}

	public String getDepartment_icon() {
		return department_icon;
	}

	public void setDepartment_icon(String department_icon) {
		this.department_icon = department_icon;
	}

	public String getHospital_name() {
		return hospital_name;
	}

	public void setHospital_name(String hospital_name) {
		this.hospital_name = hospital_name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}

	public String getCreate_time_Str() {
		return create_time_Str;
	}

	public void setCreate_time_Str(String create_time_Str) {
		this.create_time_Str = create_time_Str;
	}

	public Date getStatus_update_time() {
		return status_update_time;
	}

	public void setStatus_update_time(Date status_update_time) {
		this.status_update_time = status_update_time;
	}
}
