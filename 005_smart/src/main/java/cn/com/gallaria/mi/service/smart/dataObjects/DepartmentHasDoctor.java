/*
 * Holds one doctor-in-department link. It carries department and base-hospital ids and names, a
 * department link and description, the doctor's name and id, a master marker, a deleted marker
 * with its time, and an md5 value. Every value is stored and returned unchanged.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;
import java.util.Date;

public class DepartmentHasDoctor implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * departmentId, doctorId and baseHospitalId are ints, so a missing value reads 0 rather than
	 * null and can't be told apart from an id of 0.
	 */
	private int departmentId;
	private int doctorId;
	private String departmentName;
	private String baseHospitalName;
	/**
	 * isMaster and isDeleted are Strings, not booleans, so their accessors are getIsMaster and
	 * getIsDeleted. The code that sets them decides which string values count as true.
	 */
	private String isMaster;
	private int baseHospitalId;
	private String departmentUrl;
	private String departmentDescription;
	private String doctorName;
	private String isDeleted;
	/**
	 * md5 is only stored and returned; nothing in this class computes or checks it.
	 */
	private String md5;
	/**
	 * deletedTime stores the caller's Date instance itself, and nothing ties it to isDeleted.
	 */
	private Date deletedTime;

	public int getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	public int getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(int doctorId) {
		this.doctorId = doctorId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getBaseHospitalName() {
		return baseHospitalName;
	}

	public void setBaseHospitalName(String baseHospitalName) {
		this.baseHospitalName = baseHospitalName;
	}

	public String getIsMaster() {
		return isMaster;
	}

	public void setIsMaster(String isMaster) {
		this.isMaster = isMaster;
	}

	public int getBaseHospitalId() {
		return baseHospitalId;
	}

	public void setBaseHospitalId(int baseHospitalId) {
		this.baseHospitalId = baseHospitalId;
	}

	public String getDepartmentUrl() {
		return departmentUrl;
	}

	public void setDepartmentUrl(String departmentUrl) {
		this.departmentUrl = departmentUrl;
	}

	public String getDepartmentDescription() {
		return departmentDescription;
	}

	public void setDepartmentDescription(String departmentDescription) {
		this.departmentDescription = departmentDescription;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public Date getDeletedTime() {
		return deletedTime;
	}

	public void setDeletedTime(Date deletedTime) {
		this.deletedTime = deletedTime;
	}
}
