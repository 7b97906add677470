/*
 * Runs one page of a caller's SELECT on MySQL. The constructor first counts all rows by wrapping
 * the query in a COUNT(*) subquery, then reruns it with a LIMIT offset,size clause, and keeps both
 * results for the getters. One constructor takes positional ? parameters and the other named ones;
 * countSql and pageParams are shared with Pagination.
 */
package cn.com.gallaria.mi.utils;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * MySQL分页(LIMIT),页码从1开始
 */
public class MysqlPagination {

	private final List<?> resultList;
	private final int totalRows;

	public MysqlPagination(String sql, Object[] params, int pageIndex, int pageSize, JdbcTemplate jdbcTemplate,
			RowMapper<?> rowMapper) {
		Integer count = jdbcTemplate.queryForObject(countSql(sql), Integer.class, params);
		totalRows = count == null ? 0 : count;
		// Page numbers below 1 are treated as 1; page 3 of size 20 gives offset 40, so LIMIT 40,20
		// returns rows 41 to 60.
		int offset = (Math.max(pageIndex, 1) - 1) * pageSize;
		// The offset and size are appended after the caller's parameters because LIMIT's two
		// placeholders come last in the SQL.
		resultList = jdbcTemplate.query(sql + " LIMIT ?,?", rowMapper, pageParams(params, offset, pageSize));
	}

	public MysqlPagination(String sql, MapSqlParameterSource params, int pageIndex, int pageSize,
			NamedParameterJdbcTemplate jdbcTemplate, RowMapper<?> rowMapper) {
		Integer count = jdbcTemplate.queryForObject(countSql(sql), params, Integer.class);
		totalRows = count == null ? 0 : count;
		// addValue writes to the new source, leaving params as they were; a caller key named
		// paginationOffset or paginationSize would be overwritten.
		MapSqlParameterSource pageParams = new MapSqlParameterSource(params.getValues())
				.addValue("paginationOffset", (Math.max(pageIndex, 1) - 1) * pageSize)
				.addValue("paginationSize", pageSize);
		resultList = jdbcTemplate.query(sql + " LIMIT :paginationOffset,:paginationSize", pageParams, rowMapper);
	}

	static String countSql(String sql) {
		// The alias is needed because MySQL requires every derived table to have a name.
		return "SELECT COUNT(*) FROM (" + sql + ") pagination_count";
	}

	/** The caller's parameters followed by the two page bounds. */
	static Object[] pageParams(Object[] params, int first, int second) {
		// For params {a} with first 40 and second 20, the result is {a, 40, 20}.
		Object[] all = new Object[params.length + 2];
		System.arraycopy(params, 0, all, 0, params.length);
		all[params.length] = first;
		all[params.length + 1] = second;
		return all;
	}

	@SuppressWarnings("rawtypes")
	public List getResultList() {
		return resultList;
	}

	public int getTotalRows() {
		return totalRows;
	}
}
