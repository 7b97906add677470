/*
 * Holds card variety codes as one-digit strings, from "0" for a non-UnionPay card through "4" for
 * a prepaid card.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.common;

/*卡种类*/
public class ENCardVariety {
    public static final String NoUnionPayCard = "0";//非银联卡
    public static final String DebitCard = "1";//借记卡
    public static final String CreditCard = "2";//贷记卡
    public static final String SemiCreditCard = "3";//准贷记卡
    public static final String PrepaidCard = "4";//预付费卡
}
