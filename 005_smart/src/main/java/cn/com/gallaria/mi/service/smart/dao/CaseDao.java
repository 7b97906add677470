package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.dataObjects.CaseInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.CaseVo;
import cn.com.gallaria.mi.service.smart.dataObjects.SubCase;
import cn.com.gallaria.mi.service.smart.domain.Case;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * 病例实体类对应的数据库操作的DAO实现类。
 */
public class CaseDao extends JdbcDaoSupport {

    /**
     * Not assigned by the paged queries, which each keep their pagination in a local variable.
     */
    private MysqlPagination pagination;

    /**
     * 获取病例编号。
     *
     * @return 病例编号。
     */
    public String getCaseCode() {
        // Asks the database for the next value of 'casecode' with a one-column SELECT and no
        // table, so the number comes from the database rather than from this process.
        String sql = "select nextval('casecode')";
        // queryForObject demands exactly one row, so a result with no rows or with several rows
        // throws instead of returning null.
        return super.getJdbcTemplate().queryForObject(sql, String.class);
    }

    /**
     * 查询成员的所有诊断结果。
     *
     * @param memberId
     * @return 诊断结果列表
     */
    public List<String> queryMemberDiseases(String memberId) {
        // Matches primary and sub-case rows of the member alike and keeps duplicates, one string
        // per row. Sub-cases created by insertSubCase store an empty string rather than NULL, so
        // they pass the IS NOT NULL test and can contribute empty entries.
        String sql = "SELECT  DISEASES FROM sm_case T WHERE T.MEMBERID = ? AND T.DISEASES IS NOT NULL";
        Object[] params = {memberId};
        return super.getJdbcTemplate().queryForList(sql, params, String.class);
    }

    /**
     * 查询某病人的主病例。
     *
     * @param memberId
     * @param pageIndex 分页当前页码
     * @param pageSize  分页尺寸
     * @return 病例查询结果数据
     */
    public QueryResult<CaseInfo> queryCases(String memberId, int pageIndex, int pageSize) {
        QueryResult<CaseInfo> result = new QueryResult<>();
        // The three placeholders bind, in order, the member id, ISPRIMARY and SOURCE; the values
        // are appended to params below in that same order.
        String sql = "SELECT * FROM  sm_case T  WHERE T.MEMBERID=? AND T.ISPRIMARY=? AND T.SOURCE=?";
        List<String> params = new ArrayList<>();
        params.add(memberId);
        // ISPRIMARY "1" restricts the page to primary cases; their sub-cases are not loaded here,
        // so each CaseInfo keeps whatever subCases value its constructor gives it.
        params.add("1");
        // SOURCE "0" keeps only cases whose source column equals 0, so primary cases inserted with
        // any other source value never show up in this listing.
        params.add("0");
        // HASEDIT ASC puts unedited cases (0) ahead of edited ones (1), and within each group the
        // case with the newest message time comes first.
        sql += " ORDER BY T.HASEDIT ASC, T.MSGLASTTIME DESC ";
        // The pagination helper gets the finished SQL, the parameters as an array, the page index
        // and size, the template and CaseInfoRowMapper; its result list and total row count become
        // the page and total of the returned QueryResult.
        MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(), new CaseInfoRowMapper());
        result.setDatas(pagination.getResultList());
        result.setTotalCount(pagination.getTotalRows());
        return result;
    }

    /**
     * 获取指定主病例下的子病例列表。
     *
     * @param caseId 主病例Id
     * @return 子病例列表
     */
    private List<SubCase> getSubCases(String caseId) {
        // Sub-cases of one primary, newest message first; an unknown caseId gives an empty list.
        String sql = "SELECT *  FROM sm_case T WHERE T.ISPRIMARY = ? AND T.PARENTCASEID=? ORDER BY T.MSGLASTTIME DESC";
        Object[] params = {"0", caseId};
        return super.getJdbcTemplate().query(sql, params, new SubCaseRowMapper());
    }

    /**
     * 获取指定主病例下的子病例列表(队列分病例)。
     *
     * @param caseId       子病例Id
     * @param parentCaseId 主病例Id
     * @return 子病例列表
     */
    private List<SubCase> getSubCases(String caseId, String parentCaseId) {
        // The argument order is sub-case id first and primary id second, while the parameter array
        // binds the primary id to PARENTCASEID before the sub-case id goes to CASEID.
        String sql = "SELECT *  FROM sm_case T WHERE T.ISPRIMARY = ? AND T.PARENTCASEID=? AND CASEID=? ";
        Object[] params = {"0", parentCaseId, caseId};
        return super.getJdbcTemplate().query(sql, params, new SubCaseRowMapper());
    }

    /**
     * 根据Id查询病例。
     *
     * @param id 查询条件，病例Id
     * @return 第一条查询结果
     */
    public Case queryById(String id) {
        String sql = "SELECT *  FROM sm_case T WHERE T.ID =?";
        Object[] params = {id};
        // The row mapper is raw, so query returns an unchecked list that is assigned to List<Case>
        // here.
        List<Case> cases = super.getJdbcTemplate().query(sql, params, new CaseRowMapper());
        // No ORDER BY, so if several rows share this ID the database decides which one comes back
        // first; an empty result gives null.
        if (null != cases && cases.size() > 0)
            return cases.get(0);
        else
            return null;
    }

    /**
     * 根据CaseId查询病例 。
     *
     * @param caseOrSubCaseId 病例id或者子病例id
     */
    public Case queryCase(String caseOrSubCaseId) {
        String sql = "SELECT *  FROM sm_case T WHERE T.caseid =?";
        Object[] params = {caseOrSubCaseId};
        List<Case> cases = super.getJdbcTemplate().query(sql, params, new CaseRowMapper());
        if (null != cases && cases.size() > 0)
            return cases.get(0);
        else
            return null;
    }

    /**
     * DOCTOR根据CaseId查询子病例 。
     *
     * @param caseId   病例id
     * @param doctorId 医生ID
     */
    public Case queryDctCase(String doctorId, String caseId) {
        // Orders by SUBCASECRTTIME DESC so that, when one doctor has several rows with this
        // CASEID, the most recently created sub-case is returned.
        String sql = "SELECT *  FROM sm_case T WHERE T.doctorId = ? AND  T.CASEID=?  AND ISPRIMARY=?  ORDER  BY  T.SUBCASECRTTIME DESC";
        // Takes doctorId before caseId, the reverse of queryDctSubCase, so callers must watch the
        // argument order.
        Object[] params = {doctorId, caseId, "0"};
        List<Case> cases = super.getJdbcTemplate().query(sql, params, new CaseRowMapper());
        if (null != cases && cases.size() > 0)
            return cases.get(0);
        else
            return null;
    }

    /**
     * 根据CaseId查询主病例 。
     *
     * @param caseId 病例id
     */
    public Case queryPrimaryCase(String caseId) {
        String sql = "SELECT *  FROM sm_case T WHERE T.caseId = ?  AND ISPRIMARY=? ";
        Object[] params = {caseId, "1"};
        List<Case> cases = super.getJdbcTemplate().query(sql, params, new CaseRowMapper());
        if (null != cases && cases.size() > 0)
            return cases.get(0);
        else
            return null;
    }

    /**
     * 根据caseid查询子病例 。
     */
    public Case querySubCase(String caseId, String subCaseId) {
        // Here CASEID is matched against the sub-case id and PARENTCASEID against the primary id;
        // the parameter array below is ordered to fit those placeholders, not the method's
        // argument order.
        String sql = "SELECT *  FROM sm_case T WHERE T.caseId = ?  AND T.PARENTCASEID=? AND ISPRIMARY=?";
        Object[] params = {subCaseId, caseId, "0"};
        List<Case> cases = super.getJdbcTemplate().query(sql, params, new CaseRowMapper());
        if (null != cases && cases.size() > 0)
            return cases.get(0);
        else
            return null;
    }

    /**
     * DOCTOR根据CaseId查询子病例 。
     *
     * @param caseId   主病例id
     * @param doctorId 医生ID
     */
    public Case queryDctSubCase(String caseId, String doctorId) {
        // Matches the doctor through CREATORID, the user who created the sub-case, not through the
        // DOCTORID column that queryDctCase uses.
        String sql = "SELECT *  FROM sm_case T WHERE T.PARENTCASEID =? AND  T.CREATORID=?  AND T.ISPRIMARY=?";
        Object[] params = {caseId, doctorId, "0"};
        List<Case> cases = super.getJdbcTemplate().query(sql, params, new CaseRowMapper());
        if (null != cases && cases.size() > 0)
            return cases.get(0);
        else
            return null;
    }

    /**
     * 主病例下的子病例
     * <p/>
     * 根据caseId查询主病例下的子病例 。
     *
     * @param caseId 主病例id
     */
    public List<Case> querySubCases(String caseId) {
        // Returns every sub-case of the primary in database order, or an empty list when there are
        // none.
        String sql = "SELECT *  FROM sm_case T WHERE T.PARENTCASEID=? AND ISPRIMARY=?";
        Object[] params = {caseId, "0"};
        List<Case> cases = super.getJdbcTemplate().query(sql, params, new CaseRowMapper());
        return cases;
    }

    /**
     * 根据MemberId查询 子病例
     *
     * @param memberId
     * @return
     */
    public List<Case> queryMemberSubCases(String memberId) {
        // Lists a member's sub-cases that have a diagnosis value; empty-string diagnoses still
        // count because the filter only excludes NULL.
        String sql = "SELECT *  FROM sm_case T WHERE T.MEMBERID=? AND ISPRIMARY=? AND  DISEASES IS NOT NULL";
        Object[] params = {memberId, "0"};
        List<Case> cases = super.getJdbcTemplate().query(sql, params, new CaseRowMapper());
        return cases;
    }

    /**
     * 根据二维码字符串查询病例。
     *
     * @param qrCode 查询条件，病例二维码字符串
     * @return 第一条查询结果
     */
    public Case queryByQRcode(String qrCode) {
        // ISPRIMARY "1" means a QR code that appears only on sub-case rows gives null.
        String sql = "SELECT *  FROM sm_case T WHERE T.QRCODE = ? AND  T.ISPRIMARY=? ";
        Object[] params = {qrCode, "1"};
        List<Case> cases = super.getJdbcTemplate().query(sql, params, new CaseRowMapper());
        if (null != cases && cases.size() > 0)
            return cases.get(0);
        else
            return null;
    }

    /**
     * 获取成员未编辑的主病例。
     * @param memberId
     * @return 如果没有则返回为null
     */
    public Case queryHasEdit(String memberId) {
        // Looks for a primary case with HASEDIT 0; with several such cases and no ORDER BY, which
        // one is returned is up to the database.
        String sql = "SELECT *  FROM sm_case T WHERE  T.MEMBERID = ? AND T.ISPRIMARY=? AND HASEDIT=?";
        Object[] params = {memberId,"1","0"};
        List<Case> cases = super.getJdbcTemplate().query(sql, params, new CaseRowMapper());
        if (null != cases && cases.size() > 0)
            return cases.get(0);
        else
            return null;
    }

    /**
     * 创建病例并返回新病例的数据库id。
     *
     * @param memberId         所属病人的成员id。
     * @param caseId           病例的公开id。
     * @param caseCode         病例编号。
     * @param qrCode           二维码字符串。
     * @param creatorId        创建者的用户id。
     * @param creatorName      创建者的用户名。
     * @param patientName      病人姓名
     * @param patientAge       病人年龄
     * @param patientGender    病人性别
     * @param patientPhone     病人电话
     * @param liveCityId       所在城市ID
     * @param source            来源
     */
    public int insertPriCase(String memberId, String caseId, String caseCode, String qrCode, String creatorId, String creatorName,
                             String patientName, String patientAge, String patientGender, String patientPhone, final String liveCityId, final String source) {
        String sql = "INSERT INTO sm_case (MEMBERID,CASEID,CASECODE,QRCODE,HASEDIT,ISPRIMARY,CASECRTTIME,CREATORID" +
                ",CREATORNAME,CREATETIME,MSGLASTTIME,PATIENT_NAME,PATIENT_AGE,PATIENT_GENDER,PATIENT_PHONE,LIVECITYID,SOURCE) VALUES " +
                "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        KeyHolder keyHolder = new GeneratedKeyHolder();
        // Anonymous classes can only capture final or effectively final locals, and these final
        // copies meet that rule explicitly. liveCityId and source are already final parameters and
        // are captured directly.
        final String finalMemberId = memberId;
        final String finalCaseId = caseId;
        final String finalCaseCode = caseCode;
        final String finalQrCode = qrCode;
        final String finalCreatorId = creatorId;
        final String finalCreatorName = creatorName;
        final String finalPatient_name = patientName;
        final String finalPatient_age = patientAge;
        final String finalPatient_phone = patientPhone;
        final String finalPatient_gender = patientGender;
        super.getJdbcTemplate().update(
                new PreparedStatementCreator() {
                    public PreparedStatement createPreparedStatement(
                            Connection con) throws SQLException {
                        // RETURN_GENERATED_KEYS is what makes the driver report the new row's
                        // auto-increment ID to the KeyHolder; without it the keyHolder stays
                        // empty.
                        PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
                        ps.setString(1, finalMemberId);
                        ps.setString(2, finalCaseId);
                        ps.setString(3, finalCaseCode);
                        ps.setString(4, finalQrCode);
                        // A new primary case starts unedited (HASEDIT 0), which puts it in the
                        // first group of queryCases' ordering and makes it a candidate for
                        // queryHasEdit.
                        ps.setInt(5, 0);
                        ps.setInt(6, 1);
                        // Creation time, record time and message time each call currentTimeMillis
                        // separately, so they can differ by a millisecond or so. Setting
                        // MSGLASTTIME at creation lets a fresh case sort by recency before any
                        // message arrives.
                        ps.setTimestamp(7, new Timestamp(System.currentTimeMillis()));
                        ps.setString(8, finalCreatorId);
                        ps.setString(9, finalCreatorName);
                        ps.setTimestamp(10, new Timestamp(System.currentTimeMillis()));
                        ps.setTimestamp(11, new Timestamp(System.currentTimeMillis()));

                        //patient info
                        ps.setString(12, finalPatient_name);
                        ps.setString(13, finalPatient_age);
                        ps.setString(14, finalPatient_gender);
                        ps.setString(15, finalPatient_phone);
                        ps.setString(16, liveCityId);
                        // setObject leaves the SQL type to the driver based on the runtime class
                        // of source; queryCases later compares SOURCE with "0".
                        ps.setObject(17, source);
                        return ps;
                    }
                }, keyHolder);
        // getKey returns the single generated key as a Number, narrowed here to int; the statement
        // inserts one row, so one key is expected.
        return keyHolder.getKey().intValue();
    }

    /**
     * 创建子病例并返回新子病例的数据库id。
     *
     * @param memberId       所属病人的用户id。
     * @param caseId         子病例的公开id。
     * @param parentCaseId   父病例id
     * @param receptionId    就诊id
     * @param doctorId       管理医生的用户id。
     * @param doctorName     管理医生的用户名。
     * @param level          管理医生的级别
     * @param hospitalName   所在医院
     * @param departName     所在科室
     * @param isOnline       是否线上病例
     * @param creatorId      创建者的用户id。
     * @param creatorName    创建者的用户名。
     * @param patientName    病人姓名
     * @param patientAge     病人年龄
     * @param patientGender  病人性别
     * @param patientPhone   病人电话
     * @param liveCityId    所在城市ID
     * @param source        来源
     * @param description   病例附加文字
     * @return 数据库id。
     */
    public Integer insertSubCase(String memberId, String caseId, String parentCaseId, String receptionId, String doctorId, String doctorName, String level,
                                 String hospitalName, String departName, boolean isOnline, String creatorId, String creatorName, String patientName, String patientAge, String patientGender,
                                 String patientPhone, final String liveCityId, final String source, final String description) {
        // Twenty-seven columns and twenty-seven placeholders; the setter indexes below follow the
        // column list exactly, so adding or moving a column means renumbering every later setter.
        String sql = "INSERT INTO sm_case (MEMBERID,CASEID,COMPLAINT,HASEDIT,ISPRIMARY,PARENTCASEID,RECEPTIONID,DOCTORID,DOCTORNAME,LEVEL_,HOSPITALNAME" +
                ",DEPARTNAME,DISEASES,SUBCASECRTTIME,STATUS,ISONLINE,CREATORID,CREATORNAME,CREATETIME,PATIENT_NAME,PATIENT_AGE,PATIENT_GENDER," +
                "PATIENT_PHONE,LIVECITYID,MSGLASTTIME,SOURCE,DESCRIPTION) VALUES " +
                "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        KeyHolder keyHolder = new GeneratedKeyHolder();
        final String finalMemberId = memberId;
        final String finalCaseId = caseId;
        final String finalParentCaseId = parentCaseId;
        final String finalReceptionId = receptionId;
        final String finalDoctorId = doctorId;
        final String finalDoctorName = doctorName;
        final String finalLevel = level;
        final String finalHospitalName = hospitalName;
        final String finalDepartName = departName;
        final String finalCreatorId = creatorId;
        final String finalCreatorName = creatorName;
        final String finalPatient_name = patientName;
        final String finalPatient_age = patientAge;
        final String finalPatient_gender = patientGender;
        final String finalPatient_phone = patientPhone;
        super.getJdbcTemplate().update(
                new PreparedStatementCreator() {
                    public PreparedStatement createPreparedStatement(
                            Connection con) throws SQLException {
                        PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
                        ps.setString(1, finalMemberId);
                        ps.setString(2, finalCaseId);
                        // COMPLAINT starts as an empty string, not NULL, so the LIKE filters in
                        // queryPatientCases can match it against a query key.
                        ps.setString(3, "");
                        ps.setInt(4, 0);
                        // ISPRIMARY 0 makes this row a sub-case, and PARENTCASEID in the next
                        // binding ties it to its primary case.
                        ps.setInt(5, 0);
                        ps.setString(6, finalParentCaseId);
                        ps.setString(7, finalReceptionId);
                        ps.setString(8, finalDoctorId);
                        ps.setString(9, finalDoctorName);
                        ps.setString(10, finalLevel);
                        ps.setString(11, finalHospitalName);
                        ps.setString(12, finalDepartName);
                        // DISEASES starts as an empty string rather than NULL, so this sub-case
                        // already passes the IS NOT NULL filters in queryMemberDiseases and
                        // queryMemberSubCases.
                        ps.setString(13, "");
                        ps.setTimestamp(14, new Timestamp(System.currentTimeMillis()));
                        // Every new sub-case begins in the DIAGNOSIS status; its stored value is
                        // what the STATUS filters in queryPatient and queryPatientCount compare
                        // against.
                        ps.setObject(15, CommonEnum.SubCaseStatus.DIAGNOSIS.getValue());
                        // The boolean is stored as 1 or 0; queryPatient's type "7" filter later
                        // selects rows where ISONLINE is '1'.
                        ps.setInt(16, isOnline ? 1 : 0);
                        ps.setString(17, finalCreatorId);
                        ps.setString(18, finalCreatorName);
                        ps.setTimestamp(19, new Timestamp(System.currentTimeMillis()));

                        //patient info
                        ps.setString(20, finalPatient_name);
                        ps.setString(21, finalPatient_age);
                        ps.setString(22, finalPatient_gender);
                        ps.setString(23, finalPatient_phone);
                        ps.setString(24, liveCityId);
                        // MSGLASTTIME is set at creation, so the new sub-case sorts by recency in
                        // queryPatient before any message updates it.
                        ps.setTimestamp(25, new Timestamp(System.currentTimeMillis()));
                        ps.setObject(26, source);
                        ps.setString(27, description);
                        return ps;
                    }
                }, keyHolder);
        return keyHolder.getKey().intValue();
    }

    /**
     * 保存子病例的疾病诊断结果。
     *
     * @param caseId    主病例id
     * @param subCaseId 子病例id。
     * @param diseases  疾病诊断结果。
     * @return 保存是否成功的逻辑值。
     */
    public boolean updateSubCaseDisease(String caseId, String subCaseId, String diseases) {
        // The row is matched by primary id, sub-case id and ISPRIMARY 0 together, so a primary row
        // that happens to share the sub-case id is never touched.
        String sql = "UPDATE sm_case SET DISEASES=? WHERE parentcaseid=? and caseid= ? and isprimary=?";
        Object[] params = {diseases, caseId, subCaseId, "0"};
        int i = super.getJdbcTemplate().update(sql, params);
        // update returns the number of affected rows; false means no row matched the keys, and the
        // method does not throw in that case.
        return i > 0 ? true : false;

    }

    /**
     * 保存子病例会诊信息。
     *
     * @param caseId    主病例id
     * @param subCaseId 子病例id。
     * @return 保存是否成功的逻辑值。
     */
    public boolean updateSubCaseConsInfo(String caseId, String subCaseId, String consId, String consRoom) {
        // Writes the consultation id and room onto one sub-case only, matched by parent id, own
        // CASEID and ISPRIMARY 0.
        String sql = "UPDATE sm_case SET CONSULTATION_ID=?,CONSULTATION_ROOM=? WHERE PARENTCASEID=? AND CASEID= ? AND ISPRIMARY=?";
        Object[] params = {consId, consRoom, caseId, subCaseId, "0"};
        int i = super.getJdbcTemplate().update(sql, params);
        return i > 0 ? true : false;

    }

    /**
     * 保存主病例主诉信息。
     *
     * @param id        病例Id
     * @param complaint 主诉信息
     * @return
     */
    public boolean updateComplaint(String id, String complaint) {
        // Matched by the database ID column, not by CASEID, so callers pass the value read from
        // getId.
        String sql = "UPDATE sm_case SET Complaint=? WHERE ID=? ";
        Object[] params = {complaint, id};
        int i = super.getJdbcTemplate().update(sql, params);
        return i > 0 ? true : false;
    }

    /**
     * 更新搜索字段。
     *
     * @param id
     * @param searchContent
     * @return
     */
    public boolean updateSearchContent(String id, String searchContent) {
        // MySQL CONCAT returns NULL when any argument is NULL, so text is only appended when
        // SEARCHCONTENT already holds a value; a NULL column stays NULL. Each call appends, so
        // repeated calls with the same text store it again.
        String sql = "UPDATE sm_case SET  SEARCHCONTENT= concat(SEARCHCONTENT,?) WHERE ID=? ";
        Object[] params = {searchContent, id};
        int i = super.getJdbcTemplate().update(sql, params);
        return i > 0 ? true : false;
    }

    /**
     * 更新附加文字字段。
     *
     * @param id      病例id
     * @param content 附加文字
     * @return
     */
    public boolean updateDescription(String id, String content) {
        // Replaces the whole description of the row whose database ID matches, unlike
        // updateSearchContent, which appends.
        String sql = "UPDATE sm_case SET  DESCRIPTION= ? WHERE ID=? ";
        Object[] params = {content, id};
        int i = super.getJdbcTemplate().update(sql, params);
        return i > 0 ? true : false;
    }

    /**
     * 修改病例是否经过编辑过的标志。
     *
     * @param id      病例Id
     * @param hasEdit 是否曾经编辑过的逻辑值
     * @return 是否完整执行了更新操作
     */
    public boolean updateHasEdit(String id, boolean hasEdit) {
        String sql = "UPDATE sm_case SET hasEdit=? WHERE ID=?";
        // The boolean becomes 1 or 0 to match the numeric values that insertPriCase and
        // insertSubCase store.
        Object[] params = {hasEdit ? 1 : 0, id};
        int i = super.getJdbcTemplate().update(sql, params);
        return i > 0 ? true : false;
    }

    /**
     * 修改子病例的状态。
     *
     * @param caseId    病例Id
     * @param subCaseId 子病例Id
     * @param status    子病例状态
     * @return
     */
    public boolean updateSubCaseStatus(String caseId, String subCaseId, CommonEnum.SubCaseStatus status) {
        String sql = "UPDATE sm_case SET status=? WHERE parentcaseid=? and caseid= ? and isprimary=?";
        // status.getValue() is evaluated before the query runs, so a null status fails with a
        // NullPointerException and the database is not touched.
        Object[] params = {status.getValue(), caseId, subCaseId, "0"};
        int i = super.getJdbcTemplate().update(sql, params);
        return i > 0 ? true : false;
    }

    /**
     * 修改子病例的消息最后更新时间。
     *
     * @param caseId    病例Id
     * @param subCaseId 子病例Id
     */
    public boolean updatemsgLastTime(String caseId, String subCaseId) {
        // Unlike the other sub-case updates this one has no ISPRIMARY filter, so any row with this
        // parent id and case id is touched.
        String sql = "UPDATE sm_case SET msgLastTime=? WHERE parentcaseid=? AND caseid=?";
        // The timestamp comes from the application server's clock at call time, not from the
        // database clock.
        Object[] params = {new Date(), caseId, subCaseId};
        int i = super.getJdbcTemplate().update(sql, params);
        return i > 0 ? true : false;
    }

    /**
     * 修改主病例的消息最后更新时间。
     *
     * @param caseId 病例的Id
     */
    public boolean updatPriCaseemsgLastTime(String caseId) {
        // Only the primary row for this CASEID is stamped; its sub-cases keep their own
        // MSGLASTTIME, which updatemsgLastTime sets.
        String sql = "UPDATE sm_case SET msgLastTime=? WHERE CASEID=? and isprimary=?";
        Object[] params = {new Date(), caseId, "1"};
        int i = super.getJdbcTemplate().update(sql, params);
        return i > 0 ? true : false;
    }

    /**
     * @param caseId        主病例Id
     * @param subCaseId     子病例Id
     * @param patientName   病人姓名
     * @param patientAge    病人年龄
     * @param patientGender 病人性别
     * @param patientPhone  病人电话
     * @return 是否修改成功
     */
    public boolean updateCasePatientInfo(String caseId, String subCaseId, String patientName,
                                         String patientAge, String patientGender, String patientPhone) {
        // Rewrites all four patient fields at once on one sub-case; passing null for any of them
        // stores NULL.
        String sql = "UPDATE sm_case SET PATIENT_NAME=?,PATIENT_AGE=?,PATIENT_GENDER=?,PATIENT_PHONE=? WHERE PARENTCASEID=? AND CASEID= ? AND ISPRIMARY=?";
        Object[] params = {patientName, patientAge, patientGender, patientPhone, caseId, subCaseId, "0"};
        int i = super.getJdbcTemplate().update(sql, params);
        return i > 0 ? true : false;
    }

    /**
     * 获取病人列表信息
     *
     * @param doctorId  医生Id
     * @param queryKey  病人姓名/病人电话
     * @param type
     * @param pageIndex 分页当前页码
     * @param pageSize  分页尺寸
     * @return 病例查询总结果数据
     */
    public QueryResult<Case> queryPatient(String doctorId, String queryKey, String type, int pageIndex, int pageSize) {
        QueryResult<Case> result = new QueryResult<>();
        // The inner UNION lists a doctor's sub-cases in two parts. Sub-cases with no member get
        // NULL IDNUMBER and AVATAR, while sub-cases with a member join that member's row (ISSELF
        // '1') to get them. A sub-case whose member row lacks ISSELF '1' is dropped. UNION also
        // removes identical rows. The trailing WHERE 1=1 lets each later filter start with AND.
        String sql = "SELECT * FROM (\n" +
                " SELECT tc.ID,tc.MEMBERID,tc.CASEID,tc.CASECODE,tc.QRCODE,tc.COMPLAINT,tc.HASEDIT," +
                "tc.ISPRIMARY,tc.CASECRTTIME,tc.PARENTCASEID,tc.DOCTORID,tc.DOCTORNAME,tc.LEVEL_,tc.ISONLINE," +
                "tc.HOSPITALNAME,tc.DEPARTNAME,tc.DISEASES,tc.SUBCASECRTTIME,tc.STATUS,tc.CREATORID,tc.CREATORNAME," +
                "tc.CREATETIME,tc.SEARCHCONTENT,tc.RECEPTIONID,tc.PATIENT_NAME,tc.PATIENT_AGE,tc.PATIENT_GENDER,tc.PATIENT_PHONE," +
                " NULL AS IDNUMBER,NULL AS AVATAR,'' AS DOCTORSTATUS,tc.LIVECITYID,tc.CONSULTATION_ID,tc.CONSULTATION_ROOM,tc.MSGLASTTIME \n" +
                " FROM sm_case tc WHERE tc.DOCTORID=? AND  tc.ISPRIMARY='0' AND tc.MEMBERID IS NULL \n" +
                " UNION \n" +
                " SELECT tc.ID,tc.MEMBERID,tc.CASEID,tc.CASECODE,tc.QRCODE,tc.COMPLAINT,tc.HASEDIT," +
                "tc.ISPRIMARY,tc.CASECRTTIME,tc.PARENTCASEID,tc.DOCTORID,tc.DOCTORNAME,tc.LEVEL_,tc.ISONLINE," +
                "tc.HOSPITALNAME,tc.DEPARTNAME,tc.DISEASES,tc.SUBCASECRTTIME,tc.STATUS,tc.CREATORID,tc.CREATORNAME," +
                "tc.CREATETIME,tc.SEARCHCONTENT,tc.RECEPTIONID,tc.PATIENT_NAME,tc.PATIENT_AGE,tc.PATIENT_GENDER," +
                "tc.PATIENT_PHONE,m.IDNUMBER,m.AVATAR,'' AS DOCTORSTATUS,tc.LIVECITYID,tc.CONSULTATION_ID,tc.CONSULTATION_ROOM,tc.MSGLASTTIME\n" +
                " FROM sm_case tc \n" +
                " INNER JOIN member m on tc.MEMBERID=m.ID AND m.ISSELF='1' \n" +
                " WHERE tc.DOCTORID=? AND tc.ISPRIMARY='0' AND tc.MEMBERID IS NOT NULL) temp WHERE 1=1 ";
        // Type "5" switches to sub-cases linked through T_SM_CONSULTATION to a consultation in
        // which doctorId takes part, whoever the case's own DOCTORID is. DOCTORSTATUS then comes
        // from that consultation-doctor row instead of an empty string.
        if (StringUtils.isNotBlank(type) && type.equals("5")) {//按会诊医生查询
            sql = "SELECT * FROM (\n" +
                    " SELECT tc.ID,tc.MEMBERID,tc.CASEID,tc.CASECODE,tc.QRCODE,tc.COMPLAINT,tc.HASEDIT," +
                    "tc.ISPRIMARY,tc.CASECRTTIME,tc.PARENTCASEID,tc.DOCTORID,tc.DOCTORNAME,tc.LEVEL_,tc.ISONLINE," +
                    "tc.HOSPITALNAME,tc.DEPARTNAME,tc.DISEASES,tc.SUBCASECRTTIME,tc.STATUS,tc.CREATORID,tc.CREATORNAME," +
                    "tc.CREATETIME,tc.SEARCHCONTENT,tc.RECEPTIONID,tc.PATIENT_NAME,tc.PATIENT_AGE,tc.PATIENT_GENDER," +
                    "tc.PATIENT_PHONE, NULL AS IDNUMBER,NULL AS AVATAR,cd.DOCTORSTATUS,tc.LIVECITYID,tc.CONSULTATION_ID,tc.CONSULTATION_ROOM,tc.MSGLASTTIME \n" +
                    " FROM sm_case tc \n" +
                    " INNER JOIN T_SM_CONSULTATION c on c.caseid=tc.PARENTCASEID and c.subcaseid=tc.CASEID\n" +
                    " INNER JOIN T_SM_CONSULTATION_DOCTOR cd on cd.CONSULTATIONID=c.ID AND cd.DOCTORID=?  \n" +
                    " WHERE  tc.ISPRIMARY='0' AND tc.MEMBERID IS NULL \n" +
                    " UNION \n" +
                    " SELECT tc.ID,tc.MEMBERID,tc.CASEID,tc.CASECODE,tc.QRCODE,tc.COMPLAINT,tc.HASEDIT," +
                    "tc.ISPRIMARY,tc.CASECRTTIME,tc.PARENTCASEID,tc.DOCTORID,tc.DOCTORNAME,tc.LEVEL_,tc.ISONLINE," +
                    "tc.HOSPITALNAME,tc.DEPARTNAME,tc.DISEASES,tc.SUBCASECRTTIME,tc.STATUS,tc.CREATORID,tc.CREATORNAME," +
                    "tc.CREATETIME,tc.SEARCHCONTENT,tc.RECEPTIONID,tc.PATIENT_NAME,tc.PATIENT_AGE,tc.PATIENT_GENDER," +
                    "tc.PATIENT_PHONE,m.IDNUMBER,m.AVATAR,cd.DOCTORSTATUS,tc.LIVECITYID,tc.CONSULTATION_ID,tc.CONSULTATION_ROOM,tc.MSGLASTTIME\n" +
                    " FROM sm_case tc \n" +
                    " INNER JOIN T_SM_CONSULTATION c on c.caseid=tc.PARENTCASEID and c.subcaseid=tc.CASEID\n" +
                    " INNER JOIN T_SM_CONSULTATION_DOCTOR cd on cd.CONSULTATIONID=c.ID AND cd.DOCTORID=? \n" +
                    " INNER JOIN member m on tc.MEMBERID=m.ID AND m.ISSELF='1' \n" +
                    " WHERE tc.ISPRIMARY='0' AND tc.MEMBERID IS NOT NULL\n" +
                    " ) temp WHERE 1=1 ";
        }
        // Both SQL variants hold exactly two placeholders, one per UNION branch, so doctorId is
        // bound twice and the filters below append further parameters in the order their clauses
        // are added.
        List<String> params = new ArrayList<>();
        params.add(doctorId);
        params.add(doctorId);
        // The filters work on the outer derived table, so columns are named without a table
        // prefix. The key is wrapped as %key% and bound twice, matching any name or phone that
        // contains it; a % or _ inside the key also acts as a wildcard.
        if (StringUtils.isNotBlank(queryKey)) {
            sql += " AND (PATIENT_NAME LIKE ?  OR PATIENT_PHONE LIKE ? )  ";
            params.add("%" + queryKey + "%");
            params.add("%" + queryKey + "%");
        }

        // Type "0", type "5" or a blank type add no status filter; "5" has already switched the
        // base query above.
        if (StringUtils.isNotBlank(type) && !type.equals("0") && !type.equals("5")) {
            if (type.equals("2")) {
                // Type "2" selects both status 1 and status 2, written as literals, so no
                // parameter is added.
                sql += " AND (STATUS='1' OR STATUS='2')  ";
            } else if (type.equals("7")) {
                // Type "7" filters on the online flag instead of on status.
                sql += " AND ISONLINE='1'  ";
            } else {
                // Any other type is taken as a status value, so type "3" appends STATUS = ? and
                // binds "3".
                sql += " AND STATUS= ? ";
                params.add(type);
            }
        }

        // Newest message first across both UNION branches.
        sql += " ORDER BY MSGLASTTIME DESC ";
        // CasePartRowMapper is used here because only this select list provides the AVATAR,
        // IDNUMBER and DOCTORSTATUS columns that it reads.
        MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(), new CasePartRowMapper());
        result.setDatas(pagination.getResultList());
        result.setTotalCount(pagination.getTotalRows());
        return result;
    }

    /**
     * 获取病人报告
     *
     * @param queryKey
     * @return
     */
    public List<CaseInfo> queryPatientCases(String queryKey, String memberId, String patientName,
                                            String patientAge, String patientGender, String patientPhone) {
        List<String> params = new ArrayList<>();
        // With a member id, primary cases (ISPRIMARY bound to "1") are read directly and then
        // narrowed to that member further down.
        String sql = "SELECT * FROM  sm_case T  WHERE  T.ISPRIMARY=?";
        params.add("1");
        // With a blank member id, primary rows T1 are reached through any sub-case T that points
        // to them. The "1" already in params now binds to T1.ISPRIMARY in the join, and a primary
        // case comes back once for each matching sub-case.
        if (!StringUtils.isNotBlank(memberId)) {
            sql = "SELECT T1.* FROM sm_case T INNER JOIN sm_case T1 ON T1.CASEID=T.PARENTCASEID AND T1.ISPRIMARY = ? WHERE 1=1 ";
        }
        // The keyword filter targets the primary-row alias of whichever query was chosen: T1 in
        // the join form, T in the direct form. The same %key% is bound three times, once each for
        // complaint, case code and search content.
        if (StringUtils.isNotBlank(queryKey)) {
            if (!StringUtils.isNotBlank(memberId)) {
                sql += " AND (T1.COMPLAINT LIKE ?  OR T1.CASECODE LIKE ?  OR T1.SEARCHCONTENT LIKE ? )  ";
            } else {
                sql += " AND (T.COMPLAINT LIKE ?  OR T.CASECODE LIKE ?  OR T.SEARCHCONTENT LIKE ? )  ";
            }
            params.add("%" + queryKey + "%");
            params.add("%" + queryKey + "%");
            params.add("%" + queryKey + "%");
        }
        // Without a member id the patient is identified by an exact match of name, age, gender and
        // phone on the sub-case rows; a null value binds as NULL and never matches under =.
        if (StringUtils.isNotBlank(memberId)) {
            sql += " AND T.MEMBERID=? ";
            params.add(memberId);
        } else {
            sql += " AND T.PATIENT_NAME=? AND T.PATIENT_AGE=? AND T.PATIENT_GENDER=? AND T.PATIENT_PHONE=? ";
            params.add(patientName);
            params.add(patientAge);
            params.add(patientGender);
            params.add(patientPhone);
        }

        // Unedited cases come first, then newest creation time.
        sql += " ORDER BY T.HASEDIT ASC, T.CASECRTTIME DESC ";

        // The parameter order is ISPRIMARY "1", then the optional three keyword values, then
        // either the member id or the four patient fields, matching the order in which the clauses
        // were appended.
        List<CaseInfo> caseInfos = super.getJdbcTemplate().query(sql, params.toArray(), new CaseInfoRowMapper());

        if (null != caseInfos && caseInfos.size() > 0) {
            for (CaseInfo caseInfo : caseInfos) {
                // Runs one extra query per primary case to attach its sub-cases, so a result of n
                // cases costs n+1 queries in total.
                List<SubCase> subCases = this.getSubCases(caseInfo.getCaseId());
                caseInfo.setSubCases(subCases);
            }
        }

        return caseInfos;
    }

    /**
     * 获取病人报告(队列分病例)。
     *
     * @param queryKey
     * @return
     */
    public List<CaseInfo> queryPatientCases(String caseId, String subCaseId, String queryKey) {
        List<String> params = new ArrayList<>();
        // The primary row is fixed by CASEID; the keyword filter can only narrow that single case
        // further.
        String sql = "SELECT * FROM  sm_case T  WHERE  T.ISPRIMARY=? AND T.CASEID=? ";
        params.add("1");
        params.add(caseId);
        if (StringUtils.isNotBlank(queryKey)) {
            sql += " AND (T.COMPLAINT LIKE ?  OR T.CASECODE LIKE ?  OR T.SEARCHCONTENT LIKE ? )  ";
            params.add("%" + queryKey + "%");
            params.add("%" + queryKey + "%");
            params.add("%" + queryKey + "%");
        }
        sql += " ORDER BY T.HASEDIT ASC, T.CASECRTTIME DESC ";

        List<CaseInfo> caseInfos = super.getJdbcTemplate().query(sql, params.toArray(), new CaseInfoRowMapper());
        if (null != caseInfos && caseInfos.size() > 0) {
            for (CaseInfo caseInfo : caseInfos) {
                // The sub-case id goes first and the primary id second, as the two-argument
                // getSubCases expects. Every returned CaseInfo gets the sub-case list read for
                // this call's ids, not one read per row.
                List<SubCase> subCases = this.getSubCases(subCaseId, caseId);
                caseInfo.setSubCases(subCases);
            }
        }
        return caseInfos;
    }

    /**
     * 获取病人列表信息的数目
     *
     * @param doctorId 医生Id()
     * @param queryKey 查询条件
     * @param type
     * @return 记录数
     */
    public int queryPatientCount(String doctorId, String queryKey, String type) {
        // Counts the rows of the same two-part UNION that queryPatient pages through, but the
        // literals are bound as parameters and the select list omits the consultation, city and
        // message columns.
        String sql = "SELECT COUNT(*) FROM (\n" +
                " SELECT tc.ID,tc.MEMBERID,tc.CASEID,tc.CASECODE,tc.QRCODE,tc.COMPLAINT,tc.HASEDIT," +
                "tc.ISPRIMARY,tc.CASECRTTIME,tc.PARENTCASEID,tc.DOCTORID,tc.DOCTORNAME,tc.LEVEL_,tc.ISONLINE," +
                "tc.HOSPITALNAME,tc.DEPARTNAME,tc.DISEASES,tc.SUBCASECRTTIME,tc.STATUS,tc.CREATORID,tc.CREATORNAME," +
                "tc.CREATETIME,tc.SEARCHCONTENT,tc.RECEPTIONID,tc.PATIENT_NAME,tc.PATIENT_AGE,tc.PATIENT_GENDER,tc.PATIENT_PHONE," +
                " NULL AS IDNUMBER,NULL AS AVATAR \n" +
                " FROM sm_case tc WHERE tc.DOCTORID=? AND  tc.ISPRIMARY=? AND tc.MEMBERID IS NULL \n" +
                " UNION \n" +
                " SELECT tc.ID,tc.MEMBERID,tc.CASEID,tc.CASECODE,tc.QRCODE,tc.COMPLAINT,tc.HASEDIT," +
                "tc.ISPRIMARY,tc.CASECRTTIME,tc.PARENTCASEID,tc.DOCTORID,tc.DOCTORNAME,tc.LEVEL_,tc.ISONLINE," +
                "tc.HOSPITALNAME,tc.DEPARTNAME,tc.DISEASES,tc.SUBCASECRTTIME,tc.STATUS,tc.CREATORID,tc.CREATORNAME," +
                "tc.CREATETIME,tc.SEARCHCONTENT,tc.RECEPTIONID,tc.PATIENT_NAME,tc.PATIENT_AGE,tc.PATIENT_GENDER,tc.PATIENT_PHONE,m.IDNUMBER,m.AVATAR\n" +
                " FROM sm_case tc \n" +
                " INNER JOIN member m on tc.MEMBERID=m.ID AND m.ISSELF=? \n" +
                " WHERE tc.DOCTORID=? AND tc.ISPRIMARY=? AND tc.MEMBERID IS NOT NULL) temp WHERE 1=1 ";
        // The type "5" decision is kept in a flag because it decides both which SQL text is used
        // and which parameter order is built.
        boolean byConsultation = StringUtils.isNotBlank(type) && type.equals("5");
        if (byConsultation) {//按会诊医生查询
            sql = "SELECT COUNT(*) FROM (\n" +
                    " SELECT tc.ID,tc.MEMBERID,tc.CASEID,tc.CASECODE,tc.QRCODE,tc.COMPLAINT,tc.HASEDIT," +
                    "tc.ISPRIMARY,tc.CASECRTTIME,tc.PARENTCASEID,tc.DOCTORID,tc.DOCTORNAME,tc.LEVEL_,tc.ISONLINE," +
                    "tc.HOSPITALNAME,tc.DEPARTNAME,tc.DISEASES,tc.SUBCASECRTTIME,tc.STATUS,tc.CREATORID,tc.CREATORNAME," +
                    "tc.CREATETIME,tc.SEARCHCONTENT,tc.RECEPTIONID,tc.PATIENT_NAME,tc.PATIENT_AGE,tc.PATIENT_GENDER,tc.PATIENT_PHONE," +
                    " NULL AS IDNUMBER,NULL AS AVATAR \n" +
                    " FROM sm_case tc \n" +
                    " INNER JOIN T_SM_CONSULTATION c on c.caseid=tc.PARENTCASEID and c.subcaseid=tc.CASEID\n" +
                    " INNER JOIN T_SM_CONSULTATION_DOCTOR cd on cd.CONSULTATIONID=c.ID AND cd.DOCTORID=?  \n" +
                    " WHERE  tc.ISPRIMARY=? AND tc.MEMBERID IS NULL \n" +
                    " UNION \n" +
                    " SELECT tc.ID,tc.MEMBERID,tc.CASEID,tc.CASECODE,tc.QRCODE,tc.COMPLAINT,tc.HASEDIT," +
                    "tc.ISPRIMARY,tc.CASECRTTIME,tc.PARENTCASEID,tc.DOCTORID,tc.DOCTORNAME,tc.LEVEL_,tc.ISONLINE," +
                    "tc.HOSPITALNAME,tc.DEPARTNAME,tc.DISEASES,tc.SUBCASECRTTIME,tc.STATUS,tc.CREATORID,tc.CREATORNAME," +
                    "tc.CREATETIME,tc.SEARCHCONTENT,tc.RECEPTIONID,tc.PATIENT_NAME,tc.PATIENT_AGE,tc.PATIENT_GENDER," +
                    "tc.PATIENT_PHONE,m.IDNUMBER,m.AVATAR\n" +
                    " FROM sm_case tc \n" +
                    " INNER JOIN T_SM_CONSULTATION c on c.caseid=tc.PARENTCASEID and c.subcaseid=tc.CASEID\n" +
                    " INNER JOIN T_SM_CONSULTATION_DOCTOR cd on cd.CONSULTATIONID=c.ID AND cd.DOCTORID=? \n" +
                    " INNER JOIN member m on tc.MEMBERID=m.ID AND m.ISSELF=? \n" +
                    " WHERE tc.ISPRIMARY=? AND tc.MEMBERID IS NOT NULL\n" +
                    " ) temp WHERE 1=1 ";
        }

        // 参数顺序与两条语句中的占位符一一对应
        List<String> params = new ArrayList<>();
        // Consultation form: consultation doctor, ISPRIMARY "0" for the no-member branch,
        // consultation doctor again, ISSELF "1", then ISPRIMARY "0". The plain form puts ISSELF
        // before the second doctorId because the member join comes before that WHERE clause.
        if (byConsultation) {
            params.add(doctorId);
            params.add("0");
            params.add(doctorId);
            params.add("1");
            params.add("0");
        } else {
            params.add(doctorId);
            params.add("0");
            params.add("1");
            params.add(doctorId);
            params.add("0");
        }

        if (StringUtils.isNotBlank(queryKey)) {
            sql += " AND (PATIENT_NAME LIKE ?  OR PATIENT_PHONE LIKE ? )  ";
            params.add("%" + queryKey + "%");
            params.add("%" + queryKey + "%");
        }

        // Same type rules as queryPatient: "2" counts status 1 or 2, "7" counts online rows, and
        // other non-blank types except "0" and "5" are compared with STATUS.
        if (StringUtils.isNotBlank(type) && !type.equals("0") && !type.equals("5")) {
            if (type.equals("2")) {
                sql += " AND (STATUS=? OR STATUS=?)  ";
                params.add("1");
                params.add("2");

            } else if (type.equals("7")) {
                sql += " AND ISONLINE=?  ";
                params.add("1");

            } else {
                sql += " AND STATUS= ? ";
                params.add(type);
            }
        }
        // COUNT(*) always yields one row, so queryForObject returns the count, which is zero when
        // nothing matches.
        return super.getJdbcTemplate().queryForObject(sql, params.toArray(), Integer.class);
    }

    /**
     * 数据库列与对象属性的匹配类。
     */
    private class CaseRowMapper implements RowMapper {
        /**
         * Reads every sm_case column it needs, including Description, CONSULTATION_ID and
         * CONSULTATION_ROOM, so it works only with SELECT * on sm_case, not with the narrower
         * projections of queryPatient.
         */
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Case model = new Case();
            model.setId(rs.getString("ID"));
            model.setMemberId(rs.getString("memberId"));
            model.setCaseId(rs.getString("caseId"));
            model.setCaseCode(rs.getString("caseCode"));
            model.setQrCode(rs.getString("qrCode"));
            model.setComplaint(rs.getString("complaint"));
            // getBoolean turns 1 into true and 0 into false; SQL NULL reads as false.
            model.setHasEdit(rs.getBoolean("hasEdit"));
            model.setPrimary(rs.getBoolean("isPrimary"));
            model.setCaseCrttime(rs.getTimestamp("caseCrttime"));
            model.setParentCaseId(rs.getString("parentCaseId"));
            model.setDoctorId(rs.getString("doctorId"));
            model.setDoctorName(rs.getString("doctorName"));
            model.setLevel_(rs.getString("LEVEL_"));
            model.setOnline(rs.getBoolean("isOnline"));
            model.setHospitalName(rs.getString("hospitalName"));
            model.setDepartName(rs.getString("departName"));
            model.setDiseases(rs.getString("diseases"));
            model.setSubCaseCrtTime(rs.getTimestamp("subCaseCrtTime"));
            // getInt returns 0 for SQL NULL, and insertPriCase does not set STATUS, so a primary
            // row with no stored status passes 0 to valueOf.
            model.setStatus(CommonEnum.SubCaseStatus.valueOf(rs.getInt("STATUS")));
            model.setCreatorId(rs.getString("creatorId"));
            model.setCreatorName(rs.getString("creatorName"));
            model.setCreateTime(rs.getTimestamp("createTime"));
            model.setReceptionid(rs.getString("receptionid"));
            model.setDescription(rs.getString("Description"));

            //-----病人信息-----
            model.setPatient_name(rs.getString("patient_name"));
            // Age is written as a string by the inserts but read back as an int here; SQL NULL
            // becomes 0.
            model.setPatient_age(rs.getInt("patient_age"));
            model.setPatient_gender(rs.getString("patient_gender"));
            model.setPatient_phone(rs.getString("patient_phone"));

            //----所属城市
            model.setLiveCityId(rs.getString("LIVECITYID"));//所在城市ID

            model.setConsultation_id(rs.getString("CONSULTATION_ID"));
            model.setConsultation_room(rs.getString("CONSULTATION_ROOM"));


            return model;
        }
    }


    /**
     * 数据库列与对象属性的匹配类。
     */
    private class CaseInfoRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            // Maps only the columns a primary case needs for listings; the sub-cases are attached
            // separately by queryPatientCases.
            CaseInfo model = new CaseInfo();
            model.setId(rs.getString("id"));
            model.setMemberId(rs.getString("memberId"));
            model.setCaseId(rs.getString("caseId"));
            model.setCaseCode(rs.getString("caseCode"));
            model.setQrCode(rs.getString("qrCode"));
            model.setComplaint(rs.getString("complaint"));
            model.setHasEdit(rs.getBoolean("hasedit"));
            model.setPrimary(rs.getBoolean("isPrimary"));
            model.setCaseCrttime(rs.getTimestamp("caseCrttime"));
            model.setDescription(rs.getString("description"));
            return model;
        }
    }

    /**
     * 数据库列与对象属性的匹配类。
     */
    private class SubCaseRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            SubCase model = new SubCase();
            model.setId(rs.getString("id"));
            model.setCaseId(rs.getString("caseId"));
            model.setParentCaseId(rs.getString("parentCaseId"));
            model.setDoctorId(rs.getString("doctorId"));
            model.setDoctorName(rs.getString("doctorName"));
            model.setLevel_(rs.getString("level_"));
            model.setOnline(rs.getBoolean("isOnline"));
            model.setHospitalName(rs.getString("hospitalName"));
            model.setDepartName(rs.getString("departName"));
            model.setDiseases(rs.getString("diseases"));
            model.setSubCaseCrtTime(rs.getTimestamp("subCaseCrtTime"));
            // Status is read as text and parsed, so a NULL status makes Integer.valueOf throw
            // NumberFormatException; rows made by insertSubCase always have one.
            model.setStatus(CommonEnum.SubCaseStatus.valueOf(Integer.valueOf(rs.getString("status"))));
            model.setCreatorId(rs.getString("creatorId"));
            model.setCreatorName(rs.getString("creatorName"));
            model.setReceptionId(rs.getString("receptionid"));
            model.setCreateTime(rs.getTimestamp("createTime"));
            model.setComplaint(rs.getString("complaint"));
            model.setDescription(rs.getString("description"));
            return model;
        }
    }

    /**
     * 数据库列与对象属性的匹配类
     */
    private class CasePartRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            // Built for queryPatient's UNION projection: it reads AVATAR, IDNUMBER and
            // DOCTORSTATUS, which only that select list provides, and it skips Description and
            // receptionid. The first UNION branch supplies NULL avatar and ID number and an empty
            // doctor status.
            Case model = new Case();
            model.setId(rs.getString("ID"));
            model.setMemberId(rs.getString("memberId"));
            model.setCaseId(rs.getString("caseId"));
            model.setCaseCode(rs.getString("caseCode"));
            model.setQrCode(rs.getString("qrCode"));
            model.setComplaint(rs.getString("complaint"));
            model.setHasEdit(rs.getBoolean("hasEdit"));
            model.setPrimary(rs.getBoolean("isPrimary"));
            model.setCaseCrttime(rs.getTimestamp("caseCrttime"));
            model.setParentCaseId(rs.getString("parentCaseId"));
            model.setDoctorId(rs.getString("doctorId"));
            model.setDoctorName(rs.getString("doctorName"));
            model.setLevel_(rs.getString("LEVEL_"));
            model.setOnline(rs.getBoolean("isOnline"));
            model.setHospitalName(rs.getString("hospitalName"));
            model.setDepartName(rs.getString("departName"));
            model.setDiseases(rs.getString("diseases"));
            model.setSubCaseCrtTime(rs.getTimestamp("subCaseCrtTime"));
            model.setStatus(CommonEnum.SubCaseStatus.valueOf(rs.getInt("STATUS")));
            model.setCreatorId(rs.getString("creatorId"));
            model.setCreatorName(rs.getString("creatorName"));
            model.setCreateTime(rs.getTimestamp("createTime"));

            //-----病人信息-----
            model.setPatient_name(rs.getString("patient_name"));
            // As in CaseRowMapper, a NULL age reads as 0.
            model.setPatient_age(rs.getInt("patient_age"));
            model.setPatient_gender(rs.getString("patient_gender"));
            model.setPatient_phone(rs.getString("patient_phone"));
            //-----成员头像-----
            model.setAvatar(rs.getString("avatar"));
            //-----成员身份证-----
            model.setIdnumber(rs.getString("IDNUMBER"));
            //----会诊医生状态
            model.setDoctorStatus(rs.getString("DOCTORSTATUS"));

            //----所属城市
            model.setLiveCityId(rs.getString("LIVECITYID"));//所在城市ID

            model.setConsultation_id(rs.getString("CONSULTATION_ID"));
            model.setConsultation_room(rs.getString("CONSULTATION_ROOM"));

            return model;
        }
    }

    /**
     * 数据库列与对象属性的匹配类
     */
    private class CaseVoRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            // Fills only gender and age from the patient columns, so any query used with it needs
            // to select patient_gender and patient_age.
            CaseVo model = new CaseVo();
            //-----病人信息-----
            model.setGender(rs.getString("patient_gender"));
            model.setAge(rs.getInt("patient_age"));
            return model;
        }
    }
}
