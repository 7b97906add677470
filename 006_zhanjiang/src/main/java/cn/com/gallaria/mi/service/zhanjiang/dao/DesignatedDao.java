/*
 * Reads and writes rows of T_SP_DESIGNATED through the JdbcTemplate that JdbcDaoSupport provides,
 * so a DataSource or JdbcTemplate must be set on the DAO before any method runs. One method
 * inserts a row and lets the database clock fill the creation time. Three queries select by
 * patient or by creator, all ordered newest first by CREATETIME, and share DesignatedRowMapper to
 * build Designated objects. Every statement binds its values with an explicit SQL type array that
 * must match the placeholders in length and order.
 */
package cn.com.gallaria.mi.service.zhanjiang.dao;

import cn.com.gallaria.mi.service.zhanjiang.domain.Designated;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 定点医院服务
 */
public class DesignatedDao extends JdbcDaoSupport {

    /**
     * Returns the row count reported by JdbcTemplate.update, which is 1 for a successful
     * single-row insert.
     */
    public int insertDesignated(Designated designated) {
        String sql = "INSERT INTO T_SP_DESIGNATED(ID,PATIENT_ID,HOSPITAL_ID,CREATOR_ID,CREATETIME,HOSPITALNAME," +
                "BEFOREHOSPITAL_ID,BEFOREHOSPITALNAME,PATIENTNAME,PATIENTIDNO) VALUES " +
                "(?,?,?,?,SYSDATE,?,?,?,?,?)";

        // Nine values for nine placeholders, in the column-list order; CREATETIME has no entry
        // because SYSDATE fills it in the statement.
        Object[] params = new Object[]{
                designated.getId(),
                designated.getPatient_ID(),
                designated.getHospital_ID(),
                designated.getCreator_ID(),
                designated.getHospitalname(),
                designated.getBeforehospital_id(),
                designated.getBeforehospitalname(),
                designated.getPatientname(),
                designated.getPatientidno()
        };

        int[] types = new int[]{
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR
        };

        int result = super.getJdbcTemplate().update(sql, params, types);

        return result;
    }

    /**
     * A patient can have several rows; all are fetched, but only the newest by CREATETIME is
     * returned, or null when there is none.
     */
    public Designated queryDesignatedByMemID(String memberID) {
        String sql = "SELECT * FROM T_SP_DESIGNATED WHERE PATIENT_ID=? " +
                "  order by CREATETIME desc";

        Object[] params = new Object[]{
                memberID
        };

        int[] types = new int[]{
                Types.VARCHAR
        };

        List<Designated> designateds = super.getJdbcTemplate().query(sql, params, types, new DesignatedRowMapper());

        if (designateds != null && designateds.size() > 0) {
            return designateds.get(0);
        } else {
            return null;
        }

    }

    /**
     * The sort happens in the innermost query before ROWNUM is assigned, so page boundaries follow
     * CREATETIME desc; note the parameter order pageIndex, then pageSize.
     */
    public List<Designated> queryDesignated(String userID, int pageIndex, int pageSize) {
        // 通过 ROWNUM 分页，RN 范围为 (startPage, endPage]
        String sql = "SELECT *\n" +
                "  FROM (SELECT A.*, ROWNUM AS RN\n" +
                "          FROM (SELECT *\n" +
                "                  FROM T_SP_DESIGNATED\n" +
                "                 WHERE CREATOR_ID =?\n" +
                "                 order by CREATETIME desc) A)\n" +
                " WHERE RN >?\n" +
                "   AND RN <=?\n";

        // pageIndex is 1-based: pageIndex 2 with pageSize 10 gives startPage 10 and endPage 20,
        // returning rows 11 to 20; pageIndex 0 gives the range -10 to 0, which matches nothing.
        int startPage = (pageIndex - 1) * pageSize;
        int endPage = pageIndex * pageSize;

        Object[] params = new Object[]{
                userID,
                startPage,
                endPage
        };

        int[] types = new int[]{
                Types.VARCHAR,
                Types.INTEGER,
                Types.INTEGER
        };

        return super.getJdbcTemplate().query(sql, params, types, new DesignatedRowMapper());
    }

    /**
     * Same filter and order as queryDesignated but with no paging, so every row the user created
     * is loaded.
     */
    public List<Designated> queryAllDesignated(String userID) {
        String sql = "SELECT * FROM T_SP_DESIGNATED WHERE CREATOR_ID =? order by CREATETIME desc";

        Object[] params = new Object[]{
                userID,
        };

        int[] types = new int[]{
                Types.VARCHAR,
        };

        return super.getJdbcTemplate().query(sql, params, types, new DesignatedRowMapper());
    }

    /**
     * Builds one Designated per row; because the queries use SELECT *, each label read here must
     * exist as a column, or getString throws SQLException.
     */
    private class DesignatedRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Designated model = new Designated();
            model.setId(rs.getString("id"));
            model.setPatient_ID(rs.getString("Patient_ID"));
            model.setCreator_ID(rs.getString("Creator_ID"));
            model.setHospital_ID(rs.getString("Hospital_ID"));
            // Read as a Timestamp so the time of day stored by SYSDATE is kept, not just the date.
            model.setCreateTime(rs.getTimestamp("CreateTime"));
            model.setHospitalname(rs.getString("Hospitalname"));
            model.setBeforehospital_id(rs.getString("Beforehospital_id"));
            model.setBeforehospitalname(rs.getString("Beforehospitalname"));
            model.setPatientname(rs.getString("Patientname"));
            model.setPatientidno(rs.getString("Patientidno"));
            return model;
        }
    }
}
