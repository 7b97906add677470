/*
 * Declares three calls on department invitations of doctors. insert returns a string from the
 * store, updateStatus returns a success flag, and the query fetches one invitation by id. The
 * first two are tagged "master" and the query "slave".
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.domain.DepartmentInviteDoctors;

import org.springframework.stereotype.Service;

/**
 *医院科室邀请医生接口
 */
@Service
public interface DepartmentInviteDoctorsService {

	@DataSource("master")
	public ServiceResult<String> insert(DepartmentInviteDoctors DepartmentInviteDoctors);

	@DataSource("master")
	public ServiceResult<Boolean> updateStatus(DepartmentInviteDoctors DepartmentInviteDoctors);

	@DataSource("slave")
	public ServiceResult<DepartmentInviteDoctors> queryDepartmentInviteDoctorsById(String id);

}
