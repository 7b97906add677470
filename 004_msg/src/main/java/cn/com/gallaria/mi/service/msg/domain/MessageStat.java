/*
 * Keeps a tally keyed by receiver_id, messagetype_id and receiverType: an unread count and a
 * lastMessage string. unreadCount is a primitive int, so it starts at 0 and can't be null, and
 * nothing here stops it from going negative.
 */
package cn.com.gallaria.mi.service.msg.domain;

import java.io.Serializable;

/**
 * 消息统计(messagestat表)
 */
public class MessageStat implements Serializable {

	private static final long serialVersionUID = 1L;

	private String receiver_id;
	private String messagetype_id;
	private int unreadCount;
	private String lastMessage;
	private String receiverType;

	public String getReceiver_id() {
		return receiver_id;
	}

	public void setReceiver_id(String receiver_id) {
		this.receiver_id = receiver_id;
	}

	public String getMessagetype_id() {
		return messagetype_id;
	}

	public void setMessagetype_id(String messagetype_id) {
		this.messagetype_id = messagetype_id;
	}

	public int getUnreadCount() {
		return unreadCount;
	}

	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	public String getLastMessage() {
		return lastMessage;
	}

	public void setLastMessage(String lastMessage) {
		this.lastMessage = lastMessage;
	}

	public String getReceiverType() {
		return receiverType;
	}

	public void setReceiverType(String receiverType) {
		this.receiverType = receiverType;
	}
}
