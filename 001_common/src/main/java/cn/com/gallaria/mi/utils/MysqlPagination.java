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
		resultList = jdbcTemplate.query(pageSql(sql, pageIndex, pageSize), rowMapper, params);
	}

	public MysqlPagination(String sql, MapSqlParameterSource params, int pageIndex, int pageSize,
			NamedParameterJdbcTemplate jdbcTemplate, RowMapper<?> rowMapper) {
		Integer count = jdbcTemplate.queryForObject(countSql(sql), params, Integer.class);
		totalRows = count == null ? 0 : count;
		resultList = jdbcTemplate.query(pageSql(sql, pageIndex, pageSize), params, rowMapper);
	}

	static String countSql(String sql) {
		return "SELECT COUNT(*) FROM (" + sql + ") pagination_count";
	}

	private static String pageSql(String sql, int pageIndex, int pageSize) {
		int page = pageIndex < 1 ? 1 : pageIndex;
		return sql + " LIMIT " + (page - 1) * pageSize + "," + pageSize;
	}

	@SuppressWarnings("rawtypes")
	public List getResultList() {
		return resultList;
	}

	public int getTotalRows() {
		return totalRows;
	}
}
