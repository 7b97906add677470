/*
 * Checked exception whose message ApiErrorInterceptor writes into the JSON error reply.
 */
package cn.com.gallaria.mi.common.service.exception;

/**
 * 服务处理过程中指定的异常结果
 */
public class ServiceHandleException extends Exception {
    public ServiceHandleException(String msg) {
        super(msg);
    }
}
