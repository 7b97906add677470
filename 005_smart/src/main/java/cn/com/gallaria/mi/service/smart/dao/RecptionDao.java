/*
 * Creates and updates reception rows and reads them back as Recption objects. recption inserts a
 * row with a fixed initial status and pay status and returns the generated id. Later calls change
 * the row by id: updatePayExpTime sets the payment window, updateStatus (which agree and refuse
 * both call) changes STATUS, and pay or updatePayStatus record the payment. Every read maps full
 * rows through RecptionRowMapper, which turns the stored integer codes back into enum values.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.domain.CommonEnum.PayStatus;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum.RecptionStatus;
import cn.com.gallaria.mi.service.smart.domain.Recption;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.math.BigDecimal;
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
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * 主推问诊 - 接诊单数据访问(sm_reception)。STATUS、PAYSTATUS 存枚举的 getValue()。
 */
public class RecptionDao extends JdbcDaoSupport {

    /**
     * 按ID查询接诊单,不存在返回null
     */
    public Recption getById(String id) {
        String sql = "SELECT * FROM sm_reception WHERE ID=?";
        // first() gives null when no row has that id.
        return first(super.getJdbcTemplate().query(sql, new RecptionRowMapper(), id));
    }

    /**
     * 查询医生对某病例最近的一条接诊单,没有返回null
     */
    public Recption queryValidByCaseId(String doctorId, String caseId) {
        // LIMIT 1 keeps only the newest row, and ID DESC decides between rows with the same
        // CREATETIME.
        String sql = "SELECT * FROM sm_reception WHERE DOCTORID=? AND CASEID=? ORDER BY CREATETIME DESC, ID DESC LIMIT 1";
        return first(super.getJdbcTemplate().query(sql, new RecptionRowMapper(), doctorId, caseId));
    }

    /**
     * 分页查询医生的接诊单,新的在前
     */
    public QueryResult<Recption> queryRecptions(String doctorId, int pageIndex, int pageSize) {
        QueryResult<Recption> result = new QueryResult<Recption>();
        String sql = "SELECT * FROM sm_reception WHERE DOCTORID=? ORDER BY CREATETIME DESC, ID DESC";
        // doctorId is the only bind argument. Rows and the total count are read from
        // MysqlPagination.
        MysqlPagination pagination = new MysqlPagination(sql, new Object[]{doctorId}, pageIndex, pageSize, super.getJdbcTemplate(), new RecptionRowMapper());
        result.setDatas(pagination.getResultList());
        result.setTotalCount(pagination.getTotalRows());
        return result;
    }

    /**
     * 病例的有效接诊医生(接诊中或患者已同意)
     */
    public List<Recption> getRecptionDoctors(String caseId) {
        // The two status codes bind the IN placeholders; results are oldest first.
        String sql = "SELECT * FROM sm_reception WHERE CASEID=? AND STATUS IN (?,?) ORDER BY CREATETIME";
        return super.getJdbcTemplate().query(sql, new RecptionRowMapper(), caseId,
                RecptionStatus.RECPTION.getValue(), RecptionStatus.MEMBERAGREE.getValue());
    }

    /**
     * 问诊单的所有接诊单
     */
    public List<Recption> getAllRecptionDoctors(String inquiryId) {
        // Returns every reception of the inquiry regardless of status, oldest first.
        String sql = "SELECT * FROM sm_reception WHERE INQUIRYID=? ORDER BY CREATETIME";
        return super.getJdbcTemplate().query(sql, new RecptionRowMapper(), inquiryId);
    }

    /**
     * 医生接诊,状态为接诊中、未支付,返回新ID
     */
    public int recption(final String inquiryId, final String memberId, final String doctorId, final String doctorName, final String caseId, final BigDecimal amount,
                        final Date startTime, final Date endTime, final String patientName, final String patientAge, final String patientGender, final String patientPhone, final String liveCityId) {
        // Lists 16 columns, matched one-for-one and in order by the values array in the callback.
        final String sql = "INSERT INTO sm_reception(INQUIRYID,MEMBERID,DOCTORID,DOCTORNAME,CASEID,AMOUNT,STARTTIME,ENDTIME,STATUS,PAYSTATUS,"
                + "PATIENT_NAME,PATIENT_AGE,PATIENT_GENDER,PATIENT_PHONE,LIVECITYID,CREATETIME) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        KeyHolder keyHolder = new GeneratedKeyHolder();
        super.getJdbcTemplate().update(new PreparedStatementCreator() {
            public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
                PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
                // STATUS and PAYSTATUS are always the RECPTION and NOPAY codes here, whatever the
                // caller passes; null dates become NULL.
                Object[] values = {inquiryId, memberId, doctorId, doctorName, caseId, amount, timestamp(startTime), timestamp(endTime),
                        RecptionStatus.RECPTION.getValue(), PayStatus.NOPAY.getValue(), patientName, patientAge, patientGender, patientPhone, liveCityId,
                        new Timestamp(System.currentTimeMillis())};
                for (int i = 0; i < values.length; i++) {
                    // JDBC parameter indexes start at 1, hence i + 1.
                    ps.setObject(i + 1, values[i]);
                }
                return ps;
            }
        }, keyHolder);
        // The generated key is returned as an int.
        return keyHolder.getKey().intValue();
    }

    /**
     * 更新支付起止时间
     */
    public boolean updatePayExpTime(String id, Date startTime, Date expTime) {
        String sql = "UPDATE sm_reception SET PAYSTARTTIME=?, PAYEXPTIME=? WHERE ID=?";
        // Null dates are stored as NULL. Returns false if no row has the id.
        return super.getJdbcTemplate().update(sql, timestamp(startTime), timestamp(expTime), id) > 0;
    }

    public boolean agree(String id, RecptionStatus status) {
        // Only forwards to updateStatus; the caller supplies the status to write.
        return updateStatus(id, status);
    }

    public boolean refuse(String id, RecptionStatus status) {
        // Same as agree: the given status is written unchanged.
        return updateStatus(id, status);
    }

    public boolean updateStatus(String id, RecptionStatus status) {
        String sql = "UPDATE sm_reception SET STATUS=? WHERE ID=?";
        // Stores the enum's numeric code, which RecptionRowMapper reads back with valueOf.
        return super.getJdbcTemplate().update(sql, status.getValue(), id) > 0;
    }

    public boolean updatePayStatus(String id, PayStatus payStatus) {
        String sql = "UPDATE sm_reception SET PAYSTATUS=? WHERE ID=?";
        return super.getJdbcTemplate().update(sql, payStatus.getValue(), id) > 0;
    }

    /**
     * 记录支付结果
     */
    public boolean pay(String id, String payMethod, PayStatus payStatus, Date payTime, String paySerialNumber) {
        String sql = "UPDATE sm_reception SET PAYMETHOD=?, PAYSTATUS=?, PAYTIME=?, PAYSERIALNUMBER=? WHERE ID=?";
        // Writes method, pay status code, time and serial number in one statement, so all four
        // change together.
        return super.getJdbcTemplate().update(sql, payMethod, payStatus.getValue(), timestamp(payTime), paySerialNumber, id) > 0;
    }

    private static Timestamp timestamp(Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }

    private static Recption first(List<Recption> list) {
        // Null for an empty result, otherwise the first row in query order.
        return list.isEmpty() ? null : list.get(0);
    }

    private class RecptionRowMapper implements RowMapper<Recption> {
        @Override
        public Recption mapRow(ResultSet rs, int rowNum) throws SQLException {
            Recption model = new Recption();
            model.setId(rs.getString("ID"));
            model.setInquiryId(rs.getString("INQUIRYID"));
            model.setCaseId(rs.getString("CASEID"));
            model.setMemberId(rs.getString("MEMBERID"));
            model.setDoctorId(rs.getString("DOCTORID"));
            model.setDoctorName(rs.getString("DOCTORNAME"));
            model.setAmount(rs.getBigDecimal("AMOUNT"));
            model.setStartTime(rs.getTimestamp("STARTTIME"));
            model.setEndTime(rs.getTimestamp("ENDTIME"));
            // getInt gives 0 for a NULL column, so 0 is the code that gets looked up.
            model.setStatus(RecptionStatus.valueOf(rs.getInt("STATUS")));
            model.setPayStatus(PayStatus.valueOf(rs.getInt("PAYSTATUS")));
            model.setPayMethod(rs.getString("PAYMETHOD"));
            model.setPayTime(rs.getTimestamp("PAYTIME"));
            model.setPaySerialNumber(rs.getString("PAYSERIALNUMBER"));
            model.setPayStartTime(rs.getTimestamp("PAYSTARTTIME"));
            model.setPayExpTime(rs.getTimestamp("PAYEXPTIME"));
            model.setPatient_name(rs.getString("PATIENT_NAME"));
            model.setPatient_age(rs.getString("PATIENT_AGE"));
            model.setPatient_gender(rs.getString("PATIENT_GENDER"));
            model.setPatient_phone(rs.getString("PATIENT_PHONE"));
            model.setLiveCityId(rs.getString("LIVECITYID"));
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            return model;
        }
    }
}
