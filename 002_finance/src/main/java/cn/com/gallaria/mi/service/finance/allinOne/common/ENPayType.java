package cn.com.gallaria.mi.service.finance.allinOne.common;

/**
 * 支付类型
 */
public class ENPayType {
	/*110-同城转账
	P2--同行转账*/
	/** 同城转账 */
	public static final String F110 = "110";	
	/** 同行转账 */
	public static final String P2 = "P2";
	
}
