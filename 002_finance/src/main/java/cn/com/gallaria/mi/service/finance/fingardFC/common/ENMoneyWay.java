/*
 * Maps each fund-use purpose to its integer code. valueOf(int) decodes a received code, and
 * toString() encodes a constant back as its digits.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.common;

/*款项用途*/
public enum ENMoneyWay {
    PeerPayment(1),//同城支付
    PeerCollection(2),//同城收款
    CrossLinePayment(3),//跨城市支付
    CrossLineCollection(4),//跨城市收款
    LargeCrossLinePayment(5),//大额跨城市支付
    OnlineCrossLinePayment(6),//网银跨城市支付
    ComprehensivePayment(7),//综合资金支付
    /**
     * The codes skip 8, so they are not consecutive: ordinal() gives 7 for this constant, while
     * its code is 9.
     */
    UnionPayPayment(9);//银联同城支付
    private final int value;
    private ENMoneyWay(final int value) {
        this.value = value;
    }
    public int getValue(){return value;}

    public static ENMoneyWay valueOf(int value) {
        switch(value)
        {
            case 1:
                return ENMoneyWay.PeerPayment;
            case 2:
                return ENMoneyWay.PeerCollection;
            case 3:
                return ENMoneyWay.CrossLinePayment;
            case 4:
                return ENMoneyWay.CrossLineCollection;
            case 5:
                return ENMoneyWay.LargeCrossLinePayment;
            case 6:
                return ENMoneyWay.OnlineCrossLinePayment;
            case 7:
                return ENMoneyWay.ComprehensivePayment;
            case 9:
                return ENMoneyWay.UnionPayPayment;
            // Any code not listed, including 0 and 8, returns null.
            default:
                return null;
        }
    }
    /**
     * Returns the numeric code, e.g. "9" for UnionPayPayment, not the constant name that name()
     * gives.
     */
    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
