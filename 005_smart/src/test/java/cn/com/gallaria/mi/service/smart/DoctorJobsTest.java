/*
 * Integration tests for the doctor-account services, run in the module's Spring context. Each test
 * registers fresh doctors with new phone numbers through SmartDoctors, and lookups by phone count
 * on that phone being new. Payloads are read through SmartDoctors.ok. Registration and login go
 * through a Dubbo reference built in the test; the rest call the injected beans, and some checks
 * read the master database or Redis directly. The tests follow a doctor from registration through
 * profile edits, the pending DoctorTemp copy, the certification audit, blacklisting, login logs,
 * online sessions, feedback and password storage.
 */
package cn.com.gallaria.mi.service.smart;

import static cn.com.gallaria.mi.service.smart.SmartDoctors.ok;
import static org.junit.Assert.*;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.*;
import cn.com.gallaria.mi.service.smart.domain.*;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import cn.com.gallaria.mi.utils.SecurityHelper;
import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ReferenceConfig;

import java.math.BigDecimal;
import java.util.*;

import org.apache.shiro.session.mgt.SimpleSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The doctor account jobs through the module's spring-config.xml: the exported service beans
 * (with their log and routing advice), and registration also over Dubbo on 127.0.0.1:20884.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-config.xml")
public class DoctorJobsTest {

	@Autowired private DoctorService doctorService;
	@Autowired private DoctorTempService doctorTempService;
	@Autowired private AuthenticationService authenticationService;
	@Autowired private BlackListService blackListService;
	@Autowired private LoginLogService loginLogService;
	@Autowired private OnlineUserService onlineUserService;
	@Autowired private SuggestService suggestService;
	@Autowired private RedisTemplate<Object, Object> redisTemplate;
	/**
	 * Used to read stored rows directly, so some checks do not depend on the services' own
	 * queries.
	 */
	@Autowired private DriverManagerDataSource masterDataSource;
	/**
	 * The first part of the Redis session keys built in onlineUsers.
	 */
	@Value("${sys.app.code}") private String appCode;
	/**
	 * The port the reference below connects to directly, by URL.
	 */
	@Value("${dubbo.port}") private int dubboPort;
	/**
	 * Combined as prefix + password + suffix in the MD5 check of the stored password.
	 */
	@Value("${doctor.pwd.salt.prefix}") private String saltPrefix;
	@Value("${doctor.pwd.salt.suffix}") private String saltSuffix;

	@Test
	public void registerAndLoginOverDubbo() {
		ReferenceConfig<DoctorService> ref = new ReferenceConfig<DoctorService>();
		ref.setApplication(new ApplicationConfig("smart-test-consumer"));
		ref.setInterface(DoctorService.class);
		ref.setUrl("dubbo://127.0.0.1:" + dubboPort);
		ref.setTimeout(20000);
		DoctorService remote = ref.get();
		try {
			String phone = SmartDoctors.newPhone();
			String id = SmartDoctors.register(remote, phone, "secret1", "张医生");
			Doctor byPhone = ok(remote.queryByPhone(phone));
			assertEquals(id, byPhone.getId());
			// queryByPwd returns the doctor for the right password and a null payload, not an
			// error, for a wrong one.
			assertEquals(id, ok(remote.queryByPwd(id, "secret1")).getId());
			assertNull(ok(remote.queryByPwd(id, "wrong")));
			assertEquals(id, ok(remote.queryById(id)).getId());
			assertEquals(id, ok(remote.queryByXId(byPhone.getXid())).getId());
			assertEquals(id, ok(remote.queryByMd5Value(byPhone.getMd5value())).getId());
			assertEquals(id, ok(remote.queryDoctorByMd5Value(byPhone.getMd5value())).getId());
			// After this call the doctor's login count is 1, and the next queries read it back
			// along with the push id.
			assertTrue(ok(remote.updateLoginInfo(id, 1, 0, "push-" + phone)));
			assertEquals(Integer.valueOf(1), ok(remote.queryById(id)).getLoginCount());
			assertTrue(ok(remote.updatePushId(id, "push2-" + phone)));
			assertEquals("push2-" + phone, ok(remote.queryById(id)).getPushID());
			// After the change, the new password must find the doctor through queryByPwd.
			assertTrue(ok(remote.updatePwd(id, "secret2")));
			assertNotNull(ok(remote.queryByPwd(id, "secret2")));
			// a phone number registers once
			assertEquals(ResultStatus.ERROR, remote.register(SmartDoctors.newDoctor(phone, "x", "重复")).getStatus());
		} finally {
			ref.destroy();
		}
	}

	@Test
	public void profileEdit() {
		// Each field is set through its own update call. The doctor is then read again, so the
		// object passed to updateDoctor already carries those edits.
		String id = SmartDoctors.register(doctorService, SmartDoctors.newPhone(), "pw", "李医生");
		ok(doctorService.updateName(id, "李四"));
		ok(doctorService.updateHospital(id, "h1", "第一医院"));
		ok(doctorService.updateDept(id, "d1", "心内科"));
		ok(doctorService.updateTitle(id, "主任医师"));
		ok(doctorService.updateEmail(id, "li@example.org"));
		ok(doctorService.updateSchTime(id, "2001"));
		ok(doctorService.updateDiagnosisPay(id, new BigDecimal("12.50")));
		ok(doctorService.updateCertificate(id, "cert.png", CommonEnum.CertType.PRACTICE.toString()));
		ok(doctorService.updateConsultCount(id));
		Doctor d = ok(doctorService.queryById(id));
		d.setIntroduction("简介");
		ok(doctorService.updateDoctor(d));
		d = ok(doctorService.queryById(id));
		assertEquals("李四", d.getRealName());
		assertEquals("心内科", d.getHospitalDepartName());
		// compareTo is used because BigDecimal.equals also compares scale, so a stored 12.5 would
		// fail against 12.50.
		assertEquals(0, new BigDecimal("12.50").compareTo(d.getDiagnosispay()));
		assertEquals("cert.png", d.getPracticeCert());
		assertEquals("简介", d.getIntroduction());
	}

	@Test
	public void lookupAndPendingCopy() {
		String phone = SmartDoctors.newPhone();
		// registered without a password: certified at once
		String id = SmartDoctors.register(doctorService, phone, "", "王医生" + phone);
		ok(doctorService.updateHospital(id, "hosp-" + phone, "第二医院"));
		// Each lookup expects one hit because the name and the hospital id both contain the new
		// phone number.
		assertEquals(1, ok(doctorService.queryDoctorList(Collections.singletonList(id))).size());
		assertEquals(id, ok(doctorService.queryDoctorById(id)).getId());
		assertEquals(1, ok(doctorService.queryDoctorByName("王医生" + phone)).size());
		assertEquals(1, ok(doctorService.queryDoctorListByName("王医生" + phone, 10, 1)).getTotalCount());
		assertEquals(1, ok(doctorService.queryDoctorList(phone, null, null, null, 10, 1, null, null)).getTotalCount());
		assertTrue(ok(doctorService.isAuthentication(id)));
		// The id, practice and title numbers here were never stored, so each existence check must
		// be false.
		assertFalse(ok(doctorService.isExistIdNumber("id-" + phone)));
		assertFalse(ok(doctorService.isExistPracticeNum("p-" + phone)));
		assertFalse(ok(doctorService.isExistTitleNum("t-" + phone)));
		assertEquals(1, ok(doctorService.queryDoctorByHospitalId("hosp-" + phone)).size());

		// the pending copy made at registration takes the edits
		ok(doctorTempService.updateRealName(id, "王五"));
		// These edits go to the pending copy only. The assertion at the end shows the doctor row
		// keeps the registered name.
		ok(doctorTempService.updateQualificationcert(id, "q.png"));
		DoctorTemp temp = ok(doctorTempService.queryByDoctorId(id));
		assertEquals("王五", temp.getDoctor_RealName());
		assertEquals("q.png", temp.getQualificationCert());
		// the doctor row itself is untouched until certification
		assertEquals("王医生" + phone, ok(doctorService.queryById(id)).getRealName());
	}

	/** Submits an application for a doctor and returns its id, found through the audit list. */
	private String submit(String id, String phone) {
		// The application is submitted as NOTAUTHEN. Its id is then found through the audit list
		// filtered by phone, which must hold exactly one entry.
		Authentication a = new Authentication();
		a.setDoctorId(id);
		a.setAuthenstatus(CommonEnum.AuthenStatus.NOTAUTHEN.toString());
		a.setDoctor_RealName("认证" + phone);
		a.setDoctor_Hospital_Name("认证医院");
		assertTrue(ok(authenticationService.submitAuthInfo(a)));
		QueryResult<AuthenticationInfo> list = ok(authenticationService.queryAuthenList(phone, null, null, null, 10, 1, null, null));
		assertEquals(1, list.getTotalCount());
		return list.getDatas().get(0).getId();
	}

	/**
	 * The note and reason are built from the status's toString. certificationAudit shows SUCCESS
	 * gives "note-2" and "reason-2".
	 */
	private void audit(String authId, String doctorId, CommonEnum.AuthenStatus status) {
		AuthenticationInfo info = new AuthenticationInfo();
		info.setId(authId);
		info.setDoctorId(doctorId);
		info.setAuditorId("auditor-1");
		info.setAuditor("审核员");
		info.setAuthenstatus(status.toString());
		info.setNote("note-" + status);
		info.setReason("reason-" + status);
		info.setDoctor_IdNumber("ID" + doctorId);
		assertTrue(ok(authenticationService.certificate(info)));
	}

	@Test
	public void certificationAudit() {
		String phone = SmartDoctors.newPhone();
		String id = SmartDoctors.register(doctorService, phone, "pw", "赵医生");
		ok(doctorTempService.updateRealName(id, "赵六"));
		// before counts pending applications already in the database, so the check is relative:
		// submit must add exactly one.
		int before = ok(authenticationService.notAuthenStatistics());
		String authId = submit(id, phone);
		assertEquals(before + 1, (int) ok(authenticationService.notAuthenStatistics()));
		// getUncertCount gives the same count as notAuthenStatistics, but as a string.
		assertEquals(String.valueOf(before + 1), ok(authenticationService.getUncertCount()));

		String auditor = "auditor-" + phone;
		// Claiming the application puts it in the auditor's tasks, count 1. giveUpAlltask brings
		// the count back to 0, and each release lets it be claimed again.
		assertTrue(ok(authenticationService.extracted(Arrays.asList(authId), auditor, "审核员")));
		assertEquals(1, (int) ok(authenticationService.taskStatistics(auditor)));
		assertEquals(1, (int) ok(authenticationService.queryIsHandledCount(Arrays.asList(authId))));
		assertEquals(authId, ok(authenticationService.queryExtractedList(auditor, null, null)).get(0).getId());
		assertTrue(ok(authenticationService.giveUpAlltask(id, auditor)));
		assertEquals(0, (int) ok(authenticationService.taskStatistics(auditor)));
		assertTrue(ok(authenticationService.extracted(Arrays.asList(authId), auditor, "审核员")));
		assertTrue(ok(authenticationService.giveUpTask(id, authId)));
		assertTrue(ok(authenticationService.extracted(Arrays.asList(authId), auditor, "审核员")));

		// The detail's login name is the registration phone.
		assertEquals(phone, ok(authenticationService.queryAuthenDetail(authId)).getLoginname());

		// A SUCCESS audit copies the pending name 赵六 into the doctor row and stores the note, the
		// reason and the status "2".
		audit(authId, id, CommonEnum.AuthenStatus.SUCCESS);
		assertTrue(ok(doctorService.isAuthentication(id)));
		assertEquals("赵六", ok(doctorService.queryById(id)).getRealName());
		assertEquals("note-2", ok(authenticationService.queryDoctorAuthenNote(id)));
		assertEquals("reason-2", ok(authenticationService.queryDoctorAuthenReason(id)));
		assertEquals("2", ok(authenticationService.queryDctLastAuditStatus(id)));
	}

	private static BlackList blackList(String doctorId, String operType, String reason) {
		BlackList b = new BlackList();
		b.setDoctor_id(doctorId);
		b.setOperType(operType);
		b.setOperator_id("op1");
		b.setOperator_name("管理员");
		b.setReason(reason);
		return b;
	}

	@Test
	public void blacklistAndLoginLog() {
		String phone = SmartDoctors.newPhone();
		String id = SmartDoctors.register(doctorService, phone, "pw", "钱医生");
		// Operation type "0" adds the record. The doctor's blacklist flag is set separately by
		// updateBlack.
		assertTrue(ok(blackListService.insertBlacklist(blackList(id, "0", "违规" + phone))));
		ok(doctorService.updateBlack(id, true));
		QueryResult<BlackListInfo> page = ok(blackListService.queryBlacklist(null, null, phone, null, 10, 1, null, null));
		assertEquals(1, page.getTotalCount());
		assertEquals("违规" + phone, page.getDatas().get(0).getReason());
		assertEquals(1, ok(blackListService.queryAllBlacklist(id)).size());

		// The removal is stored as a second record with type "1", so the record history holds 2
		// entries while the blacklist query shows none.
		assertTrue(ok(blackListService.removeBlacklist(blackList(id, "1", "解除"))));
		ok(doctorService.updateBlack(id, false));
		assertEquals(0, ok(blackListService.queryBlacklist(null, null, phone, null, 10, 1, null, null)).getTotalCount());
		assertEquals(2, ok(blackListService.queryBlacklistRecord(id)).size());

		LoginLog log = new LoginLog();
		log.setUser_ID(id);
		log.setLoginName(phone);
		log.setStatus("1");
		log.setIpAddress("127.0.0.1");
		log.setDevice("test");
		assertTrue(ok(loginLogService.insertLoginLog(log)));
		// The login log is checked with a direct count on sm_loginlog by user id and login name.
		Integer rows = new JdbcTemplate(masterDataSource).queryForObject(
				"SELECT COUNT(*) FROM sm_loginlog WHERE USER_ID=? AND LOGINNAME=?", Integer.class, id, phone);
		assertEquals(Integer.valueOf(1), rows);
	}

	@Test
	public void onlineUsers() {
		// nanoTime makes the session id unique. The key is appCode + "_sessionId_" + sid, next to
		// a separate accessToken key.
		String sid = "s8-" + System.nanoTime();
		String key = appCode + "_sessionId_" + sid;
		SimpleSession session = new SimpleSession("127.0.0.1");
		session.setId(sid);
		OnlineUserInfo info = new OnlineUserInfo();
		// The login time is 61 seconds back, so the computed online time must start with "1分".
		info.setLoginTime(new Date(System.currentTimeMillis() - 61000));
		session.setAttribute("logininfo", info);
		session.setAttribute("sid", sid);
		redisTemplate.opsForValue().set(key, session);
		redisTemplate.opsForValue().set("accessToken:" + sid, "token");
		try {
			// The page size of 1000 lets this session appear among any others already in Redis.
			QueryResult<OnlineUserInfo> page = ok(onlineUserService.getOnlineUserList(1, 1000));
			assertTrue(page.getTotalCount() >= 1);
			assertTrue(page.getDatas().stream().anyMatch(u -> u.getOnlineTime().startsWith("1分")));
			// Kicking by key must remove both the session key and its accessToken key. The finally
			// block also deletes the session key in case an assertion fails before the kick.
			assertTrue(ok(onlineUserService.kickOnlineUser(key)));
			assertFalse(redisTemplate.hasKey(key));
			assertFalse(redisTemplate.hasKey("accessToken:" + sid));
		} finally {
			redisTemplate.delete(key);
		}
	}

	@Test
	public void feedback() {
		String phone = SmartDoctors.newPhone();
		String id = SmartDoctors.register(doctorService, phone, "pw", "孙医生");
		Suggest s = new Suggest();
		s.setDoctor_id(id);
		s.setContent("建议" + phone);
		assertTrue(ok(suggestService.insertSuggest(s)));
		assertEquals(1, ok(suggestService.queryAllSuggests(id)).size());
		// The suggestion list is filtered by the doctor's phone and must hold just this
		// suggestion.
		QueryResult<SuggestInfo> page = ok(suggestService.querySuggestList(null, null, phone, null, null, 10, 1, null, null));
		assertEquals(1, page.getTotalCount());
		assertEquals("建议" + phone, page.getDatas().get(0).getContent());
	}

	/** Rule: the stored password is md5(prefix + password + suffix) with the configured salts. */
	@Test
	public void passwordIsSaltedMd5AndBlankPasswordDefaultsToBirthday() {
		String phone = SmartDoctors.newPhone();
		String id = SmartDoctors.register(doctorService, phone, "abc", "周医生");
		// The stored hash is read directly from sm_doctor, so the check does not go through
		// queryByPwd.
		String stored = new JdbcTemplate(masterDataSource).queryForObject("SELECT PASSWORD FROM sm_doctor WHERE ID=?", String.class, id);
		assertEquals(SecurityHelper.md5(saltPrefix + "abc" + saltSuffix), stored);

		// no password: the birthday (yyyyMMdd) is the password and the doctor counts as certified
		String phone2 = SmartDoctors.newPhone();
		String id2 = SmartDoctors.register(doctorService, phone2, "", "吴医生");
		// new Date(0) is formatted in the JVM's default time zone. In UTC this gives 19700101 as
		// the password.
		assertNotNull(ok(doctorService.queryByPwd(id2, new java.text.SimpleDateFormat("yyyyMMdd").format(new Date(0)))));
		assertTrue(ok(doctorService.isAuthentication(id2)));
		assertEquals("吴医生", ok(doctorTempService.queryByDoctorId(id2)).getDoctor_RealName());
	}

	/** Rule: a refused first audit marks the doctor FAIL; a certified doctor stays certified, and a refused later audit gives the pending data back the doctor's own. */
	@Test
	public void auditStatusFlow() {
		String phone = SmartDoctors.newPhone();
		// A failed first audit sets the doctor's status to FAIL but keeps the registered name, not
		// the pending 拒绝的名字.
		String id = SmartDoctors.register(doctorService, phone, "pw", "郑医生");
		ok(doctorTempService.updateRealName(id, "拒绝的名字"));
		audit(submit(id, phone), id, CommonEnum.AuthenStatus.FAIL);
		Doctor d = ok(doctorService.queryById(id));
		assertEquals(CommonEnum.AuthenStatus.FAIL.toString(), d.getAuthenStatus());
		assertEquals("郑医生", d.getRealName());

		String phone2 = SmartDoctors.newPhone();
		String id2 = SmartDoctors.register(doctorService, phone2, "pw", "冯医生");
		// The pending name equals the registered one, so the successful audit leaves the doctor
		// named 冯医生.
		ok(doctorTempService.updateRealName(id2, "冯医生"));
		audit(submit(id2, phone2), id2, CommonEnum.AuthenStatus.SUCCESS);
		ok(doctorTempService.updateRealName(id2, "改过的名字"));
		// second application of the same doctor: list it by its own status
		Authentication a = new Authentication();
		a.setDoctorId(id2);
		a.setAuthenstatus(CommonEnum.AuthenStatus.NOTAUTHEN.toString());
		ok(authenticationService.submitAuthInfo(a));
		// The list is filtered by status "0", so only the new, unaudited application comes back
		// and not the first, already audited one.
		String second = ok(authenticationService.queryAuthenList(phone2, null, null, "0", 10, 1, null, null)).getDatas().get(0).getId();
		audit(second, id2, CommonEnum.AuthenStatus.FAIL);
		d = ok(doctorService.queryById(id2));
		// A failed later audit leaves SUCCESS and the name as they were. It also resets the
		// pending name from 改过的名字 back to 冯医生.
		assertEquals(CommonEnum.AuthenStatus.SUCCESS.toString(), d.getAuthenStatus());
		assertEquals("冯医生", d.getRealName());
		assertEquals("冯医生", ok(doctorTempService.queryByDoctorId(id2)).getDoctor_RealName());
	}

	/** Rule: the blacklist shows a doctor only while flagged, with the latest blacklisting reason. */
	@Test
	public void blacklistShowsLatestReasonWhileFlagged() {
		String phone = SmartDoctors.newPhone();
		String id = SmartDoctors.register(doctorService, phone, "pw", "陈医生");
		ok(blackListService.insertBlacklist(blackList(id, "0", "第一次")));
		// A blacklist record alone does not list the doctor. The doctor appears only after
		// updateBlack sets the flag.
		assertEquals(0, ok(blackListService.queryBlacklist(null, null, phone, null, 10, 1, null, null)).getTotalCount());
		ok(doctorService.updateBlack(id, true));
		assertEquals("第一次", ok(blackListService.queryBlacklist(null, null, phone, null, 10, 1, null, null)).getDatas().get(0).getReason());
		// The reason filter matches part of the text: "第一" finds 第一次, while "别的" finds nothing.
		assertEquals(1, ok(blackListService.queryBlacklist(null, null, phone, "第一", 10, 1, null, null)).getTotalCount());
		assertEquals(0, ok(blackListService.queryBlacklist(null, null, phone, "别的", 10, 1, null, null)).getTotalCount());
	}
}
