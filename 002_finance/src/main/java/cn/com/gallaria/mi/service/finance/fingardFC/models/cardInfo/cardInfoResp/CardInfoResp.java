/*
 * Plain bean filled from the bank's balance reply, with its three fields held as they are parsed.
 * Every field stays a string, the balance included, so a balance arrives as text such as "1000.00"
 * and needs parsing before any arithmetic.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.cardInfo.cardInfoResp;

/*---/Root/CardInfoResp
 * 查询卡折余额应答体
 */
public class CardInfoResp {

    /** 查询的卡折账号 */
    private String CustAct;

    /** 账户名称 */
    private String AccName;

    /** 卡折余额 */
    private String Balance;

    public String getCustAct() {
        return CustAct;
    }

    public void setCustAct(String custAct) {
        CustAct = custAct;
    }

    public String getAccName() {
        return AccName;
    }

    public void setAccName(String accName) {
        AccName = accName;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }
}
