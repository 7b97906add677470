/*
 * Static date helpers over SimpleDateFormat that build a new formatter for each call and pass null
 * input through as null.
 */
package cn.com.gallaria.mi.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化
 */
public class DateFormartHelper {

	public static String format(Date date, String pattern) {
		// A fresh SimpleDateFormat per call because instances are not thread-safe; an invalid
		// pattern still throws IllegalArgumentException.
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	public static String dateToStrFormat(Date date, String pattern) {
		return format(date, pattern);
	}

	/** 解析失败时返回null */
	public static Date parse(String text, String pattern) {
		if (text == null) {
			return null;
		}
		try {
			// Parsing is lenient by default, so an out-of-range month rolls into the next year,
			// and text after a matched prefix is ignored.
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	public static Date strToDateShort(String text) {
		return parse(text, "yyyy-MM-dd");
	}

	public static Date getNowDate() {
		return new Date();
	}

	public static String getNowDateStr(String pattern) {
		return format(getNowDate(), pattern);
	}
}
