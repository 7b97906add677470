/*
 * Holds two counts, amCount and pmCount, as strings set and read through plain accessors; both
 * stay null until set, and nothing parses them as numbers.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;

public class AppointCount implements Serializable {

	private static final long serialVersionUID = 1L;

	private String amCount;
	private String pmCount;

	public String getAmCount() {
		return amCount;
	}

	public void setAmCount(String amCount) {
		this.amCount = amCount;
	}

	public String getPmCount() {
		return pmCount;
	}

	public void setPmCount(String pmCount) {
		this.pmCount = pmCount;
	}
}
