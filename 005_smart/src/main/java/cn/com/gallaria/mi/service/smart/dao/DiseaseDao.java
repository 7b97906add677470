/*
 * Reads the disease table and keeps up the links between diseases and departments; it also reads
 * the links between diseases and disease groups. List queries build SQL text and parameters side
 * by side and add an ORDER BY only when isSafeOrder accepts the requested column and direction.
 * They then page through MysqlPagination. The department and group lists instead fetch every row
 * with the JdbcTemplate when page or limit is not positive. Single-record lookups return the first
 * mapped row or null, and every read maps rows through MDiseaseRowMapper, so each query must
 * return the columns it reads.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.domain.MDisease;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class DiseaseDao extends JdbcDaoSupport{
	
	public List<MDisease> searchDiseaseByName(String searchIndex) {
		String sql = "select * from disease d";
		List<Object> params = new ArrayList<Object>();
		if(StringUtils.isNotBlank(searchIndex)){
			sql += " WHERE  d.icdname LIKE ?";
			// The pattern has only a trailing wildcard, so this is a prefix match: "flu" becomes
			// "flu%" and finds names starting with flu; a blank term drops the WHERE clause and
			// returns every disease.
			params.add(String.format("%s%%", searchIndex));
		}
		return super.getJdbcTemplate().query(sql, params.toArray(), new MDiseaseRowMapper());
	}

	public MDisease getById(String id){
		// A blank id returns null without touching the database.
		if(StringUtils.isBlank(id)){
			return null;
		}
		String sql = "select * from disease d where d.id=?";
		Object[] params = new Object[]{id};
		
		List<MDisease> mDiseases = super.getJdbcTemplate().query(sql, params, new MDiseaseRowMapper());
		if(mDiseases.size() > 0){
			return mDiseases.get(0);
		}
		return null;
	}
	
	public QueryResult<List<MDisease>> queryDiseaseList(String diseaseIcdName,String code,int page,int limit,
			String orderName,String orderSort){
		// WHERE 1=1 lets each optional filter start with AND; the trailing space in the base text,
		// or in the icdname filter, is what separates the code filter, which has no leading space
		// of its own.
		String sql = "SELECT * FROM disease WHERE 1=1 ";
		List<Object> params = new ArrayList<Object>();
		if(StringUtils.isNotBlank(diseaseIcdName)){
			sql +=" AND disease.icdname LIKE ? ";
			params.add("%"+diseaseIcdName+"%");
		}
		if(StringUtils.isNotBlank(code)){
			sql +="AND disease.code LIKE ?";
			params.add("%"+code+"%");
		}
		
		if(isSafeOrder(orderName, orderSort)){
			// Only values accepted by isSafeOrder are concatenated into the SQL; otherwise rows
			// come in whatever order the database returns.
			sql += " ORDER BY "+orderName+" "+orderSort+" " ;
		}
		
		MysqlPagination mysqlPagination = new MysqlPagination(sql,params.toArray(),page,limit,super.getJdbcTemplate(),new MDiseaseRowMapper());
		QueryResult<List<MDisease>> queryResult = new QueryResult<List<MDisease>>();
		queryResult.setTotalCount(mysqlPagination.getTotalRows());
		queryResult.setDatas(mysqlPagination.getResultList());
		return queryResult;
	}
	
	/**
	 * 获取科室疾病.
	 * @param departId 科室id.
	 * @param page 当前页.
 	 * @param limit 每页数量.
	 * @return 疾病列表.
	 */
	public QueryResult<MDisease> queryDepartmentDiseases(String departId,int page,int limit,String orderName,String orderSort){
		String sql = "SELECT * FROM disease d "
				+ "RIGHT JOIN m_disease_has_department dhd ON d.id=dhd.disease_id "
				+ "WHERE dhd.department_id = ?";
		Object[] params = new Object[]{departId};
		if(isSafeOrder(orderName, orderSort)){
			sql += " ORDER BY "+orderName+" "+orderSort+" " ;
		}
		QueryResult<MDisease> queryResult = new QueryResult<MDisease>();
		// Paging happens only when both page and limit are positive; e.g. page 0 or limit 0
		// returns every linked disease and sets the total count to the list size.
		if(page > 0 && limit > 0){
			MysqlPagination mysqlPagination = new MysqlPagination(sql,params,page,
					limit,super.getJdbcTemplate(),new MDiseaseRowMapper());
			queryResult.setDatas(mysqlPagination.getResultList());
			queryResult.setTotalCount(mysqlPagination.getTotalRows());
		}else{
			List<MDisease> diseases = super.getJdbcTemplate().query(sql, params, new MDiseaseRowMapper());
			queryResult.setDatas(diseases);
			queryResult.setTotalCount(diseases.size());
		}
		return queryResult;
	}
	
	/**
	 * 获取科室疾病.
	 * @param departId 科室id.
	 * @param diseaseId 疾病id.
	 * @return MDisease.
	 */
	public MDisease getDepartmentDisease(String departId,String diseaseId){
		String sql = "SELECT d.* FROM disease d RIGHT JOIN m_disease_has_department dhd ON d.id=dhd.disease_id WHERE dhd.department_id=? AND dhd.disease_id=?";
		Object[] params = new Object[]{departId,diseaseId};
		List<MDisease> mDiseases = super.getJdbcTemplate().query(sql, params,new MDiseaseRowMapper());
		if(mDiseases.size() > 0){
			return mDiseases.get(0);
		}
		return null;
	}
	
	/**
	 * 为科室添加疾病.
	 * @param departId 科室id.
	 * @param diseaseId 疾病id.
	 * @return 是否成功.
	 */
	public Boolean addDepartmentDisease(String departId,String diseaseId){
		String sql = "INSERT INTO m_disease_has_department(disease_id,department_id,create_time) VALUES (?,?,?)";
		// Parameters follow the column order disease_id then department_id, the reverse of the
		// method's arguments; create_time is set to the current time.
		Object[] params = new Object[]{diseaseId,departId,new Date()};
		return super.getJdbcTemplate().update(sql, params) > 0;
	}
	
	/**
	 * 删除科室疾病.
	 * @param departId 科室id.
	 * @param diseaseId 疾病id.
	 * @return 是否成功.
	 */
	public Boolean deleteDepartmentDisease(String departId,String diseaseId){
		String sql = "DELETE FROM m_disease_has_department WHERE department_id = ? AND  disease_id = ?";
		Object[] params = new Object[]{departId,diseaseId};
		// Returns true when at least one link row was deleted, so a pair that is not linked gives
		// false; duplicate links for the same pair are all removed.
		return super.getJdbcTemplate().update(sql, params)>0;
	}
	
	/**
	 * 获取疾病类型相关的疾病.
	 * @param groupId 疾病类型id.
	 * @param page 当前页.
 	 * @param limit 每页数量.
	 * @return 疾病列表.
	 */
	public QueryResult<MDisease> queryGroupDiseases(int groupId,int page,int limit,String orderName,String orderSort){
		String sql = "SELECT d.* FROM disease d "
				+ "RIGHT JOIN diseasegroup_has_disease ghd ON d.id=ghd.disease_id "
				+ "WHERE ghd.diseasegroup_id = ?";
		// groupId is bound as an int; the paging and full-list branches below behave as in
		// queryDepartmentDiseases.
		Object[] params = new Object[]{groupId};
		if(isSafeOrder(orderName, orderSort)){
			sql += " ORDER BY "+orderName+" "+orderSort+" " ;
		}
		QueryResult<MDisease> queryResult = new QueryResult<MDisease>();
		if(page > 0 && limit > 0){
			MysqlPagination mysqlPagination = new MysqlPagination(sql,params,page,
					limit,super.getJdbcTemplate(),new MDiseaseRowMapper());
			queryResult.setDatas(mysqlPagination.getResultList());
			queryResult.setTotalCount(mysqlPagination.getTotalRows());
		}else{
			List<MDisease> diseases = super.getJdbcTemplate().query(sql, params, new MDiseaseRowMapper());
			queryResult.setDatas(diseases);
			queryResult.setTotalCount(diseases.size());
		}
		return queryResult;
	}
	
	/**
	 * 获取疾病类型相关的疾病.
	 * @param groupId 疾病类型id.
	 * @param diseaseId 疾病id.
	 * @return MDisease.
	 */
	public MDisease getGroupDisease(int groupId,int diseaseId){
		String sql = "SELECT * FROM disease d "
				+ "RIGHT JOIN diseasegroup_has_disease ghd ON d.id=ghd.disease_id "
				+ "WHERE ghd.diseasegroup_id = ? AND d.id = ?";
		Object[] params = new Object[]{groupId,diseaseId};
		List<MDisease> mDiseases = super.getJdbcTemplate().query(sql, params,new MDiseaseRowMapper());
		if(mDiseases.size() > 0){
			return mDiseases.get(0);
		}
		return null;
	}
	
	/**
	 * 排序字段只允许列名, 排序方向只允许 ASC/DESC, 防止拼接 SQL 注入.
	 */
	private boolean isSafeOrder(String orderName, String orderSort){
		// Example: orderName "d.code" with orderSort " desc " passes, since the direction is
		// trimmed only for the comparison. "code desc" as orderName fails, because a space is
		// outside the allowed characters. A blank value on either side means no ORDER BY.
		return StringUtils.isNotBlank(orderName) && StringUtils.isNotBlank(orderSort)
				&& orderName.matches("[A-Za-z0-9_.]+")
				&& ("ASC".equalsIgnoreCase(orderSort.trim()) || "DESC".equalsIgnoreCase(orderSort.trim()));
	}
	
	/**
	 * ciscode is read with getInt, so a SQL NULL becomes 0; the code and depts columns must be
	 * present in every query that uses this mapper.
	 */
	private class MDiseaseRowMapper implements RowMapper<MDisease>{
		@Override
		public MDisease mapRow(ResultSet rs, int rowNum) throws SQLException {
			MDisease model = new MDisease();
			model.setId(rs.getString("id"));
			model.setCiscode(rs.getInt("ciscode"));
			model.setCisname(rs.getString("cisname"));
			model.setAbbspell(rs.getString("abbspell"));
			model.setFullspell(rs.getString("fullspell"));
			model.setIcd10code(rs.getString("icd10code"));
			model.setIcdname(rs.getString("icdname"));
			model.setSimilarname(rs.getString("similarname"));
			model.setTags(rs.getString("tags"));
			model.setCode(rs.getString("code"));
			model.setDepts(rs.getString("depts"));
			return model;
		}
	}
}
