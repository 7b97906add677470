/*
 * Declares the service for SP confirmations and their attachments, the SP disease catalogue,
 * DesignatedInfo and petty-claim lookups, and an audit workflow. In that workflow an auditor
 * extracts confirmation tasks, lists and counts their own tasks, gives up some or all of them, and
 * records an audit status or note. Every method wraps its value in a ServiceResult. Paged list
 * queries take a page size, a page index and a sort column and direction, and return a
 * QueryResult. SPConfirmServiceImpl below implements each method by delegating to SPConfirmDao.
 */
package cn.com.gallaria.mi.service.zhanjiang;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.DesignatedInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.SPConfirmInfo;
import cn.com.gallaria.mi.service.zhanjiang.domain.PettyClaim;
import cn.com.gallaria.mi.service.zhanjiang.domain.SPConfirm;
import cn.com.gallaria.mi.service.zhanjiang.domain.SPConfirmAttachment;
import cn.com.gallaria.mi.service.zhanjiang.domain.SPDisease;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;
import java.util.Map;

public interface SPConfirmService {

    ServiceResult<List<SPDisease>> queryAllSPDiseases();

    ServiceResult<SPDisease> querySPDiseaseByID(String diseaseID);

    /**
     * page and rows go straight to SPConfirmDao.querySPConfirmByUserID; the implementation
     * computes no offsets of its own.
     */
    ServiceResult<List<SPConfirm>> querySPConfirmsByUserID(String userID, int page, int rows);

    ServiceResult<SPConfirm> queryHasAuthenByMember(String memberID);

    /**
     * Takes a confirmation ID like queryConfirmAttachment, but the implementation routes the two
     * to different DAO methods.
     */
    ServiceResult<List<SPConfirmAttachment>> queryAttachmentByConfID(String confirmID);

    ServiceResult<SPConfirm> querySPConfirmByID(String ID);

    /**
     * The implementation answers true whenever the DAO call returns without throwing, not from any
     * row count.
     */
    ServiceResult<Boolean> insertSPConfirm(SPConfirm spConfirm);

    ServiceResult<Boolean> insertSPConfirmAttachment(SPConfirmAttachment spConfirmAttachment);


    /**
     * As with the inserts, true only means the underlying call completed.
     */
    ServiceResult<Boolean> cancelByPatientID(String patientID);

    /**
     * 异地就医查询
     *
     * @param memberName
     * @param idnumber
     * @param hospitalName
     * @return
     */
    ServiceResult<QueryResult<DesignatedInfo>> queryDesignatedList(String memberName, String idnumber, String hospitalName, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort);

    /**
     * 小额理赔信息查询
     *
     * @param memberName
     * @param idnumber
     * @param inhospitalno
     * @param auditstatus
     * @param pageSize
     * @param pageIndex
     * @return
     */
    ServiceResult<QueryResult<PettyClaim>> queryPettyClaimList(String memberName, String idnumber, String inhospitalno, String hospitalName, String auditstatus, String auditorname, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort);

    /**
     * Returns the count SPConfirmDao.pettyClaimCount gives for the audit status, unchanged.
     */
    ServiceResult<Integer> pettyClaimCount(String auditstatus);

    /**
     * 根据id查询小型理赔信息
     *
     * @param id
     * @return
     */
    ServiceResult<PettyClaim> queryPettyClaimByid(String id);

    /**
     * Unlike the insert methods, this Boolean comes from the DAO, so callers must read it.
     */
    ServiceResult<Boolean> updatePettyClaimStatus(PettyClaim model);


    /**
     * pageSize comes before pageIndex here; the DesignatedDao and EvaluateDao paging methods take
     * them the other way round.
     */
    ServiceResult<QueryResult<SPConfirmInfo>> querySPConfirmList(String diseaseid, String idnumber, String diagnosehospital, String designatedhospital, String auditstatus, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort);

    ServiceResult<Integer> notAuditStatistics();

    /**
     * 根据id查询信息
     *
     * @param id
     * @return
     */
    ServiceResult<SPConfirmInfo> querySPConfirmInfo(String id);

    /**
     * 根据ConfirmID数据
     *
     * @param confirmid
     * @return
     */
    ServiceResult<List<SPConfirmAttachment>> queryConfirmAttachment(String confirmid);

    /**
     * 审核-提取任务
     *
     * @param ids
     * @param auditorid
     * @param auditorName
     * @return
     */
    ServiceResult<Boolean> extracted(String ids, String auditorid, String auditorName);

    /**
     * 是否已处理--多个
     *
     * @param ids
     * @return
     */
    ServiceResult<Integer> queryIsHandledCount(String ids);

    /**
     * 我的任务
     *
     * @param auditorid
     * @return
     */
    ServiceResult<List<SPConfirmInfo>> queryExtractedList(String auditorid, String tableOrderName, String tableOrderSort);

    /**
     * 放弃任务
     *
     * @param model
     * @return
     */
    ServiceResult<Boolean> giveUpTask(SPConfirmInfo model);


    /**
     * 放弃全部任务
     *
     * @param auditorid
     * @return
     */
    ServiceResult<Boolean> giveUpAllTask(String auditorid);

    /**
     * 审核
     *
     * @param model
     * @return
     */
    ServiceResult<Boolean> updateConfirmAuditStatus(SPConfirmInfo model);

    /**
     * 保存备注信息
     *
     * @param model
     * @return
     */
    ServiceResult<Boolean> updateConfirmAuditNote(SPConfirmInfo model);

    /**
     * 抽取任务件数
     *
     * @param auditorid
     * @return
     */
    ServiceResult<Integer> confirmTaskCount(String auditorid);

    /**
     * 审核-未审核记录和我的任务件数
     *
     * @param userId
     */
    ServiceResult<Map<String, String>> getSPCount(String userId);

    /**
     * 查看审核状态
     *
     * @param userID
     * @return
     */
    ServiceResult<List<SPConfirmInfo>> queryAllSPConfirm(String userID);
}
