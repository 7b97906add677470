/*
 * Mirrors one message record: its type, receiver and receiver type, title and content, planned and
 * actual send times, read state and creation time, and links to a plan and a topic.
 * MessageStoreMode extends it with a store mode. All members are plain accessors with no checks.
 */
package cn.com.gallaria.mi.service.msg.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * 消息(message表)
 */
public class Message implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * Property names mix underscore and camel case (messageType_id, receiver_id and topic_id
	 * beside planId). MessageInfo spells similar fields differently (messagetype_id,
	 * plansendtime), so copying between the two must match each spelling.
	 */
	private String messageType_id;
	private Date actualSendTime;
	private String content;
	private Date plansendTime;
	private String receiver_id;
	private String receiverType;
	private Date readTime;
	/**
	 * A primitive boolean, so a new Message reads as unread (false) and can't hold null. The
	 * getter is isReaded, which makes the bean property readed.
	 */
	private boolean readed;
	private Date createTime;
	private String title;
	private String planId;
	private String topic_id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMessageType_id() {
		return messageType_id;
	}

	public void setMessageType_id(String messageType_id) {
		this.messageType_id = messageType_id;
	}

	public Date getActualSendTime() {
		return actualSendTime;
	}

	public void setActualSendTime(Date actualSendTime) {
		this.actualSendTime = actualSendTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getPlansendTime() {
		return plansendTime;
	}

	public void setPlansendTime(Date plansendTime) {
		this.plansendTime = plansendTime;
	}

	public String getReceiver_id() {
		return receiver_id;
	}

	public void setReceiver_id(String receiver_id) {
		this.receiver_id = receiver_id;
	}

	public String getReceiverType() {
		return receiverType;
	}

	public void setReceiverType(String receiverType) {
		this.receiverType = receiverType;
	}

	public Date getReadTime() {
		return readTime;
	}

	public void setReadTime(Date readTime) {
		this.readTime = readTime;
	}

	public boolean isReaded() {
		return readed;
	}

	public void setReaded(boolean readed) {
		this.readed = readed;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getTopic_id() {
		return topic_id;
	}

	public void setTopic_id(String topic_id) {
		this.topic_id = topic_id;
	}
}
