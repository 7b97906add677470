/*
 * Declares the account-bill service contract. It has queries that return one AccountBillItem, a
 * plain List, or a paged QueryResult of P1 extract, settlement, export and partner bill records.
 * It also has operations that create, pay, refuse, unfreeze or cancel bills and remittances, each
 * answered inside a ServiceResult. Every method carries @DataSource with value "master". The paged
 * queries take a page index and page size, and most also take sort field and direction strings.
 * The last two methods return the response ATS models for batch transfer and batch query, the same
 * types AllinBuss deserializes.
 */
package cn.com.gallaria.mi.service.finance;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.resp.ATS;
import cn.com.gallaria.mi.service.finance.dataObjects.AccountBillItem;
import cn.com.gallaria.mi.service.finance.dataObjects.CommonEnum;
import cn.com.gallaria.mi.service.finance.dataObjects.ExportSettlementInfo;
import cn.com.gallaria.mi.service.finance.dataObjects.P1ExtractAccountBillInfo;
import cn.com.gallaria.mi.service.finance.dataObjects.P1ExtractPartnerBillInfo;
import cn.com.gallaria.mi.service.finance.domain.Account;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 账单服务
 * 
 */
public interface AccountBillService {

    /**
     * 获取会员消费列表（包括账户转账和绑卡记录）
     * @param memberId
     * @param cardNo
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @DataSource(value = "master")
    ServiceResult<List<AccountBillItem>> getMemberConsumptionList(String memberId, String cardNo, int pageIndex, int pageSize);


    /**
     * 获取会员卡消费列表
     * @param cardNo
     * @return
     */
    @DataSource(value = "master")
    ServiceResult<List<AccountBillItem>> getCardConsumptionList(String cardNo);
    
    
    /**
     * 获取账单支付状态
     * @param accountBillId
     * @return
     */
    @DataSource(value="master")
    ServiceResult<Boolean> getAccountBillPayStatus(String accountBillId);
    
    
    // begin 以下p1相关
	@DataSource(value = "master")
	ServiceResult<Account> getAccountInofByID(String accountId);
    
	/**
	 * 返回资金账户流水列表
	 * @param accountId
	 * @return
	 */
    @DataSource(value = "master")
    ServiceResult<QueryResult<P1ExtractAccountBillInfo>> getP1ExtractList(String accountId,String billNo,String note,String partnerId, 
			String paybillno, int pageIndex, int pageSize, String asc,String desc);
    
    /**
     * 根据资金账户流水Id返回资金账户流水详情
     * @param accountBillItemId
     * @return
     */
    @DataSource(value = "master")
    ServiceResult<AccountBillItem> getAccountBillInfoByItemID(String accountBillItemId);	
    
    /**查询商户未提现金额
     * @return
     */
    @DataSource(value = "master")
    ServiceResult<List<AccountBillItem>> getP1ClaimAccountBillList();
	
    /**
     * Looks up one AccountBillItem by billId. getAccountBillInfoByItemID above takes an item id
     * and returns the same type, so callers choose by which identifier they hold.
     */
    @DataSource(value="master")
	ServiceResult<AccountBillItem> getAccountbillInfoById(String billId);
    
    /**
     * 资金账户查询流水
     * @param accountNo
     * @param queryBegin
     * @param queryEnd
     * @param pageNum
     * @param rowsPerPage
     * @return
     */
    @DataSource(value="master")
    ServiceResult<QueryResult<P1ExtractAccountBillInfo>> getP1AccountBillList(String accountNo, String description, String partnerName, String accountName, String bankAccount, 
			String bankName, Date queryBegin, Date queryEnd, int pageNum, int rowsPerPage, String orderBy, String order);
    
    /**返回准备付款的流水
     * @return
     */
    @DataSource(value = "master")
    ServiceResult<List<P1ExtractAccountBillInfo>> getWillPayP1ExtractList();
    
    
    /**
     * Takes no filter or paging arguments, like getWillPayP1ExtractList, so every matching
     * P1ExtractAccountBillInfo comes back in a single List.
     */
    @DataSource(value = "master")
    ServiceResult<List<P1ExtractAccountBillInfo>> getSubmitPayP1ExtractList();
    
	/**p1索赔--账户查询流水
     * @param queryDateFrom
     * @param queryDateTo
     * @param pageIndex
     * @param pageSize
     * @return
     */ 
    @DataSource(value = "master")
    ServiceResult<QueryResult<P1ExtractAccountBillInfo>> getSettlementList(String partnerId,
			String type, String accountId, String accountName, String bankAccount, String bankName, 
			Date queryDateFrom, Date queryDateTo, int pageIndex, int pageSize,String sortfield, String asc_desc);

    /**p1索赔--查询可导出的流水
     * @param queryDateFrom
     * @param queryDateTo
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @DataSource(value = "master")
    ServiceResult<QueryResult<ExportSettlementInfo>> exportSettlement(String partnerId,
			String type, String accountId, String accountName, String bankAccount, Date queryDateFrom,
			Date queryDateTo, int pageIndex, int pageSize);

    /**p1索赔--统计可导出的流水金额
     * @param queryDateFrom
     * @param queryDateTo
     * @return
     */ 
    @DataSource(value = "master")
    ServiceResult<ExportSettlementInfo> exportSettlementCountAmount(String partnerId,
			String type, String accountId, String accountName, String bankAccount, Date queryDateFrom,
			Date queryDateTo);
    
    
    /**P1索赔提现--查询资金账户不允许提现的流水
     * @param partnerId
     * @param queryBegin
     * @param queryEnd
     * @param unextractReason
     * @param pageIndex
     * @param rowsPerPages
     * @param sortfield
     * @param asc_desc
     * @return
     */
    @DataSource(value = "master")
    ServiceResult<QueryResult<P1ExtractPartnerBillInfo>> getPartnerBillList(String partnerId, Date queryBegin,
			Date queryEnd, String unextractReason, int pageIndex, int rowsPerPages, String sortfield, String asc_desc);
    // end 以上p1相关
    
    /**
     * 获取协议书编号
     * @return
     */
    @DataSource(value = "master")
    ServiceResult<String> getProtocalCode();

    /**
     * 创建资金账户
     * 
     * @param paramBean 交易Id
     */
    @DataSource(value = "master")
    ServiceResult<Boolean> createNewAccount(String paramBean);
    
    /**
     * 创建资金账户
     * 
     * @param partnerId 合作方Id
     */
    @DataSource(value = "master")
    ServiceResult<Boolean> createAccount(String partnerId);
    
    /**
     * 修改账户/锁定账户
     * 
     * @param accountId 账户Id
     */
    @DataSource(value = "master")
    ServiceResult<Boolean> updateAccount(String accountId, BigDecimal amount);

    /**
     * 充值申请流水号返回
     * 
     * @param partnerId 合作方Id
     */
    @DataSource(value = "master")
    ServiceResult<String> generateRechargeFlowNo(String partnerId, BigDecimal amount, boolean isOnLineRecharge);
    
    /**
     * 充值
     * 
     * @param content 通知内容
     */
    @DataSource(value = "master")
    ServiceResult<Boolean> receiveAlipayNotice(String content);

    // 银行提现申请
    @DataSource(value = "master")
    ServiceResult<String> createP1ExtractAccountBill(String partnerId, BigDecimal amount, String partnerType, int isauto, String memo, String svcAccountID);
    
    /**
     * Shares its exact parameter list with payP1ExtractAccountBill below, including the Date
     * updated value, so one bill's identifiers can be passed to either call.
     */
    @DataSource(value = "master")
    ServiceResult<Boolean> refusedP1ExtractAccountBill(String partnerID, String accountbillID, String billType, String memo, Date updated);
    
    /**
     * Identifies the bill by partnerID, accountbillID and billType together. The outcome is a
     * Boolean carried in the ServiceResult.
     */
    @DataSource(value = "master")
    ServiceResult<Boolean> payP1ExtractAccountBill(String partnerID, String accountbillID, String billType, String memo, Date updated);
    
    /**
     * Its only inputs are partnerId and createdBy. Unlike payP1ExtractAccountBill, it names no
     * bill id, bill type or memo.
     */
    @DataSource(value = "master")
    ServiceResult<Boolean> payAllP1ExtractAccountBill(String partnerId, String createdBy);
    
    // p1索赔充值
    @DataSource(value = "master") 
	ServiceResult<String> createP1ClaimAccountBill(String claimSN, String partnerId, String claimNo, BigDecimal amount, boolean isInsurance, Date hostingTimeBegin);
    
    /**
     * Keyed by accountBillID alone, with no partner or amount argument.
     */
    @DataSource(value = "master")
    ServiceResult<Boolean> unfreezeP1ClaimAccountBill(String accountBillID);
    
    /**
     * Keyed by a bill number string rather than the account bill id used by
     * unfreezeP1ClaimAccountBill.
     */
    @DataSource(value = "master")
    ServiceResult<Boolean> cancelClaimAccountBillQMEvent(String billNo);
    
    /**
     * The new status arrives as a CommonEnum.RemittanceStatusEnums constant rather than a string,
     * together with the acting userID and a remark.
     */
    @DataSource(value = "master")
    ServiceResult<Boolean> remittanceCommitForPlatform(String partnerID, String accountbillID, String userID, CommonEnum.RemittanceStatusEnums remittancestatus, String remark);
    
    /**
     * Takes no amount argument. All nine inputs are Strings apart from remittanceDate, so
     * positional mix-ups between adjacent String arguments are not caught by the compiler.
     */
    @DataSource(value = "master")
    ServiceResult<Boolean> createRemittanceAccountBill(String partnerId, String payBankAccount, String comment,
													String bankCode, Date remittanceDate, String payBillNo, String remark, String createdBy, String svcAccountID);
    
    /**
     * Mirrors createRemittanceAccountBill but inserts billId as the second argument and drops
     * bankCode. Callers moving between the two must shift every following argument.
     */
    @DataSource(value = "master")
    ServiceResult<Boolean> refusedRemittanceAccountBill(String partnerId, String billId, String payBankAccount,
													String comment, Date remittanceDate, String payBillNo, String remark, String createdBy, String svcAccountID);
    
    /**
     * Keyed by payBillNo. The trade status and result message are passed as raw strings rather
     * than enums.
     */
    @DataSource(value = "master")
    ServiceResult<Boolean> createPayBillResult(String payBillNo, String tradesta, String payResultMsg, String comment);

    /**
     * Returns a String in its ServiceResult, unlike the Boolean of createRemittanceAccountBill.
     * The amount is a BigDecimal.
     */
    @DataSource(value = "master")
    ServiceResult<String> createDeductionAccountBill(String partnerId, String payBillNo, String operator, BigDecimal amount, String memo);
    
    // p1索赔提现
    @DataSource(value = "master")
	ServiceResult<String> createMinusAccountBill(String partnerID, String createdBy, String billNo, BigDecimal amount);
    
    /**
     * Takes billType as a free String plus a propno value. It returns Boolean, whereas
     * createMinusAccountBill just above returns a String.
     */
    @DataSource(value = "master")
	ServiceResult<Boolean> createPartnerAccountBill(String partnerID, String createdBy, String billNo, String billType, BigDecimal amount, String memo, String propno);
    
    /**
     * Identifies the bill by billNo and takes no partner id. The payment is described by
     * paybillno, paybilldate and serialnumber.
     */
    @DataSource(value = "master")
	ServiceResult<Boolean> payPartnerAccountBill(String paymentMemo, String createdBy, String billNo,
			String paybillno, Date paybilldate, String memo, String serialnumber);
    
    /**
     * Same shape as payPartnerAccountBill, except partnerId takes the place of paybillno.
     */
    @DataSource(value = "master")
    ServiceResult<Boolean> refusedPartnerAccountBill(String paymentMemo, String createdBy, String billNo,String partnerId, Date paybilldate, String memo, String serialnumber);

    
    //综合理财
    @DataSource(value = "master")
    ServiceResult<ATS> batchTrans(String reqSeqID, String rdSeq,String oppAct, String oppActName, double amount,String oppBankCode);
    
    
    //综合理财
    @DataSource(value = "master")
    ServiceResult<cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.ATS> batchQuery(String reqSeqID, String payNo);
    

}
