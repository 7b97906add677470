/*
 * Reads and writes hospital department data through Spring's JdbcTemplate: departments,
 * doctor-department link rows, department-disease links, department tags and partnerships between
 * two departments. Most deletions are soft: a '1' goes into is_deleted and a timestamp is
 * recorded, and most reads filter to is_deleted = '0'. Private raw RowMapper classes turn result
 * rows into domain objects or maps, and several depend on column aliases written into the matching
 * SQL. Paged lookups build a MysqlPagination per call and copy its rows and total into a
 * QueryResult. insertDepartmentHasDoctors calls isExistDepartmentHasDoctor once per candidate
 * before it sends the batch.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.dataObjects.DepartmentHasDoctor;
import cn.com.gallaria.mi.service.smart.dataObjects.HospDeptPartner;
import cn.com.gallaria.mi.service.smart.domain.DepartmentDoctor;
import cn.com.gallaria.mi.service.smart.domain.DepartmentPartner;
import cn.com.gallaria.mi.service.smart.domain.DepartmentTag;
import cn.com.gallaria.mi.service.smart.domain.Doctor;
import cn.com.gallaria.mi.service.smart.domain.MDepartment;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * Every method uses the JdbcTemplate that JdbcDaoSupport builds from the configured DataSource, so
 * a DataSource or template must be set before any query runs; the inherited logger is used by
 * queryById.
 */
public class MDepartmentDao extends JdbcDaoSupport {

    private MysqlPagination pagination;

    /**
     * Returns the department whose primary key matches, or null when there is no match or when any
     * exception occurs.
     */
    public MDepartment queryById(int id) {
        try {
            // 1.查科室信息
            String sql = " SELECT  *  FROM m_department t WHERE t.ID=? ";
            Object params[] = { id };
            List<MDepartment> result_dpt = super.getJdbcTemplate().query(sql,params, new MDepartmentRowMapper());
            // An id matches at most one row, so the first element is the answer and an empty list
            // means the id does not exist.
            if(result_dpt == null || result_dpt.size() <= 0){
                return null;
            }
            return result_dpt.get(0);

        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * Pages through the departments a doctor is linked to by a non-deleted link row; each item is
     * a DepartmentDoctor built by DepartmentDoctorsRowMapper.
     */
    public QueryResult<DepartmentDoctor> queryDeptsByDctId(String from_mdeicalprovider_id, String dctId, int pageIndex,
        int pageSize) {
        QueryResult<DepartmentDoctor> result = new QueryResult<DepartmentDoctor>();
        // The empty-string doctor_id column exists so DepartmentDoctorsRowMapper, which reads
        // doctor_id, finds the column; each mapped item therefore carries "" as its doctor id.
        String sql = "select t.*,'' as doctor_id from m_department t where  t.id in (select ta.department_id from m_department_has_doctor ta where ta.doctor_id= ? and ta.is_deleted='0')";
        Object params[] = { dctId };

        // Parameter order matters: the constructor takes pageIndex before pageSize, and the row
        // count and page rows come back through getTotalRows and getResultList.
        MysqlPagination pagination = new MysqlPagination(sql, params, pageIndex, pageSize, super.getJdbcTemplate(),
            new DepartmentDoctorsRowMapper());

        result.setDatas(pagination.getResultList());
        result.setTotalCount(pagination.getTotalRows());

        return result;
    }
    /**
     * Unpaged form of the lookup above: every non-deleted department link of the doctor, mapped to
     * full MDepartment objects; the extra doctor_id column is ignored by MDepartmentRowMapper.
     */
    public List<MDepartment> queryDeptsByDctId(String dctId) {

        String sql = "SELECT t.*, '' AS doctor_id  FROM m_department t WHERE  t.id IN (SELECT ta.department_id FROM m_department_has_doctor ta WHERE ta.doctor_id= ? AND ta.is_deleted='0')";
        Object params[] = {dctId};

        List<MDepartment> departments = super.getJdbcTemplate().query(sql,params, new MDepartmentRowMapper());

        return departments;

    }

    /**
     * Looks up one doctor-department link by its md5 value and enriches it with the department
     * name, url and description and the doctor's real name.
     */
    public DepartmentHasDoctor queryDeptDctByDeptDctMd5(String md5) {
        String sql = "SELECT\n" +
            "  dd.*,\n" +
            "  dept.name    AS department_name,\n" +
            "  dept.url     AS department_url,\n" +
            "  dept.description     AS department_description,\n" +
            "  dct.realname AS doctor_name\n" +
            "FROM m_department_has_doctor dd INNER JOIN m_department dept ON dd.department_id = dept.id\n" +
            "  INNER JOIN sm_doctor dct ON dd.doctor_id = dct.id\n" +
            "WHERE dd.md5 = ?";
        Object[] params = {md5};

        // Apart from the four aliased columns, every column the mapper reads (base_hospital_id,
        // base_hospital_name, department_id, doctor_id, is_master, is_deleted, md5) must come from
        // the dd.* link columns.
        List<DepartmentHasDoctor> queryResult = super.getJdbcTemplate().query(sql, params,
            new HospDeptDctWithNameRowMapper());

        // Because both joins are inner, a link whose department or doctor row is missing yields no
        // row here, and the method returns null.
        if (queryResult != null && !queryResult.isEmpty()) {
            return queryResult.get(0);
        }

        return null;
    }

    /**
     * Finds the active link between one department and one doctor; only the first row is returned
     * if several exist.
     */
    public DepartmentDoctor queryDeptDctByDeptDctId(int deptId, int dctId) {
        String sql = "SELECT * FROM m_department_has_doctor WHERE department_id = ? AND doctor_id = ? AND is_deleted = '0'";
        Object[] params = {deptId, dctId};

        List<DepartmentDoctor> queryResult = super.getJdbcTemplate().query(sql, params,
            new DepartmentHasDoctorRowMapper());

        if ((queryResult != null) & (!queryResult.isEmpty())) {
            return queryResult.get(0);
        }

        return null;
    }

    /**
     * Stores an md5 value on one link row addressed by its own primary key. The result is true
     * whenever the statement completes, including when no row has that id; database errors surface
     * as exceptions.
     */
    public boolean updateDeptDctMd5(int deptDctId, String md5) {
        String sql = "UPDATE m_department_has_doctor SET md5 = ? WHERE id = ?";
        Object[] params = {md5, deptDctId};

        return super.getJdbcTemplate().update(sql, params) >= 0;
    }

    /**
     * Lists every active department link of a doctor, highest department_id first, mapped to
     * DepartmentDoctor objects.
     */
    public List<DepartmentDoctor> queryHospitalDepartInfoByDctId(String dctId) {
        String sql = "SELECT * FROM m_department_has_doctor t WHERE t.doctor_id=?  AND t.is_deleted='0' ORDER BY department_id DESC";
        Object params[] = { dctId };
        return super.getJdbcTemplate().query(sql, params, new DepartmentHasDoctorRowMapper());
    }

    /**
     * The medicalProviderId value is compared with department_id, and DISTINCT collapses repeated
     * links so each doctor id appears once.
     */
    public List<String> queryDctsBymedicProvider(String medicalProviderId) {
        String sql = "SELECT DISTINCT t.doctor_Id FROM m_department_has_doctor t WHERE t.department_id=?  AND  t.is_deleted=? ";
        Object params[] = { medicalProviderId, "0" };
        return super.getJdbcTemplate().queryForList(sql,params, String.class);
    }

    /**
     * Returns the xid of each doctor actively linked to the department matched by
     * medicalProviderId, ordered by doctor id; without DISTINCT, a doctor with two active links to
     * that department appears twice.
     */
    public List<String> queryDctXidListByMedicProviderId(String medicalProviderId) {
        String sql = "SELECT xid FROM m_department_has_doctor t INNER JOIN sm_doctor d ON t.doctor_id = d.id WHERE t.department_id = ? AND t.is_deleted = '0' ORDER BY doctor_id";
        Object params[] = { medicalProviderId };
        return super.getJdbcTemplate().queryForList(sql,params, String.class);
    }

    /**
     * Tags for one department in alphabetical order of name; an unknown department yields an empty
     * list.
     */
    public List<DepartmentTag> queryDepartTags(int departId) {
        String sql = "SELECT * FROM m_department_tags t WHERE t.depart_id = ? ORDER BY name";
        Object[] params = {departId};

        return super.getJdbcTemplate().query(sql, params, new DepartmentTagRowMapper());
    }

    /**
     * Pages departments tied to a disease whose icdname equals diseaseId, optionally narrowed by
     * free text. Note the parameter order pageSize, pageIndex, which is the reverse of
     * queryDeptsByDctId; the call below passes them to MysqlPagination in its own order.
     */
    public QueryResult<MDepartment> queryHosDe(String diseaseId, String searchText, int pageSize, int pageIndex) {

        QueryResult<MDepartment> result = new QueryResult<MDepartment>();

        // The WHERE condition on n.icdname needs a matching disease row, so only departments
        // linked to that disease are returned.
        String sql = "  SELECT \n" +
            "    md.*\n" +
            "FROM\n" +
            "    m_department md\n" +
            "        LEFT JOIN\n" +
            "    m_disease_has_department m ON md.id = m.department_Id\n" +
            "        LEFT JOIN\n" +
            "    disease n ON m.disease_id = n.id\n" +
            "WHERE\n" +
            "    n.icdname = ? ";
        // Parameters are collected in the same order as the placeholders so that the optional
        // search text can append more values after the disease value.
        List<String> params = new ArrayList<String>();
        params.add(diseaseId);
        // A blank or null search text adds no filter. For searchText "heart" the list becomes
        // [diseaseId, "%heart%", "%heart%", "%heart%"], one value per LIKE placeholder on hospital
        // name, description and medical department name.
        if(StringUtils.isNotBlank(searchText)){
            sql += "  and (md.base_hospital_name like ? or md.description like ? or md.base_medicaldepart_name like ?   )  ";
            params.add("%" +searchText + "%");
            params.add("%" +searchText + "%");
            params.add("%" +searchText + "%");
        }
        // A new pagination object is created locally for every paged query.
        MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(),
            new MDepartmentRowMapper());
        result.setDatas(pagination.getResultList());
        result.setTotalCount(pagination.getTotalRows());
        return result;

    }

    //删除科室医生关系
    public Boolean deleteMDepartmentDoctors(String deptId){
        // Soft-deletes every link row of the department, including rows already deleted, whose
        // deleted_time is overwritten with the current time.
        String sql = "UPDATE m_department_has_doctor dhd SET dhd.is_deleted = ?,dhd.deleted_time=? WHERE dhd.department_id=?";
        Object[] params = { 1,new Timestamp(System.currentTimeMillis()),deptId };
        // True whenever the update runs, even if the department had no links.
        return super.getJdbcTemplate().update(sql,params)>=0;
    }
    //新增科室医生关系（已存在的跳过）
    public Boolean insertDepartmentHasDoctors(final List<DepartmentHasDoctor> departmentHasDoctors){
        // Only pairs with no active link are inserted; is_deleted is written as "0" and
        // create_time is taken when each row's values are bound.
        String sql = "INSERT INTO m_department_has_doctor(doctor_id,department_id,department_name,base_hospital_name,create_time,is_master,is_deleted) VALUES (?,?,?,?,?,?,?)";
        final List<DepartmentHasDoctor> params = new ArrayList<DepartmentHasDoctor>(departmentHasDoctors.size());
        // Each candidate costs one count query before the batch is sent. Two equal pairs in the
        // same input list both pass this check, because neither exists yet when the checks run.
        for(DepartmentHasDoctor dhd : departmentHasDoctors){
            // A count of zero means no non-deleted link for this department and doctor, so the
            // pair is kept; soft-deleted links do not block a new insert.
            if(isExistDepartmentHasDoctor(dhd.getDepartmentId(),dhd.getDoctorId()) <= 0) {
                params.add(dhd);
            }
        }
        // The batch size is the filtered list's size, so setValues is called with indexes 0 to
        // params.size() - 1 only; if every pair already exists, nothing is inserted.
        super.getJdbcTemplate().batchUpdate(sql, new BatchPreparedStatementSetter() {
            public void setValues(PreparedStatement ps,int i) throws SQLException {
                ps.setInt(1,params.get(i).getDoctorId());
                ps.setInt(2,params.get(i).getDepartmentId());
                ps.setString(3,params.get(i).getDepartmentName());
                ps.setString(4,params.get(i).getBaseHospitalName());
                ps.setTimestamp(5,new Timestamp(System.currentTimeMillis()));
                ps.setString(6,params.get(i).getIsMaster());
                ps.setString(7,"0");
            }
            public int getBatchSize() {
                return params.size();
            }
        });
        // Returns true after the batch completes, whether or not any row was inserted.
        return true;
    }

    //批量新增专科标签
    public Integer batchAddDepartmentDiseases(final String[] diseaseIds,final String departId){
        // Links each disease id to one department, one row per array element, with the current
        // time as create_time.
        String sql = "INSERT INTO m_disease_has_department(department_id,disease_id,create_time) VALUES (?,?,?)";
        // The returned count is the length of the per-statement result array, which equals
        // diseaseIds.length, for example 3 for three ids.
        return  super.getJdbcTemplate().batchUpdate(sql, new BatchPreparedStatementSetter() {
            public void setValues(PreparedStatement ps,int i) throws SQLException {
                ps.setString(1,departId);
                ps.setString(2,diseaseIds[i]);
                ps.setTimestamp(3,new Timestamp(System.currentTimeMillis()));
            }
            public int getBatchSize() {
                return diseaseIds.length;
            }
        }).length;
    }

    //批量删除专科标签
    public  Boolean batchDeleteDepartmentDiseases(String[] diseaseIds,String  departId){
        // Named parameters are used so the optional IN list can be expanded from a Java list.
        String sql = "DELETE FROM m_disease_has_department WHERE department_id = :departId";
        MapSqlParameterSource parameterSource = new MapSqlParameterSource();
        parameterSource.addValue("departId",departId);

        // With a null or empty array the IN clause is omitted, and every disease link of the
        // department is deleted.
        if(diseaseIds != null && diseaseIds.length != 0){
            sql += " AND disease_id IN (:diseaseIds)";
            // NamedParameterJdbcTemplate expands the list into one placeholder per element, so
            // ["3", "7"] becomes IN (?, ?).
            parameterSource.addValue("diseaseIds",Arrays.asList(diseaseIds));
        }

        // Wraps the inherited JdbcTemplate so it shares the same DataSource.
        NamedParameterJdbcTemplate jdbcTemplate = new NamedParameterJdbcTemplate(super.getJdbcTemplate());

        return  jdbcTemplate.update(sql,parameterSource) >= 0;
    }

    /**
     * 更新拥有关联此科室的医生的科室名和医院名
     * @param deptId    科室id
     * @param deptName  科室名
     * @param base_hospital_name    医院名
     */
    public Boolean updateDepartmentHasDocotrDeptNameAndHosptName(String deptId,String deptName,String base_hospital_name){
        // The names are written onto every link row of the department, deleted ones included.
        String sql = "update m_department_has_doctor dm set dm.department_name = ?,dm.base_hospital_name = ? where dm.department_id=?";
        Object[] params ={deptName,base_hospital_name,deptId};
        return  super.getJdbcTemplate().update(sql,params) >= 0;
    }

    // RowMapper - Begin
    // ///////////////////////////////////////////////////
    private class MDepartmentRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            MDepartment model = new MDepartment();
            model.setId(rs.getString("id"));
            model.setName(rs.getString("name"));
            model.setCode(rs.getString("code"));
            model.setUrl(rs.getString("url"));
            model.setDescription(rs.getString("description"));
            model.setBase_hospital_id(rs.getString("base_hospital_id"));
            model.setBase_hospital_name(rs.getString("base_hospital_name"));
            model.setBasemedicaldepart_id(rs.getString("base_medicaldepart_id"));
            model.setBase_hospital_depart_id(rs.getString("base_hospital_depart_id"));
            model.setBasemedicaldepart_name(rs.getString("base_medicaldepart_name"));
            model.setCreate_time(rs.getTimestamp("create_time"));
            model.setHospital_province_id(rs.getString("hospital_province_id"));
            model.setHospital_city_id(rs.getString("hospital_city_id"));
            model.setHospital_level(rs.getString("hospital_level"));
            return model;
        }
    }

    /**
     * Reads the enriched link row from queryDeptDctByDeptDctMd5, combining link columns with the
     * department and doctor name aliases.
     */
    private class HospDeptDctWithNameRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {

            DepartmentHasDoctor departmentHasDoctor = new DepartmentHasDoctor();
            // getInt returns 0 for SQL NULL, so a missing hospital, department or doctor id shows
            // up as 0 rather than null.
            departmentHasDoctor.setBaseHospitalId(rs.getInt("base_hospital_id"));
            departmentHasDoctor.setBaseHospitalName(rs.getString("base_hospital_name"));
            departmentHasDoctor.setDepartmentId(rs.getInt("department_id"));
            departmentHasDoctor.setDepartmentName(rs.getString("department_name"));
            departmentHasDoctor.setDepartmentUrl(rs.getString("department_url"));
            departmentHasDoctor.setDepartmentDescription(rs.getString("department_description"));
            departmentHasDoctor.setDoctorId(rs.getInt("doctor_id"));
            departmentHasDoctor.setDoctorName(rs.getString("doctor_name"));
            departmentHasDoctor.setIsMaster(rs.getString("is_master"));
            departmentHasDoctor.setIsDeleted(rs.getString("is_deleted"));
            departmentHasDoctor.setMd5(rs.getString("md5"));

            return departmentHasDoctor;
        }
    }

    /**
     * Produces DepartmentDoctor objects from raw m_department_has_doctor columns, keeping only
     * doctor, department, names and md5.
     */
    private class DepartmentHasDoctorRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            DepartmentDoctor departmentDoctor = new DepartmentDoctor();
            departmentDoctor.setDoctor_id(rs.getString("doctor_id"));
            departmentDoctor.setDepartment_id(rs.getString("department_id"));
            departmentDoctor.setDepartment_name(rs.getString("department_name"));
            departmentDoctor.setBase_hospital_name(rs.getString("base_hospital_name"));
            departmentDoctor.setMd5(rs.getString("md5"));
            return departmentDoctor;
        }
    }

    /**
     * Like DepartmentHasDoctorRowMapper but fed by m_department rows, so the department id and
     * name come from the id and name columns and doctor_id comes from the query's placeholder
     * column.
     */
    private class DepartmentDoctorsRowMapper implements RowMapper {

        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            DepartmentDoctor model = new DepartmentDoctor();
            model.setDoctor_id(rs.getString("doctor_id"));
            model.setDepartment_id(rs.getString("id"));
            model.setDepartment_name(rs.getString("name"));
            model.setBase_hospital_name(rs.getString("base_hospital_name"));
            model.setMd5(rs.getString("md5"));
            return model;
        }
    }

    /**
     * Maps m_department_tags rows to DepartmentTag with id, department id and name.
     */
    private class DepartmentTagRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {


            DepartmentTag departmentTag = new DepartmentTag();
            departmentTag.setId(rs.getString("id"));
            departmentTag.setDepart_id(rs.getString("depart_id"));
            departmentTag.setName(rs.getString("name"));

            return departmentTag;
        }
    }

    /**
     * Returns the doctor's active departments as maps keyed hospitalName, departmentId,
     * departmentName, isMaster and url, or null rather than an empty list when there are none.
     */
    public List<Map<String,Object>> queryDepartmentByDoctorId(Integer doctor_id){
        String sql = "SELECT \n" +
            "    m.base_hospital_name,\n" +
            "    m.department_id,\n" +
            "    m.department_name,\n" +
            "    m.is_master,\n" +
            "    n.url\n" +
            "FROM\n" +
            "    m_department_has_doctor m\n" +
            "        INNER JOIN\n" +
            "    m_department n ON m.department_id = n.id \n" +
            "WHERE\n" +
            "    m.doctor_id = ? \n" +
            "AND m.is_deleted = ? ";
        Object params[]={doctor_id,"0"};
        List<Map<String , Object>> departmentInfoList = super.getJdbcTemplate().query(sql,params,new queryDepartmentByDoctorIdMapper());
        // Callers must handle null for a doctor without departments.
        if(departmentInfoList != null && departmentInfoList.size() > 0){
            return departmentInfoList;
        }
        return null;
    }

    /**
     * Builds one map per row; the url value comes from the joined m_department row, the rest from
     * the link row.
     */
    private class queryDepartmentByDoctorIdMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Map<String , Object> result = new HashMap<String, Object>();

            result.put("hospitalName",rs.getString("base_hospital_name"));
            result.put("departmentId",rs.getString("department_id"));
            result.put("departmentName",rs.getString("department_name"));
            result.put("isMaster",rs.getString("is_master"));
            result.put("url",rs.getString("url"));
            return result;
        }
    }

    /**
     * Finds a doctor whose loginname equals the phone value, returning the first match or null.
     */
    public Doctor queryDoctorByPhone(String phone){
        String sql = "SELECT dr.id,dr.avatar,dr.realname,dr.title,dr.specialty,dr.professional\n" +
            "FROM sm_doctor dr\n" +
            "WHERE dr.loginname=?";
        Object[] params = {phone};
        List<Doctor> doctors =  super.getJdbcTemplate().query(sql,params,new DoctorRowMapper());
        if(doctors != null && doctors.size() > 0){
            return doctors.get(0);
        }
        return null;
    }

    /**
     * Reads only the six columns selected by the two doctor lookups; other Doctor fields stay
     * unset.
     */
    private class DoctorRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Doctor doctor = new Doctor();
            doctor.setId(rs.getString("id"));
            doctor.setAvatar(rs.getString("avatar"));
            doctor.setRealName(rs.getString("realname"));
            doctor.setTitle(rs.getString("title"));
            doctor.setSpecialty(rs.getString("specialty"));
            doctor.setProfessional(rs.getString("professional"));
            return doctor;
        }
    }

    /**
     * Same projection as queryDoctorByPhone but matched on md5value; first match or null.
     */
    public Doctor queryDoctorByMd5value(String md5value){
        String sql = "SELECT dr.id,dr.avatar,dr.realname,dr.title,dr.specialty,dr.professional\n" +
            "FROM sm_doctor dr\n" +
            "WHERE dr.md5value=?";
        Object[] params = {md5value};
        List<Doctor> doctors =  super.getJdbcTemplate().query(sql,params,new DoctorRowMapper());
        if(doctors != null && doctors.size() > 0){
            return doctors.get(0);
        }
        return null;
    }

    /**
     * Inserts a single link row and returns the database-generated id of the new row.
     */
    public int insertDepartmentHasDoctor(final DepartmentHasDoctor departmentHasDoctor){

        // is_deleted is a literal 0 in the SQL, so only six values are bound.
        final String sql = "INSERT INTO m_department_has_doctor (doctor_id, department_id, department_name, base_hospital_name, create_time, is_master,is_deleted)\n" +
            "VALUES (?, ?, ?, ?, ?, ?,0);";

        KeyHolder keyHolder = new GeneratedKeyHolder();
        super.getJdbcTemplate().update(new PreparedStatementCreator() {
            public PreparedStatement createPreparedStatement(Connection con)
                throws SQLException {
                PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);

                ps.setInt(1, departmentHasDoctor.getDoctorId());
                ps.setInt(2, departmentHasDoctor.getDepartmentId());
                ps.setString(3, departmentHasDoctor.getDepartmentName());
                ps.setString(4, departmentHasDoctor.getBaseHospitalName());
                ps.setTimestamp(5, new Timestamp(System.currentTimeMillis()));
                ps.setString(6, departmentHasDoctor.getIsMaster());

                return ps;
            }
        },keyHolder);
        // getKey reads the single generated key from the KeyHolder, which is filled by the update
        // call above.
        return keyHolder.getKey().intValue();
    }

    /**
     * Soft-deletes the link or links between one department and one doctor, using the deleted time
     * supplied on the object.
     */
    public boolean delDepartmentHasDoctor(DepartmentHasDoctor departmentHasDoctor){
        String updateSql = "UPDATE m_department_has_doctor dhd\n" +
            "SET dhd.is_deleted=1\n" +
            ",dhd.deleted_time=?\n" +
            "WHERE dhd.department_id=?\n" +
            "AND dhd.doctor_id =?";
        Object params[]={departmentHasDoctor.getDeletedTime(),departmentHasDoctor.getDepartmentId(),departmentHasDoctor.getDoctorId()};
        // Unlike most updates here, this returns false when no row matched the department and
        // doctor pair.
        return  super.getJdbcTemplate().update(updateSql,params)>0;
    }

    /**
     * Batch form of delDepartmentHasDoctor: each element soft-deletes its department and doctor
     * pair; returns true after the batch runs.
     */
    public boolean batchDelDeptDoc(final List<DepartmentHasDoctor> departmentHasDoctorlist){
        final   String sql = "UPDATE m_department_has_doctor dhd\n" +
            "SET dhd.is_deleted=1\n" +
            ",dhd.deleted_time=?\n" +
            "WHERE dhd.department_id=?\n" +
            "AND dhd.doctor_id =?";
        KeyHolder keyHolder = new GeneratedKeyHolder();

        super.getJdbcTemplate().batchUpdate(sql,
            new BatchPreparedStatementSetter(){
                public int getBatchSize(){
                    return departmentHasDoctorlist.size();
                }
                public void setValues(PreparedStatement ps,int i)throws SQLException{
                    DepartmentHasDoctor departmentHasDoctor = departmentHasDoctorlist.get(i);
                    // Each element needs a non-null deleted time, because getTime is called on it
                    // directly.
                    ps.setTimestamp(1,new Timestamp(departmentHasDoctor.getDeletedTime().getTime()));
                    ps.setObject(2,departmentHasDoctor.getDepartmentId());
                    ps.setObject(3,departmentHasDoctor.getDoctorId());
                }
            });
        return true;
    }
    
    /**
     * Loads only id, name and hospital id and name of a department, renaming the first two to the
     * aliases DepartmentRowMapper expects.
     */
    public MDepartment queryDepartmentById(Integer departmentId){
        String sql = "SELECT dt.id AS departmentId,dt.name AS departmentName,dt.base_hospital_id,dt.base_hospital_name\n" +
            "FROM m_department dt\n" +
            "WHERE dt.id=?";
        Object[] params = {departmentId};
        List<MDepartment> doctors =  super.getJdbcTemplate().query(sql,params,new DepartmentRowMapper());
        if(doctors != null && doctors.size() > 0){
            return doctors.get(0);
        }
        return null;
    }

    /**
     * Reads the departmentId and departmentName aliases, so it works only with the projection in
     * queryDepartmentById.
     */
    private class DepartmentRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            MDepartment mDepartment = new MDepartment();
            mDepartment.setId(rs.getString("departmentId"));
            mDepartment.setName(rs.getString("departmentName"));
            mDepartment.setBase_hospital_id(rs.getString("base_hospital_id"));
            mDepartment.setBase_hospital_name(rs.getString("base_hospital_name"));
            return mDepartment;
        }
    }

    /**
     * Returns, as maps, the partner departments reached from any of the doctor's departments where
     * that department is the from side, both sides accepted ('1') and the partnership is not
     * deleted; null when none match.
     */
    public List<Map<String,Object>> queryDeptPartnerByDctId(Integer doctorId){
        String sql = "SELECT \n" +
            "    dt.id, dt.name, dt.base_hospital_id, dt.base_hospital_name\n" +
            "FROM\n" +
            "    m_department_has_doctor dhd,\n" +
            "    m_department_partner dp,\n" +
            "    m_department dt\n" +
            "WHERE\n" +
            "    dhd.doctor_id = ? \n" +
            "        AND dp.from_dept_id = dhd.department_id\n" +
            "        AND dp.to_dept_id = dt.id\n" +
            "        and dp.from_dept_accept='1'\n" +
            "        and dp.to_dept_accept='1'\n" +
            "        and dp.is_deleted='0' ";
        Object params[]={doctorId};
        List<Map<String , Object>> departmentLis = super.getJdbcTemplate().query(sql,params,new queryDeptPartnerRowMapperOld());
        if(departmentLis != null && departmentLis.size() > 0){
            return departmentLis;
        }
        return null;
    }

    /**
     * Active partnerships in which the department appears on either side and both sides accepted,
     * oldest first. Doctor names are selected as empty strings, so no doctor join is needed and
     * the shared mapper still finds those columns.
     */
    public List<HospDeptPartner> queryHospDeptPartnerByDeptIdAccept(int deptId) {
        String sql = "SELECT\n" +
            "  dp.*,\n" +
            "  d1.name               AS from_dept_name, \n" +
            "  d1.url               AS from_dept_url, \n" +
            "  d1.base_hospital_id   AS from_hosp_id, \n" +
            "  d1.base_hospital_name AS from_hosp_name, \n" +
            "  ''            AS from_dct_name,\n" +
            "  d2.name               AS to_dept_name, \n" +
            "  d2.url               AS to_dept_url, \n" +
            "  d2.base_hospital_id   AS to_hosp_id, \n" +
            "  d2.base_hospital_name AS to_hosp_name, \n" +
            "  ''            AS to_dct_name\n" +
            "FROM m_department_partner AS dp INNER JOIN m_department AS d1 ON dp.from_dept_id = d1.id \n" +
            "  INNER JOIN m_department AS d2 ON dp.to_dept_id = d2.id \n" +
            "WHERE (dp.from_dept_id = ? OR dp.to_dept_id = ?) AND dp.is_deleted = '0' AND dp.from_dept_accept = '1' AND dp.to_dept_accept = '1' ORDER BY dp.create_time";
        Object[] params = {deptId, deptId};
        List<HospDeptPartner> queryResult = super.getJdbcTemplate().query(sql, params,
        		new deptPartnerWithHospDctInfoRowMapper());
        if (queryResult != null) {
            return queryResult;
        }
        return null;
    }

    public List<HospDeptPartner> queryHospDeptPartnerByDeptId(int deptId) {
        // All partnerships involving the department in any state, deleted and pending included,
        // newest first; the inner doctor joins drop any row whose from or to doctor id matches no
        // doctor.
        String sql = "SELECT\n" +
            "  dp.*,\n" +
            "  dept1.base_hospital_id   AS from_hosp_id,\n" +
            "  dept1.base_hospital_name AS from_hosp_name,\n" +
            "  dept1.name               AS from_dept_name,\n" +
            "  dept1.url                AS from_dept_url,\n" +
            "  dct1.realname            AS from_dct_name,\n" +
            "  dept2.base_hospital_id   AS to_hosp_id,\n" +
            "  dept2.base_hospital_name AS to_hosp_name,\n" +
            "  dept2.name               AS to_dept_name,\n" +
            "  dept2.url                AS to_dept_url,\n" +
            "  dct2.realname            AS to_dct_name\n" +
            "FROM m_department_partner AS dp INNER JOIN m_department AS dept1 ON dp.from_dept_id = dept1.id\n" +
            "  INNER JOIN m_department AS dept2 ON dp.to_dept_id = dept2.id\n" +
            "  INNER JOIN sm_doctor AS dct1 ON dp.from_dct_id = dct1.id\n" +
            "  INNER JOIN sm_doctor AS dct2 ON dp.to_dct_id = dct2.id\n" +
            "WHERE dp.from_dept_id = ? OR dp.to_dept_id = ? ORDER BY dp.create_time DESC";
        // The id fills both placeholders so the department matches on either the from side or the
        // to side.
        Object[] params = {deptId, deptId};
        List<HospDeptPartner> queryResult = super.getJdbcTemplate().query(sql, params,
            new deptPartnerWithHospDctInfoRowMapper());
        if (queryResult != null) {
            return queryResult;
        }
        return null;
    }

    public HospDeptPartner queryHospDeptPartnerByDeptPartnerId(int deptPartnerId) {
        String sql = "SELECT\n" +
            "  dp.*,\n" +
            "  dept1.base_hospital_id   AS from_hosp_id,\n" +
            "  dept1.base_hospital_name AS from_hosp_name,\n" +
            "  dept1.name               AS from_dept_name,\n" +
            "  dept1.url                AS from_dept_url,\n" +
            "  dct1.realname            AS from_dct_name,\n" +
            "  dept2.base_hospital_id   AS to_hosp_id,\n" +
            "  dept2.base_hospital_name AS to_hosp_name,\n" +
            "  dept2.name               AS to_dept_name,\n" +
            "  dept2.url                AS to_dept_url,\n" +
            "  dct2.realname            AS to_dct_name\n" +
            "FROM m_department_partner AS dp INNER JOIN m_department AS dept1 ON dp.from_dept_id = dept1.id\n" +
            "  INNER JOIN m_department AS dept2 ON dp.to_dept_id = dept2.id\n" +
            "  INNER JOIN sm_doctor AS dct1 ON dp.from_dct_id = dct1.id\n" +
            "  INNER JOIN sm_doctor AS dct2 ON dp.to_dct_id = dct2.id\n" +
            "WHERE dp.id = ?";
        Object[] params = {deptPartnerId};
        List<HospDeptPartner> queryResult = super.getJdbcTemplate().query(sql, params,
            new deptPartnerWithHospDctInfoRowMapper());
        if (queryResult != null && !queryResult.isEmpty()) {
            return queryResult.get(0);
        }
        return null;
    }

    /**
     * Checks for a partnership between two departments in either direction that is not deleted and
     * not marked '2' on either side; any other accept value counts as existing.
     */
    public boolean isDepartmentPartnerExist(int deptId1, int deptId2) {
        String sql = "SELECT count(id) FROM m_department_partner WHERE ((from_dept_id = ? AND to_dept_id = ?) OR (from_dept_id = ? AND to_dept_id = ?)) AND is_deleted = '0' AND from_dept_accept != '2' AND to_dept_accept != '2'";
        // Values appear in the order of the two OR branches: for deptId1 = 5 and deptId2 = 9 the
        // pairs tested are (5, 9) and (9, 5).
        Object[] params = {deptId1, deptId2, deptId2, deptId1};
        Integer queryResult = super.getJdbcTemplate().queryForObject(sql, params, Integer.class);
        if (queryResult != null && queryResult > 0) {
            return true;
        }
        return false;
    }

    /**
     * Inserts a partnership row and returns its generated id; the create time must be set, since
     * it is converted without a null check.
     */
    public int addDeptPartner(final DepartmentPartner departmentPartner) {
        final String sql = "INSERT INTO m_department_partner (from_dept_id, from_dct_id, from_dept_accept, to_dept_id, to_dct_id, to_dept_accept, is_deleted, delete_time, create_time, from_approver_id, from_approve_time, to_approver_id, to_approve_time) VALUE (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        KeyHolder keyHolder = new GeneratedKeyHolder();

        super.getJdbcTemplate().update(new PreparedStatementCreator() {
            @Override
            public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
                PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);

                ps.setInt(1, departmentPartner.getFromDeptId());
                ps.setInt(2, departmentPartner.getFromDctId());
                ps.setString(3, departmentPartner.isFromDeptAccept());
                ps.setInt(4, departmentPartner.getToDeptId());
                ps.setInt(5, departmentPartner.getToDctId());
                ps.setString(6, departmentPartner.isToDeptAccept());
                ps.setBoolean(7, departmentPartner.isDeleted());
                ps.setTimestamp(8, departmentPartner.getDeleteTime() != null ? new Timestamp(departmentPartner.getDeleteTime().getTime()) : null);
                ps.setTimestamp(9, new Timestamp(departmentPartner.getCreateTime().getTime()));
                // An approver id of 0 is stored as NULL; reading it back through getInt turns NULL
                // into 0 again, so 0 means no approver on both sides.
                ps.setObject(10, departmentPartner.getFromApproverId() != 0 ? departmentPartner.getFromApproverId() : null);
                ps.setTimestamp(11, departmentPartner.getFromApproveTime() != null ? new Timestamp(departmentPartner.getFromApproveTime().getTime()): null);
                ps.setObject(12, departmentPartner.getToApproverId() != 0 ? departmentPartner.getToApproverId() : null);
                ps.setTimestamp(13, departmentPartner.getToApproveTime() != null ? new Timestamp(departmentPartner.getToApproveTime().getTime()): null);

                return ps;
            }
        }, keyHolder);

        return keyHolder.getKey().intValue();
    }

    public boolean deleteDeptPartner(int deptPartnerId) {
        // Soft-deletes one partnership with the current time; true whenever the statement
        // completes.
        String sql = "UPDATE m_department_partner SET is_deleted = ?, delete_time = ? WHERE id = ?";
        Object[] params = {"1", new Date(), deptPartnerId};

        return super.getJdbcTemplate().update(sql, params) >= 0;
    }

    /**
     * Records the from side's decision with the approver and the current time; the status string
     * is stored as given.
     */
    public boolean updateDeptPartnerFromDeptAccept(int deptPartnerId, int fromApproverId, String status) {
        String sql = "UPDATE m_department_partner SET from_dept_accept = ?, from_approver_id = ?, from_approve_time = ? WHERE id = ?";
        Object[] params = {status, fromApproverId, new Date(), deptPartnerId};

        return super.getJdbcTemplate().update(sql, params) >= 0;
    }

    /**
     * Same as the from-side update, but for the to side's columns.
     */
    public boolean updateDeptPartnerToDeptAccept(int deptPartnerId, int toApproverId, String status) {
        String sql = "UPDATE m_department_partner SET to_dept_accept = ? , to_approver_id = ?, to_approve_time = ? WHERE id = ?";
        Object[] params = {status, toApproverId, new Date(), deptPartnerId};

        return super.getJdbcTemplate().update(sql, params) >= 0;
    }

    /**
     * Returns the master doctors ('1') of a department that have active links, with id taken from
     * the link's doctor_id and name and xid from sm_doctor.
     */
    public List<Doctor> queryMasterIdNameXidByDeptId(int DeptId) {
        String sql = "SELECT dd.*, d.realname AS doctor_name, d.xid AS doctor_xid FROM m_department_has_doctor dd INNER JOIN sm_doctor d ON dd.doctor_id = d.id WHERE department_id = ? AND is_master = '1' AND  is_deleted = '0'";
        Object[] params = {DeptId};

        return super.getJdbcTemplate().query(sql, params,new dctIdNameXidRowMapper());
    }

    /**
     * Turns the department columns selected in queryDeptPartnerByDctId into a map with camel-case
     * keys.
     */
    private class queryDeptPartnerRowMapperOld implements RowMapper {

        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("departmentId",rs.getString("id"));
            map.put("departmentName",rs.getString("name"));
            map.put("baseHospitalId",rs.getString("base_hospital_id"));
            map.put("baseHospitalName",rs.getString("base_hospital_name"));
            return map;
        }
    }

    /**
     * Fills only id, real name and xid; it reads the doctor_name and doctor_xid aliases from
     * queryMasterIdNameXidByDeptId.
     */
    private class dctIdNameXidRowMapper implements RowMapper {

        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Doctor doctor = new Doctor();
            doctor.setId(rs.getString("doctor_id"));
            doctor.setRealName(rs.getString("doctor_name"));
            doctor.setXid(rs.getString("doctor_xid"));

            return doctor;
        }
    }

    /**
     * Shared by the three partnership queries; every alias it reads, including the blank doctor
     * names in the accept-only query, must be present in each SELECT.
     */
    private class deptPartnerWithHospDctInfoRowMapper implements  RowMapper {

        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {

            HospDeptPartner hospDeptPartner = new HospDeptPartner();
            hospDeptPartner.setId(rs.getInt("id"));
            hospDeptPartner.setFromHospId(rs.getInt("from_hosp_id"));
            hospDeptPartner.setFromHospName(rs.getString("from_hosp_name"));
            hospDeptPartner.setFromDeptId(rs.getInt("from_dept_id"));
            hospDeptPartner.setFromDeptName(rs.getString("from_dept_name"));
            hospDeptPartner.setFromDeptUrl(rs.getString("from_dept_url"));
            hospDeptPartner.setFromDctId(rs.getInt("from_dct_id"));
            hospDeptPartner.setFromDctName(rs.getString("from_dct_name"));
            hospDeptPartner.setToHospId(rs.getInt("to_hosp_id"));
            hospDeptPartner.setToHospName(rs.getString("to_hosp_name"));
            hospDeptPartner.setToDeptId(rs.getInt("to_dept_id"));
            hospDeptPartner.setToDeptName(rs.getString("to_dept_name"));
            hospDeptPartner.setToDeptUrl(rs.getString("to_dept_url"));
            hospDeptPartner.setToDctId(rs.getInt("to_dct_id"));
            hospDeptPartner.setToDctName(rs.getString("to_dct_name"));
            hospDeptPartner.setFromDeptAccept(rs.getString("from_dept_accept"));
            hospDeptPartner.setToDeptAccept(rs.getString("to_dept_accept"));
            hospDeptPartner.setDeleted(rs.getBoolean("is_deleted"));
            hospDeptPartner.setDeleteTime(rs.getTimestamp("delete_time"));
            hospDeptPartner.setCreateTime(rs.getTimestamp("create_time"));
            // Approver ids use getInt, so NULL approvers read as 0, matching how addDeptPartner
            // writes 0 as NULL.
            hospDeptPartner.setFromApproverId(rs.getInt("from_approver_id"));
            hospDeptPartner.setFromApproveTime(rs.getTimestamp("from_approve_time"));
            hospDeptPartner.setToApproverId(rs.getInt("to_approver_id"));
            hospDeptPartner.setToApproveTime(rs.getTimestamp("to_approve_time"));

            return hospDeptPartner;
        }
    }
    //根据科室ID和医生id查询科室医生关系
    public Integer isExistDepartmentHasDoctor(Integer departmentId,Integer doctorId){
        // Counts active links for the pair; count(1) always yields exactly one row, so
        // queryForObject never sees an empty result here.
        String sql = "SELECT count(1) AS num\n" +
            "FROM m_department_has_doctor dhd\n" +
            "WHERE dhd.doctor_id=?\n" +
            "AND dhd.department_id=?\n" +
            "AND dhd.is_deleted=0";
        // Values follow the placeholder order, doctor first, then department, even though the
        // method takes the department first.
        Object[] params ={doctorId,departmentId};
        Integer count = (Integer) super.getJdbcTemplate().queryForObject(sql,params,new isExistDepartmentHasDoctorRowMapper());
        return count;
    }

    /**
     * Returns the count column as an Integer boxed from getInt.
     */
    private class isExistDepartmentHasDoctorRowMapper implements RowMapper {

        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            return rs.getInt("num");
        }
    }

}
