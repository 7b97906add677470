package cn.com.gallaria.mi.service.finance.allinOne.models.head;

import java.io.Serializable;

/**
 * 报文头: sent in every request, and the bank's return code and message come back in it.
 */
@SuppressWarnings("serial")
public class PUB implements Serializable {
	/**
	 * 交易来源
	 */
	private String TransSource;
	/**
	 * 交易码 (1988 批量转账, 1998 查询)
	 */
	private String TransCode;
	/**
	 * 交易日期 yyyyMMdd
	 */
	private String TransDate;
	/**
	 * 交易时间 HHmmss
	 */
	private String TransTime;
	/**
	 * 报文序列号
	 */
	private String SeqID;
	/**
	 * 返回码 (success 为成功)
	 */
	private String RtnCode;
	/**
	 * 返回信息
	 */
	private String RtnMsg;

	public PUB(String transSource, String transCode, String transDate, String transTime, String seqID) {
		this.TransSource = transSource;
		this.TransCode = transCode;
		this.TransDate = transDate;
		this.TransTime = transTime;
		this.SeqID = seqID;
	}

	public String getRtnCode() {
		return RtnCode;
	}

	public String getRtnMsg() {
		return RtnMsg;
	}
}
