/*
 * Spring JDBC access to the bankinfo table: looks up a bank's name and code by card BIN and
 * inserts new rows. Reads go through the private row mapper, and both methods use the JdbcTemplate
 * supplied by JdbcDaoSupport.
 */
package cn.com.gallaria.mi.service.finance.dao;

import cn.com.gallaria.mi.service.finance.domain.BankInfo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 银行信息表
 *
 */
public class BankInfoDao extends JdbcDaoSupport{

	private class BankInfoRowMapper implements RowMapper{
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			BankInfo model=new BankInfo();
			model.setBankBin(rs.getString("BANK_BIN"));
			model.setBankName(rs.getString("BANK_NAME"));
			// JDBC column labels are matched case-insensitively, so Bank_Code reads the same
			// BANK_CODE column that createBankInfo writes.
			model.setBankCode(rs.getString("Bank_Code"));
			return model;
		}
		
	}
	/**
	 * 根据卡 BIN 码获取银行信息
	 * @param bankBin
	 * @return
	 */
	public BankInfo getByBankBin(String bankBin){
		String sql="SELECT * FROM bankinfo WHERE BANK_BIN =?";				
		Object[] params=new Object[] { bankBin };
		// The BIN is bound as a parameter rather than concatenated into the SQL.
		List<BankInfo> list= super.getJdbcTemplate().query(sql,params, new BankInfoRowMapper());
		// If several rows share a BIN only the first is returned; null means no bank is known for
		// it.
		if(list!=null && list.size()>0){
			return list.get(0);
		}
		return null;
	}
	public boolean createBankInfo(final BankInfo model){				
		String sql="INSERT INTO bankinfo(BANK_BIN, BANK_NAME, BANK_CODE) VALUES(?,?,?)";
		Object[] params=new Object[] { model.getBankBin(),model.getBankName(),model.getBankCode()};
		// Returns true when the insert reports at least one affected row.
		return  super.getJdbcTemplate().update(sql,params)>0;		
	}
}
