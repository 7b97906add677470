/*
 * Declares the record service: reads of member and doctor records, single records, case ids,
 * histories, examine tests, tags and hospital department info, plus calls that add, delete or
 * update them. Every method returns its data inside a ServiceResult. Each read is marked
 * @DataSource("slave") and each add, delete, update or insert is marked @DataSource("master"), so
 * a new method should carry the mark that matches what it does.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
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

public interface MRcordService {
	
    /** 查询会员病历
     * @param memberId
     * @return MemberRecord
     */
	@DataSource("slave")
	public ServiceResult<List<MemberRecord>> queryMemberRecods(String memberId);
	
	/**
	 * Both arguments reach the DAO unchanged and neither is checked, so an empty queryKey is
	 * handled however the DAO treats it.
	 */
	@DataSource("slave")
	public ServiceResult<List<DctReceptionRecord>> queryDctReceptions(String dctId, String queryKey);
	
	/**
	 * Takes the record id as a String, while updateTop, updateDontDisturb and the other status
	 * setters take it as an int.
	 */
	@DataSource("slave")
	public ServiceResult<MRecord> queryById(String id);
	
	/**
	 * A null or empty room name gives an ERROR result with null data and makes no DAO call.
	 */
	@DataSource("slave")
	public ServiceResult<MRecord> queryByOfRoom(String ofRoomName);
	
	/**
	 * A null or empty recordId gives an ERROR result whose data is the empty string rather than
	 * null.
	 */
	@DataSource("slave")
	public ServiceResult<String> queryGroupIdByRecordId(String recordId);
	
	@DataSource("slave")
	public ServiceResult<List<MRecord>> queryRcdByCaseId(String caseId);

	/**
	 * Only deptId 0 is rejected, with ERROR and null data; negative ids still go to the DAO.
	 */
	@DataSource("slave")
	public ServiceResult<List<MRecord>> queryRecordListByDeptId(int deptId);
	
	@DataSource("slave")
	public ServiceResult<MRecord> queryRcdBySubCaseId(String subCaseId);
	  
	/**
	 * When recordId is non-blank, the case id stored on that record replaces the caseId argument,
	 * and an unknown recordId returns false with ERROR.
	 */
	@DataSource("master")
	public ServiceResult<Boolean> addRcdHistoryByCaseId(String recordId, String caseId, String url, Date treatment_time);
	
	/**
	 * Follows the same case-id rule as addRcdHistoryByCaseId but writes an examine-test entry.
	 */
	@DataSource("master") 
	public ServiceResult<Boolean> addExamineTestByRecordId(String recordId, String caseId, String url, Date treatment_time);
	
	/**
	 * A null list gives an ERROR result; entries without a case id are skipped, and the result is
	 * false if any insert fails.
	 */
	@DataSource("master")
	public ServiceResult<Boolean> addRecordHistories(List<MRcordHistory> recordList);
	
	@DataSource("master")
	public ServiceResult<Boolean> addExamineTests(List<MRecordExamineTest> recordExamineTestList);
	
	@DataSource("master")
	public ServiceResult<Boolean> deleteRcdHistoryById(int id);
	
	@DataSource("master")
	public ServiceResult<Boolean> deleteExamineTestById(int id);
	
	@DataSource("master")
	public ServiceResult<Boolean> deleteRcdHistoryByFile(String url);
	
	/**
	 * Rewrites remark and flag, then replaces the record's whole tag set with the tags given.
	 */
	@DataSource("master")
	public ServiceResult<Boolean> updateRecordExtraInfo(RecordExtraInfo recordExtraInfo);
	
	@DataSource("master")
	public ServiceResult<String> insert(MRecord mRecord);
	
	/**
	 * The paging arguments pass to the DAO as given, and the QueryResult it builds is returned
	 * unchanged.
	 */
	@DataSource("slave")
	public ServiceResult<QueryResult<DctReceptionRecord>> queryRcds(String medicalprovider_id, String dctId, String status, int pageIndex, int pageSize);
	
	@DataSource("slave")
	public ServiceResult<Integer> queryRecordsCount(String medicalprovider_id, String stauts);
	
	@DataSource("slave")
	public ServiceResult<List<HospitalDepartVo>> getHosDepInfoByCaseId(String caseId);
	
	@DataSource("master")
	public ServiceResult<Boolean> updateRoomName(String rcdId, String roomName);
	
	@DataSource("master")
	public ServiceResult<Boolean> updateSubCaseId(String recordId, String caseId, String subCaseId);
	
	@DataSource("master")
	public ServiceResult<Boolean> updateDisease(String subCaseId, String diseaseId, String diseaseName);
	
	@DataSource("master")
	public ServiceResult<Boolean> updateTop(int recordId, boolean status);
	
	@DataSource("master")
	public ServiceResult<Boolean> updateDontDisturb(int recordId, boolean status);
	
	@DataSource("slave")
	public ServiceResult<List<RecordTag>> queryRecordTags(int recordId);
	
	@DataSource("slave")
	public ServiceResult<List<MRcordHistory>> queryRecordHistoryByCaseIdList(List<String> caseIdList);
	
	@DataSource("slave")
	public ServiceResult<List<MRecordExamineTest>> queryExamineTestByCaseIdList(List<String> caseIdList);
	
	@DataSource("slave")
	public ServiceResult<List<MRcordHistory>> queryRecordHistoryByRecordIdList(List<Integer> recordIdList);
	
	@DataSource("slave")
	public ServiceResult<List<MRecordExamineTest>> queryExamineTestByRecordIdList(List<Integer> recordIdList);
	
	@DataSource("slave")
	public ServiceResult<String> queryCaseId(String subCaseId);
	
	@DataSource("master")
	public ServiceResult<Boolean> updateReferralStatus(int recordId, String referralStatus);
	
	@DataSource("master")
    public ServiceResult<Boolean> updateReceptionStatus(int recordId, String recepter_id, String recepter_name, String reception_status);
	
}
