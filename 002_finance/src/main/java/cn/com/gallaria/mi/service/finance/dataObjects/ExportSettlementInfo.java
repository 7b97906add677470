package cn.com.gallaria.mi.service.finance.dataObjects;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 导出结算: one bank's count and amount, or the totals when bank code and name are unset.
 */
@SuppressWarnings("serial")
public class ExportSettlementInfo implements Serializable {
	private String BankCode;
	private String BankName;
	private int Count;
	private BigDecimal Amount;

	public String getBankCode() {
		return BankCode;
	}

	public void setBankCode(String bankCode) {
		BankCode = bankCode;
	}

	public String getBankName() {
		return BankName;
	}

	public void setBankName(String bankName) {
		BankName = bankName;
	}

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}

	public BigDecimal getAmount() {
		return Amount;
	}

	public void setAmount(BigDecimal amount) {
		Amount = amount;
	}
}
