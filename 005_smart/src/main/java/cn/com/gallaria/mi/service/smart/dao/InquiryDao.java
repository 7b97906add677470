/*
 * Reads and writes inquiry records in sm_inquiry and the child tables keyed by INQUIRYID, using
 * the JdbcTemplate that JdbcDaoSupport provides. The child tables hold diseases, named doctors,
 * cities, departments, hospital levels and doctor levels. submitInquiry creates the parent row,
 * and the add methods then attach child rows under the same id. The "0"/"1" flags ISCANCEL and
 * SENDSTATUS are written as "0" at insert and set to "1" by cancelInquiry and stopSend; they
 * decide which inquiries queryValidByCaseId and queryMatchInquirys return. Paged readers hand
 * their SQL to MysqlPagination and wrap its rows and total in a QueryResult. Almost every method
 * logs failures and returns null or false instead of throwing.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.dataObjects.InquiryInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.MatchInquiryInfo;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
import cn.com.gallaria.mi.service.smart.domain.Inquiry;
import cn.com.gallaria.mi.service.smart.domain.InquiryArea;
import cn.com.gallaria.mi.service.smart.domain.InquiryDept;
import cn.com.gallaria.mi.service.smart.domain.InquiryDisease;
import cn.com.gallaria.mi.service.smart.domain.InquiryDoctor;
import cn.com.gallaria.mi.service.smart.domain.InquiryDoctorLevel;
import cn.com.gallaria.mi.service.smart.domain.InquiryHospitalLevel;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Every method goes through getJdbcTemplate(), so JdbcDaoSupport must be given a DataSource or
 * JdbcTemplate before the first call.
 */
public class InquiryDao extends JdbcDaoSupport {
    private MysqlPagination pagination;

    /**
     * 根据会诊id查询
     *
     * @param id 主键
     * @return
     */
    public Inquiry queryById(String id) {
        // Any exception is logged and turned into null, so a caller cannot tell a missing row from
        // a failed query.
        try {
            String sql = " SELECT  *  FROM sm_inquiry t WHERE t.ID=? ";
            Object[] params = {id};
            List<Inquiry> result = super.getJdbcTemplate().query(sql, params, new InquiryRowMapper());
            // ID is matched by equality, so at most the first of any matching rows is returned.
            if (result != null && result.size() > 0) {
                return result.get(0);
            } else {
                return null;
            }
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 根据病例id查询有效的会诊
     *
     * @param caseId
     * @return
     */
    public List<Inquiry> queryValidByCaseId(String caseId) {
        try {
            // An inquiry is "valid" here only when it is still sending, is not cancelled and its
            // ENDTIME is not yet past; cancelInquiry or stopSend removes it from this list.
            String sql = " SELECT  *  FROM sm_inquiry t WHERE t.CASEID=? AND SENDSTATUS=? AND ISCANCEL=?  AND T.ENDTIME>=? ORDER BY T.CREATETIME DESC";
            // The "0" strings match the flag values submitInquiry writes. The cutoff uses the
            // application's clock, while queryMatchInquirys compares against the database's
            // sysdate(), so the two can disagree near ENDTIME.
            Object[] params = {caseId, "0", "0", new Date()};
            // The newest inquiry for the case comes first. JdbcTemplate gives an empty list when
            // nothing matches, so null from this method signals a logged failure.
            return super.getJdbcTemplate().query(sql, params, new InquiryRowMapper());
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 查询会诊的疾病
     *
     * @param inquiryId 会诊id
     * @return
     */
    public List<InquiryDisease> queryAllDiseases(String inquiryId) {
        try {
            // Rows are newest first. With no diseases the result is an empty list, not null.
            String sql = "SELECT * FROM  sm_inquirydisease WHERE INQUIRYID=? ORDER BY CREATETIME DESC";
            Object[] params = {inquiryId};
            return super.getJdbcTemplate().query(sql, params, new InquiryDiseaseRowMapper());
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 分页查询会诊的疾病
     *
     * @param inquiryId 会诊id
     * @param pageIndex 当前页
     * @param pageSize  每页条数
     * @return
     */
    public QueryResult<InquiryDisease> queryDiseases(String inquiryId, int pageIndex, int pageSize) {
        try {
            QueryResult<InquiryDisease> result = new QueryResult<>();
            String sql = "SELECT * FROM  sm_inquirydisease WHERE INQUIRYID=? ORDER BY CREATETIME DESC";
            // A list is built and then converted by toArray() so that MysqlPagination receives the
            // same Object[] form the other queries use.
            List<String> params = new ArrayList<String>();
            params.add(inquiryId);
            // The base SQL, its bound values, the page position and the row mapper all go to
            // MysqlPagination. The rows and the total below are both read from this same instance,
            // so they describe the same query.
            MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(),
                    new InquiryDiseaseRowMapper());
            // setDatas receives only the current page, while setTotalCount receives the count for
            // the whole filter, which callers need to compute page numbers.
            result.setDatas(pagination.getResultList());
            result.setTotalCount(pagination.getTotalRows());
            return result;
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 查询会诊的指定专家
     *
     * @param inquiryId 会诊id
     * @return
     */
    public List<InquiryDoctor> queryAllDoctors(String inquiryId) {
        try {
            // This table lists the doctors an inquiry names explicitly. The same rows feed the
            // FOCUSDOCTORID list in queryMatchInquirys.
            String sql = "SELECT * FROM  sm_inquirydoctor WHERE INQUIRYID=? ORDER BY CREATETIME DESC";
            Object[] params = {inquiryId};
            return super.getJdbcTemplate().query(sql, params, new InquiryDoctorRowMapper());
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 分页查询会诊的指定专家
     *
     * @param inquiryId 会诊id
     * @param pageIndex 当前页
     * @param pageSize  每页条数
     * @return
     */
    public QueryResult<InquiryDoctor> queryDoctors(String inquiryId, int pageIndex, int pageSize) {
        try {
            QueryResult<InquiryDoctor> result = new QueryResult<>();
            // Same paging flow as queryDiseases; only the table and mapper differ.
            String sql = "SELECT * FROM  sm_inquirydoctor WHERE INQUIRYID=? ORDER BY CREATETIME DESC ";
            List<String> params = new ArrayList<String>();
            params.add(inquiryId);
            MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(),
                    new InquiryDoctorRowMapper());
            result.setDatas(pagination.getResultList());
            result.setTotalCount(pagination.getTotalRows());
            return result;
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 查询会诊优先城市列表
     *
     * @param inquiryId 会诊id
     * @return
     */
    public List<InquiryArea> queryAllAreas(String inquiryId) {
        try {
            // Each row holds one CITYID. queryMatchInquirys concatenates these into the CITIES
            // list and compares it with a doctor's hospital city.
            String sql = "SELECT * FROM  sm_inquiryarea WHERE INQUIRYID=? ORDER BY CREATETIME DESC";
            Object[] params = {inquiryId};
            return super.getJdbcTemplate().query(sql, params, new InquiryAreaRowMapper());
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 分页查询会诊优先城市列表
     *
     * @param inquiryId 会诊id
     * @param pageIndex 当前页
     * @param pageSize  每页条数
     * @return
     */
    public QueryResult<InquiryArea> queryAreas(String inquiryId, int pageIndex, int pageSize) {
        try {
            QueryResult<InquiryArea> result = new QueryResult<>();
            String sql = "SELECT * FROM  sm_inquiryarea WHERE INQUIRYID=? ORDER BY CREATETIME DESC";
            List<String> params = new ArrayList<String>();
            params.add(inquiryId);
            MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(),
                    new InquiryAreaRowMapper());
            result.setDatas(pagination.getResultList());
            result.setTotalCount(pagination.getTotalRows());
            return result;
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 查询会诊优先科室列表
     *
     * @param inquiryId 会诊id
     * @return
     */
    public List<InquiryDept> queryAllDepts(String inquiryId) {
        try {
            // DEPTID values collected here are compared in queryMatchInquirys with the doctor's
            // HOSPITALDEPART_ID.
            String sql = "SELECT * FROM  sm_inquirydept WHERE INQUIRYID=? ORDER BY CREATETIME DESC";
            Object[] params = {inquiryId};
            return super.getJdbcTemplate().query(sql, params, new InquiryDeptRowMapper());
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 分页查询会诊优先科室列表
     *
     * @param inquiryId 会诊id
     * @param pageIndex 当前页
     * @param pageSize  每页条数
     * @return
     */
    public QueryResult<InquiryDept> queryDepts(String inquiryId, int pageIndex, int pageSize) {
        try {
            QueryResult<InquiryDept> result = new QueryResult<>();
            String sql = "SELECT * FROM   sm_inquirydept WHERE INQUIRYID=? ORDER BY CREATETIME DESC";
            List<String> params = new ArrayList<String>();
            params.add(inquiryId);
            MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(),
                    new InquiryDeptRowMapper());
            result.setDatas(pagination.getResultList());
            result.setTotalCount(pagination.getTotalRows());
            return result;
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 查询会诊优先医院等级列表
     *
     * @param inquiryId 会诊id
     * @return
     */
    public List<InquiryHospitalLevel> queryHsptLevels(String inquiryId) {
        // This no-page overload and the paged overload below share a name and are told apart only
        // by their parameter lists.
        try {
            String sql = "SELECT * FROM   sm_inquiryhospitallevel WHERE INQUIRYID=? ORDER BY CREATETIME DESC";
            Object[] params = {inquiryId};
            return super.getJdbcTemplate().query(sql, params, new InquiryHsptLevelRowMapper());
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 分页查询会诊优先医院等级列表
     *
     * @param inquiryId 会诊id
     * @param pageIndex 当前页
     * @param pageSize  每页条数
     * @return
     */
    public QueryResult<InquiryHospitalLevel> queryHsptLevels(String inquiryId, int pageIndex, int pageSize) {
        try {
            QueryResult<InquiryHospitalLevel> result = new QueryResult<>();
            // HOSPITALLEVELID rows here become the HOSPITALLEVELS list that queryMatchInquirys
            // checks against the caller's hospitalLevel argument.
            String sql = "SELECT * FROM   sm_inquiryhospitallevel WHERE INQUIRYID=? ORDER BY CREATETIME DESC";
            List<String> params = new ArrayList<String>();
            params.add(inquiryId);
            MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(),
                    new InquiryHsptLevelRowMapper());
            result.setDatas(pagination.getResultList());
            result.setTotalCount(pagination.getTotalRows());
            return result;
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 查询会诊优先专家等级列表
     *
     * @param inquiryId 会诊id
     * @return
     */
    public List<InquiryDoctorLevel> queryAllDoctorLevels(String inquiryId) {
        try {
            // DOCTORLEVELID values are compared with sm_doctor.TITLE, both in queryMatchDocts and
            // in queryMatchInquirys.
            String sql = "SELECT * FROM  sm_inquirydoctorlevel WHERE INQUIRYID=? ORDER BY CREATETIME DESC";
            Object[] params = {inquiryId};
            return super.getJdbcTemplate().query(sql, params, new InquiryDoctorLevelRowMapper());
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 分页查询会诊优先专家等级列表
     *
     * @param inquiryId 会诊id
     * @param pageIndex 当前页
     * @param pageSize  每页条数
     * @return
     */
    public QueryResult<InquiryDoctorLevel> queryDoctorLevels(String inquiryId, int pageIndex, int pageSize) {
        try {
            QueryResult<InquiryDoctorLevel> result = new QueryResult<>();
            String sql = "SELECT * FROM  sm_inquirydoctorlevel WHERE INQUIRYID=? ORDER BY CREATETIME DESC";
            List<String> params = new ArrayList<String>();
            params.add(inquiryId);
            MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(),
                    new InquiryDoctorLevelRowMapper());
            result.setDatas(pagination.getResultList());
            result.setTotalCount(pagination.getTotalRows());
            return result;
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 查询指定专家和优先专家
     *
     * @param inquiryId
     * @return
     */
    public List<String> queryMatchDocts(String inquiryId) {
        try {
            // UNION, unlike UNION ALL, removes duplicate ids, so a doctor who is both named and of
            // a preferred level appears once. The second SELECT finds every doctor whose TITLE
            // equals one of the inquiry's DOCTORLEVELID values.
            String sql = "SELECT TID.DOCTORID AS DOCTORID\n" +
                    "     FROM  sm_INQUIRYDOCTOR TID, sm_inquiry TI\n" +
                    "     WHERE INQUIRYID = ?\n" +
                    "     UNION\n" +
                    "     SELECT TD.ID AS DOCTORID\n" +
                    "     FROM  sm_doctor TD, sm_inquirydoctorlevel TL\n" +
                    "     WHERE TL.INQUIRYID = ? AND TD.TITLE = TL.DOCTORLEVELID\n";
            // The inquiryId appears twice because each half of the UNION has its own placeholder,
            // bound in order.
            Object[] params = {inquiryId, inquiryId};
            // queryForList with String.class expects exactly one column per row, which the shared
            // DOCTORID alias provides.
            return super.getJdbcTemplate().queryForList(sql, params, String.class);
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 查询可推荐的会诊
     *
     * @param  doctorId        登录专家ID
     * @param  hospitalLevel   医院等级id
     * @param  hospitalCity    城市id
     * @param  pageIndex       当前页码
     * @param  pageSize        每页显示记录数
     * @return
     */
    public QueryResult<MatchInquiryInfo> queryMatchInquirys(String doctorId, String hospitalLevel, String hospitalCity, int pageIndex, int pageSize) {
        try {
            // The result lists the inquiries the doctor doctorId may be shown, one row per
            // inquiry, each with a flag saying whether the inquiry names that doctor.
            QueryResult<MatchInquiryInfo> result = new QueryResult<>();

            // The inner query TEMP gives one row per open inquiry with its child ids folded by
            // GROUP_CONCAT; with no child rows, a folded list is NULL. The outer join admits
            // doctor TR through one of two branches. In the first, TR is among FOCUSDOCTORID. In
            // the second, each list that is not NULL passes its INSTR test against the given city,
            // TR.TITLE, TR.HOSPITALDEPART_ID and the given hospital level. A NULL list therefore
            // places no limit. ISFOCUS is 1 only through the first branch's test.
            String sql = "SELECT TEMP.ID AS INQUIRYID, " +
                    "CASE WHEN (TEMP.FOCUSDOCTORID IS NULL OR INSTR(',' || TEMP.FOCUSDOCTORID || ',', ',' || TR.ID || ',') = 0) THEN 0 ELSE 1 END AS ISFOCUS, TEMP.CREATETIME\n" +
                    "  FROM  sm_doctor TR INNER JOIN (SELECT" + " T.ID,\n" +
                    "                    T.CREATETIME,\n" +
                    "                    GROUP_CONCAT(DISTINCT TI.DOCTORID) AS FOCUSDOCTORID,\n" +
                    "                    GROUP_CONCAT(DISTINCT TA.CITYID) AS CITIES,\n" +
                    "                    GROUP_CONCAT(DISTINCT TL.DOCTORLEVELID) AS LEVELS,\n" +
                    "                    GROUP_CONCAT(DISTINCT TD.DEPTID) AS DEPTS,\n" +
                    "                    GROUP_CONCAT(DISTINCT THL.HOSPITALLEVELID) AS HOSPITALLEVELS\n" +
                    "               FROM sm_inquiry T\n" +
                    "               LEFT JOIN  sm_inquirydoctor TI\n" +
                    "                 ON T.ID = TI.INQUIRYID\n" +
                    "               LEFT JOIN  sm_inquiryarea TA\n" +
                    "                 ON T.ID = TA.INQUIRYID\n" +
                    "               LEFT JOIN sm_inquirydoctorlevel TL\n" +
                    "                 ON T.ID = TL.INQUIRYID\n" +
                    "               LEFT JOIN  sm_inquirydept TD\n" +
                    "                 ON T.ID = TD.INQUIRYID\n" +
                    "               LEFT JOIN  sm_inquiryhospitallevel THL\n" +
                    "                 ON T.ID = THL.INQUIRYID\n" +
                    "              WHERE T.ISCANCEL = ?\n" +//0
                    "                AND T.SENDSTATUS = ?\n" +//0
                    "                AND T.ENDTIME >= sysdate()\n" +
                    "                AND T.ID NOT IN\n" +
                    "                    (SELECT INQUIRYID\n" +
                    "                       FROM  sm_reception TR1\n" +
                    "                      WHERE TR1.INQUIRYID = T.ID\n" +
                    "                        AND TR1.DOCTORID = ?) \n" +
                    "                AND T.CASEID NOT IN\n" +
                    "                    (SELECT CASEID\n" +
                    "                       FROM  sm_reception TR\n" +
                    "                      WHERE TR.CASEID = T.CASEID\n" +
                    "                        AND TR.DOCTORID = ? \n" +
                    "                        AND (TR.STATUS = ? OR\n" +//2
                    "                            (TR.STATUS = ? AND TR.PAYSTATUS !=?) OR\n" +//3,0
                    "                            TR.PAYSTATUS = ? OR TR.PAYSTATUS = ? ))\n" +//0,1
                    "                AND T.CASEID NOT IN\n" +
                    "                    (SELECT TC.PARENTCASEID\n" +
                    "                       FROM sm_case TC\n" +
                    "                      WHERE TC.DOCTORID =? \n" +
                    "                        AND T.CASEID = TC.PARENTCASEID)\n" +
                    "              GROUP BY T.ID, T.CREATETIME) TEMP\n" +
                    "    ON (TEMP.FOCUSDOCTORID IS NOT NULL AND INSTR(',' || TEMP.FOCUSDOCTORID || ',', ',' || TR.ID || ',') > 0)\n" +
                    "    OR ((TEMP.CITIES IS NULL OR INSTR(',' || TEMP.CITIES || ',', ',' || ? || ',') > 0) " +//医院城市ID
                    "      AND (TEMP.LEVELS IS NULL OR INSTR(',' || TEMP.LEVELS || ',', ',' || TR.TITLE || ',') > 0) " +
                    "          AND (TEMP.DEPTS IS NULL OR " +
                    "   INSTR(',' || TEMP.DEPTS || ',', ',' || TR.HOSPITALDEPART_ID || ',') > 0) " +
                    "        AND (TEMP.HOSPITALLEVELS IS NULL OR  " +
                    " INSTR(',' || TEMP.HOSPITALLEVELS || ',', ',' || ? || ',') > 0))\n" +//医院等级ID
                    "        WHERE TR.ID = ? " +
                    " ORDER BY  CREATETIME DESC";

            // Bound values must follow placeholder order exactly. There are thirteen, and the
            // grouping below mirrors the inner filters, the pair from the outer join and the final
            // WHERE.
            List<String> params = new ArrayList<String>();

            // These first two bind T.ISCANCEL and T.SENDSTATUS, keeping only inquiries that are
            // not cancelled and still sending.
            params.add("0");
            params.add("0");
            // Excludes inquiries for which this doctor already has an sm_reception row with the
            // same INQUIRYID.
            params.add(doctorId);

            // The next six values exclude inquiries whose case has a reception by this doctor that
            // meets any one of these tests: STATUS is "2"; STATUS is "3" with PAYSTATUS not "0";
            // PAYSTATUS is "0"; PAYSTATUS is "1".
            params.add(doctorId);
            params.add("2");
            params.add("3");
            params.add("0");
            params.add("0");
            params.add("1");

            // Excludes inquiries whose CASEID is the PARENTCASEID of a case in sm_case owned by
            // this doctor.
            params.add(doctorId);
            // City and hospital level are caller-supplied rather than read from TR, so they must
            // describe this same doctor's hospital for the match to be meaningful.
            params.add(hospitalCity);
            params.add(hospitalLevel);

            // The final WHERE TR.ID keeps only rows for this one doctor. An inquiry that names the
            // doctor therefore shows once with ISFOCUS 1, even if its city list does not contain
            // the given city.
            params.add(doctorId);

            // The inner query's GROUP BY makes each inquiry appear once. Paging then counts
            // inquiries, and the rows are ordered newest first by TEMP.CREATETIME.
            MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize,
                    super.getJdbcTemplate(), new MatchInquiryInfoRowMapper());
            result.setDatas(pagination.getResultList());
            result.setTotalCount(pagination.getTotalRows());
            logger.info(pagination.getTotalRows());
            return result;
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * 新增会诊基本信息
     *
     * @param  memberId                  会员id
     * @param  caseId                    病例id
     * @param  startTime                 会诊开始时间
     * @param  endTime                   会诊结束时间
     * @param  openMedcHisty             是否公开病例
     * @param  visitCount                近期就诊次数
     * @param  visitEndTime              末次就诊时间
     * @param  visitAlways               患者就诊类型
     * @param  patientName               患者姓名
     * @param  patientAge                患者年龄
     * @param  patientGender             患者性别
     * @param  patientPhone              患者电话
     * @param  liveCityId                居住城市ID
     * @return
     */
    public boolean submitInquiry(String id, String memberId, String caseId, Date startTime, Date endTime, boolean openMedcHisty, String visitCount, Date visitEndTime, String visitAlways, String patientName, String patientAge, String patientGender, String patientPhone, String liveCityId) {
        try {
            // ID is the caller's id, the one its child rows are keyed by.
            String sql = "insert into  sm_inquiry(ID,MEMBERID,CASEID,STARTTIME,ENDTIME,ISCANCEL,CANCELTIME,OPENMEDHISTORY,VISITCOUNT,VISITENDTIME,VISITALWAYS,SENDSTATUS,SENDTIME,CREATETIME,PATIENT_NAME,PATIENT_AGE,PATIENT_GENDER,PATIENT_PHONE,LIVECITYID)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // The order must match the nineteen columns. New rows start with ISCANCEL "0",
            // CANCELTIME NULL and SENDSTATUS "0", so they appear at once in queryValidByCaseId
            // while ENDTIME is in the future. openMedcHisty is stored as "1" or "0", which
            // InquiryRowMapper reads back with getBoolean. SENDTIME and CREATETIME come from two
            // separate Date instances, so they can differ by a millisecond.
            Object[] params = {id, memberId, caseId, startTime, endTime, "0", null, openMedcHisty ? "1" : "0", visitCount, visitEndTime, visitAlways, "0", new Date(), new Date()
                    , patientName, patientAge, patientGender, patientPhone, liveCityId
            };
            // The result is true when at least one row was inserted. Any exception, such as a
            // constraint or type error, is logged and reported as false.
            return super.getJdbcTemplate().update(sql, params) > 0;
        } catch (Exception ex) {
            logger.error(ex);
            return false;
        }
    }

    /**
     * 新增会诊疾病
     *
     * @param  inquiryId                 会诊id
     * @param  disease                   疾病名称
     * @return
     */
    public boolean addInquiryDiseases(String inquiryId, String disease) {
        try {
            // Each call stores one disease row. Callers attach several diseases by calling it once
            // per name with the id used in submitInquiry.
            String sql = "insert into  sm_inquirydisease(INQUIRYID,DISEASENAME,CREATETIME)  values(?,?,?)";
            Object[] params = {inquiryId, disease, new Date()};
            return super.getJdbcTemplate().update(sql, params) > 0;
        } catch (Exception ex) {
            logger.error(ex);
            return false;
        }
    }

    /**
     * 新增指定专家
     *
     * @param  inquiryId                 会诊id
     * @param  doctorId                  专家id
     * @return
     */
    public boolean addInquiryDoctors(String inquiryId, String doctorId) {
        try {
            // DOCTORID rows written here make an inquiry reach that doctor through the
            // FOCUSDOCTORID branch of queryMatchInquirys, whatever its other preferences.
            String sql = "insert into  sm_inquirydoctor(INQUIRYID,DOCTORID,CREATETIME)values(?,?,?)";
            Object[] params = {inquiryId, doctorId, new Date()};
            return super.getJdbcTemplate().update(sql, params) > 0;
        } catch (Exception ex) {
            logger.error(ex);
            return false;
        }
    }

    /**
     * 新增优先城市
     *
     * @param  inquiryId                 会诊id
     * @param  cityId                    城市ID
     * @return
     */
    public boolean addInquiryAreas(String inquiryId, String cityId) {
        // This method has no try/catch, unlike its siblings. A data-access exception from the
        // insert therefore reaches the caller instead of becoming false.
        String sql = "insert into  sm_inquiryarea(INQUIRYID,CITYID,CREATETIME)  values(?,?,?)";
        Object[] params = {inquiryId, cityId, new Date()};
        return super.getJdbcTemplate().update(sql, params) > 0;
    }

    /**
     * 新增优先科室
     *
     * @param  inquiryId                 会诊id
     * @param  deptId                    科室id
     * @return
     */
    public boolean addInquiryDepts(String inquiryId, String deptId) {
        try {
            // Adding a department narrows the second branch of queryMatchInquirys to doctors whose
            // HOSPITALDEPART_ID is among the inquiry's departments.
            String sql = "insert into  sm_inquirydept(INQUIRYID,DEPTID,CREATETIME) values(?,?,?)";
            Object[] params = {inquiryId, deptId, new Date()};
            return super.getJdbcTemplate().update(sql, params) > 0;
        } catch (Exception ex) {
            logger.error(ex);
            return false;
        }
    }

    /**
     * 新增优先医院等级
     *
     * @param  inquiryId                 会诊id
     * @param  hsptLevelId               医院等级id
     * @return
     */
    public boolean addInquiryHsptLevels(String inquiryId, String hsptLevelId) {
        try {
            String sql = "insert into sm_inquiryhospitallevel(INQUIRYID,HOSPITALLEVELID,CREATETIME)  values(?,?,?)";
            Object[] params = {inquiryId, hsptLevelId, new Date()};
            return super.getJdbcTemplate().update(sql, params) > 0;
        } catch (Exception ex) {
            logger.error(ex);
            return false;
        }
    }

    /**
     * 新增优先专家等级
     *
     * @param  inquiryId                 会诊id
     * @param  doctorLevelId             专家等级id
     * @return
     */
    public boolean addInquiryDctLevels(String inquiryId, String doctorLevelId) {
        try {
            // Each level row widens the set of doctors whose TITLE can satisfy both
            // queryMatchDocts and the level test in queryMatchInquirys.
            String sql = "insert into  sm_inquirydoctorlevel(INQUIRYID,DOCTORLEVELID,CREATETIME)  values(?,?,?)";
            Object[] params = {inquiryId, doctorLevelId, new Date()};
            return super.getJdbcTemplate().update(sql, params) > 0;
        } catch (Exception ex) {
            logger.error(ex);
            return false;
        }
    }

    /**
     * 根据会诊id设置为无效
     *
     * @param id 会诊id
     * @return
     */
    public boolean cancelInquiry(String id) {
        try {
            // Once ISCANCEL is "1", the inquiry no longer passes the ISCANCEL = "0" filters in
            // queryValidByCaseId and queryMatchInquirys. An unknown id updates zero rows and
            // yields false.
            String sql = "UPDATE  sm_inquiry SET  ISCANCEL= ? ,CANCELTIME=?  WHERE  ID=?";
            Object[] params = {"1", new Date(), id};
            return super.getJdbcTemplate().update(sql, params) > 0;
        } catch (Exception ex) {
            logger.error(ex);
            return false;
        }
    }

    /**
     * 根据会诊id设置为停止发送
     *
     * @param id 会诊id
     * @return
     */
    public boolean stopSend(String id) {
        try {
            // SENDSTATUS "1" removes the inquiry from both validity filters. Unlike cancelInquiry,
            // this records STOPSENDTIME and leaves ISCANCEL unchanged.
            String sql = "UPDATE  sm_inquiry SET  SENDSTATUS= ? ,STOPSENDTIME=?  WHERE  ID=?";
            Object[] params = {"1", new Date(), id};
            return super.getJdbcTemplate().update(sql, params) > 0;
        } catch (Exception ex) {
            logger.error(ex);
            return false;
        }
    }

    /**
     * 根据申请id查询会诊基本信息
     * 返回字段：OPENMEDHISTORY      是否公开病案     0,否 1,是
     * VISITCOUNT              近期就诊次数
     * VISITENDTIME            末次就诊时间
     * VISITALWAYS             患者就诊类型
     * DISEASENAME             病患疾病名称
     * @param  receptionId        申请id
     * @return
     */
    public InquiryInfo queryInquiryInfo(String receptionId) {
        try {
            // The query starts from the reception id and reaches the inquiry through r.INQUIRYID.
            // Diseases are left-joined, so an inquiry with none still returns a row with
            // DISEASENAME NULL. GROUP_CONCAT joins several names with commas into one string.
            String sql = " SELECT si.OPENMEDHISTORY,si.VISITCOUNT,si.VISITENDTIME,si.VISITALWAYS,GROUP_CONCAT(d.DISEASENAME) AS DISEASENAME FROM sm_reception r \n" +
                    " INNER JOIN sm_inquiry  si ON si.ID=r.INQUIRYID\n" +
                    " LEFT JOIN sm_inquirydisease d on d.INQUIRYID=si.id\n" +
                    " WHERE r.ID=?\n" +
                    " GROUP BY si.OPENMEDHISTORY,si.VISITCOUNT,si.VISITENDTIME,si.VISITALWAYS ";
            Object[] params = {receptionId};
            // Grouping by the inquiry's columns folds all of its diseases into one row, and only
            // the first row is returned.
            List<InquiryInfo> result = super.getJdbcTemplate().query(sql, params, new InquiryInfoRowMapper());
            if (result != null && result.size() > 0) {
                return result.get(0);
            } else {
                return null;
            }
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * Maps a full sm_inquiry row. ISCANCEL and OPENMEDHISTORY, written as "0"/"1", are read with
     * getBoolean. PATIENT_AGE is read with getInt, so a NULL age becomes 0.
     */
    private class InquiryRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Inquiry model = new Inquiry();
            model.setId(rs.getString("ID"));
            model.setMemberId(rs.getString("MEMBERID"));
            model.setCaseId(rs.getString("CASEID"));
            model.setStartTime(rs.getTimestamp("STARTTIME"));
            model.setEndTime(rs.getTimestamp("ENDTIME"));
            model.setCancel(rs.getBoolean("ISCANCEL"));
            model.setCancelTime(rs.getTimestamp("CANCELTIME"));
            model.setOpenMedHistory(rs.getBoolean("OPENMEDHISTORY"));
            model.setVisitCount(rs.getString("VISITCOUNT"));
            model.setVisitEndTime(rs.getTimestamp("VISITENDTIME"));
            model.setVisitAlways(rs.getString("VISITALWAYS"));
            // SENDSTATUS is read as an int before being passed to
            // CommonEnum.InquirySendStatus.valueOf, so the stored "0"/"1" text must be numeric.
            model.setSendStatus(CommonEnum.InquirySendStatus.valueOf(rs.getInt("SENDSTATUS")));
            model.setSendTime(rs.getTimestamp("SENDTIME"));
            model.setStopSendTime(rs.getTimestamp("STOPSENDTIME"));
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            model.setPatient_name(rs.getString("PATIENT_NAME"));
            model.setPatient_age(rs.getInt("PATIENT_AGE"));
            model.setPatient_gender(rs.getString("PATIENT_GENDER"));
            model.setPatient_phone(rs.getString("PATIENT_PHONE"));
            model.setLiveCityId(rs.getString("LIVECITYID"));
            return model;
        }
    }

    /**
     * Reads only the five columns that queryInquiryInfo selects; DISEASENAME is the comma-joined
     * GROUP_CONCAT string or NULL.
     */
    private class InquiryInfoRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            InquiryInfo model = new InquiryInfo();
            model.setOpenMedHistory(rs.getBoolean("OPENMEDHISTORY"));
            model.setVisitCount(rs.getString("VISITCOUNT"));
            model.setVisitEndTime(rs.getTimestamp("VISITENDTIME"));
            model.setVisitAlways(rs.getString("VISITALWAYS"));
            model.setDiseasename(rs.getString("DISEASENAME"));
            return model;
        }
    }

    private class InquiryDiseaseRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            InquiryDisease model = new InquiryDisease();
            model.setId(rs.getString("ID"));
            // JDBC finds column labels without regard to case, so these mixed-case names match the
            // upper-case columns used elsewhere.
            model.setInquiryId(rs.getString("InquiryId"));
            model.setDiseaseName(rs.getString("DiseaseName"));
            model.setCreateTime(rs.getTimestamp("CreateTime"));
            return model;
        }
    }

    private class InquiryDoctorRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            InquiryDoctor model = new InquiryDoctor();
            model.setId(rs.getString("ID"));
            model.setInquiryId(rs.getString("INQUIRYID"));
            model.setDoctorId(rs.getString("DOCTORID"));
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            return model;
        }
    }

    private class InquiryAreaRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            InquiryArea model = new InquiryArea();
            model.setId(rs.getString("ID"));
            model.setInquiryId(rs.getString("INQUIRYID"));
            model.setCityId(rs.getString("CITYID"));
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            return model;
        }
    }

    private class InquiryDeptRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            InquiryDept model = new InquiryDept();
            model.setId(rs.getString("ID"));
            model.setInquiryId(rs.getString("INQUIRYID"));
            model.setDeptId(rs.getString("DEPTID"));
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            return model;
        }
    }

    private class InquiryHsptLevelRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            InquiryHospitalLevel model = new InquiryHospitalLevel();
            model.setId(rs.getString("ID"));
            model.setInquiryId(rs.getString("INQUIRYID"));
            model.setHospitalLevelId(rs.getString("HOSPITALLEVELID"));
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            return model;
        }
    }

    private class InquiryDoctorLevelRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            InquiryDoctorLevel model = new InquiryDoctorLevel();
            model.setId(rs.getString("ID"));
            model.setInquiryId(rs.getString("INQUIRYID"));
            model.setDoctorLevelId(rs.getString("DOCTORLEVELID"));
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            return model;
        }
    }

    /**
     * Reads the INQUIRYID alias and the ISFOCUS flag. The numeric 0 or 1 from the CASE expression
     * is read as the string "0" or "1", and CREATETIME is selected only for ordering.
     */
    private class MatchInquiryInfoRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            MatchInquiryInfo model = new MatchInquiryInfo();
            model.setInquiryId(rs.getString("INQUIRYID"));
            model.setIsFocus(rs.getString("ISFOCUS"));
            return model;
        }
    }

}
