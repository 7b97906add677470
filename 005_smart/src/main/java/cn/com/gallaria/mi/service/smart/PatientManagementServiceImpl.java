/*
 * Implements the patient-management service by passing each call to PatientManagementDao or, for
 * grouped-patient lists, to MRecordDao, and wrapping the DAO result in a ServiceResult. Most
 * queries turn a null DAO result into an ERROR status with a message and otherwise return OK.
 * Write methods map the DAO's boolean to true or to an ERROR result. Deleting a group makes two
 * DAO calls in a fixed order, and getGroupPatients picks one of three record queries from the
 * group id.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.MRecordDao;
import cn.com.gallaria.mi.service.smart.dao.PatientManagementDao;
import cn.com.gallaria.mi.service.smart.dataObjects.DoctorVo;
import cn.com.gallaria.mi.service.smart.dataObjects.MedicalProviderInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.PatientForGroupInfo;
import cn.com.gallaria.mi.service.smart.domain.Groups;
import cn.com.gallaria.mi.service.smart.domain.Patients;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class PatientManagementServiceImpl implements PatientManagementService{
	/**
	 * Serves every method except getGroupPatients.
	 */
	@Autowired
	private PatientManagementDao patientManagementDao;
	
	/**
	 * Used only by getGroupPatients.
	 */
	@Autowired
	private MRecordDao mRecordDao;
	
	/**
	 * 根据医生id查询所在科室以及所在医院的id和名字
	 */
	@Override
	public ServiceResult<MedicalProviderInfo> selectDeptnoHospotal(String doct_id) {
		// No null check, unlike the other queries: a doctor that is not found gives a result
		// wrapping null with no error status.
		MedicalProviderInfo result=patientManagementDao.queryMedicalProvider(doct_id);
		return new ServiceResult<MedicalProviderInfo>(result);
	}
	@Override
	public ServiceResult<List<DoctorVo>> querryAllDoctorService(String dept_id) {
		List<DoctorVo> result=patientManagementDao.querryAllDoctor(dept_id);
		// Only null becomes ERROR; an empty list is returned with OK. The other list and count
		// queries below follow the same rule.
		if(result!=null){
		return new ServiceResult<List<DoctorVo>>(result,ResultStatus.OK);
		}else{
		return new ServiceResult<List<DoctorVo>>(null,ResultStatus.ERROR,"获取数据失败");
		}
	}
	@Override
	public ServiceResult<List<Patients>> queryAllPatientsService(String doct_id) {
		List<Patients> result=patientManagementDao.queryAllPatients(doct_id);
		if(result!=null){
		return new ServiceResult<List<Patients>>(result,ResultStatus.OK);
		}else{
		return new ServiceResult<List<Patients>>(null,ResultStatus.ERROR,"获取数据失败");
		}
	}
	
	/**
	 * 查询某医生某科室下所有分组的病人
	 */
	@Override
	public ServiceResult<List<Patients>> queryDeptpationsService(String doct_id,String dept_id) {
		List<Patients> result=patientManagementDao.queryDeptpations(doct_id, dept_id);
		if(result!=null){
		return new ServiceResult<List<Patients>>(result,ResultStatus.OK);
		}else{
		return new ServiceResult<List<Patients>>(null,ResultStatus.ERROR,"获取数据失败");
		}
	}
	@Override
	public ServiceResult<List<Groups>> queryDeptnoGroupsService(String dep_id) {
		List<Groups> result=patientManagementDao.queryDeptnoGroups(dep_id);
		if(result!=null){
		return new ServiceResult<List<Groups>>(result,ResultStatus.OK);
		}else{
		return new ServiceResult<List<Groups>>(null,ResultStatus.ERROR,"获取数据失败");
		}
	}
	/**
	 * 1.转移出分组 将group_id置为0
	 * 2.删除该groups值
	 */
	@Override
	public ServiceResult<Boolean> deleteDepartGroupsService(String group_id) {
		   // Its return value is not checked. If deleteDeptGroup then returns false, the result
		   // reports failure even though this first step has already run.
		   patientManagementDao.deleteGroup(group_id);
		   boolean flag=patientManagementDao.deleteDeptGroup(group_id);
		   if(flag==false){
		   return new ServiceResult<Boolean>(false,ResultStatus.ERROR,"删除失败。");
		   }else{
		   return new ServiceResult<Boolean>(true);
		   }
	}
	
	/**
	 * 在分组管理界面，进行添加分组的操作
	 */
	@Override
	public ServiceResult<Boolean> insertGroupsService(String depart_id,
			String name, String icon,String order_num) {
		  // The creation time comes from the server clock when the call is made and is passed to
		  // the DAO; callers cannot supply it.
		  Date createtime=new Date();
		 boolean issuccess= patientManagementDao.insertGroups(depart_id, name, icon, order_num,createtime);
		if(issuccess){
			return new ServiceResult<Boolean>(true);
		}else{
			return new ServiceResult<Boolean>(false,ResultStatus.ERROR,"添加分组失败。");
		}
	}
	/**
	 * 编辑已经存在的某一个组的信息
	 */
	@Override
	public ServiceResult<Boolean> insertEditGroupsService(String group_id,
			String group_name, String imgurl) {
		  // The DAO's argument order differs from this method's: name, then image url, then group
		  // id.
		  boolean issuccess= patientManagementDao.insertEditGroups(group_name,imgurl,group_id);
		  if(issuccess){
				return new ServiceResult<Boolean>(true);
			}else{
				return new ServiceResult<Boolean>(false,ResultStatus.ERROR,"编辑分组失败。");
			}
	}
	/**
	 * 在选择病人手动分组的界面中，查询当前医生所属科室下全部分组及其对应患者
	 */
	@Override
	public ServiceResult<List<Groups>> selectPatinetsGroupService(
			String medicalprovider_id) {
		
		    // Calls the same DAO query as queryDeptnoGroupsService, passing medicalprovider_id
		    // where that method passes a department id, so both return the same list for the same
		    // id.
		    List<Groups> result=patientManagementDao.queryDeptnoGroups(medicalprovider_id);
			if(result!=null){
			return new ServiceResult<List<Groups>>(result,ResultStatus.OK);
			}else{
			return new ServiceResult<List<Groups>>(null,ResultStatus.ERROR,"获取数据失败");
		
		}
		
	}
	@Override
	public ServiceResult<Boolean> updateGroupNoService(String group_id,String record_id) { 
	   // A false from the DAO becomes an ERROR result; true becomes a plain true.
	   boolean issuccess= patientManagementDao.updateGroupNo(group_id,record_id);
		if(issuccess){
		return new ServiceResult<Boolean>(true);
		}else{
		return new ServiceResult<Boolean>(false,ResultStatus.ERROR,"归组失败。");
		}
	}
	@Override
	public ServiceResult<List<Patients>> selectPatientsByName(String patientName) {
		List<Patients> result=patientManagementDao.querryByPatientname(patientName);
		if(result!=null){
		return new ServiceResult<List<Patients>>(result,ResultStatus.OK);
		}else{
			return new ServiceResult<List<Patients>>(null,ResultStatus.ERROR,"数据查询失败");
		}
	}
	
	/**
	 * 预约统计模块
	 */
	@Override
	public ServiceResult<String> selectAllInforService(String dept_id) {
		// The DAO returns counts as strings, and only null counts as failure, so a count of "0"
		// still returns OK.
		String result=patientManagementDao.selectDeptAppConut(dept_id);
		if(result!=null){
		return new ServiceResult<String>(result,ResultStatus.OK);
		}else{
			return new ServiceResult<String>(null,ResultStatus.ERROR,"获取总预约人数失败");
		}
	}
	@Override
	public ServiceResult<List<String>> selectDeptIdService(String doct_id) {
		List<String> result=patientManagementDao.selectDoctorDeptId(doct_id);
		if(result!=null){
		return new ServiceResult<List<String>>(result,ResultStatus.OK);
		}else{
			return new ServiceResult<List<String>>(null,ResultStatus.ERROR,"获取部门id集合失败");
		}
	}
	@Override
	public ServiceResult<String> selectDoctorAppCountService(String doct_id,
			String dept_id) {
		String result=patientManagementDao.selectDoctorAppCount(doct_id, dept_id);
		if(result!=null){
		return new ServiceResult<String>(result,ResultStatus.OK);
		}else{
			return new ServiceResult<String>(null,ResultStatus.ERROR,"获取医生病人数失败");
		}
	}
	@Override
	public ServiceResult<String> selectGroupAppcountService(String dept_id,
			String group_id) {
		String result=patientManagementDao.selectGroupAppCount(dept_id, group_id);
		if(result!=null){
		return new ServiceResult<String>(result,ResultStatus.OK);
		}else{
			return new ServiceResult<String>(null,ResultStatus.ERROR,"获取组病人数失败");
		}
	}
	@Override
	public ServiceResult<String> selectAllGroupCountService(String dept_id) {
		String result=patientManagementDao.selectAllGroupAppCount(dept_id);
		if(result!=null){
		return new ServiceResult<String>(result,ResultStatus.OK);
		}else{
			return new ServiceResult<String>(null,ResultStatus.ERROR,"获取所有病人数失败");
		}
	}
	@Override
	public ServiceResult<String> selectUngroupCountService(
			String medicalprovider_id) {
		String result=patientManagementDao.selectUngroupCount(medicalprovider_id);
		if(result!=null){
		return new ServiceResult<String>(result,ResultStatus.OK);
		}else{
			return new ServiceResult<String>(null,ResultStatus.ERROR,"获取未归组病人数失败");
		}
	}
	@Override
	public ServiceResult<String> insertGroupGetId(String depart_id, String name,String icon) {
		// Its return value is discarded, and the insert below uses the department id as given.
		patientManagementDao.selectMedicalProviderId(depart_id);
		// Every group made here gets order number "1", unlike insertGroupsService, where the
		// caller supplies it.
		String order_num="1";
		 Date	 date=new Date();
		  // The int returned by insertgroup becomes the string result; for example, 42 becomes
		  // "42".
		  int id=patientManagementDao.insertgroup(depart_id, name, icon, order_num,date);
		  return new ServiceResult<String>(String.valueOf(id));
	}
	@Override
	public ServiceResult<Boolean> updateOtherGroupIdService(String group_id,String record_id) {
		   // Same mapping as updateGroupNoService, and the same failure message, but a different
		   // DAO update.
		   boolean issuccess= patientManagementDao.updateOtherGroupId(group_id,record_id);
			if(issuccess){
			return new ServiceResult<Boolean>(true);
			}else{
			return new ServiceResult<Boolean>(false,ResultStatus.ERROR,"归组失败。");
			}
		
	}
	@Override
	public ServiceResult<List<PatientForGroupInfo>> getGroupPatients(int deptId, int groupId,String key) {
		// The group id chooses the query: 0 calls queryUnGroupsPatients, -1 calls
		// queryAllGroupsPatients, and any other value calls queryGroupsPatients, so groupId 7
		// gives queryGroupsPatients(deptId, 7, key). None of the three branches turns a null
		// result into ERROR.
		if(groupId==0){
			return new ServiceResult<List<PatientForGroupInfo>>(mRecordDao.queryUnGroupsPatients(deptId,key));
		}else if(groupId==-1){
			return new ServiceResult<List<PatientForGroupInfo>>(mRecordDao.queryAllGroupsPatients(deptId,key));
		}else{
			return new ServiceResult<List<PatientForGroupInfo>>(mRecordDao.queryGroupsPatients(deptId, groupId, key));
		}
	}
	 
	
}
