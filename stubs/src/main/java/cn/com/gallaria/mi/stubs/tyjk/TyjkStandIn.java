package cn.com.gallaria.mi.stubs.tyjk;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the social-insurance unified interface ("tyjk") SOAP service used by 003_info's
 * TyjkServiceImpl: process(instr, ywlb) on namespace http://webservice.service.framework.sinobest.cn.
 * It reads the HNISI document in instr, dispatches on its HashParam JKYWGN and answers in the same
 * HNISI shape from the insured persons in persons.properties (next to this class). The person is
 * the one named by AAC002 (else LOGINID); an unknown person or a GGFWPASSWORD that does not match
 * gets FHZ=0 with the reason in JYSM (the login query answers a wrong password with FHZ=1, JYJG=0).
 */
@WebService(targetNamespace = TyjkStandIn.NS, name = "TyjkServicePortType", serviceName = "TyjkService", portName = "TyjkServiceHttpSoap11Endpoint")
public class TyjkStandIn {

	static final String NS = "http://webservice.service.framework.sinobest.cn";

	/** JKYWGN -> the kind of person it serves ("" for both), then the fields answered as HashParams. */
	private static final Map<String, String[]> QUERIES = new HashMap<String, String[]>();
	/** JKYWGN of the row queries -> row column holding the period, request params of its first and last period. */
	private static final Map<String, String[]> PERIODS = new HashMap<String, String[]>();

	static {
		String[] account = {"AAE252", "AAE264", "AAE262", "CAC078", "CAC080", "CAC079"};
		QUERIES.put("zbgrzlcx_ws", new String[]{"staff", "AAC002", "AAC003", "CAC089", "JBYLCBZT", "YILBXCBZT", "SYBXCBZT", "GSBXCBZT", "SYEBXCBZT"});
		QUERIES.put("jbgrxxcx", new String[]{"resident", "AAC002", "AAC003", "AAC008"});
		QUERIES.put("zgybgrzhxxcx", concat("staff", account));
		QUERIES.put("jmybgrzhxxcx", concat("resident", account));
		QUERIES.put("ybgrdyzgcx", new String[]{"", "CAC089", "CKE500", "CKC568", "CKC570", "CKC571", "CKE670", "CKC560", "CKC524"});
		QUERIES.put("zbgrjfqkcx", new String[]{"staff"});
		QUERIES.put("jbgrjfqkcx", new String[]{"resident"});
		PERIODS.put("zbgrjfqkcx", new String[]{"AAE003", "CXNYFROM", "CXNYTO"});
		PERIODS.put("jbgrjfqkcx", new String[]{"AAE001", "KSJFND", "ZZJFND"});
	}

	/** idNo -> field -> value, as read from persons.properties. */
	private final Map<String, Map<String, String>> persons = new HashMap<String, Map<String, String>>();

	public TyjkStandIn() throws IOException {
		Properties data = new Properties();
		try (Reader in = new InputStreamReader(TyjkStandIn.class.getResourceAsStream("persons.properties"), StandardCharsets.UTF_8)) {
			data.load(in);
		}
		// keys are <idNo>.<field>; row fields are <idNo>.<JKYWGN>.<n>, sorted so rows keep their number order
		for (String key : new TreeMap<Object, Object>(data).keySet().toArray(new String[0])) {
			int dot = key.indexOf('.');
			Map<String, String> person = persons.get(key.substring(0, dot));
			if (person == null) {
				person = new LinkedHashMap<String, String>();
				persons.put(key.substring(0, dot), person);
			}
			person.put(key.substring(dot + 1), data.getProperty(key));
		}
	}

	/** Publishes the service at http://127.0.0.1:port/tyjk (WSDL at ?wsdl). */
	public static Endpoint start(int port) throws IOException {
		return Endpoint.publish("http://127.0.0.1:" + port + "/tyjk", new TyjkStandIn());
	}

	@WebMethod(operationName = "process", action = "urn:process")
	@RequestWrapper(localName = "process", targetNamespace = NS)
	@ResponseWrapper(localName = "processResponse", targetNamespace = NS)
	@WebResult(name = "return", targetNamespace = NS)
	public String process(@WebParam(name = "instr", targetNamespace = NS) String instr,
			@WebParam(name = "ywlb", targetNamespace = NS) String ywlb) {
		Map<String, String> in = readParams(instr);
		String code = value(in, "JKYWGN");
		String idNo = in.containsKey("AAC002") ? in.get("AAC002") : value(in, "LOGINID");
		Map<String, String> person = persons.get(idNo);
		Map<String, String> out = new LinkedHashMap<String, String>();
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		if (person == null) {
			fail(out, "用户不存在");
		} else if ("ggfwyhdl_ws".equals(code)) {
			boolean ok = person.get("GGFWPASSWORD").equals(in.get("GGFWPASSWORD"));
			out.put("FHZ", "1");
			out.put("JYJG", ok ? "1" : "0");
			out.put("JYSM", ok ? "" : "密码错误");
		} else if (!person.get("GGFWPASSWORD").equals(in.get("GGFWPASSWORD"))) {
			fail(out, "密码错误");
		} else if (!QUERIES.containsKey(code)) {
			fail(out, "不支持的接口:" + code);
		} else if (!QUERIES.get(code)[0].isEmpty() && !QUERIES.get(code)[0].equals(person.get("kind"))) {
			fail(out, "未查询到参保信息");
		} else {
			out.put("FHZ", "1");
			out.put("JYSM", "");
			String[] fields = QUERIES.get(code);
			for (int i = 1; i < fields.length; i++) {
				out.put(fields[i], value(person, fields[i]));
			}
			if (PERIODS.containsKey(code)) {
				rows = rows(person, code, in);
			}
			out.put("COUNT", String.valueOf(PERIODS.containsKey(code) ? rows.size() : 1));
		}
		return toXml(code, out, rows);
	}

	/** The person's rows of this query whose period lies in the requested range (bounds that are absent do not limit). */
	private static List<Map<String, String>> rows(Map<String, String> person, String code, Map<String, String> in) {
		String[] period = PERIODS.get(code);
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (Map.Entry<String, String> e : person.entrySet()) {
			if (!e.getKey().startsWith(code + ".")) {
				continue;
			}
			Map<String, String> row = new LinkedHashMap<String, String>();
			for (String col : e.getValue().split(",")) {
				row.put(col.substring(0, col.indexOf('=')).trim(), col.substring(col.indexOf('=') + 1).trim());
			}
			String when = value(row, period[0]);
			if ((value(in, period[1]).isEmpty() || when.compareTo(in.get(period[1])) >= 0)
					&& (value(in, period[2]).isEmpty() || when.compareTo(in.get(period[2])) <= 0)) {
				rows.add(row);
			}
		}
		return rows;
	}

	private static void fail(Map<String, String> out, String reason) {
		out.put("FHZ", "0");
		out.put("JYJG", "0");
		out.put("JYSM", reason);
	}

	/** The request's HashParams by name (the first of a repeated name); a document that does not parse is a SOAP fault. */
	private static Map<String, String> readParams(String instr) {
		Map<String, String> params = new HashMap<String, String>();
		NodeList list;
		try {
			list = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(instr.getBytes(StandardCharsets.UTF_8))).getElementsByTagName("HashParam");
		} catch (Exception e) {
			throw new IllegalArgumentException("instr is not an HNISI document: " + e.getMessage(), e);
		}
		for (int i = 0; i < list.getLength(); i++) {
			Element param = (Element) list.item(i);
			params.putIfAbsent(param.getAttribute("Name"), param.getAttribute("Value"));
		}
		return params;
	}

	private static String toXml(String code, Map<String, String> params, List<Map<String, String>> rows) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><HNISI><Head><Version>1.0</Version></Head><Info><Output><HashParams>");
		for (Map.Entry<String, String> p : params.entrySet()) {
			xml.append("<HashParam Name=\"").append(escape(p.getKey())).append("\" Value=\"").append(escape(p.getValue())).append("\"/>");
		}
		xml.append("</HashParams><DataPackage><DataSet DSName=\"").append(escape(code)).append("\">");
		for (int i = 0; i < rows.size(); i++) {
			xml.append("<Row RowID=\"").append(i + 1).append("\">");
			for (Map.Entry<String, String> c : rows.get(i).entrySet()) {
				xml.append("<Col ColName=\"").append(escape(c.getKey())).append("\" ColValue=\"").append(escape(c.getValue())).append("\"/>");
			}
			xml.append("</Row>");
		}
		return xml.append("</DataSet></DataPackage></Output></Info></HNISI>").toString();
	}

	private static String value(Map<String, String> map, String key) {
		String v = map.get(key);
		return v == null ? "" : v;
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String[] concat(String first, String[] rest) {
		String[] all = new String[rest.length + 1];
		all[0] = first;
		System.arraycopy(rest, 0, all, 1, rest.length);
		return all;
	}
}
