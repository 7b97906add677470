package cn.com.gallaria.mi.stubs.wmgw;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Stand-in for the Wmgw SMS gateway SOAP service (wmgw.asmx, namespace http://tempuri.org/), used by
 * 004_msg's SendSmsImpl. Only the operation the program calls is served: MongateSendSubmit accepts a
 * send to the listed mobiles, keeps it and answers a new message id; a send whose mobile list is empty
 * or does not match iMobiCount is refused with "-1" and not kept.
 */
@WebService(targetNamespace = WmgwStandIn.NS, name = "wmgwSoap", serviceName = "wmgw", portName = "wmgwSoap")
public class WmgwStandIn {

	static final String NS = "http://tempuri.org/";

	/** One accepted send. */
	public static class Submit {
		public final String msgId;
		public final String userId;
		public final String mobiles;
		public final String message;
		public final String subPort;

		Submit(String msgId, String userId, String mobiles, String message, String subPort) {
			this.msgId = msgId;
			this.userId = userId;
			this.mobiles = mobiles;
			this.message = message;
			this.subPort = subPort;
		}
	}

	private static final List<Submit> SENT = new ArrayList<Submit>();
	private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis());

	/** Publishes the service at http://127.0.0.1:port/wmgw.asmx (WSDL at ?wsdl). */
	public static Endpoint start(int port) {
		return Endpoint.publish("http://127.0.0.1:" + port + "/wmgw.asmx", new WmgwStandIn());
	}

	/** The sends accepted so far, oldest first. */
	public static synchronized List<Submit> sent() {
		return new ArrayList<Submit>(SENT);
	}

	@WebMethod(operationName = "MongateSendSubmit", action = NS + "MongateSendSubmit")
	@RequestWrapper(localName = "MongateSendSubmit", targetNamespace = NS)
	@ResponseWrapper(localName = "MongateSendSubmitResponse", targetNamespace = NS)
	@WebResult(name = "MongateSendSubmitResult", targetNamespace = NS)
	public String mongateSendSubmit(@WebParam(name = "userId", targetNamespace = NS) String userId,
			@WebParam(name = "password", targetNamespace = NS) String password,
			@WebParam(name = "pszMobis", targetNamespace = NS) String pszMobis,
			@WebParam(name = "pszMsg", targetNamespace = NS) String pszMsg,
			@WebParam(name = "iMobiCount", targetNamespace = NS) int iMobiCount,
			@WebParam(name = "pszSubPort", targetNamespace = NS) String pszSubPort,
			@WebParam(name = "MsgId", targetNamespace = NS) String msgId) {
		if (pszMobis == null || pszMobis.trim().isEmpty() || pszMobis.split(",").length != iMobiCount) {
			return "-1";
		}
		String id = String.valueOf(IDS.incrementAndGet());
		synchronized (WmgwStandIn.class) {
			SENT.add(new Submit(id, userId, pszMobis, pszMsg, pszSubPort));
		}
		return id;
	}
}
