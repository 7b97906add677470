/*
 * Runs the reception (接诊) workflow of an inquiry. A doctor takes an inquiry through recption,
 * which checks the inquiry and any live reception of the same doctor and case, then inserts a
 * reception that stays valid for recptionExpireTime minutes. The member then agrees or refuses, or
 * the doctor cancels, and each of these writes a new RecptionStatus. The remaining calls write the
 * pay window, payment fields and statuses. All storage goes through RecptionDao and InquiryDao.
 * Rule failures come back as ResultStatus.ERROR results with a message instead of exceptions, and
 * both expire-time strings are parsed each time they are used.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.InquiryDao;
import cn.com.gallaria.mi.service.smart.dao.RecptionDao;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum.InquirySendStatus;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum.PayStatus;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum.RecptionStatus;
import cn.com.gallaria.mi.service.smart.domain.Inquiry;
import cn.com.gallaria.mi.service.smart.domain.Recption;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *@describe 主推问诊 - 接诊信息
 */
public class RecptionServiceImpl implements RecptionService {

    @Autowired
    private RecptionDao recptionDao;
    @Autowired
    private InquiryDao inquiryDao;
    /**
     * Minutes a new reception stays valid, kept as a string and parsed with Integer.valueOf inside
     * recption; it must hold an integer before recption runs, or a NumberFormatException is
     * thrown.
     */
    private String recptionExpireTime;
    /**
     * Minutes of the payment window, parsed the same way in updatePayExpTime and with the same
     * precondition.
     */
    private String payExpireTime;

    @Override
    public ServiceResult<Recption> queryById(String id) {
        // Whatever getById returns, null included, is wrapped without checks, so callers inspect
        // the data themselves.
        Recption recption = recptionDao.getById(id);
        return new ServiceResult<Recption>(recption);
    }

    @Override
    public ServiceResult<Recption> queryValidByCaseId(String doctorId, String caseId) {
        Recption recption = recptionDao.queryValidByCaseId(doctorId, caseId);
        return new ServiceResult<Recption>(recption);
    }


    /**
     * Three inquiry checks run first, then one duplicate check, and the first failure returns an
     * ERROR result with empty data; a row is inserted only when all pass. The inquiry must exist,
     * since its fields are read directly.
     */
    @Override
    public ServiceResult<String> recption(String inquiryId, String memberId, String doctorId, String doctorName, String caseId, BigDecimal amount, String patientName, String patientAge, String patientGender, String patientPhone, String liveCityId) {

        Inquiry inquiry = inquiryDao.queryById(inquiryId);
        if (inquiry.getSendStatus().equals(InquirySendStatus.STOP)) {
            return new ServiceResult<String>("", ResultStatus.ERROR, "问诊单已失效,不能接诊");
        }
        if (inquiry.isCancel()) {
            return new ServiceResult<String>("", ResultStatus.ERROR, "问诊单已取消,不能接诊");
        }
        // Expiry compares epoch milliseconds: an inquiry ending at 10:00:00.000 is rejected from
        // 10:00:00.001 onward.
        if (inquiry.getEndTime().getTime()<new Date().getTime()) {
            return new ServiceResult<String>("", ResultStatus.ERROR, "问诊单已失效,不能接诊");
        }
        Recption recption = recptionDao.queryValidByCaseId(doctorId, caseId);
        long currentTime = System.currentTimeMillis();
        // Only a reception that is still in RECPTION status and not yet past its end time blocks
        // the doctor; once it changes status or expires, the same case can be taken again.
        if (recption != null && recption.getStatus().equals(RecptionStatus.RECPTION) && recption.getEndTime().getTime() > currentTime) {
            return new ServiceResult<String>("", ResultStatus.ERROR, "已接过此病例的问诊单,不能再次接诊");
        }

        Date startTime=new Date();
        // The window starts now: with recptionExpireTime "30", a reception taken at 10:00 ends at
        // 10:30.
        Date endTime= DateUtils.addMinutes(startTime, Integer.valueOf(recptionExpireTime));
        int  result= recptionDao.recption(inquiryId, memberId, doctorId, doctorName, caseId, amount,startTime,endTime, patientName, patientAge, patientGender, patientPhone, liveCityId);
        // The int from recptionDao.recption is returned as text, for example "1".
        return new ServiceResult<String>(String.valueOf(result));
    }

    @Override
    public ServiceResult<Boolean> updatePayExpTime(String id) {
        Date startTime=new Date();
        // Each call restarts the pay window from now and overwrites any earlier one; with
        // payExpireTime "15", a call at 10:00 sets the end to 10:15.
        Date endTime=DateUtils.addMinutes(startTime, Integer.valueOf(payExpireTime));
        recptionDao.updatePayExpTime(id, startTime, endTime);
        return new ServiceResult<Boolean>(true);
    }


    @Override
    public ServiceResult<Boolean> agree(String id) {
        // Checks run in this order: existence, expiry, doctor cancellation, member refusal. Expiry
        // is tested first, so an expired and cancelled reception reports 接诊单已失效.
        Recption recption = recptionDao.getById(id);
        if (recption == null) {
            return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "未找到接诊单");
        }
        if (recption.getEndTime().getTime() < new Date().getTime()) {
            return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "接诊单已失效");
        }
        if (recption.getStatus().equals(RecptionStatus.DOCTORCANCEL)) {
            return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "医生已取消接诊");
        }
        if (recption.getStatus().equals(RecptionStatus.MEMBERREFUSE)) {
            return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "患者已拒绝");
        }
        // Any other status, MEMBERAGREE included, passes and is written as MEMBERAGREE.
        recptionDao.agree(id, RecptionStatus.MEMBERAGREE);
        return new ServiceResult<Boolean>(true);
    }

    @Override
    public ServiceResult<Boolean> refuse(String id, String flag) {
        Recption recption = recptionDao.getById(id);
        if (recption == null) {
            return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "未找到接诊单");
        }
        // Flag "1" is a member refusal and "2" a doctor cancellation; any other value writes
        // RECPTION.
        RecptionStatus status = RecptionStatus.RECPTION;
        if (flag.equals("1")) {
            status = RecptionStatus.MEMBERREFUSE;
        }
        // Doctor cancellation is refused once the member has refused or agreed or the reception is
        // INVALID; a member refusal with "1" has none of these checks.
        if (flag.equals("2")) {
            if (recption.getStatus().equals(RecptionStatus.MEMBERREFUSE)) {
                return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "患者已拒绝,无需取消");
            } else if (recption.getStatus().equals(RecptionStatus.INVALID)) {
                return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "问诊单已失效,无需取消");
            } else if (recption.getStatus().equals(RecptionStatus.MEMBERAGREE)) {
                return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "患者已同意,不能取消");
            }
            status = RecptionStatus.DOCTORCANCEL;
        }
        recptionDao.refuse(id, status);
        return new ServiceResult<Boolean>(true);
    }

    /**
     * Payment fields are written as given and true is returned without checks; an exception from
     * the DAO propagates to the caller.
     */
    @Override
    public ServiceResult<Boolean> pay(String id, String payMethod, PayStatus payStatus, Date payTime, String paySerialNumber) {
        recptionDao.pay(id, payMethod, payStatus, payTime, paySerialNumber);
        return new ServiceResult<Boolean>(true);
    }

    @Override
    public ServiceResult<Boolean> updateStatus(String id, RecptionStatus status) {
        recptionDao.updateStatus(id, status);
        return new ServiceResult<Boolean>(true);
    }

    @Override
    public ServiceResult<Boolean> updatePayStatus(String id, PayStatus payStatus) {
        recptionDao.updatePayStatus(id, payStatus);
        return new ServiceResult<Boolean>(true);
    }

    @Override
    public ServiceResult<QueryResult<Recption>> queryRecptions(String doctorId, int pageIndex, int pageSize) {
        QueryResult<Recption> recptionQueryResult = recptionDao.queryRecptions(doctorId, pageIndex, pageSize);
        return new ServiceResult<QueryResult<Recption>>(recptionQueryResult);
    }

    @Override
    public ServiceResult<List<Recption>> queryRecptionDoctors(String inquiryId,String caseId) {
        List<Recption> inquiryDoctorQueryResult = recptionDao.getRecptionDoctors(caseId);
        return new ServiceResult<List<Recption>>(inquiryDoctorQueryResult);
    }

    @Override
    public ServiceResult<List<Recption>> queryAllRecptions(String inquiryId) {
        List<Recption> inquiryDoctorQueryResult = recptionDao.getAllRecptionDoctors(inquiryId);
        return new ServiceResult<List<Recption>>(inquiryDoctorQueryResult);
    }


    public void setRecptionExpireTime(String recptionExpireTime) {
        this.recptionExpireTime = recptionExpireTime;
    }

    public String getRecptionExpireTime() {
        return recptionExpireTime;
    }

    public void setPayExpireTime(String payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    public String getPayExpireTime() {
        return payExpireTime;
    }
}
