/*
 * Attaches a remark, a flag and a list of RecordTag entries to one record id. Each value is stored
 * as given.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import cn.com.gallaria.mi.service.smart.domain.RecordTag;
import java.io.Serializable;
import java.util.List;

public class RecordExtraInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * recordId is a primitive int that reads 0 when unset, while several other beans keep record
	 * ids as Strings.
	 */
	private int recordId;
	private String remark;
	private String flag;
	/**
	 * tags is the caller's List reference, so changes made through getTags reach this object; it
	 * is null until set.
	 */
	private List<RecordTag> tags;

	public int getRecordId() {
		return recordId;
	}

	public void setRecordId(int recordId) {
		this.recordId = recordId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public List<RecordTag> getTags() {
		return tags;
	}

	public void setTags(List<RecordTag> tags) {
		this.tags = tags;
	}
}
