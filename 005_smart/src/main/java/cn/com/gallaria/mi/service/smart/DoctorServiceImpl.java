/*
 * Implements the doctor account service by passing nearly every call to DoctorDao and wrapping the
 * outcome in a ServiceResult. Registration is the main workflow. It refuses a login name that a
 * phone lookup already finds, takes a new id from medicalProviderDao.insert(), and hashes the
 * password with the configured salt prefix and suffix. It then stores the doctor, creates a
 * DoctorTempDao row and, when no password was supplied, copies profile fields into that row.
 * register, queryByPwd and updatePwd all wrap passwords with the same salt, so they must keep one
 * scheme.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.DoctorDao;
import cn.com.gallaria.mi.service.smart.dao.DoctorTempDao;
import cn.com.gallaria.mi.service.smart.dao.MedicalProviderDao;
import cn.com.gallaria.mi.service.smart.dataObjects.ComplexDoctor;
import cn.com.gallaria.mi.service.smart.dataObjects.ConsultationDoctorInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.DoctorInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.Mentor;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
import cn.com.gallaria.mi.service.smart.domain.Doctor;
import cn.com.gallaria.mi.utils.DateFormartHelper;
import cn.com.gallaria.mi.utils.SecurityHelper;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class DoctorServiceImpl implements DoctorService{
	/**
	 * Placed before every plain password ahead of MD5 hashing. It is supplied through
	 * setPwdSaltPrefix rather than by autowiring, and changing it makes stored hashes stop
	 * matching at login.
	 */
	private String pwdSaltPrefix;

	/**
	 * Placed after the password in the same hashing. The exact sequence prefix + password + suffix
	 * must be identical in register, queryByPwd and updatePwd.
	 */
	private String pwdSaltSuffix;

	@Autowired
	private DoctorDao doctorDao;

	@Autowired
	private MedicalProviderDao medicalProviderDao;

	@Autowired
	private DoctorTempDao doctorTempDao;

	private final Log logger = LogFactory.getLog(getClass());

	@Override
	public ServiceResult<String> register(Doctor model){
		// The login name is looked up as a phone number, so registration is refused when any
		// doctor already holds it as their phone.
		Doctor isExistsDoctor = doctorDao.queryByPhone(model.getLoginName());
		if (isExistsDoctor != null)
		{
			return new ServiceResult<String>("", ResultStatus.ERROR, "该手机号已注册。");
		}
		// The value returned by medicalProviderDao.insert() becomes the doctor's id, so this
		// insert must happen before the md5value, xid and temp row that all use the id.
		String id = String.valueOf(medicalProviderDao.insert());
		// remembered before the password is replaced by its hash
		boolean useDefaultPwd = StringUtils.isBlank(model.getPassWord());
		String pwd="";
		// When a password is supplied, the stored value is md5(prefix + password + suffix).
		if (StringUtils.isNotBlank(model.getPassWord())){
			pwd = SecurityHelper.md5(pwdSaltPrefix+model.getPassWord()+pwdSaltSuffix);

		}else{
			// Without a password, the birthday formatted as yyyyMMdd is the default password. For
			// example, a birthday of 5 March 1980 gives "19800305", which is then salted and
			// hashed the same way. authenStatus is set to "2" only on this path.
			String dftPwd = DateFormartHelper.format(model.getBirthday(),"yyyyMMdd");
			pwd = SecurityHelper.md5(pwdSaltPrefix+dftPwd+pwdSaltSuffix);
			model.setAuthenStatus("2");
		}
		// md5value hashes the id and login name joined by a comma. For example, id "42" and login
		// "13800000000" hash the string "42,13800000000". queryByMd5Value and
		// queryDoctorByMd5Value look doctors up by this value.
		String md5Value = SecurityHelper.md5(id+ ","  + model.getLoginName());
		model.setPassWord(pwd);
		model.setMd5value(md5Value);
		model.setId(id);
		// xid is the lowercase MD5 of the id followed by the current time in milliseconds, so it
		// can only be built after setId. queryByXId finds the doctor by this value.
		model.setXid(SecurityHelper.md5(model.getId() + System.currentTimeMillis()).toLowerCase());

		doctorDao.register(model);

		// A temp row keyed by the same id is inserted on every successful registration. Its
		// returned count gates the profile copy below.
		int dctTempResult = doctorTempDao.insertDctTemp(id);
		// Profile fields are copied into the temp row only when that insert reported at least one
		// row and the password was blank. model.getGender() must be non-null on this path because
		// its value is read.
		if (dctTempResult > 0 && useDefaultPwd)
		{
			doctorTempDao.updateRealName(id, model.getRealName());
			doctorTempDao.updateGender(id, String.valueOf(model.getGender().getValue()));
			doctorTempDao.updateBirthday(id,model.getBirthday());
			doctorTempDao.updateHospitalName(id, model.getHospitalName());
			doctorTempDao.updateDepatName(id, model.getHospitalDepartName());
			doctorTempDao.updateTitle(id, model.getTitle());
		}

		// Success returns the new id as the value, while the duplicate-phone path returns an empty
		// string with ERROR.
		return new ServiceResult<String>(id);
	}

	@Override
	public ServiceResult<Boolean> updateDoctor(Doctor doctor)
	{
		// This update and the single-field updates below return true whatever the dao does, so an
		// unknown id is not reported to the caller.
		doctorDao.updateDoctor(doctor);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Doctor> queryById(String id) {
		Doctor doctor = doctorDao.queryById(id);
		return new ServiceResult<Doctor>(doctor);
	}

	@Override
	public ServiceResult<Doctor> queryByXId(String xid) {
		Doctor doctor = doctorDao.queryByXId(xid);
		return new ServiceResult<Doctor>(doctor);
	}

	@Override
	public ServiceResult<Doctor> queryByPhone(String phone) {
		Doctor doctor = doctorDao.queryByPhone(phone);
		return new ServiceResult<Doctor>(doctor);
	}

	@Override
	public ServiceResult<List<Doctor>> queryDoctorList(List<String> ids)
	{
		List<Doctor> result = doctorDao.queryDoctorList(ids);
		return new ServiceResult<List<Doctor>>(result,ResultStatus.OK);
	}


	@Override
	public ServiceResult<Doctor> queryByPwd(String doctorId, String pwd) {
		// The plain password is wrapped and hashed exactly as in register, so the dao receives
		// only the hash and compares it with the stored one.
		pwd = SecurityHelper.md5(pwdSaltPrefix + pwd + pwdSaltSuffix);
		Doctor doctor = doctorDao.queryByPwd(doctorId, pwd);
		return new ServiceResult<Doctor>(doctor);
	}

	@Override
	public ServiceResult<Doctor> queryByMd5Value(String md5Value) {
		Doctor doctor = doctorDao.queryByMd5Value(md5Value);
		return new ServiceResult<Doctor>(doctor);
	}

	@Override
	public ServiceResult<Boolean> updateLoginInfo(String doctorId, int loginCount, int loginTryCount, String pushId) {
		// For a non-empty push id, cleanPushId runs on it first and updateLoginInfo then writes it
		// for this doctor. A null or empty push id skips the clearing step but is still passed to
		// updateLoginInfo.
		if (!StringUtils.isEmpty(pushId)) {
			doctorDao.cleanPushId(pushId);
		}
		doctorDao.updateLoginInfo(doctorId, loginCount, loginTryCount, pushId);
		return new ServiceResult<Boolean>(true);

	}

	@Override
	public ServiceResult<Boolean> updatePhone(String id, String phone) {
		// Any existing holder of the phone, including this same doctor, makes the call return
		// false with ERROR and leaves the record unchanged.
		Doctor isExistsDoctor = doctorDao.queryByPhone(phone);
		if (isExistsDoctor != null)
		{
			return new ServiceResult<Boolean>(false,ResultStatus.ERROR, "该手机号已注册。");
		}
		doctorDao.updatePhone(id, phone);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updatePwd(String id, String pwd) {
		// Hashing matches register and queryByPwd, so a password set here is accepted by
		// queryByPwd.
		pwd = SecurityHelper.md5(pwdSaltPrefix + pwd + pwdSaltSuffix);
		doctorDao.updatePassWord(id, pwd);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateEmail(String id, String email) {
		doctorDao.updateEmail(id, email);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateBlack(String id, Boolean isBlack) {
		doctorDao.updateIsBlack(id, isBlack);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateAvatar(String id, String avatar) {
		doctorDao.updateAvatar(id, avatar);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateName(String id, String name) {
		doctorDao.updateName(id, name);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateGender(String id, String gender) {
		doctorDao.updateGender(id, gender);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateBirthday(String doctorId, Date birthday) {
		doctorDao.updateBirthday(doctorId, birthday);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateCity(String id, String provinceId, String cityId, String districtId) {
		doctorDao.updateCity(id, provinceId, cityId, districtId);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateHospital(String id, String hospitalId, String hospitalName) {
		doctorDao.updateHospital(id, hospitalId, hospitalName);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateDept(String id, String deptId, String deptName) {
		doctorDao.updateDept(id, deptId, deptName);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateTitle(String id, String title) {
		doctorDao.updateTitle(id, title);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateDuty(String id, String duty) {
		doctorDao.updateDuty(id, duty);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateSchool(String id, String schoolId, String schoolName) {
		doctorDao.updateSchool(id, schoolId, schoolName);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateSchDepart(String id, String schDepartId, String schDepartName) {
		doctorDao.updateSchDepart(id, schDepartId, schDepartName);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateEduLevel(String id, String eduLevel) {
		doctorDao.updateEduLevel(id, eduLevel);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateSchTime(String id, String schTime) {
		Date date=null;
		// Only a non-blank four-character year is converted. For example, "2005" becomes
		// "2005-01-01" and then a Date. Any other length, such as "2005-09", or a blank value
		// leaves date null, and null is still written.
		if (StringUtils.isNotBlank(schTime)&&schTime.length()==4){
			schTime=schTime+"-01-01";
			date= DateFormartHelper.strToDateShort(schTime);
		}
		doctorDao.updateSchTime(id, date);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateIntroduction(String id, String introduction) {
		doctorDao.updateIntroduction(id, introduction);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateSpecialty(String id, String specialty) {
		doctorDao.updateSpecialty(id, specialty);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateProfessional(String id, String professional) {
		doctorDao.updateProfessional(id, professional);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateConsultCount(String id) {
		doctorDao.updateConsultCount(id);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateCertificate(String id, String imgName, String type) {
		// type must be non-null because equals is called on it. It is compared with each CertType
		// name in turn, and an unmatched type updates nothing yet still returns true.
		if (type.equals(CommonEnum.CertType.QUALIFICATION.toString())) {
			doctorDao.updateQualificationCert(id, imgName);
		}
		if (type.equals(CommonEnum.CertType.PRACTICE.toString())) {
			doctorDao.updatePracticeCert(id, imgName);
		}
		if (type.equals(CommonEnum.CertType.WORK.toString())) {
			doctorDao.updateWorkCert(id, imgName);
		}
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateAutoSignin(String id, int autoSignin) {
		doctorDao.updateAutoSignin(id, autoSignin);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updateDiagnosisPay(String id, BigDecimal diagnosispay) {
		doctorDao.updateDiagnosisPay(id, diagnosispay);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> updatePushId(String userId, String pushId)
	{
		// Unlike the other updates, this returns the dao's own boolean instead of a fixed true.
		boolean result = doctorDao.updatePushId(userId,pushId);
		return new ServiceResult<Boolean>(result);
	}



	@Override
	public ServiceResult<QueryResult<Doctor>> queryDoctorList(String loginname,
															  String idnumber, Date startDate, Date endDate,
															  int pageSize, int pageIndex, String tableOrderName,
															  String tableOrderSort) {

		QueryResult<Doctor> result=doctorDao.queryDoctorList(loginname,idnumber,startDate,
				endDate, pageSize, pageIndex, tableOrderName, tableOrderSort);
		// A null page becomes an ERROR result with a failure message. queryDoctorById,
		// queryDoctorByName and queryDoctorByMd5Value follow the same rule, while the remaining
		// queries wrap whatever the dao returns, null included.
		if (result != null) {
			return new ServiceResult<QueryResult<Doctor>>(result, ResultStatus.OK);
		} else {
			return new ServiceResult<QueryResult<Doctor>>(null, ResultStatus.ERROR, "获取数据失败");
		}
	}

	@Override
	public ServiceResult<Doctor> queryDoctorById(String id) {
		Doctor result=doctorDao.queryDoctorById(id);
		if (result != null) {
			return new ServiceResult<Doctor>(result, ResultStatus.OK);
		} else {
			return new ServiceResult<Doctor>(null, ResultStatus.ERROR, "获取数据失败");
		}
	}

	@Override
	public ServiceResult<List<Doctor>> queryDoctorByName(String name) {
		List<Doctor> result=doctorDao.queryDoctorByName(name);
		if (result != null) {
			return new ServiceResult<List<Doctor>>(result, ResultStatus.OK);
		} else {
			return new ServiceResult<List<Doctor>>(null, ResultStatus.ERROR, "获取数据失败");
		}
	}

	@Override
	public ServiceResult<Boolean> isAuthentication(String id) {
		Doctor model=doctorDao.queryById(id);
		if (model==null)
		{
			return new ServiceResult<Boolean>(false,ResultStatus.ERROR,"信息不存在");
		}
		// Only an authenStatus equal to the SUCCESS name counts as authenticated. An unknown id
		// gives false with ERROR, and any other status gives plain false. The status must be
		// non-null for an existing doctor, since equals is called on it.
		if(model.getAuthenStatus().equals(CommonEnum.AuthenStatus.SUCCESS.toString()))
		{
			return new ServiceResult<Boolean>(true);
		}
		else {
			return new ServiceResult<Boolean>(false);
		}
	}

	@Override
	public ServiceResult<Boolean> isExistIdNumber(String idNumber) {
		// The SUCCESS status name is passed to the dao as a second argument alongside the number.
		// isExistPracticeNum and isExistTitleNum pass it the same way.
		boolean isExist = doctorDao.isExistIdNumber(idNumber, CommonEnum.AuthenStatus.SUCCESS.toString());
		return new ServiceResult<Boolean>(isExist);
	}

	@Override
	public ServiceResult<Boolean> isExistPracticeNum(String practiceNum) {
		boolean isExist = doctorDao.isExistPracticeNum(practiceNum, CommonEnum.AuthenStatus.SUCCESS.toString());
		return new ServiceResult<Boolean>(isExist);
	}

	@Override
	public ServiceResult<Boolean> isExistTitleNum(String titleNum) {
		boolean isExist = doctorDao.isExistTitleNum(titleNum, CommonEnum.AuthenStatus.SUCCESS.toString());
		return new ServiceResult<Boolean>(isExist);
	}

	@Override
	public ServiceResult<List<Mentor>> queryDoctorGroup(String doctorId) {
		List<Mentor> result = doctorDao.queryDoctorGroup(doctorId);
		// Each mentor triggers one more queryDoctor call to fill its doctor list, so n mentors
		// cost n + 1 dao calls. A null or empty list is returned as is with OK.
		if (result != null && result.size() > 0) {
			for (Mentor item : result) {
				List<Doctor> doctorList = doctorDao.queryDoctor(item.getId());
				item.setDoctorList(doctorList);
			}
		}
		return new ServiceResult<List<Mentor>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<List<Doctor>> queryDoctorByHospitalId(String id) {
		List<Doctor> result = doctorDao.queryDoctorByHospitalId(id);
		return new ServiceResult<List<Doctor>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<QueryResult<Doctor>> queryInvitationDoctorList(String queryKey, String caseId, String subCaseId, String doctorId, int pageSize, int pageIndex) {
		QueryResult<Doctor> result = doctorDao.queryInvitationDoctorList(queryKey, caseId, subCaseId, doctorId, pageSize, pageIndex);
		return new ServiceResult<QueryResult<Doctor>>(result, ResultStatus.OK);
	}


	@Override
	public ServiceResult<List<ConsultationDoctorInfo>> queryConsultationDoctorList(String queryKey, String caseId, String subCaseId) {
		List<ConsultationDoctorInfo> result = doctorDao.queryConsultationDoctorList(queryKey, caseId, subCaseId);
		return new ServiceResult<List<ConsultationDoctorInfo>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<QueryResult<DoctorInfo>> queryDoctorByGroupId(String id, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort) {
		QueryResult<DoctorInfo> result = doctorDao.queryDoctorByGroupId(id, pageSize, pageIndex, tableOrderName, tableOrderSort);
		return new ServiceResult<QueryResult<DoctorInfo>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<QueryResult<DoctorInfo>> queryPrtnerDcts(String partnerId, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort) {
		QueryResult<DoctorInfo> result = doctorDao.queryPrtnerDcts(partnerId, pageSize, pageIndex, tableOrderName, tableOrderSort);
		return new ServiceResult<QueryResult<DoctorInfo>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<QueryResult<DoctorInfo>> queryDoctorSelList(String groupId, String loginname, String idnumber, String hosName, String provinceId, String cityId, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort) {
		QueryResult<DoctorInfo> result = doctorDao.queryDoctorSelList(groupId, loginname, idnumber,hosName,provinceId,cityId, pageSize, pageIndex, tableOrderName, tableOrderSort);
		return new ServiceResult<QueryResult<DoctorInfo>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<QueryResult<DoctorInfo>> queryPartnerDctSelList(String partnerId, String loginname, String idnumber, String hosName, String provinceId, String cityId, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort) {
		QueryResult<DoctorInfo> result = doctorDao.queryPartnerDctSelList(partnerId, loginname, idnumber,hosName,provinceId,cityId, pageSize, pageIndex, tableOrderName, tableOrderSort);
		return new ServiceResult<QueryResult<DoctorInfo>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<QueryResult<Doctor>> queryDoctorListByName(String queryKey, int pageSize, int pageIndex) {
		QueryResult<Doctor> result = doctorDao.queryDoctorListByName(queryKey, pageSize, pageIndex);
		return new ServiceResult<QueryResult<Doctor>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<Doctor> queryDoctorByMd5Value(String md5Value) {
		Doctor result = doctorDao.queryDoctorByMd5Value(md5Value);
		if (result != null) {
			return new ServiceResult<Doctor>(result, ResultStatus.OK);
		} else {
			return new ServiceResult<Doctor>(null, ResultStatus.ERROR, "获取数据失败");
		}
	}

	@Override
	public ServiceResult<Boolean> updateAuthStatus(Doctor model) {
		doctorDao.updateAuthStatus(model);
		return new ServiceResult<Boolean>(true);
	}

	/**
	 * Supplies the salt prefix and must be called before any hashing method runs. setPwdSaltSuffix
	 * below plays the same role for the suffix.
	 */
	public void setPwdSaltPrefix(String pwdSaltPrefix) {
		this.pwdSaltPrefix = pwdSaltPrefix;
	}

	public String getPwdSaltPrefix() {
		return pwdSaltPrefix;
	}

	public void setPwdSaltSuffix(String pwdSaltSuffix) {
		this.pwdSaltSuffix = pwdSaltSuffix;
	}

	public String getPwdSaltSuffix() {
		return pwdSaltSuffix;
	}

    /**
     * This method and the three after it wrap the dao result with the single-argument
     * ServiceResult constructor, so no null check or ERROR status is applied.
     */
    @Override
    public ServiceResult<List<Doctor>> slefDiagnisticDoctorInfo(String recepterId) {
        return new ServiceResult<List<Doctor>>(doctorDao.slefDiagnisticDoctorInfo(recepterId));
    }

    @Override
    public ServiceResult<QueryResult<ComplexDoctor>> getDoctorsByDiseaseId(String diseaseId, String isFamous, String searchText, int pageSize, int pageIndex) {
        return new ServiceResult<QueryResult<ComplexDoctor>>(doctorDao
				.getDoctorsByDiseaseId(diseaseId, searchText, pageSize, pageIndex));
    }

    @Override
    public ServiceResult<List<Doctor>> getDotorByDiseaseName(String diseaseName) {
        return new ServiceResult<List<Doctor>>(doctorDao.getDotorByDiseaseName(diseaseName));
    }

    @Override
    public ServiceResult<QueryResult<ComplexDoctor>> getDiseaseDcts(String diseaseId, String queryKey, int pageSize,
            int pageIndex) {
        return new ServiceResult<QueryResult<ComplexDoctor>>(doctorDao.getDiseaseDcts(diseaseId, queryKey, pageSize,
                pageIndex));
    }
}
