/*
 * Extends the shared account-bill record with a partner bill's receiving account and bank name,
 * its status as PartnerAccountBillStatusEnums, the operator review (reason, time, id and name),
 * and the payment results: return code, failure reason and try count. Its only constructor takes
 * all sixteen values, passes the first six to AccountBill and stores the rest.
 */
package cn.com.gallaria.mi.service.finance.dataObjects;

import cn.com.gallaria.mi.service.finance.domain.AccountBill;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PartnerAccountBill extends AccountBill
  implements Serializable
{
  private String ReceiverAccountNo;
  private CommonEnum.PartnerAccountBillStatusEnums BillStatus;
  private String BankName;
  private Date OperTime;
  private String OperID;
  private String OperName;
  /**
   * Integer, so null stands for no recorded count, which is distinct from zero; unboxing null
   * throws NullPointerException.
   */
  private Integer PayTryCount;
  private String Reason;
  /**
   * ReturnCode and PayFaildReason are plain Strings, and nothing in this class enforces a format
   * on them.
   */
  private String ReturnCode;
  private String PayFaildReason;

  public String getReceiverAccountNo()
  {
    return this.ReceiverAccountNo;
  }

  public void setReceiverAccountNo(String receiverAccountNo) {
    this.ReceiverAccountNo = receiverAccountNo;
  }

  public CommonEnum.PartnerAccountBillStatusEnums getBillStatus() {
    return this.BillStatus;
  }

  public void setBillStatus(CommonEnum.PartnerAccountBillStatusEnums billStatus) {
    this.BillStatus = billStatus;
  }

  public String getBankName() {
    return this.BankName;
  }

  public void setBankName(String bankName) {
    this.BankName = bankName;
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

  public Integer getPayTryCount() {
    return this.PayTryCount;
  }

  public void setPayTryCount(Integer payTryCount) {
    this.PayTryCount = payTryCount;
  }

  public String getReason() {
    return this.Reason;
  }

  public void setReason(String reason) {
    this.Reason = reason;
  }

  public String getReturnCode() {
    return this.ReturnCode;
  }

  public void setReturnCode(String returncode) {
    this.ReturnCode = returncode;
  }

  public String getPayFaildReason() {
    return this.PayFaildReason;
  }

  public void setPayFaildReason(String payfaildreason) {
    this.PayFaildReason = payfaildreason;
  }

  /**
   * Parameter order is receiverAccountNo, bankName, billStatus and reason, then the operator data,
   * with returnCode, payFaildReason and payTryCount last. This differs from the field order, and
   * because several adjacent parameters are Strings, a swapped argument still compiles. Unlike
   * P1ExtractAccountBill, there is no receiver account type, bank code or remittance data.
   */
  public PartnerAccountBill(String id, String accountID, String itemName, String itemID, BigDecimal balance, Date time, String receiverAccountNo, String bankName, CommonEnum.PartnerAccountBillStatusEnums billStatus, String reason, Date operTime, String operID, String operName, String returnCode, String payFaildReason, Integer payTryCount) {
    super(id, accountID, itemName, itemID, balance, time);
    this.ReceiverAccountNo = receiverAccountNo;
    this.BillStatus = billStatus;
    this.BankName = bankName;
    this.Reason = reason;
    this.OperTime = operTime;
    this.OperID = operID;
    this.OperName = operName;
    this.ReturnCode = returnCode;
    this.PayFaildReason = payFaildReason;
    this.PayTryCount = payTryCount;
  }
}
