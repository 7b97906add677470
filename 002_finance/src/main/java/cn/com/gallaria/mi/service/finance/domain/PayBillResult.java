/*
 * Serializable record of one payment outcome: its own key, the serial number of the bill it
 * belongs to, the returned code, a failure-reason text and a creation time. The accessors store
 * and return values unchanged, with no checks. ReturnCode and the failure reason are free strings,
 * so their meaning is set by whatever code fills them.
 */
package cn.com.gallaria.mi.service.finance.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * @类名 ：PayBillResult
 * @描述 ：支付结果表
 */
@SuppressWarnings("serial")
public class PayBillResult implements Serializable {
	/**
	 * 主键
	 */
	private String ID;

	/**
	 * 流水号
	 */
	private String AccountBillID;

	/***
	 * 返回码
	 */
	private String ReturnCode;

	/***
	 * 支付失败原因
	 */
	private String PayFaildReason;

	/**
	 * 创建时间
	 */
	private Date CreateTime;

	public String getID() {
		return ID;
	}

	public void setID(String id) {
		this.ID = id;
	}

	public String getAccountBillID() {
		return AccountBillID;
	}

	public void setAccountBillID(String accountBillID) {
		AccountBillID = accountBillID;
	}

	public String getReturnCode() {
		return ReturnCode;
	}

	public void setReturnCode(String returnCode) {
		ReturnCode = returnCode;
	}

	public String getPayFaildReason() {
		return PayFaildReason;
	}

	public void setPayFaildReason(String payFaildReason) {
		PayFaildReason = payFaildReason;
	}

	public Date getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(Date createTime) {
		CreateTime = createTime;
	}

}
