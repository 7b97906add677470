/*
 * Flat, serializable view of an extract bill combined with the receiver's personal and bank
 * details and its review, remittance and payment results. Unlike P1ExtractAccountBill it does not
 * extend AccountBill: it keeps ID, Balance and Time in its own fields, and it holds every status
 * and account type as a String rather than an enum. It has no declared constructor, so it is built
 * with the implicit no-argument constructor and every field starts null until a setter fills it.
 * P1ExtractPartnerBillInfo extends it with item and partner-bill fields.
 */
package cn.com.gallaria.mi.service.finance.dataObjects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class P1ExtractAccountBillInfo
  implements Serializable
{
  /**
   * JavaBeans introspection derives property names from the getters, not from the capitalised
   * field names, so getID yields the property ID.
   */
  private String ID;
  private BigDecimal Balance;
  private Date Time;
  /**
   * Status, P1ExtractAccountBillStatus and RemittanceAccountBillStatus are separate Strings; each
   * is set independently and none is derived from another.
   */
  private String Status;
  private String ReceiverAccountName;
  /**
   * Spelled with an upper-case NO, so the accessors are getReceiverAccountNO and
   * setReceiverAccountNO, unlike getReceiverAccountNo on P1ExtractAccountBill; name-based copying
   * between the two types would not match this pair.
   */
  private String ReceiverAccountNO;
  private String ReceiverAccountType;
  /**
   * The four P1ExtractAccountBill* fields hold the bill's review result: reason, operator time,
   * operator id and name, and status as text.
   */
  private String P1ExtractAccountBillReason;
  private Date P1ExtractAccountBillOperTime;
  private String P1ExtractAccountBillOperId;
  private String P1ExtractAccountBillOperName;
  private String P1ExtractAccountBillStatus;
  /**
   * RealName through Gender describe the receiving person and their bank; apart from BankName,
   * P1ExtractAccountBill carries none of these.
   */
  private String RealName;
  private String IDNumberType;
  private String IDNumber;
  private String MobilePhone;
  private String IntoOrg;
  private String MemberID;
  private String SerialNumber;
  private String BankName;
  private String Gender;
  /**
   * The RemittanceAccountBill* group mirrors the remittance operator fields of
   * P1ExtractAccountBill, with the status held as a String instead of RemittanceStatusEnums.
   */
  private Date RemittanceAccountBillOperTime;
  private String RemittanceAccountBillOperID;
  private String RemittanceAccountBillOperName;
  private String RemittanceAccountBillReason;
  private String RemittanceAccountBillStatus;
  /**
   * ReturnCode through TradingNO carry payment results and trading data; the bank code is named
   * PayBankCode here, while P1ExtractAccountBill stores it in a field named BankCode.
   */
  private String ReturnCode;
  private String PayBankCode;
  private Integer PayTryCount;
  private String PayFaildReason;
  private String TradingType;
  private String BusinessType;
  private String SettlementWay;
  /**
   * Spelled TradingNO, so the accessors are getTradingNO and setTradingNO, whereas
   * P1ExtractAccountBill uses getTradingNo.
   */
  private String TradingNO;

  public String getID()
  {
    return this.ID;
  }

  public void setID(String iD) {
    this.ID = iD;
  }

  /**
   * Returns the stored BigDecimal reference itself; BigDecimal is immutable, so callers cannot
   * change the amount through it.
   */
  public BigDecimal getBalance() {
    return this.Balance;
  }

  public void setBalance(BigDecimal balance) {
    this.Balance = balance;
  }

  /**
   * Returns the stored Date object itself; Date is mutable, so a caller that changes the returned
   * object changes this record's Time.
   */
  public Date getTime() {
    return this.Time;
  }

  public void setTime(Date time) {
    this.Time = time;
  }

  public String getStatus() {
    return this.Status;
  }

  public void setStatus(String status) {
    this.Status = status;
  }

  public String getReceiverAccountName() {
    return this.ReceiverAccountName;
  }

  public void setReceiverAccountName(String receiverAccountName) {
    this.ReceiverAccountName = receiverAccountName;
  }

  public String getReceiverAccountNO() {
    return this.ReceiverAccountNO;
  }

  public void setReceiverAccountNO(String receiverAccountNO) {
    this.ReceiverAccountNO = receiverAccountNO;
  }

  public String getReceiverAccountType() {
    return this.ReceiverAccountType;
  }

  public void setReceiverAccountType(String receiverAccountType) {
    this.ReceiverAccountType = receiverAccountType;
  }

  public String getP1ExtractAccountBillReason() {
    return this.P1ExtractAccountBillReason;
  }

  public void setP1ExtractAccountBillReason(String p1ExtractAccountBillReason) {
    this.P1ExtractAccountBillReason = p1ExtractAccountBillReason;
  }

  public Date getP1ExtractAccountBillOperTime() {
    return this.P1ExtractAccountBillOperTime;
  }

  public void setP1ExtractAccountBillOperTime(Date p1ExtractAccountBillOperTime) {
    this.P1ExtractAccountBillOperTime = p1ExtractAccountBillOperTime;
  }

  public String getP1ExtractAccountBillOperId() {
    return this.P1ExtractAccountBillOperId;
  }

  public void setP1ExtractAccountBillOperId(String p1ExtractAccountBillOperId) {
    this.P1ExtractAccountBillOperId = p1ExtractAccountBillOperId;
  }

  public String getP1ExtractAccountBillOperName() {
    return this.P1ExtractAccountBillOperName;
  }

  public void setP1ExtractAccountBillOperName(String p1ExtractAccountBillOperName) {
    this.P1ExtractAccountBillOperName = p1ExtractAccountBillOperName;
  }

  public String getP1ExtractAccountBillStatus() {
    return this.P1ExtractAccountBillStatus;
  }

  public void setP1ExtractAccountBillStatus(String p1ExtractAccountBillStatus) {
    this.P1ExtractAccountBillStatus = p1ExtractAccountBillStatus;
  }

  public String getRealName() {
    return this.RealName;
  }

  public void setRealName(String realName) {
    this.RealName = realName;
  }

  public String getIDNumberType() {
    return this.IDNumberType;
  }

  public void setIDNumberType(String iDNumberType) {
    this.IDNumberType = iDNumberType;
  }

  public String getIDNumber() {
    return this.IDNumber;
  }

  public void setIDNumber(String iDNumber) {
    this.IDNumber = iDNumber;
  }

  public String getMobilePhone() {
    return this.MobilePhone;
  }

  public void setMobilePhone(String mobilePhone) {
    this.MobilePhone = mobilePhone;
  }

  public String getIntoOrg() {
    return this.IntoOrg;
  }

  public void setIntoOrg(String intoOrg) {
    this.IntoOrg = intoOrg;
  }

  public String getMemberID() {
    return this.MemberID;
  }

  public void setMemberID(String memberID) {
    this.MemberID = memberID;
  }

  public String getSerialNumber() {
    return this.SerialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.SerialNumber = serialNumber;
  }

  public String getBankName() {
    return this.BankName;
  }

  public void setBankName(String bankName) {
    this.BankName = bankName;
  }

  public String getGender() {
    return this.Gender;
  }

  public void setGender(String gender) {
    this.Gender = gender;
  }

  public Date getRemittanceAccountBillOperTime() {
    return this.RemittanceAccountBillOperTime;
  }

  public void setRemittanceAccountBillOperTime(Date remittanceAccountBillOperTime) {
    this.RemittanceAccountBillOperTime = remittanceAccountBillOperTime;
  }

  public String getRemittanceAccountBillOperID() {
    return this.RemittanceAccountBillOperID;
  }

  public void setRemittanceAccountBillOperID(String remittanceAccountBillOperID) {
    this.RemittanceAccountBillOperID = remittanceAccountBillOperID;
  }

  public String getRemittanceAccountBillOperName() {
    return this.RemittanceAccountBillOperName;
  }

  public void setRemittanceAccountBillOperName(String remittanceAccountBillOperName) {
    this.RemittanceAccountBillOperName = remittanceAccountBillOperName;
  }

  public String getRemittanceAccountBillReason() {
    return this.RemittanceAccountBillReason;
  }

  public void setRemittanceAccountBillReason(String remittanceAccountBillReason) {
    this.RemittanceAccountBillReason = remittanceAccountBillReason;
  }

  public String getRemittanceAccountBillStatus() {
    return this.RemittanceAccountBillStatus;
  }

  public void setRemittanceAccountBillStatus(String remittanceAccountBillStatus) {
    this.RemittanceAccountBillStatus = remittanceAccountBillStatus;
  }

  public String getReturnCode()
  {
    return this.ReturnCode;
  }

  public void setReturnCode(String returncode)
  {
    this.ReturnCode = returncode;
  }

  public String getPayBankCode()
  {
    return this.PayBankCode;
  }

  public void setPayBankCode(String paybankcode)
  {
    this.PayBankCode = paybankcode;
  }

  /**
   * Integer rather than int, so an unset count is null, and auto-unboxing it would throw
   * NullPointerException.
   */
  public Integer getPayTryCount()
  {
    return this.PayTryCount;
  }

  public void setPayTryCount(Integer paytrycount)
  {
    this.PayTryCount = paytrycount;
  }

  public String getPayFaildReason()
  {
    return this.PayFaildReason;
  }

  public void setPayFaildReason(String payfaildreason)
  {
    this.PayFaildReason = payfaildreason;
  }

  public String getTradingType()
  {
    return this.TradingType;
  }

  public void setTradingType(String tradingtype)
  {
    this.TradingType = tradingtype;
  }

  public String getBusinessType()
  {
    return this.BusinessType;
  }

  public void setBusinessType(String businesstype)
  {
    this.BusinessType = businesstype;
  }

  public String getSettlementWay()
  {
    return this.SettlementWay;
  }

  public void setSettlementWay(String settlementway)
  {
    this.SettlementWay = settlementway;
  }

  public String getTradingNO()
  {
    return this.TradingNO;
  }

  public void setTradingNO(String tradingno)
  {
    this.TradingNO = tradingno;
  }
}
