/*
 * Spring JDBC reads of members built by joining the user and member tables, plus binding a user to
 * an account. Both lookups share one select list and MemberRowMapper, differ only in filtering on
 * u.ID or u.ACCOUNTID, and return the first row or null. memberBindAccount writes the ACCOUNTID
 * that getByAccountID later filters on.
 */
package cn.com.gallaria.mi.service.finance.dao;

import cn.com.gallaria.mi.service.finance.domain.Member;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class MemberDao extends JdbcDaoSupport {

	private class MemberRowMapper implements RowMapper{
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Member model=new Member();
			// Column labels are matched case-insensitively, so mixed-case names such as realName
			// find the upper-case columns of the select list.
			model.setID(rs.getString("id"));
			model.setRealName(rs.getString("realName"));
			model.setLoginName(rs.getString("loginName"));
			model.setPassword(rs.getString("password"));
			model.setIDNumber(rs.getString("idNumber"));
			model.setMobilePhone(rs.getString("mobilePhone"));
			model.setGender(rs.getString("gender"));
			model.setBirthday(rs.getTimestamp("birthday"));
			model.setRegisterTime(rs.getTimestamp("registerTime"));
		 
			model.setAccountID(rs.getString("AccountID"));
			// LEVEL_ and AVATAR feed level and personImg; renaming them in the select list would
			// break this mapping with an SQLException.
			model.setLevel(rs.getString("LEVEL_"));
			model.setPersonImg(rs.getString("AVATAR"));
			model.setAuthenStatus(rs.getString("AUTHENSTATUS"));
			return model;
		}
		
	}
	
	public Member getByID(String userID){
		// The INNER JOIN means a user without a member row is not found, so the method returns
		// null for it.
		String sql="SELECT u.ID, m.REALNAME, u.LOGINNAME, u.PASSWORD, m.IDNUMBER,u.MOBILEPHONE, m.GENDER, m.BIRTHDAY, u.REGISTERTIME,u.ACCOUNTID,u.LEVEL_, m.AVATAR ,m.AUTHENSTATUS FROM user u INNER JOIN  member m ON m.USER_ID=u.ID WHERE u.ID =? ";				
		Object[] params=new Object[] { userID };
		List<Member> list= super.getJdbcTemplate().query(sql,params, new MemberRowMapper());
		if(list!=null && list.size()>0){
			return list.get(0);
		}
		return null;
	}
	public Member getByAccountID(String accountID){
		// Same select list as getByID, so both must change together to keep the row mapper
		// working.
		String sql="SELECT u.ID, m.REALNAME, u.LOGINNAME, u.PASSWORD, m.IDNUMBER,u.MOBILEPHONE, m.GENDER, m.BIRTHDAY, u.REGISTERTIME,u.ACCOUNTID,u.LEVEL_, m.AVATAR ,m.AUTHENSTATUS FROM user u INNER JOIN  member m ON m.USER_ID=u.ID WHERE u.ACCOUNTID =? ";				
		Object[] params=new Object[] { accountID };
		List<Member> list= super.getJdbcTemplate().query(sql,params, new MemberRowMapper());
		if(list!=null && list.size()>0){
			return list.get(0);
		}
		return null;
	}
	
	public boolean memberBindAccount( String userID,String accountId){
		// Overwrites any existing ACCOUNTID for the user; note the parameter order is account ID
		// first, then user ID.
		String sql="UPDATE user SET ACCOUNTID = ? WHERE ID =? ";				
		Object[] params=new Object[] { accountId,userID };
		// True only when the update reports at least one matched user row.
		return  super.getJdbcTemplate().update(sql,params)>0;
		
	}
	
}
