/*
 * Plugs a routing key into Spring's AbstractRoutingDataSource, so each connection request is sent
 * to the target data source whose key DataSourceHolder.getDataSouce() returns at that moment.
 */
package cn.com.gallaria.mi.common.db;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public class RoutingDataSource extends AbstractRoutingDataSource {

	protected final Log log = LogFactory.getLog(getClass());

	@Override
	protected Object determineCurrentLookupKey() {
		return DataSourceHolder.getDataSouce();
	}

}
