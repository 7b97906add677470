/*
 * Declares a single greeting operation that maps an input string to a reply.
 */
package cn.com.gallaria.mi.service.info;

public interface DemoService {

    String sayHello(String str);

}
