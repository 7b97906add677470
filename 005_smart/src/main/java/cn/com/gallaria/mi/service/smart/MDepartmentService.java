package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.DepartmentHasDoctor;
import cn.com.gallaria.mi.service.smart.dataObjects.HospDeptPartner;
import cn.com.gallaria.mi.service.smart.domain.DepartmentDoctor;
import cn.com.gallaria.mi.service.smart.domain.DepartmentPartner;
import cn.com.gallaria.mi.service.smart.domain.DepartmentTag;
import cn.com.gallaria.mi.service.smart.domain.Doctor;
import cn.com.gallaria.mi.service.smart.domain.MDepartment;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;
import java.util.Map;

/**
 * Department, department-doctor, partner and disease-link operations. Every query method is tagged
 * "slave" and every method that inserts, updates or deletes is tagged "master". New methods should
 * follow the same split.
 */
public interface MDepartmentService {
	/**
	 * 根据departmentId得到MDepartment
	 * 
	 * @param id
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<MDepartment> queryById(int id);

	/**
	 * 根据科室医生MD5，得到DepartmentHasDoctor
	 * 
	 * @param DeptDctMD5
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<DepartmentHasDoctor> queryDeptByDeptDctMd5(
			String DeptDctMD5);

	/**
	 * 根据与会诊平台关联的客户端医生id, 得到DepartmentDoctor
	 * 
	 * @param dctId
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<QueryResult<DepartmentDoctor>> queryDeptsByDctId(
			String from_mdeicalprovider_id, String dctId, int pageIndex,
			int pageSize);

	/**
	 * 根据科室id和医生id，得到DepartmentDoctor
	 * 
	 * @param deptId
	 * @param dctId
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<DepartmentDoctor> queryDeptDctByDeptDctId(int deptId,
			int dctId);

	/**
	 * 根据医生id，得到推荐科室
	 * 
	 * @param dctId
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<List<DepartmentDoctor>> queryHospitalDepartInfoByDctId(
			String dctId);

	/**
	 * 根据参数，分页得到医院和科室
	 * 
	 * @param cityId
	 * @param searchText
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<QueryResult<MDepartment>> queryHosDe(String cityId,
			String searchText, int pageSize, int pageIndex);

	/**
	 * 根据医生id，得到科室列表
	 * 
	 * @param dctId
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<List<MDepartment>> queryDeptsByDctId(
			String dctId);

	/**
	 * Takes a medical provider id and returns its entries as strings; read-only.
	 */
	@DataSource("slave")
	public ServiceResult<List<String>> queryDctsBymedicProvider(
			String medicalprovider_id);

	/**
	 * @category 根据医护云三甲医院id 查询所有的DctXid
	 * @param medicalProviderId
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<List<String>> queryDctXidListByMedicProvider(
			String medicalProviderId);

	/**
	 * @category 根据科室id获取科室标签列表
	 * @param departId
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<List<DepartmentTag>> queryDepartTagsByDepartId(
			int departId);

	/**
	 * 根据医生id，获取科室列表
	 * 
	 * @param doctor_id
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<List<Map<String, Object>>> queryDepartmentByDoctorId(
			Integer doctor_id);

	/**
	 * Single doctor looked up by phone; read-only.
	 */
	@DataSource("slave")
	public ServiceResult<Doctor> queryDoctorByPhone(String phone);

	@DataSource("slave")
	public ServiceResult<Doctor> queryDoctorByMd5value(String md5value);

	/**
	 * Repeating the call is allowed: if the department-doctor pair already exists, the result is
	 * true and no row is added. Each new row gets an md5 value derived from its generated id.
	 */
	@DataSource("master")
	public ServiceResult<Boolean> insertDepartmentHasDoctor(
			DepartmentHasDoctor departmentHasDoctor);

	/**
	 * Pairs that already exist are skipped. If every pair already exists, the result is true
	 * without any insert.
	 */
	@DataSource("master")
	public ServiceResult<Boolean> insertDepartmentHasDoctors(
			List<DepartmentHasDoctor> departmentHasDoctors);

	/**
	 * @param departmentHasDoctor
	 * @Category 删除科室科室医生关联表中一条记录
	 * @return
	 */
	@DataSource("master")
	public ServiceResult<Boolean> delDepartmentHasDoctor(
			DepartmentHasDoctor departmentHasDoctor);

	/**
	 * @param departmentHasDoctorlist
	 * @Category 批量删除科室医生关联
	 * @return
	 */
	@DataSource("master")
	public ServiceResult<Boolean> batchDelDeptDoc(
			List<DepartmentHasDoctor> departmentHasDoctorlist);

	/**
	 * @param departmentId
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<MDepartment> queryDepartmentById(
			Integer departmentId);

	/**
	 * 根据医生id，获取所有科室合作列表
	 * 
	 * @param doctorId
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<List<Map<String, Object>>> querydepartmentPartnerByDocId(
			Integer doctorId);

	/**
	 * 根据departmentId doctorId 判断科室医生关联表是否存在
	 * 
	 * @param departmentId
	 * @param doctorId
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<Integer> isExistDepartmentHasDoctor(
			Integer departmentId, Integer doctorId);

	/**
	 * 根据deptId，查询已合作科室
	 * 
	 * @param deptId
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<List<HospDeptPartner>> queryHospDeptPartnerByDeptIdForPartnerList(
			int deptId);

	/**
	 * 根据deptId，查询新合作科室列表
	 * 
	 * @param deptId
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<List<HospDeptPartner>> queryHospDeptPartnerByDeptIdForNewPartnerList(
			int deptId);

	/**
	 * 添加科室合作
	 * 
	 * @param departmentPartner
	 * @return
	 */
	@DataSource("master")
	public ServiceResult<Integer> addDeptPartner(
			DepartmentPartner departmentPartner);

	/**
	 * @param deptPartnerId
	 * @return
	 */
	@DataSource("master")
	public ServiceResult<Boolean> deleteDeptPartner(int deptPartnerId);

	/**
	 * 通过医院解决新的合作申请
	 * 
	 * @param deptPartnerId
	 * @return
	 */
	@DataSource("master")
	public ServiceResult<Boolean> updateDeptPartnerFromDeptAccept(
			int deptPartnerId, int fromApproverId, String status);

	/**
	 * 通过聘请合作医生解决 新的合作申请
	 * 
	 * @param deptPartnerId
	 * @return
	 */
	@DataSource("master")
	public ServiceResult<Boolean> updateDeptPartnerToDeptAccept(
			int deptPartnerId, int toApproverId, String status);

	/**
	 * 根据科室合作id 查询科室合作信息
	 * 
	 * @param deptDctId
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<HospDeptPartner> queryHospDeptPartnerByDeptPartnerId(
			int deptDctId);

	/**
	 * 通过 deptId1(from_dept_id) 和 deptId2(to_dept_id) 确定是否科室合作关系存在
	 * 
	 * @param deptId1
	 * @param deptId2
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<Boolean> isDepartmentPartnerExist(
			int deptId1, int deptId2);

	/**
	 * 通过deptId 查询科室主任
	 * 
	 * @param deptId
	 * @return
	 */
	@DataSource("slave")
	public ServiceResult<List<Doctor>> queryMasterIdNameXidByDeptId(
			int deptId);

	/**
	 * Fails with false and an ERROR status when the department already has this disease.
	 */
	@DataSource("master")
	public ServiceResult<Boolean> addDepartmentDisease(String departId, String diseaseId);

	/**
	 * Fails with false and an ERROR status when the department does not have this disease.
	 */
	@DataSource("master")
	public ServiceResult<Boolean> deleteDepartmentDisease(String departId, String diseaseId);

	/**
	 * Disease ids already linked to the department are dropped first. The result is the count the
	 * DAO returns, or 0 with an OK status when nothing is left to add.
	 */
	@DataSource("master")
	public ServiceResult<Integer> batchAddDepartmentDiseases(String[] diseaseIds, String departId);

	/**
	 * Ids are passed straight to the DAO with no existence check.
	 */
	@DataSource("master")
	public ServiceResult<Boolean> batchDeleteDepartmentDiseases(String[] diseaseIds, String departId);

}
