/*
 * A message template with a title and a content string containing ${name} placeholders. parseTitle
 * and parseContent fill these from a map, then delete any placeholder left unfilled. For example,
 * "${date} ${item}" with {date:"d1"} yields "d1 ".
 */
package cn.com.gallaria.mi.common.resources;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 消息模板
 */
public class MsgTemplate {
	private String key; // 模板key
	private String title; // 模板标题
	private String content; // 模板内容
	
	protected MsgTemplate(String key, String title, String content) {
		this.key = key;
		this.title = title;
		this.content = content;
	}

	/**
	 * 解析标题
	 * @param map
	 * @return
	 */
	public String parseTitle(Map<String, String> map) {
		return parse(title, map);
	}

	/**
	 * 解析内容
	 */
	public String parseContent(Map<String, String> map) {
		return parse(content, map);
	}

	/**
	 * 将${key}根据map内容进行解析和替换
	 */
	private String parse(String str, Map<String, String> map) {
		if (StringUtils.isBlank(str)) {
			return "";
		}
		
		// 第一步，替换map里的key
		String parseStr = str;
		if (map != null) {
			for (Map.Entry<String, String> entry : map.entrySet()) {
				// The map is applied in its iteration order, so a value that itself contains
				// "${x}" may or may not be filled by a later entry.
				parseStr = StringUtils.replace(parseStr, "${" + entry.getKey() + "}", entry.getValue());
			}
		}

		// 第二步，将剩下没替换的清空
		parseStr = parseStr.replaceAll("\\$\\{\\w*\\}", "");

		return parseStr;
	}

	public String getKey() {
		return key;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
