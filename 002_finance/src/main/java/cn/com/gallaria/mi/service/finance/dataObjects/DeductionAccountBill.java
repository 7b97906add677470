/*
 * Account bill that adds a deduction reason and a success flag to the six AccountBill fields, all
 * set once in the constructor.
 */
package cn.com.gallaria.mi.service.finance.dataObjects;

import cn.com.gallaria.mi.service.finance.domain.AccountBill;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 扣缴账单: the six AccountBill fields plus the deduction reason and whether it succeeded.
 */
public class DeductionAccountBill extends AccountBill
  implements Serializable
{
  private String DeductionReason;
  private boolean DeductionSuccess;

  public DeductionAccountBill(String id, String accountID, String itemName, String itemID, BigDecimal balance, Date time, String deductionReason, boolean deductionSuccess) {
    // The first six arguments go to AccountBill unchanged and in the same order.
    super(id, accountID, itemName, itemID, balance, time);
    this.DeductionReason = deductionReason;
    this.DeductionSuccess = deductionSuccess;
  }
}
