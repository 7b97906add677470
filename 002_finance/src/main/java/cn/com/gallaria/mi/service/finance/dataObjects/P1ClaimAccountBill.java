/*
 * Extends the shared account-bill record (id, account, item, balance and time, all passed straight
 * to the AccountBill constructor) with the state a claim bill carries: when its amount unfreezes,
 * its bill status, its lock status and a cancelled flag. Instances are built through the
 * ten-argument constructor and then read or changed through plain accessors.
 */
package cn.com.gallaria.mi.service.finance.dataObjects;

import cn.com.gallaria.mi.service.finance.domain.AccountBill;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class P1ClaimAccountBill extends AccountBill
  implements Serializable
{
  private Date UnfreezeDate;
  private CommonEnum.P1ClaimAccountBillStatusEnums BillStatus;
  private CommonEnum.P1ClaimAccountLockStatusEnums LockStatus;
  /**
   * Primitive, so it can never be null; the constructor always assigns it from its argument.
   */
  private boolean IsCancelled;

  public Date getUnfreezeDate()
  {
    return this.UnfreezeDate;
  }

  public void setUnfreezeDate(Date unfreezeDate) {
    this.UnfreezeDate = unfreezeDate;
  }

  public CommonEnum.P1ClaimAccountBillStatusEnums getBillStatus() {
    return this.BillStatus;
  }

  public void setBillStatus(CommonEnum.P1ClaimAccountBillStatusEnums billStatus) {
    this.BillStatus = billStatus;
  }

  public CommonEnum.P1ClaimAccountLockStatusEnums getLockStatus() {
    return this.LockStatus;
  }

  public void setLockStatus(CommonEnum.P1ClaimAccountLockStatusEnums lockStatus) {
    this.LockStatus = lockStatus;
  }

  /**
   * Named isCancelled, so JavaBeans introspection exposes the flag as the property cancelled, not
   * isCancelled.
   */
  public boolean isCancelled() {
    return this.IsCancelled;
  }

  public void setCancelled(boolean cancelled) {
    this.IsCancelled = cancelled;
  }

  public P1ClaimAccountBill(String id, String accountID, String itemName, String itemID, BigDecimal balance, Date time, Date unfreezeDate, CommonEnum.P1ClaimAccountBillStatusEnums billStatus, CommonEnum.P1ClaimAccountLockStatusEnums lockStatus, boolean isCancelled)
  {
    super(id, accountID, itemName, itemID, balance, time);
    this.UnfreezeDate = unfreezeDate;
    this.BillStatus = billStatus;
    this.LockStatus = lockStatus;
    this.IsCancelled = isCancelled;
  }
}
