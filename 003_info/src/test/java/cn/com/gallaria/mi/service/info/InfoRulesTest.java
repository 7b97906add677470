package cn.com.gallaria.mi.service.info;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.info.axisService.AxisService;
import cn.com.gallaria.mi.service.info.dataObjects.InsuranceInfo;
import cn.com.gallaria.mi.service.info.dataObjects.PayHistoryInfo;
import cn.com.gallaria.mi.service.info.dataObjects.PayInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the tyjk jobs rest on: the staff or resident branch chosen by the person's category,
 * the totals per insurance type, and the failure replies.
 */
public class InfoRulesTest extends InfoTestBase {

	static TyjkService tyjkService;

	@BeforeClass
	public static void setUp() throws Exception {
		start();
		tyjkService = consumer(TyjkService.class);
	}

	/** The SOAP services' default WSDL is read from the classpath, wherever the program runs. */
	@Test
	public void soapServicesBuildFromTheirDefaultWsdl() {
		assertNotNull(new AxisService().getAxisServiceHttpSoap11Endpoint());
		assertNotNull(new cn.com.gallaria.mi.service.info.tyjkService.TyjkService().getTyjkServiceHttpSoap11Endpoint());
	}

	@Test
	public void residentGetsTheResidentQueries() {
		List<InsuranceInfo> infos = ok(tyjkService.getInsuranceStatus(RESIDENT, RESIDENT_PWD));
		assertEquals(5, infos.size());
		assertEquals("医疗保险", infos.get(1).getName());
		assertEquals("0", infos.get(1).getStatus());
		assertEquals("参保缴费", infos.get(1).getStatus_cn());
		assertEquals("未缴费", infos.get(0).getStatus_cn());

		// the resident has three of the six amounts: the empty ones are left out, the card balance follows
		List<Map> account = (List<Map>) ok(tyjkService.getPersonAccount(RESIDENT, RESIDENT_PWD)).get("personAccount");
		assertEquals(4, account.size());
		assertEquals("上年账户结转利息", account.get(2).get("name"));
		assertEquals("88.00", account.get(3).get("balance"));

		// every year's JFJE goes into 基本医疗: 180 + 220
		assertEquals(400.0, ok(tyjkService.getPaymentHistory(RESIDENT, RESIDENT_PWD)).getPayInfos().get(3).getTotalAccount(), 0.001);
		List<PayHistoryInfo> year = ok(tyjkService.getPaymentHistoryByDate(RESIDENT, "2025", RESIDENT_PWD));
		assertEquals(1, year.size());
		assertEquals("2025", year.get(0).getJfsj());
		assertEquals(220.0, year.get(0).getPayInfos().get(3).getGrjfAccount(), 0.001);
	}

	@Test
	public void staffTotalsPerInsuranceType() {
		List<PayInfo> totals = ok(tyjkService.getPaymentHistory(STAFF, STAFF_PWD)).getPayInfos();
		String[] names = {"生育", "工伤", "失业", "基本医疗", "住院补充医疗", "大病统筹", "基本养老"};
		double[] person = {0, 0, 8, 160, 0, 0, 976};
		double[] company = {36, 30, 16, 480, 0, 0, 1952};
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], totals.get(i).getName());
			assertEquals(names[i], person[i], totals.get(i).getGrjfAccount(), 0.001);
			assertEquals(names[i], company[i], totals.get(i).getCompanyAccount(), 0.001);
			assertEquals(names[i], person[i] + company[i], totals.get(i).getTotalAccount(), 0.001);
		}
	}

	@Test
	public void staffMonthsOfOneYear() {
		// a past year has all twelve months, newest first, each with its own rows
		List<PayHistoryInfo> months = ok(tyjkService.getPaymentHistoryByDate(STAFF, "2024", STAFF_PWD));
		assertEquals(12, months.size());
		assertEquals("202412", months.get(0).getJfsj());
		assertEquals("202401", months.get(11).getJfsj());
		assertEquals(30.0, months.get(0).getPayInfos().get(1).getCompanyAccount(), 0.001);
		assertEquals(320.0, months.get(1).getPayInfos().get(3).getTotalAccount(), 0.001);
		assertEquals(0.0, months.get(1).getPayInfos().get(1).getTotalAccount(), 0.001);

		// the current year runs up to the current month
		Calendar now = Calendar.getInstance();
		months = ok(tyjkService.getPaymentHistoryByDate(STAFF, String.valueOf(now.get(Calendar.YEAR)), STAFF_PWD));
		assertEquals(now.get(Calendar.MONTH) + 1, months.size());
	}

	@Test
	public void failureReplies() {
		ServiceResult<Boolean> login = tyjkService.userLogin(STAFF, "wrong");
		assertFalse(login.getResult());
		assertEquals(ResultStatus.ERROR, login.getStatus());
		assertEquals("密码错误", login.getMessage());
		assertEquals("用户不存在", tyjkService.userLogin("440101190001010000", STAFF_PWD).getMessage());

		// with a wrong password neither category query answers, so no person category is found
		assertNoCategory(tyjkService.getInsuranceStatus(STAFF, "wrong"));
		assertNoCategory(tyjkService.getPersonAccount(RESIDENT, "wrong"));
		assertNoCategory(tyjkService.getPaymentHistory(STAFF, "wrong"));
		assertNoCategory(tyjkService.getPaymentHistoryByDate(RESIDENT, "2025", "wrong"));
		ServiceResult<List<Map>> enjoy = tyjkService.getTreatmenEnjoy(STAFF, "wrong");
		assertEquals(ResultStatus.ERROR, enjoy.getStatus());
		assertEquals("查询失败", enjoy.getMessage());
	}

	private static void assertNoCategory(ServiceResult<?> result) {
		assertEquals(ResultStatus.ERROR, result.getStatus());
		assertEquals("未找到参保人类型", result.getMessage());
		assertNull(result.getResult());
	}
}
