/*
 * Carries the detail view of one message plan: the plan itself, three send counts kept as strings,
 * and a QueryResult page of per-receiver MessageUserDetail rows. Every member is a plain getter or
 * setter, so whatever fills the object must set each part. Counts that are never set stay null
 * rather than zero.
 */
package cn.com.gallaria.mi.service.msg.dataObjects;

import cn.com.gallaria.mi.service.msg.domain.MessagePlan;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;
import java.io.Serializable;

/**
 * 消息计划详情:计划、发送统计与接收人列表
 */
public class MessageDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private MessagePlan messagePlan;
	private String totalNum;
	private String successNum;
	private String failNum;
	private QueryResult<MessageUserDetail> qsMud;

	public MessagePlan getMessagePlan() {
		return messagePlan;
	}

	public void setMessagePlan(MessagePlan messagePlan) {
		this.messagePlan = messagePlan;
	}

	public String getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(String totalNum) {
		this.totalNum = totalNum;
	}

	public String getSuccessNum() {
		return successNum;
	}

	public void setSuccessNum(String successNum) {
		this.successNum = successNum;
	}

	public String getFailNum() {
		return failNum;
	}

	public void setFailNum(String failNum) {
		this.failNum = failNum;
	}

	public QueryResult<MessageUserDetail> getQsMud() {
		return qsMud;
	}

	public void setQsMud(QueryResult<MessageUserDetail> qsMud) {
		this.qsMud = qsMud;
	}
}
