/*
 * Exposes per-field updates of a doctor's DoctorTemp record and a lookup by doctor id, each one
 * call to DoctorTempDao. Every update passes the doctor id and one new value straight through and
 * wraps the DAO's boolean in a ServiceResult. The lookup wraps the returned DoctorTemp the same
 * way. No method validates its input or catches exceptions, so DAO failures reach the caller
 * unchanged.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.DoctorTempDao;
import cn.com.gallaria.mi.service.smart.domain.DoctorTemp;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class DoctorTempServiceImpl implements DoctorTempService {

	private final Log logger = LogFactory.getLog(getClass());

	/**
	 * Field injection: the object must be built by the Spring container, otherwise doctorTempDao
	 * stays null and every method throws NullPointerException.
	 */
	@Autowired
	private DoctorTempDao doctorTempDao;

	@Override
	public ServiceResult<Boolean> updateRealName(String doctorId, String realName) {
		// A false from the DAO comes back as the value; this class adds no error status or
		// message, so callers must read the Boolean itself.
		return new ServiceResult<Boolean>(doctorTempDao.updateRealName(doctorId, realName));
	}

	@Override
	public ServiceResult<Boolean> updateGender(String doctorId, String gender) {
		return new ServiceResult<Boolean>(doctorTempDao.updateGender(doctorId, gender));
	}
	
	@Override
	public ServiceResult<Boolean> updateHospitalName(String doctorId,
			String hospitalName) {
		return new ServiceResult<Boolean>(doctorTempDao.updateHospitalName(doctorId, hospitalName));
	}
	
	@Override
	public ServiceResult<Boolean> updateDepatName(String doctorId,
			String deptName) {
		return new ServiceResult<Boolean>(doctorTempDao.updateDepatName(doctorId, deptName));
	}

	@Override
	public ServiceResult<Boolean> updateTitle(String doctorId, String title) {
		return new ServiceResult<Boolean>(doctorTempDao.updateTitle(doctorId, title));
	}

	@Override
	public ServiceResult<Boolean> updateBirthday(String doctorId, Date birthday) {
		// The birthday is handed over as the Date object given, null included, with no conversion
		// here.
		return new ServiceResult<Boolean>(doctorTempDao.updateBirthday(doctorId, birthday));
	}

	@Override
	public ServiceResult<Boolean> updateIntroduction(String doctorId,
			String introduction) {
		return new ServiceResult<Boolean>(doctorTempDao.updateIntroduction(doctorId, introduction));
	}

	@Override
	public ServiceResult<Boolean> updateSpecialty(String doctorId,
			String specialty) {
		return new ServiceResult<Boolean>(doctorTempDao.updateSpecialty(doctorId, specialty));
	}

	@Override
	public ServiceResult<Boolean> updateQualificationcert(String doctorId,
			String qualificationcert) {
		return new ServiceResult<Boolean>(doctorTempDao.updateQualificationcert(doctorId, qualificationcert));
	}

	@Override
	public ServiceResult<Boolean> updatePracticecert(String doctorId,
			String practicecert) {
		return new ServiceResult<Boolean>(doctorTempDao.updatePracticecert(doctorId, practicecert));
	}
	
	@Override
	public ServiceResult<DoctorTemp> queryByDoctorId(String doctorId){
		// Whatever the DAO returns, null included, is wrapped without a check.
		return new ServiceResult<DoctorTemp>(doctorTempDao.queryByDoctorId(doctorId));
	}


}
