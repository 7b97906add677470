/*
 * Starts a Spring container from a classpath XML bean file, then keeps main waiting on standard
 * input.
 */
package cn.com.gallaria.mi.service.info;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Host {

    private static final Log log = LogFactory
            .getLog(Host.class);

    public static void main(String args[]) throws Exception {

        new ClassPathXmlApplicationContext(new String[]{"spring-config.xml"});       // 从classpath加载包含bean定义的xml文件，构造器可以接受String数组
        System.out.print("start");
        log.info("服务已启动,按任意健终止.");
        // Blocks until one byte or end of input is read; main then returns.
        System.in.read();
    }

}
