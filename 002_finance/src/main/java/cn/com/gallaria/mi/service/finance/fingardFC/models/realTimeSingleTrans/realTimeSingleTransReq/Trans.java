/*
 * Describes one outgoing payment inside a real-time single payment request: order number,
 * confirmation code, paying enterprise account, payee bank, account and name, area and bank
 * location, card type, public/private and urgency flags, amount, currency, identity details,
 * purpose, memo and two extension fields. You can build it with the full constructor, with the
 * short constructor that fills only the core payee and amount fields, or field by field through
 * the setters. It is then placed in RealTimeSingleTransReq. Nothing is validated here.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransReq;

import cn.com.gallaria.mi.service.finance.fingardFC.common.ENUrgent;

import java.math.BigDecimal;

/**
 * 委托代付-实时交易-Trans实体model
 */
public class Trans {

    /** 商户订单号 */
    private String TransNo;

    /** 客户确认号 */
    private String ProtocolCode;

    /** 企业账号 */
    private String EnterpriseAccNum;

    /** 收款方所属联行号 */
    private String CustBankCode;

    /** 收款方收款帐号 */
    private String CustAccNum;

    /** 收款方收款账户名 */
    private String CustAccName;

    /** 收款地区代码 */
    private String AreaCode;

    /** 开户行所在联行号 */
    private String BankLocationCode;

    /**开户行名称，自助渠道必输*/
    private String BankLocationName;

    /** 账户类型（0：个人借记卡，1：个人贷记卡（暂不支持），2：本行单位账户） */
    private int CardType;

    /** 对公私标记（	0：對公、1：對私 */
    private int IsPrivate;

    /** 是否加急 0：非加急；1：加急。  */
    private int IsUrgent;

    /** 支付金额 */
    private BigDecimal Amount;

    /** 币种(RMB) */
    private String Currency;

    /** 证件类型 */
    private String CertType;

    /** 证件号码 */
    private String CertNum;

    /** 手机号码 */
    private String Mobile;

    /** 付款用途 */
    private String Purpose;

    /** 备注 */
    private String Memo;

    /** 扩展字段1 */
    private String Extent1;

    /** 扩展字段2 */
    private String Extent2;

    /**
     * With this constructor, the int fields CardType, IsPrivate and IsUrgent start at Java's
     * default of 0, and every object field, Amount included, stays null until its setter is
     * called.
     */
    public Trans() {
    }

    /**
     * The argument order does not follow the field order. cardType, isPrivate, amount and isUrgent
     * come right after the payee name, and areaCode, bankLocationCode and bankLocationName come
     * last, after extent2. Most arguments are String, so swapping two of them still compiles;
     * check each caller against this signature, not against the field list.
     */
    public Trans(String transNo, String protocolCode, String enterpriseAccNum, String custBankCode, String custAccNum, String custAccName, int cardType, int isPrivate, BigDecimal amount, int isUrgent, String currency, String certType, String certNum, String mobile, String purpose, String memo, String extent1, String extent2, String areaCode, String bankLocationCode, String bankLocationName) {
        TransNo = transNo;
        ProtocolCode = protocolCode;
        EnterpriseAccNum = enterpriseAccNum;
        CustBankCode = custBankCode;
        CustAccNum = custAccNum;
        CustAccName = custAccName;
        AreaCode = areaCode;
        BankLocationCode = bankLocationCode;
        BankLocationName = bankLocationName;
        CardType = cardType;
        IsPrivate = isPrivate;
        IsUrgent = isUrgent;
        Amount = amount;
        Currency = currency;
        CertType = certType;
        CertNum = certNum;
        Mobile = mobile;
        Purpose = purpose;
        Memo = memo;
        Extent1 = extent1;
        Extent2 = extent2;
    }

    /**
     * Sets only the nine core fields plus IsUrgent. AreaCode, BankLocationCode, BankLocationName,
     * Currency, the identity fields, Mobile, Purpose, Memo and both extension fields stay null and
     * must be set afterwards if the message needs them.
     */
    public Trans(String transNo, String protocolCode, String enterpriseAccNum, String custBankCode, String custAccNum, String custAccName, int cardType, int isPrivate, BigDecimal amount) {
        TransNo = transNo;
        ProtocolCode = protocolCode;
        EnterpriseAccNum = enterpriseAccNum;
        CustBankCode = custBankCode;
        CustAccNum = custAccNum;
        CustAccName = custAccName;
        CardType = cardType;
        IsPrivate = isPrivate;
        // Urgency is not a parameter here; it is taken from ENUrgent.NoUrgent. A caller who wants
        // an urgent payment must call setIsUrgent afterwards.
        IsUrgent = ENUrgent.NoUrgent.getValue();
        Amount = amount;
    }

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

    public String getEnterpriseAccNum() {
        return EnterpriseAccNum;
    }

    public void setEnterpriseAccNum(String enterpriseAccNum) {
        EnterpriseAccNum = enterpriseAccNum;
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

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getBankLocationCode() {
        return BankLocationCode;
    }

    public void setBankLocationCode(String bankLocationCode) {
        BankLocationCode = bankLocationCode;
    }

    public String getBankLocationName() {
        return BankLocationName;
    }

    public void setBankLocationName(String bankLocationName) {
        BankLocationName = bankLocationName;
    }

    /**
     * CardType is a plain int, so nothing here rejects a value outside the listed codes. The same
     * holds for IsPrivate and IsUrgent.
     */
    public int getCardType() {
        return CardType;
    }

    public void setCardType(int cardType) {
        CardType = cardType;
    }

    public int getIsPrivate() {
        return IsPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        IsPrivate = isPrivate;
    }

    public int getIsUrgent() {
        return IsUrgent;
    }

    public void setIsUrgent(int isUrgent) {
        IsUrgent = isUrgent;
    }

    /**
     * Amount is a BigDecimal, so it keeps an exact decimal value such as 100.50 with no binary
     * rounding. It is null if the object came from the no-argument constructor and setAmount was
     * never called.
     */
    public BigDecimal getAmount() {
        return Amount;
    }

    public void setAmount(BigDecimal amount) {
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

    public String getPurpose() {
        return Purpose;
    }

    public void setPurpose(String purpose) {
        Purpose = purpose;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public String getExtent1() {
        return Extent1;
    }

    public void setExtent1(String extent1) {
        Extent1 = extent1;
    }

    public String getExtent2() {
        return Extent2;
    }

    public void setExtent2(String extent2) {
        Extent2 = extent2;
    }
}
