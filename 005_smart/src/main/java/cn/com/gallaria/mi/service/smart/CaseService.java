/*
 * Declares the case operations the smart module exposes: lookups of primary cases and their
 * sub-cases, patient searches for doctors, case creation and field updates. Every method returns
 * its value wrapped in a ServiceResult. Each method is tagged with a data source name, "slave" on
 * the reads and "master" on the inserts and updates. CaseServiceImpl carries out each call through
 * CaseDao.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.CaseInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.CaseResult;
import cn.com.gallaria.mi.service.smart.domain.Case;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;

public interface CaseService {

    /**
     * Returns a case code produced by the DAO. insertPriCase takes its case code from the caller
     * rather than generating one.
     */
    @DataSource("slave")
    public ServiceResult<String> getCaseCode();

    @DataSource("slave")
    public ServiceResult<List<String>> queryMemberDiseases(String creatorId);

    /**
     * Returns one page of case summaries. The implementation hands creatorId to the DAO as a
     * member id.
     */
    @DataSource("slave")
    public ServiceResult<QueryResult<CaseInfo>> queryCases(String creatorId, int pageIndex, int pageSize);

    @DataSource("slave")
    public ServiceResult<Case> queryById(String id);

    /**
     * updatemsgLastTime calls this with a sub-case id and reads the parent case id from the
     * result, so sub-case ids resolve here as well.
     */
    @DataSource("slave")
    public ServiceResult<Case> queryCase(String caseId);

    /**
     * Looks up the primary case for caseId. updateSubCaseDisease uses the id of the case found
     * here as the target of its search-content update.
     */
    @DataSource("slave")
    public ServiceResult<Case> queryPrimaryCase(String caseId);

    @DataSource("slave")
    public ServiceResult<List<Case>> querySubCases(String caseId);

    @DataSource("slave")
    public ServiceResult<List<Case>> queryMemberSubCases(String memberId);

    @DataSource("slave")
    public ServiceResult<Case> querySubCase(String caseId, String subCaseId);

    @DataSource("slave")
    public ServiceResult<Case> queryDctSubCase(String caseId, String dctId);

    @DataSource("slave")
    public ServiceResult<Case> queryByQRCode(String qrCode);

    @DataSource("slave")
    public ServiceResult<Case> queryHasEdit(String caseId);

    @DataSource("slave")
    public ServiceResult<Case> queryDctCase(String doctorId, String caseId);

    /**
     * Creates a primary case and returns its new id together with the given case code, a generated
     * QR code and the creation time.
     */
    @DataSource("master")
    public ServiceResult<CaseResult> insertPriCase(String memberId, String caseId, String caseCode, String creatorId, String creatorName, String patientName, String patientAge, String patientGender,
            String patientPhone, String liveCityId, String source);

    /**
     * Creates a sub-case under parentCaseId and returns the new row id as a string.
     */
    @DataSource("master")
    public ServiceResult<String> insertSubCase(String memberId, String caseId, String parentCaseId, String receptionId, String doctorId, String doctorName, String level, String hospitalName,
            String departName, boolean isOnline, String creatorId, String creatorName, String patientName, String patientAge, String patientGender, String patientPhone, String liveCityId,
            String source, String description);

    @DataSource("master")
    public ServiceResult<Boolean> updateSubCaseDisease(String caseId, String subCaseId, String diseases);

    @DataSource("master")
    public ServiceResult<Boolean> updateComplaint(String caseId, String complaint);

    @DataSource("master")
    public ServiceResult<Boolean> updateHasEdit(String caseId, boolean hasEdit);

    @DataSource("master")
    public ServiceResult<Boolean> updateSubCaseStatus(String caseId, String subCaseId, CommonEnum.SubCaseStatus status);

    @DataSource("master")
    public ServiceResult<Boolean> updateSearchContent(String caseId, String searchContent);

    @DataSource("master")
    public ServiceResult<Boolean> updateDescription(String caseId, String content);

    @DataSource("master")
    public ServiceResult<Boolean> updateCasePatientInfo(String caseId, String subCaseId, String patientName, String patientAge, String patientGender, String patientPhone);

    /**
     * Pages through the patients that match queryKey for a doctor. queryPatientCount takes the
     * same filters without paging, so the two can be paired to size a result list.
     */
    @DataSource("slave")
    public ServiceResult<QueryResult<Case>> queryPatient(String requestSource, String doctorId, String queryKey, int pageIndex, int pageSize);

    @DataSource("slave")
    public ServiceResult<List<CaseInfo>> queryPatientCases(String requestSource, String doctorId, String patientName, String patientAge, String patientGender, String patientPhone);

    @DataSource("slave")
    public ServiceResult<List<CaseInfo>> queryPatientCases(String requestSource, String doctorId, String patientName);

    @DataSource("slave")
    public ServiceResult<Integer> queryPatientCount(String requestSource, String doctorId, String queryKey);

    /**
     * Stamps the message time on a sub-case and on its primary case.
     */
    @DataSource("master")
    public ServiceResult<Boolean> updatemsgLastTime(String subCaseId, String time);
    
}
