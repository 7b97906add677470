/*
 * Data access for the m_disease_has_doctor link table, which pairs a string disease id with an int
 * doctor id and an ordernum rank. Single-row lookups return the first mapped row or null. The
 * ordernum min/max lookup gives the bounds that the range query takes. Both list queries page
 * through MysqlPagination only when page and pagesize are both positive; otherwise they return
 * every match, with the total count set to the list size. Three private row mappers turn result
 * rows into DiseaseDoctor, Scope and DiseaseDoctorInfo objects.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.dataObjects.DiseaseDocotorOrderScope;
import cn.com.gallaria.mi.service.smart.dataObjects.DiseaseDoctorInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.Scope;
import cn.com.gallaria.mi.service.smart.domain.DiseaseDoctor;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class DiseaseDoctorDao extends JdbcDaoSupport{

	/**
	 * 添加病种与医生表
	 * @param diseaseDoctor
	 * @return 
	 */
	public int add(final DiseaseDoctor diseaseDoctor){
		final String sql = "INSERT INTO m_disease_has_doctor(disease_id, doctor_id, ordernum, create_time) VALUES (?,?,?,?)";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		super.getJdbcTemplate().update(new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection con)
					throws SQLException {
				// RETURN_GENERATED_KEYS is what makes the driver report the new id into keyHolder;
				// without it getKey() at the end has no key to return.
				PreparedStatement ps =con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
				ps.setString(1, diseaseDoctor.getDiseaseId());
				ps.setInt(2, diseaseDoctor.getDoctorId());
				ps.setInt(3, diseaseDoctor.getOrdernum());
				// create_time comes from the application clock at insert time, not from the
				// DiseaseDoctor object.
				ps.setTimestamp(4,new Timestamp(System.currentTimeMillis()));
				return ps;
			}
		},keyHolder);
		// The generated id is returned as an int for the caller to use with getById, update or
		// delete.
		return keyHolder.getKey().intValue();
	}
	/**
	 * 根据id删除病种与医生表
	 * @param disease_doctor_id
	 * @return
	 */
	public Boolean delete(int disease_doctor_id) {
		String sql = "DELETE FROM m_disease_has_doctor WHERE id=?";
		Object[] params = {disease_doctor_id};
		// True when a row with this id was removed; false when no row had that id.
		return super.getJdbcTemplate().update(sql, disease_doctor_id)>0;
	}
	/**
	 * 根据id查询m_disease_has_doctor一条记录
	 * @param disease_doctor_id
	 * @return
	 */
	public DiseaseDoctor getById(int disease_doctor_id) {
		String sql = "SELECT * FROM m_disease_has_doctor WHERE id = ?";
		Object[] params = {disease_doctor_id};
		List<DiseaseDoctor> diseaseDoctors = super.getJdbcTemplate().query(sql, params,new DiseaseDocotrRowMapper());
		// Only the first mapped row is returned; null means no row has this id.
		if(diseaseDoctors.size()>0){
			return diseaseDoctors.get(0);
		}
		return null;
	}
	/**
	 * 根据病种ID，查询病种对应的医生关系中最大的排序号和最小的排序号
	 * @param diseaseId
	 * @return
	 */
	public Scope getDiseaseDoctorOrderScope(String diseaseId) {
		// An aggregate without GROUP BY yields one row even for a disease with no doctors. There
		// min and max are SQL NULL, which ScopeRowMapper reads as 0 through getInt.
		String sql = "SELECT min(ordernum) AS min,max(ordernum) AS max FROM m_disease_has_doctor WHERE disease_id = ?";
		Object[] params = {diseaseId};
		List<Scope> scopes = this.getJdbcTemplate().query(sql, params,new ScopeRowMapper());
		if(scopes.size()>0){
			return scopes.get(0);
		}
		return null;
	}
	/**
	 * 根据范围查询某个病种的医生
	 * @param orderScope
	 * @param page
	 * @param pagesize
	 * @return
	 */
	public QueryResult<DiseaseDoctor> queryDiseaseDoctorsByScope(DiseaseDocotorOrderScope orderScope, int page,int pagesize) {
		// Both bounds are inclusive: min 3 and max 5 return the rows with ordernum 3, 4 and 5 in
		// ascending order. The params array follows the placeholder order.
		String sql = "SELECT * FROM m_disease_has_doctor WHERE ordernum >= ? AND ordernum <= ? AND m_disease_has_doctor.disease_id = ? ORDER BY ordernum ASC ";
		Object[] params = {orderScope.getMin(),orderScope.getMax(),orderScope.getDisease_id()};
		QueryResult<DiseaseDoctor> queryResult = new QueryResult<>();
		// A zero or negative page or pagesize turns paging off and loads every matching row.
		if(page>0 && pagesize>0){
			MysqlPagination mysqlPagination = new MysqlPagination(sql, params, page, pagesize, super.getJdbcTemplate(), new DiseaseDocotrRowMapper());
			queryResult.setDatas(mysqlPagination.getResultList());
			queryResult.setTotalCount(mysqlPagination.getTotalRows());
		}else {
			List<DiseaseDoctor> list = super.getJdbcTemplate().query(sql, params, new DiseaseDocotrRowMapper());
			queryResult.setDatas(list);
			queryResult.setTotalCount(list.size());
		}
		return queryResult;
	}
	/**
	 * 更新m_disease_has_doctor表
	 * @param diseaseDoctor
	 * @return
	 */
	public Boolean update(DiseaseDoctor diseaseDoctor) {
		// Only ordernum is changed; the disease and doctor of the link stay as they are.
		String sql = "UPDATE m_disease_has_doctor SET ordernum = ? WHERE id = ?";
		Object[] params = {diseaseDoctor.getOrdernum(),diseaseDoctor.getId()};
		return super.getJdbcTemplate().update(sql, params)>0;
	}
	/**
	 * 查询病种与医生表
	 * @param disease_name 病种名称
	 * @param doctor_name 医生名称
	 * @param hospital
	 * @param page
	 * @param pagesize
	 * @return
	 */
	public QueryResult<DiseaseDoctorInfo> queryDiseaseDoctor(String disease_name, String doctor_name,String hospital,int page, int pagesize) {
		// The LEFT JOINs keep link rows whose doctor or disease row is missing, leaving those
		// columns null. WHERE 1=1 lets each optional filter be appended with AND.
		StringBuilder sb = new StringBuilder("SELECT d2.cisname, d.realname,d.hospital_name,d.title,dhd.* FROM m_disease_has_doctor dhd LEFT JOIN sm_doctor d ON dhd.doctor_id = d.id LEFT JOIN disease d2 ON dhd.disease_id = d2.id WHERE 1=1");
		List<Object> params = new ArrayList<>();
		if(StringUtils.isNotBlank(disease_name)){
			// This filter matches icdname, while the disease name put in the result comes from
			// cisname.
			sb.append(" AND d2.icdname LIKE ?");
			// Each filter is wrapped in % for a substring match, so "abc" becomes "%abc%". A
			// filter on a joined column also drops rows where that join found nothing.
			params.add("%"+disease_name+"%");
		}
		if(StringUtils.isNotBlank(doctor_name)){
			sb.append(" AND d.realname LIKE ?");
			params.add("%"+doctor_name+"%");
		}
		if(StringUtils.isNotBlank(hospital)){
			sb.append(" AND d.hospital_name LIKE ?");
			params.add("%"+hospital+"%");
		}
		
		// Rows of the same disease stay together, ranked by ordernum.
		sb.append(" ORDER BY dhd.disease_id,dhd.ordernum");
		QueryResult<DiseaseDoctorInfo> queryResult = new QueryResult<>();
		if(page>0&&pagesize>0){
			MysqlPagination mysqlPagination = new MysqlPagination(sb.toString(), params.toArray(), page, pagesize, super.getJdbcTemplate(), new DiseaseDocotorInfoRowMapper());
			queryResult.setDatas(mysqlPagination.getResultList());
			queryResult.setTotalCount(mysqlPagination.getTotalRows());
		}else {
			List<DiseaseDoctorInfo> list = super.getJdbcTemplate().query(sb.toString(), params.toArray(), new DiseaseDocotorInfoRowMapper());
			queryResult.setDatas(list);
			queryResult.setTotalCount(list.size());
		}
		return queryResult;
	}
	/**
	 * 根据disease_id和doctor_id获取
	 * @param diseaseId
	 * @param doctorId
	 * @return
	 */
	public DiseaseDoctor getDiseaseDocotor(String diseaseId, Integer doctorId) {
		String sql = "SELECT * FROM m_disease_has_doctor WHERE disease_id = ? AND doctor_id = ?";
		Object[] params = {diseaseId,doctorId};
		
		// Looks up the link for one disease–doctor pair; returns the first match or null.
		List<DiseaseDoctor> diseaseDoctors = super.getJdbcTemplate().query(sql, params,new DiseaseDocotrRowMapper());
		if(diseaseDoctors.size()>0){
			return diseaseDoctors.get(0);
		}
		return null;
	}
	/**
	 * 查询病种医生中间表
	 */
	private class DiseaseDocotrRowMapper implements RowMapper<DiseaseDoctor>{

		@Override
		public DiseaseDoctor mapRow(ResultSet rs, int rowNum)
				throws SQLException {
			DiseaseDoctor diseaseDoctor = new DiseaseDoctor();
			// Only id, disease_id, doctor_id and ordernum are mapped; create_time is not read.
			diseaseDoctor.setId(rs.getInt("id"));
			diseaseDoctor.setDiseaseId(rs.getString("disease_id"));
			diseaseDoctor.setDoctorId(rs.getInt("doctor_id"));
			diseaseDoctor.setOrdernum(rs.getInt("ordernum"));
			return diseaseDoctor;
		}
		
	}
	/**
	 * 查询某个病的最大排序和最小排序
	 */
	private class ScopeRowMapper implements RowMapper<Scope>{

		@Override
		public Scope mapRow(ResultSet rs, int rowNum) throws SQLException {
			Scope scope = new Scope();
			// getInt returns 0 for SQL NULL, so a disease with no links gives min 0 and max 0.
			scope.setMin(rs.getInt("min"));
			scope.setMax(rs.getInt("max"));
			return scope;
		}
		
	}
	/**
	 * 查询m_disease_has_doctor表附带疾病和医生信息
	 */
	private class DiseaseDocotorInfoRowMapper implements RowMapper<DiseaseDoctorInfo>{

		@Override
		public DiseaseDoctorInfo mapRow(ResultSet rs, int rowNum)
				throws SQLException {
			DiseaseDoctorInfo diseaseDoctorInfo = new DiseaseDoctorInfo();
			diseaseDoctorInfo.setId(rs.getInt("id"));
			diseaseDoctorInfo.setDiseaseId(rs.getString("disease_id"));
			diseaseDoctorInfo.setDoctorId(rs.getInt("doctor_id"));
			diseaseDoctorInfo.setOrdernum(rs.getInt("ordernum"));
			// Disease name comes from cisname and doctor details from the sm_doctor columns. These
			// are null when the LEFT JOIN found no match.
			diseaseDoctorInfo.setDisease_name(rs.getString("cisname"));
			diseaseDoctorInfo.setDoctor_name(rs.getString("realname"));
			diseaseDoctorInfo.setDoctor_hospital(rs.getString("hospital_name"));
			diseaseDoctorInfo.setDoctor_title(rs.getString("title"));
			return diseaseDoctorInfo;
		}
		
	}
}
