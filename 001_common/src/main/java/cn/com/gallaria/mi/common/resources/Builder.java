/*
 * Holds a fixed set of message templates keyed by name, built in a constructor and looked up
 * through static find methods. The one-argument find uses one lazily built shared instance,
 * created with double-checked locking on lockObj; the volatile field lets other threads see it
 * only once fully built. The city variant builds a fresh instance on every call so the "register"
 * text can include the city. Unknown keys give an empty template instead of null.
 */
package cn.com.gallaria.mi.common.resources;

import java.util.HashMap;
import java.util.Map;

/**
 * 模板信息
 */
public class Builder {
	private static volatile Builder builder = null;
	private static final Object lockObj = new Object();
	private Map<String, MsgTemplate> items;

	// 默认模板
	private Builder() {
		items = new HashMap<String, MsgTemplate>();

		String key, title, content;

		key = "xx";
		title = "xx${x}xx,xx${xx}xx";
		content = "xxx${x}xxx,xxx${xx}xxx";
		putItem(key, title, content);

		key = "yy";
		title = "yy${yy}yy";
		content = "yyy${yy}yyy";
		putItem(key, title, content);

		key = "zz";
		title = "zz${zz}zz";
		content = "zzz${zz}zzz";
		putItem(key, title, content);

		key = "register";
		title = "注册成功！";
		content = "注册成功，欢迎您使用健康湛江！";
		putItem(key, title, content);

		key = "refuse";
		title = "亲爱的用户，您在${date}发起的${item}被拒绝，拒绝原因：${reason}。";
		content = "亲爱的用户，您在${date}发起的${item}被拒绝，拒绝原因：${reason}。";
		putItem(key, title, content);

		key = "success";
		title = "亲爱的用户，您在${date}发起的${item}已通过。";
		content = "亲爱的用户，您在${date}发起的${item}已通过。";
		putItem(key, title, content);
	}

	// 注册欢迎语中使用传入的城市名
	private Builder(String city) {
		items = new HashMap<String, MsgTemplate>();

		String key, title, content;

		key = "xx";
		title = "xx${x}xx,xx${xx}xx";
		content = "xxx${x}xxx,xxx${xx}xxx";
		putItem(key, title, content);

		key = "yy";
		title = "yy${yy}yy";
		content = "yyy${yy}yyy";
		putItem(key, title, content);

		key = "zz";
		title = "zz${zz}zz";
		content = "zzz${zz}zzz";
		putItem(key, title, content);

		key = "register";
		title = "注册成功！";
		content = "注册成功，欢迎您使用健康" + city + "！";
		putItem(key, title, content);

		key = "refuse";
		title = "亲爱的用户，您在${date}发起的${item}被拒绝，拒绝原因：${reason}。";
		content = "亲爱的用户，您在${date}发起的${item}被拒绝，拒绝原因：${reason}。";
		putItem(key, title, content);

		key = "success";
		title = "亲爱的用户，您在${date}发起的${item}已通过。";
		content = "亲爱的用户，您在${date}发起的${item}已通过。";
		putItem(key, title, content);
	}
	
	private static Builder getInstance() {
		if (builder == null) {
			synchronized (lockObj) {
				if (builder == null) {
					builder = new Builder();
				}
			}
		}
		return builder;
	}
	
	/**
	 * The city is used only if no instance exists yet; after that every caller gets the shared
	 * instance whatever city it passes.
	 */
	private static Builder getInstance(String city) {
		if (builder == null) {
			synchronized (lockObj) {
				if (builder == null) {
					builder = new Builder(city);
				}
			}
		}
		return builder;
	}

	private void putItem(String key, String title, String content) {
		MsgTemplate item = new MsgTemplate(key, title, content);
		items.put(key, item);
	}

	public static MsgTemplate find(String key) {
		MsgTemplate item = getInstance().items.get(key);
		if (item == null) {
			// A template with blank title and content, which parses to "" for any map.
			item = new MsgTemplate("", "", "");
		}
		return item;
	}
	
	//查询
	public static MsgTemplate find(String key, String city) {
		// Not cached: each call builds a full new template map, so the city always applies.
		MsgTemplate item = new Builder(city).items.get(key);
		if (item == null) {
			item = new MsgTemplate("", "", "");
		}
		return item;
	}
}
