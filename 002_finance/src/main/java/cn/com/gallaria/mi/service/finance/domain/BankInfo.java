/*
 * Mutable serializable bean that pairs a card BIN with the bank's name and code, all plain strings
 * set through setters and null until set.
 */
package cn.com.gallaria.mi.service.finance.domain;

import java.io.Serializable;

/**
 * @类名 ：BankInfo
 * @描述 ：银行信息(卡BIN)
 */
@SuppressWarnings("serial")
public class BankInfo implements Serializable {
	private String BankBin;
	private String BankName;
	private String BankCode;

	public String getBankBin() {
		return BankBin;
	}

	public void setBankBin(String bankBin) {
		BankBin = bankBin;
	}

	public String getBankName() {
		return BankName;
	}

	public void setBankName(String bankName) {
		BankName = bankName;
	}

	public String getBankCode() {
		return BankCode;
	}

	public void setBankCode(String bankCode) {
		BankCode = bankCode;
	}
}
