package cn.com.gallaria.mi.service.info;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.stubs.axis.AxisStandIn;
import cn.com.gallaria.mi.stubs.tyjk.TyjkStandIn;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ReferenceConfig;

/**
 * Starts, once per test JVM, the tyjk and axis stand-ins and the program's own spring-config.xml on
 * free ports, and hands out Dubbo consumers of its services. The persons are the stand-ins' data
 * (persons.properties, cards.properties).
 */
public abstract class InfoTestBase {

	static final String STAFF = "440101198001011234";
	static final String STAFF_PWD = "zg123456";
	static final String RESIDENT = "440101199002022345";
	static final String RESIDENT_PWD = "jm654321";

	static ClassPathXmlApplicationContext context;
	private static int dubboPort;

	static synchronized ClassPathXmlApplicationContext start() throws Exception {
		if (context == null) {
			int tyjkPort = freePort();
			int axisPort = freePort();
			TyjkStandIn.start(tyjkPort);
			AxisStandIn.start(axisPort);
			dubboPort = freePort();
			System.setProperty("tyjk.address", "http://127.0.0.1:" + tyjkPort + "/tyjk");
			System.setProperty("axis.address", "http://127.0.0.1:" + axisPort + "/axis");
			System.setProperty("dubbo.port", String.valueOf(dubboPort));
			context = new ClassPathXmlApplicationContext("spring-config.xml");
		}
		return context;
	}

	/** A consumer of the exported service, as any client calls it: over Dubbo, straight to the port. */
	static <T> T consumer(Class<T> type) {
		ReferenceConfig<T> reference = new ReferenceConfig<T>();
		reference.setApplication(new ApplicationConfig("mi-info-test"));
		reference.setInterface(type);
		reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
		reference.setTimeout(30000);
		return reference.get();
	}

	static <T> T ok(ServiceResult<T> result) {
		assertEquals(result.getMessage(), ResultStatus.OK, result.getStatus());
		return result.getResult();
	}

	private static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
