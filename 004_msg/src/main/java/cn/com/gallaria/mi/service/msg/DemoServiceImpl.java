/*
 * Implements the greeting contract by putting a fixed salutation with two spaces in front of the
 * given name.
 */
package cn.com.gallaria.mi.service.msg;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DemoServiceImpl implements DemoService {

    protected final Log log = LogFactory.getLog(getClass());

    public String sayHello(String name) {
        // String concatenation turns a null name into the text "null", so no exception is thrown.
        return "Hello,  " + name;
    }

}
