/*
 * Declares a single greeting call that builds a message from a name.
 */
package cn.com.gallaria.mi.service.smart;

public interface DemoService {
	
	String sayHello(String name);
}
