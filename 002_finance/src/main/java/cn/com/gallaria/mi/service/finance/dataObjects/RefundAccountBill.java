/*
 * Extends the shared account-bill record with one free-text Reason; the constructor passes the
 * first six arguments to AccountBill and stores the seventh.
 */
package cn.com.gallaria.mi.service.finance.dataObjects;

import cn.com.gallaria.mi.service.finance.domain.AccountBill;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class RefundAccountBill extends AccountBill
  implements Serializable
{
  /**
   * Null is accepted; nothing here checks it.
   */
  private String Reason;

  public String getReason()
  {
    return this.Reason;
  }

  public void setReason(String reason) {
    this.Reason = reason;
  }

  public RefundAccountBill(String id, String accountID, String itemName, String itemID, BigDecimal balance, Date time, String reason) {
    super(id, accountID, itemName, itemID, balance, time);
    this.Reason = reason;
  }
}
