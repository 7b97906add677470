/*
 * Serves claim and outpatient queries by passing each call's arguments unchanged to the injected
 * InsuranceDao and wrapping whatever it returns in a ServiceResult. Nothing here validates,
 * filters or maps errors. A null from the DAO is handed straight to ServiceResult, and a DAO
 * exception reaches the caller unchanged. The DAO field is filled by Spring autowiring, so the
 * class works only after the container has injected it.
 */
package cn.com.gallaria.mi.service.info;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.info.dao.InsuranceDao;
import cn.com.gallaria.mi.service.info.dataObjects.ClaimInfo;
import cn.com.gallaria.mi.service.info.domain.SpecificOutpat;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 理赔服务
 */
public class InsuranceServiceImpl implements InsuranceService {

    /**
     * Stays null if the class is built outside Spring; every query method would then throw
     * NullPointerException.
     */
    @Autowired
    private InsuranceDao insuranceDao;

    /**
     * 查看特定的门诊记录
     */
    @Override
    public ServiceResult<SpecificOutpat> querySpecificOutpat(String idNo) {
        SpecificOutpat outpat = insuranceDao.querySpecificOutpat(idNo);
        return new ServiceResult<SpecificOutpat>(outpat);
    }

    /**
     * 查询理赔记录
     */
    @Override
    public ServiceResult<List<ClaimInfo>> queryAllCliamList(String idNo) {
        List<ClaimInfo> queryAllCliamList = insuranceDao.queryAllCliamList(idNo);
        return new ServiceResult<List<ClaimInfo>>(queryAllCliamList);
    }

    /**
     * 指定年份的理赔信息
     *
     * @param idNo 身份证
     */
    @Override
    public ServiceResult<List<ClaimInfo>> queryClaimListByYear(String idNo, String year) {
        // The year string reaches the DAO exactly as given; no format or range check happens here.
        List<ClaimInfo> queryClaimListByYear = insuranceDao.queryClaimListByYear(idNo, year);
        return new ServiceResult<List<ClaimInfo>>(queryClaimListByYear);
    }

    /**
     * 查询总共的当年理赔金额
     *
     * @param idNo 身份证
     */
    @Override
    public ServiceResult<BigDecimal> queryCrentYearClaimAmount(String idNo) {
        // No year is passed, so which year gets summed is decided inside the DAO call, not here.
        BigDecimal queryCrentYearClaimAmount = insuranceDao.queryCrentYearClaimAmount(idNo);
        return new ServiceResult<BigDecimal>(queryCrentYearClaimAmount);
    }
}
