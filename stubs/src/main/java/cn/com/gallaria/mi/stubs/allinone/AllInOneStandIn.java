package cn.com.gallaria.mi.stubs.allinone;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the bank's AllInOne SOAP service (getMsg on namespace http://service.hundsun.com,
 * service AllInOneService, port AllInOneServiceHttpPort) that 002_finance's AccountBillServiceImpl
 * calls for batchTrans and batchQuery. in0 carries a type and an ATS document (PUB header, IN body):
 * type 1 is a transfer, kept under its IN/ReqSeqID and answered with PUB RtnCode "success" (or
 * "fail" with the reason, for a sequence id already used, a missing payee account or an amount not
 * above 0); type 3 queries the kept transfer named by IN/ReqSeqID and answers OUT ReqSeqState 2 with
 * RD TransState 2 and its PayInfo, and an unknown id ReqSeqState 3 (付款失败). Replies are ATS
 * documents of the same field-named shape, in out.
 */
@WebService(targetNamespace = AllInOneStandIn.NS, name = "AllInOneServicePortType", serviceName = "AllInOneService", portName = "AllInOneServiceHttpPort")
public class AllInOneStandIn {

	static final String NS = "http://service.hundsun.com";
	static final String DTO = "http://dto.hundsun.com";

	/** The in0/out value: the message type and the ATS document. */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "AllInOne", namespace = DTO, propOrder = {"type", "xml"})
	public static class AllInOne {
		@XmlElement(namespace = DTO)
		public Integer type;
		@XmlElement(namespace = DTO, nillable = true)
		public String xml;
	}

	/** ReqSeqID -> the transfer's RD fields (OppAct, OppActName, Amount ...) as sent. */
	private final Map<String, Map<String, String>> transfers = new ConcurrentHashMap<String, Map<String, String>>();

	/** Publishes the service at http://127.0.0.1:port/services/AllInOneService (WSDL at ?wsdl). */
	public static Endpoint start(int port) {
		return Endpoint.publish("http://127.0.0.1:" + port + "/services/AllInOneService", new AllInOneStandIn());
	}

	@WebMethod
	@RequestWrapper(localName = "getMsg", targetNamespace = NS)
	@ResponseWrapper(localName = "getMsgResponse", targetNamespace = NS)
	@WebResult(name = "out", targetNamespace = NS)
	public AllInOne getMsg(@WebParam(name = "in0", targetNamespace = NS) AllInOne in0) throws Exception {
		Element ats = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(in0.xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
		String transCode = text(ats, "TransCode");
		String seq = text(ats, "ReqSeqID");
		AllInOne out = new AllInOne();
		out.type = in0.type;
		if (in0.type != null && in0.type == 1) {
			out.xml = transfer(transCode, seq, (Element) ats.getElementsByTagName("RD").item(0));
		} else if (in0.type != null && in0.type == 3) {
			out.xml = query(transCode, seq);
		} else {
			out.xml = "<ATS>" + pub(transCode, "fail", "unknown type " + in0.type) + "</ATS>";
		}
		return out;
	}

	private String transfer(String transCode, String seq, Element rd) {
		Map<String, String> record = new ConcurrentHashMap<String, String>();
		NodeList fields = rd == null ? null : rd.getChildNodes();
		for (int i = 0; fields != null && i < fields.getLength(); i++) {
			if (fields.item(i) instanceof Element) {
				record.put(fields.item(i).getNodeName(), fields.item(i).getTextContent());
			}
		}
		String reason = null;
		if (seq == null || seq.isEmpty()) {
			reason = "缺少请求流水号";
		} else if (record.get("OppAct") == null || record.get("OppAct").isEmpty()) {
			reason = "缺少收款账号";
		} else if (!(parse(record.get("Amount")) > 0)) {
			reason = "支付金额必须大于0";
		} else if (transfers.putIfAbsent(seq, record) != null) {
			reason = "请求流水号重复:" + seq;
		}
		String out = "<OUT><ReqSeqID>" + escape(seq) + "</ReqSeqID></OUT>";
		return "<ATS>" + (reason == null ? pub(transCode, "success", "交易已受理") : pub(transCode, "fail", reason)) + out + "</ATS>";
	}

	private String query(String transCode, String seq) {
		Map<String, String> record = seq == null ? null : transfers.get(seq);
		if (record == null) {
			return "<ATS>" + pub(transCode, "fail", "无此交易:" + seq) + "<OUT><ReqSeqID>" + escape(seq)
					+ "</ReqSeqID><ReqSeqState>3</ReqSeqState></OUT></ATS>";
		}
		String payInfo = "付款成功:" + record.get("OppActName") + "," + record.get("OppAct") + ",金额" + record.get("Amount");
		return "<ATS>" + pub(transCode, "success", "查询成功") + "<OUT><ReqSeqID>" + escape(seq)
				+ "</ReqSeqID><ReqSeqState>2</ReqSeqState><RD><TransState>2</TransState><PayInfo>" + escape(payInfo)
				+ "</PayInfo></RD></OUT></ATS>";
	}

	private static String pub(String transCode, String rtnCode, String rtnMsg) {
		return "<PUB><TransCode>" + escape(transCode) + "</TransCode><RtnCode>" + rtnCode + "</RtnCode><RtnMsg>"
				+ escape(rtnMsg) + "</RtnMsg></PUB>";
	}

	private static double parse(String amount) {
		try {
			return Double.parseDouble(amount);
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/** The text of the first element so named in the document (PUB's TransCode, IN's ReqSeqID). */
	private static String text(Element ats, String name) {
		NodeList list = ats.getElementsByTagName(name);
		return list.getLength() == 0 ? null : list.item(0).getTextContent();
	}

	private static String escape(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
