package cn.com.gallaria.mi.service.info;

public class DemoServiceImpl implements DemoService {

    public String sayHello(String str) {
        // Ignores the argument and always returns an empty string, never null.
        return "";
    }
}
