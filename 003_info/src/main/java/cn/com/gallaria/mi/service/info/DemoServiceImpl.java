/*
 * Builds the greeting by prefixing the argument to a fixed salutation string.
 */
package cn.com.gallaria.mi.service.info;

public class DemoServiceImpl implements DemoService {

    public String sayHello(String str) {
        return "Hello,  " + str;
    }
}
