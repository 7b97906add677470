/*
 * Holds the body of a real-time single payment reply. Unlike the request body, MoneyWay here is a
 * String rather than an int, so compare it as text. Trans is the reply's own Trans class from this
 * package.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp;

/**
 * 委托代付-实时交易-RealTimeSingleTransResp实体model
 */
public class RealTimeSingleTransResp {

    /**资金方向(0到1,1出款)*/
    private String MoneyWay;

    /** 付款日期(格式yyyyMMdd) */
    private String TransDate;

    /** 交易内容 */
    private Trans Trans;

    public String getMoneyWay() {
        return MoneyWay;
    }

    public void setMoneyWay(String moneyWay) {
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
