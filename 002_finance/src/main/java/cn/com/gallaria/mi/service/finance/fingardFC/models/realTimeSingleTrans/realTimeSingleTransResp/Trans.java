/*
 * Describes one payment as reported back in a real-time single payment reply. It repeats the order
 * number, confirmation code, payee details, amount, currency and identity data, and adds the
 * outcome in State, InfoCode and Info plus two fields filled by the bank. It has no enterprise
 * account, area or bank location fields, unlike the request Trans. Every field is a String and
 * there is only the implicit constructor, so the object is filled through its setters.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp;

/**
 * 委托代付-实时交易-Trans实体model
 */
public class Trans {

    /** 商户订单号 */
    private String TransNo;

    /** 客户确认号 */
    private String ProtocolCode;

    /** 收款方所属联行号 */
    private String CustBankCode;

    /** 收款方收款帐号 */
    private String CustAccNum;

    /** 收款方收款账户名 */
    private String CustAccName;

    /** 支付金额 */
    private String Amount;

    /** 币种(RMB) */
    private String Currency;

    /** 证件类型 */
    private String CertType;

    /** 证件号码 */
    private String CertNum;

    /** 手机号码 */
    private String Mobile;

    /** 状态 */
    private String State;

    /** 状态码 */
    private String InfoCode;

    /** 提示信息 */
    private String Info;

    /** 银行回文填充字段一 */
    private String BankExtent1;

    /** 银行回文填充字段二 */
    private String BankExtent2;

    public String getTransNo() {
        return TransNo;
    }

    public void setTransNo(String transNo) {
        TransNo = transNo;
    }

    public String getProtocolCode() {
        return ProtocolCode;
    }

    public void setProtocolCode(String protocolCode) {
        ProtocolCode = protocolCode;
    }

    public String getCustBankCode() {
        return CustBankCode;
    }

    public void setCustBankCode(String custBankCode) {
        CustBankCode = custBankCode;
    }

    public String getCustAccNum() {
        return CustAccNum;
    }

    public void setCustAccNum(String custAccNum) {
        CustAccNum = custAccNum;
    }

    public String getCustAccName() {
        return CustAccName;
    }

    public void setCustAccName(String custAccName) {
        CustAccName = custAccName;
    }

    /**
     * Amount is text here, not a BigDecimal as in the request Trans. To check it against the
     * amount sent, use new BigDecimal(getAmount()), which fails on null or non-numeric text. Then
     * compare with compareTo, since equals treats 100.5 and 100.50 as different.
     */
    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public String getCertType() {
        return CertType;
    }

    public void setCertType(String certType) {
        CertType = certType;
    }

    public String getCertNum() {
        return CertNum;
    }

    public void setCertNum(String certNum) {
        CertNum = certNum;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    /**
     * State, InfoCode and Info are plain strings with no codes defined in this class, so read all
     * three together to judge the payment outcome.
     */
    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getInfoCode() {
        return InfoCode;
    }

    public void setInfoCode(String infoCode) {
        InfoCode = infoCode;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public String getBankExtent1() {
        return BankExtent1;
    }

    public void setBankExtent1(String bankExtent1) {
        BankExtent1 = bankExtent1;
    }

    public String getBankExtent2() {
        return BankExtent2;
    }

    public void setBankExtent2(String bankExtent2) {
        BankExtent2 = bankExtent2;
    }
}
