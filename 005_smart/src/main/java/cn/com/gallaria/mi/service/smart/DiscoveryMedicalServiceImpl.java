/*
 * Implements both department searches over DiscoveryMedicalDao, turning a null DAO result into an
 * ERROR result with a failure message.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.DiscoveryMedicalDao;
import cn.com.gallaria.mi.service.smart.dataObjects.DeptDoctor;
import cn.com.gallaria.mi.service.smart.domain.MDepartment;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import org.springframework.beans.factory.annotation.Autowired;

public class DiscoveryMedicalServiceImpl implements DiscoveryMedicalService{
	
	@Autowired
	private DiscoveryMedicalDao discoveryMedicalDao;

	@Override
	public ServiceResult<QueryResult<MDepartment>> selectDeptHospitalService(
			String deptName, int pageIndex, int pageSize) {
		
		QueryResult<MDepartment> result = discoveryMedicalDao.selectDeptHospital(deptName, pageIndex, pageSize);
		// Only null counts as failure, so an empty page is still returned with OK.
		if(result!=null){
			return new ServiceResult<>(result,ResultStatus.OK);
		}else{
			// The ServiceResult then carries null data alongside ERROR, so callers must check the
			// status before using the page.
			return new ServiceResult<>(null,ResultStatus.ERROR,"获取数据失败");
		}

	}
	
	@Override
	public ServiceResult<QueryResult<DeptDoctor>> selectDeptDoctorService(
			String deptId, int pageIndex, int pageSize) {
		// Applies the same null check as the hospital search, this time to the doctor page.
		QueryResult<DeptDoctor> result = discoveryMedicalDao.selectDeptDoctor(deptId, pageIndex, pageSize);
		if(result!=null){
			return new ServiceResult<>(result,ResultStatus.OK);
		}else{
			return new ServiceResult<>(null,ResultStatus.ERROR,"获取数据失败");
		}
	}
	


}
