/*
 * Answers which departments a disease belongs to in two ways. queryAllDiseaseDepts returns every
 * disease with its raw Depts text, while queryDiseaseDepts follows m_disease_has_department to
 * department names for one exact disease name. Each query aliases its columns to the labels its
 * private row mapper reads.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.domain.DiseaseDepts;
import cn.com.gallaria.mi.service.smart.domain.DiseaseSpecialtyDepart;
import cn.com.gallaria.mi.service.smart.domain.MDisease;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class DiseaseDeptsDao extends JdbcDaoSupport {

	public List<DiseaseDepts> queryAllDiseaseDepts() {
		// There is no filter or paging, so the result holds one entry per row of the disease
		// table.
		String sql = "SELECT   t.code as DiseaseCode, t.icdname as DiseaseName, t.Depts FROM   disease t";
		return super.getJdbcTemplate().query(sql, new DiseaseDeptsRowMapper());
	}

	/**
	 * 根据疾病名从疾病科室关系表中查询相关科室.
	 * @param diseaseName 疾病名.
	 * @return 疾病科室列表.
	 */
	public List<DiseaseSpecialtyDepart> queryDiseaseDepts(String diseaseName) {
		// When a link's department row is missing, LEFT JOIN still returns the link with null
		// department columns, and the mapper's getInt turns the null id into 0; the WHERE on
		// n.icdname drops links whose disease is missing.
		String sql = "SELECT \n"
				+ "    m.disease_id,\n"
				+ "    n.icdname AS disease_name,\n"
				+ "    md.id AS specialty_depart_id,\n"
				+ "    md.name as specialty_depart_name\n"
				+ "FROM\n"
				+ "    m_disease_has_department m\n"
				+ "        LEFT JOIN\n"
				+ "    disease n ON m.disease_id = n.id\n"
				+ "        LEFT JOIN\n"
				+ "    m_department md on m.department_id = md.id\n"
				+ "    where n.icdname=?";
		// The name is compared with =, not LIKE, after trimming; e.g. " Asthma " is sent as
		// "Asthma". A null or blank name is sent as an empty string rather than null.
		String para = "";
		// 去除传入参数的首尾空格
		if(StringUtils.isNotBlank(diseaseName)){
			para=diseaseName.trim();
		}
		Object[] param = {para};
		return super.getJdbcTemplate().query(sql,param, new DiseaseSpecialtyDepartRowMapper());
	}

	private class DiseaseDeptsRowMapper implements RowMapper {
		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			DiseaseDepts model = new DiseaseDepts();
			model.setDiseaseCode(rs.getString("DiseaseCode"));
			model.setDiseaseName(rs.getString("DiseaseName"));
			model.setDepts(rs.getString("Depts"));
			return model;
		}
	}

	/**
	 * Maps a disease row without the code and depts columns that MDiseaseRowMapper in DiseaseDao
	 * also reads.
	 */
	private class DiseaseRowMapper implements RowMapper {
		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			MDisease model = new MDisease();
			model.setId(rs.getString("id"));
			model.setAbbspell(rs.getString("abbspell"));
			model.setCiscode(rs.getInt("ciscode"));
			model.setFullspell(rs.getString("fullspell"));
			model.setCisname(rs.getString("cisname"));
			model.setIcd10code(rs.getString("icd10code"));
			model.setSimilarname(rs.getString("similarname"));
			model.setTags(rs.getString("tags"));
			model.setIcdname(rs.getString("icdname"));
			return model;
		}
	}

	private class DiseaseSpecialtyDepartRowMapper implements RowMapper {
		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			DiseaseSpecialtyDepart model = new DiseaseSpecialtyDepart();
			model.setDiseaseId(rs.getString("disease_id"));
			model.setDiseaseName(rs.getString("disease_name"));
			// specialty_depart_id is the linked m_department's id.
			model.setSpecialtyDepartId(rs.getInt("specialty_depart_id"));
			model.setSpecialtyDepartName(rs.getString("specialty_depart_name"));
			return model;
		}
	}
}
