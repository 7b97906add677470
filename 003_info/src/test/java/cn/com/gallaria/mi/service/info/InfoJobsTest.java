package cn.com.gallaria.mi.service.info;

import cn.com.gallaria.mi.service.info.dataObjects.ClaimInfo;
import cn.com.gallaria.mi.service.info.dataObjects.InsuranceInfo;
import cn.com.gallaria.mi.service.info.dataObjects.PayHistoryInfo;
import cn.com.gallaria.mi.service.info.dataObjects.PayInfo;
import cn.com.gallaria.mi.service.info.domain.SpecificOutpat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * One test per job, each a Dubbo call to the started program (staff person for the tyjk jobs).
 */
public class InfoJobsTest extends InfoTestBase {

	/** A person known only to the claim database. */
	static final String CLAIMANT = "440101197003033456";
	/**
	 * Read once when the class loads. The seeded claim dates and the year queries both come from
	 * it, so the expected sums stay the same in any calendar year.
	 */
	static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

	static DemoService demoService;
	static InsuranceService insuranceService;
	static TyjkService tyjkService;

	@BeforeClass
	public static void setUp() throws Exception {
		// start() starts the program only on its first call and returns the same context
		// afterwards, so these rows go into the data source the services read.
		JdbcTemplate jdbc = new JdbcTemplate(start().getBean("dataSource", DataSource.class));
		// MERGE with KEY updates the row when the key already exists, so running setUp again
		// against the same database does not fail on duplicates.
		jdbc.update("MERGE INTO skc16 KEY (aac001) VALUES (?, ?)", "T9001", CLAIMANT);
		jdbc.update("MERGE INTO kb01 KEY (aaz107) VALUES (?, ?)", "TH01", "测试医院");
		// The insurance amount the tests expect is total minus the last argument: 1000 - 300 = 700
		// last year, then 500 - 100 = 400 and 200 - 50 = 150 this year, which make the 550 checked
		// below.
		claim(jdbc, "T9001-1", "121", (YEAR - 1) + "-05-02", "1000.00", "300.00");
		claim(jdbc, "T9001-2", "212", YEAR + "-01-10", "500.00", "100.00");
		claim(jdbc, "T9001-3", "112", YEAR + "-02-20", "200.00", "50.00");
		demoService = consumer(DemoService.class);
		insuranceService = consumer(InsuranceService.class);
		tyjkService = consumer(TyjkService.class);
	}

	private static void claim(JdbcTemplate jdbc, String id, String category, String day, String total, String self) {
		// With no column list, the eight values must follow kc21's column order. The three times
		// all fall on the claim's day, at 08:00, 17:00 and 18:00.
		jdbc.update("MERGE INTO kc21 KEY (aaz217) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", id, "T9001", "TH01", category, "诊断" + id,
				day + " 080000", day + " 170000", day + " 180000");
		jdbc.update("MERGE INTO skc18 KEY (aaz217) VALUES (?, ?, ?)", id, new BigDecimal(total), new BigDecimal(self));
	}

	@Test
	public void i1_sayHello() {
		assertEquals("Hello,  mi", demoService.sayHello("mi"));
	}

	@Test
	public void i2_claimHistoryAndYearlyTotal() {
		List<ClaimInfo> all = ok(insuranceService.queryAllCliamList(CLAIMANT));
		assertEquals(3, all.size());
		ClaimInfo latest = all.get(0);
		assertEquals("T9001-3", latest.getId());
		assertEquals("测试医院", latest.getHospitalName());
		assertEquals("职工特定门诊", latest.getCategoryTypeName());
		// compareTo ignores scale, whereas equals would treat 150 and 150.00 as different.
		assertEquals(0, new BigDecimal("150").compareTo(latest.getInsuranceAmount()));
		// Results come newest first, so the earliest claim, from last year, is last.
		assertEquals("T9001-1", all.get(2).getId());

		List<ClaimInfo> lastYear = ok(insuranceService.queryClaimListByYear(CLAIMANT, String.valueOf(YEAR - 1)));
		assertEquals(1, lastYear.size());
		assertEquals(0, new BigDecimal("700").compareTo(lastYear.get(0).getInsuranceAmount()));

		// 400 + 150 of this year's claims
		assertEquals(0, new BigDecimal("550").compareTo(ok(insuranceService.queryCrentYearClaimAmount(CLAIMANT))));
		SpecificOutpat outpat = ok(insuranceService.querySpecificOutpat(STAFF));
		assertEquals("市中医院", outpat.getHospitalName());
		assertEquals("高血压", outpat.getDieaseName());
	}

	@Test
	public void i3_userLogin() {
		assertTrue(ok(tyjkService.userLogin(STAFF, STAFF_PWD)));
	}

	@Test
	public void i4_insuranceStatus() {
		List<InsuranceInfo> infos = ok(tyjkService.getInsuranceStatus(STAFF, STAFF_PWD));
		assertEquals(5, infos.size());
		assertEquals("养老保险", infos.get(0).getName());
		assertEquals("0", infos.get(0).getStatus());
		assertEquals("失业保险", infos.get(2).getName());
		assertEquals("1", infos.get(2).getStatus());
		assertEquals("暂停缴费", infos.get(2).getStatus_cn());
		assertEquals("终止参保", infos.get(4).getStatus_cn());
	}

	@Test
	public void i5_personAccountAndCardBalance() {
		// code is compared as the boxed Integer 200, so a Long or string value in the map would
		// fail.
		Map account = ok(tyjkService.getPersonAccount(STAFF, STAFF_PWD));
		assertEquals(200, account.get("code"));
		List<Map> entries = (List<Map>) account.get("personAccount");
		assertEquals(7, entries.size());
		assertEquals("1500.00", entries.get(0).get("balance"));
		assertEquals("社保卡账户余额", entries.get(6).get("name"));
		assertEquals("356.78", entries.get(6).get("balance"));
	}

	@Test
	public void i6_paymentTotalsAndOneYear() {
		// Index 6 is 基本养老: 976 personal plus 1952 company gives the 2928 total.
		List<PayInfo> totals = ok(tyjkService.getPaymentHistory(STAFF, STAFF_PWD)).getPayInfos();
		PayInfo pension = totals.get(6);
		assertEquals("基本养老", pension.getName());
		assertEquals(976.0, pension.getGrjfAccount(), 0.001);
		assertEquals(2928.0, pension.getTotalAccount(), 0.001);

		List<PayHistoryInfo> months = ok(tyjkService.getPaymentHistoryByDate(STAFF, "2025", STAFF_PWD));
		// Months come newest first, so January is the last element.
		PayHistoryInfo january = months.get(months.size() - 1);
		assertEquals("202501", january.getJfsj());
		assertEquals(1008.0, january.getPayInfos().get(6).getTotalAccount(), 0.001);
	}

	@Test
	public void i7_treatmentEntitlement() {
		List<Map> flags = ok(tyjkService.getTreatmenEnjoy(STAFF, STAFF_PWD));
		assertEquals(8, flags.size());
		assertEquals("职工类别", flags.get(0).get("name"));
		assertEquals("在职", flags.get(0).get("value"));
		assertEquals("36", flags.get(6).get("value"));
		assertEquals("4", flags.get(7).get("value"));
	}
}
