/*
 * Declares the message service contract. It covers reading message types, per-user counts, single
 * messages and paged lists, and marking messages read. It also covers saving messages and managing
 * message plans through adding, editing, cancelling and triggering, along with each plan's user
 * links and per-user details. Further methods list APP push messages and update their send status.
 * Every method whose name begins with query is tagged @DataSource("slave"), and every other method
 * is tagged "master". Each method wraps its outcome in ServiceResult except addMsgPlanUser, which
 * returns void and so reports nothing back.
 */
package cn.com.gallaria.mi.service.msg;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageDetails;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageInfo;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageStoreMode;
import cn.com.gallaria.mi.service.msg.domain.Message;
import cn.com.gallaria.mi.service.msg.domain.MessagePlan;
import cn.com.gallaria.mi.service.msg.domain.MessagePlanDetail;
import cn.com.gallaria.mi.service.msg.domain.MessagePlanUser;
import cn.com.gallaria.mi.service.msg.domain.MessageStat;
import cn.com.gallaria.mi.service.msg.domain.MessageType;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;

/**
 * Keep the two near-identical names apart. MsgPlanToMsg(String) takes a single id and, per its
 * note, triggers a message plan. msgPlanToMsg takes a message id plus logo, img, title, content
 * and type and, per its note, syncs a message to the core; Java treats them as separate methods
 * because names are case-sensitive. Read state has two entry points, rstMsgIsRead keyed by user,
 * type and message and readMessage keyed by message id alone. Paging uses plain int pageNo and
 * pageSize with no bounds declared. queryMessagePlan and queryUserMessages return QueryResult,
 * while queryMessages returns a bare list.
 */
public interface MessageService {

	/**
	 * 查询消息类型
	 */
	@DataSource("slave")
	ServiceResult<List<MessageType>> queryMessageTypes();

	/**
	 * 查询消息数量
	 */
	@DataSource("slave")
	ServiceResult<MessageStat> queryMessageStats(String userId,
												 String msgType, String msgFlag);

	/**
	 * 查询消息
	 */
	@DataSource("slave")
	ServiceResult<MessageStoreMode> queryMessage(String msgId);

	/**
	 * 查询消息列表
	 */
	@DataSource("slave")
	ServiceResult<List<MessageStoreMode>> queryMessages(String userId,
														String msgType, String msgFlag, int pageNo, int pageSize);

	/**
	 * 查询具体类型消息
	 */
	@DataSource("slave")
	ServiceResult<Message> queryMessageByType(String userId, String msgType);

	/**
	 * 根据topicId查找是否存在
	 */
	@DataSource("slave")
	ServiceResult<Boolean> queryMsgByTopicid(String userId, String topicId);

	/**
	 * 修改未读消息数量
	 */
	@DataSource("master")
	ServiceResult<Boolean> rstMsgStatsUnreadCnt(String userId, String msgType,
												String topicId);

	/**
	 * 修改消息已读状态
	 */
	@DataSource("master")
	ServiceResult<Boolean> rstMsgIsRead(String userId, String msgType,
										String msgId);

	/**
	 * 保存消息
	 */
	@DataSource("master")
	ServiceResult<Boolean> insertMessage(Message message);

	/**
	 * 查询消息计划
	 */
	@DataSource("slave")
	ServiceResult<QueryResult<MessagePlan>> queryMessagePlan(
			MessagePlan messagePlan, int pageNo, int pageSize, String sort,
			String order);

	/**
	 * 查询消息计划详情
	 */
	@DataSource("slave")
	ServiceResult<MessageDetails> queryMessageDetails(String planId,
													  String userId, int pageNo, int pageSize, String sort, String order);

	/**
	 * 新增消息计划
	 */
	@DataSource("master")
	ServiceResult<String> addMsgPlan(MessagePlan messagePlan);

	/**
	 * 编辑消息计划
	 */
	@DataSource("master")
	ServiceResult<String> editMsgPlan(MessagePlan messagePlan);

	/**
	 * 取消消息计划
	 */
	@DataSource("master")
	ServiceResult<String> cancelMsgPlan(String planId, String userId,
										String address);

	/**
	 * 触发消息计划
	 */
	@DataSource("master")
	ServiceResult<String> MsgPlanToMsg(String id);

	/**
	 * 新增消息用户关联
	 */
	@DataSource("master")
	void addMsgPlanUser(List<MessagePlanUser> planUserList);

	/**
	 * 查询消息用户关联
	 */
	@DataSource("slave")
	ServiceResult<List<String>> queryMsgPlanUser(String id);

	/**
	 * 查询未触发的消息计划列表
	 */
	@DataSource("slave")
	ServiceResult<List<MessagePlan>> queryMsgPlanNoSend();

	/**
	 * 获取APP推送消息列表
	 */
	@DataSource("slave")
	public ServiceResult<List<MessageInfo>> queryPushMessage();

	//同步消息到核心
	@DataSource("master")
	public ServiceResult<Boolean> msgPlanToMsg(String msgId, String logo,
											   String img, String title, String content, String type);

	/**
	 * 更新消息发送状态
	 */
	@DataSource("master")
	public ServiceResult<Boolean> updateMessageStatus(String msgId, int status,
													  String device);

	/**
	 * 获取消息计划用户详情
	 */
	@DataSource("slave")
	public ServiceResult<List<MessagePlanDetail>> queryMsgPlanDetail(
			String msgPlanId);

	/**
	 * 按详情ID获取消息计划用户详情
	 */
	@DataSource("slave")
	public ServiceResult<MessagePlanDetail> queryMsgPlanDetailById(
			String msgPlanDetailId);

	/**
	 * 用户消息列表
	 */
	@DataSource("slave")
	public ServiceResult<QueryResult<Message>> queryUserMessages(String userId,
																 String userType, String msgType, int pageNo, int pageSize,
																 String sortType);

	/**
	 * 消息已读
	 */
	@DataSource("master")
	public ServiceResult<Boolean> readMessage(String msgId);

	/**
	 * 获取用户所有未读消息
	 */
	@DataSource("slave")
	public ServiceResult<List<MessageStoreMode>> queryUnReadMsgList( String userId,String userType);

	
}
