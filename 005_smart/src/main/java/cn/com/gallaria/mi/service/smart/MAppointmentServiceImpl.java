/*
 * Exposes appointment operations as ServiceResult-wrapped calls; most methods pass their arguments
 * straight to MAppointmentDao and wrap whatever it returns. updateIsFinish is the only method that
 * uses both DAOs. It first marks the appointment finished. Then it reloads the stored appointment
 * to learn its record id and writes the first-visit details onto that record through MRecordDao.
 * queryMemberByDate picks between two DAO queries depending on whether a provider id is given.
 * Both DAOs are injected by Spring through @Autowired fields, so the class only works when the
 * container builds it.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.MAppointmentDao;
import cn.com.gallaria.mi.service.smart.dao.MRecordDao;
import cn.com.gallaria.mi.service.smart.dataObjects.AppointCount;
import cn.com.gallaria.mi.service.smart.dataObjects.MAppointmentInfo;
import cn.com.gallaria.mi.service.smart.domain.Doctor;
import cn.com.gallaria.mi.service.smart.domain.MAppointment;
import cn.com.gallaria.mi.service.smart.domain.MRecord;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class MAppointmentServiceImpl implements MAppointmentService {
	@Autowired
	private MAppointmentDao mAppointmentDao;
	@Autowired
	private MRecordDao mRecordDao;

	public ServiceResult<MAppointmentInfo> queryMAppointmentInfo(
			MAppointment mAppointment) {
		MAppointmentInfo mAppointmentInfo = mAppointmentDao
				.queryMAppointmentInfoByRecordId(mAppointment);
		return new ServiceResult<MAppointmentInfo>(mAppointmentInfo);
	}

	public ServiceResult<MAppointmentInfo> queryMAppointmentInfoByAppointmentId(
			Integer appointmentId) {
		MAppointmentInfo mAppointmentInfo = mAppointmentDao
				.queryMAppointmentInfoByAppointmentId(appointmentId);
		return new ServiceResult<MAppointmentInfo>(mAppointmentInfo);
	}

	@Override
	public ServiceResult<Boolean> updateIsFinish(MAppointment mAppointment) {
		boolean isSuccess = false;
		// The record is touched only after the appointment update reports success; if that call
		// returns false, nothing else is written and the result is false.
		if (mAppointmentDao.updateIsFinish(mAppointment)) {
			// The record id is read from the stored appointment, not from the argument, so the
			// argument only needs the appointment id and the doctor id.
			MAppointment mAppointment1 = mAppointmentDao
					.queryMAppointment(mAppointment.getId());
			MRecord mRecord = new MRecord();
			mRecord.setFirstVisitTime(new Date());
			// The doctor id comes from the caller's object, not from the reloaded appointment.
			mRecord.setFirstVisitReceptor(mAppointment.getDoctorId());
			mRecord.setFirstVisitAppointmentId(mAppointment.getId());
			mRecord.setId(mAppointment1.getRecordId());
			// The outcome of the record update is not inspected; isSuccess turns true once the
			// appointment update has succeeded.
			mRecordDao.updateIsFinish(mRecord);
			isSuccess = true;
		}
		return new ServiceResult<Boolean>(isSuccess);
	}

	public ServiceResult<Boolean> updateIsCancel(MAppointment mAppointment) {
		return new ServiceResult<Boolean>(
				mAppointmentDao.updateIsCancel(mAppointment));
	}

	public ServiceResult<Boolean> updateStatus(MAppointment mAppointment) {
		return new ServiceResult<Boolean>(
				mAppointmentDao.updateStatus(mAppointment));
	}

	public ServiceResult<String> insert(MAppointment mAppointment) {
		return new ServiceResult<String>(mAppointmentDao.insert(mAppointment));
	}

	@Override
	public ServiceResult<List<Doctor>> queryDoctorByRecordId(MRecord mRecord) {
		return new ServiceResult<List<Doctor>>(
				mAppointmentDao.queryDoctorByRecordId(mRecord));
	}

	@Override
	public ServiceResult<List<Doctor>> queryDoctorsByHospitaldepartId(
			Integer hospitaldepartId) {

		return new ServiceResult<List<Doctor>>(
				mAppointmentDao.queryDoctorsByHospitaldepartId(hospitaldepartId));
	}

	@Override
	public ServiceResult<List<Map<String, Object>>> queryMemberByDate(
			String diagnosis_time, String medicalprovider_id, String doctor_id) {
		// StringUtils.isEmpty treats both null and "" as empty. With a provider id, the query
		// filters by date, provider and doctor. Without one, for example when medicalprovider_id
		// is null, queryMemberByDateForDoctor(date, doctor) runs and the provider filter is
		// dropped.
		if (!StringUtils.isEmpty(medicalprovider_id)) {
			return new ServiceResult<List<Map<String, Object>>>(mAppointmentDao
					.queryMemberByDate(diagnosis_time, medicalprovider_id,
							doctor_id));
		}
		return new ServiceResult<List<Map<String, Object>>>(
				mAppointmentDao.queryMemberByDateForDoctor(diagnosis_time,
						doctor_id));
	}

	@Override
	public ServiceResult<List<Map<String, Object>>> queryMemberNumByDate(
			String diagnosis_beg_time, String diagnosis_end_time,
			String medicalprovider_id, String doctor_id) {
		return new ServiceResult<List<Map<String, Object>>>(mAppointmentDao
				.queryMemberNumByDate(diagnosis_beg_time, diagnosis_end_time,
						medicalprovider_id, doctor_id));

	}

	@Override
	public ServiceResult<MAppointmentInfo> queryMAppointmentInfoById(
			Integer appointment_id) {

		return new ServiceResult<MAppointmentInfo>(
				mAppointmentDao.queryMAppointmentInfoById(appointment_id));
	}

	@Override
	public ServiceResult<List<MAppointment>> queryBydoctorId(Integer doctorId) {

		return new ServiceResult<List<MAppointment>>(
				mAppointmentDao.queryBydoctorId(doctorId));
	}

	@Override
	public ServiceResult<AppointCount> queryappointmentCount(String appointDate,
			String dctId) {
		return new ServiceResult<AppointCount>(
				mAppointmentDao.queryappointmentCount(appointDate, dctId));
	}

	@Override
	public ServiceResult<Boolean> changeTriageInfo(String id, String dct_id,
			String diagnosis_room, String diagnosis_number) {
		return new ServiceResult<Boolean>(mAppointmentDao.changeTriageInfo(id,
				dct_id, diagnosis_room, diagnosis_number));
	}

	@Override
	public ServiceResult<Integer> queryTriageCount(String medicalprovider_id) {
		return new ServiceResult<Integer>(
				mAppointmentDao.queryTriageCount(medicalprovider_id));
	}

	@Override
	public ServiceResult<Boolean> autoSignin(String doctorId, Date day,
			boolean signinAll) {
		// signinAll is passed through unchanged, so any difference between signing in one doctor's
		// patients and signing in all of them is decided in the DAO.
		return new ServiceResult<Boolean>(
				mAppointmentDao.autoSignin(doctorId, day, signinAll));
	}

}
