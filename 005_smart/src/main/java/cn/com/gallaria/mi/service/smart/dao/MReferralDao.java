/*
 * Reads and changes m_referral rows, which link a record, a sending provider and doctor, a target
 * provider and doctor, and a patient. Reads map each row through MReferralMapper. The list queries
 * hand the SQL, parameters, page index and size to MysqlPagination, then copy its result list and
 * total row count into a QueryResult. insert starts a referral with empty accept and set-top
 * times. changePatientStatus, changeDctStatus and setTop later fill those times with the current
 * time as they change the matching status.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.domain.MReferral;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class MReferralDao extends JdbcDaoSupport {
	private MysqlPagination pagination;

	// 会诊转诊实体类和字段映射关系

	private class MReferralMapper implements RowMapper {
		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			MReferral mreferral = new MReferral();
			mreferral.setId(rs.getInt("id"));
			mreferral.setRecord_id(rs.getInt("Record_id"));
			mreferral.setTo_record_id(rs.getInt("To_record_id"));
			mreferral.setFrom_medicalprovider_id(rs.getInt("From_medicalprovider_id"));
			mreferral.setFrom_doctor_id(rs.getInt("From_doctor_id"));
			mreferral.setTo_medicalprovider_id(rs.getInt("To_medicalprovider_id"));
			mreferral.setTo_doctor_id(rs.getInt("To_doctor_id"));
			mreferral.setTo_medicalprovider_accept(rs.getString("To_medicalprovider_accept"));
			mreferral.setMedicalprovider_accept_time(rs.getTimestamp("Medicalprovider_accept_time"));
			mreferral.setPatient_id(rs.getInt("Patient_id"));
			mreferral.setPatient_accept(rs.getString("Patient_accept"));
			mreferral.setPatient_accept_time(rs.getTimestamp("Patient_accept_time"));
			mreferral.setTop(rs.getBoolean("top"));
			mreferral.setSet_top_time(rs.getTimestamp("Set_top_time"));
			mreferral.setCreate_time(rs.getTimestamp("Create_time"));
			return mreferral;
		}
	}

	/**
	 * 按Id查询
	 * 
	 * @param id
	 * @return
	 */
	public MReferral queryById(String id) {
		// Returns the row with this id, or null when none matches.
		String sql = "SELECT * " + " FROM m_referral T WHERE T.id=? ";
		Object[] params = { id };
		List<MReferral> mreferral = super.getJdbcTemplate().query(sql, params, new MReferralMapper());
		if (mreferral != null && mreferral.size() > 0) {
			return mreferral.get(0);
		}
		return null;
	}
	
	/**
	 * 按to_rcd_id查询
	 * 
	 * @param to_rcd_id
	 * @return
	 */
	public MReferral queryByToRcdId(String to_rcd_id) {
		// Several referrals can point at the same target record; the newest by create_time is
		// returned.
		String sql = "SELECT * " + " FROM m_referral T WHERE T.to_record_id=? order by T.create_time DESC ";
		Object[] params = { to_rcd_id };
		List<MReferral> mreferral = super.getJdbcTemplate().query(sql, params, new MReferralMapper());
		if (mreferral != null && mreferral.size() > 0) {
			return mreferral.get(0);
		}
		return null;
	}

	/**
	 * 按病例Id查询pageSize条记录
	 * 
	 * @param rcdId
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public QueryResult<MReferral> queryByRcdId(String rcdId, int pageIndex, int pageSize) {
		QueryResult<MReferral> result = new QueryResult<MReferral>();
		String sql = "SELECT * " + " FROM m_referral T WHERE T.record_Id=? ";
		Object[] params = { rcdId };
		// Paging is delegated to MysqlPagination; the result carries both its page list and its
		// total row count, so a caller can work out the number of pages.
		MysqlPagination pagination = new MysqlPagination(sql, params, pageIndex, pageSize, super.getJdbcTemplate(),
				new MReferralMapper());
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}

	/**
	 * 查询发送给自己的pageSize条会诊转诊
	 * 
	 * @param dctId
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public QueryResult<MReferral> queryReferrals(String dctId, int pageIndex, int pageSize) {
		QueryResult<MReferral> result = new QueryResult<MReferral>();
		String sql = "SELECT * "
				+ ""
				+ " FROM m_referral T "
				+ "WHERE T.to_medicalprovider_id in "
				+ "(select department_id from  m_department_has_doctor m  where m.doctor_id=?  and m.is_deleted=? and T.to_medicalprovider_accept=? )"
				+ "  ORDER BY T.create_time DESC";
		// Bound in order: the doctor id, is_deleted "0" for a live department membership, and
		// to_medicalprovider_accept "0"; that last test sits inside the subquery but refers to the
		// outer T, so it still limits the result to referrals whose to_medicalprovider_accept is
		// "0".
		Object[] params = { dctId, "0", "0" };
		MysqlPagination pagination = new MysqlPagination(sql, params, pageIndex, pageSize, super.getJdbcTemplate(),
				new MReferralMapper());
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}
	
	/**
	 * 查询发送给自己的pageSize条会诊转诊
	 * 
	 * @param medicalprovider_id
	 * @param dctId
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public QueryResult<MReferral> queryPendingReferrals(String medicalprovider_id, String dctId, int pageIndex, int pageSize) {
		QueryResult<MReferral> result = new QueryResult<MReferral>();
		// Base filter: patient_accept "1", to_medicalprovider_accept "0", and a joined target
		// record whose reception_status is still null; the join drops referrals whose to_record_id
		// matches no m_record row.
		String sql = "SELECT m.* "
				+ ""
				+ " FROM m_referral m, m_record n "
				+ "where m.to_record_id=n.id and  m.patient_accept=? and m.to_medicalprovider_accept=?\n" 
				+ "and n.reception_status is null ";
		// Values are appended in the same order as their placeholders are added to sql, so the
		// clauses and params must be kept in step.
		List<String> params = new ArrayList<String>();
		params.add("1");
		params.add("0");		
		// A non-blank provider id narrows the result to that provider, while a blank or null one
		// falls back to every department the doctor belongs to; for example "12" gives params [1,
		// 0, 12], and blank gives [1, 0, dctId, 0].
		if (StringUtils.isNotBlank(medicalprovider_id)) {
			sql = sql + " and  m.to_medicalprovider_id =? ";
			params.add(medicalprovider_id);
		} else {
			sql = sql + " and  m. to_medicalprovider_id in (select m.department_id from m_department_has_doctor m  where  doctor_id=? and m.is_deleted=?) ";
			params.add(dctId);
			params.add("0");
		}
		// ORDER BY is appended last because it must follow every WHERE clause added above.
		sql = sql + " order by m.create_time desc";
		MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(),
				new MReferralMapper());
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}
	/**
	 * m_referral insert
	 * 
	 * @param mReferral
	 * @return 该记录的id
	 */
	public String insert(final MReferral mReferral) {
		final String sql = "INSERT INTO m_referral(record_id,case_id,from_medicalprovider_id, from_medicalprovider_name, from_doctor_Id,"
				+ "to_medicalprovider_id, to_medicalprovider_name, to_doctor_id, "
				+ "to_medicalprovider_accept,medicalprovider_accept_time,"
				+ "patient_id,patient_accept,patient_accept_time,top,set_top_time,create_time) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		super.getJdbcTemplate().update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
				ps.setObject(1, mReferral.getRecord_id());
				ps.setString(2, mReferral.getCase_id());
				ps.setObject(3, mReferral.getFrom_medicalprovider_id());
				ps.setString(4, mReferral.getFrom_medicalprovider_name());
				ps.setObject(5, mReferral.getFrom_doctor_id());
				ps.setObject(6, mReferral.getTo_medicalprovider_id());
				ps.setString(7, mReferral.getTo_medicalprovider_name());
				ps.setObject(8, mReferral.getTo_doctor_id());
				ps.setString(9, mReferral.getTo_medicalprovider_accept());
				// The provider accept time, patient accept time and set-top time start as NULL;
				// changeDctStatus, changePatientStatus and setTop set them later.
				ps.setTimestamp(10, null);
				ps.setObject(11, mReferral.getPatient_id());
				ps.setString(12, mReferral.getPatient_accept());
				ps.setTimestamp(13, null);
				ps.setBoolean(14, mReferral.isTop());
				ps.setTimestamp(15, null);
				// create_time must be set on mReferral, because getCreate_time().getTime() is
				// called on it.
				ps.setTimestamp(16, new Timestamp(mReferral.getCreate_time().getTime()));
				return ps;
			}
		}, keyHolder);
		// Returns the generated id as a string, the same form the id-based methods take.
		return String.valueOf(keyHolder.getKey().intValue());
	}

	/**
	 * 修改会诊转诊患者状态
	 * 
	 * @param id
	 * @param status
	 * @return
	 */
	public boolean changePatientStatus(String id, String status) {
		String sql = "UPDATE  m_referral SET patient_accept=?,patient_accept_time=? WHERE id=?";
		// patient_accept_time is stamped with the current time on every status change.
		Object[] params = { status, new Date(), id };
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * 修改会诊转诊的to_recod_id字段
	 * 
	 * @param id
	 * @param to_rcd_id
	 * @return
	 */
	public boolean setToRcdId(String id, String to_rcd_id){
		String sql = "UPDATE  m_referral SET to_record_id=? WHERE id=?";
		Object[] params = { to_rcd_id, id };
		return super.getJdbcTemplate().update(sql, params) > 0;
	}
	
	/**
	 * 修改会诊转诊状态
	 * 
	 * @param id
	 * @param status
	 * @return
	 */
	public boolean changeDctStatus(String id, String status) {
		String sql = "UPDATE  m_referral SET to_medicalprovider_accept=?,medicalprovider_accept_time=? WHERE  id=?";
		Object[] params = { status, new Date(), id };
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * 设置或取消置顶会诊转诊
	 * @param id 会诊Id
	 * @param isTop 置顶或取消
	 * @return 操作成功返回true，反之false
	 */
	public boolean setTop(String id, boolean isTop) {
		String sql = "UPDATE  m_referral SET top=?,set_top_time=? WHERE  id=?";
		// top is stored as "1" or "0"; set_top_time is refreshed both when setting and when
		// clearing the flag.
		Object[] params = { isTop ? "1" : "0", new Date(), id };
		return super.getJdbcTemplate().update(sql, params) > 0;
	}
	
	/**
	 * 查询会员的全部会诊转诊记录
	 * @param memberId 会员ID
	 * @return List<MReferral>  会诊转诊list
	 */
	public List<MReferral> queryMemberAllReferralRecords(String memberId) {
		// Not paged or ordered; JdbcTemplate returns an empty list, not null, when the member has
		// no referrals.
		String sql = "SELECT r.* from m_referral r WHERE r.patient_id = ?";
		Object[] params = { memberId };
		return super.getJdbcTemplate().query(sql, params, new MReferralMapper());
	}
}
