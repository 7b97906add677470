/*
 * Serializable bean holding an Integer id, the two string keys record_id and case_id, a url and a
 * treatmentTime Date. Each value is only stored and returned by its plain getter and setter, with
 * no checks or conversion.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class MRcordHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * The getters keep the underscore, so JavaBeans introspection names these properties record_id
	 * and case_id.
	 */
	private String record_id;
	private String case_id;
	private String url;
	private Date treatmentTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getRecord_id() {
		return record_id;
	}

	public void setRecord_id(String record_id) {
		this.record_id = record_id;
	}

	public String getCase_id() {
		return case_id;
	}

	public void setCase_id(String case_id) {
		this.case_id = case_id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Date getTreatmentTime() {
		return treatmentTime;
	}

	public void setTreatmentTime(Date treatmentTime) {
		this.treatmentTime = treatmentTime;
	}
}
