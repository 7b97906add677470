/*
 * Defines the service for a doctor's patient management: finding a doctor's department and
 * hospital, listing doctors, patients and patient groups, creating, editing and deleting groups,
 * assigning records to groups, and counting appointments by department, doctor and group. Each
 * method is tagged master or slave through the DataSource annotation. Every method that creates,
 * edits, deletes or reassigns is tagged master, and so is selectPatinetsGroupService. Every other
 * query is tagged slave.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.DoctorVo;
import cn.com.gallaria.mi.service.smart.dataObjects.MedicalProviderInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.PatientForGroupInfo;
import cn.com.gallaria.mi.service.smart.domain.Groups;
import cn.com.gallaria.mi.service.smart.domain.Patients;

import java.util.List;

public interface PatientManagementService {
	/**
	 * 根据医生id查询所在科室以及所在医院的id和名字
	 *
	 */
	@DataSource("slave")
	ServiceResult<MedicalProviderInfo> selectDeptnoHospotal(String doct_id); 
	@DataSource("slave")
	ServiceResult<List<DoctorVo>> querryAllDoctorService(String dept_id);
	@DataSource("slave")
	ServiceResult<List<Patients>> queryAllPatientsService(String doct_id);
	@DataSource("slave")
	ServiceResult<List<Patients>> queryDeptpationsService(String doct_id,String dept_id);
	@DataSource("slave")
	ServiceResult<List<Groups>> queryDeptnoGroupsService(String dept_id);
	/**
	 * groupId 0 asks for ungrouped patients, -1 for the all-groups query, and any other value for
	 * that one group; key is passed to each query.
	 */
	@DataSource("slave")
	ServiceResult<List<PatientForGroupInfo>> getGroupPatients(int deptId,int groupId,String key);
	/**
	 * Runs two deletions in order, and only the second decides the outcome.
	 */
	@DataSource("master")
	ServiceResult<Boolean> deleteDepartGroupsService(String group_id); 
	@DataSource("master")
	//在分组管理界面，进行添加分组的操作
	ServiceResult<Boolean> insertGroupsService(String depart_id,String name, String icon,String order_num); 
	@DataSource("master")
	ServiceResult<Boolean> insertEditGroupsService(String group_id,String group_name,String imgurl); 
	/**
	 * A read tagged master, unlike the other group queries.
	 */
	@DataSource("master")
	ServiceResult<List<Groups>> selectPatinetsGroupService(String medicalprovider_id);
	/**
	 * Takes the group id first, then the record id.
	 */
	@DataSource("master")
	ServiceResult<Boolean> updateGroupNoService(String group_id,String record_id);
	@DataSource("slave")
	ServiceResult<List<Patients>>selectPatientsByName(String patientName);
	//预约统计函数
	@DataSource("slave")
	ServiceResult<String>selectAllInforService(String dept_id);
	/**
	 * One doctor may map to several department ids, hence the list.
	 */
	@DataSource("slave")
	ServiceResult<List<String>>selectDeptIdService(String doct_id);
	@DataSource("slave")
	ServiceResult<String>selectDoctorAppCountService(String doct_id,String dept_id);
	@DataSource("slave")
	ServiceResult<String>selectGroupAppcountService(String dept_id,String group_id);
	@DataSource("slave")
	ServiceResult<String>selectAllGroupCountService(String dept_id);
	@DataSource("slave")
	ServiceResult<String>selectUngroupCountService(String medicalprovider_id);
	/**
	 * Returns the inserted group's int id as a string, and always creates the group with order
	 * number "1".
	 */
	@DataSource("master")
	ServiceResult<String> insertGroupGetId(String depart_id, String name, String icon);
	@DataSource("master")
	ServiceResult<Boolean> updateOtherGroupIdService(String group_id,String record_id);
}
