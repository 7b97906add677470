/*
 * Starts the service process by loading spring-config.xml from the classpath into a Spring
 * context, then holds main open until console input arrives.
 */
package cn.com.gallaria.mi.service.msg;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Host {

    private static final Log log = LogFactory.getLog(Host.class);

    public static void main(String[] args) throws Exception {
        new ClassPathXmlApplicationContext(new String[] { "spring-config.xml" });
        log.info("服务已启动,按任意健终止.");
        // Blocks until one byte is read from standard input; main then returns.
        System.in.read();
    }
}
