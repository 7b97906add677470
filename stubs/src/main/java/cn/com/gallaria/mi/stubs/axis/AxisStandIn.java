package cn.com.gallaria.mi.stubs.axis;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Stand-in for the social-security card ("axis") SOAP service used by 003_info's TyjkServiceImpl
 * (namespace http://ws). Only getGRYE, the card balance, is served: args0/args1 are the caller's
 * account, args2 the person's ID number. It answers the XML fragment the caller wraps and reads:
 * {@code <ERR>ok</ERR><money>balance</money>} for a card in cards.properties (next to this class),
 * else an ERR with the reason.
 */
@WebService(targetNamespace = AxisStandIn.NS, name = "AxisServicePortType", serviceName = "AxisService", portName = "AxisServiceHttpSoap11Endpoint")
public class AxisStandIn {

	static final String NS = "http://ws";

	private final Properties cards = new Properties();

	public AxisStandIn() throws IOException {
		try (Reader in = new InputStreamReader(AxisStandIn.class.getResourceAsStream("cards.properties"), StandardCharsets.UTF_8)) {
			cards.load(in);
		}
	}

	/** Publishes the service at http://127.0.0.1:port/axis (WSDL at ?wsdl). */
	public static Endpoint start(int port) throws IOException {
		return Endpoint.publish("http://127.0.0.1:" + port + "/axis", new AxisStandIn());
	}

	@WebMethod(operationName = "getGRYE", action = "urn:getGRYE")
	@RequestWrapper(localName = "getGRYE", targetNamespace = NS)
	@ResponseWrapper(localName = "getGRYEResponse", targetNamespace = NS)
	@WebResult(name = "return", targetNamespace = NS)
	public String getGRYE(@WebParam(name = "args0", targetNamespace = NS) String user,
			@WebParam(name = "args1", targetNamespace = NS) String password,
			@WebParam(name = "args2", targetNamespace = NS) String idNo) {
		if (!cards.getProperty("user").equals(user) || !cards.getProperty("password").equals(password)) {
			return "<ERR>用户名或密码错误</ERR>";
		}
		String money = cards.getProperty("card." + idNo);
		if (money == null) {
			return "<ERR>无此社保卡</ERR>";
		}
		return "<ERR>ok</ERR><money>" + money + "</money>";
	}
}
