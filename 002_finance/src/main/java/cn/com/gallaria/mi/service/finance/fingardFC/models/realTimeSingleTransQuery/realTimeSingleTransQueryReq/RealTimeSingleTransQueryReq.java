/*
 * Holds the serial number and date of an earlier transfer as the query body; both are plain
 * strings stored as given, with no format check.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTransQuery.realTimeSingleTransQueryReq;

public class RealTimeSingleTransQueryReq {
	
	private String TransNo; // 原交易流水号
	private String TransDate; // 原交易日期
			
	public RealTimeSingleTransQueryReq() {
		super();
	}
	
	/**
	 * Assigns both fields directly, so null arguments leave them null.
	 */
	public RealTimeSingleTransQueryReq(String transNo, String transDate) {
		super();
		TransNo = transNo;
		TransDate = transDate;
	}
	
	public String getTransNo() {
		return TransNo;
	}
	
	public void setTransNo(String transNo) {
		TransNo = transNo;
	}
	
	public String getTransDate() {
		return TransDate;
	}
	
	public void setTransDate(String transDate) {
		TransDate = transDate;
	}
	
}
