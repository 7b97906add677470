/*
 * Holds the query result: direction and date as raw strings, plus the transfer details typed with
 * the single-transfer response's Trans class, so both responses share one detail shape.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTransQuery.realTimeSingleTransQueryResp;

import cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp.Trans;

public class RealTimeSingleTransQueryResp {
	
	/**
	 * No set of allowed directions is enforced here.
	 */
	private String MoneyWay; // 交易方向
	private String TransDate; // 交易日期
	private Trans Trans;
	
	public String getMoneyWay() {
		return MoneyWay;
	}
	public void setMoneyWay(String moneyWay) {
		MoneyWay = moneyWay;
	}
	public String getTransDate() {
		return TransDate;
	}
	public void setTransDate(String transDate) {
		TransDate = transDate;
	}
	public Trans getTrans() {
		return Trans;
	}
	public void setTrans(Trans trans) {
		Trans = trans;
	}
	
}
