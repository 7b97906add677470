/*
 * Declares writing one login log entry, routed to the master data source.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.domain.LoginLog;

public interface LoginLogService {
	@DataSource("master")
	ServiceResult<Boolean> insertLoginLog(LoginLog loginLog);

}
