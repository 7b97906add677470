/*
 * Submits an SMS through the WmgwSoap web-service client, using account settings injected through
 * the setters, and turns the outcome into a ServiceResult that SmsServiceImpl uses to choose the
 * stored status.
 */
package cn.com.gallaria.mi.service.msg.sender;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.msg.smsWebservice.WmgwSoap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class SendSmsImpl implements SmsSend{

	@Autowired
	private WmgwSoap wmgwSoap;

	private static final Log logger = LogFactory.getLog(SendSmsImpl.class);

    private String pszSubPort;

    private String userId;

    private String password;

    private String msgId;
	
	@Override
	public ServiceResult<Boolean> sendAuthCode(String phone,String content)
	{
		try{
			// The call's return value is not examined, so success means only that no exception was
			// thrown; the literal 1 and the configured sub-port and message id are passed as
			// given.
			wmgwSoap.mongateSendSubmit(userId, password, phone, content, 1, pszSubPort, msgId);
			logger.info("sms submitted");
			// On success the content travels back as the message; on failure the exception text
			// does, and SmsServiceImpl writes that to its log.
			return new ServiceResult<Boolean>(true,ResultStatus.OK,content);
		}
		catch(Exception ex){
			logger.error(ex);
			return new ServiceResult<Boolean>(false,ResultStatus.ERROR,ex.getMessage());
		}
	}

    public void setPszSubPort(String pszSubPort) {
        this.pszSubPort = pszSubPort;
    }

    public String getPszSubPort() {
        return pszSubPort;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }
}
