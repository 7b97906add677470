/*
 * Carries an open flag, a visit count and a visit-always value, a disease name and a visit end
 * time. Every value is stored and returned as given.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;
import java.util.Date;

public class InquiryInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * openMedHistory is a primitive boolean read through isOpenMedHistory, and it is false until
	 * set.
	 */
	private boolean openMedHistory;
	/**
	 * visitCount is a String, so callers that need a number must parse it themselves.
	 */
	private String visitCount;
	private String visitAlways;
	private String diseasename;
	private Date visitEndTime;

	public boolean isOpenMedHistory() {
		return openMedHistory;
	}

	public void setOpenMedHistory(boolean openMedHistory) {
		this.openMedHistory = openMedHistory;
	}

	public String getVisitCount() {
		return visitCount;
	}

	public void setVisitCount(String visitCount) {
		this.visitCount = visitCount;
	}

	public String getVisitAlways() {
		return visitAlways;
	}

	public void setVisitAlways(String visitAlways) {
		this.visitAlways = visitAlways;
	}

	public String getDiseasename() {
		return diseasename;
	}

	public void setDiseasename(String diseasename) {
		this.diseasename = diseasename;
	}

	public Date getVisitEndTime() {
		return visitEndTime;
	}

	public void setVisitEndTime(Date visitEndTime) {
		this.visitEndTime = visitEndTime;
	}
}
