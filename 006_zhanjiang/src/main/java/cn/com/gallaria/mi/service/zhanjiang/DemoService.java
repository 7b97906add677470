/*
 * Declares one greeting call that turns a name into a string.
 */
package cn.com.gallaria.mi.service.zhanjiang;

public interface DemoService {

	String sayHello(String name);

}
