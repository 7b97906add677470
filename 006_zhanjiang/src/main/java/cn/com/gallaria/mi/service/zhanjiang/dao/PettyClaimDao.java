/*
 * Stores and reads petty claim applications in T_SP_PETTYCLAIM through the inherited JdbcTemplate.
 * A claim is inserted with audit status '1'. cancelByPatientID marks every claim of a patient
 * still in that status as cancelled, and queryMemberPettyClaim returns the newest claim with
 * status '2'. The listing methods return one creator's claims newest first, either all of them or
 * one page, mapped by PettyClaimRowMapper.
 */
package cn.com.gallaria.mi.service.zhanjiang.dao;

import cn.com.gallaria.mi.service.zhanjiang.domain.CommonEnum;
import cn.com.gallaria.mi.service.zhanjiang.domain.PettyClaim;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class PettyClaimDao extends JdbcDaoSupport {
	
	/**
	 * 插入理赔申请数据
	 * @param pettyClaim 理赔申请对象
	 * @return 是否插入
	 */
	public boolean insertPettyClaim(PettyClaim pettyClaim){
		// Audit status starts as '1' and CREATETIME comes from the database clock; the eight
		// placeholders are all bound as VARCHAR, in column order.
		String sql = "INSERT INTO T_SP_PETTYCLAIM(ID,PATIENT_ID,HOSPITAL_ID,AUDITSTATUS,INHOSPITALNO,CREATOR_ID," +
				"CREATETIME,HOSPITALNAME,PATIENTNAME,PATIENTIDNO) VALUES (?,?,?,'1',?,?,SYSDATE,?,?,?)";
		
		Object[] params = { pettyClaim.getId(),pettyClaim.getPatient_ID(),pettyClaim.getHospital_ID(),
				pettyClaim.getInHospitalNo(),pettyClaim.getCreator_ID(),pettyClaim.getHospitalname(),
				pettyClaim.getPatientname(),pettyClaim.getPatientidno() };
		
		int[] types = { Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR };
		return super.getJdbcTemplate().update(sql, params,types) > 0;
	}
	
	/**
     * 取消该病患待审核的理赔申请
     * @param patientID 病患ID
     * @return 是否取消
     */
    public boolean cancelByPatientID(String patientID){
        // Cancels all of the patient's claims still in audit status '1' at once and clears their
        // auditor; returns false when none matched.
        String sql = "UPDATE T_SP_PETTYCLAIM SET ISCANCELLED='1', CANCELTIME=SYSDATE,AUDITOR_ID=NULL,AUDITORNAME=NULL "
                + " WHERE PATIENT_ID=?  AND AUDITSTATUS='1'";
        
        Object[] params = { patientID };
        int[] types = { Types.VARCHAR };
        return super.getJdbcTemplate().update(sql, params,types) > 0;
    }
	
	/**
	 * 查询理赔申请数据
	 * @param userID 用户ID
	 * @param pageIndex 页码
	 * @param pageSize 页容量
	 * @return 理赔申请信息列表
	 */
	public List<PettyClaim> queryPettyClaim(String userID,int pageIndex,int pageSize) {
		// RN is assigned after the creator's claims are sorted newest first, and the window keeps
		// RN > start and RN <= end: pageIndex 2 with pageSize 10 keeps rows 11 to 20.
		String sql = "SELECT *\n"
            + "  FROM (SELECT A.*, ROWNUM AS RN\n"
              +"          FROM (SELECT *\n"
                  + "                  FROM T_SP_PETTYCLAIM\n"
             +"                 WHERE CREATOR_ID = ?\n"
             +"                 order by CREATETIME desc) A)\n"
           + " WHERE RN > ?\n" + "   AND RN <= ?\n";
		int startPage = (pageIndex - 1) * pageSize;
		int endPage = pageIndex * pageSize;
		
		Object[] params = {userID,startPage,endPage};
        int[] types = {Types.VARCHAR,Types.INTEGER,Types.INTEGER};
        return super.getJdbcTemplate().query(sql, params,types, new PettyClaimRowMapper());
	}
	
	   /**
     * 查询用户创建的所有小额理赔
     * @param userID 用户ID
     * @return 用户所有小额理赔列表
     */
    public List<PettyClaim> queryAllPettyClaim(String userID) {
        // Same rows and order as queryPettyClaim, with no page window.
        String sql = "SELECT *  FROM T_SP_PETTYCLAIM  WHERE CREATOR_ID = ? order by CREATETIME desc";
        Object[] params = {userID};
        int[] types = {Types.VARCHAR};
        return super.getJdbcTemplate().query(sql, params,types, new PettyClaimRowMapper());
    }
    
    /**
	 * 查询成员小额理赔信息
	 * @param memberID 成员ID
	 * @return 小额理赔信息
	 */
    public PettyClaim queryMemberPettyClaim(String memberID){
    	// The member's newest claim in audit status '2', or null when there is none.
    	String sql = "SELECT * FROM T_SP_PETTYCLAIM WHERE PATIENT_ID=? AND AUDITSTATUS='2' order by CREATETIME desc";
    	Object[] params = { memberID };
    	int[] types = { Types.VARCHAR };
    	List<PettyClaim> pettyClaims=super.getJdbcTemplate().query(sql, params, types, new PettyClaimRowMapper());
    	if(pettyClaims!=null && pettyClaims.size()>0){
    		return pettyClaims.get(0);
    	}
    	return null;
    }
	
	/**
	 * 理赔申请Row映射
	 *
	 */
	private class PettyClaimRowMapper implements RowMapper {
		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			// JDBC matches column labels without regard to case, so the mixed-case names here find
			// the columns; the audit status is read as an int and converted with
			// CommonEnum.PettyClaimEnum.valueOf.
			PettyClaim model = new PettyClaim();
			model.setId(rs.getString("id"));
			model.setPatient_ID(rs.getString("Patient_ID"));
			model.setInHospitalNo(rs.getString("InHospitalNo"));
			model.setHospital_ID(rs.getString("Hospital_ID"));
			model.setCreator_ID(rs.getString("Creator_ID"));
			model.setAuditNote(rs.getString("AuditNote"));
			model.setAuditorName(rs.getString("AuditorName"));
			model.setCreateTime(rs.getTimestamp("CreateTime"));
			model.setAuditRemark(rs.getString("AuditRemark"));
			model.setAuditStatus(CommonEnum.PettyClaimEnum.valueOf(rs.getInt("AuditStatus")));
			model.setAuditor_ID(rs.getString("Auditor_ID"));
			model.setAuditTime(rs.getTimestamp("AuditTime"));
			model.setHospitalname(rs.getString("hospitalName"));
			model.setPatientname(rs.getString("Patientname"));
			model.setisCancelled(rs.getBoolean("isCancelled"));
			return model;
		}
	}
}
