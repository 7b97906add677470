/*
 * Links one doctor to a consultation by pairing consultationId with doctorId, alongside the
 * doctor's name and two String status fields, all set and read through unchecked accessors.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;

public class ConsultationDoctor implements Serializable {

	private static final long serialVersionUID = 1L;

	private String consultationId;
	private String doctorId;
	private String doctorName;
	private String doctorStatus;
	/**
	 * isMaster is a String, not a boolean, so its getter is getIsMaster and any flag value is
	 * compared as text.
	 */
	private String isMaster;

	public String getConsultationId() {
		return consultationId;
	}

	public void setConsultationId(String consultationId) {
		this.consultationId = consultationId;
	}

	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getDoctorStatus() {
		return doctorStatus;
	}

	public void setDoctorStatus(String doctorStatus) {
		this.doctorStatus = doctorStatus;
	}

	public String getIsMaster() {
		return isMaster;
	}

	public void setIsMaster(String isMaster) {
		this.isMaster = isMaster;
	}
}
