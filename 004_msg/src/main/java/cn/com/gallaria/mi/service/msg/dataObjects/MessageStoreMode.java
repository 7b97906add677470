/*
 * Extends Message with one storeMode string, so one object can carry a message together with its
 * store mode.
 */
package cn.com.gallaria.mi.service.msg.dataObjects;

import cn.com.gallaria.mi.service.msg.domain.Message;

/**
 * 消息及其类型的存储方式(STOREMODE)
 */
public class MessageStoreMode extends Message {

	private static final long serialVersionUID = 1L;

	private String storeMode;

	public String getStoreMode() {
		return storeMode;
	}

	public void setStoreMode(String storeMode) {
		this.storeMode = storeMode;
	}
}
