package cn.com.gallaria.mi.service.finance.allinOne.common;

/**
 * 交易代码
 */
public class ENTransCode {
	/** 智能单笔转账 1988*/
	public static final String F1988 = "1988";
	/** 定期批量交易 1998*/
	public static final String F1998 = "1998";
	/** 交易状态查询 9188*/
	public static final String S9188 = "9188";
	/** 实时批量状态查询 9198*/
	public static final String F9198 = "9198";
}
