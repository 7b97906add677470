/*
 * Writes and reads micro-consultation records in sm_consultation and the doctors taking part in
 * sm_consultation_doctor. A consultation is looked up by its caseId and subCaseId pair, and its ID
 * links the doctor rows through CONSULTATIONID. Removing doctors changes their DOCTORSTATUS
 * instead of deleting rows. Every method except queryConsultation catches any exception, logs it
 * through the logger inherited from JdbcDaoSupport and returns false, so callers see a failure
 * only as false.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
import cn.com.gallaria.mi.service.smart.domain.Consultation;
import cn.com.gallaria.mi.service.smart.domain.ConsultationDoctor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 微会诊数据访问
 */
public class ConsultationDao extends JdbcDaoSupport{

  /**
   * 会诊实体映射
   */
  private class ConsultationRowMapper implements RowMapper {

    @Override
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      Consultation model = new Consultation();
      model.setId(rs.getString("ID"));
      model.setCaseId(rs.getString("CASEID"));
      model.setSubCaseId(rs.getString("SUBCASEID"));
      model.setMemberId(rs.getString("MEMBERID"));
      model.setCreatorId(rs.getString("CREATORID"));
      model.setCreatorName(rs.getString("CREATORNAME"));
      model.setCreateTime(rs.getTimestamp("CREATETIME"));
      model.setContent(rs.getString("CONTENT"));
      model.setPatient_name(rs.getString("PATIENT_NAME"));
      // getInt yields 0 when PATIENT_AGE is NULL.
      model.setPatient_age(rs.getInt("PATIENT_AGE"));
      model.setPatient_gender(rs.getString("PATIENT_GENDER"));
      model.setPatient_phone(rs.getString("PATIENT_PHONE"));
      model.setRoomname(rs.getString("ROOMNAME"));
      return model;
    }
  }

  /**
   * 创建微会诊
   *
   * @param model 微会诊实体
   */
  public boolean insertConsultation(Consultation model) {
    try {
      String sql = "INSERT INTO sm_consultation(ID,CASEID,SUBCASEID,MEMBERID,CREATORID,CREATORNAME,CREATETIME,CONTENT,PATIENT_NAME,PATIENT_AGE,PATIENT_GENDER,PATIENT_PHONE,ROOMNAME) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      // ID is taken from the entity, so the caller must set it before inserting; CREATETIME is the
      // current time.
      Object[] params = {model.getId(), model.getCaseId(), model.getSubCaseId(), model.getMemberId(), model.getCreatorId(), model.getCreatorName(), new Date(), model.getContent(), model.getPatient_name(),
                         model.getPatient_age(), model.getPatient_gender(), model.getPatient_phone(), model.getRoomname()};
      return super.getJdbcTemplate().update(sql, params) > 0;
    } catch (Exception ex) {
      // Any failure is logged and reported as false instead of being thrown.
      logger.error(ex);
      return false;
    }
  }

  /**
   * 添加参与会诊的医生
   *
   * @param model 参与会诊医生实体
   */
  public boolean insertConsultationDoctor(ConsultationDoctor model) {
    try {
      String sql = "INSERT INTO sm_consultation_doctor(CONSULTATIONID,DOCTORSTATUS,DOCTORID,DOCTORNAME,ISMASTER,CREATETIME) VALUES (?,?,?,?,?,?)";
      // CREATETIME is stamped with the current time rather than taken from the entity.
      Object[] params = {model.getConsultationId(), model.getDoctorStatus(), model.getDoctorId(), model.getDoctorName(), model.getIsMaster(), new Date()};
      return super.getJdbcTemplate().update(sql, params) > 0;
    } catch (Exception ex) {
      logger.error(ex);
      return false;
    }
  }

  /**
   * 更新参与会诊医生的状态
   *
   * @param model 参与会诊医生实体
   */
  public boolean updateConsDoctorStatus(ConsultationDoctor model) {
    try {
      String sql = "UPDATE sm_consultation_doctor SET DOCTORSTATUS=? WHERE CONSULTATIONID=? AND DOCTORID=? ";
      Object[] params = {model.getDoctorStatus(), model.getConsultationId(), model.getDoctorId()};
      // Returns false both when no row matches the consultation and doctor pair and when the
      // update fails.
      return super.getJdbcTemplate().update(sql, params) > 0;
    } catch (Exception ex) {
      logger.error(ex);
      return false;
    }
  }

  /**
   * 将参与会诊医生的状态更新为已删除
   *
   * @param consultationId 会诊ID
   * @param doctorIds 参与会诊医生ID
   */
  public boolean delConsultationDoctor(String consultationId, List<String> doctorIds) {
    try {
      // Sets the listed doctors to the deleted status; their rows stay in the table.
      String sql = "UPDATE sm_consultation_doctor SET DOCTORSTATUS=:status WHERE CONSULTATIONID=:id AND DOCTORID IN (:ids)";
      MapSqlParameterSource parameters = new MapSqlParameterSource();
      parameters.addValue("status", CommonEnum.IsDeleted.DELETE.toString());
      parameters.addValue("id", consultationId);
      parameters.addValue("ids", doctorIds);
      NamedParameterJdbcTemplate jdbcTemplate = null;
      jdbcTemplate = new NamedParameterJdbcTemplate(this.getJdbcTemplate());
      return jdbcTemplate.update(sql, parameters) > 0;
    } catch (Exception ex) {
      logger.error(ex);
    }
    // Reached only after an exception has been logged.
    return false;
  }

  /**
   * 检查是否为多学科会诊
   *
   * @param caseId 病例ID
   * @param subCaseId 子病例ID
   *
   */
  public boolean isConsultation(String caseId, String subCaseId) {
    try {
      String sql = " SELECT COUNT(*) FROM sm_consultation WHERE CASEID=? AND SUBCASEID=? ";
      Object[] params = {caseId, subCaseId};
      // True when at least one record has this case and sub-case pair; a failed query also gives
      // false, so it reads as no consultation.
      return super.getJdbcTemplate().queryForObject(sql, params, Integer.class) > 0;
    } catch (Exception ex) {
      logger.error(ex);
      return false;
    }
  }

  /**
   * 获取包含子病例的邀请记录
   *
   * @param caseId 病例ID
   * @param subCaseId 子病例ID
   *
   */
  public Consultation queryConsultation(String caseId, String subCaseId) {
    String sql = "SELECT * FROM sm_consultation  WHERE CASEID =? AND SUBCASEID=? ";
    Object[] params = {caseId, subCaseId};
    // If several records share the pair, only the first returned is used, and with no ORDER BY
    // that choice is not fixed.
    List<Consultation> consultation = super.getJdbcTemplate().query(sql, params, new ConsultationRowMapper());
    if (consultation != null && consultation.size() > 0) {
      return consultation.get(0);
    }
    // null when no record has this case and sub-case pair.
    return null;
  }

  /**
   * 是否参与会诊
   *
   * @param consultationId 邀请记录ID
   * @param doctorId 医生ID
   *
   */
  public boolean hasConsultationDoctor(String consultationId, String doctorId) {
    try {
      String sql = " SELECT COUNT(*) FROM sm_consultation_doctor WHERE CONSULTATIONID=? AND DOCTORID=? ";
      Object[] params = {consultationId, doctorId};
      // Counts rows whatever their DOCTORSTATUS, so a doctor set to the deleted status still
      // counts as taking part.
      return super.getJdbcTemplate().queryForObject(sql, params, Integer.class) > 0;
    } catch (Exception ex) {
      logger.error(ex);
      return false;
    }
  }
}
