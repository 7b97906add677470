/*
 * Serializable holder for a funds account: an identifier plus three BigDecimal amounts for the
 * total balance, the withdrawable balance and the frozen amount. The plain getters and setters
 * store and return the references exactly as given. They apply no check, rounding or relation
 * between the three amounts, so a null or negative value passes through unchanged.
 */
package cn.com.gallaria.mi.service.finance.domain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @类名 ：Account
 * @描述 ：账户实体
 */
@SuppressWarnings("serial")
public class Account implements Serializable {
	/**
	 * 账号
	 */
	private String ID;

	/**
	 * 账户余额
	 */
	private BigDecimal Balance;

	/**
	 * 可提现余额
	 */
	private BigDecimal WithdrawalBalance;

	/**
	 * 冻结金额
	 */
	private BigDecimal FreezeBalance;

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public BigDecimal getBalance() {
		return Balance;
	}

	public void setBalance(BigDecimal balance) {
		Balance = balance;
	}

	public BigDecimal getWithdrawalBalance() {
		return WithdrawalBalance;
	}

	public void setWithdrawalBalance(BigDecimal withdrawalBalance) {
		WithdrawalBalance = withdrawalBalance;
	}

	public BigDecimal getFreezeBalance() {
		return FreezeBalance;
	}

	public void setFreezeBalance(BigDecimal freezeBalance) {
		FreezeBalance = freezeBalance;
	}
}
