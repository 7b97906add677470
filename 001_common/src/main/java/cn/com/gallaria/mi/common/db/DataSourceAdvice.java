/*
 * Around advice that routes each intercepted call to a named data source. It looks for @DataSource
 * on the called method, or else on the same method of an interface that the target's class or a
 * superclass implements. It stores that name in DataSourceHolder for the call and afterwards
 * restores whatever name was there before, so a nested call leaves the outer choice in place.
 */
package cn.com.gallaria.mi.common.db;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 读取服务接口方法上的@DataSource,在调用期间设置DataSourceHolder
 */
public class DataSourceAdvice {

	public Object route(ProceedingJoinPoint joinPoint) throws Throwable {
		Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
		DataSource ds = findAnnotation(joinPoint.getTarget().getClass(), method);
		// Saved before any change so a nested call can restore the caller's name; null means
		// nothing was set, and then the finally block removes the entry instead of storing null.
		String previous = DataSourceHolder.getDataSouce();
		if (ds != null) {
			DataSourceHolder.setDataSource(ds.value());
		}
		try {
			return joinPoint.proceed();
		} finally {
			if (previous == null) {
				DataSourceHolder.clear();
			} else {
				DataSourceHolder.setDataSource(previous);
			}
		}
	}

	private DataSource findAnnotation(Class<?> targetClass, Method method) {
		DataSource ds = method.getAnnotation(DataSource.class);
		if (ds != null) {
			return ds;
		}
		// Walks the class chain because getInterfaces() on a subclass omits interfaces declared
		// only by its superclasses; the first annotated match, in declaration order, wins.
		for (Class<?> c = targetClass; c != null; c = c.getSuperclass()) {
			for (Class<?> itf : c.getInterfaces()) {
				try {
					ds = itf.getMethod(method.getName(), method.getParameterTypes()).getAnnotation(DataSource.class);
				} catch (NoSuchMethodException e) {
					continue;
				}
				if (ds != null) {
					return ds;
				}
			}
		}
		return null;
	}
}
