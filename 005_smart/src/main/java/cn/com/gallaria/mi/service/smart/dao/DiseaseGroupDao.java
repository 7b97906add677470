/*
 * Data access for disease groups (disease_group) and their member diseases
 * (diseasegroup_has_disease). Group reads join the two tables and count members per group, and
 * filters run in HAVING after the GROUP BY. List reads page through MysqlPagination only when both
 * page arguments are positive. Writes report success from affected row counts. add returns the
 * generated id, and the batch insert returns the number of statements run.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.domain.DiseaseGroup;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class DiseaseGroupDao extends JdbcDaoSupport{

	/**
	 * 查询病种组
	 * @param name 病种组名
	 * @param description 备注
	 * @param curPage 当前页
	 * @param pagesize 每页多少条
	 * @param orderName 排名名
	 * @param orderSort 排名顺序
	 * @return
	 */
	public QueryResult<DiseaseGroup> queryDiseaseGroup(String name,String description,int curPage,int pagesize,String orderName,String orderSort){
		// count on the joined disease_id ignores NULLs, so a group with no diseases gets
		// diseasesCount 0. HAVING 1=1 lets the optional filters be appended with AND after
		// grouping.
		String sql = "SELECT dg.*,count(dhg.disease_id) AS diseasesCount FROM disease_group dg LEFT JOIN diseasegroup_has_disease dhg ON dg.id=dhg.diseasegroup_id GROUP BY dg.id HAVING 1=1";
		List<Object> params = new ArrayList<>();
		if(StringUtils.isNotBlank(name)){
			sql += " AND dg.name LIKE ?";
			params.add("%"+name+"%");
		}
		if(StringUtils.isNotBlank(description)){
			sql += " AND dg.description LIKE ?";
			params.add("%"+description+"%");
		}
		// 排序字段只允许标识符，排序方向只允许ASC/DESC，防止SQL注入
		if(StringUtils.isNotBlank(orderName)&&StringUtils.isNotBlank(orderSort)
				&&orderName.matches("[A-Za-z0-9_.]+")&&orderSort.trim().matches("(?i)ASC|DESC")){
			// With orderName "name" and orderSort "desc" this appends " ORDER BY name desc ". If
			// either value fails its check, no ORDER BY is added and row order is left to the
			// database. orderSort is trimmed only for the check and is appended as given.
			sql += " ORDER BY "+orderName+" "+orderSort+" ";
		}
		
		QueryResult<DiseaseGroup> queryResult = new QueryResult<>();
		// A zero or negative curPage or pagesize turns paging off and loads every matching row.
		if(curPage>0&&pagesize>0){
			MysqlPagination mysqlPagination = new MysqlPagination(sql, params.toArray(), curPage, pagesize, super.getJdbcTemplate(), new DiseaseGroupRowMapper());
			queryResult.setDatas(mysqlPagination.getResultList());
			queryResult.setTotalCount(mysqlPagination.getTotalRows());
		}else {
			List<DiseaseGroup> diseaseGroups = super.getJdbcTemplate().query(sql, params.toArray(), new DiseaseGroupRowMapper());
			queryResult.setTotalCount(diseaseGroups.size());
			queryResult.setDatas(diseaseGroups);
		}
		return queryResult;
	}
	/**
	 * 删除病种组下的疾病
	 * @param groupId 病种组ID
	 * @param diseaseId 病种ID
	 * @return
	 */
	public Boolean deleteGroupDisease(int groupId,int diseaseId){
		String sql = "DELETE FROM diseasegroup_has_disease WHERE diseasegroup_id = ? AND disease_id = ?";
		Object[] params = {groupId,diseaseId};
		// Removes one group–disease link; false when that link does not exist.
		return super.getJdbcTemplate().update(sql, params)>0;
	}
	/**
	 * 添加病种组
	 * @param diseaseGroup
	 * @return 
	 */
	public int add(final DiseaseGroup diseaseGroup){
		final String sql = "INSERT INTO disease_group(name,description) VALUES (?,?)";
		Object[] params = {diseaseGroup.getName(),diseaseGroup.getDescription()};
		KeyHolder keyHolder = new GeneratedKeyHolder();
		super.getJdbcTemplate().update(new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection con)
					throws SQLException {
				// RETURN_GENERATED_KEYS lets keyHolder receive the new group id read at the end.
				PreparedStatement ps = con.prepareStatement("INSERT INTO disease_group(name,description) VALUES (?,?)", Statement.RETURN_GENERATED_KEYS);
				ps.setString(1, diseaseGroup.getName());
				ps.setString(2, diseaseGroup.getDescription());
				return ps;
			}
		},keyHolder);
		return keyHolder.getKey().intValue();
	}
	/**
	 * 批量添加疾病组下的疾病
	 * @param diseaseIds
	 * @param groupId
	 * @return 添加成功数
	 */
	public Integer batchAddDiseasesToDiseaseGroup(final Integer[] diseaseIds,final int groupId){
		String sql = "INSERT INTO diseasegroup_has_disease(diseasegroup_id,disease_id) VALUES (?,?)";
		// batchUpdate returns one count per statement, so .length is the number of ids sent, not
		// rows changed: {4, 7, 9} gives 3.
		return super.getJdbcTemplate().batchUpdate(sql, new BatchPreparedStatementSetter() {
			
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				ps.setInt(1, groupId);
				// diseaseIds[i] is unboxed here, so a null element throws a NullPointerException
				// during the batch.
				ps.setInt(2, diseaseIds[i]);
			}
			
			@Override
			public int getBatchSize() {
				return diseaseIds.length;
			}
		}).length;
	}
	/**
	 * 根据疾病组ID删除一条疾病组
	 * @param id
	 * @return
	 */
	public Boolean deleteById(int id) {
		String sql = "DELETE FROM disease_group WHERE id = ?";
		Object[] params = {id};
		
		// Deletes only the disease_group row; its links in diseasegroup_has_disease are removed by
		// deleteGroupDiseases.
		return super.getJdbcTemplate().update(sql, id)>0;
	}
	/**
	 * 删除疾病组下的所有疾病
	 * @param id
	 * @return
	 */
	public Boolean deleteGroupDiseases(int id) {
		String sql = "DELETE FROM diseasegroup_has_disease WHERE diseasegroup_id = ?";
		Object[] params = {id};
		
		// The result is true whenever the statement runs, including when the group had no links to
		// delete.
		return super.getJdbcTemplate().update(sql, id)>=0;
	}

	/**
	 * 根据名称查询病种组
	 * @param name
	 * @return
	 */
	public DiseaseGroup getByName(String name) {
		// The name filter sits in HAVING, after grouping, so diseasesCount still counts every link
		// of the matched group. The match is exact, not LIKE.
		String sql = "SELECT dg.*,count(ghd.disease_id) AS diseasesCount FROM disease_group dg LEFT JOIN diseasegroup_has_disease ghd ON dg.id = ghd.diseasegroup_id GROUP BY dg.id HAVING dg.name = ?";
		Object[] params = {name};
		List<DiseaseGroup> diseaseGroups = super.getJdbcTemplate().query(sql, params,new DiseaseGroupRowMapper());
		if(diseaseGroups!=null&&diseaseGroups.size()>0){
			return diseaseGroups.get(0);
		}
		return null;
	}
	/**
	 * 根据id查询病种组
	 * @param id
	 * @return
	 */
	public DiseaseGroup getById(int id) {
		// Same grouped count query as getByName, filtered by id instead; returns the first row or
		// null.
		String sql = "SELECT dg.*,count(ghd.disease_id) AS diseasesCount FROM disease_group dg LEFT JOIN diseasegroup_has_disease ghd ON dg.id = ghd.diseasegroup_id GROUP BY dg.id HAVING dg.id = ?";
		Object[] params = {id};
		List<DiseaseGroup> diseaseGroups = super.getJdbcTemplate().query(sql, params,new DiseaseGroupRowMapper());
		if(diseaseGroups!=null&&diseaseGroups.size()>0){
			return diseaseGroups.get(0);
		}
		return null;
	}
	/**
	 * 修改病种组信息
	 * @param diseaseGroup
	 * @return
	 */
	public Boolean update(DiseaseGroup diseaseGroup) {
		// Overwrites both name and description, so a null field in the object is written as NULL.
		String sql = "UPDATE disease_group SET name = ?,description = ? WHERE id = ?";
		Object[] params = {diseaseGroup.getName(),diseaseGroup.getDescription(),diseaseGroup.getId()};
		return super.getJdbcTemplate().update(sql, params)>0;
	}
	
	/**
	 * 病种组rowmapper
	 */
	private class DiseaseGroupRowMapper implements RowMapper<DiseaseGroup>{

		@Override
		public DiseaseGroup mapRow(ResultSet rs, int rowNum) throws SQLException {
			DiseaseGroup diseaseGroup = new DiseaseGroup();
			diseaseGroup.setId(rs.getInt("id"));
			diseaseGroup.setName(rs.getString("name"));
			diseaseGroup.setDescription(rs.getString("description"));
			// Reading a column that the query did not select throws SQLException, and the count
			// then falls back to 0.
			try {
				diseaseGroup.setDiseasesCount(rs.getInt("diseasesCount"));
			} catch (SQLException e) {
				diseaseGroup.setDiseasesCount(0);
			}
 			return diseaseGroup;
		}
		
	}
}
