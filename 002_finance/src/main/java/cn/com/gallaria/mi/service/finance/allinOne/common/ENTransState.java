/*
 * Holds the transaction-state codes as the strings "2", "3" and "6", which must be compared as
 * text rather than as ints.
 */
package cn.com.gallaria.mi.service.finance.allinOne.common;

/**
 * 交易状态
 */
public class ENTransState {

    /** 交易状态
     * 2--交易成功
     * 3--交易失败
     * 6--退票
	 */
	public static final String success = "2";
	public static final String fail = "3";
	public static final String retTicket = "6";

}
