/*
 * Implements the authentication operations by handing each call to AuthenticationDao and wrapping
 * the DAO result in a ServiceResult. Most methods are one-step pass-throughs. certificate is
 * different: it stamps an audit time and writes the audit record. On success it then copies data
 * between the doctor table and the doctor temporary table through DoctorDao and DoctorTempDao. The
 * three injected DAOs are shared by all methods, and no method keeps state of its own between
 * calls.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.AuthenticationDao;
import cn.com.gallaria.mi.service.smart.dao.DoctorDao;
import cn.com.gallaria.mi.service.smart.dao.DoctorTempDao;
import cn.com.gallaria.mi.service.smart.dataObjects.AuthenticationInfo;
import cn.com.gallaria.mi.service.smart.domain.Authentication;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
import cn.com.gallaria.mi.service.smart.domain.Doctor;
import cn.com.gallaria.mi.service.smart.domain.DoctorTemp;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class AuthenticationServiceImpl implements AuthenticationService {
	
	/**
	 * Used only by getUncertCount, to log the exception it catches.
	 */
	private final Log logger = LogFactory.getLog(this.getClass());
	
	@Autowired
	private AuthenticationDao authenticationDao;
	@Autowired
	private DoctorDao doctorDao;
	
	/**
	 * Used only by certificate, to read a doctor's pending data and to write doctor data back into
	 * the temporary table.
	 */
	@Autowired
	private DoctorTempDao doctorTempDao;

	@Override
	public ServiceResult<Boolean> insertAuthentication(Authentication model) {
		// The DAO boolean goes to the one-argument constructor, so no explicit status or message
		// is set.
		boolean isSuccess = this.authenticationDao.insertAuthentication(model);
		return new ServiceResult<Boolean>(isSuccess);
	}

	@Override
	public ServiceResult<Integer> notAuthenStatistics() {
		int result = this.authenticationDao.notAuthenStatistics();
		return new ServiceResult<Integer>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<Integer> taskStatistics(String auditorid) {
		int result = this.authenticationDao.taskStatistics(auditorid);
		return new ServiceResult<Integer>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<QueryResult<AuthenticationInfo>> queryAuthenList(String loginname, String realname,
			String hospital, String authStatus, int pageSize, int pageIndex, String tableOrderName,
			String tableOrderSort) {
		QueryResult<AuthenticationInfo> result = this.authenticationDao.queryAuthenList(loginname, realname, hospital,
				authStatus, pageSize, pageIndex, tableOrderName, tableOrderSort);

		return new ServiceResult<QueryResult<AuthenticationInfo>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<Boolean> extracted(List<String> ids, String auditorid, String auditorName) {
		boolean isSuccess = this.authenticationDao.extracted(ids, auditorid, auditorName);
		return new ServiceResult<Boolean>(isSuccess);
	}

	@Override
	public ServiceResult<List<AuthenticationInfo>> queryExtractedList(String auditorid, String tableOrderName,
			String tableOrderSort) {
		List<AuthenticationInfo> result = this.authenticationDao.queryExtractedList(auditorid, tableOrderName,
				tableOrderSort);
		// Only a null list from the DAO becomes an ERROR result with a failure message; an empty
		// list is still returned as OK.
		if (result != null)
			return new ServiceResult<List<AuthenticationInfo>>(result, ResultStatus.OK);
		return new ServiceResult<List<AuthenticationInfo>>(null, ResultStatus.ERROR, "获取数据失败");
	}

	@Override
	public ServiceResult<Boolean> giveUpTask(String doctorId, String authId) {
		boolean isSuccess = this.authenticationDao.giveUpTask(authId);
		return new ServiceResult<Boolean>(isSuccess);
	}
	
	@Override
	public ServiceResult<Boolean> giveUpAlltask(String doctorIds,String auditorId)
	{
		boolean isSuccess = this.authenticationDao.giveUpAllTask(auditorId);
		return new ServiceResult<Boolean>(isSuccess);
	}

	@Override
	public ServiceResult<AuthenticationInfo> queryAuthenDetail(String id) {
		AuthenticationInfo model = this.authenticationDao.queryAuthenDetail(id);
		// A null model from the DAO is still returned with status OK, so callers must check the
		// value itself.
		return new ServiceResult<AuthenticationInfo>(model, ResultStatus.OK);
	}

	@Override
	public ServiceResult<String> getUncertCount() {
		// Unlike the other lookups, this one catches any exception. It logs it and returns a null
		// value with UNKNOWN status and the exception message instead of letting the exception
		// propagate.
		try {
			String result = this.authenticationDao.getUncertCount();
			return new ServiceResult<String>(result, ResultStatus.OK);
		} catch (Exception ex) {
			logger.error(ex);
			return new ServiceResult<String>(null, ResultStatus.UNKNOWN, ex.getMessage());
		}
	}

	@Override
	public ServiceResult<Boolean> certificate(AuthenticationInfo model) {

		try {

			// One timestamp is taken up front and reused, so the audit record and the doctor's
			// authentication time set below hold the same value.
			Date authTime = new Date();
			model.setAudittime(authTime);

			// Doctor rows are touched only when the audit update succeeds and a doctor id is
			// present. Otherwise nothing more happens, and the method returns the audit update result.
			boolean isSuccess = this.authenticationDao.certificate(model);
			/*
			 * 本次审核通过时，用医生临时表中的信息更新医生表；
			 * 否则只更新医生的认证信息，已认证医生则用医生表的信息还原临时表
			 */
			if (isSuccess && StringUtils.isNotBlank(model.getDoctorId())) {
				/**
				 * 根据医生ID查询到医生的认证信息
				 */
				Doctor doctor = doctorDao.queryDoctorById(model.getDoctorId());
				// On an approved audit, the doctor's profile is overwritten field by field from
				// the temp row, one DAO call per field. If queryByDoctorId returns null, the first
				// getter throws and the catch below turns it into a false result.
				if (CommonEnum.AuthenStatus.SUCCESS.toString().equals(model.getAuthenstatus())) {
					
					DoctorTemp doctorTemp = doctorTempDao.queryByDoctorId(model.getDoctorId());
					//更新记录到医生表
						//更新姓名，性别，医院，科室，职称，资格证，执业证
						doctorDao.updateName(model.getDoctorId(), doctorTemp.getDoctor_RealName());
						doctorDao.updateGender(model.getDoctorId(), doctorTemp.getDoctor_Gender());
						// Hospital and department are each updated with an empty string as the
						// second argument and the name read from the temp row.
						doctorDao.updateHospital(model.getDoctorId(), "", doctorTemp.getDoctor_Hospital_Name());
						doctorDao.updateDept(model.getDoctorId(), "", doctorTemp.getDoctor_Depart_Name());
						doctorDao.updateTitle(model.getDoctorId(), doctorTemp.getDoctor_Title());
						doctorDao.updateQualificationCert(model.getDoctorId(), doctorTemp.getQualificationCert());
						doctorDao.updatePracticeCert(model.getDoctorId(), doctorTemp.getPracticeCert());
						// The status is set on the doctor object loaded before the branch and
						// saved last, after every profile field has been written.
						doctor.setAuthenStatus(CommonEnum.AuthenStatus.SUCCESS.toString());
						doctorDao.updateAuthStatus(doctor);
				  }else {
					   /**
					    * 更新医生认证信息
						 */
					if (model.getAuthenstatus().equals(CommonEnum.AuthenStatus.SUCCESS.toString())) {
						doctor.setAuthenStatus(CommonEnum.AuthenStatus.SUCCESS.toString());
					} else if (!CommonEnum.AuthenStatus.SUCCESS.toString().equals(doctor.getAuthenStatus())) {
						doctor.setAuthenStatus(CommonEnum.AuthenStatus.FAIL.toString());
					}
					doctor.setAuthenMode("");
					doctor.setAuthenTime(authTime);
					// The id number and the practice and title certificate numbers come from the
					// audit model, not from the temp table.
					doctor.setIdNumber(model.getDoctor_IdNumber());
					doctor.setPracticecert_num(model.getDoctor_Practicecert_Num());
					doctor.setTitlecert_num(model.getDoctor_Titlecert_Num());
					// Only a non-SUCCESS status is saved here, together with the fields set above
					// on the same doctor object.
					if (!doctor.getAuthenStatus().equals(CommonEnum.AuthenStatus.SUCCESS.toString())) {
						this.doctorDao.updateAuthStatus(doctor);
					}
					// Both conditions must hold: this audit is FAIL and the doctor is still
					// SUCCESS. Then the doctor's name, gender, birthday, hospital, department and
					// title are copied back into the temp row, so the temp row matches the doctor
					// row again.
					if (model.getAuthenstatus().equals(CommonEnum.AuthenStatus.FAIL.toString())
							&& doctor.getAuthenStatus().equals(CommonEnum.AuthenStatus.SUCCESS.toString())) {
						this.doctorTempDao.updateRealName(model.getDoctorId(), doctor.getRealName());
						// Gender is held on the doctor as an object with a value, and it is passed
						// to the temp table as that value's text form.
						this.doctorTempDao.updateGender(model.getDoctorId(), String.valueOf(doctor.getGender().getValue()));
						this.doctorTempDao.updateBirthday(model.getDoctorId(), doctor.getBirthday());
						this.doctorTempDao.updateHospitalName(model.getDoctorId(), doctor.getHospitalName());
						this.doctorTempDao.updateDepatName(model.getDoctorId(), doctor.getHospitalDepartName());
						this.doctorTempDao.updateTitle(model.getDoctorId(), doctor.getTitle());
					} 
				}	
			}
			// The returned value reflects only the audit update; the results of the later doctor
			// and temp-table writes are not checked.
			return new ServiceResult<Boolean>(isSuccess);
		} catch (Exception e) {
			// Any exception, from the audit write or from the follow-up doctor updates, ends here
			// as false with UNKNOWN status; the exception is neither logged nor returned.
			return new ServiceResult<Boolean>(false, ResultStatus.UNKNOWN, "数据更新失败。");
		}
	}

	@Override
	public ServiceResult<Integer> queryIsHandledCount(List<String> ids) {
		
		int result = this.authenticationDao.queryIsHandledCount(ids);
		
		return  new ServiceResult<Integer>(result, ResultStatus.OK);
	}

	
	@Override
	public ServiceResult<Boolean> submitAuthInfo(Authentication model) {
		
		// Each call assigns a fresh random UUID as the id, replacing any id the caller set, before
		// the same DAO insert that insertAuthentication uses.
		model.setId(UUID.randomUUID().toString());
		
		boolean isSuccess = this.authenticationDao.insertAuthentication(model);
		
		// Unlike insertAuthentication, the outcome is mapped to an explicit OK, or to ERROR with a
		// submit-failed message.
		if (isSuccess) 
			return new ServiceResult<Boolean>(true, ResultStatus.OK);
		else 
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "提交失败");
		
	}

	@Override
	public ServiceResult<String> queryDoctorAuthenNote(String doctorId) {
		// Whatever string the DAO returns, null included, goes back with OK status; the reason and
		// last-status lookups below work the same way.
		String result = this.authenticationDao.queryDoctorAuthenNote(doctorId);
		return new ServiceResult<String>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<String> queryDoctorAuthenReason(String doctorId) {
		String result = this.authenticationDao.queryDoctorAuthenReason(doctorId);
		return new ServiceResult<String>(result, ResultStatus.OK);
	}
	
	@Override
	public ServiceResult<String> queryDctLastAuditStatus(String doctorId) {
		String result = this.authenticationDao.queryDctLastAuditStatus(doctorId);
		return new ServiceResult<String>(result, ResultStatus.OK);
	}

}
