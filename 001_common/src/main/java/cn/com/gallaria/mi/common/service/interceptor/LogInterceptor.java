/*
 * Around-advice that times a proxied call and logs its target class, method name, arguments and
 * result, or the thrown error. On success the call's own return value passes through unchanged. On
 * any Throwable the error is logged and swallowed, and the caller receives a ServiceResult with
 * UNKNOWN status instead.
 */
package cn.com.gallaria.mi.common.service.interceptor;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 日志拦截器
 */
public class LogInterceptor {
    protected final Log log = LogFactory.getLog(getClass());

    public Object writeLog(ProceedingJoinPoint joinPoint) {
        String className = joinPoint.getTarget().getClass().getName();
        String methodName = joinPoint.getSignature().getName();
        Object[] args = joinPoint.getArgs();
        long start = System.currentTimeMillis();
        try {
            Object result = joinPoint.proceed();
            long end = System.currentTimeMillis();
            // A null result is logged as an empty string, and null arguments show as empty entries
            // in the comma-joined list.
            log.info(String.format("类名:%s\t方法名:%s\t执行耗时:%d毫秒\t参数:%s\t返回值:%s",
                    className, methodName, (end - start), StringUtils.join(args, ','), result != null ? result.toString() : ""));
            return result;
        } catch (Throwable th) {
            long end = System.currentTimeMillis();
            log.error(String.format("类名:%s\t方法名:%s\t执行耗时:%d毫秒\t参数:%s\t错误:%s",
                    className, methodName, (end - start), StringUtils.join(args, ','), th));
            String msg="服务器内部错误(UNKNOWN)";
            return new ServiceResult<>(ResultStatus.UNKNOWN,msg);
        }
    }

}
