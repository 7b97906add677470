/*
 * Records and lists doctor blacklist operations in sm_blacklist through JdbcTemplate.
 * insertBlacklist appends one row stamped with the current time. queryAllBlacklist and
 * queryBlacklistRecord list one doctor's rows newest first, the former limited to OPERTYPE '0'.
 * queryBlacklist joins sm_doctor rows flagged ISBLACK YES to each doctor's latest OPERTYPE '0'
 * record, applies optional login, reason and date filters, and pages the result through
 * MysqlPagination.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.dataObjects.BlackListInfo;
import cn.com.gallaria.mi.service.smart.domain.BlackList;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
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
 * 黑名单数据访问
 */
public class BlackListDao extends JdbcDaoSupport {

  /**
   * Not assigned by queryBlacklist, which keeps each query's page in a local variable.
   */
  private MysqlPagination pagination;

  /**
   * 加入黑名单
   *
   * @param bl 黑名单实体
   */
  public boolean insertBlacklist(BlackList bl) {
    String sql = "INSERT INTO sm_blacklist(DOCTOR_ID,OPERTYPE,OPERATOR_ID,OPERATOR_NAME,CREATETIME,REASON) VALUES (?,?,?,?,?,?)";
    // CREATETIME comes from the server clock at insert time, not from the entity.
    Object[] params = {bl.getDoctor_id(), bl.getOperType(), bl.getOperator_id(), bl.getOperator_name(), new Date(), bl.getReason()};
    // Returns true when the insert affected at least one row.
    return super.getJdbcTemplate().update(sql, params) > 0;
  }

  /**
   * 查询黑名单
   *
   * @param startDate 起始时间
   * @param endDate 结束时间
   * @param queryKey 登入名
   * @param reason 加入黑名单原因
   * @param pageSize 页面选择的数据条数
   * @param pageIndex 起始页
   * @param tableOrderName 表排序属性
   * @param tableOrderSort 表排序方向
   */
  public QueryResult<BlackListInfo> queryBlacklist(Date startDate, Date endDate, String queryKey, String reason, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort) {
    QueryResult<BlackListInfo> result = new QueryResult<BlackListInfo>();
    List<String> params = new ArrayList<String>();
    // Subquery b finds each doctor's latest OPERTYPE '0' time, and tb joins back on doctor and
    // that exact time to fetch its operator and reason. Because both joins are LEFT, a flagged
    // doctor with no such record still appears with null blacklist columns.
    String sql = " SELECT t.ID ,t.LOGINNAME,t.REGISTERTIME,t.REALNAME,t.BIRTHDAY,t.AUTHENSTATUS,t.GENDER,tb.ID AS BLACKLIST_ID,b.CT AS CREATETIME,tb.OPERTYPE,tb.OPERATOR_ID,tb.OPERATOR_NAME,tb.REASON\n"
            + " FROM sm_doctor t\n"
            + " LEFT JOIN (SELECT DOCTOR_ID, MAX(CREATETIME) ct FROM sm_blacklist WHERE OPERTYPE = '0' GROUP BY DOCTOR_ID) b\n"
            + " ON t.ID = b.DOCTOR_ID\n"
            + " LEFT JOIN sm_blacklist tb ON b.DOCTOR_ID = tb.DOCTOR_ID AND b.ct = tb.CREATETIME\n"
            + " WHERE t.ISBLACK = ? ";
    // Binds the ISBLACK placeholder, so it must stay the first parameter.
    params.add(CommonEnum.IsBlack.YES.toString());
    // 登入名
    if (StringUtils.isNotBlank(queryKey)) {
      sql += " AND t.LOGINNAME LIKE ? ";
      params.add("%" + queryKey + "%");
    }
    // 原因
    if (StringUtils.isNotBlank(reason)) {
      // The reason and date filters test tb columns, so doctors without a joined record fail them
      // and drop out.
      sql += " AND tb.REASON LIKE ? ";
      params.add("%" + reason + "%");
    }
    // 起始时间
    if (startDate != null && !"".equals(startDate)) {
      // Both sides are compared as yyyy-MM-dd strings, so the range is inclusive by whole day: an
      // endDate at any hour keeps records from all of that day.
      sql += " AND date_format(tb.CREATETIME,'%Y-%m-%d') >= ? ";
      params.add(DateFormartHelper.format(startDate, "yyyy-MM-dd"));
    }
    // 结束时间
    if (endDate != null && !"".equals(endDate)) {
      sql += " AND date_format(tb.CREATETIME,'%Y-%m-%d')<=? ";
      params.add(DateFormartHelper.format(endDate, "yyyy-MM-dd"));
    }
    // 点击表头排序，只接受列名和 asc/desc
    if (StringUtils.isNotBlank(tableOrderName) && StringUtils.isNotBlank(tableOrderSort)
            && tableOrderName.matches("[A-Za-z0-9_.]+")
            && ("asc".equalsIgnoreCase(tableOrderSort.trim()) || "desc".equalsIgnoreCase(tableOrderSort.trim()))) {
      // Concatenated only when the column name uses letters, digits, underscore or dot and the
      // direction is asc or desc in any case; otherwise results are ordered newest first.
      sql += " ORDER BY " + tableOrderName + " " + tableOrderSort;
    } else {
      sql += " ORDER BY tb.CREATETIME desc";
    }
    // The page of rows and the total count both come from this one pagination object.
    MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(), new BlacklistInfoRowMapper());
    result.setDatas(pagination.getResultList());
    result.setTotalCount(pagination.getTotalRows());
    return result;
  }

  /**
   * 查询处于拉入黑名单状态的记录
   *
   * @param doctorId 医生ID
   *
   */
  public List<BlackList> queryAllBlacklist(String doctorId) {
    // Uses the same OPERTYPE '0' filter as the subquery in queryBlacklist.
    String sql = "SELECT * FROM sm_blacklist T WHERE T.DOCTOR_ID=? AND  T.OPERTYPE='0' ORDER BY T.CREATETIME DESC";
    Object[] params = {doctorId};
    return super.getJdbcTemplate().query(sql, params, new BlacklistRowMapper());
  }

  /**
   * 查询名单(黑名单记录) - 查询当前医生所有相关拉黑记录
   *
   * @param doctorId 医生ID
   *
   */
  public List<BlackList> queryBlacklistRecord(String doctorId) {
    // Returns the doctor's rows of every operation type, newest first.
    String sql = "SELECT * FROM sm_blacklist T WHERE T.DOCTOR_ID=? ORDER BY T.CREATETIME DESC";
    Object[] params = {doctorId};
    return super.getJdbcTemplate().query(sql, params, new BlacklistRowMapper());
  }

  /**
   * 黑名单实体映射
   */
  private class BlacklistRowMapper implements RowMapper {

    @Override
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      BlackList bl = new BlackList();
      bl.setReason(rs.getString("REASON"));
      bl.setOperator_name(rs.getString("OPERATOR_NAME"));
      bl.setCreateTime(rs.getTimestamp("CREATETIME"));
      bl.setId(rs.getString("ID"));
      bl.setDoctor_id(rs.getString("DOCTOR_ID"));
      bl.setOperator_id(rs.getString("OPERATOR_ID"));
      bl.setOperType(rs.getString("OPERTYPE"));
      return bl;
    }
  }

  /**
   * 黑名单信息实体映射
   */
  private class BlacklistInfoRowMapper implements RowMapper {

    @Override
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      BlackListInfo bl = new BlackListInfo();
      bl.setLoginName(rs.getString("LOGINNAME"));
      bl.setRealName(rs.getString("REALNAME"));
      bl.setGender(rs.getString("GENDER"));
      bl.setBirthday(rs.getTimestamp("BIRTHDAY"));
      bl.setAuthenStatus(rs.getString("AUTHENSTATUS"));
      bl.setRegistertime(rs.getTimestamp("REGISTERTIME"));
      bl.setReason(rs.getString("REASON"));
      bl.setOperator_name(rs.getString("OPERATOR_NAME"));
      // For queryBlacklist rows this is the alias of b.CT, the doctor's latest OPERTYPE '0' time.
      bl.setCreateTime(rs.getTimestamp("CREATETIME"));
      bl.setBlacklist_id(rs.getString("BLACKLIST_ID"));
      // The doctor id comes from sm_doctor.ID, so it is set even when no blacklist row joined,
      // while BLACKLIST_ID may then be null.
      bl.setDoctor_id(rs.getString("ID"));
      bl.setOperator_id(rs.getString("OPERATOR_ID"));
      bl.setOpertype(rs.getString("OPERTYPE"));
      return bl;
    }
  }
}
