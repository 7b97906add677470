/*
 * Wraps each DepartmentInviteDoctorsDao call unchanged in a ServiceResult, adding no checks or
 * status of its own.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.DepartmentInviteDoctorsDao;
import cn.com.gallaria.mi.service.smart.domain.DepartmentInviteDoctors;

import org.springframework.beans.factory.annotation.Autowired;

/**
 *医院科室邀请医生接口实现
 */
public class DepartmentInviteDoctorsServiceImpl implements DepartmentInviteDoctorsService{

	@Autowired
	private DepartmentInviteDoctorsDao departmentInviteDoctorsDao;
	
	/**
	 * Whatever string the DAO insert returns is handed back as the result value.
	 */
	@Override
	public ServiceResult<String> insert(
			DepartmentInviteDoctors departmentInviteDoctors) {
		
		return new ServiceResult<>(departmentInviteDoctorsDao.insert(departmentInviteDoctors));
	}

	/**
	 * The DAO's boolean passes through, so a failed update still comes back as a ServiceResult
	 * holding false.
	 */
	@Override
	public ServiceResult<Boolean> updateStatus(
			DepartmentInviteDoctors departmentInviteDoctors) {
		
		return new ServiceResult<>(departmentInviteDoctorsDao.updateStatus(departmentInviteDoctors));
	}

	/**
	 * A missing invitation comes back as a ServiceResult holding null.
	 */
	@Override
	public ServiceResult<DepartmentInviteDoctors> queryDepartmentInviteDoctorsById(
			String id) {
	
		return new ServiceResult<>(departmentInviteDoctorsDao.queryDepartmentInviteDoctorsById(id));
	}

}
