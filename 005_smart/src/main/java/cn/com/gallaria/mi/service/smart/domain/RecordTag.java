/*
 * Serializable pair of a tag id and a tag name, both Strings, with plain getters and setters.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;

public class RecordTag implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tagId;
	private String tagName;

	public String getTagId() {
		return tagId;
	}

	public void setTagId(String tagId) {
		this.tagId = tagId;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}
}
