package cn.com.gallaria.mi.service.msg;

import cn.com.gallaria.mi.stubs.wmgw.WmgwStandIn;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ReferenceConfig;

import java.io.IOException;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.sql.DataSource;
import javax.xml.ws.Endpoint;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The msg program as Host starts it (spring-config.xml), once per test JVM, on free ports, with the
 * Wmgw stand-in in front of it; services are called as a Dubbo consumer would.
 */
final class MsgHost {

	private static ClassPathXmlApplicationContext context;
	private static Endpoint wmgw;
	private static int wmgwPort;
	private static final Map<Class<?>, Object> refs = new HashMap<Class<?>, Object>();
	private static final List<String> phones = new ArrayList<String>();

	private MsgHost() {
	}

	static synchronized ClassPathXmlApplicationContext context() {
		if (context == null) {
			wmgwPort = freePort();
			wmgw = WmgwStandIn.start(wmgwPort);
			System.setProperty("wmgw.url", "http://127.0.0.1:" + wmgwPort + "/wmgw.asmx");
			System.setProperty("dubbo.port", String.valueOf(freePort()));
			context = new ClassPathXmlApplicationContext("spring-config.xml");
		}
		return context;
	}

	/** A Dubbo consumer of the exported service. */
	@SuppressWarnings("unchecked")
	static synchronized <T> T service(Class<T> type) {
		context();
		Object ref = refs.get(type);
		if (ref == null) {
			ReferenceConfig<T> config = new ReferenceConfig<T>();
			config.setApplication(new ApplicationConfig("mi-msg-test"));
			config.setInterface(type);
			config.setUrl("dubbo://127.0.0.1:" + System.getProperty("dubbo.port"));
			config.setTimeout(30000);
			config.setRetries(0);
			ref = config.get();
			refs.put(type, ref);
		}
		return (T) ref;
	}

	static JdbcTemplate jdbc() {
		return new JdbcTemplate(context().getBean("masterDataSource", DataSource.class));
	}

	/** Stops (false) or restarts (true) the Wmgw stand-in on its port. */
	static synchronized void wmgwUp(boolean up) {
		if (!up && wmgw != null) {
			wmgw.stop();
			wmgw = null;
		} else if (up && wmgw == null) {
			wmgw = WmgwStandIn.start(wmgwPort);
		}
	}

	/** A user (receiver type 1) as the shared user table holds it; returns its id. */
	static String addUser(String loginName, String pushId) {
		String id = UUID.randomUUID().toString();
		jdbc().update("INSERT INTO user (ID, LOGINNAME, PUSHID, XMPPPASSWORD, LEVEL, REGISTERTIME) VALUES (?,?,?,?,?,?)",
				id, loginName, pushId, loginName, "2", new Date());
		return id;
	}

	/** A phone number for one test; its sms_statistics rows go in dropTestPhones. */
	static synchronized String phone() {
		String phone = "1990" + (1000000 + new Random().nextInt(9000000));
		phones.add(phone);
		return phone;
	}

	static synchronized void dropTestPhones() {
		for (String phone : phones) {
			jdbc().update("DELETE FROM sms_statistics WHERE PHONE=?", phone);
		}
		phones.clear();
	}

	static String now(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	static String uid() {
		return UUID.randomUUID().toString().substring(0, 8);
	}

	private static int freePort() {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
