/*
 * Implements MRcordService by handing each call to the injected MRecordDao and wrapping the DAO's
 * return value in a ServiceResult. Most methods pass their arguments straight through. A few check
 * their input first and return an ERROR result without touching the DAO: an empty room name, an
 * empty record id, or department id 0. The two single add methods look up the record to take its
 * case id. The batch add methods and updateRecordExtraInfo combine several DAO results into one
 * Boolean, which is false if any step fails, while still attempting every step.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.MRecordDao;
import cn.com.gallaria.mi.service.smart.dataObjects.DctReceptionRecord;
import cn.com.gallaria.mi.service.smart.dataObjects.HospitalDepartVo;
import cn.com.gallaria.mi.service.smart.dataObjects.MemberRecord;
import cn.com.gallaria.mi.service.smart.dataObjects.RecordExtraInfo;
import cn.com.gallaria.mi.service.smart.domain.MRcordHistory;
import cn.com.gallaria.mi.service.smart.domain.MRecord;
import cn.com.gallaria.mi.service.smart.domain.MRecordExamineTest;
import cn.com.gallaria.mi.service.smart.domain.RecordTag;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class MRcordServiceImpl implements MRcordService{

	/**
	 * Filled by Spring field injection; if the class is built outside the container, this stays
	 * null and every method throws NullPointerException.
	 */
	@Autowired
	private MRecordDao mrecordDao;

	@Override
	public ServiceResult<List<MemberRecord>> queryMemberRecods(String memberId) {
		List<MemberRecord> memberRecordss = mrecordDao.queryMemberRecods(memberId);
		return new ServiceResult<List<MemberRecord>>(memberRecordss);
	}

	@Override
	public ServiceResult<List<DctReceptionRecord>> queryDctReceptions(String dctId, String queryKey) {
		List<DctReceptionRecord> doctorRecordss = mrecordDao.queryDctReceptions(dctId, queryKey);
		return new ServiceResult<List<DctReceptionRecord>>(doctorRecordss);
	}

	@Override
	public ServiceResult<MRecord> queryById(String id) {
		// Unlike queryByOfRoom, this does not reject an empty id; it goes to the DAO as is.
		return new ServiceResult<MRecord>(mrecordDao.queryById(id));
	}
	@Override
	public ServiceResult<MRecord> queryByOfRoom(String ofRoomName) {
		
		// StringUtils.isEmpty rejects only null and "", so a whitespace-only name such as "  "
		// still reaches the DAO.
		if(StringUtils.isEmpty(ofRoomName) ){
			return new ServiceResult<MRecord>(null, ResultStatus.ERROR,"ofRoomName 为空");
		}
		
		return new ServiceResult<MRecord>(mrecordDao.queryByOfRoomName(ofRoomName));
	}

	@Override
	public ServiceResult<String> queryGroupIdByRecordId(String recordId) {
		
		if(StringUtils.isEmpty(recordId) ){
			// The error result carries "" as its data, so callers checking only for null will miss
			// this case.
			return new ServiceResult<String>("", ResultStatus.ERROR,"recordId 为空");
		}
		
		return new ServiceResult<String>(mrecordDao.queryGroupIdByRecordId(recordId));
	}

	@Override
	public ServiceResult<Boolean> updateRoomName(String rcdId, String roomName) {
		return new ServiceResult<Boolean>(mrecordDao.updateRoomName(rcdId, roomName));
	}

	@Override
	public ServiceResult<String> insert(MRecord mRecord) {
		return new ServiceResult<String>(mrecordDao.insert(mRecord));
	}

	@Override
	public ServiceResult<List<MRcordHistory>> queryRecordHistoryByCaseIdList(List<String> caseIdList){
		return new ServiceResult<List<MRcordHistory>>(mrecordDao.queryRecordHistoryByCaseIdList(caseIdList));
	}
	
	@Override
	public ServiceResult<List<MRecordExamineTest>> queryExamineTestByCaseIdList(List<String> caseIdList){
		return new ServiceResult<List<MRecordExamineTest>>(mrecordDao.queryExamineTestByCaseIdList(caseIdList));
	}
	
	@Override
	public ServiceResult<List<MRcordHistory>> queryRecordHistoryByRecordIdList(List<Integer> recordIdList){
		return new ServiceResult<List<MRcordHistory>>(mrecordDao.queryRecordHistoryByRecordIdList(recordIdList));
	}
	
	@Override
	public ServiceResult<List<MRecordExamineTest>> queryExamineTestByRecordIdList(List<Integer> recordIdList){
		return new ServiceResult<List<MRecordExamineTest>>(mrecordDao.queryExamineTestByRecordIdList(recordIdList));
	}

	@Override
	public ServiceResult<Boolean> addRcdHistoryByCaseId(String recordId, String caseId, String url, Date treatment_time) {
		// isNotBlank treats null, "" and whitespace as no record id. Example: recordId "12" whose
		// record has case id "C1" stores "C1" whatever caseId was passed. With a blank recordId,
		// the caller's caseId is used unchecked.
		if(StringUtils.isNotBlank(recordId)){
			MRecord mRecord = mrecordDao.queryById(recordId);
			if(mRecord == null){
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "recordId 无对应记录");
			}
			caseId = mRecord.getCase_id();
		}
		// The original recordId is passed along even when blank, so the DAO receives it as given.
		return new ServiceResult<Boolean>(mrecordDao.addRcdHistory(recordId, caseId, url, treatment_time));
	}

	@Override
	public ServiceResult<Boolean> addExamineTestByRecordId(String recordId, String caseId, String url,
			Date treatment_time) {
		if(StringUtils.isNotBlank(recordId)){
			MRecord mRecord = mrecordDao.queryById(recordId);
			if(mRecord == null){
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "recordId 无对应记录");
			}
			caseId = mRecord.getCase_id();
		}
		return new ServiceResult<Boolean>(mrecordDao.addExamTestHistory(recordId, caseId, url, treatment_time));
	}
	
	

	@Override
	public ServiceResult<Boolean> addRecordHistories(List<MRcordHistory> recordHistoryList) {
		// Starts true, so an empty list, or one whose entries all lack a case id, returns true.
		boolean serviceResult = true;
		if(recordHistoryList == null){
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "内部参数错误");
		}
		for(MRcordHistory recordHistory : recordHistoryList) {
			String recordId = recordHistory.getRecord_id();
			String caseId = recordHistory.getCase_id();
			String url = recordHistory.getUrl();
			Date treatment_time = recordHistory.getTreatmentTime();
			
			// Entries without a case id are dropped silently. Unlike addRcdHistoryByCaseId, the
			// record id is never used to look up a missing case id.
			if(StringUtils.isEmpty(caseId) ){
				continue;
			} 
			boolean updateResult =  mrecordDao.addRcdHistory(recordId, caseId, url, treatment_time);
			// Once set to false it never goes back to true. Example: if the second of three
			// inserts fails, the third is still attempted and the result is false.
			if(!updateResult){
				serviceResult = updateResult;
			}
		}
		
		return new ServiceResult<Boolean>(serviceResult);
	}
	
	@Override
	public ServiceResult<Boolean> addExamineTests(List<MRecordExamineTest> recordExamineTestList) {
		boolean serviceResult = true;
		
		if(recordExamineTestList == null){
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "内部参数错误");
		}
		for(MRecordExamineTest mRecordExamineTest : recordExamineTestList){
			String recordId = mRecordExamineTest.getRecordId();
			String caseId = mRecordExamineTest.getCaseId();
			String url = mRecordExamineTest.getUrl();
			Date treatment_time = mRecordExamineTest.getTreatmentTime();
			if(StringUtils.isEmpty(caseId)){
				continue;
			}
			boolean updateResult =  mrecordDao.addExamTestHistory(recordId, caseId, url, treatment_time);
			if(!updateResult){
				serviceResult = updateResult;
			}
		}
		
		return new ServiceResult<Boolean>(serviceResult);
	}

	@Override
	public ServiceResult<Boolean> deleteRcdHistoryById(int id) {
		return new ServiceResult<Boolean>(mrecordDao.deleteRcdHistoryById(id));
	}

	@Override
	public ServiceResult<Boolean> deleteExamineTestById(int id) {
		return new ServiceResult<Boolean>(mrecordDao.deleteExamineTestById(id));
	}

	@Override
	public ServiceResult<List<HospitalDepartVo>> getHosDepInfoByCaseId(String caseId) {
		return new ServiceResult<List<HospitalDepartVo>>(mrecordDao.getHosDepInfoByCaseId(caseId));
	}

	@Override
	public ServiceResult<Boolean> deleteRcdHistoryByFile(String url) {
		return new ServiceResult<Boolean>(mrecordDao.deleteRcdHistoryByFile(url));
	}

	@Override
	public ServiceResult<Boolean> updateRecordExtraInfo(RecordExtraInfo recordExtraInfo) {
		boolean remarkFlagResult = mrecordDao.updateRemarkFlagById(recordExtraInfo.getRecordId(), recordExtraInfo.getRemark(), recordExtraInfo.getFlag());
		
		List<RecordTag> tagList = recordExtraInfo.getTags();
		
		// All existing tags are removed before the new ones are added, so an empty tag list clears
		// every tag; the delete's own result is not checked.
		this.mrecordDao.deleteRecordTag(recordExtraInfo.getRecordId());
		boolean tagAddResult = true;
		for (RecordTag recordTag : tagList) {
			// addRecordTag is evaluated before the &&, so every tag is still attempted after an
			// earlier one fails.
			tagAddResult = this.mrecordDao.addRecordTag(recordExtraInfo.getRecordId(), recordTag.getTagId(), recordTag.getTagName()) && tagAddResult;
		}
		
		// True only if the remark/flag update and every tag insert succeeded.
		remarkFlagResult = remarkFlagResult && tagAddResult;
		
		return new ServiceResult<Boolean>(remarkFlagResult);
	}

	@Override
	public ServiceResult<QueryResult<DctReceptionRecord>> queryRcds(String medicalprovider_id, String dctId,
			String status, int pageIndex, int pageSize) {
		QueryResult<DctReceptionRecord> result = mrecordDao.queryRcds( medicalprovider_id, dctId, status, pageIndex, pageSize);
		return new ServiceResult<QueryResult<DctReceptionRecord>>(result);
	}

	@Override
	public ServiceResult<Integer> queryRecordsCount(String medicalprovider_id, String stauts) {
		return new ServiceResult<Integer>(mrecordDao.queryRecordsCount( medicalprovider_id, stauts));
	}
	@Override
	public ServiceResult<Boolean> updateSubCaseId(String recordId, String caseId, String subCaseId) {
		return new ServiceResult<Boolean>(mrecordDao.updateSubCaseId(recordId, caseId, subCaseId));
	}
	@Override
	public ServiceResult<Boolean> updateDisease(String subCaseId, String diseaseId, String diseaseName) {
		return new ServiceResult<Boolean>(mrecordDao.updateDisease(subCaseId, diseaseId, diseaseName));
	}
	@Override
	public ServiceResult<List<RecordTag>> queryRecordTags(int recordId) {
		return new ServiceResult<List<RecordTag>>(this.mrecordDao.queryRecordTags(recordId));
	}
	

	@Override
	public ServiceResult<List<MRecord>> queryRcdByCaseId(String caseId) {
		return new ServiceResult<List<MRecord>>(mrecordDao.queryRcdByCaseId( caseId));
	}

	@Override
	public ServiceResult<List<MRecord>> queryRecordListByDeptId(int deptId) {
		// Only exactly 0 is treated as missing; any other int, negative ones included, is queried.
		if(deptId == 0){
			return new ServiceResult<List<MRecord>>(null,ResultStatus.ERROR,"deptId is 0");
		}
		return new ServiceResult<List<MRecord>>(mrecordDao.queryRecordListByDeptId(deptId));
	}

	@Override
	public ServiceResult<MRecord> queryRcdBySubCaseId(String subCaseId) {
		return new ServiceResult<MRecord>(mrecordDao.queryRcdBySubCaseId( subCaseId));
	}

	@Override
	public ServiceResult<String> queryCaseId(String subCaseId) {
		return new ServiceResult<String>(mrecordDao.queryCaseIdBySubCaseId(subCaseId));
	}

	@Override
	public ServiceResult<Boolean> updateDontDisturb(int recordId, boolean status) {
		return new ServiceResult<Boolean>(mrecordDao.updateDontDisturb( recordId, status));
	}

	@Override
	public ServiceResult<Boolean> updateTop(int recordId, boolean status) {
		return new ServiceResult<Boolean>(mrecordDao.updateTop( recordId, status));
	}
	
	
	
	@Override
	public ServiceResult<Boolean> updateReferralStatus(int recordId, String referralStatus) {
		return new ServiceResult<Boolean>(mrecordDao.updateReferralStatus(recordId, referralStatus));
	}
	@Override
	public ServiceResult<Boolean> updateReceptionStatus(int recordId, String recepter_id, String recepter_name, String reception_status) {
		return new ServiceResult<Boolean>(mrecordDao.updateReceptionStatus( recordId, recepter_id, recepter_name,reception_status));
	}
	


}
