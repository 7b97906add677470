/*
 * Describes a doctor together with the department and hospital that the doctor is shown under:
 * ids, names and an avatar. DeptDoctor extends it, so any field added here also appears in
 * DeptDoctor.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;

public class ComplexDoctor implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * doctorId is a primitive int and reads 0 until set, while deptId is a String that reads null.
	 * Callers that compare the two ids or copy one into the other must convert between the types.
	 */
	private int doctorId;
	private String deptId;
	private String deptName;
	private String hospitalName;
	private String avatar;
	private String doctorName;

	public int getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(int doctorId) {
		this.doctorId = doctorId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}
}
