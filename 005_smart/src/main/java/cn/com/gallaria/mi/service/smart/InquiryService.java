/*
 * Defines the inquiry operations: lookups by id, reception id or case, and creating, cancelling,
 * resending and stopping an inquiry. It also defines paged lists of an inquiry's diseases and
 * doctors, and of inquiries matching a doctor. @DataSource routes each call: every method that
 * changes data is marked "master" and every query is marked "slave".
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.InquiryInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.MatchInquiryInfo;
import cn.com.gallaria.mi.service.smart.domain.Inquiry;
import cn.com.gallaria.mi.service.smart.domain.InquiryDisease;
import cn.com.gallaria.mi.service.smart.domain.InquiryDoctor;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.Date;
import java.util.List;

public interface InquiryService {
	@DataSource("slave")
	public ServiceResult<Inquiry> queryById(String id);

	@DataSource("slave")
	public ServiceResult<InquiryInfo> queryInquiryInfo(String receptionId);

	@DataSource("slave")
	ServiceResult<List<Inquiry>> queryValidByCaseId(String caseId);

	/**
	 * In the implementation, cityIds, hsptLevelIds, deptIds, doctorLevelIds and docIds are
	 * comma-separated id lists and diseases holds names. The returned value is the new inquiry's
	 * id, or an empty string on error.
	 */
	@DataSource("master")
	public ServiceResult<String> submitConsultation(String memberId,
			String caseId, String cityIds, String hsptLevelIds, String deptIds,
			String doctorLevelIds, boolean opneMedHistroy, String docIds,
			List<String> diseases, String patientCount, Date visiteTime,
			String firstVisite, String patientName, String age, String sex,
			String phone, String liveCity);

	@DataSource("master")
	public ServiceResult<Boolean> cancelConsultation(String inquiryId);

	@DataSource("master")
	public ServiceResult<Boolean> reSend(String inquiryId);

	@DataSource("master")
	public ServiceResult<Boolean> stopSend(String inquiryId);


	@DataSource("slave")
	public ServiceResult<List<String>> queryMatchDocts(String inquiryId);
	@DataSource("slave")
	public ServiceResult<List<InquiryDisease>> queryAllInquiryDiseases(
			String inquiryId);
	@DataSource("slave")
	public ServiceResult<QueryResult<InquiryDisease>> queryInquiryDiseases(
			String inquiryId, int pageIndex, int pageSize);

	/**
	 * The implementation passes pageIndex and pageSize to the DAO unchanged, and the DAO decides
	 * how they map to rows.
	 */
	@DataSource("slave")
	public ServiceResult<QueryResult<InquiryDoctor>> queryInquiryDoctors(
			String inquiryId, int pageIndex, int pageSize);

	@DataSource("slave")
	public ServiceResult<QueryResult<MatchInquiryInfo>> queryMatchInquirys(
			String doctorId, String hospitalLevel, String hospitalCity,
			int pageIndex, int pageSize);
}
