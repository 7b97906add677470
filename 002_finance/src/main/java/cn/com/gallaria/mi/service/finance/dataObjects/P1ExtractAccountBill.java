/*
 * Extends the shared account-bill record with the data an extract bill carries: the receiving
 * account and bank, a status with its own reason and operator time, id and name, a parallel
 * remittance status with its own reason and operator fields, and pay results such as return code,
 * failure reason and try count. The constructor fills everything except the four trading and
 * settlement fields, which stay null until their setters run. Apart from the constructor's super
 * call, each member only stores or returns a field.
 */
package cn.com.gallaria.mi.service.finance.dataObjects;

import cn.com.gallaria.mi.service.finance.domain.AccountBill;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class P1ExtractAccountBill extends AccountBill
  implements Serializable
{
  /**
   * Receiving account number, paired with ReceiverAccountType, which is an enum here while
   * P1ExtractAccountBillInfo keeps the account type as a String.
   */
  private String ReceiverAccountNo;
  private CommonEnum.PartnerAccountType ReceiverAccountType;
  private CommonEnum.P1ExtractAccountBillStatusEnums BillStatus;
  private String BankBin;
  private String BankName;
  private String BankCode;
  private String Reason;
  /**
   * OperTime, OperID and OperName record who acted on BillStatus and when; the Remittance* fields
   * below form the matching set for RemittanceStatus.
   */
  private Date OperTime;
  private String OperID;
  private String OperName;
  /**
   * Typed as RemittanceStatusEnums, the same type PayInfo carries for a remittance bill status.
   */
  private CommonEnum.RemittanceStatusEnums RemittanceStatus;
  private String RemittanceReason;
  private Date RemittanceOperTime;
  private String RemittanceOperID;
  private String RemittanceOperName;
  /**
   * ReturnCode, PayFaildReason and PayTryCount hold the outcome of paying the bill; PayTryCount is
   * an Integer, so null means no count has been recorded, which is distinct from zero.
   */
  private String ReturnCode;
  private String PayFaildReason;
  private Integer PayTryCount;
  /**
   * The four fields from TradingNo down to SettlementWay are not constructor parameters, so a new
   * instance has them null until their setters are called.
   */
  private String TradingNo;
  private String TradingType;
  private String BusinessType;
  private String SettlementWay;

  public String getReceiverAccountNo()
  {
    return this.ReceiverAccountNo;
  }

  public void setReceiverAccountNo(String receiverAccountNo) {
    this.ReceiverAccountNo = receiverAccountNo;
  }

  public CommonEnum.PartnerAccountType getReceiverAccountType() {
    return this.ReceiverAccountType;
  }

  public void setReceiverAccountType(CommonEnum.PartnerAccountType receiverAccountType) {
    this.ReceiverAccountType = receiverAccountType;
  }

  public CommonEnum.P1ExtractAccountBillStatusEnums getBillStatus() {
    return this.BillStatus;
  }

  public void setBillStatus(CommonEnum.P1ExtractAccountBillStatusEnums billStatus) {
    this.BillStatus = billStatus;
  }

  public String getBankBin() {
    return this.BankBin;
  }

  public void setBankBin(String bankBin) {
    this.BankBin = bankBin;
  }

  public String getBankName() {
    return this.BankName;
  }

  public void setBankName(String bankName) {
    this.BankName = bankName;
  }

  public String getBankCode() {
    return this.BankCode;
  }

  public void setBankCode(String bankCode) {
    this.BankCode = bankCode;
  }

  public String getReason() {
    return this.Reason;
  }

  public void setReason(String reason) {
    this.Reason = reason;
  }

  public Date getOperTime() {
    return this.OperTime;
  }

  public void setOperTime(Date operTime) {
    this.OperTime = operTime;
  }

  public String getOperID() {
    return this.OperID;
  }

  public void setOperID(String operID) {
    this.OperID = operID;
  }

  public String getOperName() {
    return this.OperName;
  }

  public void setOperName(String operName) {
    this.OperName = operName;
  }

  public CommonEnum.RemittanceStatusEnums getRemittanceStatus() {
    return this.RemittanceStatus;
  }

  public void setRemittanceStatus(CommonEnum.RemittanceStatusEnums remittanceStatus) {
    this.RemittanceStatus = remittanceStatus;
  }

  public String getRemittanceReason() {
    return this.RemittanceReason;
  }

  public void setRemittanceReason(String remittanceReason) {
    this.RemittanceReason = remittanceReason;
  }

  public Date getRemittanceOperTime() {
    return this.RemittanceOperTime;
  }

  public void setRemittanceOperTime(Date remittanceOperTime) {
    this.RemittanceOperTime = remittanceOperTime;
  }

  public String getRemittanceOperID() {
    return this.RemittanceOperID;
  }

  public void setRemittanceOperID(String remittanceOperID) {
    this.RemittanceOperID = remittanceOperID;
  }

  public String getRemittanceOperName() {
    return this.RemittanceOperName;
  }

  public void setRemittanceOperName(String remittanceOperName) {
    this.RemittanceOperName = remittanceOperName;
  }

  public String getReturnCode()
  {
    return this.ReturnCode;
  }

  public void setReturnCode(String returncode)
  {
    this.ReturnCode = returncode;
  }

  public String getPayFaildReason()
  {
    return this.PayFaildReason;
  }

  public void setPayFaildReason(String payfaildreason)
  {
    this.PayFaildReason = payfaildreason;
  }

  /**
   * May return null; unboxing the result into an int would then throw NullPointerException.
   */
  public Integer getPayTryCount()
  {
    return this.PayTryCount;
  }

  public void setPayTryCount(Integer paytrycount)
  {
    this.PayTryCount = paytrycount;
  }

  public String getTradingNo()
  {
    return this.TradingNo;
  }

  public void setTradingNo(String tradingno)
  {
    this.TradingNo = tradingno;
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

  public void setSettlementWay(String settlementWay)
  {
    this.SettlementWay = settlementWay;
  }

  /**
   * Arguments are positional and their order differs from the field order: bankBin, bankCode, then
   * bankName, with billStatus after the bank data. Swapping two adjacent String arguments still
   * compiles but stores the values in the wrong fields; for example, passing "X", "Y", "Z" in
   * those three positions sets BankBin to X, BankCode to Y and BankName to Z.
   */
  public P1ExtractAccountBill(String id, String accountID, String itemName, String itemID, BigDecimal balance, Date time, String receiverAccountNo, CommonEnum.PartnerAccountType receiverAccountType, String bankBin, String bankCode, String bankName, CommonEnum.P1ExtractAccountBillStatusEnums billStatus, String reason, Date operTime, String operID, String operName, CommonEnum.RemittanceStatusEnums remittanceStatus, String remittanceReason, Date remittanceOperTime, String remittanceOperID, String remittanceOperName, String returnCode, String payFaildReason, Integer payTryCount) {
    // The first six arguments go unchanged to AccountBill; only the remaining ones are stored in
    // this class.
    super(id, accountID, itemName, itemID, balance, time);
    this.ReceiverAccountNo = receiverAccountNo;
    this.ReceiverAccountType = receiverAccountType;
    this.BillStatus = billStatus;
    this.BankBin = bankBin;
    this.BankCode = bankCode;
    this.BankName = bankName;
    this.Reason = reason;
    this.OperTime = operTime;
    this.OperID = operID;
    this.OperName = operName;
    this.RemittanceStatus = remittanceStatus;
    this.RemittanceReason = remittanceReason;
    this.RemittanceOperTime = remittanceOperTime;
    this.RemittanceOperID = remittanceOperID;
    this.RemittanceOperName = remittanceOperName;
    this.ReturnCode = returnCode;
    this.PayFaildReason = payFaildReason;
    this.PayTryCount = payTryCount;
  }
}
