/*
 * Writes one sm_loginlog row for each LoginLog passed in, through the inherited JdbcTemplate.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.domain.LoginLog;

import java.util.Date;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class LoginLogDao extends JdbcDaoSupport {

	/**
	 * @param loginLog
	 *            登录对象
	 * @return int 大于0表示成功
	 */
	public int insertLoginLog(LoginLog loginLog) {
		String sql = "INSERT INTO sm_loginlog" + "(USER_ID,LOGINNAME,LOGINTIME,STATUS,IPADDRESS,"
				+ "DEVICE,DEVICEID,OS,APPVERSION) " + "VALUES (?,?,? ,?,?,?,?,?,?)";
		// LOGINTIME comes from the server clock at insert time, not from loginLog; values follow
		// the column order in sql.
		Object[] params = { loginLog.getUser_ID(), loginLog.getLoginName(), new Date(), loginLog.getStatus(),
				loginLog.getIpAddress(), loginLog.getDevice(), loginLog.getDeviceID(), loginLog.getOs(),
				loginLog.getAppVersion() };
		// Returns the affected row count, 1 for a successful insert.
		return super.getJdbcTemplate().update(sql, params);
	}

}
