/*
 * Implements the greeting by plain string concatenation.
 */
package cn.com.gallaria.mi.service.smart;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DemoServiceImpl implements DemoService {

    protected final Log log = LogFactory.getLog(getClass());
    
    @Override
    public String sayHello(String name) {
        // Two spaces follow the comma: "World" gives "Hello,  World".
        return "Hello,  " + name;
    }
}
