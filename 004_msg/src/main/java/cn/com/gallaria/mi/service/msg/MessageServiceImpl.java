/*
 * Manages stored messages and message plans on top of the injected MessageDao. Most methods pass
 * their arguments straight to the DAO and wrap the DAO result in a ServiceResult, usually with
 * ResultStatus.OK. Plans follow a status path: addMsgPlan and editMsgPlan store a plan as "0"
 * together with its detail rows and recipient rows. cancelMsgPlan cancels only a plan that is
 * missing or still at "0". MsgPlanToMsg and msgPlanToMsg move a plan to "1", write one Message per
 * recipient, then set it to "2". Plan-editing methods return an empty string on success and a
 * user-facing error text otherwise.
 */
package cn.com.gallaria.mi.service.msg;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.msg.dao.MessageDao;
import cn.com.gallaria.mi.service.msg.dataObjects.CommEnum;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageDetails;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageInfo;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageStoreMode;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageUserDetail;
import cn.com.gallaria.mi.service.msg.domain.Message;
import cn.com.gallaria.mi.service.msg.domain.MessagePlan;
import cn.com.gallaria.mi.service.msg.domain.MessagePlanDetail;
import cn.com.gallaria.mi.service.msg.domain.MessagePlanUser;
import cn.com.gallaria.mi.service.msg.domain.MessageStat;
import cn.com.gallaria.mi.service.msg.domain.MessageType;
import cn.com.gallaria.mi.service.msg.domain.TUser;
import cn.com.gallaria.mi.utils.DateFormartHelper;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Holds no state of its own apart from the DAO and the logger, so each call depends only on its
 * arguments and on what the DAO stores.
 */
public class MessageServiceImpl implements MessageService {

	/**
	 * Used only by MsgPlanToMsg, to note a run that found no pending plans.
	 */
	private final Log log = LogFactory.getLog(MessageServiceImpl.class);

	/**
	 * Spring fills this field; every method dereferences it, so an instance built outside the
	 * container without the field set fails with a NullPointerException on its first call.
	 */
	@Autowired
	private MessageDao messageDao;

	@Override
	public ServiceResult<List<MessageType>> queryMessageTypes() {
		List<MessageType> result = this.messageDao.queryMessageTypes();
		return new ServiceResult<List<MessageType>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<MessageStat> queryMessageStats(String receiverId, String receiverType, String messageType_ID) {
		MessageStat result = this.messageDao.queryMessageStats(receiverId, receiverType, messageType_ID);
		return new ServiceResult<MessageStat>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<List<MessageStoreMode>> queryMessages(String receiverId, String receiverType,
			String messageType_id, int pageIndex, int pageSize) {

		List<MessageStoreMode> result = this.messageDao.queryMessages(receiverId, receiverType, messageType_id,
				pageIndex, pageSize);
		return new ServiceResult<List<MessageStoreMode>>(result, ResultStatus.OK);

	}

	@Override
	public ServiceResult<QueryResult<Message>> queryUserMessages(String receiverId, String receiverType,
			String topicID, int pageIndex, int pageSize, String readStatus) {
		QueryResult<Message> result = this.messageDao.queryUserMessages(receiverId, receiverType, topicID, pageIndex,
				pageSize, readStatus);
		return new ServiceResult<QueryResult<Message>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<MessageStoreMode> queryMessage(String ID) {
		MessageStoreMode result = this.messageDao.queryMessageByID(ID);
		return new ServiceResult<MessageStoreMode>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<Message> queryMessageByType(String msgId, String messageType_id) {
		Message result = this.messageDao.queryMessageByType(msgId, messageType_id);
		return new ServiceResult<Message>(result, ResultStatus.OK);
	}

	/**
	 * The result is built from the boolean alone, without the OK status that the list and object
	 * queries pass.
	 */
	@Override
	public ServiceResult<Boolean> queryMsgByTopicid(String topicid, String currentTime) {
		boolean result = this.messageDao.queryMsgByTopicid(topicid, currentTime);
		return new ServiceResult<Boolean>(result);
	}

	/**
	 * The DAO call's outcome is not inspected; true is returned whenever the call does not throw.
	 * The same holds for the other void-style wrappers below.
	 */
	@Override
	public ServiceResult<Boolean> rstMsgStatsUnreadCnt(String receiverId, String receiverType, String messageType_id) {
		this.messageDao.rstMsgStatsUnreadCnt(receiverId, receiverType, messageType_id);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> rstMsgIsRead(String receiverId, String receiverType, String messageType_id) {
		this.messageDao.rstMsgIsRead(receiverId, receiverType, messageType_id);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> readMessage(String msgID) {
		this.messageDao.readMessage(msgID);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> insertMessage(Message message) {
		this.messageDao.insertMessage(message);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<QueryResult<MessagePlan>> queryMessagePlan(MessagePlan mp, int pageIndex, int pageSize,
			String tableOrderName, String tableOrderSort) {
		QueryResult<MessagePlan> result = this.messageDao.queryMessagePlan(mp, pageIndex, pageSize, tableOrderName,
				tableOrderSort);
		return new ServiceResult<QueryResult<MessagePlan>>(result, ResultStatus.OK);
	}

	/**
	 * Combines three DAO reads into one view: the plan, its total/success/failure counts, and a
	 * page of recipient rows.
	 */
	@Override
	public ServiceResult<MessageDetails> queryMessageDetails(String planId, String receiverType, int pageIndex,
			int pageSize, String tableOrderName, String tableOrderSort) {
		MessageDetails details = new MessageDetails();
		MessagePlan mp = this.messageDao.queryMessagePlanById(planId);
		Map<String, String> map = this.messageDao.queryNum(planId);
		QueryResult<MessageUserDetail> qsMud = null;
		// receiverType must not be null, because equals is called on it. Any value other than the
		// T_USER constant's string form selects the doctor query.
		if (receiverType.equals(CommEnum.ReceiverType.T_USER.toString())) {
			qsMud = this.messageDao.querySendMsgUser(planId, pageIndex, pageSize, tableOrderName, tableOrderSort);
		} else {
			qsMud = this.messageDao.querySendMsgDoctor(planId, pageIndex, pageSize, tableOrderName, tableOrderSort);
		}
		details.setMessagePlan(mp);
		// The counts map from queryNum is read under the keys "total", "suc" and "fail". A missing
		// key leaves that count null, and a null map throws here.
		details.setTotalNum(map.get("total"));
		details.setSuccessNum(map.get("suc"));
		details.setFailNum(map.get("fail"));
		details.setQsMud(qsMud);
		MessageDetails result = details;
		return new ServiceResult<MessageDetails>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<String> addMsgPlan(MessagePlan mp) {
		// The checks run in this order: publish time, title, content, listed ids. The publish time is parsed
		// before the title is checked, so it is already set on mp when a later check returns.
		if (mp.getStrPublishTime() == null || "".equals(mp.getStrPublishTime())) {
			return new ServiceResult<String>("发布时间不能为空");
		}
		// The publish time is expected as year-month-day hour:minute, with minute precision.
		Date tmpDate = DateFormartHelper.parse(mp.getStrPublishTime(), "yyyy-MM-dd HH:mm");
		mp.setPublishTime(tmpDate);

		if (mp.getTitle() == null || "".equals(mp.getTitle())) {
			return new ServiceResult<String>("消息标题不能为空");
		}

		// Empty content is accepted only when the type id equals "jkxts" ignoring case, e.g.
		// "JKXTS". MsgPlanToMsg builds those plans' message bodies from the plan details instead.
		// A null type id throws here only when content is empty, because the first operand of &&
		// short-circuits otherwise.
		if ((mp.getContent() == null || "".equals(mp.getContent())) && !mp.getType_Id().toLowerCase().equals("jkxts")) {
			return new ServiceResult<String>("消息内容不能为空");
		}
		// isAllUser "0" means the plan targets the comma-separated ids, so at least one id string
		// is required.
		if ("0".equals(mp.getIsAllUser()) && ((mp.getIds() == null) || ("".equals(mp.getIds())))) {
			return new ServiceResult<String>("当前为指定用户发送，请选择用户！");
		}
		// One generated id links the plan row, every detail row and every recipient row inserted
		// below.
		String planId = UUID.randomUUID().toString();
		mp.setId(planId);
		mp.setCreateTime(DateFormartHelper.getNowDate());
		// "0" is the pending status that cancelMsgPlan accepts and that the sending methods move
		// on to "1" and then "2".
		mp.setStatus("0");
		this.messageDao.insertMessagePlan(mp);// 新增计划
		if ((mp.getPlanDetails() != null) && (mp.getPlanDetails().size() > 0)) {
			for (MessagePlanDetail item : mp.getPlanDetails()) {
				item.setId(UUID.randomUUID().toString());
				item.setPlanid(planId);
				this.messageDao.insertMessagePlanDetail(item);
			}
		}
		String receiverType = mp.getReceiverType();
		List<MessagePlanUser> list = new ArrayList<MessagePlanUser>();
		// "1" copies every user of the receiver type. A value other than "0" or "1" leaves the
		// list empty, so no recipient rows are written.
		if ("1".equals(mp.getIsAllUser())) {
			list = this.messageDao.queryUserAll(receiverType);
		} else if ("0".equals(mp.getIsAllUser())) {
			// A limit of -1 keeps empty pieces, e.g. "a,,b" gives ["a", "", "b"]. Each piece is
			// looked up, and any piece for which queryUserById returns null is skipped without an
			// error.
			String[] ids = mp.getIds().split(",", -1);
			for (String id : ids) {
				MessagePlanUser mpu = this.messageDao.queryUserById(id, receiverType);
				if (mpu != null) {
					list.add(mpu);
				}
			}
		}
		// Each recipient gets a fresh id and the plan id. Its receiverType is overwritten with the
		// plan's value.
		if ((list != null) && (list.size() > 0)) {
			for (MessagePlanUser mpu : list) {
				mpu.setPlanId(planId);
				mpu.setId(UUID.randomUUID().toString());
				mpu.setReceiverType(receiverType);
				this.messageDao.insertMessagePlanUser(mpu);
			}
		}

		return new ServiceResult<String>("");
	}

	@Override
	public ServiceResult<String> editMsgPlan(MessagePlan mp) {
		// Applies the same validation, in the same order, as addMsgPlan, so the publish time is
		// set on mp before any later check can reject it.
		if (mp.getStrPublishTime() == null || "".equals(mp.getStrPublishTime())) {
			return new ServiceResult<String>("发布时间不能为空");
		}
		Date tmpDate = DateFormartHelper.parse(mp.getStrPublishTime(), "yyyy-MM-dd HH:mm");
		mp.setPublishTime(tmpDate);

		if (mp.getTitle() == null || "".equals(mp.getTitle())) {
			return new ServiceResult<String>("消息标题不能为空");
		}

		if ((mp.getContent() == null || "".equals(mp.getContent())) && !mp.getType_Id().toLowerCase().equals("jkxts")) {
			return new ServiceResult<String>("消息内容不能为空");
		}

		if ("0".equals(mp.getIsAllUser()) && ((mp.getIds() == null) || ("".equals(mp.getIds())))) {
			return new ServiceResult<String>("当前为指定用户发送，请选择用户！");
		}

		// Saving an edit puts the plan back to pending, whatever its previous status was.
		mp.setStatus("0");
		mp.setLastModifyTime(DateFormartHelper.getNowDate());
		this.messageDao.updateMessagePlan(mp);// 更新计划

		// Details are replaced as a whole: all old rows for the plan are deleted, then each
		// submitted detail is inserted with a new id. An empty or null list leaves the plan with
		// no details.
		this.messageDao.delMsgPlanDetail(mp.getId());// 删除计划详情

		if ((mp.getPlanDetails() != null) && (mp.getPlanDetails().size() > 0)) {
			for (MessagePlanDetail item : mp.getPlanDetails()) {
				item.setId(UUID.randomUUID().toString());
				item.setPlanid(mp.getId());
				this.messageDao.insertMessagePlanDetail(item);
			}
		}

		// The recipient list is resolved before the old recipient rows are deleted, using the same
		// rules as addMsgPlan.
		String receiverType = mp.getReceiverType();
		List<MessagePlanUser> list = new ArrayList<MessagePlanUser>();
		if ("1".equals(mp.getIsAllUser())) {
			list = this.messageDao.queryUserAll(receiverType);
		} else if ("0".equals(mp.getIsAllUser())) {
			String[] ids = mp.getIds().split(",", -1);
			for (String id : ids) {
				MessagePlanUser mpu = this.messageDao.queryUserById(id, receiverType);
				if (mpu != null) {
					list.add(mpu);
				}
			}
		}

		// The new recipients are inserted only when the DAO reports the delete as true. With
		// false, the resolved list is discarded and nothing is inserted.
		boolean isDel = this.messageDao.deleteMessagePlanUser(mp.getId());
		if ((list != null) && (list.size() > 0) && isDel) {
			for (MessagePlanUser mpu : list) {
				mpu.setPlanId(mp.getId());
				mpu.setId(UUID.randomUUID().toString());
				mpu.setReceiverType(receiverType);
				this.messageDao.insertMessagePlanUser(mpu);
			}
		}

		return new ServiceResult<String>("");
	}

	@Override
	public ServiceResult<String> cancelMsgPlan(String planId, String cancelNameId, String cancelName) {
		// Cancellation goes through when the plan is not found or is still "0". A plan at "1" or
		// "2", or at any other status, gets the refusal text instead.
		MessagePlan mp = this.messageDao.queryMessagePlanById(planId);
		if ((mp == null) || ("0".equals(mp.getStatus()))) {
			this.messageDao.cancelMsgPlan(planId, cancelNameId, cancelName);
			return new ServiceResult<String>("");
		} else {
			return new ServiceResult<String>("当前状态不是待发送状态，不能取消！");
		}
	}

	/**
	 * Processes every pending plan the DAO returns and reports how many it handled as a string,
	 * e.g. three plans give "3" and none gives "0". The receiverType argument is used only for
	 * all-user plans; listed-user plans take it from each stored recipient row.
	 */
	@Override
	public ServiceResult<String> MsgPlanToMsg(String receiverType) {
		List<MessagePlan> list = this.messageDao.queryMsgPlanNoSend();
		Integer sendNum = Integer.valueOf(0);
		if ((list == null) || (list.size() <= 0)) {
			log.info("\n本次没有需要发送的消息\n");
		} else {
			sendNum = list.size();
			for (MessagePlan mp : list) {
				// Status "1" is written before any message is generated, and "2" only after every
				// recipient is processed. A plan whose isAllUser is neither "0" nor "1" still ends
				// at "2" with no messages.
				this.messageDao.updateMessagePlan(mp.getId(), "1");

				String msgContentJson = "";
				// For "jkxts" plans the body is JSON built from the plan details. The detail with
				// ordernum 0 fills the top-level articleid, pictitle and toppic. Every other
				// detail becomes an entry under "plandetail" with articleid, title and pic. Blank
				// fields become "".
				if (mp.getType_Id().toLowerCase().equals("jkxts")) {
					List<MessagePlanDetail> detailList = this.messageDao.queryMsgPlanDetail(mp.getId());
					@SuppressWarnings("rawtypes")
					Map detailMap = new HashMap();
					if ((detailList != null) && (detailList.size() > 0)) {
						@SuppressWarnings("rawtypes")
						List<Map> planDetailList = new ArrayList<Map>();
						for (MessagePlanDetail item : detailList) {
							// If several details have ordernum 0, each later one overwrites the
							// top-level keys, so the last one in DAO order wins.
							if (item.getOrdernum() == 0) {
								detailMap.put("articleid",
										StringUtils.isNotBlank(item.getArticleid()) ? item.getArticleid() : "");
								detailMap.put("pictitle",
										StringUtils.isNotBlank(item.getTitle()) ? item.getTitle() : "");
								detailMap.put("toppic",
										StringUtils.isNotBlank(item.getImage()) ? item.getImage() : "");
							} else {
								@SuppressWarnings({ "unchecked", "rawtypes" })
								Map mapInfo = new HashMap();
								mapInfo.put("articleid",
										StringUtils.isNotBlank(item.getArticleid()) ? item.getArticleid() : "");
								mapInfo.put("title", StringUtils.isNotBlank(item.getTitle()) ? item.getTitle() : "");
								mapInfo.put("pic", StringUtils.isNotBlank(item.getImage()) ? item.getImage() : "");
								planDetailList.add(mapInfo);
							}
						}
						detailMap.put("plandetail", planDetailList);
					}
					// With no details the map stays empty and serialises to "{}". That string is
					// not blank, so such plans send "{}" rather than the plan's content.
					msgContentJson = JSON.toJSONString(detailMap);
				}

				if ("1".equals(mp.getIsAllUser())) {
					List<TUser> userList = this.messageDao.queryTUser(receiverType);
					if ((userList != null) && (userList.size() > 0)) {
						for (TUser user : userList) {
							Message message = new Message();
							message.setId(UUID.randomUUID().toString());
							message.setReceiver_id(user.getUserId());
							message.setReceiverType(receiverType);
							message.setPlanId(mp.getId());
							message.setMessageType_id(mp.getType_Id());
							message.setTitle(mp.getTitle());
							// For other plan types msgContentJson is still "", so the plan's own
							// content is used.
							if (StringUtils.isNotBlank(msgContentJson)) {
								message.setContent(msgContentJson);
							} else {
								message.setContent(mp.getContent());
							}
							// The planned send time is the moment of generation, not the plan's
							// publish time.
							message.setPlansendTime(DateFormartHelper.getNowDate());
							// Goes through this service's insertMessage, which only forwards to
							// the DAO.
							insertMessage(message);// 生成消息
						}
					}
				} else if ("0".equals(mp.getIsAllUser())) {
					// Uses the recipient rows stored by addMsgPlan or editMsgPlan, each with its
					// own receiverType.
					List<MessagePlanUser> mpuList = this.messageDao.queryMsgPlanUser(mp.getId());
					if ((mpuList != null) && (mpuList.size() > 0)) {
						for (MessagePlanUser mpu : mpuList) {
							Message message = new Message();
							message.setPlanId(mp.getId());
							message.setId(UUID.randomUUID().toString());
							message.setReceiver_id(mpu.getReceiverId());
							message.setReceiverType(mpu.getReceiverType());
							message.setMessageType_id(mp.getType_Id());
							message.setTitle(mp.getTitle());
							if (StringUtils.isNotBlank(msgContentJson)) {
								message.setContent(msgContentJson);
							} else {
								message.setContent(mp.getContent());
							}
							message.setPlansendTime(DateFormartHelper.getNowDate());
							insertMessage(message);// 生成消息
						}
					}
				}
				this.messageDao.updateMessagePlan(mp.getId(), "2");
			}
		}
		ServiceResult<String> result = new ServiceResult<String>(String.valueOf(sendNum));
		return result;
	}

	@Override
	public ServiceResult<List<MessagePlan>> queryMsgPlanNoSend() {
		List<MessagePlan> result = this.messageDao.queryMsgPlanNoSend();
		return new ServiceResult<List<MessagePlan>>(result, ResultStatus.OK);
	}

	/**
	 * Sends one plan from fields the caller supplies, using the same status steps as MsgPlanToMsg.
	 * The content is copied as given, with no JSON built from plan details for "jkxts".
	 */
	@Override
	public ServiceResult<Boolean> msgPlanToMsg(String ID, String isAllUser, String type_ID, String title,
			String content, String receiverType) {
		Integer.valueOf(0);
		messageDao.updateMessagePlan(ID, "1");

		if ("1".equals(isAllUser)) {
			List<TUser> userList = messageDao.queryTUser(receiverType);
			if ((userList != null) && (userList.size() > 0)) {
				for (TUser user : userList) {
					Message message = new Message();
					message.setId(UUID.randomUUID().toString());
					message.setReceiver_id(user.getUserId());
					message.setReceiverType(receiverType);
					message.setPlanId(ID);
					message.setMessageType_id(type_ID);
					message.setTitle(title);
					message.setContent(content);
					message.setPlansendTime(DateFormartHelper.getNowDate());
					insertMessage(message);// 生成消息
				}
			}
		} else if ("0".equals(isAllUser)) {
			// Recipients come from the stored plan-user rows for ID. An isAllUser value other than
			// "0" or "1" writes no messages but still sets the status to "2".
			List<MessagePlanUser> mpuList = messageDao.queryMsgPlanUser(ID);
			if ((mpuList != null) && (mpuList.size() > 0)) {
				for (MessagePlanUser mpu : mpuList) {
					Message message = new Message();
					message.setPlanId(ID);
					message.setId(UUID.randomUUID().toString());
					message.setReceiver_id(mpu.getReceiverId());
					message.setReceiverType(mpu.getReceiverType());
					message.setMessageType_id(type_ID);
					message.setTitle(title);
					message.setContent(content);
					message.setPlansendTime(DateFormartHelper.getNowDate());
					insertMessage(message);// 生成消息
				}
			}
		}
		messageDao.updateMessagePlan(ID, "2");

		return new ServiceResult<Boolean>(true);
	}

	@Override
	public void addMsgPlanUser(List<MessagePlanUser> list) {
		if ((list != null) && (list.size() > 0)) {
			for (MessagePlanUser mpu : list) {
				this.messageDao.insertMessagePlanUser(mpu);
			}
		}
	}

	@Override
	public ServiceResult<List<String>> queryMsgPlanUser(String msgPlanId) {
		List<MessagePlanUser> list = messageDao.queryMsgPlanUser(msgPlanId);
		List<String> strList = new ArrayList<String>();
		if ((list != null) && (list.size() > 0)) {
			for (MessagePlanUser mpu : list) {
				strList.add(mpu.getReceiverId());
			}
		}

		List<String> result = strList;
		return new ServiceResult<List<String>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<List<MessageInfo>> queryPushMessage() {
		List<MessageInfo> result = this.messageDao.queryPushMessage();
		return new ServiceResult<List<MessageInfo>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<Boolean> updateMessageStatus(String id, int tryCount, String status) {
		boolean result = this.messageDao.updateMessageStatus(id, tryCount, status);
		return new ServiceResult<Boolean>(result);
	}

	@Override
	public ServiceResult<List<MessagePlanDetail>> queryMsgPlanDetail(String planId) {
		List<MessagePlanDetail> result = this.messageDao.queryMsgPlanDetail(planId);
		return new ServiceResult<List<MessagePlanDetail>>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<MessagePlanDetail> queryMsgPlanDetailById(String id) {
		MessagePlanDetail result = this.messageDao.queryMsgPlanDetailById(id);
		return new ServiceResult<MessagePlanDetail>(result, ResultStatus.OK);
	}

	@Override
	public ServiceResult<List<MessageStoreMode>> queryUnReadMsgList(String receiverId, String receiverType) {
		List<MessageStoreMode> unReadMsgList = this.messageDao.queryUnReadMsgList(receiverId, receiverType);
		return new ServiceResult<List<MessageStoreMode>>(unReadMsgList, ResultStatus.OK);
	}
}
