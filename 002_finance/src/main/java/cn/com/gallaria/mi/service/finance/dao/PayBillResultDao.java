/*
 * Inserts pay bill result records into the paybillresult table through Spring's JdbcTemplate.
 */
package cn.com.gallaria.mi.service.finance.dao;

import cn.com.gallaria.mi.service.finance.domain.PayBillResult;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class PayBillResultDao extends JdbcDaoSupport {
 
	public boolean  createPayBillResult(PayBillResult  model){
		// CREATETIME comes from the caller; the method returns true when a row was inserted.
		String sql="INSERT INTO paybillresult(ACCOUNTBILLID, RETURNCODE, PAYFAILDREASON,CREATETIME) VALUES(?,?,?,?) ";				
		Object[] params=new Object[] { model.getAccountBillID(),model.getReturnCode(),
				model.getPayFaildReason(),model.getCreateTime()};
		return  super.getJdbcTemplate().update(sql,params)>0;
	}

}
