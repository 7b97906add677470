/*
 * Reads medical-insurance data for one person through Spring's JdbcTemplate. Every query is keyed
 * by the identity number matched against skc16.aac002, and the joins reach the other tables
 * through aac001. Two methods return claim lists, one returns the insured total for the current
 * year, and one returns the latest specific-outpatient record of the current year; rows are turned
 * into objects by the two inner row mappers. The class keeps no state of its own, but each method
 * calls getJdbcTemplate, so the JdbcDaoSupport base needs a DataSource or JdbcTemplate before any
 * query runs.
 */
package cn.com.gallaria.mi.service.info.dao;

import cn.com.gallaria.mi.service.info.dataObjects.ClaimInfo;
import cn.com.gallaria.mi.service.info.domain.SpecificOutpat;
import cn.com.gallaria.mi.service.info.tyjkModel.ConvertHelper;
import cn.com.gallaria.mi.utils.DateFormartHelper;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 *保险dao类
 *包括查询医保理赔类别信息、查询理赔信息等
 */
public class InsuranceDao extends JdbcDaoSupport {


    /**
     * 查询当前年份的特定门诊信息
     * @param idNo
     * @return 当前年份第一条特定门诊数据
     */
    public SpecificOutpat querySpecificOutpat(String idNo) {
        // 获取当前的年份
        String currentYear = DateFormartHelper.format(new Date(), "yyyy").toString();
        // The year test takes the first four characters of aae031, so aae031 must begin with the
        // year. Descending order on aae031 puts the latest record of the year first, and that
        // first row is the only one the method returns.
        String sql =
                "select a.ckz556 as hospitalID,\n" +
                        "       c.ckb519 as hospitalName,\n" +
                        "       b.CKA502 as diseaseName\n" +
                        "from skc04 a, ka06 b, kb01 c, skc16 d \n" +
                        "where  a.Ckz508 = b.ckz508\n" +
                        "and a.CKZ556 = c.aaz107\n" +
                        "and a.aac001 = d.aac001\n" +
                        "and d.aac002 = ?\n" +
                        "and substr(a.aae031, 1, 4) = ? \n" +
                        "order by a.aae031 desc;";

        // Both placeholders are bound as VARCHAR in order: the identity number first, then the
        // current year text.
        Object[] params = {idNo, currentYear};
        int[] types = {Types.VARCHAR, Types.VARCHAR};

        List<SpecificOutpat> specificOutpats = super.getJdbcTemplate().query(sql, params, types, new SpecificOutpatRowMapper());
        // A year with no record gives the caller null rather than an empty SpecificOutpat, so
        // callers must check for null.
        if (specificOutpats != null && specificOutpats.size() > 0)
            return specificOutpats.get(0);

        return null;
    }

    /**
     *1.查询所有的理赔信息
     * @param idNo
     * @return 所有理赔信息列表
     */
    public List<ClaimInfo> queryAllCliamList(String idNo) {
        // CKC537, CKC538 and AAE036 are stored as text in the pattern yyyy-mm-dd hh24miss and are
        // reformatted to yyyy-mm-dd hh24:mi:ss for the mapper to read as timestamps.
        // insuranceAmount is computed here as total minus self-paid, e.g. ckc501 1000.00 and
        // ckc511 300.00 give 700.00. Rows come newest discharge first.
        String sql = " SELECT a.aaz217 as id,\n" +
                "                       a.ckc546 as outhospitalresult,\n" +

                "                        to_char(to_date(a.CKC537, 'yyyy-mm-dd hh24miss'),\n" +
                "               'yyyy-mm-dd hh24:mi:ss') as startDate,\n" +
                "       to_char(to_date(a.CKC538, 'yyyy-mm-dd hh24miss'),\n" +
                "               'yyyy-mm-dd hh24:mi:ss') as endDate,\n" +

                "                       to_char(to_date(a.AAE036,'yyyy-mm-dd hh24miss'),'yyyy-mm-dd hh24:mi:ss') as handleTime,\n" +

                "                       a.aaz107 as hospitalID,\n" +
                "                       b.ckb519 as hospitalName,\n" +
                "                       a.AKA130 as categoryType,\n" +
                "                       c.ckc501 totalAmount,\n" +
                "                       c.ckc501 - c.ckc511 insuranceAmount,\n" +
                "                       c.ckc511 selfAmount\n" +
                "                 FROM kc21 a, kb01 b, skc18 c, skc16 d\n" +
                "                 WHERE a.AAZ107 = b.aaz107\n" +
                "                   AND a.AAZ217 = c.aaz217\n" +
                "                   AND a.aac001 = d.aac001\n" +
                "                   AND d.aac002 = ?\n" +
                "                 ORDER BY a.ckc538 DESC";

        // Only the identity number is bound, so the list covers every claim of that person; it is
        // empty rather than null when there are none.
        Object[] params = {idNo};
        int[] types = {Types.VARCHAR};
        return super.getJdbcTemplate().query(sql, params, types, new ClaimInfoRowMapper());
    }

    /**
     *2.查询当前用户根据年份的理赔信息
     * @param idNo
     * @param year
     * @return 根据年份查询的本人理赔信息列表
     */
    public List<ClaimInfo> queryClaimListByYear(String idNo, String year) {
        // Same columns and joins as queryAllCliamList, plus a filter on the first four characters
        // of CKC538, so a claim falls in the year of its discharge date. The two SQL texts must be
        // changed together.
        String sql = " SELECT a.aaz217 as id,\n" +
                "                       a.ckc546 as outhospitalresult,\n" +

                "                        to_char(to_date(a.CKC537, 'yyyy-mm-dd hh24miss'),\n" +
                "               'yyyy-mm-dd hh24:mi:ss') as startDate,\n" +
                "       to_char(to_date(a.CKC538, 'yyyy-mm-dd hh24miss'),\n" +
                "               'yyyy-mm-dd hh24:mi:ss') as endDate,\n" +

                "                       to_char(to_date(a.AAE036,'yyyy-mm-dd hh24miss'),'yyyy-mm-dd hh24:mi:ss') as handleTime,\n" +

                "                       a.aaz107 as hospitalID,\n" +
                "                       b.ckb519 as hospitalName,\n" +
                "                       a.AKA130 as categoryType,\n" +
                "                       c.ckc501 totalAmount,\n" +
                "                       c.ckc501 - c.ckc511 insuranceAmount,\n" +
                "                       c.ckc511 selfAmount\n" +
                "                 FROM kc21 a, kb01 b, skc18 c, skc16 d\n" +
                "                 WHERE a.AAZ107 = b.aaz107\n" +
                "                   AND a.AAZ217 = c.aaz217\n" +
                "                   AND a.aac001 = d.aac001\n" +
                "                   AND d.aac002 = ?\n" +
                "                   AND substr(a.CKC538,1,4) =?\n" +
                "                 ORDER BY a.CKC538 DESC";

        // year is compared as text with the first four characters of CKC538, so it must be exactly
        // four digits with no padding. Any other string matches no rows and gives an empty list.
        Object[] params = {idNo, year};
        int[] types = {Types.VARCHAR, Types.VARCHAR};
        return super.getJdbcTemplate().query(sql, params, types, new ClaimInfoRowMapper());
    }

    /**
     *3.查询当前年份该用户的报销理赔总额
     * @param idNo
     * @return 报销理赔总额
     */
    public BigDecimal queryCrentYearClaimAmount(String idNo) {
        // The year comes from the server clock at call time, so the total restarts from the new
        // year's claims once the year rolls over.
        String currentYear = DateFormartHelper.format(new Date(), "yyyy").toString();
        // With no GROUP BY the aggregate always yields exactly one row, and nvl turns the sum over
        // no rows into 0, so queryForObject neither fails on an empty result nor returns null.
        // Each claim adds ckc501 minus ckc511, e.g. insured shares of 700 and 250 give 950.
        String sql =
                "select nvl(sum(b.ckc501 - b.ckc511), 0) totalClaimAmount\n" +
                        " from  kc21 a, skc18 b, skc16 c\n" +
                        " where a.aaz217 = b.aaz217\n" +
                        " and a.aac001 = c.aac001\n" +
                        " and c.aac002 =?\n" +
                        " and substr(a.CKC538, 1, 4) = ?";

        Object[] params = {idNo, currentYear};
        int[] types = {Types.VARCHAR, Types.VARCHAR};

        BigDecimal result = super.getJdbcTemplate().queryForObject(sql, params, types, BigDecimal.class);
        return result;
    }

    //返回查询特定门诊的内部类
    private class SpecificOutpatRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            SpecificOutpat specificOutpat = new SpecificOutpat();
            specificOutpat.setHospitalName(rs.getString("hospitalName"));
            specificOutpat.setDieaseName(rs.getString("diseaseName"));
            return specificOutpat;
        }
    }

    //返回报销理赔信息的内部类
    private class ClaimInfoRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            ClaimInfo claimInfo = new ClaimInfo();
            claimInfo.setId(rs.getString("id"));
            claimInfo.setHospitalID(rs.getString("hospitalID"));
            claimInfo.setHospitalName(rs.getString("hospitalName"));
            // startDate, endDate and handleTime arrive as formatted text and are read through
            // getTimestamp, which relies on the driver converting the yyyy-mm-dd hh24:mi:ss text;
            // a null column gives a null date.
            claimInfo.setInHosptStartDate(rs.getTimestamp("startDate"));
            claimInfo.setInHosptEndDate(rs.getTimestamp("endDate"));
            claimInfo.setHandleTime(rs.getTimestamp("handleTime"));
            // The category code text is parsed to an int, so a null or non-numeric categoryType
            // throws NumberFormatException and fails the whole query.
            claimInfo.setCategoryType(Integer.valueOf(rs.getString("categoryType")));
            // The label comes from the same parsed code, e.g. 121 gives 职工普通住院 and an unlisted
            // code gives an empty string.
            claimInfo.setCategoryTypeName(ConvertHelper.getMedicalCategory(Integer.valueOf(rs.getString("categoryType"))));
            claimInfo.setInsuranceAmount(rs.getBigDecimal("insuranceAmount"));
            claimInfo.setTotalAmount(rs.getBigDecimal("totalAmount"));
            claimInfo.setSelfAmount(rs.getBigDecimal("selfAmount"));
            claimInfo.setOutHospitalResult(rs.getString("outhospitalresult"));

            return claimInfo;
        }
    }

}
