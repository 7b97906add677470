package cn.com.gallaria.mi.service.smart;

import static org.junit.Assert.assertEquals;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.domain.Doctor;
import cn.com.gallaria.mi.utils.IdCardHelper;

import java.util.Date;

/**
 * Test data put in through the jobs: doctors registered through DoctorService.register, with a
 * phone number new on every run so repeated runs against one database do not collide.
 */
final class SmartDoctors {

	private static long seq = System.currentTimeMillis() % 100000000L;

	private SmartDoctors() {
	}

	/** The result of a call that must answer OK. */
	static <T> T ok(ServiceResult<T> r) {
		assertEquals(r.getMessage(), ResultStatus.OK, r.getStatus());
		return r.getResult();
	}

	static String newPhone() {
		return "139" + String.format("%08d", seq++ % 100000000L);
	}

	static Doctor newDoctor(String phone, String password, String realName) {
		Doctor d = new Doctor();
		d.setLoginName(phone);
		d.setMobilePhone(phone);
		d.setPassWord(password);
		d.setRealName(realName);
		d.setNickName(realName);
		d.setGender(IdCardHelper.Gender.MALE);
		d.setBirthday(new Date(0));
		d.setHospitalName("测试医院");
		d.setHospitalDepartName("内科");
		d.setTitle("主治医师");
		d.setLoginCount(0);
		d.setLoginTryCount(0);
		return d;
	}

	/** Registers a doctor and returns its id. */
	static String register(DoctorService doctors, String phone, String password, String realName) {
		return ok(doctors.register(newDoctor(phone, password, realName)));
	}
}
