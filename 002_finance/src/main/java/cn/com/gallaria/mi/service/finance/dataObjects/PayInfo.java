/*
 * Carries one payment result keyed by account bill id: return code, failure reason, try count,
 * remittance status, and trading, business and settlement descriptors. Its fields match in type
 * the pay-result fields of P1ExtractAccountBill, but it does not implement Serializable and has no
 * declared constructor, so each field starts null until it is set.
 */
package cn.com.gallaria.mi.service.finance.dataObjects;

public class PayInfo
{
  /**
   * Identifies which bill the result belongs to; it is an ordinary field with no check for null or
   * format.
   */
  private String accountbillid;
  private String returncode;
  private String payfaildreason;
  private Integer paytrycount;
  /**
   * Same RemittanceStatusEnums type as the RemittanceStatus field of P1ExtractAccountBill, so no
   * conversion is needed between them.
   */
  private CommonEnum.RemittanceStatusEnums remittanceaccountbillstatus;
  private String tradingtype;
  private String businesstype;
  private String settlementway;

  public String getAccountbillid()
  {
    return this.accountbillid;
  }

  public void setAccountbillid(String accountbillid)
  {
    this.accountbillid = accountbillid;
  }

  public String getReturncode()
  {
    return this.returncode;
  }

  public void setReturncode(String returncode)
  {
    this.returncode = returncode;
  }

  public String getPayfaildreason()
  {
    return this.payfaildreason;
  }

  public void setPayfaildreason(String payfaildreason)
  {
    this.payfaildreason = payfaildreason;
  }

  public Integer getPaytrycount()
  {
    return this.paytrycount;
  }

  public void setPaytrycount(Integer paytrycount)
  {
    this.paytrycount = paytrycount;
  }

  public CommonEnum.RemittanceStatusEnums getRemittanceaccountbillstatus() {
    return this.remittanceaccountbillstatus;
  }

  public void setRemittanceaccountbillstatus(CommonEnum.RemittanceStatusEnums remittanceaccountbillstatus) {
    this.remittanceaccountbillstatus = remittanceaccountbillstatus;
  }

  public String getTradingtype()
  {
    return this.tradingtype;
  }

  public void setTradingtype(String tradingtype)
  {
    this.tradingtype = tradingtype;
  }

  public String getBusinesstype()
  {
    return this.businesstype;
  }

  public void setBusinesstype(String businesstype)
  {
    this.businesstype = businesstype;
  }

  public String getSettlementway()
  {
    return this.settlementway;
  }

  public void setSettlementway(String settlementway)
  {
    this.settlementway = settlementway;
  }
}
