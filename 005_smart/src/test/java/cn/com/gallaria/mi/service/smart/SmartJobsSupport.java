package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.MDepartmentEh;
import cn.com.gallaria.mi.service.smart.domain.Doctor;
import cn.com.gallaria.mi.service.smart.domain.MDepartment;
import cn.com.gallaria.mi.utils.IdCardHelper;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import javax.sql.DataSource;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The program's own spring-config.xml (one cached context for all test classes); services are the
 * exported beans. Data is put in through the jobs; names carry a per-run suffix so runs against
 * the same database do not meet each other's rows.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:spring-config.xml")
public abstract class SmartJobsSupport {

	private static final AtomicInteger SEQ = new AtomicInteger();

	@Autowired
	protected DoctorService doctorService;
	@Autowired
	protected MedicalProviderService medicalProviderService;
	@Autowired
	@Qualifier("masterDataSource")
	private DataSource dataSource;

	/** A value unique to this run and call, e.g. "1766000000123-4". */
	protected static String unique() {
		return System.currentTimeMillis() % 100000000L + "-" + SEQ.incrementAndGet();
	}

	/** A positive int unique to this run and call (seconds of the clock, then a counter). */
	protected static int uniqueNumber() {
		return (int) (System.currentTimeMillis() / 1000 % 1000000L) * 1000 + SEQ.incrementAndGet() % 1000;
	}

	protected static <T> T ok(ServiceResult<T> result) {
		assertEquals(result.getMessage(), ResultStatus.OK, result.getStatus());
		assertNotNull(result.getResult());
		return result.getResult();
	}

	/** The call was turned down with ERROR status. */
	protected static void refused(ServiceResult<?> result) {
		assertEquals(result.getMessage(), ResultStatus.ERROR, result.getStatus());
	}

	protected JdbcTemplate jdbc() {
		return new JdbcTemplate(dataSource);
	}

	/** DoctorService.register with a blank password: certified at once (AUTHENSTATUS 2). */
	protected String registerDoctor(String name, String cityId, String deptId, String title) {
		Doctor doctor = new Doctor();
		doctor.setLoginName("139" + unique().replace("-", ""));
		doctor.setRealName(name);
		doctor.setGender(IdCardHelper.Gender.MALE);
		doctor.setBirthday(new Date(0));
		doctor.setCityId(cityId);
		doctor.setHospitalDepartId(deptId);
		doctor.setTitle(title);
		doctor.setHospitalName("Test hospital");
		return ok(doctorService.register(doctor));
	}

	/** MedicalProviderService.insert(MDepartment); returns the new department's id, read back by its name. */
	protected String newDepartment(String name) {
		MDepartment dept = new MDepartment();
		dept.setName(name);
		dept.setBase_hospital_name("Test hospital");
		dept.setHospital_province_id("440000");
		dept.setHospital_city_id("440800");
		dept.setHospital_level("3");
		ok(medicalProviderService.insert(dept));
		return departmentId(medicalProviderService, name);
	}

	/** The id of the department of this name (insert answers the DAO's row count, not the id). */
	static String departmentId(MedicalProviderService service, String name) {
		for (MDepartmentEh dept : ok(service.queryHospitalMDepartment(null, null, name, null, 1, 100)).getDatas()) {
			if (name.equals(dept.getName())) {
				return dept.getId();
			}
		}
		throw new AssertionError("no department " + name);
	}
}
