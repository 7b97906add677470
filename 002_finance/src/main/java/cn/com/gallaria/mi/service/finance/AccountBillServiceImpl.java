/*
 * Implements the account-bill service. Read methods pass DAO query results straight into a
 * ServiceResult. Write methods load a member or bill, check that it exists and what state it is
 * in, adjust the Account's balance, withdrawal balance and freeze balance, and save an
 * AccountBillInfo record tagged with a bill-type string. A P1Extract withdrawal bill starts at
 * status None, is then confirmed (HasConfirm) or refused, and its remittance then ends Paid or
 * Faild; each refusal returns the reserved amount to the account. Where two stores change, the
 * second write happens only if the first save reports success, and most write methods turn any
 * exception into an ERROR or UNKNOWN result instead of throwing. batchTrans and batchQuery instead
 * exchange serialized XML with a remote port.
 */
package cn.com.gallaria.mi.service.finance;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.finance.allinOne.AllinBuss;
import cn.com.gallaria.mi.service.finance.allinOne.models.Result;
import cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.resp.ATS;
import cn.com.gallaria.mi.service.finance.allinOneService.AllInOne;
import cn.com.gallaria.mi.service.finance.allinOneService.AllInOneServicePortType;
import cn.com.gallaria.mi.service.finance.allinOneService.ObjectFactory;
import cn.com.gallaria.mi.service.finance.common.DomainException;
import cn.com.gallaria.mi.service.finance.dao.AccountBillDao;
import cn.com.gallaria.mi.service.finance.dao.AccountDao;
import cn.com.gallaria.mi.service.finance.dao.MemberDao;
import cn.com.gallaria.mi.service.finance.dao.PayBillResultDao;
import cn.com.gallaria.mi.service.finance.dataObjects.AccountBillInfo;
import cn.com.gallaria.mi.service.finance.dataObjects.AccountBillItem;
import cn.com.gallaria.mi.service.finance.dataObjects.CommonEnum;
import cn.com.gallaria.mi.service.finance.dataObjects.DepositAccountBill;
import cn.com.gallaria.mi.service.finance.dataObjects.ExportSettlementInfo;
import cn.com.gallaria.mi.service.finance.dataObjects.P1ClaimAccountBill;
import cn.com.gallaria.mi.service.finance.dataObjects.P1ExtractAccountBill;
import cn.com.gallaria.mi.service.finance.dataObjects.P1ExtractAccountBillInfo;
import cn.com.gallaria.mi.service.finance.dataObjects.P1ExtractPartnerBillInfo;
import cn.com.gallaria.mi.service.finance.dataObjects.PartnerAccountBill;
import cn.com.gallaria.mi.service.finance.dataObjects.PayInfo;
import cn.com.gallaria.mi.service.finance.domain.Account;
import cn.com.gallaria.mi.service.finance.domain.AccountBill;
import cn.com.gallaria.mi.service.finance.domain.Member;
import cn.com.gallaria.mi.service.finance.domain.PayBillResult;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.JAXBElement;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class AccountBillServiceImpl implements AccountBillService {
	/**
	 * Only batchTrans and batchQuery write to this log: the XML they send and, for batchTrans, the
	 * XML that comes back.
	 */
	protected final Log log = LogFactory.getLog(getClass());

	/**
	 * getByID on this DAO returns a plain Object. Its runtime type (DepositAccountBill,
	 * P1ExtractAccountBill, P1ClaimAccountBill or PartnerAccountBill) decides which operations
	 * below accept the bill; every other type is rejected with code 201.
	 */
	@Autowired
	private AccountBillDao accountBillDao;

	/**
	 * Loads and saves Account rows and their three amounts. The boolean from updateAccount decides
	 * whether the matching bill write goes ahead.
	 */
	@Autowired
	private AccountDao accountDao;

	/**
	 * Maps a user ID to its account ID, and binds newly created accounts to members.
	 */
	@Autowired
	private MemberDao memberDao;

	/**
	 * Used only by createPayBillResult, which stores one PayBillResult per submission attempt.
	 */
	@Autowired
	private PayBillResultDao payBillResultDao;

	/**
	 * Remote endpoint for batchTrans (envelope type 1) and batchQuery (envelope type 3). getMsg
	 * takes an AllInOne envelope and returns one that holds the reply XML.
	 */
	@Autowired
	private AllInOneServicePortType allInOneServicePortType;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#getMemberConsumptionList
	 * (java.lang.String, java.lang.String, int, int)
	 */
	@Override
	public ServiceResult<List<AccountBillItem>> getMemberConsumptionList(
			String userID, String type, int pageIndex, int pageSize) {
		// The DAO returns a paged QueryResult, but only its data list is passed on. Callers of
		// this method get no total count.
		QueryResult<AccountBillItem> result = accountBillDao
				.getMemberConsumptionList(userID, type, pageIndex, pageSize);
		return new ServiceResult<List<AccountBillItem>>(result.getDatas());
	}

	@Override
	public ServiceResult<List<AccountBillItem>> getCardConsumptionList(
			String cardID) {
		// The card's list is wrapped exactly as the DAO returns it, with no paging or filtering
		// here.
		List<AccountBillItem> accountBillItems = accountBillDao
				.getCardConsumptionList(cardID);
		return new ServiceResult<List<AccountBillItem>>(accountBillItems);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#getAccountBillPayStatus
	 * (java.lang.String)
	 */
	@Override
	public ServiceResult<Boolean> getAccountBillPayStatus(String accountBillId) {
		// The Boolean is passed through as it is. receiveAlipayNotice treats only Boolean.TRUE as
		// paid, so a null from this DAO call counts as unpaid there.
		Boolean result = accountBillDao.getAccountBillPayStatus(accountBillId);
		return new ServiceResult<Boolean>(result);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#getAccountInofByID(
	 * java.lang.String)
	 */
	@Override
	public ServiceResult<Account> getAccountInofByID(String accountID) {
		// Nothing checks that the account exists here. Whatever getByID yields, including null, is
		// wrapped as the data of a default result.
		Account account = accountDao.getByID(accountID);
		return new ServiceResult<Account>(account);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#getP1ExtractList(java
	 * .lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * java.lang.String, int, int, java.lang.String, java.lang.String)
	 */
	@Override
	public ServiceResult<QueryResult<P1ExtractAccountBillInfo>> getP1ExtractList(
			String applicant, String idNo, String bankName, String bankCode,
			String status, int pageIndex, int pageSize, String tableOrderName,
			String tableOrderSort) {
		// Every filter and the sort column and direction go to the DAO in declared order, with
		// pageIndex placed before pageSize.
		QueryResult<P1ExtractAccountBillInfo> p1ExtractAccountBillInfoQueryResult = accountBillDao
				.getP1ExtractList(applicant, idNo, bankName, bankCode, status,
						pageIndex, pageSize, tableOrderName, tableOrderSort);
		return new ServiceResult<QueryResult<P1ExtractAccountBillInfo>>(
				p1ExtractAccountBillInfoQueryResult);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#getAccountBillInfoByItemID
	 * (java.lang.String)
	 */
	@Override
	public ServiceResult<AccountBillItem> getAccountBillInfoByItemID(
			String itemID) {
		// Plain lookup by item ID. Unlike getByID, the DAO gives back the AccountBillItem view
		// directly, so no type check is needed.
		AccountBillItem accountBillItem = accountBillDao
				.getAccountBillInfoByItemID(itemID);
		return new ServiceResult<AccountBillItem>(accountBillItem);
	}

	@Override
	public ServiceResult<List<AccountBillItem>> getP1ClaimAccountBillList() {
		// Takes no filter. The DAO alone decides which claim bills are listed.
		List<AccountBillItem> accountBillItems = accountBillDao
				.getP1ClaimAccountBillList();
		return new ServiceResult<List<AccountBillItem>>(accountBillItems);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#getAccountbillInfoById(
	 * java.lang.String)
	 */
	@Override
	public ServiceResult<AccountBillItem> getAccountbillInfoById(
			String accountBillId) {
		// Lookup by bill ID that returns the item view. The typed lookups further down use
		// accountBillDao.getByID instead.
		AccountBillItem accountBillItem = accountBillDao
				.getAccountbillInfoById(accountBillId);
		return new ServiceResult<AccountBillItem>(accountBillItem);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#getP1AccountBillList(
	 * java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * java.lang.String, java.lang.String, java.util.Date, java.util.Date, int,
	 * int, java.lang.String, java.lang.String)
	 */
	@Override
	public ServiceResult<QueryResult<P1ExtractAccountBillInfo>> getP1AccountBillList(
			String realName, String phone, String idNo, String bankName,
			String bankCode, String status, Date startTime, Date endTime,
			int pageIndex, int pageSize, String tableOrderName,
			String tableOrderSort) {
		// In this DAO call pageSize comes before pageIndex. Any change to either signature must
		// keep those two positions matched to the DAO's parameter order.
		QueryResult<P1ExtractAccountBillInfo> p1ExtractAccountBillInfoQueryResult = accountBillDao
				.getP1AccountBillList(realName, phone, idNo, bankName,
						bankCode, status, startTime, endTime, pageSize,
						pageIndex, tableOrderName, tableOrderSort);
		return new ServiceResult<QueryResult<P1ExtractAccountBillInfo>>(
				p1ExtractAccountBillInfoQueryResult);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#getWillPayP1ExtractList
	 * ()
	 */
	@Override
	public ServiceResult<List<P1ExtractAccountBillInfo>> getWillPayP1ExtractList() {
		// Takes no arguments. The DAO query alone picks the withdrawal bills returned, and the
		// list is not paged.
		List<P1ExtractAccountBillInfo> p1ExtractAccountBillInfos = accountBillDao
				.getWillPayP1ExtractList();
		return new ServiceResult<List<P1ExtractAccountBillInfo>>(
				p1ExtractAccountBillInfos);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#getSubmitPayP1ExtractList
	 * ()
	 */
	@Override
	public ServiceResult<List<P1ExtractAccountBillInfo>> getSubmitPayP1ExtractList() {
		// The DAO method here begins with a capital G, unlike its neighbours. The list is passed
		// on unpaged.
		List<P1ExtractAccountBillInfo> p1ExtractAccountBillInfos = accountBillDao
				.GetSubmitPayP1ExtractList();
		return new ServiceResult<List<P1ExtractAccountBillInfo>>(
				p1ExtractAccountBillInfos);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#getSettlementList(java
	 * .lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * java.lang.String, java.lang.String, java.util.Date, java.util.Date, int,
	 * int, java.lang.String, java.lang.String)
	 */
	@Override
	public ServiceResult<QueryResult<P1ExtractAccountBillInfo>> getSettlementList(
			String bankName, String bankCode, String tradingType,
			String businessType, String settlementWay, String status,
			Date startTime, Date endTime, int pageIndex, int pageSize,
			String tableOrderName, String tableOrderSort) {
		// As in getP1AccountBillList, pageSize comes before pageIndex in the DAO call, so the
		// argument positions must follow the DAO's signature.
		QueryResult<P1ExtractAccountBillInfo> p1ExtractAccountBillInfoQueryResult = accountBillDao
				.getSettlementList(bankName, bankCode, tradingType,
						businessType, settlementWay, status, startTime,
						endTime, pageSize, pageIndex, tableOrderName,
						tableOrderSort);
		return new ServiceResult<QueryResult<P1ExtractAccountBillInfo>>(
				p1ExtractAccountBillInfoQueryResult);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#exportSettlement(java
	 * .lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * java.lang.String, java.util.Date, java.util.Date, int, int)
	 */
	@Override
	public ServiceResult<QueryResult<ExportSettlementInfo>> exportSettlement(
			String bankName, String tradingType, String businessType,
			String settlementWay, String status, Date startTime, Date endTime,
			int pageIndex, int pageSize) {
		// Export rows are paged the same way, with pageSize placed ahead of pageIndex. For one
		// report, exportSettlementCountAmount should be given the same filters.
		QueryResult<ExportSettlementInfo> exportSettlementInfoQueryResult = accountBillDao
				.exportSettlement(bankName, tradingType, businessType,
						settlementWay, status, startTime, endTime, pageSize,
						pageIndex);
		return new ServiceResult<QueryResult<ExportSettlementInfo>>(
				exportSettlementInfoQueryResult);
	}

	@Override
	public ServiceResult<ExportSettlementInfo> exportSettlementCountAmount(
			String bankName, String tradingType, String businessType,
			String settlementWay, String status, Date startTime, Date endTime) {
		// Takes the same filters as exportSettlement but no paging, so it can produce one summary
		// object for the whole filtered set rather than per page.
		ExportSettlementInfo exportSettlementInfo = accountBillDao
				.exportSettlementCountAmount(bankName, tradingType,
						businessType, settlementWay, status, startTime, endTime);
		return new ServiceResult<ExportSettlementInfo>(exportSettlementInfo);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#getPartnerBillList(java
	 * .lang.String, java.util.Date, java.util.Date, java.lang.String, int,
	 * int, java.lang.String, java.lang.String)
	 */
	@Override
	public ServiceResult<QueryResult<P1ExtractPartnerBillInfo>> getPartnerBillList(
			String orgName, Date startTime, Date endTime, String status,
			int pageIndex, int pageSize, String tableOrderName,
			String tableOrderSort) {
		// Partner bills are paged with pageSize placed ahead of pageIndex in the DAO call, the
		// same as the settlement queries.
		QueryResult<P1ExtractPartnerBillInfo> p1ExtractPartnerBillInfoQueryResult = accountBillDao
				.getPartnerBillList(orgName, startTime, endTime, status,
						pageSize, pageIndex, tableOrderName, tableOrderSort);
		return new ServiceResult<QueryResult<P1ExtractPartnerBillInfo>>(
				p1ExtractPartnerBillInfoQueryResult);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#getProtocalCode()
	 */
	@Override
	public ServiceResult<String> getProtocalCode() {
		// The DAO supplies the string and it is wrapped without checks; an empty or null value
		// passes straight through.
		String result = accountBillDao.getProtocalCode();
		return new ServiceResult<String>(result);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#createNewAccount(java
	 * .lang.String)
	 */
	@Override
	public ServiceResult<Boolean> createNewAccount(String userID) {
		// A member must exist before an account is made for it. The code 2 used here differs from
		// the 201/202 codes the bill methods use.
		Member model = memberDao.getByID(userID);
		if (model == null) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, 2,
					"会员不存在");
		}

		// A new account starts with all three amounts at BigDecimal.ZERO, so the later add and
		// subtract calls never work on a null.
		Account account = new Account();
		account.setBalance(BigDecimal.ZERO);
		account.setWithdrawalBalance(BigDecimal.ZERO);
		account.setFreezeBalance(BigDecimal.ZERO);
		// createAccount returns the generated key, and the code treats 0 as "no row created".
		int accountId = accountDao.createAccount(account);

		// The account is bound only when the id is non-zero. The true returned below does not
		// depend on whether binding ran.
		if (accountId != 0) {
			// The member keeps its account ID as a String (it is later passed to
			// accountDao.getByID), so the int key is converted here.
			memberDao.memberBindAccount(userID, String.valueOf(accountId));
		}

		return new ServiceResult<Boolean>(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#createAccount(java.
	 * lang.String)
	 */
	@Override
	public ServiceResult<Boolean> createAccount(String accountID) {
		// Builds the same zero-balance account as createNewAccount but binds it to no member.
		// Success depends only on a non-zero generated id.
		Account account = new Account();
		account.setBalance(BigDecimal.ZERO);
		account.setWithdrawalBalance(BigDecimal.ZERO);
		account.setFreezeBalance(BigDecimal.ZERO);
		int accountId = accountDao.createAccount(account);

		if (accountId != 0) {
			return new ServiceResult<Boolean>(true);
		} else {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, 2,
					"创建账户失败");
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#updateAccount(java.lang
	 * .String, java.math.BigDecimal)
	 */
	@Override
	public ServiceResult<Boolean> updateAccount(String accountID,
			BigDecimal balance) {
		// Adds a signed delta to both the total balance and the withdrawal balance, and leaves the
		// freeze balance as it is. A missing account is reported as 201.
		Account account = accountDao.getByID(accountID);
		if (account == null) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, 201,
					"账单不存在");
		}

		// Example: balance 100, withdrawal balance 60 and delta -20 give 80 and 40. Nothing here
		// stops either amount from going below zero.
		BigDecimal currentBalance = account.getBalance().add(balance);
		BigDecimal withdrawalBalance = account.getWithdrawalBalance().add(
				balance);

		account.setBalance(currentBalance);
		account.setWithdrawalBalance(withdrawalBalance);
		// The save result alone decides success. A false from the DAO becomes an ERROR result with
		// code 201.
		boolean isSuccess = accountDao.updateAccount(account);
		if (!isSuccess) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, 201,
					"更新账单失败");
		}

		return new ServiceResult<Boolean>(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#generateRechargeFlowNo
	 * (java.lang.String, java.math.BigDecimal, boolean)
	 */
	@Override
	public ServiceResult<String> generateRechargeFlowNo(String accountId,
			BigDecimal balance, boolean isCard) {
		// Creates an unpaid deposit bill and returns its ID as the recharge flow number. Account
		// amounts stay the same until receiveAlipayNotice credits the bill.
		try {
			Account account = accountDao.getByID(accountId);
			if (account == null) {
				return new ServiceResult<String>("", ResultStatus.ERROR, 201,
						"帐号不存在");
			}

			// A random UUID string is used as the bill ID, so each call makes a new bill even when
			// account and amount repeat.
			String id = UUID.randomUUID().toString();

			AccountBillInfo model = new AccountBillInfo();
			model.setId(id);
			model.setAccountid(account.getID());
			model.setBalance(balance);
			model.setTime(new Date());
			// NotPay is the state receiveAlipayNotice checks for through getAccountBillPayStatus
			// before it credits; it then writes HasPay.
			model.setBillstatus(CommonEnum.DepositAccountBillStatusEnums.NotPay
					.getValue());

			// receiveAlipayNotice writes the same type string back, and it accepts only bills that
			// load as DepositAccountBill.
			model.setBilltype("DepositAccountBill");

			accountBillDao.createAccountBill(model);

			return new ServiceResult<String>(id, ResultStatus.OK);

		} catch (Exception ex) {
			// Any exception, DAO failures included, comes back as UNKNOWN with an empty ID and the
			// exception message instead of propagating.
			return new ServiceResult<String>("", ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#receiveAlipayNotice(
	 * java.lang.String)
	 */
	@Override
	public ServiceResult<Boolean> receiveAlipayNotice(String accountBillId) {
		// Credits a paid deposit bill to its account and marks the bill paid. There is no try
		// block, so exceptions from the DAOs reach the caller.
		Object bill = accountBillDao.getByID(accountBillId);

		// Besides a missing bill, any bill that is not a DepositAccountBill is also reported as
		// not found with code 201.
		if (bill == null || !(bill instanceof DepositAccountBill)) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, 201,
					"账单不存在");
		}

		// Stops a second notice for the same bill from crediting twice: a bill already marked paid
		// is rejected with 501 before any amount changes.
		if (Boolean.TRUE.equals(accountBillDao
				.getAccountBillPayStatus(accountBillId))) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, 501,
					"账单已支付，不能重复入账");
		}

		Account account = accountDao
				.getByID(((DepositAccountBill) bill).getAccountID());
		if (account == null) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, 202,
					"帐号不存在");
		}

		// Example: balance 100, withdrawal balance 70 and a 50 deposit give 150 and 120. The
		// freeze balance is not touched.
		BigDecimal balance = ((DepositAccountBill) bill).getBalance();

		account.setBalance(account.getBalance().add(balance));
		account.setWithdrawalBalance(account.getWithdrawalBalance().add(
				balance));
		// The account is saved first, and the bill is marked paid only when that save succeeds. A
		// failed save leaves the bill NotPay, so a later notice can retry.
		boolean isSuccess = accountDao.updateAccount(account);
		if (isSuccess) {
			DepositAccountBill billModel = ((DepositAccountBill) bill);

			// The update record is rebuilt from the loaded bill, so every copied field keeps its
			// stored value. Only the status becomes HasPay and the pay try count becomes 0.
			AccountBillInfo model = new AccountBillInfo();
			model.setAccountid(billModel.getAccountID());
			model.setBalance(billModel.getBalance());
			model.setItemid(billModel.getItemID());
			model.setItemname(billModel.getItemName());
			model.setTime(billModel.getTime());
			model.setBilltype("DepositAccountBill");
			model.setBillstatus(CommonEnum.DepositAccountBillStatusEnums.HasPay
					.getValue());
			model.setPaytrycount(0);

			model.setId(billModel.getID());

			// Success is reported once the account save has succeeded. The boolean from this bill
			// update is not consulted.
			accountBillDao.updateAccountBill(model);

			return new ServiceResult<Boolean>(true, ResultStatus.OK);
		} else {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, 201,
					"操作失败");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#createP1ExtractAccountBill
	 * (java.lang.String, java.math.BigDecimal, java.lang.String, int,
	 * java.lang.String, java.lang.String)
	 */
	@Override
	public ServiceResult<String> createP1ExtractAccountBill(String userID,
			BigDecimal balance, String accountNo, int receiverAccountType,
			String bankCode, String bankName) {
		// Opens a withdrawal request. The amount is taken off the account at once, so it is
		// reserved before anyone confirms the request.
		try {
			Member member = memberDao.getByID(userID);
			if (member == null) {
				return new ServiceResult<String>("", ResultStatus.ERROR, 201,
						"会员不存在");
			}

			Account account = accountDao.getByID(member.getAccountID());
			if (account == null) {
				return new ServiceResult<String>("", ResultStatus.ERROR, 202,
						"账户不存在");
			}

			// The check is against the withdrawal balance, not the total, so frozen funds never
			// count. Example: withdrawal balance 80 lets 80 through, while 80.01 gets code 203.
			if (balance.compareTo(account.getWithdrawalBalance()) > 0) {
				return new ServiceResult<String>("", ResultStatus.ERROR, 203,
						"钱包余额不足");
			}

			// Both the total and the withdrawable amount drop here. refusedP1ExtractAccountBill
			// and refusedRemittanceAccountBill are the paths that add the amount back.
			account.setBalance(account.getBalance().subtract(balance));
			account.setWithdrawalBalance(account.getWithdrawalBalance()
					.subtract(balance));
			boolean isSuccess = accountDao.updateAccount(account);
			if (isSuccess) {
				// The bill ID is only generated after the account save succeeds, so a failed save
				// leaves no bill behind.
				String billId = UUID.randomUUID().toString();

				AccountBillInfo model = new AccountBillInfo();
				model.setId(billId);
				model.setAccountid(account.getID());
				model.setBalance(balance);
				model.setItemname("提现");
				model.setTime(new Date());
				model.setBilltype("P1ExtractAccountBill");
				model.setReceiveraccountno(accountNo);
				model.setReceiveraccounttype(String
						.valueOf(receiverAccountType));
				// None is the only status that refusedP1ExtractAccountBill and
				// payP1ExtractAccountBill accept.
				model.setP1extractaccountbillstatus(CommonEnum.P1ExtractAccountBillStatusEnums.None
						.toString());
				model.setBank_code(bankCode);
				model.setBank_name(bankName);
				// The operation time starts as the creation time. Refusal or confirmation later
				// overwrites it.
				model.setP1extractaccountbillopertime(new Date());
				// Fields that belong to claim and deduction bills are set to empty strings, and
				// the pay try count starts at 0.
				model.setP1claimaccountbillstatus("");
				model.setDeductionreason("");
				model.setPaytrycount(0);
				accountBillDao.createAccountBill(model);
				return new ServiceResult<String>(billId, ResultStatus.OK);
			} else {
				return new ServiceResult<String>("", ResultStatus.ERROR, 201,
						"更新账户失败");
			}
		} catch (Exception ex) {
			return new ServiceResult<String>("", ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#refusedP1ExtractAccountBill
	 * (java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * java.util.Date)
	 */
	@Override
	public ServiceResult<Boolean> refusedP1ExtractAccountBill(String billID,
			String reason, String operID, String operName, Date operTime) {
		// Refuses a pending withdrawal and returns its amount to the account. The stored operation
		// time is the current time; the operTime argument is not written.
		try {
			Object bill = accountBillDao.getByID(billID);

			// The bill must load as a P1ExtractAccountBill; any other type, or a missing bill,
			// gives 201.
			if (bill == null || !(bill instanceof P1ExtractAccountBill)) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "账单不存在");
			}

			Account account = accountDao
					.getByID(((P1ExtractAccountBill) bill).getAccountID());
			if (account == null) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						202, "帐号不存在");
			}

			Member member = memberDao.getByAccountID(account.getID());

			P1ExtractAccountBill billModel = ((P1ExtractAccountBill) bill);

			// Only a request still at None can be refused. A confirmed or already refused one gets
			// 501, so the refund below cannot run twice for the same bill.
			if (billModel.getBillStatus() != CommonEnum.P1ExtractAccountBillStatusEnums.None) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						501, "提现申请已确认，不能重复确认");
			}

			BigDecimal balance = billModel.getBalance();

			// Example: after a 50 withdrawal left balance 20 and withdrawal balance 20, refusal
			// restores 70 and 70.
			account.setBalance(account.getBalance().add(balance));
			account.setWithdrawalBalance(account.getWithdrawalBalance().add(
					balance));
			// The refund is saved before the bill. If this save fails, the bill stays at None and
			// the call can be repeated.
			boolean isSuccess = accountDao.updateAccount(account);
			if (isSuccess) {
				AccountBillInfo model = new AccountBillInfo();
				model.setAccountid(account.getID());
				model.setBalance(billModel.getBalance());
				model.setItemid(billModel.getItemID());
				model.setItemname(billModel.getItemName());
				model.setTime(billModel.getTime());
				model.setBilltype("P1ExtractAccountBill");
				model.setReceiveraccountno(billModel.getReceiverAccountNo());
				model.setReceiveraccounttype(billModel.getReceiverAccountType()
						.toString());
				// The request status becomes Refused and the remittance status is forced to Faild
				// (the enum constant's own spelling). Both values are stored as enum names.
				model.setP1extractaccountbillstatus(CommonEnum.P1ExtractAccountBillStatusEnums.Refused
						.toString());
				model.setP1extractaccountbillreason(reason);
				model.setP1extractaccountbillopertime(new Date());
				model.setP1extractaccountbilloperid(operID);
				model.setP1extractaccountbillopername(operName);
				model.setBank_bin(billModel.getBankBin());
				model.setBank_code(billModel.getBankCode());
				model.setBank_name(billModel.getBankName());
				model.setRemittanceaccountbillstatus(CommonEnum.RemittanceStatusEnums.Faild
						.toString());
				model.setRemittanceaccountbillreason(billModel
						.getRemittanceReason());
				model.setRemittanceaccountbillopertime(billModel
						.getRemittanceOperTime());
				model.setRemittanceaccountbilloperid(billModel
						.getRemittanceOperID());
				model.setRemittanceaccountbillopername(billModel
						.getRemittanceOperName());
				model.setReturncode(billModel.getReturnCode());
				model.setPayfaildreason(billModel.getPayFaildReason());
				// Remittance operator, return code, failure reason, try count, trading and
				// settlement fields are copied unchanged from the loaded bill.
				model.setPaytrycount(billModel.getPayTryCount());
				model.setTradingtype(billModel.getTradingType());
				model.setBusinesstype(billModel.getBusinessType());
				model.setSettlementway(billModel.getSettlementWay());
				model.setTradingno(billModel.getTradingNo());
				model.setId(billModel.getID());
				accountBillDao.updateAccountBill(model);
				return new ServiceResult<Boolean>(true, ResultStatus.OK);
			} else {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "更新账户失败");
			}

		} catch (Exception ex) {
			return new ServiceResult<Boolean>(false, ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#payP1ExtractAccountBill
	 * (java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * java.util.Date)
	 */
	@Override
	public ServiceResult<Boolean> payP1ExtractAccountBill(String billID,
			String reason, String operID, String operName, Date operTime) {
		// Confirms a pending withdrawal. No amounts move, because the funds were already taken
		// when the request was created.
		try {
			Object bill = accountBillDao.getByID(billID);

			if (bill == null || !(bill instanceof P1ExtractAccountBill)) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "账单不存在");
			}

			Account account = accountDao
					.getByID(((P1ExtractAccountBill) bill).getAccountID());
			if (account == null) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						202, "帐号不存在");
			}

			P1ExtractAccountBill billModel = ((P1ExtractAccountBill) bill);

			// Like refusal, confirmation needs status None; a request that was already handled
			// gets 501.
			if (billModel.getBillStatus() != CommonEnum.P1ExtractAccountBillStatusEnums.None) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						501, "提现申请已确认，不能重复确认");
			}

			AccountBillInfo model = new AccountBillInfo();
			model.setAccountid(billModel.getAccountID());
			model.setBalance(billModel.getBalance());
			model.setItemid(billModel.getItemID());
			model.setItemname(billModel.getItemName());
			model.setTime(billModel.getTime());
			model.setBilltype("P1ExtractAccountBill");
			model.setReceiveraccountno(billModel.getReceiverAccountNo());
			model.setReceiveraccounttype(billModel.getReceiverAccountType()
					.toString());
			// HasConfirm is the status that createRemittanceAccountBill and
			// refusedRemittanceAccountBill require before they act.
			model.setP1extractaccountbillstatus(CommonEnum.P1ExtractAccountBillStatusEnums.HasConfirm
					.toString());
			model.setP1extractaccountbillreason(reason);
			// The recorded time is the moment of confirmation; the operTime parameter is not
			// stored.
			model.setP1extractaccountbillopertime(new Date());
			model.setP1extractaccountbilloperid(operID);
			model.setP1extractaccountbillopername(operName);
			model.setBank_bin(billModel.getBankBin());
			model.setBank_code(billModel.getBankCode());
			model.setBank_name(billModel.getBankName());
			// A null remittance status throws NullPointerException at toString, which the catch
			// below turns into UNKNOWN with nothing written.
			model.setRemittanceaccountbillstatus(billModel
					.getRemittanceStatus().toString());
			model.setRemittanceaccountbillreason(billModel
					.getRemittanceReason());
			model.setRemittanceaccountbillopertime(billModel
					.getRemittanceOperTime());
			model.setRemittanceaccountbilloperid(billModel
					.getRemittanceOperID());
			model.setRemittanceaccountbillopername(billModel
					.getRemittanceOperName());
			model.setReturncode(billModel.getReturnCode());
			model.setPayfaildreason(billModel.getPayFaildReason());
			model.setPaytrycount(billModel.getPayTryCount());
			model.setTradingtype(billModel.getTradingType());
			model.setBusinesstype(billModel.getBusinessType());
			model.setSettlementway(billModel.getSettlementWay());
			model.setTradingno(billModel.getTradingNo());
			model.setId(billModel.getID());
			accountBillDao.updateAccountBill(model);
			return new ServiceResult<Boolean>(true, ResultStatus.OK);

		} catch (Exception ex) {
			return new ServiceResult<Boolean>(false, ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#payAllP1ExtractAccountBill
	 * (java.lang.String, java.lang.String)
	 */
	@Override
	public ServiceResult<Boolean> payAllP1ExtractAccountBill(String operID,
			String operName) {
		// Confirms every bill the DAO lists, one at a time, with the same field mapping as
		// payP1ExtractAccountBill but no reason text.
		try {
			List<AccountBill> allStayP1ExtractAccountBill = accountBillDao
					.getP1ExtractAllAccountBill();

			// An empty list skips the loop and still returns true.
			if (allStayP1ExtractAccountBill.size() > 0) {
				for (AccountBill stayP1ExtractAccountBill : allStayP1ExtractAccountBill) {
					// Each listed bill is reloaded by ID to get its full typed form. The cast is
					// not guarded, so a bill of another type throws ClassCastException and ends as
					// UNKNOWN.
					Object bill = accountBillDao
							.getByID(stayP1ExtractAccountBill.getID());
					P1ExtractAccountBill billModel = ((P1ExtractAccountBill) bill);

					// The first bill not at None stops the batch with 501, while bills earlier in
					// the list stay confirmed. Example: [A None, B HasConfirm, C None] confirms A,
					// returns 501 and leaves C untouched.
					if (billModel.getBillStatus() != CommonEnum.P1ExtractAccountBillStatusEnums.None) {
						return new ServiceResult<Boolean>(false,
								ResultStatus.ERROR, 501, "提现申请已确认，不能重复确认");
					}

					AccountBillInfo model = new AccountBillInfo();
					model.setAccountid(billModel.getAccountID());
					model.setBalance(billModel.getBalance());
					model.setItemid(billModel.getItemID());
					model.setItemname(billModel.getItemName());
					model.setTime(billModel.getTime());
					model.setBilltype("P1ExtractAccountBill");
					model.setReceiveraccountno(billModel.getReceiverAccountNo());
					model.setReceiveraccounttype(billModel
							.getReceiverAccountType().toString());
					model.setP1extractaccountbillstatus(CommonEnum.P1ExtractAccountBillStatusEnums.HasConfirm
							.toString());
					// Every bill in the batch gets its own new Date, plus the same operator ID and
					// name.
					model.setP1extractaccountbillopertime(new Date());
					model.setP1extractaccountbilloperid(operID);
					model.setP1extractaccountbillopername(operName);
					model.setBank_bin(billModel.getBankBin());
					model.setBank_code(billModel.getBankCode());
					model.setBank_name(billModel.getBankName());
					model.setRemittanceaccountbillstatus(billModel
							.getRemittanceStatus().toString());
					model.setRemittanceaccountbillreason(billModel
							.getRemittanceReason());
					model.setRemittanceaccountbillopertime(billModel
							.getRemittanceOperTime());
					model.setRemittanceaccountbilloperid(billModel
							.getRemittanceOperID());
					model.setRemittanceaccountbillopername(billModel
							.getRemittanceOperName());
					model.setReturncode(billModel.getReturnCode());
					model.setPayfaildreason(billModel.getPayFaildReason());
					model.setPaytrycount(billModel.getPayTryCount());
					model.setTradingtype(billModel.getTradingType());
					model.setBusinesstype(billModel.getBusinessType());
					model.setSettlementway(billModel.getSettlementWay());
					model.setTradingno(billModel.getTradingNo());
					model.setId(billModel.getID());
					// Each update is written inside the loop, so confirmations made before a
					// failure are already saved when the method returns.
					accountBillDao.updateAccountBill(model);
				}

			}

			return new ServiceResult<Boolean>(true, ResultStatus.OK);

		} catch (Exception ex) {
			return new ServiceResult<Boolean>(false, ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#createP1ClaimAccountBill
	 * (java.lang.String, java.lang.String, java.lang.String,
	 * java.math.BigDecimal, boolean, java.util.Date)
	 */
	@Override
	public ServiceResult<String> createP1ClaimAccountBill(String userID,
			String itemID, String itemName, BigDecimal balance,
			boolean isFreeze, Date unfreezeDate) {
		// Records claim income for a member's account. Depending on isFreeze, the amount goes to
		// the freeze balance or the withdrawal balance.
		try {
			Member member = memberDao.getByID(userID);
			if (member == null) {
				return new ServiceResult<String>("", ResultStatus.ERROR, 201,
						"会员不存在");
			}

			Account account = accountDao.getByID(member.getAccountID());
			if (account == null) {
				return new ServiceResult<String>("", ResultStatus.ERROR, 202,
						"账户不存在");
			}

			// The bill ID is a fresh UUID and is returned on success.
			String billId = UUID.randomUUID().toString();

			AccountBillInfo model = new AccountBillInfo();
			model.setId(billId);
			model.setAccountid(account.getID());
			model.setBalance(balance);
			model.setItemid(itemID);
			model.setItemname(itemName);
			model.setTime(new Date());
			model.setBilltype("P1ClaimAccountBill");
			model.setUnfreezedate(unfreezeDate);
			// The status and the deposit target must agree: freeze pairs with the freeze balance,
			// and unfreeze with the withdrawal balance.
			if (isFreeze) {
				model.setP1claimaccountbillstatus(CommonEnum.P1ClaimAccountBillStatusEnums.freeze
						.toString());
			} else {
				model.setP1claimaccountbillstatus(CommonEnum.P1ClaimAccountBillStatusEnums.unfreeze
						.toString());
			}

			// "0" marks the claim as not cancelled. cancelClaimAccountBillQMEvent sets "1" and
			// reverses only bills still at "0".
			model.setP1claimaccountbilliscancelled("0");

			// Here the bill is written first and the account is credited only if that succeeds,
			// the opposite order from the withdrawal path.
			boolean isSuccess = accountBillDao.createAccountBill(model);
			if (isSuccess) {
				// Example: an account at 100 total, 60 withdrawable and 0 frozen with a 40 claim
				// becomes 140/60/40 when frozen, or 140/100/0 when not.
				deposit(account, balance, isFreeze);

				return new ServiceResult<String>(billId, ResultStatus.OK);
			} else {
				return new ServiceResult<String>("", ResultStatus.ERROR, 201,
						"创建账单失败");
			}
		} catch (Exception ex) {
			return new ServiceResult<String>("", ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#unfreezeP1ClaimAccountBill
	 * (java.lang.String)
	 */
	@Override
	public ServiceResult<Boolean> unfreezeP1ClaimAccountBill(String billID) {
		// Releases a frozen claim. The amount moves from the freeze balance to the withdrawal
		// balance, and the total balance stays the same.
		try {
			Object bill = accountBillDao.getByID(billID);

			if (bill == null || !(bill instanceof P1ClaimAccountBill)) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "账单不存在");
			}

			Account account = accountDao
					.getByID(((P1ClaimAccountBill) bill).getAccountID());
			if (account == null) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						202, "帐号不存在");
			}

			P1ClaimAccountBill billModel = ((P1ClaimAccountBill) bill);

			BigDecimal currentBalance = billModel.getBalance();
			// Frozen funds must cover the bill. Example: freeze balance 30 and bill 40 give 502,
			// while an equal 40 passes.
			if (account.getFreezeBalance().compareTo(currentBalance) < 0) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						502, "解冻金额超过冻结金额");
			}

			AccountBillInfo model = new AccountBillInfo();
			model.setAccountid(billModel.getAccountID());
			model.setBalance(billModel.getBalance());
			model.setItemid(billModel.getItemID());
			model.setItemname(billModel.getItemName());
			model.setTime(billModel.getTime());
			model.setBilltype("P1ClaimAccountBill");
			model.setUnfreezedate(billModel.getUnfreezeDate());
			// The status becomes unfreeze. The lock status and the cancelled flag ("1" or "0") are
			// carried over from the loaded bill.
			model.setP1claimaccountbillstatus(CommonEnum.P1ClaimAccountBillStatusEnums.unfreeze
					.toString());
			model.setLockstatus(billModel.getLockStatus().toString());
			model.setP1claimaccountbilliscancelled(billModel.isCancelled() ? "1"
					: "0");
			model.setPaytrycount(0);
			model.setId(billModel.getID());

			// The bill is saved first, and the account changes only if that save succeeds. A
			// failed bill save gives 201 and leaves the amounts as they were.
			boolean isSuccess = accountBillDao.updateAccountBill(model);
			if (isSuccess) {
				// Example: freeze 40, withdrawal 60 and bill 40 give freeze 0 and withdrawal 100,
				// with the total unchanged.
				account.setFreezeBalance(account.getFreezeBalance().subtract(
						currentBalance));
				account.setWithdrawalBalance(account.getWithdrawalBalance()
						.add(currentBalance));
				accountDao.updateAccount(account);

				return new ServiceResult<Boolean>(true, ResultStatus.OK);
			} else {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "解冻账单失败");
			}

		} catch (Exception ex) {
			return new ServiceResult<Boolean>(false, ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#cancelClaimAccountBillQMEvent
	 * (java.lang.String)
	 */
	@Override
	public ServiceResult<Boolean> cancelClaimAccountBillQMEvent(String claimID) {
		// Cancels a frozen claim. It is found by item ID (the claimID argument), not by bill ID.
		try {
			Object bill = accountBillDao.getByItemID(claimID);
			if (bill == null || !(bill instanceof P1ClaimAccountBill)) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "账单不存在");
			}

			P1ClaimAccountBill billModel = ((P1ClaimAccountBill) bill);

			Account account = accountDao.getByID(billModel.getAccountID());
			if (account == null) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						202, "帐号不存在");
			}

			// Only an uncancelled claim still at freeze is reversed. Any other claim returns true
			// with no change, so a second call sees the "1" flag and changes nothing.
			if (!billModel.isCancelled()
					&& billModel.getBillStatus() == CommonEnum.P1ClaimAccountBillStatusEnums.freeze) {
				AccountBillInfo model = new AccountBillInfo();
				model.setAccountid(billModel.getAccountID());
				model.setBalance(billModel.getBalance());
				model.setItemid(billModel.getItemID());
				model.setItemname(billModel.getItemName());
				model.setTime(billModel.getTime());
				model.setBilltype("P1ClaimAccountBill");
				model.setUnfreezedate(billModel.getUnfreezeDate());
				// The status stays freeze. Only the cancelled flag changes, to "1", and the pay
				// try count is reset to 0.
				model.setP1claimaccountbillstatus(billModel.getBillStatus()
						.toString());
				model.setLockstatus(billModel.getLockStatus().toString());
				model.setP1claimaccountbilliscancelled("1");
				model.setPaytrycount(0);
				model.setId(billModel.getID());

				boolean isSuccess = accountBillDao.updateAccountBill(model);
				if (isSuccess) {
					// The amount leaves the total and the freeze balance but not the withdrawal
					// balance, which it never reached. Example: 140/60/40 with a 40 claim becomes
					// 100/60/0.
					BigDecimal currentBalance = billModel.getBalance();
					account.setBalance(account.getBalance().subtract(
							currentBalance));
					account.setFreezeBalance(account
							.getFreezeBalance().subtract(currentBalance));
					accountDao.updateAccount(account);
				}
			}

			return new ServiceResult<Boolean>(true, ResultStatus.OK);
		} catch (Exception ex) {
			return new ServiceResult<Boolean>(false, ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#remittanceCommitForPlatform
	 * (java.lang.String, java.lang.String, java.lang.String,
	 * cn.com.gallaria.mi.service.finance.dataObjects.CommonEnum.RemittanceStatusEnums,
	 * java.lang.String)
	 */
	@Override
	public ServiceResult<Boolean> remittanceCommitForPlatform(String billID,
			String returnCode, String payFaildReason,
			CommonEnum.RemittanceStatusEnums status, String tradingNo) {
		// Records the outcome of submitting a withdrawal to the payment platform: the remittance
		// status, return code, failure reason and trading number. There is no status precondition
		// and no money moves.
		try {
			Object bill = accountBillDao.getByID(billID);

			if (bill == null || !(bill instanceof P1ExtractAccountBill)) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "账单不存在");
			}

			P1ExtractAccountBill billModel = ((P1ExtractAccountBill) bill);

			Account account = accountDao.getByID(billModel.getAccountID());
			if (account == null) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						202, "帐号不存在");
			}

			AccountBillInfo model = new AccountBillInfo();
			model.setAccountid(billModel.getAccountID());
			model.setBalance(billModel.getBalance());
			model.setItemid(billModel.getItemID());
			model.setItemname(billModel.getItemName());
			model.setTime(billModel.getTime());
			model.setBilltype("P1ExtractAccountBill");
			model.setReceiveraccountno(billModel.getReceiverAccountNo());
			model.setReceiveraccounttype(billModel.getReceiverAccountType()
					.toString());
			// The request status and operator fields are copied unchanged. Only the remittance
			// status, return code, failure reason, trading number and try count take new values.
			model.setP1extractaccountbillstatus(billModel.getBillStatus()
					.toString());
			model.setP1extractaccountbillreason(billModel.getReason());
			model.setP1extractaccountbillopertime(billModel.getOperTime());
			model.setP1extractaccountbilloperid(billModel.getOperID());
			model.setP1extractaccountbillopername(billModel.getOperName());
			model.setBank_bin(billModel.getBankBin());
			model.setBank_name(billModel.getBankName());
			model.setBank_code(billModel.getBankCode());
			model.setRemittanceaccountbillstatus(status.toString());
			model.setRemittanceaccountbillreason(billModel
					.getRemittanceReason());
			model.setRemittanceaccountbillopertime(billModel
					.getRemittanceOperTime());
			model.setRemittanceaccountbilloperid(billModel.getRemittanceOperID());
			model.setRemittanceaccountbillopername(billModel
					.getRemittanceOperName());
			model.setReturncode(returnCode);
			model.setPayfaildreason(payFaildReason);
			// Each call records one more attempt. Example: a stored count of 2 is written as 3.
			model.setPaytrycount(billModel.getPayTryCount() + 1);
			model.setTradingtype(billModel.getTradingType());
			model.setBusinesstype(billModel.getBusinessType());
			model.setSettlementway(billModel.getSettlementWay());
			model.setTradingno(tradingNo);
			model.setId(billModel.getID());

			accountBillDao.updateAccountBill(model);
			return new ServiceResult<Boolean>(true, ResultStatus.OK);

		} catch (Exception ex) {
			return new ServiceResult<Boolean>(false, ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#createRemittanceAccountBill
	 * (java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * java.util.Date, java.lang.String, java.lang.String, java.lang.String,
	 * java.lang.String)
	 */
	@Override
	public ServiceResult<Boolean> createRemittanceAccountBill(String billID,
			String reason, String operID, String operName, Date operTime,
			String returnCode, String payFaildReason, String bankCode,
			String bankName) {
		// Marks a confirmed withdrawal as paid out. The bank name and code come from the
		// arguments, and no amounts change because the funds left at creation.
		try {
			Object bill = accountBillDao.getByID(billID);

			if (bill == null || !(bill instanceof P1ExtractAccountBill)) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "账单不存在");
			}

			P1ExtractAccountBill billModel = ((P1ExtractAccountBill) bill);

			Account account = accountDao.getByID(billModel.getAccountID());
			if (account == null) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						202, "帐号不存在");
			}

			// Throwing DomainException sends control to the dedicated catch below, so the caller
			// gets ERROR with code 501 instead of UNKNOWN.
			if (billModel.getBillStatus() != CommonEnum.P1ExtractAccountBillStatusEnums.HasConfirm) {
				throw new DomainException("提现申请未确认，不能提现", 501);
			}

			Member member = memberDao.getByAccountID(account.getID());

			AccountBillInfo model = new AccountBillInfo();
			model.setAccountid(billModel.getAccountID());
			model.setBalance(billModel.getBalance());
			model.setItemid(billModel.getItemID());
			model.setItemname(billModel.getItemName());
			model.setTime(billModel.getTime());
			model.setBilltype("P1ExtractAccountBill");
			model.setReceiveraccountno(billModel.getReceiverAccountNo());
			model.setReceiveraccounttype(billModel.getReceiverAccountType()
					.toString());
			model.setP1extractaccountbillstatus(billModel.getBillStatus()
					.toString());
			model.setP1extractaccountbillreason(billModel.getReason());
			model.setP1extractaccountbillopertime(billModel.getOperTime());
			model.setP1extractaccountbilloperid(billModel.getOperID());
			model.setP1extractaccountbillopername(billModel.getOperName());
			model.setBank_bin(billModel.getBankBin());
			model.setBank_name(bankName);
			model.setBank_code(bankCode);
			// Once Paid, refusedRemittanceAccountBill rejects the bill with 502, so its reserved
			// amount cannot be refunded after payout.
			model.setRemittanceaccountbillstatus(CommonEnum.RemittanceStatusEnums.Paid
					.toString());
			model.setRemittanceaccountbillreason(reason);
			// The remittance time is taken from the clock; the operTime argument is not stored.
			model.setRemittanceaccountbillopertime(new Date());
			model.setRemittanceaccountbilloperid(operID);
			model.setRemittanceaccountbillopername(operName);
			model.setReturncode(returnCode);
			model.setPayfaildreason(payFaildReason);
			model.setPaytrycount(billModel.getPayTryCount());
			// 交易类型、业务类型和结算方式取默认值
			model.setTradingtype("0");
			model.setBusinesstype("0");
			model.setSettlementway("0");
			// The trading number and try count are copied from the loaded bill, unlike
			// remittanceCommitForPlatform, which replaces the number and adds one to the count.
			model.setTradingno(billModel.getTradingNo());
			model.setId(billModel.getID());

			accountBillDao.updateAccountBill(model);
			return new ServiceResult<Boolean>(true, ResultStatus.OK);

		} catch (DomainException domainEx) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
					domainEx.getCode(), domainEx.getMessage());
		} catch (Exception ex) {
			return new ServiceResult<Boolean>(false, ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#refusedRemittanceAccountBill
	 * (java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * java.util.Date, java.lang.String, java.lang.String, java.lang.String,
	 * java.lang.String)
	 */
	@Override
	public ServiceResult<Boolean> refusedRemittanceAccountBill(String billID,
			String reason, String operID, String operName, Date operTime,
			String returnCode, String payFaildReason, String bankCode,
			String bankName) {
		// Refuses payout of a confirmed withdrawal and returns its amount to the account as
		// withdrawable funds.
		try {
			Object bill = accountBillDao.getByID(billID);

			if (bill == null || !(bill instanceof P1ExtractAccountBill)) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "账单不存在");
			}

			P1ExtractAccountBill billModel = ((P1ExtractAccountBill) bill);

			Account account = accountDao.getByID(billModel.getAccountID());
			if (account == null) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						202, "帐号不存在");
			}

			// A request that was never confirmed is rejected with 501 before the payout state is
			// checked.
			if (billModel.getBillStatus() != CommonEnum.P1ExtractAccountBillStatusEnums.HasConfirm) {
				throw new DomainException("提现申请未确认，不能确认", 501);
			}

			// A bill already paid out cannot be refused, so the refund below never follows a Paid
			// remittance.
			if (billModel.getRemittanceStatus() == CommonEnum.RemittanceStatusEnums.Paid) {
				throw new DomainException("已提现成功的账单，不能拒绝", 502);
			}

			Member member = memberDao.getByAccountID(account.getID());
			AccountBillInfo model = new AccountBillInfo();
			model.setAccountid(billModel.getAccountID());
			model.setBalance(billModel.getBalance());
			model.setItemid(billModel.getItemID());
			model.setItemname(billModel.getItemName());
			model.setTime(billModel.getTime());
			model.setBilltype("P1ExtractAccountBill");
			model.setReceiveraccountno(billModel.getReceiverAccountNo());
			model.setReceiveraccounttype(billModel.getReceiverAccountType()
					.toString());
			model.setP1extractaccountbillstatus(billModel.getBillStatus()
					.toString());
			model.setP1extractaccountbillreason(billModel.getReason());
			model.setP1extractaccountbillopertime(billModel.getOperTime());
			model.setP1extractaccountbilloperid(billModel.getOperID());
			model.setP1extractaccountbillopername(billModel.getOperName());
			model.setBank_bin(billModel.getBankBin());
			model.setBank_name(bankName);
			model.setBank_code(bankCode);
			model.setRemittanceaccountbillstatus(CommonEnum.RemittanceStatusEnums.Faild
					.toString());
			model.setRemittanceaccountbillreason(reason);
			model.setRemittanceaccountbillopertime(new Date());
			model.setRemittanceaccountbilloperid(operID);
			model.setRemittanceaccountbillopername(operName);
			model.setReturncode(returnCode);
			model.setPayfaildreason(payFaildReason);
			model.setPaytrycount(billModel.getPayTryCount());
			// 交易类型、业务类型和结算方式取默认值
			model.setTradingtype("0");
			model.setBusinesstype("0");
			model.setSettlementway("0");
			model.setTradingno(billModel.getTradingNo());
			model.setId(billModel.getID());

			// The bill is saved as Faild first, and the refund runs only if that save succeeds.
			// Example: 20/20 with a 50 bill becomes 70/70.
			boolean isSuccess = accountBillDao.updateAccountBill(model);
			if (isSuccess) {
				deposit(account, billModel.getBalance(), false);
				return new ServiceResult<Boolean>(true, ResultStatus.OK);
			} else {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "操作失败");
			}

		} catch (DomainException domainEx) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
					domainEx.getCode(), domainEx.getMessage());
		} catch (Exception ex) {
			return new ServiceResult<Boolean>(false, ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#createPayBillResult(java
	 * .lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public ServiceResult<Boolean> createPayBillResult(String billID,
			String protocalCode, String returnCode, String payFaildReason) {
		// Stores one PayBillResult for a submission attempt, then updates the bill's payment
		// fields with a higher try count and status CommitFail.
		try {
			Object bill = accountBillDao.getByID(billID);

			if (bill == null || !(bill instanceof P1ExtractAccountBill)) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "账单不存在");
			}

			P1ExtractAccountBill billModel = ((P1ExtractAccountBill) bill);

			Account account = accountDao.getByID(billModel.getAccountID());
			if (account == null) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						202, "帐号不存在");
			}

			// The new count comes from the bill as loaded, before either write. Example: 0 becomes
			// 1.
			int payTryCount = billModel.getPayTryCount() + 1;

			PayBillResult PayBillResult = new PayBillResult();
			// protocalCode becomes the result's ID. If the DAO reports the insert as failed, the
			// bill is left unchanged and 201 is returned.
			PayBillResult.setID(protocalCode);
			PayBillResult.setAccountBillID(billID);
			PayBillResult.setReturnCode(returnCode);
			PayBillResult.setPayFaildReason(payFaildReason);
			PayBillResult.setCreateTime(new Date());

			boolean isSuccess = payBillResultDao
					.createPayBillResult(PayBillResult);
			if (isSuccess) {
				PayInfo payInfo = new PayInfo();
				payInfo.setAccountbillid(billID);
				payInfo.setReturncode(returnCode);
				payInfo.setPayfaildreason(payFaildReason);
				payInfo.setPaytrycount(payTryCount);
				// CommitFail is written whatever returnCode holds.
				payInfo.setRemittanceaccountbillstatus(CommonEnum.RemittanceStatusEnums.CommitFail);
				// 交易类型、业务类型和结算方式取默认值
				payInfo.setTradingtype("0");
				payInfo.setBusinesstype("0");
				payInfo.setSettlementway("0");
				// Only a small PayInfo with the bill ID and payment fields is passed, not a full
				// AccountBillInfo like the other update paths.
				accountBillDao.updatePayInfo(payInfo);

				return new ServiceResult<Boolean>(true, ResultStatus.OK);
			} else {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "操作失败");
			}

		} catch (DomainException domainEx) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
					domainEx.getCode(), domainEx.getMessage());
		} catch (Exception ex) {
			return new ServiceResult<Boolean>(false, ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#createDeductionAccountBill
	 * (java.lang.String, java.lang.String, java.lang.String,
	 * java.math.BigDecimal, java.lang.String)
	 */
	@Override
	public ServiceResult<String> createDeductionAccountBill(String userID,
			String itemID, String itemName, BigDecimal balance, String reason) {
		// Deducts an amount from a member's account and records a DeductionAccountBill. No
		// sufficiency check is made: withdrawal balance 10 and a deduction of 30 give -20.
		try {
			Member member = memberDao.getByID(userID);
			if (member == null) {
				return new ServiceResult<String>("", ResultStatus.ERROR, 201,
						"会员不存在");
			}

			Account account = accountDao.getByID(member.getAccountID());
			if (account == null) {
				return new ServiceResult<String>("", ResultStatus.ERROR, 202,
						"账户不存在");
			}

			// The ID is made before the account save but used only when that save succeeds.
			String billid = UUID.randomUUID().toString();

			account.setBalance(account.getBalance().subtract(balance));
			account.setWithdrawalBalance(account.getWithdrawalBalance()
					.subtract(balance));
			boolean isSuccess = accountDao.updateAccount(account);
			if (isSuccess) {
				AccountBillInfo model = new AccountBillInfo();
				model.setId(billid);
				model.setAccountid(account.getID());
				model.setBalance(balance);
				model.setItemid(itemID);
				model.setItemname(itemName);
				model.setTime(new Date());
				model.setBilltype("DeductionAccountBill");
				model.setDeductionreason(reason);
				// "1" is recorded as the deduction success flag, because the bill is written only
				// after the account save succeeded.
				model.setDeductionsuccess("1");
				accountBillDao.createAccountBill(model);
				return new ServiceResult<String>(billid, ResultStatus.OK);

			} else {
				return new ServiceResult<String>("", ResultStatus.ERROR, 201,
						"修改账户失败");
			}
		} catch (DomainException domainEx) {
			return new ServiceResult<String>("", ResultStatus.ERROR,
					domainEx.getCode(), domainEx.getMessage());
		} catch (Exception ex) {
			return new ServiceResult<String>("", ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#createMinusAccountBill
	 * (java.lang.String, java.lang.String, java.lang.String,
	 * java.math.BigDecimal)
	 */
	@Override
	public ServiceResult<String> createMinusAccountBill(String userID,
			String itemID, String itemName, BigDecimal balance) {
		// Records a MinusAccountBill for the member's account without touching any amount. The
		// result carries an empty string, not the generated ID.
		try {
			Member member = memberDao.getByID(userID);
			if (member == null) {
				return new ServiceResult<String>("", ResultStatus.ERROR, 201,
						"会员不存在");
			}

			Account account = accountDao.getByID(member.getAccountID());
			if (account == null) {
				return new ServiceResult<String>("", ResultStatus.ERROR, 202,
						"账户不存在");
			}
			AccountBillInfo model = new AccountBillInfo();
			model.setId(UUID.randomUUID().toString());
			model.setAccountid(account.getID());
			model.setBalance(balance);
			model.setItemid(itemID);
			model.setItemname(itemName);
			model.setTime(new Date());
			model.setBilltype("MinusAccountBill");
			accountBillDao.createAccountBill(model);
			return new ServiceResult<String>("", ResultStatus.OK);

		} catch (DomainException domainEx) {
			return new ServiceResult<String>("", ResultStatus.ERROR,
					domainEx.getCode(), domainEx.getMessage());
		} catch (Exception ex) {
			return new ServiceResult<String>("", ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#createPartnerAccountBill
	 * (java.lang.String, java.lang.String, java.lang.String,
	 * java.lang.String, java.math.BigDecimal, java.lang.String,
	 * java.lang.String)
	 */
	@Override
	public ServiceResult<Boolean> createPartnerAccountBill(String ID,
			String accountID, String itemID, String itemName,
			BigDecimal balance, String bankCardCode, String bankName) {
		// Creates an unpaid partner bill under an ID the caller supplies. No amounts move until
		// payPartnerAccountBill.
		try {
			Account account = accountDao.getByID(accountID);
			if (account == null) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "账户不存在");
			}

			AccountBillInfo model = new AccountBillInfo();
			model.setId(ID);
			model.setAccountid(account.getID());
			model.setBalance(balance);
			model.setItemid(itemID);
			model.setItemname(itemName);
			model.setTime(new Date());
			model.setBilltype("PartnerAccountBill");
			model.setReceiveraccountno(bankCardCode);
			// NotPay is the only status payPartnerAccountBill accepts.
			model.setPartneraccountbillstatus(CommonEnum.PartnerAccountBillStatusEnums.NotPay
					.toString());
			model.setBank_name(bankName);
			accountBillDao.createAccountBill(model);
			return new ServiceResult<Boolean>(true, ResultStatus.OK);

		} catch (DomainException domainEx) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
					domainEx.getCode(), domainEx.getMessage());
		} catch (Exception ex) {
			return new ServiceResult<Boolean>(false, ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * cn.com.gallaria.mi.service.finance.AccountBillService#payPartnerAccountBill
	 * (java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * java.util.Date, java.lang.String, java.lang.String)
	 */
	@Override
	public ServiceResult<Boolean> payPartnerAccountBill(String billID,
			String reason, String operID, String operName, Date operTime,
			String retunCode, String payFaildReason) {
		// Pays a partner bill out of the account's withdrawable funds and marks it HasPay.
		try {
			Object bill = accountBillDao.getByID(billID);

			if (bill == null || !(bill instanceof PartnerAccountBill)) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "账单不存在");
			}

			PartnerAccountBill billModel = ((PartnerAccountBill) bill);

			Account account = accountDao.getByID(billModel.getAccountID());
			if (account == null) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						202, "帐号不存在");
			}

			// Only NotPay bills can be paid. Both this check and the funds check below throw
			// DomainException with 501 and differ only in their message.
			if (billModel.getBillStatus() != CommonEnum.PartnerAccountBillStatusEnums.NotPay) {
				throw new DomainException("此单据已支付,无需重复支付", 501);
			}

			BigDecimal currentBalance = billModel.getBalance();
			// Example: withdrawal balance 100 covers a 100 bill, while 99 fails. Frozen funds are
			// not counted.
			if (account.getWithdrawalBalance().compareTo(currentBalance) < 0) {
				throw new DomainException("此账户余额不足", 501);
			}

			account.setBalance(account.getBalance().subtract(currentBalance));
			account.setWithdrawalBalance(account.getWithdrawalBalance()
					.subtract(currentBalance));
			// The account is charged first, and the bill becomes HasPay only when that save
			// succeeds.
			boolean isSuccess = accountDao.updateAccount(account);

			if (isSuccess) {
				AccountBillInfo model = new AccountBillInfo();
				model.setAccountid(billModel.getAccountID());
				model.setBalance(billModel.getBalance());
				model.setItemid(billModel.getItemID());
				model.setItemname(billModel.getItemName());
				model.setTime(billModel.getTime());
				model.setBilltype("PartnerAccountBill");
				model.setReceiveraccountno(billModel.getReceiverAccountNo());
				model.setBank_name(billModel.getBankName());
				model.setPartneraccountbillstatus(CommonEnum.PartnerAccountBillStatusEnums.HasPay
						.toString());
				model.setPartneraccountbillreason(reason);
				model.setPartneraccountbillopertime(new Date());
				model.setPartneraccountbilloperid(operID);
				model.setPartneraccountbillopername(operName);
				model.setReturncode(retunCode);
				// The try count goes up by one on payment, based on the value stored on the bill.
				model.setPaytrycount(billModel.getPayTryCount() + 1);
				model.setId(billModel.getID());

				accountBillDao.updateAccountBill(model);

				return new ServiceResult<Boolean>(true, ResultStatus.OK);
			} else {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "操作失败");
			}

		} catch (DomainException domainEx) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
					domainEx.getCode(), domainEx.getMessage());
		} catch (Exception ex) {
			return new ServiceResult<Boolean>(false, ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.com.gallaria.mi.service.finance.AccountBillService#
	 * refusedPartnerAccountBill(java.lang.String, java.lang.String,
	 * java.lang.String, java.lang.String, java.util.Date, java.lang.String,
	 * java.lang.String)
	 */
	@Override
	public ServiceResult<Boolean> refusedPartnerAccountBill(String billID,
			String reason, String operID, String operName, Date operTime,
			String retunCode, String payFaildReason) {
		// Refuses a partner bill. No amounts are restored, because none are taken until payment.
		try {
			Object bill = accountBillDao.getByID(billID);

			if (bill == null || !(bill instanceof PartnerAccountBill)) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						201, "账单不存在");
			}

			PartnerAccountBill billModel = ((PartnerAccountBill) bill);

			Account account = accountDao.getByID(billModel.getAccountID());
			if (account == null) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
						202, "帐号不存在");
			}

			// Only HasPay blocks refusal, so a NotPay or an already Refused bill can be refused
			// again, and each time the try count goes up.
			if (billModel.getBillStatus() == CommonEnum.PartnerAccountBillStatusEnums.HasPay) {
				throw new DomainException("已支付的账单，不能拒绝", 501);
			}

			AccountBillInfo model = new AccountBillInfo();
			model.setAccountid(billModel.getAccountID());
			model.setBalance(billModel.getBalance());
			model.setItemid(billModel.getItemID());
			model.setItemname(billModel.getItemName());
			model.setTime(billModel.getTime());
			model.setBilltype("PartnerAccountBill");
			model.setReceiveraccountno(billModel.getReceiverAccountNo());
			model.setBank_name(billModel.getBankName());
			model.setPartneraccountbillstatus(CommonEnum.PartnerAccountBillStatusEnums.Refused
					.toString());
			model.setPartneraccountbillreason(reason);
			model.setPartneraccountbillopertime(new Date());
			model.setPartneraccountbilloperid(operID);
			model.setPartneraccountbillopername(operName);
			model.setReturncode(retunCode);
			model.setPayfaildreason(payFaildReason);
			model.setPaytrycount(billModel.getPayTryCount() + 1);
			model.setId(billModel.getID());

			accountBillDao.updateAccountBill(model);

			return new ServiceResult<Boolean>(true, ResultStatus.OK);

		} catch (DomainException domainEx) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
					domainEx.getCode(), domainEx.getMessage());
		} catch (Exception ex) {
			return new ServiceResult<Boolean>(false, ResultStatus.UNKNOWN,
					ex.getMessage());
		}
	}

	/**
	 * Submits one transfer. The request is serialized to XML, wrapped in a type 1 AllInOne
	 * envelope, sent through the port, and the reply is turned into an ATS. No try block:
	 * exceptions reach the caller.
	 */
	@Override
	public ServiceResult<ATS> batchTrans(String accountBillID, String rdSeq,
			String oppAct, String oppActName, double amount, String oppBankCode) {

		// The two trailing serializer arguments are passed as empty strings.
		Result<String> sertrans = AllinBuss.SerializeBatchTrans(
				rdSeq, oppAct, oppActName, amount, oppBankCode, "", "");

		ObjectFactory objFac = new ObjectFactory();
		// The ObjectFactory wraps the XML string in the JAXBElement the AllInOne envelope holds.
		JAXBElement<String> xml = objFac.createAllInOneXml(sertrans.getData());
		AllInOne aone = new AllInOne();
		aone.setType(1);
		aone.setXml(xml);

		this.log.info(MessageFormat.format(
				"交易记录ID【{0}】，提交单号【{1}】报文:\r\n{2}", accountBillID, rdSeq, sertrans.getData()));

		// Blocking call to the remote endpoint. The reply envelope's XML holds the response
		// document.
		AllInOne ret = this.allInOneServicePortType.getMsg(aone);

		this.log.info(MessageFormat.format(
				"交易记录ID【{0}】，提交单号【{1}】结果:\r\n{2}", accountBillID, rdSeq, ret.getXml()
				.getValue()));

		Result<ATS> res = AllinBuss.DeserializeBatchTrans(ret
				.getXml().getValue());
		// Both branches return the deserialized data and message. Only the status (OK or ERROR)
		// and the code (200 or 201) differ.
		if (res.isTrue()) {
			return new ServiceResult<ATS>(res.getData(),
					ResultStatus.OK, 200, res.getMsg());
		}
		return new ServiceResult<ATS>(res.getData(),
				ResultStatus.ERROR, 201, res.getMsg());
	}

	/**
	 * Queries the outcome of an earlier submission by sequence ID. It uses envelope type 3 and a
	 * separate response ATS type, named in full to avoid clashing with the imported one.
	 */
	@Override
	public ServiceResult<cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.ATS> batchQuery(
			String accountBillID, String reqSeqID) {
		Result<String> data = AllinBuss.SerializeBatchQuery(reqSeqID);

		ObjectFactory objFac = new ObjectFactory();
		JAXBElement<String> xml = objFac.createAllInOneXml(data.getData());
		AllInOne aone = new AllInOne();
		aone.setType(3);
		aone.setXml(xml);

		this.log.info(MessageFormat.format(
				"交易记录ID【{0}】，查询单号【{1}】报文:\r\n{2}", accountBillID, reqSeqID,
				data.getData()));

		AllInOne ret = this.allInOneServicePortType.getMsg(aone);

		MessageFormat.format("交易记录ID【{0}】，查询单号【{1}】结果:\r\n{2}",
				accountBillID, reqSeqID, ret.getXml().getValue());

		// The reply XML is deserialized the same way as in batchTrans, and the same 200/201 split
		// follows.
		Result<cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.ATS> res = AllinBuss
				.DeserializeBatchQuery(ret.getXml().getValue());

		if (res.isTrue()) {
			return new ServiceResult<cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.ATS>(
					res.getData(), ResultStatus.OK, 200, res.getMsg());
		}
		return new ServiceResult<cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.ATS>(
				res.getData(), ResultStatus.ERROR, 201, res.getMsg());
	}

	/**
	 * 增加账户余额，以及冻结余额或可提现余额
	 */
	private boolean deposit(Account model, BigDecimal balance, boolean isFreeze) {
		// Always raises the total balance, then one of the two sub-balances. The returned boolean
		// is the result of the account save.
		model.setBalance(model.getBalance().add(balance));
		if (isFreeze) {
			model.setFreezeBalance(model.getFreezeBalance().add(balance));
		} else {
			model.setWithdrawalBalance(model.getWithdrawalBalance()
					.add(balance));
		}
		return accountDao.updateAccount(model);
	}

}
