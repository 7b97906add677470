/*
 * Carries the body of a real-time single payment request: a money-direction flag, a payment date
 * string and one Trans holding the payment details. Root pairs this body with Head.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransReq;

/**
 * 委托代付-实时交易-realTimeSingleTransReq实体model
 */
public class RealTimeSingleTransReq {

    /**资金方向(0到1,1出款)*/
    private int MoneyWay;

    /** 付款日期(格式yyyyMMdd) */
    private String TransDate;

    /** 交易内容 */
    private Trans Trans;

    public RealTimeSingleTransReq() {
    }

    /**
     * The fully qualified parameter type is the Trans class from this same package. The date is
     * stored as given, so it must already be an eight-digit yyyyMMdd string.
     */
    public RealTimeSingleTransReq(int moneyWay, String transDate, cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransReq.Trans trans) {
        MoneyWay = moneyWay;
        TransDate = transDate;
        Trans = trans;
    }

    public int getMoneyWay() {
        return MoneyWay;
    }

    public void setMoneyWay(int moneyWay) {
        MoneyWay = moneyWay;
    }

    public String getTransDate() {
        return TransDate;
    }

    public void setTransDate(String transDate) {
        TransDate = transDate;
    }

    public Trans getTrans() {
        return Trans;
    }

    public void setTrans(Trans trans) {
        Trans = trans;
    }
}
