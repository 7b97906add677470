/*
 * Holds one record's patient-facing values as strings: rid, medical provider, the patient's gender
 * and name, address, insurance and first-visit value. Each value starts null and is returned
 * exactly as set.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;

public class RecordPatients implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rid;
	private String medicalProvider;
	private String patientGender;
	private String patientName;
	private String address;
	private String insurance;
	/**
	 * firstvisit is a String, not a boolean or a date, so its format is whatever the code that
	 * sets it uses.
	 */
	private String firstvisit;

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public String getMedicalProvider() {
		return medicalProvider;
	}

	public void setMedicalProvider(String medicalProvider) {
		this.medicalProvider = medicalProvider;
	}

	public String getPatientGender() {
		return patientGender;
	}

	public void setPatientGender(String patientGender) {
		this.patientGender = patientGender;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getInsurance() {
		return insurance;
	}

	public void setInsurance(String insurance) {
		this.insurance = insurance;
	}

	public String getFirstvisit() {
		return firstvisit;
	}

	public void setFirstvisit(String firstvisit) {
		this.firstvisit = firstvisit;
	}
}
