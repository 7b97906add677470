/*
 * Declares the doctor-group operations: listing and searching groups, reading one group with its
 * details, creating, updating and deleting groups, managing the departments that groups belong to,
 * and adding or removing the links between doctors and groups. Several searches come in two forms:
 * a paged one that takes a page number and size, and sometimes a sort column and direction, and an
 * unpaged one with the same filters. Methods that change data are marked with the "master" data
 * source and the rest with "slave".
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.DoctorGroupDepartInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.DoctorGroupInfo;
import cn.com.gallaria.mi.service.smart.domain.DoctorGroup;
import cn.com.gallaria.mi.service.smart.domain.DoctorGroupDepart;
import cn.com.gallaria.mi.service.smart.domain.DoctorGroupRelation;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;

public interface DoctorGroupService{
	@DataSource(value = "slave")
	public ServiceResult<List<DoctorGroup>> queryAllDoctorGroup();

	@DataSource(value = "slave")
	public ServiceResult<List<DoctorGroup>> queryGroupByDoctorId(String doctorId);

	@DataSource(value = "slave")
	public ServiceResult<List<DoctorGroup>> queryDoctorGroupList(String name,String groupType,String groupDuty, String groupDepart,
			int currPage, int pageSize);

	/**
	 * Same filters as the paged overload, without page arguments.
	 */
	@DataSource(value = "slave")
	public ServiceResult<List<DoctorGroup>> queryDoctorGroupList(String name,String groupType,String groupDuty, String groupDepart);

	/**
	 * Takes a list of group ids and returns the matching groups.
	 */
	@DataSource(value = "slave")
	public ServiceResult<List<DoctorGroup>> queryFavoritesGroupList(List<String> groupId);

	@DataSource(value = "slave")
	public ServiceResult<DoctorGroupInfo> queryDoctorGroupByID(String groupId);

	@DataSource(value = "slave")
	public ServiceResult<String> queryName(String groupId);
	
	/**
	 * Takes groupDepart before groupDuty, the reverse of the queryDoctorGroupList overloads, so
	 * callers must watch the argument order.
	 */
	@DataSource(value = "slave")
	public ServiceResult<QueryResult<DoctorGroupInfo>> getDoctorGroupList(String name,String groupType,String groupDepart,String groupDuty,int currPage, int pageSize,String orderName,String orderSort);
	/**
	 * Adds a doctor-name filter and sort arguments, and returns a QueryResult of DoctorGroupInfo
	 * instead of a plain list.
	 */
	@DataSource(value = "slave")
	public ServiceResult<QueryResult<DoctorGroupInfo>> queryDoctorGroupList(String name,String groupType,String groupDuty, String groupDepart,String doctorName,int currPage, int pageSize,String orderName,String orderSort);

	@DataSource(value = "master")
	public ServiceResult<Boolean> insert(DoctorGroup doctorGroup);

	@DataSource(value = "master")
	public ServiceResult<Boolean> update(DoctorGroup doctorGroup);

	@DataSource(value = "master")
	public ServiceResult<Boolean> delDoctorGroup(String groupId);

	@DataSource(value = "slave")
	public ServiceResult<List<DoctorGroupInfo>> queryDoctorGroup(String doctorId);

	@DataSource(value = "slave")
	public ServiceResult<String> queryGroupDeptName(String groupId);

	@DataSource(value = "master")
	public ServiceResult<Boolean> insertGroupDepart(DoctorGroupDepart groupDepart);

	@DataSource(value = "master")
	public ServiceResult<Boolean> updateGroupDepart(DoctorGroupDepart groupDepart);

	@DataSource(value = "master")
	public ServiceResult<Boolean> delGroupDepart(String groupDepartId);

	@DataSource(value = "slave")
	public ServiceResult<DoctorGroupDepartInfo> queryGroupDepartById(String groupDepartId);

	@DataSource(value = "slave")
	public ServiceResult<QueryResult<DoctorGroupDepartInfo>> queryGroupDepartList(
			String departName, String deptDuty, int curPage, int pagesize,
			String orderName, String orderSort);

	/**
	 * Unpaged form of the department search above, with no sort arguments.
	 */
	@DataSource(value = "slave")
	public ServiceResult<List<DoctorGroupDepartInfo>> queryGroupDepartList(String departName, String deptDuty);

	/**
	 * Takes a whole list of doctor-group links in one call.
	 */
	@DataSource(value = "master")
	public ServiceResult<Boolean> insertDoctorGroupRelation(List<DoctorGroupRelation> list);

	/**
	 * Removes doctor-group links by group id only.
	 */
	@DataSource(value = "master")
	public ServiceResult<Boolean> delDoctorGroupRelation(String groupId);
}
