/*
 * Implements CaseService as a thin layer over CaseDao: most methods make one DAO call and wrap its
 * value, or true for updates, in a ServiceResult. A few methods combine steps. The case inserts
 * generate a QR code and, for source "1", set the edit flag on the new row. A disease update also
 * rewrites the primary case's search content. Description and message-time updates look the case
 * up first and return an ERROR result when it is missing. No state is held beyond the injected
 * DAO.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.CaseDao;
import cn.com.gallaria.mi.service.smart.dataObjects.CaseInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.CaseResult;
import cn.com.gallaria.mi.service.smart.domain.Case;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
import cn.com.gallaria.mi.utils.SecurityHelper;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class CaseServiceImpl implements CaseService {

    /**
     * Injected by Spring. Every method goes through it, so the class cannot serve calls until
     * injection has run.
     */
    @Autowired
    private CaseDao caseDao;

    private final Log logger = LogFactory.getLog(getClass());

    @Override
    public ServiceResult<String> getCaseCode() {
        String caseCode = caseDao.getCaseCode();
        return new ServiceResult<String>(caseCode);
    }

    @Override
    public ServiceResult<List<String>> queryMemberDiseases(String memberId) {
        List<String> result = caseDao.queryMemberDiseases(memberId);
        return new ServiceResult<List<String>>(result);
    }

    @Override
    public ServiceResult<QueryResult<CaseInfo>> queryCases(String memberId, int pageIndex, int pageSize) {
        QueryResult<CaseInfo> result = caseDao.queryCases(memberId, pageIndex, pageSize);
        return new ServiceResult<QueryResult<CaseInfo>>(result);
    }

    @Override
    public ServiceResult<Case> queryById(String id) {
        Case aCase = caseDao.queryById(id);
        return new ServiceResult<Case>(aCase);
    }

    @Override
    public ServiceResult<Case> queryCase(String caseId) {
        Case model = caseDao.queryCase(caseId);
        return new ServiceResult<Case>(model);
    }

    @Override
    public ServiceResult<Case> querySubCase(String caseId, String subCaseId) {
        Case model = caseDao.querySubCase(caseId, subCaseId);
        return new ServiceResult<Case>(model);
    }

    /**
     * Unlike most queries here, this sets the status to OK explicitly, including when the DAO
     * finds nothing and model is null.
     */
    @Override
    public ServiceResult<Case> queryDctSubCase(String caseId, String dctId) {
        Case model = caseDao.queryDctSubCase(caseId, dctId);
        return new ServiceResult<Case>(model, ResultStatus.OK);
    }

    @Override
    public ServiceResult<List<Case>> querySubCases(String caseId) {
        List<Case> result = caseDao.querySubCases(caseId);
        return new ServiceResult<List<Case>>(result);
    }

    @Override
    public ServiceResult<List<Case>> queryMemberSubCases(String memberId) {
        List<Case> model = caseDao.queryMemberSubCases(memberId);
        return new ServiceResult<List<Case>>(model);
    }

    @Override
    public ServiceResult<Case> queryPrimaryCase(String caseId) {
        Case model = caseDao.queryPrimaryCase(caseId);
        return new ServiceResult<Case>(model);
    }

    @Override
    public ServiceResult<Case> queryDctCase(String doctorId, String caseId) {
        Case model = caseDao.queryDctCase(doctorId, caseId);
        return new ServiceResult<Case>(model);
    }

    @Override
    public ServiceResult<Case> queryByQRCode(String qrCode) {
        Case model = caseDao.queryByQRcode(qrCode);
        return new ServiceResult<Case>(model);
    }

    @Override
    public ServiceResult<Case> queryHasEdit(String caseId) {
        Case model = caseDao.queryHasEdit(caseId);
        return new ServiceResult<Case>(model);
    }

    @Override
    public ServiceResult<CaseResult> insertPriCase(String memberId, String caseId, String caseCode, String creatorId, String creatorName, String patientName, String patientAge,
            String patientGender, String patientPhone, String liveCityId, String source) {
        // A fresh random UUID is hashed with the MD5 helper, giving a new QR code on each call,
        // which the DAO stores with the row.
        String qrCode = SecurityHelper.md5(UUID.randomUUID().toString());
        // The creation time is taken here and only placed in the returned result. The DAO call
        // below is not given it.
        Date createTime = new Date();
        CaseResult result = new CaseResult();
        result.setCaseCode(caseCode);
        result.setQrCode(qrCode);
        result.setCreateTime(createTime);
        // The DAO returns the new row's numeric id, which the result carries as text; for example,
        // 42 becomes "42".
        int id = caseDao.insertPriCase(memberId, caseId, caseCode, qrCode, creatorId, creatorName, patientName, patientAge, patientGender, patientPhone, liveCityId, source);
        result.setId(String.valueOf(id));

        // Only cases whose source is exactly "1" are marked as edited straight away. source must
        // not be null because equals is called on it, and this check runs after the insert.
        if (source.equals("1")) {
            caseDao.updateHasEdit(String.valueOf(id), true);
        }
        return new ServiceResult<CaseResult>(result);
    }

    @Override
    public ServiceResult<String> insertSubCase(String memberId, String caseId, String parentCaseId, String receptionId, String doctorId, String doctorName, String level, String hospitalName,
            String departName, boolean isOnline, String creatorId, String creatorName, String patientName, String patientAge, String patientGender, String patientPhone, String liveCityId,
            String source, String description) {
        // Same steps as insertPriCase minus the QR code and the result object: insert, then flag
        // the row as edited when source is "1". The returned string is the new id.
        int id = caseDao.insertSubCase(memberId, caseId, parentCaseId, receptionId, doctorId, doctorName, level, hospitalName, departName, isOnline, creatorId, creatorName, patientName,
                patientAge, patientGender, patientPhone, liveCityId, source, description);
        if (source.equals("1")) {
            caseDao.updateHasEdit(String.valueOf(id), true);
        }
        return new ServiceResult<String>(String.valueOf(id));
    }

    @Override
    public ServiceResult<Boolean> updateSubCaseDisease(String caseId, String subCaseId, String diseases) { 
        // Writes the diseases on the sub-case, then copies the same text into the primary case's
        // search content. When queryPrimaryCase finds nothing, only the sub-case changes, and the
        // result is true either way.
        caseDao.updateSubCaseDisease(caseId, subCaseId, diseases);
        Case aCase = caseDao.queryPrimaryCase(caseId);
        if (aCase != null) {
            // The primary case's own id is used here, not the caseId argument, so the update lands
            // on the row the lookup returned.
            caseDao.updateSearchContent(aCase.getId(), diseases);
        }
        return new ServiceResult<Boolean>(true);
    }

    @Override
    public ServiceResult<Boolean> updateComplaint(String subCaseId, String complaint) {
        caseDao.updateComplaint(subCaseId, complaint);
        return new ServiceResult<Boolean>(true);
    }

    @Override
    public ServiceResult<Boolean> updateHasEdit(String caseId, boolean hasEdit) {
        caseDao.updateHasEdit(caseId, hasEdit);
        return new ServiceResult<Boolean>(true);
    }

    @Override
    public ServiceResult<Boolean> updateSubCaseStatus(String caseId, String subCaseId, CommonEnum.SubCaseStatus status) {
        caseDao.updateSubCaseStatus(caseId, subCaseId, status);
        return new ServiceResult<Boolean>(true);
    }

    @Override
    public ServiceResult<Boolean> updateSearchContent(String caseId, String searchContent) {
        caseDao.updateSearchContent(caseId, searchContent);
        return new ServiceResult<Boolean>(true);
    }

    @Override
    public ServiceResult<Boolean> updateDescription(String caseId, String content) {
        // The existence check makes a missing case come back as false with ERROR status and a
        // not-found message, instead of reaching the update.
        Case aCase = caseDao.queryById(caseId);
        if (aCase == null) {
            return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "未找到病历信息。");
        }
        caseDao.updateDescription(caseId, content);
        return new ServiceResult<Boolean>(true);
    }

    @Override
    public ServiceResult<Boolean> updateCasePatientInfo(String caseId, String subCaseId, String patientName, String patientAge, String patientGender, String patientPhone) {
        caseDao.updateCasePatientInfo(caseId, subCaseId, patientName, patientAge, patientGender, patientPhone);
        return new ServiceResult<Boolean>(true);
    }

	@Override
	public ServiceResult<QueryResult<Case>> queryPatient(String requestSource,
			String doctorId, String queryKey, int pageIndex, int pageSize) {
		
	    // The paging values and requestSource go to the DAO unchanged, and the result is returned
	    // with OK even when it is null.
	    QueryResult<Case> result = caseDao.queryPatient(requestSource, doctorId, queryKey, pageIndex, pageSize);
        return new ServiceResult<QueryResult<Case>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<List<CaseInfo>> queryPatientCases(String requestSource,String doctorId,
			String patientName,String patientAge,String patientGender,String patientPhone) {
		 List<CaseInfo> result = caseDao.queryPatientCases(requestSource, doctorId, patientName,patientAge, patientGender,patientPhone);
	     return new ServiceResult<List<CaseInfo>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<Integer> queryPatientCount(String requestSource,
			String doctorId, String queryKey) {
		// The count is held as a primitive int, so the boxed value in the result is never null.
		int result = caseDao.queryPatientCount(requestSource, doctorId, queryKey);
		return new ServiceResult<Integer>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<List<CaseInfo>> queryPatientCases(
			String requestSource, String doctorId, String patientName) {
		List<CaseInfo> result = caseDao.queryPatientCases(requestSource, doctorId, patientName);
	     return new ServiceResult<List<CaseInfo>>(result, ResultStatus.OK);
	}

    @Override
    public ServiceResult<Boolean> updatemsgLastTime(String subCaseId, String time) {
        // The sub-case time is written first, then its primary case's (the sub-case's PARENTCASEID).
        // Both take the DAO's clock, not time. The result is true unless the sub-case is not found.
        Case subCase = caseDao.queryCase(subCaseId);
        // A missing sub-case returns before any write, so neither timestamp changes.
        if (subCase == null) {
            return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "未找到病历信息。");
        }
        // Both updates below are keyed by this parent id; the first also takes the sub-case id.
        String caseId = subCase.getParentCaseId();
        caseDao.updatemsgLastTime(caseId, subCaseId);
        caseDao.updatPriCaseemsgLastTime(caseId);
        return new ServiceResult<Boolean>(true);
    }

}
