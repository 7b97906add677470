/*
 * Backs two keyword searches, one over departments and one over doctors attached to departments,
 * and each returns one page of rows plus the total match count in a QueryResult. Both methods
 * build the SQL text and an ordered parameter list together, and they add a three-way LIKE filter
 * only when a keyword is given. They then pass both to a new MysqlPagination along with the page
 * number, page size, the inherited JdbcTemplate and a private row mapper. The mapper classes turn
 * each result row into the record type its method returns.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.dataObjects.DeptDoctor;
import cn.com.gallaria.mi.service.smart.domain.MDepartment;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class DiscoveryMedicalDao extends JdbcDaoSupport{
    /**
     * Not used by the search calls, which each keep their pagination in a local variable.
     */
    private MysqlPagination pagination;

    /**
     * 搜索科室医院列表.
     */
    public QueryResult<MDepartment> selectDeptHospital(String queryKey,int pageIndex,int pageSize) {
        QueryResult<MDepartment> result = new QueryResult<MDepartment>();
        // The inner joins through m_disease_has_department to disease mean a department appears
        // only if it has at least one linked disease; DISTINCT collapses the repeated rows that
        // come from one department having several diseases.
        String sql = "SELECT DISTINCT\n"
                + "    m.*\n"
                + "FROM\n"
                + "    m_department m\n"
                + "        inner JOIN\n"
                + "    m_disease_has_department n ON m.id = n.department_id\n"
                + "    inner join disease d\n"
                + "    on n.disease_id= d.id\n"
                + "WHERE\n"
                + "    m.is_deleted = ? ";
        List<String> params = new ArrayList<String>();
        // This first parameter fills the is_deleted placeholder, so only rows with is_deleted "0"
        // are searched.
        params.add("0");        
        if (StringUtils.isNotBlank(queryKey)) {
            // The same keyword is bound once per placeholder, in the order department name,
            // disease icdname, hospital name; e.g. "heart" becomes "%heart%" three times, matching
            // anywhere in each text.
            sql += " and (m.name like ?  or d.icdname like ?  or m.base_hospital_name like ?) ";
            params.add("%" + queryKey + "%");
            params.add("%" + queryKey + "%");
            params.add("%" + queryKey + "%");           
        }
        // The page of rows and the total count are both read from this one MysqlPagination
        // instance, built from the finished SQL and parameters.
        MysqlPagination pagination = new MysqlPagination(sql,params.toArray(),pageIndex,pageSize,super.getJdbcTemplate(),new MDepartmentRowMapper());
        
        result.setDatas(pagination.getResultList());
        result.setTotalCount(pagination.getTotalRows());
        return result;
    }
    
    
    /**
     * 搜索医生列表.
     */
    public QueryResult<DeptDoctor> selectDeptDoctor(String queryKey,int pageIndex,int pageSize) {
        QueryResult<DeptDoctor> result = new QueryResult<DeptDoctor>();
        // Although the joins are LEFT, the WHERE conditions on n keep only doctors with a
        // non-deleted department link and authenstatus "2". A doctor linked to two departments
        // yields two rows, while DISTINCT removes the repeats caused by several diseases per
        // department.
        String sql = "SELECT DISTINCT\n"
            + "    m.id AS doctor_id,\n"
            + "    m.avatar,\n"
            + "    m.realname,\n"
            + "    m.title,\n"
            + "    n.department_id,\n"
            + "    n.department_name,\n"
            + "    n.base_hospital_name\n"
            + "FROM\n"
            + "    sm_doctor m\n"
            + "        LEFT JOIN\n"
            + "    m_department_has_doctor n ON m.id = n.doctor_id\n"
            + "    left join m_disease_has_department md \n"
            + "    on md.department_id = n.department_id\n"
            + "    left join disease d\n"
            + "    on d.id = md.disease_id\n"
            + "WHERE\n"
            + "    n.department_id IS NOT NULL\n"
            + "     AND n.is_deleted = '0' and m.authenstatus='2' ";
    // With a blank keyword the list stays empty, which matches the SQL, since it then has no
    // placeholders.
    List<String> params = new ArrayList<String>();
    if (StringUtils.isNotBlank(queryKey)) {
        sql += " and  (m.realname like ?  or d.icdname like ? or n.department_name like ?) ";
        params.add("%" + queryKey + "%");           
        params.add("%" +queryKey + "%");           
        params.add("%" +queryKey + "%");
      }
    MysqlPagination pagination = new MysqlPagination(sql,params.toArray(),pageIndex,pageSize,super.getJdbcTemplate(),new DeptDoctorMapper());
        
        result.setDatas(pagination.getResultList());
        result.setTotalCount(pagination.getTotalRows());
        return result;
    }
    /**
     * Reads the doctor_id alias as the doctor id and stores base_hospital_name as the host name;
     * the column labels must match the select list of selectDeptDoctor.
     */
    private class DeptDoctorMapper implements RowMapper {

        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            DeptDoctor model = new DeptDoctor();
            model.setDoctorId(rs.getInt("doctor_id"));
            model.setDeptId(rs.getString("department_id"));
            model.setHostName(rs.getString("base_hospital_name"));
            model.setDeptName(rs.getString("department_name"));
            model.setDoctorName(rs.getString("realname"));
            model.setTitle(rs.getString("title"));
            model.setAvatar(rs.getString("Avatar"));
            return model;
        }

    }
    /**
     * Reads the columns that m.* selects from m_department, mapping base_medicaldepart_id and
     * base_medicaldepart_name to the basemedicaldepart setters and create_time as a Timestamp.
     */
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
            model.setBasemedicaldepart_name(rs.getString("base_medicaldepart_name"));
            model.setCreate_time(rs.getTimestamp("create_time"));
            return model;
        }

    }
}
