/*
 * Declares the referral service: lookups by referral id and by toRcdId, and paged lookups by
 * record, by doctor and for pending referrals, each returned in a QueryResult. It also declares
 * creation, patient and doctor status changes, toRcdId and top-flag setters, and two member-record
 * queries. Reads are marked @DataSource("slave") and writes @DataSource("master").
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.domain.MRecord;
import cn.com.gallaria.mi.service.smart.domain.MReferral;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;
import java.util.Set;

public interface MReferralService {
	
	@DataSource("slave")
	public ServiceResult<MReferral> queryById(String id);
	
	@DataSource("slave")
	public ServiceResult<MReferral> queryByToRcdId(String toRcdId);
	
	@DataSource("slave")
	public ServiceResult<QueryResult<MReferral>> queryByRcdId(String rcdId, int pageIndex, int pageSize);
	
	@DataSource("slave")
	public ServiceResult<QueryResult<MReferral>> queryReferrals(String dctId, int pageIndex, int pageSize);

	@DataSource("master")
	public ServiceResult<String> insert(String fromRcdId, String toRcdId, String dctId, String remark);
	
	@DataSource("master")
	public ServiceResult<Boolean> changePatientStatus(String referralId, String status);
	
	@DataSource("master")
	public ServiceResult<Boolean> changeDctStatus(String referralId, String status);
	
	@DataSource("master")
	public ServiceResult<Boolean> setToRcdId(String referralId, String toRcdId);
	
	@DataSource("master")
	public ServiceResult<Boolean> setTop(String referralId, boolean top);

	/**
	 * Paged like queryByRcdId and queryReferrals, but filters on a record id and a doctor id
	 * together.
	 */
	@DataSource("slave")
	public ServiceResult<QueryResult<MReferral>> queryPendingReferrals(String rcdId,String dctId, int pageIndex, int pageSize);

	//查询会员所有有效电子病历
	@DataSource("slave")
	public ServiceResult<List<MRecord>> queryMemberValidRecords(String phoneNum);
	
	/**
	 * Returns a Set, so repeated values from the lookup appear only once.
	 */
	@DataSource("slave")
	public ServiceResult<Set<String>> queryMemberAllMRecordsAgainstThisRecord(String memberId,String recordId);
}
