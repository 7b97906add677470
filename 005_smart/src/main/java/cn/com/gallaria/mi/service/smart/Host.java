/*
 * Starts the service by loading the Spring context from spring-config.xml on the classpath, then
 * blocks in System.in.read until input arrives, after which main returns.
 */
package cn.com.gallaria.mi.service.smart;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Host {

	private final static Log log = LogFactory.getLog(Host.class);

	public static void main(String[] args) throws Exception {
		new ClassPathXmlApplicationContext(new String[] { "spring-config.xml" });
		System.out.print("start");
		log.info("服务已启动,按任意健终止.");
		System.in.read();
	}
}
