package cn.com.gallaria.mi.service.finance.fingardFC.common;

import cn.com.gallaria.mi.service.finance.fingardFC.models.Result;

import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.CompactWriter;

/**
 * 报文与对象的转换: elements carry the field names (<Root><Head><CommandCode>...), the reply's
 * Root class is chosen by the element that follows <Head>.
 */
public class Helper {

	private static final Pattern BODY = Pattern.compile("</Head>\\s*<(\\w+)");

	/**
	 * 对象转报文. Characters outside ASCII go out as character references (&#x..;), so the GBK
	 * length in the packet head and the bytes written are the same count.
	 */
	public static Result<String> Serializer(Object obj) {
		try {
			StringBuilder xml = new StringBuilder();
			for (char c : toXml("Root", obj).toCharArray()) {
				xml.append(c < 0x80 ? String.valueOf(c) : "&#x" + Integer.toHexString(c) + ";");
			}
			return new Result<String>(xml.toString(), true);
		} catch (RuntimeException ex) {
			return new Result<String>(null, false, ex.getMessage(), "201");
		}
	}

	/**
	 * 报文转对象: CardInfoResp, RealTimeSingleTransResp, RealTimeSingleTransQueryResp or
	 * RealTimeAccInfoQueryResp after the head picks the reply's Root.
	 */
	public static Result<Object> Deserialize(String xml) {
		try {
			Matcher m = BODY.matcher(xml);
			if (!m.find()) {
				return new Result<Object>(null, false, "unknown reply", "202");
			}
			String body = m.group(1);
			String pkg = Helper.class.getPackage().getName().replace(".common", ".models.")
					+ Character.toLowerCase(body.charAt(0)) + body.substring(1, body.length() - 4) + "."
					+ Character.toLowerCase(body.charAt(0)) + body.substring(1);
			Class<?> root = Class.forName(pkg + ".Root");
			return new Result<Object>(xstream("Root", root).fromXML(xml), true);
		} catch (Exception ex) {
			return new Result<Object>(null, false, ex.getMessage(), "202");
		}
	}

	/**
	 * One line of XML for obj, whose root element is rootName.
	 */
	public static String toXml(String rootName, Object obj) {
		StringWriter out = new StringWriter();
		xstream(rootName, obj.getClass()).marshal(obj, new CompactWriter(out));
		return out.toString();
	}

	/**
	 * Field-named XML for the interface models; unknown reply elements are skipped.
	 */
	public static XStream xstream(String rootName, Class<?> rootType) {
		XStream xstream = new XStream();
		xstream.allowTypesByWildcard(new String[] { "cn.com.gallaria.mi.service.finance.**" });
		xstream.ignoreUnknownElements();
		xstream.alias(rootName, rootType);
		return xstream;
	}
}
