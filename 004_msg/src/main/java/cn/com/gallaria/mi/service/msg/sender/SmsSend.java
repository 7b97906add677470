/*
 * Contract for sending one SMS to a phone and reporting the outcome as a ServiceResult.
 */
package cn.com.gallaria.mi.service.msg.sender;

import cn.com.gallaria.mi.common.service.ServiceResult;

import java.io.UnsupportedEncodingException;

public interface SmsSend {

	public ServiceResult<Boolean> sendAuthCode(String phone,String content) throws UnsupportedEncodingException;
}
