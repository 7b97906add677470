/*
 * Reads and writes the sm_doctortemp table, keyed by doctor id, through the JdbcTemplate inherited
 * from JdbcDaoSupport, so the DAO needs its DataSource or template set before any call.
 * insertDctTemp creates a row that holds only the doctor id and the creation time. Each update
 * method then fills one column and stamps last_modify_time with the current time. queryByDoctorId
 * reads the row back through the inner row mapper. An update for a doctor id that has no row
 * changes nothing and returns false, so the row must be inserted first.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.domain.DoctorTemp;
import cn.com.gallaria.mi.utils.MysqlPagination;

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

public class DoctorTempDao extends JdbcDaoSupport {

    private MysqlPagination pagination;

    // 文档实体类对象和数据库字段的映射

    private class DoctorTempRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            DoctorTemp model = new DoctorTemp();
            // getInt yields 0 when the column is SQL NULL, so a missing id or doctor id shows up
            // as 0 rather than null.
            model.setId(rs.getInt("ID"));
            model.setDoctorId(rs.getInt("DOCTOR_ID"));
            model.setQualificationCert(rs.getString("QUALIFICATIONCERT"));
            model.setPracticeCert(rs.getString("PRACTICECERT"));            
            model.setDoctor_RealName(rs.getString("DOCTOR_REALNAME"));
            model.setDoctor_Gender(rs.getString("DOCTOR_GENDER"));
            model.setDoctor_Hospital_Id(rs.getString("DOCTOR_HOSPITAL_ID"));
            model.setDoctor_Hospital_Name(rs.getString("DOCTOR_HOSPITAL_NAME"));
            model.setDoctor_Depart_Id(rs.getString("DOCTOR_DEPART_ID"));
            model.setDoctor_Depart_Name(rs.getString("DOCTOR_DEPART_NAME"));
            model.setDoctor_Duty(rs.getString("DOCTOR_DUTY"));
            model.setDoctor_Title(rs.getString("DOCTOR_TITLE"));
            model.setDoctor_Introduction(rs.getString("DOCTOR_INTRODUCTION"));
            model.setDoctor_Specialty(rs.getString("DOCTOR_SPECIALTY"));
            // getTimestamp returns null for a NULL column, so birthday, creation and modification
            // times may be null on a sparsely filled row.
            model.setDoctor_Birthday(rs.getTimestamp("Doctor_Birthday"));        
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            model.setLast_modify_time(rs.getTimestamp("last_modify_time"));
            return model;
        }
    } 
    public int insertDctTemp(final String doctor_id){
    	String sql = "INSERT INTO sm_doctortemp(DOCTOR_ID,CREATETIME) VALUES (?,?)";
    	KeyHolder keyHolder=new GeneratedKeyHolder();    
    	super.getJdbcTemplate().update(new PreparedStatementCreator(){
    		public PreparedStatement createPreparedStatement(Connection con) throws SQLException{    			
    		    // RETURN_GENERATED_KEYS makes the driver report the new key, which update stores
    		    // in keyHolder; without it there is no key for getKey to read.
    		    PreparedStatement ps =con.prepareStatement(sql,Statement.RETURN_GENERATED_KEYS);    		           
    		    // doctor_id is captured by the anonymous creator, which is why the parameter is
    		    // final.
    		    ps.setString(1, doctor_id);    		    
    		    ps.setTimestamp(2, new Timestamp(System.currentTimeMillis()));    		    
    		    return ps;    			
    		}
    	},keyHolder);
    	// getKey returns the single generated key as a Number; intValue narrows it to the int this
    	// method returns.
    	return keyHolder.getKey().intValue();    	
    }
    
    /**按医生id修改doctor_realname
     * @param doctorId
     * @param realName
     * @return
     */
	public boolean updateRealName(String doctorId,String realName){
		// Every update method has this shape: set one column plus last_modify_time, match on
		// doctor_id, and return true when at least one row changed; all rows sharing the doctor id
		// are changed together.
		String sql="UPDATE sm_doctortemp SET doctor_realname=?,last_modify_time=? WHERE doctor_id=?";    	
    	// Parameter order must match the placeholders: new value, modification time, then doctor
    	// id.
    	Object[] params = { realName, new Date(),doctorId };
    	return super.getJdbcTemplate().update(sql, params) > 0;
	}
	
	/**按医生id修改doctor_gender
     * @param doctorId
     * @param gender
     * @return
     */
	public boolean updateGender(String doctorId,String gender) {
    	String sql="";
		sql="UPDATE sm_doctortemp SET doctor_gender=?,last_modify_time=? WHERE doctor_id=?";
    	Object[] params = {gender,new Date(),doctorId};
    	return super.getJdbcTemplate().update(sql, params) > 0;
	}
	
	/**按医生id修改doctor_hospital_name
     * @param doctorId
     * @param hospitalName
     * @return
     */
	public boolean updateHospitalName(String doctorId,String hospitalName){
		String sql="UPDATE sm_doctortemp SET doctor_hospital_name=?,last_modify_time=? WHERE doctor_id=?";    	
    	Object[] params = { hospitalName, new Date(),doctorId };
    	return super.getJdbcTemplate().update(sql, params) > 0;
	}
	
	/**按医生id修改doctor_depart_name
     * @param doctorId
     * @param departName
     * @return
     */
	public boolean updateDepatName(String doctorId,String departName) {
	
    	String sql="UPDATE sm_doctortemp SET doctor_depart_name=?,last_modify_time=? WHERE doctor_id=?";
    	Object[] params = { departName,new Date(),doctorId };
    	return super.getJdbcTemplate().update(sql, params) > 0;
	}
	
	/**按医生id修改doctor_title
     * @param doctorId
     * @param title
     * @return
     */
	public boolean updateTitle(String doctorId,String title){
		String sql="UPDATE sm_doctortemp SET doctor_title=?,last_modify_time=? WHERE doctor_id=?";
	   	  Object[] params = { title,new Date(),doctorId};
	   	  return super.getJdbcTemplate().update(sql, params) > 0;
		}
	
	/**按医生id修改doctor_birthday
		 * @param doctorId
		 * @param birthday
		 * @return
		 */
	public boolean updateBirthday(String doctorId,Date birthday){
		String sql="UPDATE sm_doctortemp SET doctor_birthday=?,last_modify_time=? WHERE doctor_id=?";
	      	  Object[] params = {birthday,new Date(),doctorId};
	      	  return super.getJdbcTemplate().update(sql, params) > 0;	       
	}
	/**按医生id修改doctor_introduction
		 * @param doctorId
		 * @param introduction
		 * @return
		 */
	public boolean updateIntroduction(String doctorId,String  introduction){	
		String sql="UPDATE sm_doctortemp SET doctor_introduction=?,last_modify_time=? WHERE doctor_id=?";
		Object[] params = {introduction,new Date(),doctorId };
	    return super.getJdbcTemplate().update(sql, params) > 0;
	}	
	/**按医生id修改doctor_specialty
	 * @param doctorId
	 * @param specialty
	 * @return
	 */
	public boolean updateSpecialty(String doctorId,String specialty) {
		String sql="UPDATE sm_doctortemp SET doctor_specialty=?,last_modify_time=? WHERE doctor_id=?";
		Object[] params = {specialty,new Date(),doctorId };
		return super.getJdbcTemplate().update(sql, params) > 0;	
	}
	/**按doctor_id修改qualificationcert
     * @param doctorId
     * @param qualificationcert
     * @return
     */
	public boolean updateQualificationcert(String doctorId,String qualificationcert) {
	    String sql="UPDATE sm_doctortemp SET qualificationcert=?,last_modify_time=? WHERE doctor_id=?";
	    	Object[] params = {qualificationcert,new Date(),doctorId };
	    	return super.getJdbcTemplate().update(sql, params) > 0;
	}
	/**按医生id修改practicecert
	    * @param doctorId
	    * @param practicecert
	    * @return
	    */
	public boolean updatePracticecert(String doctorId,String practicecert) {
	    String sql="UPDATE sm_doctortemp SET practicecert=?,last_modify_time=? WHERE doctor_id=?";
		Object[] params = {practicecert,new Date(),doctorId};
		return super.getJdbcTemplate().update(sql, params) > 0;
	}
	/**按doctorId获取doctortemp信息
	 * @param doctorId
	 * @return
	 */
	public DoctorTemp queryByDoctorId(String doctorId){
		String sql = "SELECT * FROM sm_doctortemp where doctor_id=?";
		Object[] param = { doctorId };
		// There is no ORDER BY, so if several rows share the doctor id, the row returned is
		// whichever the database lists first.
		List<DoctorTemp> list = super.getJdbcTemplate().query(sql, param, new DoctorTempRowMapper());
		if (list != null && list.size() != 0) {
			return list.get(0);
		}
		// null, not an empty object, signals that the doctor has no temp row yet.
		return null;
	}
}
