/*
 * Runs one page of a caller's SELECT on Oracle: it counts all rows with the shared COUNT(*)
 * wrapper, then numbers the rows with ROWNUM in a nested query and keeps those between the page's
 * bounds.
 */
package cn.com.gallaria.mi.utils;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * Oracle分页(ROWNUM),页码从1开始
 */
public class Pagination {

	private final List<?> resultList;
	private final int totalRows;

	public Pagination(String sql, int pageIndex, int pageSize, JdbcTemplate jdbcTemplate, RowMapper<?> rowMapper) {
		// Delegates with an empty parameter array.
		this(sql, new Object[0], pageIndex, pageSize, jdbcTemplate, rowMapper);
	}

	public Pagination(String sql, Object[] params, int pageIndex, int pageSize, JdbcTemplate jdbcTemplate,
			RowMapper<?> rowMapper) {
		Integer count = jdbcTemplate.queryForObject(MysqlPagination.countSql(sql), Integer.class, params);
		totalRows = count == null ? 0 : count;
		int page = pageIndex < 1 ? 1 : pageIndex;
		// The inner query filters ROWNUM for the upper bound and the outer one filters the alias
		// for the lower bound, because ROWNUM > n on its own matches no rows.
		String pageSql = "SELECT * FROM (SELECT pagination_inner.*, ROWNUM pagination_rn FROM (" + sql
				+ ") pagination_inner WHERE ROWNUM <= ?) WHERE pagination_rn > ?";
		// Upper bound first to match placeholder order; page 3 of size 20 gives ROWNUM <= 60 and
		// pagination_rn > 40, which selects rows 41 to 60.
		resultList = jdbcTemplate.query(pageSql, rowMapper,
				MysqlPagination.pageParams(params, page * pageSize, (page - 1) * pageSize));
	}

	@SuppressWarnings("rawtypes")
	public List getResultList() {
		return resultList;
	}

	public int getTotalRows() {
		return totalRows;
	}
}
