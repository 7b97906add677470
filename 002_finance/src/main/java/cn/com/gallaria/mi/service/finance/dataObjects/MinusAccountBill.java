/*
 * Subclass of AccountBill that adds no state. Its only constructor forwards the six shared bill
 * values unchanged to the superclass.
 */
package cn.com.gallaria.mi.service.finance.dataObjects;

import cn.com.gallaria.mi.service.finance.domain.AccountBill;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class MinusAccountBill extends AccountBill implements Serializable {

	public MinusAccountBill(String id, String accountID, String itemName, String itemID, BigDecimal balance, Date time) {
		super(id, accountID, itemName, itemID, balance, time);
	}

}
