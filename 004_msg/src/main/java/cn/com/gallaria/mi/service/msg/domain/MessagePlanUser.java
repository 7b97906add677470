/*
 * Links one receiver to a message plan by planId, with the receiver's id, name and type. Only
 * plain accessors, so nothing here checks that planId matches an existing MessagePlan id.
 */
package cn.com.gallaria.mi.service.msg.domain;

import java.io.Serializable;

/**
 * 消息计划接收人(messageplan_user表)
 */
public class MessagePlanUser implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String planId;
	private String receiverId;
	private String receiverName;
	/**
	 * receiverType is also a plain String in Message, MessageInfo and MessagePlan, and none of
	 * them restricts its values.
	 */
	private String receiverType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getReceiverId() {
		return receiverId;
	}

	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public String getReceiverType() {
		return receiverType;
	}

	public void setReceiverType(String receiverType) {
		this.receiverType = receiverType;
	}
}
