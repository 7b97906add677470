/*
 * Spring JDBC access to the account table, mapping each row to an Account whose three balances are
 * read and written as BigDecimal. Every method uses the JdbcTemplate from JdbcDaoSupport, so a
 * DataSource or template must be injected before any call.
 */
package cn.com.gallaria.mi.service.finance.dao;

import cn.com.gallaria.mi.service.finance.domain.Account;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class AccountDao extends JdbcDaoSupport {

	/**
	 * Shared by getByID; column labels must match the select's result columns.
	 */
	private class AccountRowMapper implements RowMapper{
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Account model=new Account();
			model.setID(rs.getString("ID"));
			model.setBalance(rs.getBigDecimal("BALANCE"));
			model.setWithdrawalBalance(rs.getBigDecimal("WITHDRAWALBALANCE"));
			model.setFreezeBalance(rs.getBigDecimal("FREEZEBALANCE"));
			return model;
		}
		
	}
	public Account getByID(String id){
		String sql="SELECT * FROM account WHERE ID =? ";				
		Object[] params=new Object[] { id };
		// The ID is bound as a parameter; only the first matching row is used and null means no
		// account has that ID.
		List<Account> list= super.getJdbcTemplate().query(sql,params, new AccountRowMapper());
		if(list!=null && list.size()>0){
			return list.get(0);
		}
		return null;
	}
	public int   createAccount(final Account model){				
		String sql="INSERT INTO  account( BALANCE, WITHDRAWALBALANCE, FREEZEBALANCE) VALUES(?,?,?)";
		KeyHolder keyHolder = new GeneratedKeyHolder();  		
		super.getJdbcTemplate().update(new PreparedStatementCreator() {    
		    public PreparedStatement createPreparedStatement(Connection con) throws SQLException {    
		        // No ID column is inserted; the statement requests generated keys so the
		        // database-assigned ID can be read back through keyHolder.
		        PreparedStatement ps = con.prepareStatement(  "INSERT INTO  account( BALANCE, WITHDRAWALBALANCE, FREEZEBALANCE) VALUES(?,?,?)", Statement.RETURN_GENERATED_KEYS);    
		        ps.setBigDecimal(1, model.getBalance());    
		        ps.setBigDecimal(2, model.getWithdrawalBalance());  
		        ps.setBigDecimal(3, model.getFreezeBalance());  		        
		        return ps;    
		    }    
		}, keyHolder);  		
		// getKey expects exactly one numeric generated key; the new account ID is returned
		// narrowed to an int.
		return keyHolder.getKey().intValue();   				
	}
	public boolean updateAccount(Account  model){
		String strSql="UPDATE   account SET BALANCE=?, WITHDRAWALBALANCE = ?, FREEZEBALANCE = ? WHERE ID=? ";
		Object[] params=new Object[] { model.getBalance(),model.getWithdrawalBalance(),model.getFreezeBalance(),model.getID()};
		// All three balances are written from the model, so a balance left null is stored as null;
		// returns true only when at least one row with that ID is reported as updated.
		return  super.getJdbcTemplate().update(strSql,params)>0;		
	}
	
}
