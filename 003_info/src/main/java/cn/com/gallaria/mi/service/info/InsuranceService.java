package cn.com.gallaria.mi.service.info;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.info.dataObjects.ClaimInfo;
import cn.com.gallaria.mi.service.info.domain.SpecificOutpat;

import java.math.BigDecimal;
import java.util.List;

/**
 * 理赔查询服务
 */
public interface InsuranceService {

    /**
     * 查看特定的门诊记录
     *
     * @param idNo 身份证
     * @return 最近的门诊信息
     */
    ServiceResult<SpecificOutpat> querySpecificOutpat(String idNo);

    /**
     * 查询理赔记录
     *
     * @return 理赔记录:总共的理赔记录
     */
    ServiceResult<List<ClaimInfo>> queryAllCliamList(String idNo);

    /**
     * 指定年份的理赔信息
     *
     * @param idNo 身份证
     */
    ServiceResult<List<ClaimInfo>> queryClaimListByYear(String idNo, String year);

    /**
     * 查询总共的当年理赔金额
     *
     * @return 总共
     */
    ServiceResult<BigDecimal> queryCrentYearClaimAmount(String idNo);

}
