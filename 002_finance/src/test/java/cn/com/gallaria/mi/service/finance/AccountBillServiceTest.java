/*
 * Drives AccountBillService end to end. One class-wide setup starts AllInOneStandIn and
 * FingardStandIn on ports 18081 and 18082, loads the Spring context, and takes a Dubbo proxy plus
 * a JdbcTemplate on its master data source; every test shares these through static fields. Helpers
 * build the state a test needs: they write member rows straight to the database, open an account,
 * fund it by recharge or request withdrawals. assertBalances reads the account back and checks its
 * three balances. Each test then walks one bill type through its states and checks statuses,
 * result codes and balances after each step.
 */
package cn.com.gallaria.mi.service.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ReferenceConfig;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.finance.dataObjects.AccountBillItem;
import cn.com.gallaria.mi.service.finance.dataObjects.CommonEnum.RemittanceStatusEnums;
import cn.com.gallaria.mi.service.finance.dataObjects.ExportSettlementInfo;
import cn.com.gallaria.mi.service.finance.dataObjects.P1ExtractAccountBillInfo;
import cn.com.gallaria.mi.service.finance.dataObjects.P1ExtractPartnerBillInfo;
import cn.com.gallaria.mi.service.finance.domain.Account;
import cn.com.gallaria.mi.service.finance.fingardFC.Business;
import cn.com.gallaria.mi.service.finance.fingardFC.models.Result;
import cn.com.gallaria.mi.stubs.allinone.AllInOneStandIn;
import cn.com.gallaria.mi.stubs.fingard.FingardStandIn;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

/**
 * The finance jobs through the program's spring-config.xml: AccountBillService is called over Dubbo as a
 * consumer would, against MariaDB mi_finance and the bank stand-ins started here. Each test makes
 * its own member (the user and member rows come from the member system, so the test writes them)
 * and account, so runs against the same database do not meet.
 */
public class AccountBillServiceTest {

	/**
	 * Closed in stop; its master bean also backs jdbc.
	 */
	private static ClassPathXmlApplicationContext context;
	/**
	 * Remote proxy, so every call crosses the network and comes back as a ServiceResult carrying
	 * status, code, message and result.
	 */
	private static AccountBillService service;
	/**
	 * Writes rows the service expects from elsewhere (user, member, card, partner) and reads
	 * values the service only sets indirectly, such as user.ACCOUNTID.
	 */
	private static JdbcTemplate jdbc;
	/**
	 * Fixed once when the class loads, so every operation date and every window built from it
	 * agree across tests.
	 */
	private static final Date NOW = new Date();
	/**
	 * 86400000 ms is 24 hours, so YESTERDAY to TOMORROW brackets every bill made during the run
	 * for the date-filtered lists.
	 */
	private static final Date YESTERDAY = new Date(NOW.getTime() - 86400000L);
	private static final Date TOMORROW = new Date(NOW.getTime() + 86400000L);

	@BeforeClass
	public static void start() throws Exception {
		// AllInOneStandIn answers the batchTrans/batchQuery test and FingardStandIn the Business
		// calls over TCP.
		AllInOneStandIn.start(18081);
		FingardStandIn.start(18082);
		// Loading spring-config.xml starts the provider inside this JVM, yet the tests reach it
		// only through the proxy built below.
		context = new ClassPathXmlApplicationContext("spring-config.xml");
		jdbc = new JdbcTemplate(context.getBean("master", javax.sql.DataSource.class));
		ReferenceConfig<AccountBillService> reference = new ReferenceConfig<AccountBillService>();
		reference.setApplication(new ApplicationConfig("finance-test"));
		reference.setInterface(AccountBillService.class);
		// A direct URL skips any registry, so the proxy talks to whatever listens on local port
		// 20881.
		reference.setUrl("dubbo://127.0.0.1:20881");
		// 30 seconds leaves room for service calls that in turn reach the bank services.
		reference.setTimeout(30000);
		service = reference.get();
	}

	@AfterClass
	public static void stop() {
		// Only the context is closed; rows the tests wrote stay in the database.
		context.close();
	}

	/** A new member (user and member rows) with a wallet account made by createNewAccount. */
	private static String[] member(String realName) {
		// A random UUID keys the user, and its first eight characters make the login name, so
		// repeated runs do not collide.
		String userId = UUID.randomUUID().toString();
		// The phone is 138 plus those eight characters with each non-digit replaced by 0: prefix
		// 3fa8b2c1 gives 13830080201, always 11 digits.
		jdbc.update("INSERT INTO user (ID, LOGINNAME, PASSWORD, MOBILEPHONE, REGISTERTIME) VALUES (?,?,?,?,?)", userId,
				"u" + userId.substring(0, 8), "x", "138" + userId.substring(0, 8).replaceAll("[^0-9]", "0"), NOW);
		// The ID number appends the first four UUID characters to a fixed prefix, so it can
		// contain hex letters.
		jdbc.update("INSERT INTO member (USER_ID, REALNAME, IDNUMBER, IDNUMBERTYPE, GENDER) VALUES (?,?,?,?,?)", userId,
				realName, "44010119800101" + userId.substring(0, 4), "0", "0");
		// Must succeed; the account id it assigns is then found in user.ACCOUNTID and read back on
		// the next line.
		assertTrue(service.createNewAccount(userId).getResult());
		String accountId = jdbc.queryForObject("SELECT ACCOUNTID FROM user WHERE ID=?", String.class, userId);
		// Index 0 is the user id taken by bill calls, index 1 the account id taken by balance
		// checks.
		return new String[] {userId, accountId};
	}

	private static Account account(String accountId) {
		// Reads the account afresh on each call, so balances reflect the latest remote state.
		return service.getAccountInofByID(accountId).getResult();
	}

	/**
	 * The tests keep balance equal to withdrawal plus freeze: 40 total can be 10 withdrawable and
	 * 30 frozen.
	 */
	private static void assertBalances(String accountId, String balance, String withdrawal, String freeze) {
		Account a = account(accountId);
		// setScale(0) drops the stored fraction so BigDecimal.equals, which counts scale, treats
		// 100.00 as 100; a non-zero fraction would throw ArithmeticException, so only whole
		// amounts can be asserted.
		assertEquals(new BigDecimal(balance), a.getBalance().setScale(0));
		assertEquals(new BigDecimal(withdrawal), a.getWithdrawalBalance().setScale(0));
		assertEquals(new BigDecimal(freeze), a.getFreezeBalance().setScale(0));
	}

	/** A member whose account holds amount, put in through a recharge. */
	private static String[] memberWith(String realName, int amount) {
		String[] m = member(realName);
		// Recharge takes two steps: generateRechargeFlowNo creates the bill and returns its id,
		// and the notice for that id credits it.
		assertTrue(service.receiveAlipayNotice(service.generateRechargeFlowNo(m[1], new BigDecimal(amount), false).getResult()).getResult());
		return m;
	}

	private static String withdraw(String userId, int amount, String bankName) {
		// Every withdrawal goes to the same card with argument 0 and code 102; only the bank name
		// varies, and the list tests filter on it.
		ServiceResult<String> r = service.createP1ExtractAccountBill(userId, new BigDecimal(amount), "6222020200112233445", 0, "102", bankName);
		// Message first, so a failing status prints the service's reason.
		assertEquals(r.getMessage(), ResultStatus.OK, r.getStatus());
		// Returns the new bill id; the amount has already left both balance and withdrawal
		// balance.
		return r.getResult();
	}

	private static List<String> ids(List<?> rows) {
		List<String> ids = new ArrayList<String>();
		for (Object row : rows) {
			// Rows are either AccountBillItem or P1ExtractAccountBillInfo; any other type, such as
			// P1ExtractPartnerBillInfo, fails the cast with ClassCastException.
			ids.add(row instanceof AccountBillItem ? ((AccountBillItem) row).getID() : ((P1ExtractAccountBillInfo) row).getID());
		}
		return ids;
	}

	// ---- wallet accounts

	@Test
	public void accountsAreMadeReadAndCredited() {
		String[] m = member("账户");
		// A new account starts at zero in all three balances.
		assertBalances(m[1], "0", "0", "0");
		// updateAccount adds to both balance and withdrawal balance and leaves freeze untouched.
		assertTrue(service.updateAccount(m[1], new BigDecimal(100)).getResult());
		assertBalances(m[1], "100", "100", "0");
		// createAccount takes a bare id with no user row behind it and still succeeds.
		assertTrue(service.createAccount("p1").getResult());
		ServiceResult<Boolean> none = service.createNewAccount("no-such-user");
		// An unknown user yields ERROR with code 2 rather than an exception.
		assertEquals(ResultStatus.ERROR, none.getStatus());
		assertEquals(2, none.getCode());
	}

	// ---- bill look-ups

	@Test
	public void billsAreFoundByMemberCardItemAndId() {
		String[] m = member("查询");
		String deposit = service.generateRechargeFlowNo(m[1], new BigDecimal(60), false).getResult();
		service.receiveAlipayNotice(deposit);
		String item = "CLAIM-" + UUID.randomUUID();
		// A claim created unfrozen, with false and no date, credits its 15 at once.
		String claim = service.createP1ClaimAccountBill(m[0], item, "理赔款", new BigDecimal(15), false, null).getResult();
		String deduction = service.createDeductionAccountBill(m[0], "D-" + item, "扣款", new BigDecimal(5), "服务费").getResult();
		String card = UUID.randomUUID().toString();
		// The card row links a card id to the account so the card query can find the account's
		// bills.
		jdbc.update("INSERT INTO card (ID, ACCOUNTID) VALUES (?,?)", card, m[1]);

		// Type "1" lists credits (the deposit and the claim, 2 rows); type "2" lists debits, here
		// only the deduction.
		List<AccountBillItem> credits = service.getMemberConsumptionList(m[0], "1", 1, 10).getResult();
		assertEquals(2, credits.size());
		assertTrue(ids(credits).contains(claim) && ids(credits).contains(deposit));
		assertEquals(deduction, service.getMemberConsumptionList(m[0], "2", 1, 10).getResult().get(0).getID());
		// By card every bill of the account counts: deposit, claim and deduction make 3.
		assertEquals(3, service.getCardConsumptionList(card).getResult().size());
		assertEquals(claim, service.getAccountBillInfoByItemID(item).getResult().getID());
		// Look-up by id returns the full item, including the bill type and the deduction reason
		// stored with it.
		AccountBillItem byId = service.getAccountbillInfoById(deduction).getResult();
		assertEquals("DeductionAccountBill", byId.getBillType());
		assertEquals("服务费", byId.getDeductionReason());
		// The deposit counts as paid because its notice was received above.
		assertTrue(service.getAccountBillPayStatus(deposit).getResult());
	}

	// ---- recharge

	@Test
	public void rechargeCreditsOnceOnTheNotice() {
		String[] m = member("充值");
		String bill = service.generateRechargeFlowNo(m[1], new BigDecimal(50), true).getResult();
		// Before the notice the bill is unpaid and nothing is credited.
		assertFalse(service.getAccountBillPayStatus(bill).getResult());
		assertBalances(m[1], "0", "0", "0");
		assertTrue(service.receiveAlipayNotice(bill).getResult());
		assertTrue(service.getAccountBillPayStatus(bill).getResult());
		assertBalances(m[1], "50", "50", "0");
		// A second notice for the same bill gets code 501 and credits nothing, so a repeated
		// callback cannot pay twice.
		ServiceResult<Boolean> again = service.receiveAlipayNotice(bill);
		assertEquals(501, again.getCode());
		assertBalances(m[1], "50", "50", "0");
		// An unknown bill id gives code 201.
		assertEquals(201, service.receiveAlipayNotice("no-such-bill").getCode());
	}

	// ---- withdrawal request and review

	@Test
	public void withdrawalDebitsRefusalRefundsPaymentConfirms() {
		String[] m = memberWith("提现", 100);
		// The request debits at once: 100 becomes 70 before any review.
		String refused = withdraw(m[0], 30, "工商银行");
		assertBalances(m[1], "70", "70", "0");
		// Review refusal refunds the 30 and sets extract status 2 and remittance status 4.
		assertTrue(service.refusedP1ExtractAccountBill(refused, "资料不符", "op1", "审核员", NOW).getResult());
		assertBalances(m[1], "100", "100", "0");
		AccountBillItem bill = service.getAccountbillInfoById(refused).getResult();
		assertEquals("2", bill.getP1ExtractAccountBillStatus());
		assertEquals("4", bill.getRemittanceAccountBillStatus());
		// A bill already refused cannot be refused again (501).
		assertEquals(501, service.refusedP1ExtractAccountBill(refused, "again", "op1", "审核员", NOW).getCode());

		String paid = withdraw(m[0], 40, "工商银行");
		// Approval sets extract status 1 and moves no money; the 60 is 100 − 40 taken at request
		// time.
		assertTrue(service.payP1ExtractAccountBill(paid, "同意", "op1", "审核员", NOW).getResult());
		assertEquals("1", service.getAccountbillInfoById(paid).getResult().getP1ExtractAccountBillStatus());
		assertBalances(m[1], "60", "60", "0");

		String pending = withdraw(m[0], 10, "工商银行");
		// Batch approval takes no bill id; the pending bill ends at status 1 with the second
		// argument recorded as operator name.
		assertTrue(service.payAllP1ExtractAccountBill("op2", "批量").getResult());
		assertEquals("1", service.getAccountbillInfoById(pending).getResult().getP1ExtractAccountBillStatus());
		assertEquals("批量", service.getAccountbillInfoById(pending).getResult().getP1ExtractAccountBillOperName());
	}

	// ---- payout tracking

	@Test
	public void payoutIsCommittedFailedPaidOrRefused() {
		String[] m = memberWith("汇款", 100);
		String bill = withdraw(m[0], 30, "农业银行");
		service.payP1ExtractAccountBill(bill, "同意", "op1", "审核员", NOW);
		// Committing the remittance of an approved bill puts it on the submitted list.
		assertTrue(service.remittanceCommitForPlatform(bill, "0000", null, RemittanceStatusEnums.CommitSuccess, "T-" + bill).getResult());
		assertTrue(ids(service.getSubmitPayP1ExtractList().getResult()).contains(bill));

		// Protocol codes are 16 digits, and each new one is numerically larger than the one
		// before.
		String code = service.getProtocalCode().getResult();
		assertEquals(16, code.length());
		assertTrue(Long.parseLong(service.getProtocalCode().getResult()) > Long.parseLong(code));
		// A failed bank result sets remittance status 2 and writes exactly one paybillresult row
		// for the bill.
		assertTrue(service.createPayBillResult(bill, code, "E01", "账户冻结").getResult());
		assertEquals("2", service.getAccountbillInfoById(bill).getResult().getRemittanceAccountBillStatus());
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM paybillresult WHERE ACCOUNTBILLID=?", Integer.class, bill).intValue());

		// Marking it paid sets remittance status 3; a paid bill then cannot be refused (502), and
		// the balance stays at 70.
		assertTrue(service.createRemittanceAccountBill(bill, "已付", "op3", "出纳", NOW, "0000", null, "103", "农业银行").getResult());
		assertEquals("3", service.getAccountbillInfoById(bill).getResult().getRemittanceAccountBillStatus());
		assertEquals(502, service.refusedRemittanceAccountBill(bill, "x", "op3", "出纳", NOW, "E", "x", "103", "农业银行").getCode());
		assertBalances(m[1], "70", "70", "0");

		String back = withdraw(m[0], 20, "农业银行");
		// A bill not yet approved cannot be marked paid (501).
		assertEquals(501, service.createRemittanceAccountBill(back, "未审", "op3", "出纳", NOW, "0000", null, "103", "农业银行").getCode());
		service.payP1ExtractAccountBill(back, "同意", "op1", "审核员", NOW);
		// Refusing the remittance of an approved bill sets status 4 and refunds it: the 20 request
		// took the balance to 50, and the refusal brings it back to 70.
		assertTrue(service.refusedRemittanceAccountBill(back, "退票", "op3", "出纳", NOW, "E02", "户名不符", "103", "农业银行").getResult());
		assertEquals("4", service.getAccountbillInfoById(back).getResult().getRemittanceAccountBillStatus());
		assertBalances(m[1], "70", "70", "0");
	}

	// ---- bank transfer and query through the AllInOne stand-in

	@Test
	public void transferThenQueryThroughTheBank() {
		// nanoTime keeps the sequence apart from earlier runs, so the duplicate check below starts
		// clean.
		String seq = "RD" + System.nanoTime();
		ServiceResult<cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.resp.ATS> sent = service.batchTrans("bill-1", seq,
				"6222020200112233445", "张三", 125.5, "102");
		assertEquals(sent.getMessage(), ResultStatus.OK, sent.getStatus());
		// The reply comes back parsed, and rtnCode "success" marks the bank's acceptance.
		assertEquals("success", sent.getResult().getPUB().getRtnCode());

		ServiceResult<cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.ATS> kept = service.batchQuery("bill-1", seq);
		assertEquals(kept.getMessage(), ResultStatus.OK, kept.getStatus());
		// A known sequence reports state 2, and the message includes the card number and the
		// amount sent.
		assertEquals(2, kept.getResult().getOUT().getReqSeqState());
		assertTrue(kept.getMessage(), kept.getMessage().contains("6222020200112233445") && kept.getMessage().contains("125.5"));

		ServiceResult<cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.resp.ATS> twice = service.batchTrans("bill-1", seq,
				"6222020200112233445", "张三", 125.5, "102");
		// Resending the same sequence is an error.
		assertEquals(ResultStatus.ERROR, twice.getStatus());

		ServiceResult<cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.ATS> unknown = service.batchQuery("bill-1", "RD-none");
		assertEquals(ResultStatus.ERROR, unknown.getStatus());
		// An unknown sequence is an error yet still returns a parsed reply, with state 3.
		assertEquals(3, unknown.getResult().getOUT().getReqSeqState());
	}

	// ---- back-office lists and export

	@Test
	public void listsAndExportFindTheWithdrawals() {
		// A random bank name scopes every list and export here to this test's bills, since each
		// query filters on it.
		String bank = "结算银行" + UUID.randomUUID().toString().substring(0, 8);
		// substring(4) skips the four-character prefix, so the member name reuses the bank name's
		// random part and is unique too.
		String name = "列表" + bank.substring(4);
		String[] m = memberWith(name, 100);
		String first = withdraw(m[0], 10, bank);
		String second = withdraw(m[0], 20, bank);
		String pending = withdraw(m[0], 5, bank);
		// Two bills are approved and one left pending; the second one's remittance commit then
		// fails.
		service.payP1ExtractAccountBill(first, "同意", "op1", "审核员", NOW);
		service.payP1ExtractAccountBill(second, "同意", "op1", "审核员", NOW);
		service.remittanceCommitForPlatform(second, null, null, RemittanceStatusEnums.CommitFail, null);

		// Status "0" means pending review: only the 5 bill matches, and its status comes back as
		// text rather than a code.
		QueryResult<P1ExtractAccountBillInfo> waiting = service.getP1ExtractList(name, null, bank, null, "0", 1, 10, null, null).getResult();
		assertEquals(1, waiting.getTotalCount());
		assertEquals(pending, waiting.getDatas().get(0).getID());
		assertEquals("待审核", waiting.getDatas().get(0).getP1ExtractAccountBillStatus());
		// Status "1" finds both approved bills, here without the bank filter.
		assertEquals(2, service.getP1ExtractList(name, null, null, null, "1", 1, 10, null, null).getResult().getTotalCount());

		// Sorting by t.balance ascending puts first ahead of second.
		QueryResult<P1ExtractAccountBillInfo> agreed = service.getP1AccountBillList(name, null, null, bank, null, null, YESTERDAY,
				TOMORROW, 1, 10, "t.balance", "asc").getResult();
		assertEquals(ids(agreed.getDatas()).toString(), 2, agreed.getTotalCount());
		assertEquals(first, agreed.getDatas().get(0).getID());
		// the page comes before its size: the second page of one row holds the other bill
		assertEquals(second, service.getP1AccountBillList(name, null, null, bank, null, null, YESTERDAY, TOMORROW, 2, 1, "t.balance",
				"asc").getResult().getDatas().get(0).getID());

		// With status "0" the settlement list for this bank and code 102 holds the 2 unpaid bills;
		// page 2 of size 1 holds one row.
		QueryResult<P1ExtractAccountBillInfo> settled = service.getSettlementList(bank, "102", null, null, null, "0", null, null, 1, 10,
				null, null).getResult();
		assertEquals(2, settled.getTotalCount());
		assertEquals("未支付", settled.getDatas().get(0).getStatus());
		assertEquals(1, service.getSettlementList(bank, "102", null, null, null, "0", null, null, 2, 1, null, null).getResult().getDatas()
				.size());

		// Export yields a single row here, counting all 3 withdrawals and summing 10 + 20 + 5 =
		// 35, the pending bill included.
		QueryResult<ExportSettlementInfo> export = service.exportSettlement(bank, null, null, null, null, null, null, 1, 10).getResult();
		assertEquals(1, export.getTotalCount());
		assertEquals(3, export.getDatas().get(0).getCount());
		// compareTo ignores scale, so 35 matches 35.00.
		assertEquals(0, new BigDecimal(35).compareTo(export.getDatas().get(0).getAmount()));
		// Same totals as the export row, without paging.
		ExportSettlementInfo total = service.exportSettlementCountAmount(bank, null, null, null, null, null, null).getResult();
		assertEquals(3, total.getCount());
		assertEquals(0, new BigDecimal(35).compareTo(total.getAmount()));

		// a reviewed bill whose remittance was committed is to pay; one still to review is not
		service.remittanceCommitForPlatform(pending, null, null, RemittanceStatusEnums.CommitFail, null);
		List<String> willPay = ids(service.getWillPayP1ExtractList().getResult());
		assertTrue(willPay.contains(second));
		assertFalse(willPay.contains(pending));
	}

	// ---- claim credit with freeze

	@Test
	public void frozenClaimIsListedThenUnfrozen() {
		String[] m = member("理赔");
		// A frozen claim adds 40 to balance and freeze but nothing to withdrawal balance.
		String bill = service.createP1ClaimAccountBill(m[0], "C-" + UUID.randomUUID(), "理赔款", new BigDecimal(40), true, YESTERDAY)
				.getResult();
		assertBalances(m[1], "40", "0", "40");
		assertTrue(ids(service.getP1ClaimAccountBillList().getResult()).contains(bill));
		// Unfreezing moves the 40 from freeze to withdrawal and drops the bill from the
		// frozen-claim list.
		assertTrue(service.unfreezeP1ClaimAccountBill(bill).getResult());
		assertBalances(m[1], "40", "40", "0");
		assertFalse(ids(service.getP1ClaimAccountBillList().getResult()).contains(bill));

		String open = service.createP1ClaimAccountBill(m[0], "C-" + UUID.randomUUID(), "理赔款", new BigDecimal(25), false, null).getResult();
		// An unfrozen claim is stored with status 1, and its 25 is withdrawable at once: 40 + 25 =
		// 65.
		assertEquals("1", service.getAccountbillInfoById(open).getResult().getP1ClaimAccountBillStatus());
		assertBalances(m[1], "65", "65", "0");
	}

	/** Frozen claim money is not withdrawable, and cancelling the claim takes it from the frozen part. */
	@Test
	public void frozenClaimCannotBeWithdrawnAndItsCancelTakesTheFrozenMoney() {
		String[] m = memberWith("冻结", 10);
		String item = "C-" + UUID.randomUUID();
		service.createP1ClaimAccountBill(m[0], item, "理赔款", new BigDecimal(30), true, TOMORROW);
		assertBalances(m[1], "40", "10", "30");
		// Asking for 20 with only 10 withdrawable is refused with code 203, though the total is
		// 40.
		assertEquals(203, service.createP1ExtractAccountBill(m[0], new BigDecimal(20), "6222020200112233445", 0, "102", "工商银行")
				.getCode());
		// Cancelling by item id takes the 30 from freeze and total and marks the claim cancelled;
		// a second cancel still returns true and takes nothing more.
		assertTrue(service.cancelClaimAccountBillQMEvent(item).getResult());
		assertBalances(m[1], "10", "10", "0");
		assertEquals("1", service.getAccountBillInfoByItemID(item).getResult().getP1ClaimAccountBillIsCancelled());
		assertTrue(service.cancelClaimAccountBillQMEvent(item).getResult());
		assertBalances(m[1], "10", "10", "0");
	}

	// ---- deductions

	@Test
	public void deductionDebitsAndMinusBillOnlyRecords() {
		String[] m = memberWith("扣款", 50);
		// A deduction takes 12 from both balance and withdrawal and is marked successful with "1".
		String deduction = service.createDeductionAccountBill(m[0], "D-1", "体检费", new BigDecimal(12), "体检").getResult();
		assertBalances(m[1], "38", "38", "0");
		assertEquals("1", service.getAccountbillInfoById(deduction).getResult().getDeductionSuccess());

		String item = "M-" + UUID.randomUUID();
		// A minus bill is only stored: balances stay at 38.
		assertEquals(ResultStatus.OK, service.createMinusAccountBill(m[0], item, "减免", new BigDecimal(7)).getStatus());
		assertEquals("MinusAccountBill", service.getAccountBillInfoByItemID(item).getResult().getBillType());
		assertBalances(m[1], "38", "38", "0");
		// An unknown user gives code 201.
		assertEquals(201, service.createDeductionAccountBill("no-such-user", "D-2", "x", BigDecimal.ONE, "x").getCode());
	}

	// ---- partner payout bills

	@Test
	public void partnerBillsArePaidOrRefusedAndListedByStatus() {
		String[] m = memberWith("机构", 100);
		String org = "合作机构" + UUID.randomUUID().toString().substring(0, 8);
		String partner = UUID.randomUUID().toString();
		jdbc.update("INSERT INTO partner (ID, CODE, PHONE, ADDRESS) VALUES (?,?,?,?)", partner, "P01", "020-1234", "广州");
		String paid = UUID.randomUUID().toString();
		String refused = UUID.randomUUID().toString();
		// Creating a partner bill moves no money; only payment debits, as the 70 = 100 − 30 after
		// payment shows.
		assertTrue(service.createPartnerAccountBill(paid, m[1], partner, org, new BigDecimal(30), "6228480080112233446", "农业银行")
				.getResult());
		assertTrue(service.createPartnerAccountBill(refused, m[1], partner, org, new BigDecimal(20), "6228480080112233446", "农业银行")
				.getResult());

		// Status "0" finds both new bills, with their status shown as text.
		QueryResult<P1ExtractPartnerBillInfo> unpaid = service.getPartnerBillList(org, YESTERDAY, TOMORROW, "0", 1, 10, null, null)
				.getResult();
		assertEquals(2, unpaid.getTotalCount());
		assertEquals("未支付", unpaid.getDatas().get(0).getStatus());

		// Payment takes 30 from the member's account; paying or refusing that bill again gives
		// 501.
		assertTrue(service.payPartnerAccountBill(paid, "付款", "op1", "出纳", NOW, "0000", null).getResult());
		assertBalances(m[1], "70", "70", "0");
		assertEquals(501, service.payPartnerAccountBill(paid, "付款", "op1", "出纳", NOW, "0000", null).getCode());
		assertEquals(501, service.refusedPartnerAccountBill(paid, "拒绝", "op1", "出纳", NOW, "E", "x").getCode());
		// Refusing the unpaid bill moves no money.
		assertTrue(service.refusedPartnerAccountBill(refused, "拒绝", "op1", "出纳", NOW, "E03", "资料不全").getResult());
		assertBalances(m[1], "70", "70", "0");

		// Status "2" lists the paid bill and "3" the refused one.
		assertEquals(paid, service.getPartnerBillList(org, null, null, "2", 1, 10, null, null).getResult().getDatas().get(0).getID());
		P1ExtractPartnerBillInfo no = service.getPartnerBillList(org, null, null, "3", 1, 10, null, null).getResult().getDatas().get(0);
		assertEquals(refused, no.getID());
		assertEquals("支付失败", no.getStatus());
	}

	// ---- fingardFC bank front (Business) through the TCP stand-in

	@Test
	public void cardPaymentQueryAndAccountCheck() {
		// Business calls are static and bypass the Dubbo proxy entirely.
		Result<cn.com.gallaria.mi.service.finance.fingardFC.models.cardInfo.cardInfoResp.Root> card = Business.GetCardInfo("6222020200112233445");
		assertTrue(card.getMsg(), card.isTrue());
		assertEquals(0, card.getData().getHead().getRespCode());
		// The bank's verdict sits in head.respCode: 0 for a known card, −1 for an unknown one,
		// whose reply is still parsed.
		assertEquals("1000.00", card.getData().getCardInfoResp().getBalance());
		assertEquals("张三", card.getData().getCardInfoResp().getAccName());
		assertEquals(-1, Business.GetCardInfo("0000").getData().getHead().getRespCode());

		String transNo = "FC" + System.nanoTime();
		// A fresh transaction number lets the query below find this payment.
		Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp.Root> pay = Business
				.RealTimeSingleTrans(transNo, "0000000000000001", "102", "6222020200112233445", "张三", new BigDecimal("88.80"), "CNY", "0",
						"440101198001011234", "13800000000", "会员提现", "提现", "", "", "440100", "102581000013", "中国工商银行广州分行");
		assertTrue(pay.getMsg(), pay.isTrue());
		assertEquals("2", pay.getData().getRealTimeSingleTransResp().getTrans().getState());

		Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTransQuery.realTimeSingleTransQueryResp.Root> query = Business
				.RealTimeSingleTransQuery(transNo, pay.getData().getRealTimeSingleTransResp().getTransDate());
		assertTrue(query.isTrue());
		assertEquals("2", query.getData().getRealTimeSingleTransQueryResp().getTrans().getState());
		assertEquals("张三", query.getData().getRealTimeSingleTransQueryResp().getTrans().getCustAccName());

		Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp.Root> frozen = Business
				.RealTimeSingleTrans("FC" + System.nanoTime(), "0000000000000002", "105", "6217000080112233447", "王五", BigDecimal.TEN,
						"CNY", "0", "", "", "会员提现", "", "", "", "", "", "");
		// A refused payment makes isTrue false but still returns the parsed reply, here with state
		// 3.
		assertFalse(frozen.isTrue());
		assertEquals("3", frozen.getData().getRealTimeSingleTransResp().getTrans().getState());

		Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryResp.Root> acc = Business
				.RealTimeAccInfoQuery("0001201612170001", "6228480080112233446", "李四", "0", "440101198502025678");
		assertTrue(acc.isTrue());
		assertEquals("103581000017", acc.getData().getRealTimeAccInfoQueryResp().getCNAPSCode());
		Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryResp.Root> refused = Business
				.RealTimeAccInfoQuery("0001201612170002", "6228480080112233446", "张三", "0", "");
		assertFalse(refused.isTrue());
		assertEquals("03", refused.getCode());
		assertEquals("户名不符", refused.getMsg());
	}
}
