package cn.com.gallaria.mi.service.finance.allinOne.common;

/**
 *结算方式
 */
public class ENSettlementMode {
	/*F02--3000一下联行转账
	1--大额转账 */
	/**3000一下联行转账 */
	public static final String F02 = "F02";	
	/** 大额转账 */
	public static final String F1 = "1";
	
}
