package cn.com.gallaria.mi.service.msg;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageInfo;

import java.util.List;

/**
 * 消息推送服务
 *
 */
public interface PushService {

	/**
	 * 推送消息
	 */
	@DataSource(value = "master")
	public void pushMessage();
	/**
	 *查询需要推送的消息列表
	 *@return 消息列表
	 */
	@DataSource(value="slave")
	public ServiceResult<List<MessageInfo>> queryPushMessage();
	/**
	 *查询需要推送的个推消息列表
	 *@return 消息列表
	 */
	@DataSource(value="slave")
	public ServiceResult<List<MessageInfo>> queryDctPushMessages();
	
	/**
	 * Looks up the push message for one message id, read from the "slave" data source like the
	 * other queries.
	 */
	@DataSource(value="slave")
	public ServiceResult<MessageInfo> queryPushMessageByMsgID(String msgId);
	/**
	 * 调用消息推送
	 * @param pushID 设备推送标识，为空时经XMPP推送
	 * @param loginName 接收人的XMPP登录名
	 * @param title 推送的提示文字
	 */
	
	public ServiceResult<Boolean> pushMessage(String pushID,String loginName,String title);

	
}
