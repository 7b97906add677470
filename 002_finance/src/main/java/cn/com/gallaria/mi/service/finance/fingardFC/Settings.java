/*
 * Holds the FC server, port, enterprise account number and bank code that Business reads for every
 * request. Each raw setter (setFcserver, setFcport, setAccNum, setBankCode) also updates the
 * matching field that the getters return. The direct setters for those returned fields change only
 * that field and leave the raw one as it was.
 */
package cn.com.gallaria.mi.service.finance.fingardFC;

import org.apache.commons.lang.StringUtils;

/**
 * 读配置文件设置 (1)FingardFC_Server (2)FingardFC_Port
 * (3)EnterpriseAccNum（企业账户号）
 * (4)CorpBankCode（金融FC平台的银行代码）
 */
public class Settings {
	private String fcserver;
	private String fcport;
	private String accNum;
	private String bankCode;

	/**
	 * These initializers run at construction while the raw fields are still null, so server,
	 * account and bank code start null and the port starts 0 until a setter runs.
	 */
	private String FingardFC_Server = fcserver;
	private int FingardFC_Port = StringUtils.isNotBlank(fcport) ? Integer.parseInt(fcport) : 0;
	private String EnterpriseAccNum = accNum;
	private String CorpBankCode = bankCode;

	public void setFcserver(String fcserver) {
		this.fcserver = fcserver;
		this.FingardFC_Server = fcserver;
	}

	public void setFcport(String fcport) {
		this.fcport = fcport;
		// Blank or null input gives port 0; non-numeric text throws NumberFormatException after
		// fcport has already been stored, leaving the previous port in place.
		this.FingardFC_Port = StringUtils.isNotBlank(fcport) ? Integer.parseInt(fcport) : 0;
	}

	public void setAccNum(String accNum) {
		this.accNum = accNum;
		this.EnterpriseAccNum = accNum;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
		this.CorpBankCode = bankCode;
	}

	public String getFingardFC_Server() {
		return FingardFC_Server;
	}

	public void setFingardFC_Server(String fingardFC_Server) {
		FingardFC_Server = fingardFC_Server;
	}

	public int getFingardFC_Port() {
		return FingardFC_Port;
	}

	public void setFingardFC_Port(int fingardFC_Port) {
		FingardFC_Port = fingardFC_Port;
	}

	public String getEnterpriseAccNum() {
		return EnterpriseAccNum;
	}

	public void setEnterpriseAccNum(String enterpriseAccNum) {
		EnterpriseAccNum = enterpriseAccNum;
	}

	public String getCorpBankCode() {
		return CorpBankCode;
	}

	public void setCorpBankCode(String corpBankCode) {
		CorpBankCode = corpBankCode;
	}

}
