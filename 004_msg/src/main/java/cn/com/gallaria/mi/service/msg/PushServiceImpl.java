/*
 * Delivers queued push notifications and records each outcome as a retry status. Each push method
 * connects both senders and sends one alert. With a push id, the alert goes through pnsSender to
 * that device token; without one, it goes as a JSON alert through xmppSender to the login name.
 * Both senders are then disconnected. The batch method and the five-argument overload write the
 * outcome back through messageDao as success, a further retry or final failure. The three-argument
 * overload only reports the send result, and the query methods wrap DAO results with an OK status.
 */
package cn.com.gallaria.mi.service.msg;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.msg.dao.MessageDao;
import cn.com.gallaria.mi.service.msg.dataObjects.CommEnum;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageInfo;
import cn.com.gallaria.mi.service.msg.sender.Sender;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;

public class PushServiceImpl implements PushService{
	protected final Log log = LogFactory.getLog(getClass());
	
	@Autowired
	private Sender pnsSender;	
	@Autowired
	private Sender xmppSender;
	@Autowired
	private MessageDao messageDao;


	@Override
	public void pushMessage() {
		boolean pushStatus = false;
		//查询未推送成功的消息
		List<MessageInfo> result = messageDao.queryPushMessage();
		// A null or empty result opens no connection at all; otherwise one connection per sender
		// serves the whole batch rather than one per message.
		if(result!=null&&result.size()>0)
		{
			// Both senders are connected even if every message ends up on one channel, because the
			// channel is chosen per message below.
			pnsSender.connect();
			xmppSender.connect();
			
			//循环每条消息，按照类型分别处理
			for (MessageInfo item:result) {
				// A non-blank push id picks the device-token channel, with the title as alert text
				// and a badge of 1; otherwise the login name is addressed over XMPP with a body
				// like {"alert":"<title>","badge":1}.
				if(StringUtils.isNotBlank(item.getPushid())){
					pushStatus=pnsSender.send(item.getPushid(), item.getTitle(), 1);
				}
				else {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("alert", item.getTitle()).put("badge", 1);
					pushStatus=xmppSender.send(item.getLoginname(),jsonObject.toString(), 1);
				}
				// The count read before this attempt is always stored plus one. Trace: a message
				// at 2 that fails is saved as 3 with SENDIN ("2"), one at exactly 4 that fails is
				// saved as 5 with FAIL ("3"), and a success at any count is saved with SUCCESS
				// ("1").
				int tryCount = item.getTrycount();
				if(pushStatus)
					messageDao.updateMessageStatus(item.getId(),tryCount+1, CommEnum.MessageStatus.SUCCESS.toString());
				else {
					if(tryCount==4)//推送失败且重试次数为4，状态变为失败，不再推送
						messageDao.updateMessageStatus(item.getId(),tryCount+1, CommEnum.MessageStatus.FAIL.toString());
					else//推送失败，尝试次数加1
						messageDao.updateMessageStatus(item.getId(),tryCount+1, CommEnum.MessageStatus.SENDIN.toString());
				}
			}
			
			pnsSender.disconnection();
			xmppSender.disconnection();
		}
	}
	
	/**
	 * Runs the same query the batch push consumes and passes the list through as the DAO returns
	 * it.
	 */
	@Override
	public ServiceResult<List<MessageInfo>> queryPushMessage() {
		List<MessageInfo> result = messageDao.queryPushMessage();
		
		return new ServiceResult<List<MessageInfo>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<List<MessageInfo>> queryDctPushMessages() {
		List<MessageInfo> result = messageDao.queryDctPushMessages();
		
		return new ServiceResult<List<MessageInfo>>(result, ResultStatus.OK);
	}
	
	@Override
	public ServiceResult<MessageInfo> queryPushMessageByMsgID(String messageID) {
		MessageInfo result = messageDao.queryPushMessageByMsgID(messageID);
		
		return new ServiceResult<MessageInfo>(result, ResultStatus.OK);
	}
	
	/**
	 * Single-message form of the batch loop, for a caller that already holds the message fields:
	 * the same channel choice and the same status and try-count update, with its own connect and
	 * disconnect.
	 */
	public ServiceResult<Boolean> pushMessage(String ID,String pushID, String tittle, String LoginName,int tryCount)
	{
		boolean pushStatus = false;
		
		pnsSender.connect();
		xmppSender.connect();
		
		log.info(pushID);
		if(StringUtils.isNotBlank(pushID)){
			log.info("ios");
			pushStatus=pnsSender.send(pushID, tittle, 1);
		}
		else {
			log.info("xmpp");
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("alert", tittle).put("badge", 1);
			pushStatus=xmppSender.send(LoginName,jsonObject.toString(), 1);
		}
		
		if(pushStatus)
			messageDao.updateMessageStatus(ID,tryCount+1, CommEnum.MessageStatus.SUCCESS.toString());
		else {
			if(tryCount==4)//推送失败且重试次数为4，状态变为失败，不再推送
				messageDao.updateMessageStatus(ID,tryCount+1, CommEnum.MessageStatus.FAIL.toString());
			else//推送失败，尝试次数加1
				messageDao.updateMessageStatus(ID,tryCount+1, CommEnum.MessageStatus.SENDIN.toString());
		}
			
		pnsSender.disconnection();
		xmppSender.disconnection();
		
		// The result is true whatever the send outcome, so the outcome is visible only in the
		// stored status.
		return new ServiceResult<Boolean>(true);
	}
	
	/**
	 * Nothing is written to the database; the result tells whether the push was handed on.
	 */
	@Override
	public ServiceResult<Boolean> pushMessage(String pushID, String LoginName, String tittle) {
		boolean pushStatus = false;
		
		pnsSender.connect();
		xmppSender.connect();
		
		log.info(pushID);
		if(StringUtils.isNotBlank(pushID)){
			log.info("ios");
			pushStatus=pnsSender.send(pushID, tittle, 1);
		}
		else {
			log.info("xmpp");
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("alert", tittle).put("badge", 1);
			pushStatus=xmppSender.send(LoginName,jsonObject.toString(), 1);
		}
			
		pnsSender.disconnection();
		xmppSender.disconnection();
		
		// Unlike the five-argument form, this carries the actual send result, so false means the
		// chosen sender's send returned false.
		return new ServiceResult<Boolean>(pushStatus);
	}
	
}
