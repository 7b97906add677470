/*
 * Runs the finance service as a standalone process.
 */
package cn.com.gallaria.mi.service.finance;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Host {
	// 初始化日志输出类
	private static final Log log = LogFactory.getLog(Host.class);

	public static void main(String[] args) throws Exception {
		// 初始化Spring
		@SuppressWarnings("unused")
		ClassPathXmlApplicationContext  context = new ClassPathXmlApplicationContext(
				new String[] { "spring-config.xml" });
		System.out.print("start");
		log.info("服务已启动,按任意健终止.");
		// Blocks on one byte from standard input. Returning lets main end and the process stop.
		System.in.read();
	}
}
