package cn.com.gallaria.mi.stubs.fingard;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the fingardFC bank front (金融FC平台) that 002_finance's fingardFC.Business talks to
 * over TCP: one request per connection, "Content-Length:" + length + CRLF + a <Root><Head>..</Head>
 * <X>..</X></Root> body; the reply has the same shape with a 25-byte head
 * ("Content-Length:" + 8 digits + CRLF) and ASCII only (other characters as &#x..;). The body
 * element X picks the command: CardInfoReq (card balance), RealTimeSingleTransReq (a payment to a
 * card: kept under its TransNo and added to the card's balance), RealTimeSingleTransQueryReq (the
 * kept payment) and RealTimeAccInfoQueryReq (account state, name and certificate check). Accounts
 * and their starting balances come from accounts.txt next to this class; an unknown account, a name
 * that does not match or an account not in state 00 fails the payment (State 3) and the account
 * check, and an unknown card or TransNo gets RespCode -1.
 */
public class FingardStandIn {

	/** Account number -> its fields: name, certType, certNum, balance, area, cnapsCode, cnapsName, state. */
	private final Map<String, Map<String, String>> accounts = new ConcurrentHashMap<String, Map<String, String>>();
	/** TransNo -> the payment as answered (MoneyWay, TransDate and Trans with its State). */
	private final Map<String, String> payments = new ConcurrentHashMap<String, String>();
	private final ServerSocket server;

	private FingardStandIn(int port) throws IOException {
		String[] names = {"name", "certType", "certNum", "balance", "area", "cnapsCode", "cnapsName", "state"};
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				FingardStandIn.class.getResourceAsStream("accounts.txt"), StandardCharsets.UTF_8))) {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				if (line.trim().isEmpty() || line.startsWith("#")) {
					continue;
				}
				String[] cols = line.split("\\|");
				Map<String, String> account = new ConcurrentHashMap<String, String>();
				for (int i = 0; i < names.length; i++) {
					account.put(names[i], cols[i + 1].trim());
				}
				accounts.put(cols[0].trim(), account);
			}
		}
		server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
	}

	/** Listens on 127.0.0.1:port, serving each connection on its own thread. */
	public static ServerSocket start(int port) throws IOException {
		final FingardStandIn standIn = new FingardStandIn(port);
		Thread acceptor = new Thread(new Runnable() {
			public void run() {
				while (!standIn.server.isClosed()) {
					try {
						final Socket socket = standIn.server.accept();
						new Thread(new Runnable() {
							public void run() {
								standIn.serve(socket);
							}
						}).start();
					} catch (IOException e) {
						// closed
					}
				}
			}
		}, "fingard-stand-in");
		acceptor.setDaemon(true);
		acceptor.start();
		return standIn.server;
	}

	private void serve(Socket socket) {
		try (Socket s = socket) {
			s.setSoTimeout(30000);
			InputStream in = s.getInputStream();
			ByteArrayOutputStream head = new ByteArrayOutputStream();
			for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
				head.write(b);
			}
			String header = head.toString("US-ASCII");
			int length = Integer.parseInt(header.substring(header.indexOf(':') + 1).trim());
			byte[] body = new byte[length];
			for (int read = 0; read < length;) {
				int n = in.read(body, read, length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
			String reply = ascii(answer(body));
			OutputStream out = s.getOutputStream();
			out.write(("Content-Length:" + String.format("%08d", reply.length()) + "\r\n" + reply).getBytes(StandardCharsets.US_ASCII));
			out.flush();
		} catch (Exception e) {
			// the client sees the connection close
		}
	}

	private String answer(byte[] body) throws Exception {
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(body))
				.getDocumentElement();
		Element head = child(root, "Head");
		Element req = null;
		for (Node n = head.getNextSibling(); n != null && req == null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				req = (Element) n;
			}
		}
		String command = req.getNodeName();
		if (command.equals("CardInfoReq")) {
			Map<String, String> account = accounts.get(text(req, "CustAct"));
			if (account == null) {
				return reply(head, -1, "账户不存在", "CardInfoResp", null);
			}
			return reply(head, 0, "交易成功", "CardInfoResp", "<CustAct>" + text(req, "CustAct") + "</CustAct><AccName>"
					+ account.get("name") + "</AccName><Balance>" + account.get("balance") + "</Balance>");
		}
		if (command.equals("RealTimeSingleTransReq")) {
			return pay(head, req);
		}
		if (command.equals("RealTimeSingleTransQueryReq")) {
			String payment = payments.get(text(req, "TransNo"));
			if (payment == null) {
				return reply(head, -1, "无此交易:" + text(req, "TransNo"), "RealTimeSingleTransQueryResp", null);
			}
			return reply(head, 0, "交易成功", "RealTimeSingleTransQueryResp", payment);
		}
		if (command.equals("RealTimeAccInfoQueryReq")) {
			Map<String, String> account = accounts.get(text(req, "AccNum"));
			String state;
			String info;
			if (account == null) {
				state = "02";
				info = "账户不存在";
			} else if (!account.get("name").equals(text(req, "AccName"))) {
				state = "03";
				info = "户名不符";
			} else if (notBlank(text(req, "CertNum")) && !account.get("certNum").equals(text(req, "CertNum"))) {
				state = "04";
				info = "证件号码不符";
			} else {
				state = account.get("state");
				info = state.equals("00") ? "账户正常" : "账户状态异常";
			}
			Map<String, String> resp = new LinkedHashMap<String, String>();
			resp.put("FlowNo", text(req, "FlowNo"));
			resp.put("AccNum", text(req, "AccNum"));
			resp.put("AccName", text(req, "AccName"));
			resp.put("AccState", state);
			resp.put("AccStateInfo", info);
			if (account != null) {
				resp.put("ActArea", account.get("area"));
				resp.put("CNAPSCode", account.get("cnapsCode"));
				resp.put("CNAPSName", account.get("cnapsName"));
			}
			return reply(head, 0, "交易成功", "RealTimeAccInfoQueryResp", fields(resp));
		}
		return reply(head, -1, "不支持的交易:" + command, command.replace("Req", "Resp"), null);
	}

	private synchronized String pay(Element head, Element req) {
		Element trans = child(req, "Trans");
		String transNo = text(trans, "TransNo");
		if (!notBlank(transNo) || payments.containsKey(transNo)) {
			return reply(head, -1, "交易流水号为空或重复:" + transNo, "RealTimeSingleTransResp", null);
		}
		Map<String, String> resp = new LinkedHashMap<String, String>();
		for (String name : new String[] {"TransNo", "ProtocolCode", "CustBankCode", "CustAccNum", "CustAccName", "Amount",
				"Currency", "CertType", "CertNum", "Mobile"}) {
			resp.put(name, text(trans, name));
		}
		Map<String, String> account = accounts.get(text(trans, "CustAccNum"));
		BigDecimal amount;
		try {
			amount = new BigDecimal(text(trans, "Amount"));
		} catch (RuntimeException e) {
			amount = BigDecimal.ZERO;
		}
		if (account == null) {
			fail(resp, "E001", "收款账户不存在");
		} else if (!account.get("name").equals(text(trans, "CustAccName"))) {
			fail(resp, "E002", "收款户名不符");
		} else if (!account.get("state").equals("00")) {
			fail(resp, "E003", "收款账户状态异常");
		} else if (amount.signum() <= 0) {
			fail(resp, "E004", "金额必须大于0");
		} else {
			account.put("balance", new BigDecimal(account.get("balance")).add(amount).toPlainString());
			resp.put("State", "2");
			resp.put("InfoCode", "0000");
			resp.put("Info", "交易成功");
		}
		String payment = "<MoneyWay>" + text(req, "MoneyWay") + "</MoneyWay><TransDate>" + text(req, "TransDate")
				+ "</TransDate>" + elements("Trans", resp);
		payments.put(transNo, payment);
		return reply(head, 0, "交易成功", "RealTimeSingleTransResp", payment);
	}

	private static void fail(Map<String, String> resp, String code, String info) {
		resp.put("State", "3");
		resp.put("InfoCode", code);
		resp.put("Info", info);
	}

	/** The reply: the request's head with RespCode and RespInfo, then the body element (empty when body is null). */
	private static String reply(Element head, int respCode, String respInfo, String bodyName, String body) {
		Map<String, String> h = new LinkedHashMap<String, String>();
		for (String name : new String[] {"EnterpriseNum", "CorpBankCode", "CommandCode", "TransSeqID", "VerifyCode", "ZipType"}) {
			h.put(name, text(head, name));
		}
		h.put("RespCode", String.valueOf(respCode));
		h.put("RespInfo", respInfo);
		return "<Root>" + elements("Head", h) + "<" + bodyName + ">" + (body == null ? "" : body) + "</" + bodyName + ">" + "</Root>";
	}

	private static String elements(String name, Map<String, String> fields) {
		return "<" + name + ">" + fields(fields) + "</" + name + ">";
	}

	private static String fields(Map<String, String> fields) {
		StringBuilder xml = new StringBuilder();
		for (Map.Entry<String, String> e : fields.entrySet()) {
			if (e.getValue() != null) {
				xml.append('<').append(e.getKey()).append('>').append(e.getValue().replace("&", "&amp;").replace("<", "&lt;"))
						.append("</").append(e.getKey()).append('>');
			}
		}
		return xml.toString();
	}

	private static String ascii(String xml) {
		StringBuilder out = new StringBuilder();
		for (char c : xml.toCharArray()) {
			out.append(c < 0x80 ? String.valueOf(c) : "&#x" + Integer.toHexString(c) + ";");
		}
		return out.toString();
	}

	private static boolean notBlank(String s) {
		return s != null && !s.trim().isEmpty();
	}

	private static Element child(Element parent, String name) {
		NodeList list = parent == null ? null : parent.getElementsByTagName(name);
		return list == null || list.getLength() == 0 ? null : (Element) list.item(0);
	}

	private static String text(Element parent, String name) {
		Element e = child(parent, name);
		return e == null ? null : e.getTextContent();
	}
}
