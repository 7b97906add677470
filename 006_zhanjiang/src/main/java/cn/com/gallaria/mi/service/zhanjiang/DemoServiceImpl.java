/*
 * Greets by concatenating a fixed prefix with the name; null becomes "null".
 */
package cn.com.gallaria.mi.service.zhanjiang;

public class DemoServiceImpl implements DemoService {

	@Override
	public String sayHello(String name) {
		return "Hello,  " + name;
	}
	
}
