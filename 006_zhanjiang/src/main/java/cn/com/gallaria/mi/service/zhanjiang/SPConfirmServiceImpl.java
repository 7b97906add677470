/*
 * Implements SPConfirmService as a pass-through layer over the injected SPConfirmDao. Each method
 * makes one DAO call, except getSPCount, which makes two. The DAO's return value is wrapped in a
 * ServiceResult, except in the two insert methods and cancelByPatientID, which wrap a fixed true.
 * No method catches exceptions, so a DAO failure reaches the caller as an exception rather than a
 * false or empty result. The only state is the DAO reference, shared by every call.
 */
package cn.com.gallaria.mi.service.zhanjiang;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.zhanjiang.dao.SPConfirmDao;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.DesignatedInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.SPConfirmInfo;
import cn.com.gallaria.mi.service.zhanjiang.domain.PettyClaim;
import cn.com.gallaria.mi.service.zhanjiang.domain.SPConfirm;
import cn.com.gallaria.mi.service.zhanjiang.domain.SPConfirmAttachment;
import cn.com.gallaria.mi.service.zhanjiang.domain.SPDisease;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * SPConfirmService 实现类
 */
public class SPConfirmServiceImpl implements SPConfirmService {

    /**
     * Set by Spring field injection; there is no constructor or setter for it, so the instance
     * must come from a Spring container before any method runs.
     */
    @Autowired
    private SPConfirmDao spConfirmDao;

    @Override
    public ServiceResult<List<SPDisease>> queryAllSPDiseases() {

        // A null or empty list from the DAO is wrapped as it is; nothing here substitutes a
        // default.
        List<SPDisease> spDiseases = spConfirmDao.queryAllSPDiseases();

        return new ServiceResult<List<SPDisease>>(spDiseases);
    }

    @Override
    public ServiceResult<SPDisease> querySPDiseaseByID(String diseaseID) {

        SPDisease spDisease = spConfirmDao.querySPDiseaseByID(diseaseID);

        return new ServiceResult<SPDisease>(spDisease);
    }

    @Override
    public ServiceResult<List<SPConfirm>> querySPConfirmsByUserID(String userID, int page, int rows) {

        // No paging arithmetic happens here; page and rows reach the DAO exactly as the caller
        // passed them.
        List<SPConfirm> spConfirms = spConfirmDao.querySPConfirmByUserID(userID, page, rows);

        return new ServiceResult<List<SPConfirm>>(spConfirms);
    }

    @Override
    public ServiceResult<SPConfirm> queryHasAuthenByMember(String memberID) {

        // Whatever the DAO returns for memberID, including its result when nothing matches, is
        // wrapped without inspection.
        SPConfirm spConfirm = spConfirmDao.queryHasAuthenByMember(memberID);

        return new ServiceResult<SPConfirm>(spConfirm);
    }

    @Override
    public ServiceResult<SPConfirm> querySPConfirmByID(String ID) {

        SPConfirm spConfirm = spConfirmDao.querySPConfirmByID(ID);

        return new ServiceResult<SPConfirm>(spConfirm);
    }

    @Override
    public ServiceResult<List<SPConfirmAttachment>> queryAttachmentByConfID(String confirmID) {
        // Calls queryAttachmentByConfID on the DAO, whereas queryConfirmAttachment below calls a
        // different DAO method with the same kind of ID; keep the two apart when changing either.
        List<SPConfirmAttachment> spConfirmAttachments = spConfirmDao.queryAttachmentByConfID(confirmID);

        return new ServiceResult<List<SPConfirmAttachment>>(spConfirmAttachments);
    }

    @Override
    public ServiceResult<Boolean> insertSPConfirm(SPConfirm spConfirm) {

        // The DAO's return value is not read, so reaching the next line only means the insert did
        // not throw.
        spConfirmDao.insertSPConfirm(spConfirm);

        return new ServiceResult<Boolean>(true);
    }

    @Override
    public ServiceResult<Boolean> insertSPConfirmAttachment(SPConfirmAttachment spConfirmAttachment) {

        // Same pattern as insertSPConfirm: the result is true once this call returns.
        spConfirmDao.insertSPConfirmAttachment(spConfirmAttachment);

        return new ServiceResult<Boolean>(true);
    }


    @Override
    public ServiceResult<Boolean> cancelByPatientID(String patientID) {
        // The DAO result is ignored here too; the true below reflects only that no exception was
        // thrown.
        spConfirmDao.cancelByPatientID(patientID);


        return new ServiceResult<Boolean>(true);
    }

    @Override
    public ServiceResult<QueryResult<DesignatedInfo>> queryDesignatedList(String memberName, String idnumber, String hospitalName, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort) {
        QueryResult<DesignatedInfo> designatedInfoQueryResult = spConfirmDao.queryDesignatedList(memberName, idnumber, hospitalName, pageSize, pageIndex, tableOrderName, tableOrderSort);
        return new ServiceResult<QueryResult<DesignatedInfo>>(designatedInfoQueryResult);
    }

    @Override
    public ServiceResult<QueryResult<PettyClaim>> queryPettyClaimList(String memberName, String idnumber, String inhospitalno, String hospitalName, String auditstatus, String auditorname, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort) {
        QueryResult<PettyClaim> pettyClaimQueryResult = spConfirmDao.queryPettyClaimList(memberName, idnumber, inhospitalno, hospitalName, auditstatus, auditorname, pageSize, pageIndex, tableOrderName, tableOrderSort);
        return new ServiceResult<QueryResult<PettyClaim>>(pettyClaimQueryResult);
    }

    @Override
    public ServiceResult<Integer> pettyClaimCount(String auditstatus) {
        Integer result = spConfirmDao.pettyClaimCount(auditstatus);
        return new ServiceResult<Integer>(result);
    }

    @Override
    public ServiceResult<PettyClaim> queryPettyClaimByid(String id) {
        PettyClaim pettyClaim = spConfirmDao.queryPettyClaimByid(id);
        return new ServiceResult<PettyClaim>(pettyClaim);
    }

    @Override
    public ServiceResult<Boolean> updatePettyClaimStatus(PettyClaim model) {
        // Passed through as returned, so a false from the DAO reaches the caller unchanged.
        Boolean result = spConfirmDao.updatePettyClaimStatus(model);
        return new ServiceResult<Boolean>(result);
    }

    @Override
    public ServiceResult<QueryResult<SPConfirmInfo>> querySPConfirmList(String diseaseid, String idnumber, String diagnosehospital, String designatedhospital, String auditstatus, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort) {
        // pageSize precedes pageIndex in both this signature and the DAO call; swapping the two
        // arguments changes which rows come back without any error.
        QueryResult<SPConfirmInfo> spConfirmInfoQueryResult = spConfirmDao.querySPConfirmList(diseaseid, idnumber, diagnosehospital, designatedhospital, auditstatus, pageSize, pageIndex, tableOrderName, tableOrderSort);
        return new ServiceResult<QueryResult<SPConfirmInfo>>(spConfirmInfoQueryResult);
    }

    @Override
    public ServiceResult<Integer> notAuditStatistics() {
        Integer result = spConfirmDao.notAuditStatistics();
        return new ServiceResult<Integer>(result);
    }

    @Override
    public ServiceResult<SPConfirmInfo> querySPConfirmInfo(String id) {
        SPConfirmInfo spConfirmInfo = spConfirmDao.querySPConfirmInfo(id);
        return new ServiceResult<SPConfirmInfo>(spConfirmInfo);
    }

    @Override
    public ServiceResult<List<SPConfirmAttachment>> queryConfirmAttachment(String confirmid) {
        List<SPConfirmAttachment> spConfirmAttachments = spConfirmDao.queryConfirmAttachment(confirmid);
        return new ServiceResult<List<SPConfirmAttachment>>(spConfirmAttachments);
    }

    @Override
    public ServiceResult<Boolean> extracted(String ids, String auditorid, String auditorName) {
        // ids stays a single String at this level; this method does not split or count it.
        Boolean result = spConfirmDao.extracted(ids, auditorid, auditorName);
        return new ServiceResult<Boolean>(result);
    }

    @Override
    public ServiceResult<Integer> queryIsHandledCount(String ids) {
        Integer result = spConfirmDao.queryIsHandledCount(ids);
        return new ServiceResult<Integer>(result);
    }

    @Override
    public ServiceResult<List<SPConfirmInfo>> queryExtractedList(String auditorid, String tableOrderName, String tableOrderSort) {
        // Unpaged, so every extracted record for the auditor is loaded; the sort name and
        // direction reach the DAO untouched.
        List<SPConfirmInfo> spConfirmInfos = spConfirmDao.queryExtractedList(auditorid, tableOrderName, tableOrderSort);
        return new ServiceResult<List<SPConfirmInfo>>(spConfirmInfos);
    }

    @Override
    public ServiceResult<Boolean> giveUpTask(SPConfirmInfo model) {
        // The Boolean, like those of the other audit update methods below, comes straight from the
        // DAO.
        Boolean result = spConfirmDao.giveUpTask(model);
        return new ServiceResult<Boolean>(result);
    }

    @Override
    public ServiceResult<Boolean> giveUpAllTask(String auditorid) {
        Boolean result = spConfirmDao.giveUpAllTask(auditorid);
        return new ServiceResult<Boolean>(result);
    }

    @Override
    public ServiceResult<Boolean> updateConfirmAuditStatus(SPConfirmInfo model) {
        Boolean result = spConfirmDao.updateConfirmAuditStatus(model);
        return new ServiceResult<Boolean>(result);
    }

    @Override
    public ServiceResult<Boolean> updateConfirmAuditNote(SPConfirmInfo model) {
        Boolean result = spConfirmDao.updateConfirmAuditNote(model);
        return new ServiceResult<Boolean>(result);
    }

    @Override
    public ServiceResult<Integer> confirmTaskCount(String auditorid) {
        Integer result = spConfirmDao.confirmTaskCount(auditorid);
        return new ServiceResult<Integer>(result);
    }

    @Override
    public ServiceResult<Map<String, String>> getSPCount(String userId) {
        // Two separate DAO calls, one for all unchecked records and one for the given user; each
        // count arrives as a String and is stored without conversion.
        String uncheck = spConfirmDao.getSPUnCheckCount();
        String mycheck = spConfirmDao.getMySPCheckCount(userId);
        Map<String, String> map = new HashMap<String, String>();
        // These two keys are the map's only entries; a lookup under any other key returns null.
        map.put("spUnCheckCount", uncheck);
        map.put("mySPCheckCount", mycheck);

        return new ServiceResult<Map<String, String>>(map);
    }

    @Override
    public ServiceResult<List<SPConfirmInfo>> queryAllSPConfirm(String userID) {
        // Unlike querySPConfirmsByUserID, this returns every record for userID with no paging.
        List<SPConfirmInfo> spConfirmInfos = spConfirmDao.queryAllSPConfirm(userID);

        return new ServiceResult<List<SPConfirmInfo>>(spConfirmInfos);
    }
}
