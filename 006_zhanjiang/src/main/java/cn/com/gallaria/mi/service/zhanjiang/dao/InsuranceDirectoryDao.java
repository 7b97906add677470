/*
 * Serves read-only lookups over four insurance directory tables: drugs, materials, services and
 * diseases. Each paged list query casts its table into one shared eight-column row (id, name,
 * claimtype, isccode, Proportion, Specifications, type_, Unit), and InsuranceDicRowMapper turns
 * that row into an InsuranceDicQuery. The type_ literal '1' to '4' marks the source table. The
 * combined query unions all four tables and can filter by name, while the single-item lookups
 * fetch one full row by item_id or return null. Every query goes through the JdbcTemplate
 * inherited from JdbcDaoSupport, so a DataSource or template must be set before any call.
 */
package cn.com.gallaria.mi.service.zhanjiang.dao;

import cn.com.gallaria.mi.service.zhanjiang.dataObjects.ICDrugInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.ICServiceInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.InsuranceDicQuery;
import cn.com.gallaria.mi.utils.Pagination;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class InsuranceDirectoryDao extends JdbcDaoSupport {
	/**
	 * Each query method builds its own local Pagination, so this field is not written by the
	 * queries.
	 */
	private Pagination pagination;// 分页组件	
	
	// 查询交易-ICDrugs
	public List<InsuranceDicQuery> queryICDrugs(int pageIndex, int pageSize){		
		
		// t_ic_drug has no code, proportion or unit columns here, so those are filled with empty
		// literals so the shared mapper can read all eight labels; '1' marks each row as a drug.
		String sql = "SELECT t.item_id as id," 
				   + "t.item_name as name," 
				   + "t.TYPE_ as claimtype," 
				   + "'' as isccode,"
				   + "'' as Proportion,"  
				   + "t.DOSAGE_NAME as Specifications," 
				   + "'1' as type_," 
				   + "'' as Unit" + 
				   " FROM t_ic_drug T";
		
		// Pagination gets the SQL, the page index and size, the template and the mapper, and
		// getResultList supplies the mapped rows for that page.
		Pagination pagination = new Pagination(sql,pageIndex,pageSize,super.getJdbcTemplate(),new InsuranceDicRowMapper());
		return pagination.getResultList();		
	}
	
	// 查询交易-ICMaterials
	public List<InsuranceDicQuery> queryICMaterials(int pageIndex, int pageSize){		
		
		// Differs from the drug query only in taking Proportion from SELF_PERSENT and marking rows
		// '2'.
		String sql = "SELECT t.item_id as id," 
				   + "t.item_name as name," 
				   + "t.TYPE_ as claimtype," 
				   + "'' as isccode,"
				   + "SELF_PERSENT as Proportion,"
				   + "t.DOSAGE_NAME as Specifications," 
				   + "'2' as type_," 
				   + "'' as Unit" + 
				   " FROM t_ic_material T";
		
		Pagination pagination = new Pagination(sql,pageIndex,pageSize,super.getJdbcTemplate(),new InsuranceDicRowMapper());
		return pagination.getResultList();		
	}
	
	// 查询交易-ICServices
	public List<InsuranceDicQuery> queryICServices(int pageIndex, int pageSize){		
		
		// Services have no claim type or dosage, but they carry a unit from ITEM_UNIT; rows are
		// marked '3'.
		String sql = "SELECT t.item_id as id," 
				   + "t.item_name as name," 
				   + "'' as claimtype," 
				   + "'' as isccode,"
				   + "t.SELF_PERSENT as Proportion,"
				   + "'' as Specifications," 
				   + "'3' as type_," 
				   + "T.ITEM_UNIT as Unit" + 
				   " FROM t_ic_service T";
		
		Pagination pagination = new Pagination(sql,pageIndex,pageSize,super.getJdbcTemplate(),new InsuranceDicRowMapper());
		return pagination.getResultList();		
	}
	
	// 查询交易-ICDiseases
	public List<InsuranceDicQuery> queryICDiseases(int pageIndex, int pageSize){		
		
		// For diseases the ICD10 code goes into the isccode column and rows are marked '4'; id and
		// name already use the shared labels, so they need no alias.
		String sql = "SELECT t.id," 
				   + "t.name," 
				   + "'' as claimtype," 
				   + "ICD10 as isccode,"
				   + "'' as Proportion,"
				   + "'' as Specifications," 
				   + "'4' as type_," 
				   + "'' as Unit " + 
				   " FROM t_ic_disease T";
		Pagination pagination = new Pagination(sql,pageIndex,pageSize,super.getJdbcTemplate(),new InsuranceDicRowMapper());
		return pagination.getResultList();	
	}
	
	// 查询交易-AllDirctories
	public List<InsuranceDicQuery> queryAllDirctories(int pageIndex, int pageSize,String queryKeys){		
		List<String> params = new ArrayList<String>();
		// Each branch must give the same column count in the same order for the union to work;
		// here drugs and diseases use a numeric 0 for Proportion. UNION, not UNION ALL, drops rows
		// that are identical across branches. Wrapping the union as T lets the later filter and
		// sort use the aliases name and type_, and WHERE 1=1 lets optional conditions be appended
		// with "and".
		String sql = "SELECT T.* FROM (SELECT item_id as id,\n" + 
				"                       item_name as name,\n" + 
				"                       TYPE_ as claimtype,\n" + 
				"                       '' as isccode,\n" + 
				"                       0 as Proportion,\n" + 
				"                       DOSAGE_NAME as Specifications,\n" + 
				"                       '1' as type_,\n" + 
				"                       '' as Unit\n" + 
				"                  FROM t_ic_drug\n" + 
				"                union\n" + 
				"                SELECT item_id as id,\n" + 
				"                       item_name as name,\n" + 
				"                       TYPE_ as claimtype,\n" + 
				"                       '' as isccode,\n" + 
				"                       SELF_PERSENT as Proportion,\n" + 
				"                       DOSAGE_NAME as Specifications,\n" + 
				"                       '2' as type_,\n" + 
				"                       '' as Unit\n" + 
				"                  FROM t_ic_material\n" + 
				"                union\n" + 
				"                SELECT item_id as id,\n" + 
				"                       item_name as name,\n" + 
				"                       '' as claimtype,\n" + 
				"                       '' as isccode,\n" + 
				"                       SELF_PERSENT as Proportion,\n" + 
				"                       '' as Specifications,\n" + 
				"                       '3' as type_,\n" + 
				"                       ITEM_UNIT as Unit\n" + 
				"                  FROM t_ic_service\n" + 
				"                union\n" + 
				"                SELECT id,\n" + 
				"                       name,\n" + 
				"                       '' as claimtype,\n" + 
				"                       ICD10 as isccode,\n" + 
				"                       0 as Proportion,\n" + 
				"                       '' as Specifications,\n" + 
				"                       '4' as type_,\n" + 
				"                       '' as Unit\n" + 
				"                  FROM t_ic_disease ) T WHERE 1=1 ";
		// A null, empty or whitespace-only key adds no filter, so all rows are paged. Otherwise
		// the key is bound as a parameter for a substring match: "abc" becomes "%abc%". Any % or _
		// inside the key still acts as a LIKE wildcard.
		if(StringUtils.isNotBlank(queryKeys)){
			sql +=" and name like ? ";
			params.add("%" + queryKeys + "%");
		}
		// Sorting by type_ groups the rows as drugs, materials, services and then diseases ('1' to
		// '4'); the order within one type is left to the database.
		sql += " order by type_ ";
		// With no filter, params is empty, which matches the zero placeholders in the SQL.
		Pagination pagination = new Pagination(sql,params.toArray(),pageIndex,pageSize,super.getJdbcTemplate(),new InsuranceDicRowMapper());
		return pagination.getResultList();	
	}
	
	// 查询交易-ICDrug
	public ICDrugInfo queryICDrug(String id){		
		// item_id is bound as VARCHAR, so the lookup compares it as a string.
		String sql = "SELECT * FROM t_ic_drug  WHERE item_id=? ";
		Object[] params={id};
		int[] types = {Types.VARCHAR};
		List<ICDrugInfo> result = super.getJdbcTemplate().query(sql,params,types,new ICDrugRowMapper());
				
		// Only the first row is returned, so any extra rows sharing an item_id are ignored; no
		// match gives null.
		if((result!=null) && (result.size() > 0)){
			return result.get(0);
		}else{
			return null;
		}		
	}
	
	// 查询交易-ICMaterial
	public ICDrugInfo queryIcMaterial(String id){		
		// Materials reuse ICDrugInfo and ICDrugRowMapper, so t_ic_material must have every column
		// that mapper reads, including item_category, pay_type and remark.
		String sql = "SELECT * FROM t_ic_material  WHERE item_id=? ";
		Object[] params={id};
		int[] types = {Types.VARCHAR};
		List<ICDrugInfo> result = super.getJdbcTemplate().query(sql,params,types,new ICDrugRowMapper());
				
		if((result!=null) && (result.size() > 0)){
			return result.get(0);
		}else{
			return null;
		}		
	}
	
	// 查询交易-ICService
	public ICServiceInfo queryIcService(String id){		
		// Service rows need their own mapper because their columns (unit, connotation, price)
		// differ from the drug columns.
		String sql = "SELECT * FROM t_ic_service  WHERE item_id=? ";
		Object[] params={id};
		int[] types = {Types.VARCHAR};
		List<ICServiceInfo> result = super.getJdbcTemplate().query(sql,params,types,new ICServiceRowMapper());
				
		if((result!=null) && (result.size() > 0)){
			return result.get(0);
		}else{
			return null;
		}		
	}
	
	/**
	 * 返回值解析
	 *
	 */
	private class InsuranceDicRowMapper implements RowMapper{
		/**
		 * Columns are read by label, and JDBC matches labels case-insensitively, so "claimType"
		 * finds the alias claimtype. Proportion is read as a BigDecimal.
		 */
		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			InsuranceDicQuery model = new InsuranceDicQuery();
			
			model.setId(rs.getString("id"));
			model.setClaimType(rs.getString("claimType"));
			model.setIscCode(rs.getString("isccode"));
			model.setName(rs.getString("name"));
			model.setProportion(rs.getBigDecimal("proportion"));			
			model.setSpecifications(rs.getString("specifications"));
			model.setType(rs.getString("type_"));
			model.setUnit(rs.getString("unit"));
			return model;
		}	
	}
	
	/**
	 * 返回值解析
	 *
	 */
	private class ICDrugRowMapper implements RowMapper{
		/**
		 * Reads the same nine columns whether the row comes from t_ic_drug or t_ic_material, and a
		 * missing column makes the read throw SQLException.
		 */
		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			ICDrugInfo model = new ICDrugInfo();
			
			model.setItem_id(rs.getString("item_id"));
			model.setItem_name(rs.getString("item_name"));
			model.setDosage_name(rs.getString("dosage_name"));
			model.setSelf_persent(rs.getBigDecimal("self_persent"));
			model.setItem_category(rs.getString("item_category"));
			model.setItem_type(rs.getString("item_type"));
			model.setPay_type(rs.getString("pay_type"));
			model.setType(rs.getString("type_"));
			model.setRemark(rs.getString("remark"));
			return model;
		}	
	}
	
	/**
	 * 返回值解析
	 *
	 */
	private class ICServiceRowMapper implements RowMapper{
		/**
		 * Price is read as a string rather than a number, while self_persent is read as a
		 * BigDecimal like the other mappers.
		 */
		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			ICServiceInfo model = new ICServiceInfo();
			
			model.setItem_id(rs.getString("item_id"));
			model.setItem_name(rs.getString("item_name"));
			model.setItem_unit(rs.getString("item_unit"));
			model.setSelf_persent(rs.getBigDecimal("self_persent"));
			model.setItem_connotation(rs.getString("item_connotation"));		
			model.setExcept_content(rs.getString("except_content"));
			model.setExplain(rs.getString("explain"));
			model.setMark(rs.getString("mark"));
			model.setPrice(rs.getString("price"));
			return model;
		}	
	}

}
