/*
 * Request body for the card information query; it holds only the customer account number, which
 * the field comment equates with the card number.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.cardInfo.cardInfoReq;

/*---/Root/CardInfoReq
 *---包体*/
public class CardInfoReq {
    private String CustAct;//  basic string true 客户账号 M   帐号等于卡号

    public CardInfoReq() {
    }

    public CardInfoReq(String custAct) {
        CustAct = custAct;
    }

    public String getCustAct() {
        return CustAct;
    }

    public void setCustAct(String custAct) {
        CustAct = custAct;
    }
}
