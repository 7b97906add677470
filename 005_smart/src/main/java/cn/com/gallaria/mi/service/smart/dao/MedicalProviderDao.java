/*
 * Reads and writes departments in m_department and their doctor memberships in
 * m_department_has_doctor through the JdbcTemplate inherited from JdbcDaoSupport, so a DataSource
 * or template must be set before any call. Department reads map rows with MDepartmentEhRowMapper
 * and then call queryDepartmentDoctors to fill in the masters and the member count. Deletion is
 * soft: it sets is_deleted and delete_time, and the read queries filter on is_deleted = 0, so
 * deleted rows no longer appear. The no-argument insert only reserves an auto-increment key in
 * m_medicalprovider.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.dataObjects.MDepartmentDoctorInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.MDepartmentEh;
import cn.com.gallaria.mi.service.smart.domain.MDepartment;
import cn.com.gallaria.mi.utils.IdCardHelper;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class MedicalProviderDao extends JdbcDaoSupport {

    /**
     * 自增ID，仅用来获取自增长key
     * 
     * @return
     */
    public Integer insert() {
        // Writes a row holding only the current time so that the database assigns the next
        // auto-increment id. The statement is prepared with RETURN_GENERATED_KEYS so the KeyHolder
        // receives that id, which is returned as an int.
        final String sql = "INSERT INTO m_medicalprovider (createtime) VALUES (?)";
        KeyHolder keyHolder = new GeneratedKeyHolder();
        super.getJdbcTemplate().update(new PreparedStatementCreator() {
            @Override
            public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
                PreparedStatement ps = con.prepareStatement(sql, PreparedStatement.RETURN_GENERATED_KEYS);
                ps.setTimestamp(1, new Timestamp(System.currentTimeMillis()));
                return ps;
            }
        }, keyHolder);
        return keyHolder.getKey().intValue();

    }

    /**
     * 插入科室
     * 
     * @param mDepartment
     * @return
     */
    public Integer insert(MDepartment mDepartment) {
        // The parameter order must match the fifteen listed columns. CREATE_TIME is always the
        // current time and IS_DELETED always false, whatever the object holds. The id comes from
        // the caller, and the value returned is the row count from update, not a generated key.
        String sql = "INSERT INTO m_department(ID,NAME,CODE,URL,DESCRIPTION,BASE_HOSPITAL_ID,BASE_HOSPITAL_NAME,base_hospital_depart_id,BASE_MEDICALDEPART_ID,BASE_MEDICALDEPART_NAME,CREATE_TIME,IS_DELETED,hospital_province_id,hospital_city_id,hospital_level) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        Object[] params = new Object[] { mDepartment.getId(), mDepartment.getName(), mDepartment.getCode(),
                mDepartment.getUrl(), mDepartment.getDescription(), mDepartment.getBase_hospital_id(),
                mDepartment.getBase_hospital_name(), mDepartment.getBase_hospital_depart_id(),
                mDepartment.getBasemedicaldepart_id(), mDepartment.getBasemedicaldepart_name(),
                new Timestamp(System.currentTimeMillis()), false, mDepartment.getHospital_province_id(),
                mDepartment.getHospital_city_id(), mDepartment.getHospital_level() };
        return super.getJdbcTemplate().update(sql, params);
    }

    /**
     * 查询医院科室信息列表
     * 
     * @param hospitalNameTxt
     *            医院名称
     * @param hospitalDepartNameTxt
     *            医院科室
     * @param mDepartmentNameTxt
     *            自定义科室
     * @param doctorNameTxt
     *            主任医师
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public QueryResult<MDepartmentEh> queryHospitalMDepartment(String hospitalNameTxt, String hospitalDepartNameTxt,
            String mDepartmentNameTxt, String doctorNameTxt, int pageIndex, int pageSize) {
        QueryResult<MDepartmentEh> result = new QueryResult<MDepartmentEh>();
        List<Object> params = new ArrayList<Object>();
        // MDepartmentEhRowMapper reads the aliases hospital_name and hospital_depart_name, so they
        // must stay in the select list. The first placeholder is the is_deleted flag, bound to 0
        // just below.
        String sql = "SELECT\n"
                + "  m.*,\n"
                + "  m.base_hospital_name AS hospital_name,\n" // 医院名称
                + "  m.base_medicaldepart_name              AS hospital_depart_name\n" // 医院科室
                + "FROM m_department m\n" + "WHERE m.is_deleted = ? ";

        // 非删除
        params.add(0);

        // 带上医院名称
        if (StringUtils.isNotBlank(hospitalNameTxt)) {
            // Each optional filter appends one placeholder and adds its value in the same order,
            // so params stays aligned with the question marks. Wrapping the text in % gives a
            // substring match, and any % or _ typed by the user also acts as a LIKE wildcard.
            sql += " and  m.base_hospital_name like ?";
            params.add("%" + hospitalNameTxt + "%");
        }

        // 带上医院科室
        if (StringUtils.isNotBlank(hospitalDepartNameTxt)) {
            sql += " and m.base_medicaldepart_name like ?";
            params.add("%" + hospitalDepartNameTxt + "%");
        }

        // 自定义科室
        if (StringUtils.isNotBlank(mDepartmentNameTxt)) {
            sql += " and m.name like ?";
            params.add("%" + mDepartmentNameTxt + "%");
        }

        // 带上主任
        if (StringUtils.isNotBlank(doctorNameTxt)) {
            // Keeps only departments that have a non-deleted master member whose real name
            // matches. Its three placeholders come last, so for hospital "X" and doctor "Y" params
            // is [0, "%X%", "%Y%", 1, 0].
            String condition = "SELECT dm.department_id FROM m_department_has_doctor dm JOIN sm_doctor d ON dm.doctor_id = d.id WHERE d.realname like ? AND dm.is_master = ? and dm.is_deleted=?";
            params.add("%" + doctorNameTxt + "%");
            params.add(1);
            params.add(0);
            sql += " and m.id in (" + condition + ")";
        }

        // The page's row list and the total row count are both read from this one MysqlPagination
        // instance, built from the finished SQL and parameters.
        MysqlPagination mysqlPagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize,
                super.getJdbcTemplate(), new MDepartmentEhRowMapper());
        List<MDepartmentEh> results = mysqlPagination.getResultList();
        // 填充主任与总的成员信息
        for (MDepartmentEh mDepartmentEh : results) {
            List<MDepartmentDoctorInfo> departmentDoctorInfos = queryDepartmentDoctors(mDepartmentEh.getId());
            List<MDepartmentDoctorInfo> masters = new ArrayList<MDepartmentDoctorInfo>();
            for (MDepartmentDoctorInfo member : departmentDoctorInfos) {
                if (member.isMaster()) {
                    masters.add(member);
                }
            }
            mDepartmentEh.setMasters(masters);
            mDepartmentEh.setMembersCount(departmentDoctorInfos.size());
        }
        result.setDatas(results);
        result.setTotalCount(mysqlPagination.getTotalRows());
        return result;
    }

    /**
     * 查询科室成员列表
     * 
     * @param deptId
     * @return
     */
    public List<MDepartmentDoctorInfo> queryDepartmentDoctors(String deptId) {
        // Returns the non-deleted memberships of one department joined to sm_doctor. Here id is
        // the doctor's id, while create_time is when the membership row was created; an unknown
        // deptId gives an empty list.
        String sql = "SELECT d.id,d.loginname,d.realname,d.gender,d.title,dm.create_time,dm.department_id, dm.is_master FROM m_department_has_doctor dm JOIN sm_doctor d ON dm.doctor_id = d.id WHERE dm.department_id = ? AND dm.is_deleted = ?";
        Object[] params = new Object[] { deptId, 0 };
        List<MDepartmentDoctorInfo> results = super.getJdbcTemplate().query(sql, params,
                new MDepartmentDoctorInfoRowMapper());
        return results;
    }

    /**
     * 修改科室医生
     * 
     * @param doctorId
     * @param deptId
     * @param isMaster
     * @return
     */
    public Boolean updateDepartmentHasDoctor(String doctorId, String deptId, boolean isMaster) {
        // Sets the flag on every membership row matching the doctor and department, with no
        // is_deleted condition. Returns true if update reports at least one row.
        String sql = "UPDATE m_department_has_doctor dm SET dm.is_master = ? WHERE dm.doctor_id=? AND dm.department_id=?";
        return super.getJdbcTemplate().update(sql, new Object[] { isMaster, doctorId, deptId }) > 0;
    }

    /**
     * 获取科室医生
     * 
     * @param deptId
     * @param doctorId
     * @return
     */
    public MDepartmentDoctorInfo getDepartmentHasDoctor(String deptId, String doctorId) {
        // Same query as queryDepartmentDoctors, narrowed to one doctor. Returns the first match,
        // or null when the doctor is not an active member.
        String sql = "SELECT d.id,d.loginname,d.realname,d.gender,d.title,dm.create_time,dm.department_id, dm.is_master FROM m_department_has_doctor dm JOIN sm_doctor d ON dm.doctor_id = d.id WHERE dm.department_id = ? AND dm.is_deleted = ? AND dm.doctor_id=?";
        Object[] params = new Object[] { deptId, 0, doctorId };
        List<MDepartmentDoctorInfo> mDepartmentDoctorInfos = super.getJdbcTemplate().query(sql, params,
                new MDepartmentDoctorInfoRowMapper());
        if (mDepartmentDoctorInfos.size() > 0) {
            return mDepartmentDoctorInfos.get(0);
        }
        return null;
    }

    /**
     * 删除科室
     * 
     * @param deptId
     * @return
     */
    public Boolean delete(String deptId) {
        // Soft-deletes the department, then every partner link where it appears on either side.
        // Because && short-circuits, the links are left alone when no department row matched, and
        // false is returned; after that, zero affected links still counts as success.
        String sql = "UPDATE m_department m SET m.is_deleted=?, m.delete_time = ? WHERE m.id=?";
        Object[] params = new Object[] { 1, new Timestamp(System.currentTimeMillis()), deptId };

        String sql2 = "UPDATE m_department_partner dp SET dp.is_deleted = ?,dp.delete_time=? WHERE dp.from_dept_id = ? OR dp.to_dept_id = ?";
        Object[] params2 = new Object[] { 1, new Timestamp(System.currentTimeMillis()), deptId, deptId };

        return super.getJdbcTemplate().update(sql, params) > 0 && super.getJdbcTemplate().update(sql2, params2) >= 0;
    }

    /**
     * 获取科室
     * 
     * @param deptId
     * @return
     */
    public MDepartmentEh getMDepartmentEhById(String deptId) {

        // Uses the same aliases and member enrichment as the paged list. Returns null for an
        // unknown or soft-deleted id.
        String sql = "SELECT\n"
                + "  m.*,\n"
                + "  m.base_hospital_name AS hospital_name,\n" // 医院名称
                + "  m.base_medicaldepart_name              AS hospital_depart_name\n" // 医院科室
                + "FROM m_department m WHERE m.is_deleted = ? AND m.id=?";

        Object[] params = new Object[] { 0, deptId };

        List<MDepartmentEh> mDepartmentEhs = super.getJdbcTemplate().query(sql, params, new MDepartmentEhRowMapper());
        if (mDepartmentEhs.size() > 0) {
            MDepartmentEh mDepartmentEh = mDepartmentEhs.get(0);
            List<MDepartmentDoctorInfo> departmentDoctorInfos = queryDepartmentDoctors(mDepartmentEh.getId());
            List<MDepartmentDoctorInfo> masters = new ArrayList<MDepartmentDoctorInfo>();
            for (MDepartmentDoctorInfo member : departmentDoctorInfos) {
                if (member.isMaster()) {
                    masters.add(member);
                }
            }
            mDepartmentEh.setMasters(masters);
            mDepartmentEh.setMembersCount(departmentDoctorInfos.size());
            return mDepartmentEh;
        }
        return null;
    }

    /**
     * 修改科室
     * 
     * @param mDepartment
     * @return
     */
    public Boolean updateMDepartment(MDepartment mDepartment) {
        // Rewrites every editable column of the row with the object's id and leaves create_time
        // and is_deleted untouched. There is no is_deleted condition, so a soft-deleted row is
        // updated as well.
        String sql = "UPDATE  m_department d SET d.base_hospital_id = ?,d.base_hospital_name=?,d.base_hospital_depart_id=?, "
                + "d.base_medicaldepart_id=?,d.base_medicaldepart_name = ?,d.code=?,d.description=?,d.name=?,d.url=?,d.hospital_province_id=?,d.hospital_city_id=?,d.hospital_level=? WHERE d.id=?";
        Object[] params = new Object[] { mDepartment.getBase_hospital_id(), mDepartment.getBase_hospital_name(),
                mDepartment.getBase_hospital_depart_id(), mDepartment.getBasemedicaldepart_id(),
                mDepartment.getBasemedicaldepart_name(), mDepartment.getCode(), mDepartment.getDescription(),
                mDepartment.getName(), mDepartment.getUrl(), mDepartment.getHospital_province_id(),
                mDepartment.getHospital_city_id(), mDepartment.getHospital_level(), mDepartment.getId() };
        return super.getJdbcTemplate().update(sql, params) > 0;
    }

    /**
     * 科室实体
     */
    private class MDepartmentEhRowMapper implements RowMapper {
        /**
         * base_hospital_name is filled from the hospital_name alias. base_hospital_depart_name is
         * filled from hospital_depart_name, which both queries here alias to
         * base_medicaldepart_name, so it equals the medical department name.
         */
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            MDepartmentEh model = new MDepartmentEh();

            model.setId(rs.getString("id"));
            model.setName(rs.getString("name"));
            model.setCode(rs.getString("code"));
            model.setUrl(rs.getString("url"));
            model.setDescription(rs.getString("description"));

            model.setBase_hospital_id(rs.getString("base_hospital_id"));
            model.setBase_hospital_name(rs.getString("hospital_name"));

            model.setBasemedicaldepart_id(rs.getString("base_medicaldepart_id"));
            model.setBasemedicaldepart_name(rs.getString("base_medicaldepart_name"));

            model.setBase_hospital_depart_id(rs.getString("base_hospital_depart_id"));
            model.setBase_hospital_depart_name(rs.getString("hospital_depart_name"));

            model.setCreate_time(rs.getTimestamp("create_time"));

            model.setHospital_province_id(rs.getString("hospital_province_id"));
            model.setHospital_city_id(rs.getString("hospital_city_id"));
            model.setHospital_level(rs.getString("hospital_level"));

            return model;
        }
    }

    /**
     * 科室成员
     */
    private class MDepartmentDoctorInfoRowMapper implements RowMapper {
        /**
         * Expects the column list of queryDepartmentDoctors. The numeric gender goes through
         * IdCardHelper.Gender.valueOf, and is_master is read as a boolean.
         */
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            MDepartmentDoctorInfo model = new MDepartmentDoctorInfo();

            model.setId(rs.getString("id"));
            model.setLoginName(rs.getString("loginname"));
            model.setRealName(rs.getString("realname"));
            model.setGender(IdCardHelper.Gender.valueOf(rs.getInt("gender")));

            model.setTitle(rs.getString("title"));

            model.setDepartmentId(rs.getString("department_id"));
            model.setMaster(rs.getBoolean("is_master"));

            model.setCreateTime(rs.getTimestamp("create_time"));

            return model;
        }
    }

}
