/*
 * Stores a LoginLog through LoginLogDao and reports success.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.LoginLogDao;
import cn.com.gallaria.mi.service.smart.domain.LoginLog;

import org.springframework.beans.factory.annotation.Autowired;

public class LoginLogServiceImpl implements LoginLogService {
	@Autowired
	private LoginLogDao loginLogDao;
	
	@Override
	public ServiceResult<Boolean> insertLoginLog(LoginLog loginLog) {
		// The result is always true once the DAO call returns, and any exception from the insert
		// propagates to the caller.
		loginLogDao.insertLoginLog(loginLog);
		return new ServiceResult<Boolean>(true);
	}
}
