package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
import cn.com.gallaria.mi.service.smart.domain.Recption;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 就诊提醒
 */
public interface RecptionService {

    /**
     * 通过id获取就诊提醒
     * @param id
     * @return
     */
   @DataSource("slave")
    ServiceResult<Recption> queryById(String id);
    
    /**
     * 通过Case_Id获取就诊提醒
     * @return
     */
   @DataSource("slave")
   ServiceResult<Recption> queryValidByCaseId(String doctorId, String Case_Id);

    /**
     * 医生给用户发送就诊提醒
     * @param patientId
     * @param doctorId
     * @param serivceId
     * @param phone
     * @param serviceName
     * @param charge
     * @param type
     * @param remark
     * @param Case_Id
     * @param status
     * @param createUserId
     * @return
     */
   @DataSource("master")
    ServiceResult<String> recption(String patientId, String doctorId, String serivceId, String phone, String serviceName, BigDecimal charge, String type, String remark, String Case_Id, String status, String createUserId);
  /**
   * A write routed to master that takes only the reminder id, so the caller does not supply the
   * new expiry.
   */
  @DataSource("master")
    ServiceResult<Boolean> updatePayExpTime(String recptionId);

    /**
     * 用户通过就诊提醒
     * @param recptionId
     * @return
     */
   @DataSource("master")
    ServiceResult<Boolean> agree(String recptionId);

    /**
     * 用户拒绝就诊提醒
     * @param recptionId
     * @param reason
     * @return
     */
   @DataSource("master")
    ServiceResult<Boolean> refuse(String recptionId, String reason);

    /**
     * 用户支付完成后通知服务回传结果
     * @param recptionId
     * @param payId
     * @param payStatus
     * @param completeTime
     * @param tradeNo
     * @return
     */
   @DataSource("master")
    ServiceResult<Boolean> pay(String recptionId, String payId, CommonEnum.PayStatus payStatus, Date completeTime, String tradeNo);

    /**
     * 分页获取就诊提醒
     * @param doctorId
     * @param pageIndex
     * @param pageSize
     * @return
     */
   @DataSource("slave")
    ServiceResult<QueryResult<Recption>> queryRecptions(String doctorId, int pageIndex, int pageSize);

   /**
    * Read from slave. The case's receptions that are open or agreed to (the inquiry id is not
    * used), unlike queryAllRecptions, which takes every reception of the inquiry.
    */
   @DataSource("slave")
    ServiceResult<List<Recption>> queryRecptionDoctors(String inquiryId, String caseId);
   /**
    * Takes the inquiry id alone, with no status filter and no paging, so the whole list comes back
    * at once.
    */
   @DataSource("slave")
    ServiceResult<List<Recption>> queryAllRecptions(String inquiryId);
   /**
    * Unlike agree and refuse, the target status is passed in directly and no reason text is
    * recorded.
    */
   @DataSource("master")
    ServiceResult<Boolean> updateStatus(String recptionId, CommonEnum.RecptionStatus status);

    /**
     * Changes only the payment status. Unlike pay, it takes no pay id, completion time or trade
     * number.
     */
    @DataSource("master")
    ServiceResult<Boolean> updatePayStatus(String recptionId, CommonEnum.PayStatus payStatus);
}
