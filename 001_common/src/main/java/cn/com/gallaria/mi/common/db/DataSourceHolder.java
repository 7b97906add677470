/*
 * Keeps the data source name in a ThreadLocal, so calls on different threads each see their own
 * name.
 */
package cn.com.gallaria.mi.common.db;

/**
 * 当前线程使用的数据源名称
 */
public class DataSourceHolder {

	private static final ThreadLocal<String> holder = new ThreadLocal<String>();

	public static void setDataSource(String name) {
		holder.set(name);
	}

	public static String getDataSouce() {
		return holder.get();
	}

	public static void clear() {
		holder.remove();
	}
}
