/*
 * Loads common-wiring-test.xml and calls a proxied WhoService whose implementation reads a name
 * through whichever data source is chosen. The name read shows which source served the call. The
 * tests check that @DataSource on the interface picks the source, that unannotated methods get the
 * default, and that the holder is empty again after each call, including one that throws.
 */
package cn.com.gallaria.mi.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.db.DataSourceHolder;
import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;

/**
 * LogInterceptor and the @DataSource routing, wired as the service programs wire them.
 */
public class WiringTest {

	/**
	 * The annotations sit only on the interface, so routing has to find them through the interface
	 * the implementation declares.
	 */
	public interface WhoService {
		@DataSource("master")
		ServiceResult<String> write();

		@DataSource("slave")
		ServiceResult<String> read();

		ServiceResult<String> plain();

		@DataSource("slave")
		ServiceResult<String> fail();
	}

	public static class WhoServiceImpl extends JdbcDaoSupport implements WhoService {
		public ServiceResult<String> write() {
			return new ServiceResult<String>(who());
		}

		public ServiceResult<String> read() {
			return new ServiceResult<String>(who());
		}

		public ServiceResult<String> plain() {
			return new ServiceResult<String>(who());
		}

		public ServiceResult<String> fail() {
			throw new IllegalStateException("boom");
		}

		private String who() {
			// The tests expect this query to return the name of the data source the call was
			// routed to.
			return getJdbcTemplate().queryForObject("SELECT name FROM who", String.class);
		}
	}

	private static ClassPathXmlApplicationContext context;
	private static WhoService service;

	@BeforeClass
	public static void start() {
		context = new ClassPathXmlApplicationContext("common-wiring-test.xml");
		service = context.getBean("whoService", WhoService.class);
	}

	@AfterClass
	public static void stop() {
		context.close();
	}

	@Test
	public void annotationOnInterfaceChoosesTheTarget() {
		// Alternating calls show that each call sets its own source and the previous one does not
		// linger.
		assertEquals("slave", service.read().getResult());
		assertEquals("master", service.write().getResult());
		assertEquals("slave", service.read().getResult());
	}

	@Test
	public void unannotatedMethodUsesTheDefaultAndHolderIsClearedAfterCalls() {
		service.read();
		// Checked on the test thread after the call has returned, so the advice must have removed
		// the value it set.
		assertNull(DataSourceHolder.getDataSouce());
		// With no annotation the configured default answers, which the test expects to be master.
		assertEquals("master", service.plain().getResult());
	}

	@Test
	public void throwIsTurnedIntoUnknownResult() {
		ServiceResult<String> result = service.fail();
		// The exception never reaches the caller; the wiring turns it into a result with status
		// UNKNOWN and no value, and the holder is still cleared.
		assertEquals(ResultStatus.UNKNOWN, result.getStatus());
		assertNull(result.getResult());
		assertNull(DataSourceHolder.getDataSouce());
	}
}
