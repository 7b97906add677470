/*
 * Extends AccountBill with a deposit bill status typed as DepositAccountBillStatusEnums.
 */
package cn.com.gallaria.mi.service.finance.dataObjects;

import cn.com.gallaria.mi.service.finance.domain.AccountBill;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class DepositAccountBill extends AccountBill implements Serializable {

	private CommonEnum.DepositAccountBillStatusEnums BillStatus;

	public CommonEnum.DepositAccountBillStatusEnums getBillStatus() {
		return BillStatus;
	}

	public void setBillStatus(CommonEnum.DepositAccountBillStatusEnums billStatus) {
		BillStatus = billStatus;
	}

	/**
	 * This is the only constructor, so the class has no no-argument constructor. It passes the
	 * first six values to AccountBill and then stores the status.
	 */
	public DepositAccountBill(String id, String accountID, String itemName, String itemID, BigDecimal balance,
			Date time, CommonEnum.DepositAccountBillStatusEnums billStatus) {
		super(id, accountID, itemName, itemID, balance, time);
		this.BillStatus = billStatus;
	}

}
