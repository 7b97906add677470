/*
 * Lists transaction currency codes as ISO 4217 three-letter strings.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.common;

/*交易币种*/
public class ENCurrency {
    public static final String CNY = "CNY";//人民币
    public static final String HKD = "HKD";//港币
    public static final String USD = "USD";//美元
}
