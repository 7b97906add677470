/*
 * Stores and reads case images in m_case_image. Deletion is logical: rows get is_deleted set and
 * delete_time stamped but stay in the table, and both queries return only rows whose is_deleted is
 * '0', ordered by create_time. addCaseImage inserts one row and returns its generated id.
 * copyCaseImagesForSubCase duplicates every row of one case under another case id, including rows
 * already marked deleted.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.domain.CaseImage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * 病例图片数据访问
 */
public class CaseImageDao extends JdbcDaoSupport{

  /**
   * 保存病例图片
   *
   * @param caseImage 病例图片实体
   */
  public int addCaseImage(final CaseImage caseImage){
    String sql = " INSERT INTO m_case_image (case_id, url, is_deleted, delete_time, create_time) VALUES (?, ?, ?, ?, ?)";
    KeyHolder keyHolder = new GeneratedKeyHolder();
    super.getJdbcTemplate().update(new PreparedStatementCreator() {
      @Override
      public PreparedStatement createPreparedStatement(Connection con) 
              throws SQLException {
        // The statement is prepared inside the creator because the request for generated keys must
        // be given when it is prepared.
        PreparedStatement ps = con.prepareStatement(" INSERT INTO m_case_image (case_id, url, is_deleted, delete_time, create_time) VALUES (?, ?, ?, ?, ?)",
                Statement.RETURN_GENERATED_KEYS);
        ps.setObject(1, caseImage.getCaseId());
        ps.setObject(2, caseImage.getUrl());
        ps.setBoolean(3, caseImage.isDeleted());
        ps.setTimestamp(4, caseImage.getDeleteTime() != null ? new Timestamp(caseImage.getDeleteTime().getTime()) : null);
        // create_time falls back to the current time when the entity has none, while a missing
        // delete_time is stored as NULL.
        ps.setTimestamp(5, caseImage.getCreateTime() != null ? new Timestamp(caseImage.getCreateTime().getTime()) : new Timestamp(new Date().getTime()));
        return ps;
      }
    }, keyHolder);
    // Returns the new row's id narrowed to int.
    return keyHolder.getKey().intValue();
  }

  /**
   * 拷贝主病例到子病例
   *
   * @param caseId 主病例ID
   * @param subCaseId 子病例ID
   */
  public boolean copyCaseImagesForSubCase(String caseId, String subCaseId) {
    // NULL for id lets the table assign new ids. With no column list, the selected columns must
    // line up with the table's column order. Example: three rows of case A become three new rows
    // under sub-case B with the same url, flags and times. A case with no images copies nothing
    // and returns false.
    String sql = "INSERT INTO m_case_image SELECT NULL as id, ? AS case_id, url, is_deleted, delete_time, create_time FROM m_case_image WHERE case_id = ? ";
    Object[] param = {subCaseId, caseId};
    return super.getJdbcTemplate().update(sql, param) > 0;
  }

  /**
   * 逻辑删除病例图片
   *
   * @param id 病例图片ID
   */
  public boolean deleteCaseImageById(int id) {
    String sql = "UPDATE m_case_image SET is_deleted = ?, delete_time = ? WHERE id = ? ";
    // "1" marks the row deleted; the row itself stays.
    Object[] param = {"1", new Date(), id};
    return super.getJdbcTemplate().update(sql, param) > 0;
  }

  /**
   * 逻辑删除病例图片
   *
   * @param url 图片链接
   */
  public boolean deleteCaseImageByUrl(String url) {
    // Marks every row with that url, whichever case it belongs to.
    String sql = "UPDATE m_case_image SET is_deleted = ?, delete_time = ? WHERE url = ? ";
    Object[] param = {"1", new Date(), url};
    return super.getJdbcTemplate().update(sql, param) > 0;
  }

  /**
   * 根据病例ID查询病例图片
   *
   * @param caseId 病例ID
   */
  public List<CaseImage> queryCaseImagesByCaseId(String caseId) {
    String sql = "SELECT * FROM m_case_image WHERE case_id = ? AND is_deleted = ? ORDER BY create_time";
    Object[] param = {caseId, "0"};
    return super.getJdbcTemplate().query(sql, param, new CaseImageRowMapper());
  }

  /**
   * @param caseIdList 病例ID
   *
   */
  public List<CaseImage> queryCaseImageByCaseIdList(List<String> caseIdList) {
    // NamedParameterJdbcTemplate expands (:ids) into one placeholder per list element.
    String sql = "SELECT * FROM m_case_image WHERE case_id IN (:ids) and is_deleted = :deleted ORDER BY create_time";
    MapSqlParameterSource parameters = new MapSqlParameterSource();
    parameters.addValue("ids", caseIdList);
    parameters.addValue("deleted", "0");
    // A new named-parameter template is built on each call, wrapping the inherited JdbcTemplate.
    NamedParameterJdbcTemplate jdbcTemplate = new NamedParameterJdbcTemplate(this.getJdbcTemplate());
    return jdbcTemplate.query(sql, parameters, new CaseImageRowMapper());
  }

  /**
   * 图片上传信息映射
   */
  private class CaseImageRowMapper implements RowMapper {

    @Override
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      CaseImage caseImage = new CaseImage();
      caseImage.setId(rs.getInt("id"));
      caseImage.setCaseId(rs.getString("case_id"));
      caseImage.setUrl(rs.getString("url"));
      // is_deleted is read as a boolean, matching setBoolean on insert and "1"/"0" elsewhere.
      caseImage.setDeleted(rs.getBoolean("is_deleted"));
      caseImage.setDeleteTime(rs.getTimestamp("delete_time"));
      caseImage.setCreateTime(rs.getTimestamp("create_time"));
      return caseImage;
    }
  }
}
