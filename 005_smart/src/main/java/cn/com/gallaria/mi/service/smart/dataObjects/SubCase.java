package cn.com.gallaria.mi.service.smart.dataObjects;

import cn.com.gallaria.mi.service.smart.domain.Case;

/**
 * A sub-case: an sm_case row under a parent case (PARENTCASEID), read with its reception id.
 */
public class SubCase extends Case {

	private static final long serialVersionUID = 1L;

	private String receptionId;

	public String getReceptionId() {
		return receptionId;
	}

	public void setReceptionId(String receptionId) {
		this.receptionId = receptionId;
	}
}
