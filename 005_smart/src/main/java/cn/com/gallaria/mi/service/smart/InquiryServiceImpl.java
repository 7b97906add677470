/*
 * Implements the inquiry service over InquiryDao. The read methods fetch from the DAO and wrap the
 * result in a ServiceResult unchanged, while submitConsultation, reSend, cancelConsultation and
 * stopSend change stored inquiries. An inquiry is a header plus child rows for diseases, doctors,
 * areas, hospital levels, departments and doctor levels, each added by its own DAO call after the
 * header is stored. submitConsultation builds the children from comma-separated id strings, and
 * reSend copies them from an existing inquiry to a new one. Both set the expiry to the current
 * time plus inquiryExpireTime minutes, so that property must hold an integer string before either
 * runs.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.InquiryDao;
import cn.com.gallaria.mi.service.smart.dataObjects.InquiryInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.MatchInquiryInfo;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
import cn.com.gallaria.mi.service.smart.domain.Inquiry;
import cn.com.gallaria.mi.service.smart.domain.InquiryArea;
import cn.com.gallaria.mi.service.smart.domain.InquiryDept;
import cn.com.gallaria.mi.service.smart.domain.InquiryDisease;
import cn.com.gallaria.mi.service.smart.domain.InquiryDoctor;
import cn.com.gallaria.mi.service.smart.domain.InquiryDoctorLevel;
import cn.com.gallaria.mi.service.smart.domain.InquiryHospitalLevel;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class InquiryServiceImpl implements InquiryService {

	@Autowired
	private InquiryDao inquiryDao;

	private String inquiryExpireTime;

	@Override
	public ServiceResult<Inquiry> queryById(String id) {
		Inquiry inquiry = inquiryDao.queryById(id);
		return new ServiceResult<Inquiry>(inquiry);
	}

	@Override
	public ServiceResult<InquiryInfo> queryInquiryInfo(String receptionId) {
		InquiryInfo inquiry = inquiryDao.queryInquiryInfo(receptionId);
		return new ServiceResult<InquiryInfo>(inquiry);
	}

	@Override
	public ServiceResult<List<Inquiry>> queryValidByCaseId(String caseId) {
		List<Inquiry> inquiries = inquiryDao.queryValidByCaseId(caseId);
		return new ServiceResult<List<Inquiry>>(inquiries);
	}

	@Override
	public ServiceResult<String> submitConsultation(String memberId,
			String caseId, String cityIds, String hsptLevelIds, String deptIds,
			String doctorLevelIds, boolean opneMedHistroy, String docIds,
			List<String> diseases, String patientCount, Date visiteEndTime,
			String firstVisite, String patientName, String age, String sex,
			String phone, String liveCity) {
		// createdId stays null until the header insert succeeds, so the catch block can tell
		// whether a stored header exists.
		String createdId = null;
		try {
			// Any inquiry returned as valid for this case blocks a new one; a null or empty list
			// lets the submission go on.
			List<Inquiry> inquiries = inquiryDao.queryValidByCaseId(caseId);
			if (inquiries != null && inquiries.size() > 0) {
				return new ServiceResult<String>("", ResultStatus.ERROR,
						"已存在此单据的问诊单, 无需重新发起。");
			}

			String id = UUID.randomUUID().toString();
			Date startTime = new Date();
			// For example, with inquiryExpireTime "30" and a start at 10:00, the end time is
			// 10:30. A null or non-numeric value makes Integer.valueOf throw, and the catch
			// returns the failure result before anything is stored.
			Date endTime = DateUtils.addMinutes(startTime,
					Integer.valueOf(inquiryExpireTime));

			// startTime and endTime are the inquiry's own open window; the caller's visiteEndTime
			// goes in separately as the visit end time.
			boolean ok = inquiryDao.submitInquiry(id, memberId, caseId, startTime,
					endTime, opneMedHistroy, patientCount, visiteEndTime,
					firstVisite, patientName, age, sex, phone, liveCity);
			if (!ok) {
				return new ServiceResult<String>("", ResultStatus.ERROR, "问诊单创建失败");
			}
			createdId = id;

			// There is one addInquiryDiseases call per list entry, duplicates included.
			if (diseases != null && diseases.size() > 0) {
				for (int i = 0; i < diseases.size(); i++) {
					inquiryDao.addInquiryDiseases(id, diseases.get(i)
							.toString());
				}
			}
			if (StringUtils.isNotBlank(docIds)) {
				// String.split does not trim, so "3, 5" yields "3" and " 5", and "3,,5" yields an
				// empty middle id, while trailing commas are dropped. The booleans from these add
				// calls are ignored; only an exception aborts the submission.
				String[] doctorsArr = docIds.split(",");
				for (int i = 0; i < doctorsArr.length; i++) {
					inquiryDao.addInquiryDoctors(id, doctorsArr[i].toString());
				}
			}
			if (StringUtils.isNotBlank(cityIds)) {
				String[] citysArr = cityIds.split(",");
				for (int i = 0; i < citysArr.length; i++) {
					inquiryDao.addInquiryAreas(id, citysArr[i].toString());
				}
			}
			if (StringUtils.isNotBlank(hsptLevelIds)) {
				String[] hsptLevelIdsArr = hsptLevelIds.split(",");
				for (int i = 0; i < hsptLevelIdsArr.length; i++) {
					inquiryDao.addInquiryHsptLevels(id,
							hsptLevelIdsArr[i].toString());
				}
			}

			if (StringUtils.isNotBlank(deptIds)) {
				String[] deptIdsArr = deptIds.split(",");
				for (int i = 0; i < deptIdsArr.length; i++) {
					inquiryDao.addInquiryDepts(id, deptIdsArr[i].toString());
				}
			}
			if (StringUtils.isNotBlank(doctorLevelIds)) {
				String[] dctLevelIdsArr = doctorLevelIds.split(",");
				for (int i = 0; i < dctLevelIdsArr.length; i++) {
					inquiryDao
							.addInquiryDctLevels(id, dctLevelIdsArr[i]
									.toString());
				}
			}

			// This is reached only when the header and every child call returned without throwing.
			return new ServiceResult<String>(id);
		} catch (Exception ex) {
			// A header that was stored is cancelled so the case can be submitted again.
			if (createdId != null) {
				// The cancel runs inside the catch with no try of its own, so an exception here
				// leaves the method instead of returning the error result.
				inquiryDao.cancelInquiry(createdId);
			}
			return new ServiceResult<String>("", ResultStatus.ERROR, "问诊单创建失败");
		}

	}

	@Override
	public ServiceResult<List<String>> queryMatchDocts(String inquiryId) {
		List<String> matchDocts = inquiryDao.queryMatchDocts(inquiryId);
		return new ServiceResult<List<String>>(matchDocts);
	}

	@Override
	public ServiceResult<Boolean> cancelConsultation(String inquiryId) {
		// Returns true without checking that the inquiry exists or that the DAO call changed
		// anything.
		inquiryDao.cancelInquiry(inquiryId);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> reSend(String inquiryId) {
		// Resending creates a second inquiry instead of reopening the old one. The old inquiry is
		// only read, and a new UUID receives copies of its header fields and child rows.
		Inquiry inquiry = inquiryDao.queryById(inquiryId);
		if (inquiry == null)
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
					"未找到问诊信息");
		// Only a send status equal to SENDING is refused; any other status may be resent.
		if (inquiry.getSendStatus().equals(
				CommonEnum.InquirySendStatus.SENDING))
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
					"有未结束的问诊单,无需重复发起");

		String reSendInquiryId = UUID.randomUUID().toString();
		Date sendTime = new Date();
		// There is no try block here, unlike in submitConsultation. A bad inquiryExpireTime or a
		// DAO exception therefore leaves the method as an exception, and child rows already copied
		// stay attached to the new inquiry.
		Date expireTime = DateUtils.addMinutes(sendTime,
				Integer.valueOf(inquiryExpireTime));
		boolean sendResult = inquiryDao.submitInquiry(reSendInquiryId, inquiry.getMemberId(),
				inquiry.getCaseId(), sendTime, expireTime,
				inquiry.isOpenMedHistory(), inquiry.getVisitCount(),
				inquiry.getVisitEndTime(), inquiry.getVisitAlways(),
				inquiry.getPatient_name(),
				String.valueOf(inquiry.getPatient_age()),
				inquiry.getPatient_gender(), inquiry.getPatient_phone(),
				inquiry.getLiveCityId());

		if (sendResult) {
			// Children are read under the old inquiry's id and written under reSendInquiryId;
			// diseases are copied by name and the other children by their ids.
			List<InquiryDisease> diseases = inquiryDao.queryAllDiseases(inquiry
					.getId());
			if (diseases != null && diseases.size() > 0) {
				for (InquiryDisease inquiryDisease : diseases) {
					inquiryDao.addInquiryDiseases(reSendInquiryId,
							inquiryDisease.getDiseaseName());
				}
			}

			List<InquiryDoctor> doctors = inquiryDao.queryAllDoctors(inquiry
					.getId());
			if (doctors != null && doctors.size() > 0) {
				for (InquiryDoctor doctor : doctors) {
					inquiryDao.addInquiryDoctors(reSendInquiryId,
							doctor.getDoctorId());
				}
			}

			List<InquiryDept> depts = inquiryDao
					.queryAllDepts(inquiry.getId());
			if (depts != null && depts.size() > 0) {
				for (InquiryDept dept : depts) {
					inquiryDao.addInquiryDepts(reSendInquiryId,
							dept.getDeptId());
				}
			}

			List<InquiryArea> citys = inquiryDao.queryAllAreas(inquiry.getId());
			if (citys != null && citys.size() > 0) {
				for (InquiryArea city : citys) {
					inquiryDao.addInquiryAreas(reSendInquiryId,
							city.getCityId());
				}
			}
			List<InquiryHospitalLevel> hsptLevels = inquiryDao
					.queryHsptLevels(inquiry.getId());
			if (hsptLevels != null && hsptLevels.size() > 0) {
				for (InquiryHospitalLevel hsptLevel : hsptLevels) {
					inquiryDao.addInquiryHsptLevels(reSendInquiryId,
							hsptLevel.getHospitalLevelId());
				}
			}

			List<InquiryDoctorLevel> dctLevels = inquiryDao
					.queryAllDoctorLevels(inquiry.getId());
			if (dctLevels != null && dctLevels.size() > 0) {
				for (InquiryDoctorLevel doctorLevel : dctLevels) {
					inquiryDao.addInquiryDctLevels(reSendInquiryId,
							doctorLevel.getDoctorLevelId());
				}
			}
			// True comes back once the header insert succeeds; the results of the child add calls
			// are not checked.
			return new ServiceResult<Boolean>(true);
		} else {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
					"重新发送失败");
		}
	}

	@Override
	public ServiceResult<Boolean> stopSend(String inquiryId) {
		// The stopSend DAO call is made only for an id that queryById finds, and its own outcome
		// is not checked.
		Inquiry inquiry = inquiryDao.queryById(inquiryId);
		if (inquiry == null)
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
					"未找到问诊信息");
		inquiryDao.stopSend(inquiryId);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<List<InquiryDisease>> queryAllInquiryDiseases(
			String inquiryId) {
		List<InquiryDisease> inquiryQueryResult = inquiryDao
				.queryAllDiseases(inquiryId);
		return new ServiceResult<List<InquiryDisease>>(inquiryQueryResult);
	}

	@Override
	public ServiceResult<QueryResult<InquiryDisease>> queryInquiryDiseases(
			String inquiryId, int pageIndex, int pageSize) {
		QueryResult<InquiryDisease> inquiryQueryResult = inquiryDao
				.queryDiseases(inquiryId, pageIndex, pageSize);
		return new ServiceResult<QueryResult<InquiryDisease>>(
				inquiryQueryResult);
	}

	@Override
	public ServiceResult<QueryResult<InquiryDoctor>> queryInquiryDoctors(
			String inquiryId, int pageIndex, int pageSize) {
		QueryResult<InquiryDoctor> inquiryQueryResult = inquiryDao.queryDoctors(
				inquiryId, pageIndex, pageSize);
		return new ServiceResult<QueryResult<InquiryDoctor>>(inquiryQueryResult);
	}

	@Override
	public ServiceResult<QueryResult<MatchInquiryInfo>> queryMatchInquirys(
			String doctorId, String hospitalLevel, String hospitalCity,
			int pageIndex, int pageSize) {
		// The doctor, hospital level and city filters go to the DAO as given, with no blank or
		// null handling here.
		QueryResult<MatchInquiryInfo> matchInquirys = inquiryDao
				.queryMatchInquirys(doctorId, hospitalLevel, hospitalCity,
						pageIndex, pageSize);
		return new ServiceResult<QueryResult<MatchInquiryInfo>>(matchInquirys);
	}

	/**
	 * This is the only way inquiryExpireTime gets a value, and it must be set before
	 * submitConsultation or reSend is called.
	 */
	public void setInquiryExpireTime(String inquiryExpireTime) {
		this.inquiryExpireTime = inquiryExpireTime;
	}

	public String getInquiryExpireTime() {
		return inquiryExpireTime;
	}
}
