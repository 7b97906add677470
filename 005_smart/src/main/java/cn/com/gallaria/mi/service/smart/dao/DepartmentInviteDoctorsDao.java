/*
 * Stores and reads department-to-doctor invitation rows in m_department_invite_doctors through the
 * JdbcTemplate inherited from JdbcDaoSupport, so the bean needs a DataSource or template set
 * before any call. insert writes a new row and returns its database-generated id as text.
 * queryDepartmentInviteDoctorsById binds such an id string to find the row. updateStatus changes
 * only status and status_update_time on the row whose id the object carries. Reads go through the
 * private row mapper, which hands create_time back as a formatted string rather than a date.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.domain.DepartmentInviteDoctors;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.List;

import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class DepartmentInviteDoctorsDao extends JdbcDaoSupport {
    /**
     * 新增科室邀请医生记录.
     * @param departmentInviteDoctors
     *          请求对象.
     * @return 新记录id
     */
    public String insert(final DepartmentInviteDoctors departmentInviteDoctors) {
        String sql = "INSERT INTO m_department_invite_doctors (sender_id, "
                + "receiver_id, department_id, department_name, department_icon, "
                + "hospital_name, status, create_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?);\n";
        KeyHolder keyHolder = new GeneratedKeyHolder();
        super.getJdbcTemplate().update(new PreparedStatementCreator() {
                    public PreparedStatement createPreparedStatement(Connection con)  throws SQLException {
                        PreparedStatement ps = con.prepareStatement(
                                 "INSERT INTO m_department_invite_doctors (sender_id, "
                                + "receiver_id, department_id, department_name, department_icon, "
                                + "hospital_name, status, create_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?);\n",
                                Statement.RETURN_GENERATED_KEYS);
                        // Parameter indexes 1 to 8 follow the column list in the INSERT text, so
                        // adding or reordering a column means shifting every index after it.
                        ps.setInt(1, departmentInviteDoctors.getSender_id());
                        ps.setInt(2, departmentInviteDoctors.getReceiver_id());
                        ps.setInt(3, departmentInviteDoctors.getDepartment_id());
                        ps.setString(4, departmentInviteDoctors.getDepartment_name());
                        ps.setString(5, departmentInviteDoctors.getDepartment_icon());
                        ps.setString(6, departmentInviteDoctors.getHospital_name());
                        ps.setString(7, departmentInviteDoctors.getStatus());
                        // create_time must be set: it is converted to a JDBC Timestamp through its
                        // millisecond value, so a null create_time fails here before anything is
                        // written.
                        ps.setTimestamp(8, new Timestamp(
                                departmentInviteDoctors.getCreate_time().getTime()));
                        return ps;
                    }
                }, keyHolder);
        // The generated key is narrowed to int and returned as a decimal string, e.g. a new id 57
        // comes back as "57".
        return String.valueOf(keyHolder.getKey().intValue());        
    }
    
    /**
     * Updates the row matching the object's id and returns true if at least one row changed, so an
     * unknown id gives false rather than an error.
     */
    public boolean updateStatus(DepartmentInviteDoctors departmentInviteDoctors) {
        String sql = "update m_department_invite_doctors did\n"
                + "set did.status=?\n"
                + ",did.status_update_time=?\n"
                + "where did.id=?";
        Object[] params = new Object[]{departmentInviteDoctors.getStatus(),
                departmentInviteDoctors.getStatus_update_time(),
                departmentInviteDoctors.getId()};
        return super.getJdbcTemplate().update(sql,params) > 0;
    }
    
    public DepartmentInviteDoctors queryDepartmentInviteDoctorsById(final String departmentInviteDoctorsId) {
        // MySQL date_format with %k writes the hour without a leading zero, so 9 o'clock appears
        // as "9" while minutes and seconds keep two digits; the mapper stores this text as it is.
        String sql = "select did.id,did.receiver_id,did.department_id,did.department_name,did.department_icon,did.hospital_name,did.status, did.sender_id,date_format(did.create_time,'%Y-%m-%d %k:%i:%s') as create_time\n"
                +"from m_department_invite_doctors did\n"
                +"where did.id = ?";
        Object[] params = new Object[]{departmentInviteDoctorsId};
        List<DepartmentInviteDoctors>memberList=super.getJdbcTemplate().query(sql,params,new queryDepartmentInviteDoctorsMapper());
        // Returns the first mapped row, or null when no row has the given id.
        if (memberList != null && memberList.size() > 0){
            return memberList.get(0);
        }
        return null;
    }
    /**
     * Column labels read here must match the select list above; create_time goes to
     * setCreate_time_Str because the query has already formatted it as text.
     */
    private class queryDepartmentInviteDoctorsMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            DepartmentInviteDoctors departmentInviteDoctors=new DepartmentInviteDoctors();
                departmentInviteDoctors.setId(rs.getInt("id"));
                departmentInviteDoctors.setReceiver_id(rs.getInt("receiver_id"));
                departmentInviteDoctors.setDepartment_id(rs.getInt("department_id"));
                departmentInviteDoctors.setDepartment_name(rs.getString("department_name"));
                departmentInviteDoctors.setDepartment_icon(rs.getString("department_icon"));
                departmentInviteDoctors.setHospital_name(rs.getString("hospital_name"));
                departmentInviteDoctors.setStatus(rs.getString("status"));
                departmentInviteDoctors.setCreate_time_Str(rs.getString("create_time"));
                departmentInviteDoctors.setSender_id(rs.getInt("sender_id"));
            return departmentInviteDoctors;
        }
    }
}
