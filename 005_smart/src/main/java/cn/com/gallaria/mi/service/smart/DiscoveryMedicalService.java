/*
 * Declares two paged department searches, one returning MDepartment rows and one returning
 * DeptDoctor rows, both tagged "slave".
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.DeptDoctor;
import cn.com.gallaria.mi.service.smart.domain.MDepartment;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

public interface DiscoveryMedicalService {
	
	@DataSource("slave")
	public ServiceResult<QueryResult<MDepartment>> selectDeptHospitalService(
			String deptName, int pageIndex,int pageSize);
	
	/**
	 * The implementation names the first argument deptId and passes it to the DAO's doctor lookup.
	 */
	@DataSource("slave")
	public ServiceResult<QueryResult<DeptDoctor>> selectDeptDoctorService(
			String deptName, int pageIndex,int pageSize);
}
