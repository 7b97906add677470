/*
 * Adds, on top of every field inherited from P1ExtractAccountBillInfo, the item a bill belongs to
 * and a separate partner-bill review record with its own status, reason, operator time, id and
 * name, held as Strings or a Date. Like its parent, it has only the implicit no-argument
 * constructor, so every field, inherited or not, starts null.
 */
package cn.com.gallaria.mi.service.finance.dataObjects;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable is already inherited from the parent, so repeating it here has no extra effect.
 */
public class P1ExtractPartnerBillInfo extends P1ExtractAccountBillInfo
  implements Serializable
{
  private String ItemID;
  private String ItemName;
  private String PartnerAccountBillStatus;
  private String PartnerAccountBillReason;
  private Date PartnerAccountBillOperTime;
  /**
   * Spelled with a lower-case b in "bill", so the accessors are getPartnerAccountbillOperID and
   * setPartnerAccountbillOperID, unlike the other PartnerAccountBill* accessors.
   */
  private String PartnerAccountbillOperID;
  private String PartnerAccountBillOperName;

  public String getItemID()
  {
    return this.ItemID;
  }

  public void setItemID(String itemID) {
    this.ItemID = itemID;
  }

  public String getItemName() {
    return this.ItemName;
  }

  public void setItemName(String itemName) {
    this.ItemName = itemName;
  }

  public String getPartnerAccountBillStatus() {
    return this.PartnerAccountBillStatus;
  }

  public void setPartnerAccountBillStatus(String partnerAccountBillStatus) {
    this.PartnerAccountBillStatus = partnerAccountBillStatus;
  }

  public String getPartnerAccountBillReason() {
    return this.PartnerAccountBillReason;
  }

  public void setPartnerAccountBillReason(String partnerAccountBillReason) {
    this.PartnerAccountBillReason = partnerAccountBillReason;
  }

  public Date getPartnerAccountBillOperTime() {
    return this.PartnerAccountBillOperTime;
  }

  public void setPartnerAccountBillOperTime(Date partnerAccountBillOperTime) {
    this.PartnerAccountBillOperTime = partnerAccountBillOperTime;
  }

  public String getPartnerAccountbillOperID() {
    return this.PartnerAccountbillOperID;
  }

  public void setPartnerAccountbillOperID(String partnerAccountbillOperID) {
    this.PartnerAccountbillOperID = partnerAccountbillOperID;
  }

  public String getPartnerAccountBillOperName() {
    return this.PartnerAccountBillOperName;
  }

  public void setPartnerAccountBillOperName(String partnerAccountBillOperName) {
    this.PartnerAccountBillOperName = partnerAccountBillOperName;
  }
}
