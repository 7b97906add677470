/*
 * Holds a message plan in one object that serves several roles. It carries the plan's own columns
 * (title, type, publish time, content, status, creator and last modifier) and display extras (type
 * name, store mode, publish counts and read). It also holds the plan's detail items, a receiver
 * type, and string filters such as ids, two date ranges and a receiver. Fields belonging to one
 * role stay null when the object is used in another. All members are plain accessors.
 */
package cn.com.gallaria.mi.service.msg.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 消息计划(messageplan表),另带查询条件与统计数
 */
public class MessagePlan implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String title;
	private String type_Id;
	/**
	 * publishTime and strPublishTime are independent fields: setting one does not update the
	 * other, so code that reads both must fill both.
	 */
	private Date publishTime;
	private String strPublishTime;
	/**
	 * A String, not a boolean, so its values are whatever the caller stores.
	 */
	private String isAllUser;
	private String content;
	private String status;
	private String creatorId;
	private String creatorName;
	private Date createTime;
	private String lastModifierId;
	private String lastModifierName;
	private Date lastModifyTime;
	private String type_name;
	private String storeMode;
	/**
	 * The three publish counts are strings, like the counts in MessageDetails. Nothing here checks
	 * that the success and failure counts add up to pubNum.
	 */
	private String pubNum;
	private String sucPubNum;
	private String failPubNum;
	private String read;
	/**
	 * The getter returns the stored list itself, so callers that change it change the plan's list.
	 * It is null until set.
	 */
	private List<MessagePlanDetail> planDetails;
	private String receiverType;
	/**
	 * A single String, not a list.
	 */
	private String ids;
	/**
	 * beginDate/endDate and sendBeginDate/sendEndDate are two independent ranges. Being strings,
	 * their format and parsing are left to the code that reads them.
	 */
	private String beginDate;
	private String endDate;
	private String sendBeginDate;
	private String sendEndDate;
	private String receivePerson;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType_Id() {
		return type_Id;
	}

	public void setType_Id(String type_Id) {
		this.type_Id = type_Id;
	}

	public Date getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	public String getStrPublishTime() {
		return strPublishTime;
	}

	public void setStrPublishTime(String strPublishTime) {
		this.strPublishTime = strPublishTime;
	}

	public String getIsAllUser() {
		return isAllUser;
	}

	public void setIsAllUser(String isAllUser) {
		this.isAllUser = isAllUser;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(String creatorId) {
		this.creatorId = creatorId;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getLastModifierId() {
		return lastModifierId;
	}

	public void setLastModifierId(String lastModifierId) {
		this.lastModifierId = lastModifierId;
	}

	public String getLastModifierName() {
		return lastModifierName;
	}

	public void setLastModifierName(String lastModifierName) {
		this.lastModifierName = lastModifierName;
	}

	public Date getLastModifyTime() {
		return lastModifyTime;
	}

	public void setLastModifyTime(Date lastModifyTime) {
		this.lastModifyTime = lastModifyTime;
	}

	public String getType_name() {
		return type_name;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

	public String getStoreMode() {
		return storeMode;
	}

	public void setStoreMode(String storeMode) {
		this.storeMode = storeMode;
	}

	public String getPubNum() {
		return pubNum;
	}

	public void setPubNum(String pubNum) {
		this.pubNum = pubNum;
	}

	public String getSucPubNum() {
		return sucPubNum;
	}

	public void setSucPubNum(String sucPubNum) {
		this.sucPubNum = sucPubNum;
	}

	public String getFailPubNum() {
		return failPubNum;
	}

	public void setFailPubNum(String failPubNum) {
		this.failPubNum = failPubNum;
	}

	public String getRead() {
		return read;
	}

	public void setRead(String read) {
		this.read = read;
	}

	public List<MessagePlanDetail> getPlanDetails() {
		return planDetails;
	}

	public void setPlanDetails(List<MessagePlanDetail> planDetails) {
		this.planDetails = planDetails;
	}

	public String getReceiverType() {
		return receiverType;
	}

	public void setReceiverType(String receiverType) {
		this.receiverType = receiverType;
	}

	public String getIds() {
		return ids;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getSendBeginDate() {
		return sendBeginDate;
	}

	public void setSendBeginDate(String sendBeginDate) {
		this.sendBeginDate = sendBeginDate;
	}

	public String getSendEndDate() {
		return sendEndDate;
	}

	public void setSendEndDate(String sendEndDate) {
		this.sendEndDate = sendEndDate;
	}

	public String getReceivePerson() {
		return receivePerson;
	}

	public void setReceivePerson(String receivePerson) {
		this.receivePerson = receivePerson;
	}
}
