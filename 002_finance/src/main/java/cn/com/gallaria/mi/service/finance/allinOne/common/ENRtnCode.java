/*
 * Holds the lowercase reply strings for a notification; matching with equals is case-sensitive, so
 * "Success" is not equal to success.
 */
package cn.com.gallaria.mi.service.finance.allinOne.common;

/**
 * Notification返回码
 */
public class ENRtnCode {
	/** 返回消息 1.Success：返回成功 2.Fail：失败 3.Exception：异常 4.Duplicate：重复 5.NotExists：订单不存在 6.Invalid：无效*/
	public static final String success = "success";
	public static final String fail = "fail";
	public static final String exception = "exception";
	public static final String duplicate = "duplicate";
	public static final String notexists = "notexists";
	public static final String invalid = "invalid";


}
