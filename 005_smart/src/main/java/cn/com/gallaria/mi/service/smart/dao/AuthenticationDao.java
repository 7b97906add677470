/*
 * Reads and updates rows of sm_authentication through the JdbcTemplate inherited from
 * JdbcDaoSupport, joining sm_doctor and base_area where doctor or region fields are needed. A
 * row's status moves through these methods. insertAuthentication stores a request with a status
 * chosen by the caller. extracted assigns unassigned NOTAUTHEN rows to an auditor and sets them to
 * AUTHENTICATION. giveUpTask and giveUpAllTask clear the auditor and set NOTAUTHEN again, and
 * certificate writes the audit result. The counts and lists filter on those same
 * CommonEnum.AuthenStatus values as strings, and each query has a private RowMapper that reads the
 * columns its SELECT provides.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.dataObjects.AuthenticationInfo;
import cn.com.gallaria.mi.service.smart.domain.Authentication;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 认证
 */
public class AuthenticationDao extends JdbcDaoSupport {

    private MysqlPagination pagination;

    /**
     * Builds the full detail view for queryAuthenDetail, whose query returns every
     * sm_authentication column via A.* plus login name, mobile phone, birthday and province and
     * city names from the joins. JDBC matches column labels case-insensitively, so the mixed-case
     * "Doctor_Birthday" label still resolves.
     */
    private class AuthenticationInfoRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            AuthenticationInfo model = new AuthenticationInfo();
            model.setId(rs.getString("ID"));
            model.setAuditorId(rs.getString("AUDITOR_ID"));
            model.setDoctorId(rs.getString("DOCTOR_ID"));
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            model.setNote(rs.getString("NOTE"));
            model.setReason(rs.getString("REASON"));
            model.setAuditor(rs.getString("AUDITOR"));
            model.setAuthenstatus(rs.getString("AUTHENSTATUS"));
            model.setAudittime(rs.getTimestamp("AUDITTIME"));

            model.setDoctor_RealName(rs.getString("DOCTOR_REALNAME"));
            model.setLoginname(rs.getString("LOGINNAME"));
            model.setDoctor_Gender(rs.getString("DOCTOR_GENDER"));
            model.setDoctor_Birthday(rs.getTimestamp("Doctor_Birthday"));
            model.setProvince_name(rs.getString("PROVINCE_NAME"));
            model.setCity_name(rs.getString("CITY_NAME"));
            model.setDoctor_Hospital_Name(rs.getString("DOCTOR_HOSPITAL_NAME"));
            model.setDoctor_Depart_Name(rs.getString("DOCTOR_DEPART_NAME"));

            model.setDoctor_Title(rs.getString("DOCTOR_TITLE"));
            model.setDoctor_Duty(rs.getString("DOCTOR_DUTY"));
            model.setDoctor_EducationLevel(rs.getString("DOCTOR_EDUCATIONLEVEL"));

            model.setQualificationCert(rs.getString("QUALIFICATIONCERT"));
            model.setPracticeCert(rs.getString("PRACTICECERT"));
            model.setWorkCert(rs.getString("WORKCERT"));

            model.setDoctor_Introduction(rs.getString("DOCTOR_INTRODUCTION"));
            model.setDoctor_Specialty(rs.getString("DOCTOR_SPECIALTY"));
            model.setMobilephone(rs.getString("MOBILEPHONE"));
            model.setBirthday(rs.getTimestamp("BIRTHDAY"));

            // 认证上传图片
            model.setWork_img(rs.getString("WORK_IMG"));
            model.setIdcard_img(rs.getString("IDCARD_IMG"));
            model.setPractice_change_img(rs.getString("PRACTICE_CHANGE_IMG"));
            model.setTitlecert_img(rs.getString("TITLECERT_IMG"));
            model.setDoctor_Email(rs.getString("DOCTOR_EMAIL"));
            model.setDoctor_IdNumber(rs.getString("DOCTOR_IDNUMBER"));
            model.setDoctor_Practicecert_Num(rs.getString("DOCTOR_PRACTICECERT_NUM"));
            model.setDoctor_Titlecert_Num(rs.getString("DOCTOR_TITLECERT_NUM"));
            model.setDoctor_Parent_Depart_Id(rs.getString("DOCTOR_PARENT_DEPART_ID"));
            model.setDoctor_Parent_Depart_Name(rs.getString("DOCTOR_PARENT_DEPART_NAME"));
            return model;
        }
    }


    /**
     * Maps rows of queryAuthenList. Every label read here appears in that query's select list,
     * including the aliases province_name and city_name, so a field added to this mapper needs a
     * matching column in that SELECT or the lookup fails.
     */
    private class AuthenDoctorRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            AuthenticationInfo model = new AuthenticationInfo();
            model.setId(rs.getString("ID"));
            model.setAuditor(rs.getString("AUDITOR"));
            model.setAuditorId(rs.getString("AUDITOR_ID"));
            model.setAuthenstatus(rs.getString("Authenstatus"));
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            model.setDoctorId(rs.getString("DOCTOR_ID"));
            model.setNote(rs.getString("note"));
            model.setReason(rs.getString("REASON"));
            model.setAudittime(rs.getTimestamp("AUDITTIME"));

            model.setLoginname(rs.getString("LOGINNAME"));
            model.setDoctor_RealName(rs.getString("DOCTOR_REALNAME"));
            model.setDoctor_Gender(rs.getString("DOCTOR_GENDER"));
            model.setDoctor_Duty(rs.getString("DOCTOR_DUTY"));
            model.setDoctor_Hospital_Name(rs.getString("DOCTOR_HOSPITAL_NAME"));
            model.setDoctor_Depart_Name(rs.getString("DOCTOR_DEPART_NAME"));
            model.setProvince_name(rs.getString("PROVINCE_NAME"));
            model.setCity_name(rs.getString("CITY_NAME"));
            model.setDoctor_Parent_Depart_Id(rs.getString("DOCTOR_PARENT_DEPART_ID"));
            model.setDoctor_Parent_Depart_Name(rs.getString("DOCTOR_PARENT_DEPART_NAME"));
            model.setDoctor_Birthday(rs.getTimestamp("DOCTOR_BIRTHDAY"));
            return model;
        }
    }

    /**
     * Maps the shorter task rows of queryExtractedList. Fields that query does not select, such as
     * status and auditor, are left unset on the model.
     */
    private class TaskRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            AuthenticationInfo model = new AuthenticationInfo();
            model.setId(rs.getString("ID"));
            model.setDoctorId(rs.getString("DOCTOR_ID"));
            model.setLoginname(rs.getString("LOGINNAME"));
            model.setDoctor_RealName(rs.getString("DOCTOR_REALNAME"));
            model.setDoctor_Hospital_Name(rs.getString("DOCTOR_HOSPITAL_NAME"));
            model.setDoctor_Depart_Name(rs.getString("DOCTOR_DEPART_NAME"));
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            model.setDoctor_Parent_Depart_Id(rs.getString("DOCTOR_PARENT_DEPART_ID"));
            model.setDoctor_Parent_Depart_Name(rs.getString("DOCTOR_PARENT_DEPART_NAME"));
            return model;
        }
    }

    /**
     * Maps only the core sm_authentication columns into Authentication. It is used with SELECT *
     * queries, whose other columns are ignored.
     */
    private class AuthenticationRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Authentication model = new Authentication();
            model.setId(rs.getString("ID"));
            model.setAuditorId(rs.getString("AUDITOR_ID"));
            model.setDoctorId(rs.getString("DOCTOR_ID"));
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            model.setNote(rs.getString("NOTE"));
            model.setReason(rs.getString("REASON"));
            model.setAuditor(rs.getString("AUDITOR"));
            model.setAuthenstatus(rs.getString("AUTHENSTATUS"));
            model.setAudittime(rs.getTimestamp("AUDITTIME"));
            return model;
        }
    }

    // 排序字段只允许列名字符,排序方向只允许 ASC/DESC
    private static boolean isSafeOrder(String orderName, String orderSort) {
        // Both arguments must be non-null because trim is called on them; every caller checks
        // isNotBlank first. Example: "t.createtime" with "desc" passes. "createtime desc" fails
        // the name pattern because of the space, and "DOWN" fails the direction check, so the
        // caller falls back to its default ORDER BY.
        String sort = orderSort.trim();
        return orderName.trim().matches("[A-Za-z0-9_.]+")
                && ("ASC".equalsIgnoreCase(sort) || "DESC".equalsIgnoreCase(sort));
    }

    /**
     * 保存申请认证
     */
    public boolean insertAuthentication(Authentication auth) {
        // The 26 columns and 26 placeholders pair by position, so params below must keep the same
        // order. ID is not listed, so its value comes from the table definition.
        String sql = "INSERT INTO sm_authentication("
                + "DOCTOR_ID,AUTHENSTATUS,CREATETIME,"
                + "QUALIFICATIONCERT,PRACTICECERT,WORKCERT,WORK_IMG,IDCARD_IMG,PRACTICE_CHANGE_IMG,TITLECERT_IMG,"
                + "DOCTOR_REALNAME,DOCTOR_GENDER ,DOCTOR_HOSPITAL_ID ,DOCTOR_HOSPITAL_NAME ,DOCTOR_DEPART_ID ,"
                + "DOCTOR_DEPART_NAME ,DOCTOR_EDUCATIONLEVEL ,DOCTOR_DUTY ,DOCTOR_TITLE ,DOCTOR_INTRODUCTION ,"
                + "DOCTOR_SPECIALTY ,DOCTOR_PROFESSIONAL , DOCTOR_EMAIL,"
                + "DOCTOR_PARENT_DEPART_ID,DOCTOR_PARENT_DEPART_NAME,DOCTOR_BIRTHDAY"
                + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // CREATETIME is stamped with the server clock at call time rather than taken from auth; it
        // is the value that the default createtime ordering of the list queries sorts on.
        Object[] params = new Object[]{auth.getDoctorId(), auth.getAuthenstatus(), new Date(),
                auth.getQualificationCert(), auth.getPracticeCert(), auth.getWorkCert(),
                auth.getWork_img(), auth.getIdcard_img(), auth.getPractice_change_img(), auth.getTitlecert_img(),
                auth.getDoctor_RealName(), auth.getDoctor_Gender() != null ? auth.getDoctor_Gender() : null,
                auth.getDoctor_Hospital_Id(), auth.getDoctor_Hospital_Name(), auth.getDoctor_Depart_Id(),
                auth.getDoctor_Depart_Name(), auth.getDoctor_EducationLevel(), auth.getDoctor_Duty(),
                auth.getDoctor_Title(), auth.getDoctor_Introduction(), auth.getDoctor_Specialty(),
                auth.getDoctor_Professional(), auth.getDoctor_Email(),
                auth.getDoctor_Parent_Depart_Id(), auth.getDoctor_Parent_Depart_Name(), auth.getDoctor_Birthday()};
        // update returns the affected row count, so a successful single-row insert gives 1 and
        // therefore true.
        return super.getJdbcTemplate().update(sql, params) > 0;
    }

    /**
     * 待认证医生的数量
     */
    public int notAuthenStatistics() {
        // COUNT(*) always yields exactly one row, so queryForObject never meets an empty result
        // here.
        String sql = "SELECT COUNT(*) FROM sm_authentication  WHERE AUTHENSTATUS=?";
        Object[] params = new Object[]{CommonEnum.AuthenStatus.NOTAUTHEN.toString()};
        return super.getJdbcTemplate().queryForObject(sql, params, Integer.class);
    }

    /**
     * 查询该医生最后一次认证信息的认证状态
     *
     * @param doctorId 医生id
     */
    public String queryDctLastAuditStatus(String doctorId) {
        // The result is the stored status, except that a stored "0" is reported as "1". "0" is
        // returned when the doctor has no row or the query fails.
        String status = "0";
        try {
            String sql = "SELECT authenstatus FROM sm_authentication  WHERE doctor_id=?  order by createtime desc limit 1 ";
            Object[] params = {doctorId};
            // queryForObject throws Spring's EmptyResultDataAccessException when no row matches,
            // and a NULL authenstatus makes status.equals throw; both land in the catch and give
            // "0". With limit 1 and createtime desc only the newest row counts: an older row with
            // "2" and a newer one with "0" give "1".
            status = super.getJdbcTemplate().queryForObject(sql, params, String.class);
            if (status.equals("0")) {
                status = "1";
            }
        } catch (Exception ex) {
            status = "0";
        }

        return status;
    }


    /**
     * 该客服正在处理的任务数量
     */
    public int taskStatistics(String auditorid) {
        // Counts rows this auditor claimed through extracted whose status is still AUTHENTICATION,
        // that is, not released by the give-up methods nor moved on by certificate.
        String sql = "SELECT COUNT(*) " + " FROM sm_authentication  WHERE AUDITOR_ID=? AND AUTHENSTATUS=?";
        Object[] params = new Object[]{auditorid, CommonEnum.AuthenStatus.AUTHENTICATION.toString()};
        return super.getJdbcTemplate().queryForObject(sql, params, Integer.class);
    }


    /**
     * 认证列表
     */
    public QueryResult<AuthenticationInfo> queryAuthenList(String loginname, String realname,
                                                           String hospital, String authStatus, int pageSize,
                                                           int pageIndex, String tableOrderName, String tableOrderSort) {
        QueryResult<AuthenticationInfo> result = new QueryResult<AuthenticationInfo>();

        // "WHERE 1 = 1" lets every optional filter below be appended the same way, as " AND ...",
        // whether or not an earlier filter was added.
        String sql = "SELECT\n" +
                "  t.id,\n" +
                "  t.auditor,\n" +
                "  t.auditor_id,\n" +
                "  t.authenstatus,\n" +
                "  t.createtime,\n" +
                "  t.doctor_id,\n" +
                "  t.note,\n" +
                "  t.reason,\n" +
                "  t.audittime,\n" +
                "  d.loginname,\n" +
                "  t.doctor_realname,\n" +
                "  t.doctor_gender,\n" +
                "  t.doctor_duty,\n" +
                "  t.doctor_hospital_name,\n" +
                "  t.doctor_depart_name,\n" +
                "  p.name as province_name,\n" +
                "  c.name as city_name,\n" +
                "  t.doctor_parent_depart_id,\n" +
                "  t.doctor_parent_depart_name,\n" +
                "  doctor_birthday\n" +
                "FROM sm_authentication t\n" +
                "LEFT JOIN sm_doctor d ON d.id = t.doctor_id\n" +
                "LEFT JOIN base_area p ON p.id=d.province_id\n" +
                "LEFT JOIN base_area c ON c.id=d.city_id\n" +
                "WHERE 1 = 1  ";
        // Bind values are collected in the same order the placeholders are appended, which is what
        // pairs them when the array is handed to the pagination.
        List<String> params = new ArrayList<String>();
        // 登录名查询
        if (StringUtils.isNotBlank(loginname)) {
            sql += " AND d.loginname LIKE ? ";
            // Wraps the term for a contains match, e.g. "li" becomes "%li%" and matches both
            // "zhangli" and "lily"; the realname and hospital filters below work the same way.
            params.add("%" + loginname + "%");
        }
        // 真实姓名
        if (StringUtils.isNotBlank(realname)) {
            sql += " AND t.doctor_realname LIKE ? ";
            params.add("%" + realname + "%");
        }
        // 医院名称
        if (StringUtils.isNotBlank(hospital)) {
            sql += " AND t.doctor_hospital_name LIKE ? ";
            params.add("%" + hospital + "%");
        }
        // 状态
        if (StringUtils.isNotBlank(authStatus)) {
            // Status is an exact match, unlike the three text filters above.
            sql += " AND t.authenstatus=? ";
            params.add(authStatus);
        }

        // A blank or rejected sort falls back to newest-first by createtime.
        if (StringUtils.isNotBlank(tableOrderName) && StringUtils.isNotBlank(tableOrderSort)
                && isSafeOrder(tableOrderName, tableOrderSort)) {
            // The match is exact and case-sensitive, so only the literal "DOCTOR_GENDER" gets this
            // rewrite. It turns gender '0' into NULL, so in MySQL those rows sort together with
            // NULL genders: first in ASC and last in DESC.
            if (tableOrderName.equals("DOCTOR_GENDER")) {
                tableOrderName = " CASE DOCTOR_GENDER WHEN '0' THEN NULL else doctor_gender end ";
            }
            // Column names cannot be bind parameters, so the checked name and direction are
            // concatenated into the SQL text as given.
            sql += " ORDER BY " + tableOrderName + " " + tableOrderSort + " ";
        } else {
            sql += " ORDER BY t.createtime DESC";
        }
        // Paging and the total count are handled with the filtered SQL and its bind values. A new
        // pagination is created for every call.
        MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(),
                new AuthenDoctorRowMapper());
        result.setDatas(pagination.getResultList());
        result.setTotalCount(pagination.getTotalRows());
        return result;
    }

    /**
     * 从公用池中领取任务
     */
    public boolean extracted(List<String> ids, String auditorid, String auditorName) {
        // The status and empty-auditor conditions make claiming a compare-and-set. If two auditors
        // claim the same id, the first update moves it to AUTHENTICATION and the second matches
        // nothing for that id. The method returns true when at least one id was claimed, so a
        // partly claimed list still reports success.
        String sql = " UPDATE sm_authentication SET AUDITOR_ID=:id,AUDITOR=:name,AUTHENSTATUS=:status1 "
                + "WHERE ID IN (:ids) " + "AND AUTHENSTATUS=:status2 "
                + "AND (AUDITOR_ID IS NULL or AUDITOR_ID='') ";
        MapSqlParameterSource parameters = new MapSqlParameterSource();
        parameters.addValue("id", auditorid);
        parameters.addValue("name", auditorName);
        parameters.addValue("status1", CommonEnum.AuthenStatus.AUTHENTICATION.toString());
        // NamedParameterJdbcTemplate expands a List bound to :ids into one placeholder per
        // element, e.g. three ids become IN (?, ?, ?).
        parameters.addValue("ids", ids);
        parameters.addValue("status2", CommonEnum.AuthenStatus.NOTAUTHEN.toString());
        NamedParameterJdbcTemplate jdbcTemplate = null;
        // Wraps the inherited JdbcTemplate to support named parameters; a new wrapper is built on
        // each call.
        jdbcTemplate = new NamedParameterJdbcTemplate(getJdbcTemplate());
        return jdbcTemplate.update(sql, parameters) > 0;
    }


    /**
     * 领取的任务列表
     */
    public List<AuthenticationInfo> queryExtractedList(String auditorid, String tableOrderName, String tableOrderSort) {
        // The INNER JOIN drops authentications whose doctor row is missing.
        String sql = "SELECT A.ID,A.DOCTOR_ID,D.LOGINNAME,A.DOCTOR_REALNAME,A.DOCTOR_HOSPITAL_NAME,A.DOCTOR_DEPART_NAME,A.CREATETIME,A.DOCTOR_PARENT_DEPART_ID,A.DOCTOR_PARENT_DEPART_NAME FROM sm_doctor D\n" +
                " INNER JOIN sm_authentication A ON A.DOCTOR_ID = D.ID\n" +
                " WHERE A.AUDITOR_ID=? AND A.AUTHENSTATUS=? ";
        // Uses the same sort check as queryAuthenList, but without the DOCTOR_GENDER rewrite.
        if (StringUtils.isNotBlank(tableOrderName) && StringUtils.isNotBlank(tableOrderSort)
                && isSafeOrder(tableOrderName, tableOrderSort)) {
            sql += " ORDER BY " + tableOrderName + " " + tableOrderSort + " ";
        } else {
            sql += " ORDER BY A.CREATETIME DESC";
        }
        Object[] params = new Object[]{auditorid, CommonEnum.AuthenStatus.AUTHENTICATION.toString()};
        return super.getJdbcTemplate().query(sql, params, new TaskRowMapper());
    }

    /**
     * 放弃单个任务
     *
     * @param authId 认证id
     */
    public boolean giveUpTask(String authId) {
        // Matches on id alone, so the row is reset whatever its current status or auditor. Empty
        // strings rather than NULL are written, and extracted's "AUDITOR_ID IS NULL or
        // AUDITOR_ID=''" test accepts them, so the row can be claimed again from the pool.
        String sql = "UPDATE sm_authentication SET AUDITOR_ID=? ,AUDITOR=?,AUTHENSTATUS=? WHERE id=?";
        Object[] params = new Object[]{"", "", CommonEnum.AuthenStatus.NOTAUTHEN.toString(), authId};
        return super.getJdbcTemplate().update(sql, params) > 0;
    }

    /**
     * 放弃所有任务
     */
    public boolean giveUpAllTask(String auditorId) {
        // Releases only this auditor's rows that are still in AUTHENTICATION, and returns false
        // when there were none.
        String sql = "UPDATE sm_authentication SET AUDITOR_ID=?,AUDITOR=?,AUTHENSTATUS=? WHERE AUDITOR_ID=? AND AUTHENSTATUS=? ";
        Object[] params = new Object[]{"", "", CommonEnum.AuthenStatus.NOTAUTHEN.toString(),
                auditorId, CommonEnum.AuthenStatus.AUTHENTICATION.toString()};
        return super.getJdbcTemplate().update(sql, params) > 0;
    }

    /**
     * 获取详情
     */
    public AuthenticationInfo queryAuthenDetail(String id) {
        // A.* supplies every authentication column that AuthenticationInfoRowMapper reads. Because
        // of the INNER JOIN, an id whose doctor row is missing yields null.
        String sql = "SELECT \n"
                + "  A.*,\n"
                + "  D.LOGINNAME,\n"
                + "  D.MOBILEPHONE,\n"
                + "  p.NAME AS PROVINCE_NAME,\n"
                + "  c.NAME AS CITY_NAME,\n"
                + "  D.REGISTERTIME,\n"
                + "  D.BIRTHDAY\n"
                + "FROM\n"
                + "  sm_authentication A\n"
                + "  INNER JOIN\n"
                + "  sm_doctor D ON A.DOCTOR_ID = D.ID\n"
                + "  LEFT JOIN\n"
                + "  base_area p ON p.id = D.PROVINCE_ID\n"
                + "  LEFT JOIN\n"
                + "  base_area c ON c.ID = D.CITY_ID\n"
                + "WHERE\n"
                + "    A.ID = ? ";
        Object[] params = new Object[]{id};
        List<AuthenticationInfo> result = super.getJdbcTemplate().query(sql, params,
                new AuthenticationInfoRowMapper());
        // If several rows match, only the first is returned.
        if (result.size() > 0) {
            return result.get(0);
        }
        return null;
    }


    /**
     * 获取未审核数量
     */
    public String getUncertCount() {
        // Gives the same count as notAuthenStatistics, but returned as a String.
        String sql = "SELECT Count(*) as unCertCount " +
                " FROM sm_authentication " +
                " WHERE AUTHENSTATUS = ?";
        Object[] params = new Object[]{
                CommonEnum.AuthenStatus.NOTAUTHEN.toString()};

        List<Map<String, Object>> list = super.getJdbcTemplate().queryForList(sql, params);
        if (list != null && list.size() > 0) {
            Map<String, Object> map = list.get(0);
            // The alias unCertCount is read back from the row map, which Spring keys
            // case-insensitively. "0" is the fallback when no row or value comes back.
            Object obj = map.get("unCertCount");
            if (obj != null) {
                return obj.toString();
            }
        }
        return "0";
    }


    /**
     * 认证
     */
    public boolean certificate(AuthenticationInfo info) {
        // Updates by ID whatever the row's current status, writing the status the caller chose
        // along with the auditor, the audit time and the certificate numbers.
        String sql = "UPDATE sm_authentication "
                + "SET AUDITOR_ID=?,AUDITOR=?,NOTE=?,REASON=?,AUTHENSTATUS=?,AUDITTIME=?,DOCTOR_IDNUMBER=?,DOCTOR_PRACTICECERT_NUM=?,DOCTOR_TITLECERT_NUM=? "
                + "WHERE ID=?";
        // A blank note or reason is stored as an empty string, never as NULL.
        Object[] params = new Object[]{info.getAuditorId(), info.getAuditor(),
                StringUtils.isNotBlank(info.getNote()) ? info.getNote() : "",
                StringUtils.isNotBlank(info.getReason()) ? info.getReason() : "",
                info.getAuthenstatus(), info.getAudittime(), info.getDoctor_IdNumber(),
                info.getDoctor_Practicecert_Num(), info.getDoctor_Titlecert_Num(), info.getId()
        };
        return super.getJdbcTemplate().update(sql, params) > 0;
    }


    /**
     * 查询是否已经审核
     */
    public int queryIsHandledCount(List<String> ids) {
        // Counts how many of the given ids already have a non-empty auditor, the same condition
        // extracted treats as taken. A result of 0 means none of them has been claimed.
        String sql = "SELECT Count(*) FROM sm_authentication WHERE "
                + " AUDITOR_ID is not null and AUDITOR_ID !='' AND ID IN (:ids) ";
        MapSqlParameterSource parameters = new MapSqlParameterSource();
        parameters.addValue("ids", ids);
        NamedParameterJdbcTemplate jdbcTemplate = null;
        jdbcTemplate = new NamedParameterJdbcTemplate(getJdbcTemplate());

        // COUNT(*) always returns one row, so queryForObject yields a number even when no id
        // matches.
        return jdbcTemplate.queryForObject(sql, parameters, Integer.class);
    }

    /**
     * 判断该医生是否曾经有认证信息
     */
    public boolean isExistAuthInfo(String doctorId) {
        // True when the doctor has at least one row, whatever its status.
        String sql = "SELECT COUNT(*) FROM sm_authentication WHERE  DOCTOR_ID=? ";
        Object[] params = {doctorId};
        return super.getJdbcTemplate().queryForObject(sql, params, Integer.class) > 0;
    }

    /**
     * 根据医生id查询审核时的备注信息
     *
     * @param doctorId 医生id
     */
    public String queryDoctorAuthenNote(String doctorId) {
        // Every row for the doctor is loaded and only the first is used. In MySQL's DESC order
        // NULL AUDITTIME values sort last, so the most recently audited row wins over unaudited
        // ones. If no row has been audited, which NULL row comes first is not defined.
        String sql = "SELECT * FROM sm_authentication WHERE  DOCTOR_ID=? ORDER BY AUDITTIME DESC";
        Object[] params = {doctorId};
        List<Authentication> result = super.getJdbcTemplate().query(sql, params, new AuthenticationRowMapper());
        if (result.size() > 0) {
            return result.get(0).getNote();
        }
        return null;
    }

    /**
     * 根据医生id查询审核时的拒绝原因
     *
     * @param doctorId 医生id
     */
    public String queryDoctorAuthenReason(String doctorId) {
        // Uses the same ordering rules as queryDoctorAuthenNote but returns the reason; the result
        // is null when the doctor has no rows.
        String sql = "SELECT * FROM sm_authentication WHERE  DOCTOR_ID=? ORDER BY AUDITTIME DESC";
        Object[] params = {doctorId};
        List<Authentication> result = super.getJdbcTemplate().query(sql, params, new AuthenticationRowMapper());
        if (result.size() > 0) {
            return result.get(0).getReason();
        }
        return null;
    }
}
