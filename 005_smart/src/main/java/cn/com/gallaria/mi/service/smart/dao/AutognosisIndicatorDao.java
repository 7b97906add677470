/*
 * Reads self-diagnosis indicator rows from m_autognosis_indicator through Spring's JdbcTemplate.
 * Each query starts from a "where 1=1" base, appends optional filters, and binds their values as
 * positional parameters in the order they were appended. queryItemsByTypeAndCatagory and
 * searchByName first call queryCaseVo to look up a case's patient age and gender in sm_case. When
 * a case is found, they keep only indicators for that gender or gender '3' whose age range
 * contains the patient's age. searchByName hands its finished SQL to MysqlPagination for a page of
 * rows plus a total count, and the inner RowMappers build the returned objects.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.dataObjects.AutognosisIndicatorVo;
import cn.com.gallaria.mi.service.smart.dataObjects.CaseVo;
import cn.com.gallaria.mi.service.smart.domain.AutognosisIndicator;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 自诊指标数据访问
 */
public class AutognosisIndicatorDao extends JdbcDaoSupport {

  /**
   * Not assigned by searchByName, which holds each query's page in a local variable.
   */
  private MysqlPagination pagination;

  /**
   * 自诊指标实体映射
   */
  private class AutognosisIndicatorMapper implements RowMapper {

    @Override
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      // Maps every column the indicator entity holds; getInt yields 0 when ORDER_NUM, start_age or
      // end_age is SQL NULL.
      AutognosisIndicator model = new AutognosisIndicator();
      model.setId(rs.getString("ID"));
      model.setCatagory(rs.getString("catagory"));
      model.setName(rs.getString("NAME"));
      model.setOrderNum(rs.getInt("ORDER_NUM"));
      model.setType(rs.getString("TYPE"));
      model.setGender(rs.getString("gender"));
      model.setStartAge(rs.getInt("start_age"));
      model.setEndAge(rs.getInt("end_age"));
      return model;
    }
  }

  /**
   * 自诊指标实体映射
   */
  private class AutognosisIndicatorVoMapper implements RowMapper {

    @Override
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      // Only name and type are read, matching the two columns selected by
      // queryAutognosisIndicatorList.
      AutognosisIndicatorVo model = new AutognosisIndicatorVo();
      model.setName(rs.getString("NAME"));
      model.setType(rs.getString("TYPE"));
      return model;
    }
  }

  /**
   * 病例信息映射
   */
  private class CaseVoRowMapper implements RowMapper {

    @Override
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      // Reads the two columns queryCaseVo selects; that query excludes rows with null age or
      // gender, so getInt never meets NULL here.
      CaseVo model = new CaseVo();
      model.setGender(rs.getString("patient_gender"));
      model.setAge(rs.getInt("patient_age"));
      return model;
    }
  }

  /**
   * 查询自诊指标全部类型
   *
   */
  public List<AutognosisIndicatorVo> queryAutognosisIndicatorList() {
    // distinct collapses rows sharing the same name and type pair, so each pair appears once; with
    // no ORDER BY the row order is left to the database.
    String sql = "SELECT distinct mai.name,mai.type from m_autognosis_indicator mai";
    return super.getJdbcTemplate().query(sql, new AutognosisIndicatorVoMapper());
  }

  /**
   * 根据病类或者输入关键字检索自诊指标
   *
   * @param columnName 自诊指标类型列名
   * @param searchText 输入关键字
   *
   */
  public List<AutognosisIndicator> queryAutognos(String columnName, String searchText) {
    // "1=1" lets every optional filter be appended as " and ..." whichever filters are present.
    String sql = "SELECT mai.* from m_autognosis_indicator mai where 1=1";
    List<String> param = new ArrayList<String>();
    // 病类不等于全身症状
    if (StringUtils.isNotBlank(columnName) && !"全身症状".equals(columnName.trim())) {
      // A blank columnName or one equal to 全身症状 after trimming adds no name filter, so all
      // categories are searched; for example " 头部 " binds "头部".
      sql += " and mai.name = ?";
      param.add(columnName.trim());
    }
    // 所输入条目
    if (StringUtils.isNotBlank(searchText)) {
      sql += " and mai.item like ?";
      // searchText is wrapped without trimming, so leading or trailing spaces become part of the
      // substring that item must contain.
      param.add("%" + searchText + "%");
    }
    sql += " order by mai.order_num";
    // Each value is added right after its placeholder is appended, which keeps the parameter array
    // in placeholder order.
    return super.getJdbcTemplate().query(sql, param.toArray(), new AutognosisIndicatorMapper());
  }

  /**
   * 根据类型查询自诊指标的分类
   *
   * @param type 自诊指标的类型
   */
  public List<String> queryCatagoryByType(String type) {
    String sql = "SELECT distinct au.catagory FROM m_autognosis_indicator au where 1=1";
    List<String> param = new ArrayList<String>();
    // A blank type returns the distinct categories across all types.
    if (StringUtils.isNotBlank(type)) {
      sql += " and au.type= ?";
      param.add(type.trim());
    }
    return super.getJdbcTemplate().queryForList(sql, param.toArray(), String.class);
  }

  /**
   * 根据类型和分类查询该类型和分类下的自诊指标
   *
   * @param type 自诊指标的类型
   * @param catagory 自诊指标的分类
   * @param caseId 病例ID
   *
   */
  public List<AutognosisIndicator> queryItemsByTypeAndCatagory(String type, String catagory, String caseId) {
    String sql = "SELECT au.* FROM m_autognosis_indicator au where 1=1 ";
    List<String> param = new ArrayList<String>();
    // 拟诊选择
    if (StringUtils.isNotBlank(type) && "0".equals(type)) {
      sql += " and (au.type='1' or au.type='2')";
    }
    // 审核选择
    if (StringUtils.isNotBlank(type) && "1".equals(type)) {
      sql += " and (au.type='3' or au.type='4')";
    }
    if (StringUtils.isNotBlank(catagory)) {
      sql += " and au.catagory like ?";
      // catagory is trimmed and then matched as a substring anywhere in the column.
      param.add("%" + catagory.trim() + "%");
    }
    // Example: a case with gender "1" and age 45 binds "1" and "45", keeping rows whose gender is
    // 1 or 3 and where start_age <= 45 <= end_age, since BETWEEN includes both ends.
    CaseVo casevo = queryCaseVo(caseId);
    if (casevo != null) {
      sql += " and  (au.gender=? or au.gender ='3' )  and  ?  BETWEEN  au.start_age AND au.end_age";
      param.add(casevo.getGender());
      param.add(String.valueOf(casevo.getAge()));
    }
    // Converting to gbk orders Chinese names by GBK code order rather than by the column's own
    // collation.
    sql += " order by CONVERT(au.name USING gbk)";
    return super.getJdbcTemplate().query(sql, param.toArray(), new AutognosisIndicatorMapper());
  }

  /**
   * 根据输入关键字检索自诊指标
   *
   * @param searchText 输入关键字
   * @param caseId 病例ID
   * @param pageIndex 起始页
   * @param pageSize 页面选择的数据条数
   *
   */
  public QueryResult<AutognosisIndicator> searchByName(String searchText, String caseId, Integer pageIndex, Integer pageSize) {
    QueryResult<AutognosisIndicator> result = new QueryResult<AutognosisIndicator>();
    String sql = "SELECT au.* FROM m_autognosis_indicator au where 1=1 ";
    List<String> param = new ArrayList<String>();
    if (StringUtils.isNotBlank(searchText)) {
      // Filters on name, unlike queryAutognos, which matches the item column.
      sql += " and au.name like ?";
      param.add("%" + searchText.trim() + "%");
    }
    CaseVo casevo = queryCaseVo(caseId);
    if (casevo != null) {
      sql += " and (au.gender=? or au.gender ='3' ) and ?  between au.start_age  and au.end_age ";
      param.add(casevo.getGender());
      param.add(String.valueOf(casevo.getAge()));
    }
    sql += " order by CONVERT(au.name USING gbk)";
    // pageIndex and pageSize are passed through unchanged; the page rows and the total count both
    // come from this one MysqlPagination instance.
    MysqlPagination pagination = new MysqlPagination(sql, param.toArray(), pageIndex, pageSize, super.getJdbcTemplate(), new AutognosisIndicatorMapper());
    result.setDatas(pagination.getResultList());
    result.setTotalCount(pagination.getTotalRows());
    return result;
  }

  /**
   * 根据病例ID查询病例信息
   *
   * @param caseId 病例ID
   *
   */
  public CaseVo queryCaseVo(String caseId) {
    // 无病例ID时不按病例过滤(否则任取一条病例的年龄、性别)
    if (StringUtils.isBlank(caseId)) {
      return null;
    }
    // Matching parentcaseid or caseid can return the case and its sub-cases; distinct merges those
    // with identical age and gender.
    String sql = "SELECT distinct patient_age,patient_gender FROM sm_case WHERE 1=1 ";
    List<String> param = new ArrayList<String>();
    if (StringUtils.isNotBlank(caseId)) {
      sql += "and (parentcaseid=?  or caseid=? ) and patient_age is not null  and  patient_gender is not null";
      param.add(caseId.trim());
      param.add(caseId.trim());
    }
    List<CaseVo> caseVo = super.getJdbcTemplate().query(sql, param.toArray(), new CaseVoRowMapper());
    if (caseVo != null && caseVo.size() > 0) {
      // If the case and its sub-cases differ in age or gender, only the first row is used, and
      // with no ORDER BY which row comes first is not fixed.
      return caseVo.get(0);
    }
    // No row with both age and gender gives null, and callers then apply no gender or age filter.
    return null;
  }
}
