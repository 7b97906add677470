/*
 * Spring MVC handler interceptor that turns an exception left after a request into a JSON body
 * with code 201 and a message. preHandle always lets the request through and postHandle does
 * nothing, so only afterCompletion acts, and only when an exception is passed in. The exception
 * type picks the message. RPC failures get a fixed maintenance notice. ServiceHandleException and
 * VerifyException pass their own escaped message, with a fallback when it is empty. Anything else
 * gets a generic internal-error text.
 */
package cn.com.gallaria.mi.common.web;

import cn.com.gallaria.mi.common.service.exception.ServiceHandleException;
import cn.com.gallaria.mi.common.validation.VerifyException;

import com.alibaba.dubbo.rpc.RpcException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

/**
 * 用于处理API异常,将异常信息以JSON输出
 */
public class ApiErrorInterceptor implements HandlerInterceptor {

    private Log log = LogFactory.getLog(this.getClass());

    public ApiErrorInterceptor() {
    }

    public boolean preHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object handler)
            throws Exception {
        return true;
    }

    public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object handler, ModelAndView modelAndView)
            throws Exception {
    }

    public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object handler, Exception ex)
            throws Exception {
        // Normal completion passes null, so nothing is written and the handler's own response
        // stands.
        if (ex == null) {
            return;
        }
        log.error(ex.getClass().getName() + "=>" + ex.getMessage());
        if (ex instanceof RpcException) {
            String json ="{\n"+
                    "\"code\": 201,\n"+
                    "\"msg\": \"服务器维护中,请稍后重试\"\n"+
                    "}";
            outputStr(httpServletResponse, json);
        } else if (ex instanceof ServiceHandleException) {
            String msg = ex.getMessage();
            // A null or empty message falls back to a fixed text, so the JSON never carries a
            // blank msg.
            if (msg == null || msg.length() == 0){
                msg = "服务器内部错误(srv)";
            }
            String json ="{\n"+
                    "\"code\": 201,\n"+
                    "\"msg\": \""+escapeJson(msg)+"\"\n"+
                    "}";
            outputStr(httpServletResponse, json);
        } else if (ex instanceof VerifyException) {
            String msg = ex.getMessage();
            if (msg == null || msg.length() == 0){
                msg = "验证失败";
            }
            String json ="{\n"+
                    "\"code\": 201,\n"+
                    "\"msg\": \""+escapeJson(msg)+"\"\n"+
                    "}";
            outputStr(httpServletResponse, json);
        } else {
            // Any other exception type keeps its message out of the reply and sends only this
            // generic text.
            String msg = "服务器内部错误(api)";
            String json ="{\n"+
                    "\"code\": 201,\n"+
                    "\"msg\": \""+escapeJson(msg)+"\"\n"+
                    "}";
            outputStr(httpServletResponse, json);
        }
    }

    // 转义消息中的引号、反斜杠和控制字符,保证输出为合法JSON
    private static String escapeJson(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Sets a JSON content type, writes the whole body and closes the writer, so nothing more can
     * be written to this response afterwards.
     */
    private void outputStr(HttpServletResponse httpServletResponse, String content) throws IOException {
        httpServletResponse.setContentType("application/json;charset=UTF-8");
        PrintWriter out = httpServletResponse.getWriter();
        out.write(content);
        out.flush();
        out.close();
    }

}
