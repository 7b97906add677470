/*
 * Serializable bean with the same five values as MRcordHistory (Integer id, two string keys, url
 * and treatmentTime) but with camelCase names, so its JavaBeans properties are recordId and caseId
 * rather than record_id and case_id. The accessors only store and return values.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class MRecordExamineTest implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String recordId;
	private String caseId;
	private String url;
	private Date treatmentTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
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
