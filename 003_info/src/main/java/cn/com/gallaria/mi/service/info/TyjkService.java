package cn.com.gallaria.mi.service.info;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.info.dataObjects.InsuranceInfo;
import cn.com.gallaria.mi.service.info.dataObjects.PayHistoryInfo;

import java.util.List;
import java.util.Map;

/**
 * 统一健康系统
 */
public interface TyjkService {

    /**
     * 登陆
     */
    ServiceResult<Boolean> userLogin(String idNo, String password);

    /**
     * 查询用户的社保状态
     */
    ServiceResult<List<InsuranceInfo>> getInsuranceStatus(String idNo, String insuranceCode);

    /**
     * 查询个人账户
     */
    ServiceResult<Map> getPersonAccount(String idNo, String insuranceCode);

    /**
     * 获取个人缴费记录 返回 {年,总缴费个数,连续缴费个数,缴费基数,单位缴纳,个人缴纳}
     */
    ServiceResult<PayHistoryInfo> getPaymentHistory(String idNo, String insuranceCode);


    /**
     * 获取指定日期范围缴费信息
     */
    ServiceResult<List<PayHistoryInfo>> getPaymentHistoryByDate(String idNo, String beginDate, String endDate);


    /**
     * 获取就诊报销记录
     */
    ServiceResult<List<Map>> getTreatmenEnjoy(String idNo, String year);
}
