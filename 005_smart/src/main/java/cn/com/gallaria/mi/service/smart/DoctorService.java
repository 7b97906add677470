package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.ComplexDoctor;
import cn.com.gallaria.mi.service.smart.dataObjects.ConsultationDoctorInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.DoctorInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.Mentor;
import cn.com.gallaria.mi.service.smart.domain.Doctor;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Description: doctor操作 <br>
 *
 */
public interface DoctorService {

	/**
	 * 注册
	 * 
	 * @param doctor
	 * @return 返回新注册的医生id
	 */
	@DataSource("master")
	ServiceResult<String> register(Doctor doctor);

	/**
	 * 修改用户信息
	 * 
	 * @param doctor
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateDoctor(Doctor doctor);

	/**
	 * Reads in this interface carry the "slave" key and writes the "master" key. A new method
	 * should take the key that matches whether it changes data.
	 */
	@DataSource("slave")
	ServiceResult<Doctor> queryById(String id);
	
	@DataSource("slave")
	ServiceResult<Doctor> queryByXId(String xId);

	@DataSource("slave")
	ServiceResult<Doctor> queryByPhone(String phone);

	/**
	 * Overload of the paged queryDoctorList. This one takes a list of ids and returns a plain list
	 * with no paging or ordering.
	 */
	@DataSource("slave")
	ServiceResult<List<Doctor>> queryDoctorList(List<String> ids);
	
	@DataSource("slave")
	ServiceResult<Doctor> queryByPwd(String phone, String pwd);

	@DataSource("slave")
	ServiceResult<Doctor> queryByMd5Value(String md5Value);

	@DataSource("master")
	ServiceResult<Boolean> updateEmail(String doctorId, String email);

	/**
	 * 更新登录信息
	 * 
	 * @param id
	 * @param loginStatus
	 * @param loginCount
	 * @param lastLoginIp
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateLoginInfo(String id, int loginStatus, int loginCount, String lastLoginIp);

	/**
	 * 更新头像
	 * 
	 * @param id
	 * @param avatar
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateAvatar(String id, String avatar);

	/**
	 * 更新姓名
	 * 
	 * @param id
	 * @param name
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateName(String id, String name);

	/**
	 * 更新性别
	 * 
	 * @param id
	 * @param gender
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateGender(String id, String gender);

	/**
	 * 更新出生日期
	 * 
	 * @param id
	 * @param birthday
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateBirthday(String id, Date birthday);

	/**
	 * 更新手机号
	 * 
	 * @param id
	 * @param phone
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updatePhone(String id, String phone);

	/**
	 * 更新省,市,区
	 * 
	 * @param id
	 * @param province
	 * @param city
	 * @param district
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateCity(String id, String province, String city, String district);

	/**
	 * 更新医院
	 * 
	 * @param id
	 * @param hospitalId
	 * @param hospitalName
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateHospital(String id, String hospitalId, String hospitalName);

	/**
	 * 更新科室
	 * 
	 * @param id
	 * @param deptId
	 * @param deptName
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateDept(String id, String deptId, String deptName);

	/**
	 * 更新职称
	 * 
	 * @param id
	 * @param title
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateTitle(String id, String title);

	/**
	 * 更新职务
	 * 
	 * @param id
	 * @param duty
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateDuty(String id, String duty);

	/**
	 * 更新学校
	 * 
	 * @param id
	 * @param schoolId
	 * @param schoolName
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateSchool(String id, String schoolId, String schoolName);

	/**
	 * 更新院系
	 * 
	 * @param id
	 * @param schDepartId
	 * @param schDepartName
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateSchDepart(String id, String schDepartId, String schDepartName);

	/**
	 * 更新学历
	 * 
	 * @param id
	 * @param eduLevel
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateEduLevel(String id, String eduLevel);

	/**
	 * 更新毕业时间
	 * 
	 * @param id
	 * @param schTime
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateSchTime(String id, String schTime);

	/**
	 * 更新简介
	 * 
	 * @param id
	 * @param introduction
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateIntroduction(String id, String introduction);

	/**
	 * 更新擅长
	 * 
	 * @param id
	 * @param specialty
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateSpecialty(String id, String specialty);

	/**
	 * 更新专业领域
	 * 
	 * @param id
	 * @param professional
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateProfessional(String id, String professional);

	/**
	 * 更新密码
	 * 
	 * @param id
	 * @param pwd
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updatePwd(String id, String pwd);

	/**
	 * 更新专家黑名单
	 * 
	 * @param id
	 * @param black
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateBlack(String id, Boolean black);

	/**
	 * 更新证件类型，证件号码
	 * 
	 * @param id
	 * @param certificateType
	 * @param certificateNumber
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateCertificate(String id, String certificateType, String certificateNumber);

	/**
	 * 更新问诊费
	 * 
	 * @param id
	 * @param diagnosisPay
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateDiagnosisPay(String id, BigDecimal diagnosisPay);

	/**
	 * 更新推送id
	 * 
	 * @param id
	 * @param pushId
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updatePushId(String id, String pushId);

	/**
	 * 自动签到设置
	 * 
	 * @param id
	 * @param autoSignin
	 * @return
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateAutoSignin(String id, int autoSignin);

	/**
	 * 获取医生列表
	 * 
	 * @param name
	 * @param code
	 * @param startDate
	 * @param endDate
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	@DataSource("slave")
	ServiceResult<QueryResult<Doctor>> queryDoctorList(String name, String code, Date startDate, Date endDate, int pageSize, int pageIndex, String orderName, String orderSort);

	/**
	 * Separate from queryById, though both take an id and return a single Doctor.
	 */
	@DataSource("slave")
	ServiceResult<Doctor> queryDoctorById(String id);

	@DataSource("slave")
	ServiceResult<List<Doctor>> queryDoctorByName(String searchName);

	/**
	 * 判断医生是否认证
	 * 
	 * @param doctorId
	 * @return
	 */
	@DataSource("slave")
	ServiceResult<Boolean> isAuthentication(String doctorId);

	/**
	 * Marked "master" because it changes the stored count, though it takes only the id.
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateConsultCount(String id);

	/**
	 * The three isExist checks below each return a Boolean for one identifying number. They carry
	 * the "slave" key like the other reads.
	 */
	@DataSource("slave")
	ServiceResult<Boolean> isExistIdNumber(String idNumber);

	@DataSource("slave")
	ServiceResult<Boolean> isExistPracticeNum(String practiceNum);

	@DataSource("slave")
	ServiceResult<Boolean> isExistTitleNum(String titleNum);

	/**
	 * 查询医生所属组列表
	 * 
	 * @param doctorId
	 * @return
	 */
	@DataSource("slave")
	ServiceResult<List<Mentor>> queryDoctorGroup(String doctorId);

	/**
	 * 根据医院id查询相似医生
	 * 
	 * @param hospitalId
	 * @return
	 */
	@DataSource("slave")
	ServiceResult<List<Doctor>> queryDoctorByHospitalId(String hospitalId);

	/**
	 * 邀请有偿会诊-查询医生列表
	 * 
	 * @param name
	 * @param hospitalId
	 * @param deptId
	 * @param title
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	@DataSource("slave")
	ServiceResult<QueryResult<Doctor>> queryInvitationDoctorList(String name, String hospitalId, String deptId, String title, int pageSize, int pageIndex);

	/**
	 * 申请会诊-医生列表-查询
	 * 
	 * @param doctorId
	 * @param deptName
	 * @param hospitalName
	 * @return
	 */
	@DataSource("slave")
	ServiceResult<List<ConsultationDoctorInfo>> queryConsultationDoctorList(String doctorId, String deptName, String hospitalName);

	/**
	 * 根据请求的groupID返回对应的医生
	 * 
	 * @param groupId
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	@DataSource("slave")
	ServiceResult<QueryResult<DoctorInfo>> queryDoctorByGroupId(String groupId, int pageSize, int pageIndex,String tableOrderName,String tableOrderSort);

	/**
	 * 医生选会诊专家
	 * 
	 * @param deptId
	 * @param hospitalId
	 * @param groupId
	 * @param title
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	@DataSource("slave")
	ServiceResult<QueryResult<DoctorInfo>> queryDoctorSelList(String name, String hospitalId, String deptId, String groupId, String groupName, String title, int pageSize, int pageIndex,String tableOrderName,String tableOrderSort);

	/**
	 * 
	 * @param name
	 * @param deptId
	 * @param hospitalId
	 * @param title
	 * @param groupId
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	@DataSource("slave")
	ServiceResult<QueryResult<DoctorInfo>> queryPartnerDctSelList(String name, String hospitalId, String deptId, String groupId, String groupName, String title, int pageSize, int pageIndex,String tableOrderName,String tableOrderSort);

	/**
	 * 根据姓名模糊查询医生
	 * 
	 * @param name
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	@DataSource("slave")
	ServiceResult<QueryResult<Doctor>> queryDoctorListByName(String name, int pageSize, int pageIndex);


	/**
	 * Separate from queryByMd5Value, though both take the same argument and return a single
	 * Doctor.
	 */
	@DataSource("slave")
	ServiceResult<Doctor> queryDoctorByMd5Value(String md5Value);

	ServiceResult<Boolean> updateAuthStatus(Doctor doctor);

	/**
	 * 查询伙伴专家
	 * 
	 * @param doctorId
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	@DataSource("slave")
	ServiceResult<QueryResult<DoctorInfo>> queryPrtnerDcts(String doctorId, int pageSize, int pageIndex, String orderName, String orderSort);

	/**
	 * 根据疾病ID查询
	 *
	 * @param diseaseUrl
	 * @return
	 */
	@DataSource("slave")
	ServiceResult<List<Doctor>> slefDiagnisticDoctorInfo(String diseaseUrl);

	/**
	 * Paged like the other QueryResult queries, with the source doctor passed alongside the
	 * disease and province filters.
	 */
	@DataSource("slave")
	ServiceResult<QueryResult<ComplexDoctor>> getDoctorsByDiseaseId(String sourceDoctorId, String diseaseId,
			String province, int pageSize, int pageIndex);

	/**
	 * 根据疾病查名称询医生
	 * 
	 * @param diseaseName
	 * @return
	 */
	@DataSource("slave")
	ServiceResult<List<Doctor>> getDotorByDiseaseName(String diseaseName);

	/**
	 * Same result type and paging as getDoctorsByDiseaseId, but filtered by a free search string
	 * instead of a disease id and province.
	 */
	@DataSource("slave")
	ServiceResult<QueryResult<ComplexDoctor>> getDiseaseDcts(String sourceDoctorId, String search, int pageSize,
			int pageIndex);
}
