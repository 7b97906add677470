/*
 * Describes a message type by id and name, with template, icon and storemode strings. The property
 * is spelled storemode here, but storeMode in MessagePlan and MessageStoreMode, so mapping code
 * must use each class's own name.
 */
package cn.com.gallaria.mi.service.msg.domain;

import java.io.Serializable;

/**
 * 消息类型(messagetype表)
 */
public class MessageType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String template;
	private String icon;
	private String storemode;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getStoremode() {
		return storemode;
	}

	public void setStoremode(String storemode) {
		this.storemode = storemode;
	}
}
