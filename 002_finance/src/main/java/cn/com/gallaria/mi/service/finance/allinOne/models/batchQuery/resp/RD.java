/*
 * Record in a query reply that holds the transaction state and payment information as strings,
 * exposed through getters only.
 */
package cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp;

import java.io.Serializable;

/**
 * 查询应答的交易记录
 */
@SuppressWarnings("serial")
public class RD implements Serializable {
	/**
	 * 交易状态 (2 为交易成功)
	 */
	private String TransState;
	/**
	 * 支付信息
	 */
	private String PayInfo;

	public String getTransState() {
		return TransState;
	}

	public String getPayInfo() {
		return PayInfo;
	}
}
