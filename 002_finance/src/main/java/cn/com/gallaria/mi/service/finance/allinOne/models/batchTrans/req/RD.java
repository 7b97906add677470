/*
 * Builds one payment record for a batch-transfer request, with fields for payer and payee
 * accounts, bank codes, currency, amount and notification flags. The full constructor copies every
 * argument and appends the payee name and amount to Memo and Description. The two shorter
 * constructors fill a fixed same-city CNY transfer with empty strings and preset codes, differing
 * only in whether OppBankCode comes from the caller. The no-arg constructor and setters instead
 * leave each field at its Java default until set, with no checks or derived text.
 */
package cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.req;

import cn.com.gallaria.mi.service.finance.allinOne.common.ENCardType;
import cn.com.gallaria.mi.service.finance.allinOne.common.ENCertType;
import cn.com.gallaria.mi.service.finance.allinOne.common.ENCurrency;
import cn.com.gallaria.mi.service.finance.allinOne.common.ENPayType;
import cn.com.gallaria.mi.service.finance.allinOne.common.ENPubOrPri;
import cn.com.gallaria.mi.service.finance.allinOne.common.ENSettlementMode;
import cn.com.gallaria.mi.service.finance.allinOne.common.ENUrgent;

public class RD {

	/**
	 * Fields only store values; none of the lengths, formats or required-when rules in the getter
	 * comments is checked anywhere in this class.
	 */
	private String RdSeq;
	private String PayDate;
	private String ApplyEntity;
	private String PayType;
	private String SettlementMode;
	private String CorpAct;
	private String CustomName;
	private String OppAct;
	private String OppActName;
	private String OppAreaCode;
	private String OppAreaName;
	private String OppBankCode;
	private String OppBankName;
	private String OppBankLocation;
	/**
	 * Held as a long, so a code written with leading zeros loses them: Long.valueOf("0123") stores
	 * 123.
	 */
	private long CNAPSCode;
	private String CNAPSName;
	public String Cur;
	/**
	 * A double, so it prints through String.valueOf as 100.0 rather than 100.00, and amounts of
	 * 10,000,000 or more print in exponent form such as 1.0E7.
	 */
	private double Amount;
	/**
	 * With the no-arg constructor these int flags start at 0, which means NoUrgent for FastFlag,
	 * ToPublic for PrivateFlag and ID for CertType.
	 */
	private int FastFlag;
	private int PrivateFlag;
	private String Purpose;
	private String Memo;
	private String Description;
	/**
	 * Defaults to 0 when unset, a value ENCardType.valueOf maps to null because card codes start
	 * at 1.
	 */
	private int CardType;
	private int SMSFlag;
	private String Cellphone;
	private int MailFlag;
	private String MailAddr;
	private int CertType;
	private String CertNumber;
	private String SourceNoteCode;
	private String CapitalUse;
	private String ReqReserved3;
	private String ReqReserved4;
	
	/**
	 * 请求消息序列号，EMSC系统内部唯一，每一笔交易标识，如果交易失败再重新提交交易，需变换序列号
	 * 格式：由ES生成，规则是：去掉USCON 和USCONAPPID，然后从左至右依次是：系统编号（3位）、7位当前日期（yyyyddd）、8位当前时间（HHMMSSMI）及2位序号
	 */
	public String getRdSeq() {
		return RdSeq;
	}

	public void setRdSeq(String RdSeq) {
		this.RdSeq = RdSeq;
	}

	/**
	 * 日期：8位
	 */
	public String getPayDate() {
		return PayDate;
	}

	public void setPayDate(String PayDate) {
		this.PayDate = PayDate;
	}

	/**
	 * 申请单位：必须与结算渠道绑定的单位一致  不能超过20个字节  
	 */
	public String getApplyEntity() {
		return ApplyEntity;
	}

	public void setApplyEntity(String ApplyEntity) {
		this.ApplyEntity = ApplyEntity;
	}

	/**
	 * 069- 跨行转账
	 * 110-同城转账
	 * P2--同行转账
	 */
	public String getPayType() {
		return PayType;
	}

	public void setPayType(String PayType) {
		this.PayType = PayType;
	}

	/**
	 * 结算方式  
	 * F02--3000一下联行转账
	 * 1--大额转账  
	 */
	public String getSettlementMode() {
		return SettlementMode;
	}

	public void setSettlementMode(String SettlementMode) {
		this.SettlementMode = SettlementMode;
	}

	/**
	 * 付款账号
	 */
	public String getCorpAct() {
		return CorpAct;
	}

	public void setCorpAct(String CorpAct) {
		this.CorpAct = CorpAct;
	}

	/**
	 * 付款人名称
	 */
	public String getCustomName() {
		return CustomName;
	}

	public void setCustomName(String CustomName) {
		this.CustomName = CustomName;
	}

	/**
	 * 收款账号
	 */
	public String getOppAct() {
		return OppAct;
	}

	public void setOppAct(String OppAct) {
		this.OppAct = OppAct;
	}

	/**
	 * 收款人名称
	 */
	public String getOppActName() {
		return OppActName;
	}

	/**
	 * Changing the payee name after construction does not rewrite Memo or Description, which still
	 * hold the name put in by a constructor.
	 */
	public void setOppActName(String OppActName) {
		this.OppActName = OppActName;
	}

	/**
	 * 收款银行地址区域码
	 */
	public String getOppAreaCode() {
		return OppAreaCode;
	}

	public void setOppAreaCode(String OppAreaCode) {
		this.OppAreaCode = OppAreaCode;
	}

	/**
	 * 当OppAreaCode有值时必填
	 */
	public String getOppAreaName() {
		return OppAreaName;
	}

	public void setOppAreaName(String OppAreaName) {
		this.OppAreaName = OppAreaName;
	}

	/**
	 * 收款银行编码
	 */
	public String getOppBankCode() {
		return OppBankCode;
	}

	public void setOppBankCode(String OppBankCode) {
		this.OppBankCode = OppBankCode;
	}

	/**
	 * 当OppBankCode有值时必填
	 */
	public String getOppBankName() {
		return OppBankName;
	}

	public void setOppBankName(String OppBankName) {
		this.OppBankName = OppBankName;
	}

	/**
	 * 隶属代理行名称
	 */
	public String getOppBankLocation() {
		return OppBankLocation;
	}

	public void setOppBankLocation(String OppBankLocation) {
		this.OppBankLocation = OppBankLocation;
	}

	/**
	 * 收款银行CNAPS编码
	 */
	public long getCNAPSCode() {
		return CNAPSCode;
	}

	public void setCNAPSCode(long CNAPSCode) {
		this.CNAPSCode = CNAPSCode;
	}

	/**
	 *当CNAPSCode字段有值时必填
	 */
	public String getCNAPSName() {
		return CNAPSName;
	}

	public void setCNAPSName(String CNAPSName) {
		this.CNAPSName = CNAPSName;
	}

	/**
	 * 支付金额币种
	 * 			RMB--人民币
	 * 			HKD--港币
	 * 			USD-美元
	 * 			JPY-日元
	 */
	public String getCur() {
		return Cur;
	}

	public void setCur(String Cur) {
		this.Cur = Cur;
	}
	
	/**
	 * 支付金额
	 * 例：100.00
	 */
	public double getAmount() {
		return Amount;
	}

	/**
	 * Only the field changes; the amount text already appended to Memo and Description by a
	 * constructor stays as it was, e.g. raising 100 to 200 still leaves 金额：100.0 in Memo.
	 */
	public void setAmount(double Amount) {
		this.Amount = Amount;
	}

	/**
	 * 加急标志.
	 * 				0-非加急
	 * 				1-加急
	 */
	public int getFastFlag() {
		return FastFlag;
	}

	public void setFastFlag(int fastFlag) {
		FastFlag = fastFlag;
	}

	/**
	 * 收款方公私标志
	 * 				0--收款方为对公账户
	 * 				1--收款方为私人账户 
	 */
	public int getPrivateFlag() {
		return PrivateFlag;
	}

	public void setPrivateFlag(int privateFlag) {
		PrivateFlag = privateFlag;
	}

	/**
	 * 付款用途
	 */
	public String getPurpose() {
		return Purpose;
	}

	public void setPurpose(String Purpose) {
		this.Purpose = Purpose;
	}
	
	/**
	 * 备注：会显示在付款的短信通知中。 汉字字母均按照一个汉字或者字母一个字节计算, 
	 * 如果不足10个字节,就不发短信,请自己发短信到对方.
	 * 例：测试
	 */
	public String getMemo() {
		return Memo;
	}

	/**
	 * Stores the text exactly as given, with no payee or amount suffix, unlike the full
	 * constructor.
	 */
	public void setMemo(String Memo) {
		this.Memo = Memo;
	}

	/**
	 * 用于网银验证的摘要
	 */
	public String getDescription() {
		return Description;
	}

	public void setDescription(String Description) {
		this.Description = Description;
	}

	/**
	 * 收款卡类型
	 * 				1--折银行卡
	 * 				2--折记帐卡
	 * 				3--正贷记卡
	 * 				4--准贷记卡
	 */
	public int getCardType() {
		return CardType;
	}

	public void setCardType(int cardType) {
		CardType = cardType;
	}

	/**
	 * 付款短信通知标志
	 */
	public int getSMSFlag() {
		return SMSFlag;
	}

	public void setSMSFlag(int sMSFlag) {
		SMSFlag = sMSFlag;
	}

	/**
	 * 收款方手机号，付款短信通知标志为1时必填，11位或者12位数字
	 */
	public String getCellphone() {
		return Cellphone;
	}

	public void setCellphone(String Cellphone) {
		this.Cellphone = Cellphone;
	}

	/**
	 * 邮件通知标志
	 */
	public int getMailFlag() {
		return MailFlag;
	}

	public void setMailFlag(int mailFlag) {
		MailFlag = mailFlag;
	}

	/**
	 * Email地址，邮件通知标志为1时必填，请填写有效的邮箱地址
	 */
	public String getMailAddr() {
		return MailAddr;
	}

	public void setMailAddr(String MailAddr) {
		this.MailAddr = MailAddr;
	}

	/**
	 * 证件类型
	 * 				0-身份证
	 * 				1-户口簿
	 * 				2-护照
	 * 				3-军官证
	 *				4-士兵证
	 *				5-港澳居民来往内地通行证
	 *				6-台湾居民来往内地通行证
	 * 				7-临时身份证
	 * 				8-外国人居留证
	 * 				9-警官证
	 * 				99-其他
	 */
	public int getCertType() {
		return CertType;
	}

	public void setCertType(int CertType) {
		this.CertType = CertType;
	}

	/**
	 * 证件号码
	 */
	public String getCertNumber() {
		return CertNumber;
	}

	public void setCertNumber(String CertNumber) {
		this.CertNumber = CertNumber;
	}

	/**
	 * 源单号码（可由付款单方定义），承兑汇票号
	 */
	public String getSourceNoteCode() {
		return SourceNoteCode;
	}

	public void setSourceNoteCode(String SourceNoteCode) {
		this.SourceNoteCode = SourceNoteCode;
	}

	/**
	 * 资金用途（可由付款单方定义）
	 */
	public String getCapitalUse() {
		return CapitalUse;
	}

	public void setCapitalUse(String CapitalUse) {
		this.CapitalUse = CapitalUse;
	}

	/**
	 * 存放各类交易代码对应的信息（setCnpsMerchId）
	 */
	public String getReqReserved3() {
		return ReqReserved3;
	}

	public void setReqReserved3(String reqReserved3) {
		ReqReserved3 = reqReserved3;
	}

	/**
	 * 存放与集团客户相关的信息（setVcardNo）
	 */
	public String getReqReserved4() {
		return ReqReserved4;
	}

	public void setReqReserved4(String reqReserved4) {
		ReqReserved4 = reqReserved4;
	}

	/**
	 * Leaves every String null, every int 0 and Amount 0.0, so required fields must be filled
	 * through the setters.
	 */
	public RD() {
	}
	
	/**
	 * 发起支付实体对像 
	 * @param RdSeq 流水号
	 * @param OppAct 收款账号    
	 * @param OppActName 收款人名称   
	 * @param Amount  支付金额(例：100.00)
	 * @param PayType 支付模式 (110-同城转账,069- 跨行转账 ,P2--同行转账)     
	 * @param SettlementMode 结算方式(F02--3000一下联行转账,1--大额转账)
	 * @param ApplyEntity 申请单位：必须与结算渠道绑定的单位一致  不能超过20个字节  
	 */
	public RD(
			String RdSeq, 
			String OppAct,
			String OppActName,
			double Amount,
			String PayDate,
			String ApplyEntity,
			String OppBankCode,
			String SettlementMode,
			String PayType,
			String Cur,
			int FastFlag,
			int PrivateFlag,
			int CardType,
			String OppAreaCode,
			String OppBankLocation,
			String CorpAct,
			String CustomName,
			String OppAreaName,
			String OppBankName,
			long CNAPSCode,
			String CNAPSName,
			String Purpose,
			String Memo,
			String Description,
			int SMSFlag,
			String Cellphone,int MailFlag,String MailAddr,
			int CertType, String CertNumber, String SourceNoteCode, String CapitalUse,String ReqReserved3,String ReqReserved4){
		
		// Copies each argument into the field of the same name; parameter order differs from field
		// order, e.g. PayDate is fifth and OppBankCode seventh, so positional calls must follow
		// this signature.
		this.RdSeq = RdSeq;
		this.PayDate = PayDate;
		this.PayType = PayType;
		this.SettlementMode = SettlementMode;
		this.ApplyEntity = ApplyEntity;
		this.CorpAct = CorpAct;
		this.CustomName = CustomName;
		this.OppAct = OppAct;
		this.OppActName = OppActName;
		this.OppAreaCode = OppAreaCode;
		this.OppAreaName = OppAreaName;
		this.OppBankCode = OppBankCode;
		this.OppBankName = OppBankName;
		this.OppBankLocation = OppBankLocation;
		this.CNAPSCode = CNAPSCode;
		this.CNAPSName = CNAPSName;
		this.Cur = Cur;
		this.Amount = Amount;
		this.FastFlag = FastFlag;
		this.PrivateFlag = PrivateFlag;
		this.Purpose = Purpose;
		// Appends the payee name in 【】 and the amount to the given prefix: Memo "付款", OppActName
		// "A", Amount 100 gives 付款【A】,金额：100.0; a null prefix becomes the text null through string
		// concatenation.
		this.Memo = Memo+"【"+OppActName+"】,金额："+String.valueOf(Amount);
		// Description gets the same suffix from the same payee name and amount, so right after
		// this constructor both texts end alike.
		this.Description = Description+"【"+OppActName+"】,金额："+String.valueOf(Amount);
		this.CardType = CardType;
		this.SMSFlag = SMSFlag;
		this.Cellphone = Cellphone;
		this.MailFlag = MailFlag;
		this.MailAddr = MailAddr;
		this.CertType = CertType;
		this.CertNumber = CertNumber;
		this.SourceNoteCode = SourceNoteCode;
		this.CapitalUse = CapitalUse;
		this.ReqReserved3 = ReqReserved3;
		this.ReqReserved4 = ReqReserved4;
		
	}
	
	/**
	 * 以 同城转账 方式提现实体对像
	 * @param RdSeq 流水号
	 * @param OppAct 收款账号    
	 * @param OppActName 收款人名称   
	 * @param Amount  支付金额(例：100.00)
	 * @param ApplyEntity 申请单位：必须与结算渠道绑定的单位一致  不能超过20个字节  
	 */
	public RD(String RdSeq, 
			String OppAct,
			String OppActName,
			double Amount,
			String PayDate,
			String ApplyEntity
			) {
		
		// Builds a same-city withdrawal record from six inputs; every other field is fixed below,
		// and OppBankCode is left empty.
		this.RdSeq = RdSeq;
		this.PayDate = PayDate;
		// PayType becomes "110" and SettlementMode "1", taken from ENPayType.F110 and
		// ENSettlementMode.F1.
		this.PayType = ENPayType.F110;
		this.SettlementMode = ENSettlementMode.F1;
		this.ApplyEntity = ApplyEntity;
		// Unused text fields are set to empty strings rather than left at the default, so these
		// fields hold "" instead of null.
		this.CorpAct = "";
		this.CustomName = "";
		this.OppAct = OppAct;
		this.OppActName = OppActName;
		// The area code is one fixed literal for every record built this way; it is not derived
		// from the payee.
		this.OppAreaCode = "9999";
		this.OppAreaName = "";
		this.OppBankCode = "";
		this.OppBankName = "";
		this.OppBankLocation = "";
		// Long.valueOf parses the fixed decimal literal into the long field, giving the same CNAPS
		// code for every record from this constructor.
		this.CNAPSCode = Long.valueOf("308100005623");
		this.CNAPSName = "";
		// Currency is fixed to "CNY" via ENCurrency, whatever amount is passed in.
		this.Cur = ENCurrency.CNY;
		this.Amount = Amount;
		// Not urgent and corporate payee are preset from the enums' getValue, so both flags are 0.
		this.FastFlag = ENUrgent.NoUrgent.getValue();
		this.PrivateFlag = ENPubOrPri.ToPublic.getValue();
		this.Purpose = "付款";
		// Memo and Description share one fixed prefix plus payee and amount: OppActName "A" with
		// Amount 12.5 gives 会员提现【A】,金额：12.5, and a null name is printed as null.
		this.Memo = "会员提现【"+OppActName+"】,金额："+String.valueOf(Amount);
		this.Description = "会员提现【"+OppActName+"】,金额："+String.valueOf(Amount);
		// Card type 2 (DebitCard) and certificate type 0 (ID) are fixed, while CertNumber stays
		// empty.
		this.CardType = ENCardType.DebitCard.getValue();
		// SMS and mail notices are off (0), and Cellphone and MailAddr are left empty to match.
		this.SMSFlag = 0;
		this.Cellphone = "";
		this.MailFlag = 0;
		this.MailAddr = "";
		this.CertType = ENCertType.ID.getValue();
		this.CertNumber = "";
		// The full constructor stores the passed SourceNoteCode in this field, while both shortcuts leave it empty.
		this.SourceNoteCode = "";
		this.CapitalUse = "";
		// Both reserved fields get fixed literal codes, identical in the two shorter constructors.
		this.ReqReserved3 = "21010";
		this.ReqReserved4 = "121100";
		
		
	}
	
	
	/**
	 * 以 同城转账 方式提现实体对像
	 * @param RdSeq 流水号
	 * @param OppAct 收款账号    
	 * @param OppActName 收款人名称   
	 * @param Amount  支付金额(例：100.00)
	 * @param ApplyEntity 申请单位：必须与结算渠道绑定的单位一致  不能超过20个字节  
	 * @param OppBankCode 收款银行编码
	 */
	public RD(String RdSeq, 
			String OppAct,
			String OppActName,
			double Amount,
			String PayDate,
			String ApplyEntity,
			String OppBankCode
			) {
		
		// Same fixed same-city defaults as the six-argument constructor; the only difference is
		// that OppBankCode comes from the caller.
		this.RdSeq = RdSeq;
		this.PayDate = PayDate;
		this.PayType = ENPayType.F110;
		this.SettlementMode = ENSettlementMode.F1;
		this.ApplyEntity = ApplyEntity;
		this.CorpAct = "";
		this.CustomName = "";
		this.OppAct = OppAct;
		this.OppActName = OppActName;
		this.OppAreaCode = "9999";
		this.OppAreaName = "";
		// The one caller-supplied value that the six-argument constructor leaves empty.
		this.OppBankCode = OppBankCode;
		this.OppBankName = "";
		this.OppBankLocation = "";
		// Same fixed CNAPS literal as the other shorter constructor, parsed to a long on each
		// construction.
		this.CNAPSCode = Long.valueOf("308100005623");
		this.CNAPSName = "";
		this.Cur = ENCurrency.CNY;
		this.Amount = Amount;
		this.FastFlag = ENUrgent.NoUrgent.getValue();
		this.PrivateFlag = ENPubOrPri.ToPublic.getValue();
		this.Purpose = "付款";
		// The amount text comes from String.valueOf(double), e.g. 1.0E7 for ten million, so the
		// suffix may not read as a plain decimal.
		this.Memo = "会员提现【"+OppActName+"】,金额："+String.valueOf(Amount);
		this.Description = "会员提现【"+OppActName+"】,金额："+String.valueOf(Amount);
		this.CardType = ENCardType.DebitCard.getValue();
		this.SMSFlag = 0;
		this.Cellphone = "";
		this.MailFlag = 0;
		this.MailAddr = "";
		this.CertType = ENCertType.ID.getValue();
		this.CertNumber = "";
		this.SourceNoteCode = "";
		this.CapitalUse = "";
		this.ReqReserved3 = "21010";
		this.ReqReserved4 = "121100";
		
		
	}
	
	
	
}
