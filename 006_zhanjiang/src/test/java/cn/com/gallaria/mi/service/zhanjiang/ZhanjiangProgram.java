package cn.com.gallaria.mi.service.zhanjiang;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.zhanjiang.domain.CommonEnum;
import cn.com.gallaria.mi.service.zhanjiang.domain.Evaluate;
import cn.com.gallaria.mi.service.zhanjiang.domain.PettyClaim;
import cn.com.gallaria.mi.service.zhanjiang.domain.SPConfirm;
import cn.com.gallaria.mi.service.zhanjiang.domain.Survey;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.sql.DataSource;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ReferenceConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The program as Host starts it (its own spring-config.xml, started once per test JVM), and Dubbo
 * consumers of its services on 127.0.0.1:20885. Data goes in through the jobs; ids carry a per-run
 * part so runs against the same database do not meet each other's rows.
 */
final class ZhanjiangProgram {

	private static final String RUN = Long.toString(System.currentTimeMillis(), 36);
	private static final AtomicInteger SEQ = new AtomicInteger();
	private static final Map<Class<?>, Object> CONSUMERS = new HashMap<Class<?>, Object>();
	private static ClassPathXmlApplicationContext context;

	private ZhanjiangProgram() {
	}

	private static synchronized void start() {
		if (context == null) {
			context = new ClassPathXmlApplicationContext("spring-config.xml");
			context.registerShutdownHook();
		}
	}

	/** A consumer of the exported service, connected directly (no registry). */
	@SuppressWarnings("unchecked")
	static synchronized <T> T service(Class<T> type) {
		start();
		Object consumer = CONSUMERS.get(type);
		if (consumer == null) {
			ApplicationConfig application = new ApplicationConfig("mi-zhanjiang-test");
			application.setQosEnable(false);
			ReferenceConfig<T> reference = new ReferenceConfig<T>();
			reference.setApplication(application);
			reference.setInterface(type);
			reference.setUrl("dubbo://127.0.0.1:20885");
			reference.setTimeout(20000);
			consumer = reference.get();
			CONSUMERS.put(type, consumer);
		}
		return (T) consumer;
	}

	/** For rows no job writes (catalogues): the program's own data source. */
	static JdbcTemplate jdbc() {
		start();
		return new JdbcTemplate(context.getBean("dataSource", DataSource.class));
	}

	/** prefix + a part unique to this run and call. */
	static String unique(String prefix) {
		return prefix + RUN + "-" + SEQ.incrementAndGet();
	}

	/** The result of a call that must have gone through (LogInterceptor turns failures into UNKNOWN). */
	static <T> T ok(ServiceResult<T> result) {
		assertEquals(result.getMessage(), ResultStatus.OK, result.getStatus());
		return result.getResult();
	}

	static Date day(int year, int month, int dayOfMonth) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month - 1, dayOfMonth);
		return calendar.getTime();
	}

	/** PettyClaimService.insertPettyClaim; returns the claim's id. */
	static String fileClaim(String creator, String patient, String idno, String inHospitalNo) {
		PettyClaim claim = new PettyClaim();
		claim.setId(unique("PC"));
		claim.setCreator_ID(creator);
		claim.setPatient_ID(patient);
		claim.setPatientname("患者" + patient);
		claim.setPatientidno(idno);
		claim.setHospital_ID("H1");
		claim.setHospitalname("湛江市第一人民医院");
		claim.setInHospitalNo(inHospitalNo);
		assertTrue(ok(service(PettyClaimService.class).insertPettyClaim(claim)));
		return claim.getId();
	}

	/** A row of T_SP_DISEASE (the catalogue has no job that writes it); returns its id. */
	static String spDisease(String name) {
		String id = unique("SPD");
		jdbc().update("INSERT INTO T_SP_DISEASE(ID,NAME,DATESCOPE) VALUES (?,?,?)", id, name, "12");
		return id;
	}

	/** SPConfirmService.insertSPConfirm; returns the application's id. */
	static String applyConfirm(String creator, String patient, String idno, String diseaseId) {
		SPConfirm confirm = new SPConfirm();
		confirm.setId(unique("SC"));
		confirm.setCreator_id(creator);
		confirm.setPatient_id(patient);
		confirm.setPatientname("患者" + patient);
		confirm.setPatientidno(idno);
		confirm.setDisease_id(diseaseId);
		confirm.setDiagnosehospital_id("H1");
		confirm.setDiagnosehospitalname("湛江中心医院");
		confirm.setDesignatedhospital_id("H2");
		confirm.setDesignatedhospitalname("广东医科大学附属医院");
		confirm.setInhospitalno(unique("ZY"));
		assertTrue(ok(service(SPConfirmService.class).insertSPConfirm(confirm)));
		return confirm.getId();
	}

	/** EvaluateService.insertEvaluate of an enabled hospital indicator; returns its id. */
	static String indicator(String name, int orderNum, int weight) {
		Evaluate evaluate = new Evaluate();
		evaluate.setId(unique("IND"));
		evaluate.setName(name);
		evaluate.setOrderNum(orderNum);
		evaluate.setWeight(weight);
		evaluate.setTarget(CommonEnum.IndicatorTarget.HOSPITAL.toString());
		evaluate.setIsEnabled(CommonEnum.Valid.VALID.toString());
		evaluate.setCreator_ID("admin");
		evaluate.setCreatorName("管理员");
		assertTrue(ok(service(EvaluateService.class).insertEvaluate(evaluate)));
		return evaluate.getId();
	}

	/** MedicalRecordService.insertMedicalRecord of a visit (type "1"); returns its id. */
	static String visit(String member, String idnumber, String hospitalId, String hospitalName, Date start) {
		String id = unique("MR");
		assertTrue(ok(service(MedicalRecordService.class).insertMedicalRecord(id, member, "会员" + member, hospitalId,
				hospitalName, start, start, "1", "D1", "张医生", "上呼吸道感染", new BigDecimal("300.50"),
				new BigDecimal("100.50"), new BigDecimal("200.00"), idnumber)));
		return id;
	}

	/** MedicalRecordService.insertSurvey: one indicator's score on a visit. */
	static void score(String recordId, String hospitalId, String indicatorId, String user, int score) {
		Survey survey = new Survey();
		survey.setUser_id(user);
		survey.setUsername("用户" + user);
		survey.setAvatar("/avatar/" + user + ".png");
		survey.setMedicalrecord_id(recordId);
		survey.setIndicator_id(indicatorId);
		survey.setHospital_id(hospitalId);
		survey.setScore(new BigDecimal(score));
		assertTrue(ok(service(MedicalRecordService.class).insertSurvey(survey)));
	}
}
