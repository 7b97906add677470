/*
 * Declares a one-method greeting contract that maps a name to a reply string.
 */
package cn.com.gallaria.mi.service.msg;

public interface DemoService {
	String sayHello(String name);
}
