/*
 * One item of a message plan: the planid it belongs to, a title, an image, an article id, a
 * resource id and an ordernum. MessagePlan keeps a list of these. ordernum is a primitive int, so
 * an item whose order was never set reads as 0. All members are plain accessors.
 */
package cn.com.gallaria.mi.service.msg.domain;

import java.io.Serializable;

/**
 * 消息计划详情(messageplan_detail表)
 */
public class MessagePlanDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String planid;
	private String title;
	private String image;
	private String articleid;
	private String resourceid;
	private int ordernum;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPlanid() {
		return planid;
	}

	public void setPlanid(String planid) {
		this.planid = planid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getArticleid() {
		return articleid;
	}

	public void setArticleid(String articleid) {
		this.articleid = articleid;
	}

	public String getResourceid() {
		return resourceid;
	}

	public void setResourceid(String resourceid) {
		this.resourceid = resourceid;
	}

	public int getOrdernum() {
		return ordernum;
	}

	public void setOrdernum(int ordernum) {
		this.ordernum = ordernum;
	}
}
