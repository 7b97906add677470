/*
 * Serializable bill record whose constructor sets the ID, account ID, item name and ID, amount and
 * time; it has no setters, only getters, and subclasses add fields on top.
 */
package cn.com.gallaria.mi.service.finance.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @类名 ：AccountBill
 * @描述 ：账户账单(各类账单的父类)
 */
@SuppressWarnings("serial")
public class AccountBill implements Serializable {
	/**
	 * 账单ID
	 */
	private String ID;

	/**
	 * 账户ID
	 */
	private String AccountID;

	/**
	 * 项目名称
	 */
	private String ItemName;

	/**
	 * 项目ID
	 */
	private String ItemID;

	/**
	 * 金额
	 */
	private BigDecimal Balance;

	/**
	 * 时间
	 */
	private Date Time;

	public AccountBill(String id, String accountID, String itemName, String itemID, BigDecimal balance, Date time) {
		this.ID = id;
		this.AccountID = accountID;
		this.ItemName = itemName;
		this.ItemID = itemID;
		this.Balance = balance;
		this.Time = time;
	}

	public String getID() {
		return ID;
	}

	public String getAccountID() {
		return AccountID;
	}

	public String getItemName() {
		return ItemName;
	}

	public String getItemID() {
		return ItemID;
	}

	/**
	 * The amount is a BigDecimal, so it stays exact instead of being rounded as a double would be.
	 */
	public BigDecimal getBalance() {
		return Balance;
	}

	/**
	 * Returns the same Date object that was passed in, so changing it changes the bill.
	 */
	public Date getTime() {
		return Time;
	}
}
