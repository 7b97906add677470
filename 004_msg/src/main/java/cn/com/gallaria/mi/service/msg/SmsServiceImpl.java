/*
 * Sends verification-code SMS through SmsSend under daily caps and records each attempt that
 * passes them in sms_statistics through SmsDao. The status is "0" for stored only, "1" for sent
 * and "2" for failed. The other methods pass DAO results through as ServiceResult values.
 */
package cn.com.gallaria.mi.service.msg;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.msg.dao.SmsDao;
import cn.com.gallaria.mi.service.msg.domain.Sms;
import cn.com.gallaria.mi.service.msg.sender.SmsSend;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class SmsServiceImpl implements SmsService{
	
	@Autowired
	private SmsDao smsDao;
	@Autowired
	private SmsSend smsSender;
	private static final Log logger = LogFactory.getLog(SmsServiceImpl.class);

	@Override
	public ServiceResult<Boolean> sendAuthCode(String phone,String content) throws UnsupportedEncodingException {
		// The daily caps are 100 sent messages per phone and 200 overall, counted from status "1"
		// rows created today. Example: a phone already at 100 today, or 200 sends overall, fails
		// the check, so nothing is sent or recorded.
		int MaxAloneCount = 100;
		int MaxTotalCount = 200;
		
		
		int aloneCount = smsDao.getAloneCount(phone);
		int totalCount = smsDao.getTotalCount();
		if(totalCount<MaxTotalCount&&aloneCount<MaxAloneCount){
			
			ServiceResult<Boolean> sendResult = smsSender.sendAuthCode(phone,content);
			// Only the sender's status decides the stored row: OK gives "1", which counts toward
			// the caps, and anything else gives "2", which queryAllStaySms returns for another
			// try.
			if(sendResult.getStatus().equals(ResultStatus.OK))
			{
				smsDao.addSMS(phone, content, "1");
				logger.info("ok");
			}
			else{
				smsDao.addSMS(phone, content,"2");
				logger.info("error,message:"+sendResult.getMessage());
			}
		}
		// The result is true with OK even when a cap blocked the send or the send failed, so
		// callers cannot tell these cases apart from it.
		return new ServiceResult<Boolean>(true,ResultStatus.OK);
	}

	@Override
	public ServiceResult<List<Sms>> queryAllStaySms() {
		List<Sms> result =  smsDao.queryAllStaySms();
		return new ServiceResult<List<Sms>>(result,ResultStatus.OK);
	}

	@Override
	public ServiceResult<Integer> getAloneCount(String phone) {
		int result =  smsDao.getAloneCount(phone);
		return new ServiceResult<Integer>(result,ResultStatus.OK);
	}

	@Override
	public ServiceResult<Integer> getTotalCount() {
		int result =  smsDao.getTotalCount();
		return new ServiceResult<Integer>(result,ResultStatus.OK);
	}
	
	@Override
	public ServiceResult<Boolean> updateSmsStatus(String ID,String status) {
		boolean result =  smsDao.updateSmsStatus(ID, status);
		return new ServiceResult<Boolean>(result);
	}

	@Override
	public ServiceResult<Boolean> smsPersistent(String phone, String content) {
		// Status "0" stores the message without sending it; queryAllStaySms returns such rows
		// together with failed ones.
		smsDao.addSMS(phone, content,"0");
		
		return new ServiceResult<Boolean>(true,ResultStatus.OK);
	}
}
