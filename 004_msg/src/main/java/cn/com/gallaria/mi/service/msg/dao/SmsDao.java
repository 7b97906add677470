/*
 * Reads and writes sms_statistics through Spring's JdbcTemplate, one row per SMS with phone,
 * content, creation time and a status string. The two counts back the daily caps in
 * SmsServiceImpl, and queryAllStaySms returns rows still waiting to be sent.
 */
package cn.com.gallaria.mi.service.msg.dao;

import cn.com.gallaria.mi.service.msg.domain.Sms;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class SmsDao extends JdbcDaoSupport
{
	public int getAloneCount(String phone){
		// Counts only status "1" rows whose createTime has today's date by the database clock,
		// compared as yyyy-mm-dd strings, so the count starts again at midnight database time.
		String sql = "select COUNT(ts.id) from sms_statistics ts where ts.status =?"
				+ " and date_format(ts.createTime,'%Y-%m-%d')= date_format(SYSDATE(),'%Y-%m-%d')"
				+ " and ts.phone = ?";
		Object[] params = new Object[]{"1",phone};
		
		return (int) super.getJdbcTemplate().queryForObject(sql, params,Integer.class);
	}
	
	public int getTotalCount(){
		String sql = "select COUNT(ts.id) from sms_statistics ts where ts.status = ?"
				+ " and date_format(ts.createTime,'%Y-%m-%d')=date_format(SYSDATE(),'%Y-%m-%d')";
		Object[] params = new Object[]{"1"};
		
		return (int) this.getJdbcTemplate().queryForObject(sql, params,Integer.class);
	}
	
	public boolean addSMS(String phone,String content,String type){
		String sql = "insert into sms_statistics(phone,content,createTime,status) values (?,?,?,?)";
		
		// createTime comes from the application's clock at insert time, and type becomes the
		// status column.
		Object[] params = new Object[]{phone, content, new Date(), type};
		
		return super.getJdbcTemplate().update(sql, params) > 0;
	}
	
	public boolean updateSmsStatus(String ID,String status){
		String sql = "UPDATE  sms_statistics SET STATUS=? WHERE ID =?";
		
		Object[] params = new Object[]{status, ID};
		
		// True when at least one row matched the ID.
		return super.getJdbcTemplate().update(sql, params) > 0;
	}
	
	public List<Sms> queryAllStaySms(){
		// Statuses "0" and "2" are the stored-only and failed rows, returned oldest first so
		// resends follow creation order.
		String sql = "SELECT * FROM sms_statistics T WHERE (T.STATUS=? or T.STATUS=?) "
				+ " ORDER BY T.CREATETIME ASC ";
		
		Object[] params = new Object[]{"0","2"};
		
		return super.getJdbcTemplate().query(sql,params, new SmsRowMapper());
	}
	
	/**
	 * Maps each row to an Sms by column name; createtime is read as a timestamp so the time of day
	 * is kept.
	 */
	private class SmsRowMapper implements RowMapper{

		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Sms sms = new Sms();
			
			sms.setID(rs.getString("id"));
			sms.setContent(rs.getString("content"));
			sms.setPhone(rs.getString("phone"));
			sms.setStatus(rs.getString("status"));
			sms.setCreateTime(rs.getTimestamp("createtime"));
			
			return sms;
		}
		
	}
}
