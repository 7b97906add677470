/*
 * Declares the SMS operations: sending a verification code under daily limits, storing pending
 * messages, reading pending messages and today's sent counts, and updating a message's status.
 * Methods that write are marked with the master data source and queries with the slave, while
 * smsPersistent carries no mark.
 */
package cn.com.gallaria.mi.service.msg;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.msg.domain.Sms;

import java.io.UnsupportedEncodingException;
import java.util.List;

public interface SmsService {

	@DataSource("master")
	public ServiceResult<Boolean> sendAuthCode(String phone,String content) throws UnsupportedEncodingException;
	
	@DataSource("slave")
	public ServiceResult<List<Sms>> queryAllStaySms();
	
	public ServiceResult<Boolean> smsPersistent(String phone,String content);
	
	@DataSource("slave")
	public ServiceResult<Integer> getAloneCount(String Phone);
	
	@DataSource("slave")
	public ServiceResult<Integer> getTotalCount();
	
	@DataSource("master")
	public ServiceResult<Boolean> updateSmsStatus(String ID,String status);
}
