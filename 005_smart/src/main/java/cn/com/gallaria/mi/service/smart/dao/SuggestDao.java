/*
 * Inserts doctor feedback and reads it back, either as a filtered, paged list joined with the
 * doctor's login and real names, or as one doctor's full list. Both reads share fill for the
 * common columns, and the paged mapper adds the two joined name columns.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.dataObjects.SuggestInfo;
import cn.com.gallaria.mi.service.smart.domain.Suggest;
import cn.com.gallaria.mi.utils.DateFormartHelper;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 意见反馈数据访问(sm_suggest)
 */
public class SuggestDao extends JdbcDaoSupport {

	/**
	 * 新增意见反馈,CREATETIME 取当前时间
	 */
	public boolean insertSuggest(Suggest suggest) {
		String sql = "INSERT INTO sm_suggest(DOCTOR_ID,CONTENT,CREATETIME) VALUES (?,?,?)";
		// The current time comes from the application clock. Returns true when the row was
		// inserted.
		return super.getJdbcTemplate().update(sql, suggest.getDoctor_id(), suggest.getContent(), new Date()) > 0;
	}

	/**
	 * 分页查询意见反馈(带医生登录名、姓名)
	 */
	public QueryResult<SuggestInfo> querySuggestList(Date startDate, Date endDate, String loginname, String realname, String content,
			int pageSize, int pageIndex, String tableOrderName, String tableOrderSort) {
		QueryResult<SuggestInfo> result = new QueryResult<SuggestInfo>();
		List<Object> params = new ArrayList<Object>();
		// WHERE 1=1 lets each optional filter start with AND. The LEFT JOIN keeps feedback whose
		// doctor row is missing, with null names.
		String sql = "SELECT s.ID,s.DOCTOR_ID,s.CONTENT,s.CREATETIME,t.LOGINNAME,t.REALNAME FROM sm_suggest s LEFT JOIN sm_doctor t ON s.DOCTOR_ID = t.ID WHERE 1=1 ";
		if (startDate != null) {
			// Both sides are compared as day strings, so each bound covers its whole day: feedback
			// created late on the end day still matches.
			sql += " AND date_format(s.CREATETIME,'%Y-%m-%d') >= ? ";
			params.add(DateFormartHelper.format(startDate, "yyyy-MM-dd"));
		}
		if (endDate != null) {
			sql += " AND date_format(s.CREATETIME,'%Y-%m-%d') <= ? ";
			params.add(DateFormartHelper.format(endDate, "yyyy-MM-dd"));
		}
		// Each pair holds a column and its filter value. Blank values are skipped, and the others
		// add a LIKE condition and a "%value%" argument in this order.
		String[][] likes = {{"t.LOGINNAME", loginname}, {"t.REALNAME", realname}, {"s.CONTENT", content}};
		for (String[] like : likes) {
			if (StringUtils.isNotBlank(like[1])) {
				sql += " AND " + like[0] + " LIKE ? ";
				params.add("%" + like[1] + "%");
			}
		}
		// 排序只接受列名和 asc/desc
		boolean sortable = StringUtils.isNotBlank(tableOrderName) && tableOrderName.matches("[A-Za-z0-9_.]+")
				&& ("asc".equalsIgnoreCase(StringUtils.trim(tableOrderSort)) || "desc".equalsIgnoreCase(StringUtils.trim(tableOrderSort)));
		// With no valid sort request, the newest feedback comes first, with ID as the final key.
		sql += sortable ? " ORDER BY " + tableOrderName + " " + tableOrderSort : " ORDER BY s.CREATETIME DESC, s.ID DESC";
		// The method takes pageSize before pageIndex, but passes them to MysqlPagination index
		// first, the same order the other DAOs use.
		MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(), new SuggestInfoRowMapper());
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}

	/**
	 * 查询医生的全部意见反馈,新的在前
	 */
	public List<Suggest> queryAllSuggests(String doctorId) {
		String sql = "SELECT * FROM sm_suggest WHERE DOCTOR_ID=? ORDER BY CREATETIME DESC, ID DESC";
		// Returns all rows for the doctor, with no paging.
		return super.getJdbcTemplate().query(sql, new RowMapper<Suggest>() {
			@Override
			public Suggest mapRow(ResultSet rs, int rowNum) throws SQLException {
				return fill(new Suggest(), rs);
			}
		}, doctorId);
	}

	/**
	 * Generic over Suggest subtypes, so SuggestInfo reuses the same four column reads.
	 */
	private static <T extends Suggest> T fill(T suggest, ResultSet rs) throws SQLException {
		suggest.setId(rs.getString("ID"));
		suggest.setDoctor_id(rs.getString("DOCTOR_ID"));
		suggest.setContent(rs.getString("CONTENT"));
		suggest.setCreateTime(rs.getTimestamp("CREATETIME"));
		return suggest;
	}

	private class SuggestInfoRowMapper implements RowMapper<SuggestInfo> {
		@Override
		public SuggestInfo mapRow(ResultSet rs, int rowNum) throws SQLException {
			// LOGINNAME and REALNAME exist only in the joined query, so this mapper is used only
			// there.
			SuggestInfo info = fill(new SuggestInfo(), rs);
			info.setLoginName(rs.getString("LOGINNAME"));
			info.setRealName(rs.getString("REALNAME"));
			return info;
		}
	}
}
