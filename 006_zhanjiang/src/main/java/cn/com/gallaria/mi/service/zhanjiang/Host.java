/*
 * Starts the service process: loads the Spring context from spring-config.xml on the classpath,
 * then blocks on standard input so the process stays up until input arrives.
 */
package cn.com.gallaria.mi.service.zhanjiang;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Host {

	private static final Log log = LogFactory.getLog(Host.class);

	public static void main(String[] args) throws Exception {

		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(
				new String[] { "spring-config.xml" });

		System.out.print("start");
		log.info("服务已启动,按任意健终止.");

		System.in.read();
	}

}
