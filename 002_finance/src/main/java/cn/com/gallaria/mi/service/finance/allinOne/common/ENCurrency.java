package cn.com.gallaria.mi.service.finance.allinOne.common;

/**
 * 货币
 */
public class ENCurrency {
	/*RMB--人民币
	HKD--港币
    USD-美元
    JPY-日元*/
	/** 人民币 */
	public static final String CNY = "CNY";
	
	/** 港币 */
	public static final String HKD = "HKD";


	/** 美元 */
	public static final String USD = "USD";

	/** 日元 */
	public static final String JPY = "JPY";


}
