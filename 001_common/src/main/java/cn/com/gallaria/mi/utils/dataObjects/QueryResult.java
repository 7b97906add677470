/*
 * Mutable, serializable holder that pairs a list of rows with an int count; both are filled
 * through setters, and until then datas is null and totalCount is 0.
 */
package cn.com.gallaria.mi.utils.dataObjects;

import java.io.Serializable;
import java.util.List;

/**
 * 分页查询结果
 */
public class QueryResult<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<T> datas;
	private int totalCount;

	public List<T> getDatas() {
		return datas;
	}

	public void setDatas(List<T> datas) {
		this.datas = datas;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	@Override
	public String toString() {
		return "QueryResult[totalCount=" + totalCount + ", datas=" + datas + "]";
	}
}
