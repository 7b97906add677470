/*
 * Implements ConsultationService on ConsultationDao, and on CaseDao to link a new consultation to
 * its sub-case. Creation writes the consultation, then its doctors, then the sub-case link, and
 * stops if the first write fails. Later doctor changes update, insert or delete rows keyed by the
 * consultation id.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.CaseDao;
import cn.com.gallaria.mi.service.smart.dao.ConsultationDao;
import cn.com.gallaria.mi.service.smart.domain.Consultation;
import cn.com.gallaria.mi.service.smart.domain.ConsultationDoctor;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class ConsultationServiceImpl implements ConsultationService {

	private final Log logger = LogFactory.getLog(getClass());

    @Autowired
    private ConsultationDao consultationDao;

    @Autowired
    private CaseDao caseDao;

	@Override
	public ServiceResult<Boolean> insertConsultation(Consultation model, List<ConsultationDoctor> conDoctorList) {

		boolean isSuccess = false;

		// A null or empty doctor list writes nothing at all and returns false.
		if (conDoctorList != null && conDoctorList.size() > 0) {

			isSuccess = consultationDao.insertConsultation(model);
			if (isSuccess) {
				// The doctor inserts are not checked, so the returned flag reflects only the
				// consultation insert.
				for (ConsultationDoctor item : conDoctorList) {
					consultationDao.insertConsultationDoctor(item);
				}

				// Stores the consultation's id and room name on the sub-case row named by the
				// model's case and sub-case ids.
				caseDao.updateSubCaseConsInfo(model.getCaseId(), model.getSubCaseId(), model.getId(), model.getRoomname());
			}
		}

		return new ServiceResult<Boolean>(isSuccess);
	}

	@Override
	public ServiceResult<Boolean> insertConsultationDoctor(List<ConsultationDoctor> conDoctorList) {

		if (conDoctorList != null && conDoctorList.size() > 0) {

			for (ConsultationDoctor item : conDoctorList) {

				// Each doctor is matched on consultation id and doctor id. An existing pair has
				// its status updated and a new one is inserted, so repeating a doctor updates
				// rather than inserts again.
				boolean hasConsDoctor = consultationDao
						.hasConsultationDoctor(item.getConsultationId(), item.getDoctorId());

				if (hasConsDoctor) {
					consultationDao.updateConsDoctorStatus(item);
				} else {
					consultationDao.insertConsultationDoctor(item);
				}
			}
		}

		// Always true, also for a null or empty list, since no write result is checked.
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> delConsultationDoctor(String caseId, String subCaseId, List<String> doctorIds) {
		Consultation result = consultationDao.queryConsultation(caseId, subCaseId);
		if (result != null) {
			boolean isSuccess = consultationDao.delConsultationDoctor(result.getId(), doctorIds);
			return new ServiceResult<Boolean>(isSuccess);
		}
		return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "删除会诊医生失败");
	}

	@Override
	public ServiceResult<Boolean> isConsultation(String caseId, String subCaseId) {
		boolean isSuccess = consultationDao.isConsultation(caseId, subCaseId);
		return new ServiceResult<Boolean>(isSuccess);
	}

	@Override
	public ServiceResult<Consultation> queryConsultation(String caseId, String subCaseId) {
		Consultation result = consultationDao.queryConsultation(caseId, subCaseId);
		return new ServiceResult<Consultation>(result, ResultStatus.OK);
	}

}
