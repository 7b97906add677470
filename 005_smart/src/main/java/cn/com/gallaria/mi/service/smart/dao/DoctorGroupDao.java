/*
 * Reads and writes clinic and hospital groups (sm_doctor_group), their departments
 * (sm_group_depart) and doctor-to-group links (sm_group_relation) through the JdbcTemplate
 * inherited from JdbcDaoSupport, which must have a DataSource or template set before any method
 * runs. Rows are soft-deleted: reads filter on ISDELETE equal to the NORMAL enum string, and
 * deletes set it to the DELETE string. Private row mappers turn result rows into domain objects;
 * the Info variants also carry names joined from base_area or base_medicaldepart. Paged lists pass
 * their SQL and positional arguments to MysqlPagination, so each argument list must follow the
 * order in which the ? placeholders are appended.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.dataObjects.CommEnum;
import cn.com.gallaria.mi.service.smart.dataObjects.DoctorGroupDepartInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.DoctorGroupInfo;
import cn.com.gallaria.mi.service.smart.domain.DoctorGroup;
import cn.com.gallaria.mi.service.smart.domain.DoctorGroupDepart;
import cn.com.gallaria.mi.service.smart.domain.DoctorGroupRelation;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Each method runs one statement. Soft-deleting a group does not touch its departments or doctor
 * links; delDepartByGroupId is a separate call.
 */
public class DoctorGroupDao extends JdbcDaoSupport  {

	/**
	 * Paged queries each build their own local pagination, so the page and total come from the
	 * same query.
	 */
	private MysqlPagination pagination;
	
/**
 * Reads every sm_doctor_group column by label, so any query using it must return all of these
 * names or getString throws SQLException. It is a raw RowMapper, so the query results reach the
 * typed List return values through unchecked conversion.
 */
private class DoctorGroupRowMapper implements RowMapper {
		
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			DoctorGroup model = new DoctorGroup();
			model.setId(rs.getString("ID"));
			model.setName(rs.getString("NAME"));
			model.setCode(rs.getString("CODE"));
			model.setType_(rs.getString("TYPE_"));
			model.setProvince_Id(rs.getString("PROVINCE_ID"));
			model.setCity_Id(rs.getString("CITY_ID"));
			model.setDistrict_Id(rs.getString("DISTRICT_ID"));
			model.setAddress(rs.getString("ADDRESS"));
			model.setPhone(rs.getString("PHONE"));
			model.setLogo(rs.getString("LOGO"));
			model.setLongitude(rs.getString("LONGITUDE"));
			model.setLatitude(rs.getString("LATITUDE"));
			model.setUrl(rs.getString("URL"));
			model.setDescription(rs.getString("DESCRIPTION"));
			model.setCreateor_id(rs.getString("CREATEOR_ID"));
			model.setCreatetime(rs.getTimestamp("CREATETIME"));
			model.setLastmodifyor_id(rs.getString("LASTMODIFYOR_ID"));
			model.setLastmodifytime(rs.getTimestamp("LASTMODIFYTIME"));
			// getInt returns 0 when ORDERNUM is SQL NULL; the getString and getTimestamp columns
			// stay null instead.
			model.setOrdernum(rs.getInt("ORDERNUM"));
			return model;
		}
		
	}
	
	/**
	 * Reads only the four columns selected by queryDoctorGroup, where CITYNAME is an alias for the
	 * joined area name.
	 */
	private class DoctorGroupInfoPartRowMapper implements RowMapper {
		
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			DoctorGroupInfo model = new DoctorGroupInfo();
			model.setId(rs.getString("ID"));
			model.setName(rs.getString("NAME"));
			model.setCity_Id(rs.getString("CITY_ID"));
			model.setCityName(rs.getString("CITYNAME"));
			return model;
		}
		
	}
	
	/**
	 * Needs the PROVINCENAME, CITYNAME and DISTRICTNAME aliases from the base_area joins; because
	 * those joins are LEFT JOINs, an unmatched area id gives a null name rather than dropping the
	 * row. Creator and time columns are not copied.
	 */
	private class DoctorGroupInfoRowMapper implements RowMapper {
		
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			DoctorGroupInfo model = new DoctorGroupInfo();
			model.setId(rs.getString("ID"));
			model.setName(rs.getString("NAME"));
			model.setCode(rs.getString("CODE"));
			model.setType_(rs.getString("TYPE_"));
			model.setAddress(rs.getString("ADDRESS"));
			model.setPhone(rs.getString("PHONE"));
			model.setLogo(rs.getString("LOGO"));
			model.setLongitude(rs.getString("LONGITUDE"));
			model.setLatitude(rs.getString("LATITUDE"));
			model.setUrl(rs.getString("URL"));
			model.setDescription(rs.getString("DESCRIPTION"));
			model.setProvinceName(rs.getString("PROVINCENAME"));
			model.setCityName(rs.getString("CITYNAME"));
			model.setDistrictName(rs.getString("DISTRICTNAME"));
			model.setProvince_Id(rs.getString("PROVINCE_ID"));
			model.setCity_Id(rs.getString("CITY_ID"));
			model.setDistrict_Id(rs.getString("DISTRICT_ID"));
			model.setOrdernum(rs.getInt("ORDERNUM"));
			return model;
		}
		
	}
	
	/**
	 * MEDICALDEPART_NAME is the alias from the LEFT JOIN on base_medicaldepart, so it is null when
	 * the department has no matching medical department.
	 */
	private class GroupDepartInfoRowMapper implements RowMapper {
		
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			DoctorGroupDepartInfo model = new DoctorGroupDepartInfo();
			model.setId(rs.getString("ID"));
			model.setName(rs.getString("NAME"));
			model.setCode(rs.getString("CODE"));
			model.setDescription(rs.getString("DESCRIPTION"));
			model.setGroup_Id(rs.getString("GROUP_ID"));
			model.setMedicaldepart_Id(rs.getString("MEDICALDEPART_ID"));
			model.setMedicalDepartName(rs.getString("MEDICALDEPART_NAME"));
			return model;
		}
		
	}
	
	/**
	 * 排序字段只允许标识符，排序方向只允许 asc/desc，防止拼接进 SQL 时被注入
	 */
	private static boolean isSafeOrder(String orderName, String orderSort) {
		// Every caller checks isNotBlank on both values first, so trim never sees null here; a
		// direct call with null throws NullPointerException. The dot in the pattern lets qualified
		// names such as d.CODE pass. Callers append the untrimmed strings, so " desc " passes and
		// reaches the SQL with its spaces.
		String sort = orderSort.trim();
		return orderName.trim().matches("[A-Za-z0-9_.]+")
				&& (sort.equalsIgnoreCase("asc") || sort.equalsIgnoreCase("desc"));
	}
	
	/**
	 * 查询所有诊所
	 * @return
	 */
	public List<DoctorGroup> queryAllDoctorGroup(){
		// ISDELETE is compared with the enum's toString value, the same convention used by every
		// filter in this class.
		String sql = "SELECT * FROM   sm_doctor_group WHERE ISDELETE=?  ORDER BY CODE DESC ";
		Object[] params=new Object[]{CommEnum.IsDeleted.NORMAL.toString()};
		return super.getJdbcTemplate().query(sql, params, new DoctorGroupRowMapper());
	}
	
	/**
	 * 根据医生ID查询所属诊所医院列表
	 * @param id 医生ID
	 * @return
	 */
	public List<DoctorGroup> queryGroupByDoctorId(String id){
		// With SELECT * over the join, both tables contribute columns named ID; JDBC returns the
		// first matching column for a label, and g's columns come first, so the mapper reads the
		// group's ID. Relation rows are checked for ISDELETE in the join condition, so a deleted
		// link drops the group. Two live links to the same group return it twice.
		String sql = "SELECT * FROM  sm_doctor_group g\n"+
					" INNER JOIN   sm_group_relation r ON r.GROUP_ID=g.ID AND r.ISDELETE=? AND r.DOCTOR_ID=? \n"+
					" WHERE g.ISDELETE=?  ORDER BY g.CODE DESC";
		// Order follows the placeholders: r.ISDELETE, r.DOCTOR_ID, then g.ISDELETE.
		Object[] params=new Object[]{CommEnum.IsDeleted.NORMAL.toString(),id,CommEnum.IsDeleted.NORMAL.toString()};
		return super.getJdbcTemplate().query(sql, params, new DoctorGroupRowMapper());
	}
	
	/**
	 * Returns groups filtered by name substring and city. When near is non-blank, or order is
	 * exactly "distanceasc" (case-sensitive), the whole filtered list comes back unpaged and
	 * pageSize and pageIndex are ignored. Otherwise one page is returned and the total count is
	 * dropped. Other order values never change the SQL, which always sorts by CODE DESC.
	 */
	public List<DoctorGroup> queryDoctorGroupList(String searchKey,String area,String near,String order,int pageSize,int pageIndex){
		List<String> params=new ArrayList<String>();
		List<DoctorGroup> result=new ArrayList<DoctorGroup>();
		String sql = "SELECT * FROM   sm_doctor_group WHERE ISDELETE=?  ";
		params.add(CommEnum.IsDeleted.NORMAL.toString());
		if(StringUtils.isNotBlank(searchKey)) {
			sql+=" AND NAME LIKE ? ";
			// The key is wrapped in % on both sides, so "lab" becomes "%lab%"; any % or _ typed in
			// the key also acts as a wildcard.
			params.add("%"+searchKey+"%");
		}
		if(StringUtils.isNotBlank(area)){
			sql+=" AND CITY_ID=? ";
			params.add(area);
		}
		sql+=" ORDER BY CODE DESC ";
		//暂时无法实现根据当前位置获取相距的范围，所以先把要求当前位置的查询先全部取出来，然后再进行排序对比，取出范围内的数据
		if (StringUtils.isNotBlank(near)||(StringUtils.isNotBlank(order)&&order.equals("distanceasc"))) {
			result= super.getJdbcTemplate().query(sql, params.toArray(), new DoctorGroupRowMapper());
		}else {
			// A new pagination object is built for each call, and only its result list is used.
			MysqlPagination pagination=new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(), new DoctorGroupRowMapper());
			result=pagination.getResultList();
		}

		 return result;
	}
	/**
	 * 查询诊所医院
	 * @param longitude1
	 * @param latitude1
	 * @param longitude2
	 * @param latitude2
	 * @return
	 */
	public List<DoctorGroup> queryDoctorGroupList(String longitude1,String latitude1,String longitude2,String latitude2){
		List<String> params=new ArrayList<String>();
		List<DoctorGroup> result=new ArrayList<DoctorGroup>();
		String sql = "SELECT * FROM   sm_doctor_group WHERE ISDELETE=?  ";
		params.add(CommEnum.IsDeleted.NORMAL.toString());
		if(StringUtils.isNotBlank(longitude1)) {
			sql+=" AND  LONGITUDE >= ? ";
			params.add(longitude1);
		}
		if(StringUtils.isNotBlank(latitude1)) {
			sql+=" AND LATITUDE>= ? ";
			params.add(latitude1);
		}
		if(StringUtils.isNotBlank(longitude2)) {
			sql+=" AND  LONGITUDE<=? ";
			params.add(longitude2);
		}
		if(StringUtils.isNotBlank(latitude2)) {
			sql+=" AND LATITUDE<=? ";
			params.add(latitude2);
		}
		sql+=" ORDER BY CODE DESC ";
		
		 result= super.getJdbcTemplate().query(sql, params.toArray(), new DoctorGroupRowMapper());
		 
		 return result;
	}
	
	public List<DoctorGroup> queryFavoritesGroupList(List<String> ids){
		// Named parameters are used because NamedParameterJdbcTemplate expands the ids List into
		// one placeholder per element inside IN (...); a plain JdbcTemplate ? cannot take a
		// collection.
		String sql = "SELECT * FROM   sm_doctor_group WHERE ISDELETE=:isdelete  AND ID in (:ids)";
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		 parameters.addValue("isdelete", CommEnum.IsDeleted.NORMAL.toString());
	     parameters.addValue("ids", ids);
	     NamedParameterJdbcTemplate jdbcTemplate=null;
	     // A new named-parameter wrapper is built on each call around the inherited template.
	     jdbcTemplate = new NamedParameterJdbcTemplate(getJdbcTemplate());
	     return jdbcTemplate.query(sql, parameters, new DoctorGroupRowMapper());
	}
	
	
	/**
	 * 根据ID查询诊所
	 * @param id
	 * @return
	 */
	public DoctorGroupInfo queryDoctorGroupByID(String id){
		// t.* plus the three area-name aliases match exactly what DoctorGroupInfoRowMapper reads.
		String sql = "SELECT t.*,p.NAME AS PROVINCENAME, c.NAME AS CITYNAME, d.NAME AS DISTRICTNAME FROM   sm_DOCTOR_GROUP t \n"+
				" LEFT JOIN   base_area p ON t.PROVINCE_ID=p.ID\n"+
				" LEFT JOIN   base_area c ON t.CITY_ID=c.ID\n"+
				" LEFT JOIN   base_area d ON t.DISTRICT_ID=d.ID\n"+
				" WHERE t.ISDELETE=? AND t.ID=? ";
		Object[] params=new Object[]{CommEnum.IsDeleted.NORMAL.toString(),id};
		List<DoctorGroupInfo> result=super.getJdbcTemplate().query(sql, params, new DoctorGroupInfoRowMapper());
		// Returns the first row, or null when no live group has this id.
		if(result!=null&&result.size()>0) {
			return result.get(0);
		}
		return null;
	}
	
	/**
	 * 查询诊所集合
	 */
	public QueryResult<DoctorGroupInfo> getDoctorGroupList(String province,String city,String district,String queryKey,int page,int pageSize,String tableOrderName,String tableOrderSort){
		QueryResult<DoctorGroupInfo> result=new QueryResult<DoctorGroupInfo>();
		String orderWhere="";
		// A caller-supplied sort is used only when both parts are non-blank and pass isSafeOrder;
		// otherwise the default is th.CODE descending. The name is used unqualified here, unlike
		// the other paged query, which prepends th.
		if(StringUtils.isNotBlank(tableOrderName)&&StringUtils.isNotBlank(tableOrderSort)&&isSafeOrder(tableOrderName,tableOrderSort)) {
			orderWhere+=" order by "+tableOrderName +" "+tableOrderSort+"";
		}else {
			orderWhere+=" order by th.CODE desc";
		}
		List<String> args = new ArrayList<String>();
		args.add(CommEnum.IsDeleted.NORMAL.toString());
		String query = " and th.ISDELETE=? ";
		if(StringUtils.isNotBlank(province)){
			query += " and th.PROVINCE_ID =? ";
			args.add(province);
		}
		if (StringUtils.isNotBlank(city)) {
			query += " and th.CITY_ID = ?";
			args.add(city);}
		if (StringUtils.isNotBlank(district)) {
			query += " and th.DISTRICT_ID = ?";
			args.add(district);
		}
		if (StringUtils.isNotBlank(queryKey) && queryKey !="") {
			// The same pattern is bound twice, once for each LIKE, so args grows by two. For
			// example, queryKey "lab" adds "%lab%" twice.
			query += " and (th.NAME like ? or th.ADDRESS LIKE ? )";
			args.add("%" + queryKey + "%");
			args.add("%" + queryKey + "%");
		}
		
		// MessageFormat treats an apostrophe in the pattern as a quote character, so any quoted
		// SQL literal added to this template needs doubled apostrophes. The inserted fragments are
		// arguments and are not parsed. User values stay in args and never pass through
		// MessageFormat.
		String sql=MessageFormat.format("SELECT th.*,p.NAME AS PROVINCENAME, c.NAME AS CITYNAME, d.NAME AS DISTRICTNAME \n"+
				" FROM    sm_doctor_group  th \n" +
				" LEFT JOIN   base_area p ON th.PROVINCE_ID=p.ID\n" +
				" LEFT JOIN   base_area c ON th.CITY_ID=c.ID\n"+
				" LEFT JOIN   base_area d ON th.DISTRICT_ID=d.ID\n"+
				" WHERE  1=1 {0} {1}  ",query,orderWhere);

		// 获取分页结果
		MysqlPagination pagination = new MysqlPagination(sql, args.toArray(), page, pageSize, super.getJdbcTemplate(), new DoctorGroupInfoRowMapper());
		// The page and the total both come from the same pagination object, so they describe the
		// same filtered SQL.
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}
	
	/**
	 * 查询诊所列表
	 * @param code 医院编码
	 * @param name 医院名称
	 * @param province 省
	 * @param city 市
	 * @param district 县
	 * @param pageSize 页大小
	 * @param pageIndex 当前页
	 * @return
	 */
	public QueryResult<DoctorGroupInfo> queryDoctorGroupList(String code,String name,String province,String city,String district,int pageSize,int pageIndex,String tableOrderName,String tableOrderSort){
		QueryResult<DoctorGroupInfo> result = new QueryResult<DoctorGroupInfo>();
		String sql = " SELECT th.*,p.NAME AS PROVINCENAME, c.NAME AS CITYNAME, d.NAME AS DISTRICTNAME \n"+
				" FROM    sm_doctor_group  th \n" +
                     " LEFT JOIN   base_area p ON th.PROVINCE_ID=p.ID\n"+
                     " LEFT JOIN   base_area c ON th.CITY_ID=c.ID\n" +
                     " LEFT JOIN   base_area d ON th.DISTRICT_ID=d.ID\n" +
                     " WHERE th.ISDELETE=? ";
		List<String> params=new ArrayList<String>();
		params.add(CommEnum.IsDeleted.NORMAL.toString());
		if(StringUtils.isNotBlank(code)){
			sql += " AND th.CODE LIKE ? ";
			params.add("%"+code+"%");
		}
		if(StringUtils.isNotBlank(name)){
			sql += " AND th.NAME LIKE ? ";
			params.add("%"+name+"%");
		}
		if(StringUtils.isNotBlank(province)){
			sql += " AND th.PROVINCE_ID = ? ";
			params.add(province);
		}
		if(StringUtils.isNotBlank(city)){
			sql += " AND th.CITY_ID = ? ";
			params.add(city);
		}
		if(StringUtils.isNotBlank(district)){
			sql += " AND th.DISTRICT_ID = ? ";
			params.add(district);
		}
		// th. is prepended here, so tableOrderName must be a bare sm_doctor_group column. A value
		// such as th.CODE passes isSafeOrder but would become th.th.CODE.
		if(StringUtils.isNotBlank(tableOrderName)&&StringUtils.isNotBlank(tableOrderSort)&&isSafeOrder(tableOrderName,tableOrderSort)){
			sql += " ORDER BY th."+tableOrderName+" "+tableOrderSort+" ";
		}else {
			// The default sort is CODE ascending, whereas getDoctorGroupList defaults to
			// descending.
			sql += " ORDER BY th.CODE ";
		}
		MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(), new DoctorGroupInfoRowMapper());
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}
	
	/**
	 * 新增诊所医院
	 * @param model
	 * @return
	 */
	public boolean insert(DoctorGroup model){
		// ID is not in the column list, so the database must generate it. CREATETIME comes from
		// the server clock rather than the model, and ISDELETE is always NORMAL. Returns true when
		// at least one row was inserted.
		String sql="INSERT INTO   sm_doctor_group(NAME,CODE,TYPE_,PROVINCE_ID,CITY_ID,DISTRICT_ID,ADDRESS,PHONE,LONGITUDE,LATITUDE,DESCRIPTION,LOGO,URL,"+
				"CREATEOR_ID,CREATETIME,ORDERNUM,ISDELETE) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		Object[] params=new Object[]{model.getName(), model.getCode(), model.getType_(), model.getProvince_Id(), model.getCity_Id(),
				model.getDistrict_Id(), model.getAddress(), model.getPhone(), model.getLongitude(), model.getLatitude(), model.getDescription(),
				model.getLogo(), model.getUrl(), model.getCreateor_id(), new Date(), model.getOrdernum(), CommEnum.IsDeleted.NORMAL.toString()};
		return super.getJdbcTemplate().update(sql, params)>0;
	}
	
	/**
	 * 更新诊所医院
	 * @param model
	 * @return
	 */
	public boolean update(DoctorGroup model){
		// Overwrites every listed column, so a null field in the model becomes NULL in the row;
		// pass a fully loaded model. ISDELETE, CREATEOR_ID and CREATETIME are left alone. There is
		// no ISDELETE filter, so a soft-deleted row is still updated. LASTMODIFYTIME is set to the
		// current time.
		String sql="UPDATE   sm_doctor_group SET NAME=?,CODE=?,TYPE_=?,PROVINCE_ID=?,CITY_ID=?,"+
				"DISTRICT_ID=?,ADDRESS=?,PHONE=?,LONGITUDE=?,LATITUDE=?,DESCRIPTION=?,LOGO=?,URL=?,LASTMODIFYOR_ID=?,LASTMODIFYTIME=?,ORDERNUM=? "+
				"WHERE ID=? ";
		Object[] params=new Object[]{model.getName(), model.getCode(), model.getType_(), model.getProvince_Id(), model.getCity_Id(),
				model.getDistrict_Id(), model.getAddress(), model.getPhone(), model.getLongitude(), model.getLatitude(), model.getDescription(),
				model.getLogo(), model.getUrl(), model.getLastmodifyor_id(), new Date(), model.getOrdernum(), model.getId()};
		return super.getJdbcTemplate().update(sql, params)>0;
	}
	
	/**
	 * 根据ID删除诊所医院
	 * @param id
	 * @return
	 */
	public boolean delDoctorGroup(String id) {
		// WHERE matches on ID only, so deleting an already-deleted id still returns true; false
		// means no row has that id.
		String sql = "UPDATE   sm_doctor_group SET ISDELETE=? WHERE ID=?";
		Object[] params=new Object[]{CommEnum.IsDeleted.DELETE.toString(),id};
		return super.getJdbcTemplate().update(sql, params)>0;
	}
	
	/**
	 * 根据ID查询医院名称
	 * @param id
	 * @return
	 */
	public String queryName(String id) {
		String sql=" SELECT NAME  FROM   sm_doctor_group WHERE ID=? ";
		Object[] params=new Object[]{id};
		// queryForObject throws EmptyResultDataAccessException when no row matches, and
		// IncorrectResultSizeDataAccessException for more than one. ISDELETE is not checked, so a
		// deleted group's name is still returned.
		return super.getJdbcTemplate().queryForObject(sql, params, String.class);
	}
	
	/**
	 * 判断诊所医院编码是否存在
	 * @param code
	 * @return
	 */
	public boolean isExistDoctorGroup(String code){
		// Only live rows are counted, so the code of a soft-deleted group can be reused.
		String sql=" SELECT COUNT(*) FROM   sm_doctor_group WHERE CODE=? AND ISDELETE=? ";
		Object[] params=new Object[]{code,CommEnum.IsDeleted.NORMAL.toString()};
		return super.getJdbcTemplate().queryForObject(sql, params, Integer.class)>0;
	}
	
	/**
	 * 根据省查询所有的诊所
	 * @return
	 */
	public List<DoctorGroupInfo> queryDoctorGroup(String provinceId){
		// The province is matched through the city's PARENT_ID in base_area, not through the
		// group's own PROVINCE_ID. Groups with a null CITY_ID, or with a city not under that
		// province, are left out. Rows are grouped by city via ORDER BY A.ID.
		String sql = "SELECT H.ID,H.NAME,H.CITY_ID,A.NAME AS CITYNAME FROM   sm_doctor_group H \n"+
						" INNER JOIN   base_area A  ON H.CITY_ID=A.ID AND A.PARENT_ID=?\n"+
						" WHERE H.ISDELETE=?\n" +
						" ORDER BY A.ID ";
		// provinceId comes first because the join's placeholder precedes the WHERE placeholder.
		Object[] params=new Object[]{provinceId, CommEnum.IsDeleted.NORMAL.toString()};
		return super.getJdbcTemplate().query(sql, params, new DoctorGroupInfoPartRowMapper());
	}
	
	/**
	 * 根据ID查询诊所科室名称
	 * @param deptId
	 * @return
	 */
	public String queryGroupDeptName(String deptId) {
		String sql=" SELECT NAME  FROM   sm_group_depart WHERE ID=? ";
		Object[] params=new Object[]{deptId};
		// Like queryName, this throws when no department has the id, and it ignores ISDELETE.
		return super.getJdbcTemplate().queryForObject(sql, params, String.class);
	}
	
	/**
	 * 新增诊所科室
	 * @param model
	 * @return
	 */
	public boolean insertGroupDepart(DoctorGroupDepart model){
		// ID is left for the database to generate, and ISDELETE is always NORMAL. This insert does
		// not call isExistDepartName or isExistDepartCode; those checks are separate.
		String sql="INSERT INTO   sm_group_depart (NAME,CODE,DESCRIPTION,GROUP_ID,MEDICALDEPART_ID,ISDELETE) "+
						"VALUES (?,?,?,?,?,?)";
		Object[] params=new Object[]{model.getName(), model.getCode(), model.getDescription(), model.getGroup_Id(), model.getMedicaldepart_Id(),
				CommEnum.IsDeleted.NORMAL.toString()};
		return super.getJdbcTemplate().update(sql, params)>0;
	}
	
	/**
	 * 更新诊所科室
	 * @param model
	 * @return
	 */
	public boolean updateGroupDepart(DoctorGroupDepart model){
		// GROUP_ID is not in the SET list, so this method cannot move a department to another
		// group. A null field in the model overwrites its column with NULL.
		String sql=" UPDATE   sm_group_depart SET NAME=?,CODE=?,DESCRIPTION=?,MEDICALDEPART_ID=? "+
						"WHERE ID=?";
		Object[] params=new Object[]{model.getName(), model.getCode(), model.getDescription(), model.getMedicaldepart_Id(), model.getId()};
		return super.getJdbcTemplate().update(sql, params)>0;
	}
	
	/**
	 * 删除诊所科室
	 * @param id
	 * @return
	 */
	public boolean delGroupDepart(String id){
		String sql="UPDATE   sm_group_depart SET ISDELETE=? WHERE ID=?";
		Object[] params=new Object[]{CommEnum.IsDeleted.DELETE.toString(), id};
		return super.getJdbcTemplate().update(sql, params)>0;
	}
	
	/**
	 * 根据诊所医院id删除诊所科室
	 * @param id
	 * @return
	 */
	public boolean delDepartByGroupId(String id){
		// Returns false when the group has no department rows, which is a normal outcome, for
		// example for a group without departments. Already-deleted rows are matched again.
		String sql="UPDATE   sm_group_depart SET ISDELETE=? WHERE GROUP_ID=?";
		Object[] params=new Object[]{CommEnum.IsDeleted.DELETE.toString(), id};
		return super.getJdbcTemplate().update(sql, params)>0;
	}
	
	/**
	 * 根据ID查询诊所科室
	 * @param id
	 * @return
	 */
	public DoctorGroupDepartInfo queryGroupDepartById(String id){
		// There is no ISDELETE filter, so a soft-deleted department is still returned. Returns
		// null when nothing matches.
		String sql=" SELECT d.*,m.NAME AS MEDICALDEPART_NAME FROM   sm_group_depart d LEFT JOIN   base_medicaldepart m ON m.ID=d.MEDICALDEPART_ID WHERE d.ID=? ";
		Object[] params={id};
		List<DoctorGroupDepartInfo> result=super.getJdbcTemplate().query(sql, params, new GroupDepartInfoRowMapper());
		if(result!=null&&result.size()>0){
			return result.get(0);
		}
		return null;
	}
	
	/**
	 * 判断当前诊所医院下科室名称是否已存在
	 * @param groupId 诊所医院ID
	 * @param departName 科室名称
	 * @return
	 */
	public boolean isExistDepartName(String groupId,String departName){
		String sql=" SELECT COUNT(*) FROM   sm_group_depart WHERE GROUP_ID=? AND NAME =? AND ISDELETE=? ";
		Object[] params=new Object[]{groupId, departName, CommEnum.IsDeleted.NORMAL.toString()};
		return super.getJdbcTemplate().queryForObject(sql, params, Integer.class)>0;
	}
	
	/**
	 * 判断当前诊所医院下科室编码是否已存在
	 * @param groupId 诊所医院ID
	 * @param departCode 科室编码
	 * @return
	 */
	public boolean isExistDepartCode(String groupId,String departCode){
		String sql=" SELECT COUNT(*) FROM   sm_group_depart WHERE GROUP_ID=? AND CODE =? AND ISDELETE=? ";
		Object[] params=new Object[]{groupId, departCode, CommEnum.IsDeleted.NORMAL.toString()};
		return super.getJdbcTemplate().queryForObject(sql, params, Integer.class)>0;
	}
	
	/**
	 * 查询诊所科室集合
	 * @param groupId 所属诊所ID
	 * @param name 名称查询条件
	 * @param pageSize 页大小
	 * @param pageIndex 当前页
	 * @return
	 */
	public QueryResult<DoctorGroupDepartInfo> queryGroupDepartList(String groupId,String name,int pageSize,int pageIndex,String tableOrderName,String tableOrderSort){
		QueryResult<DoctorGroupDepartInfo> result = new QueryResult<DoctorGroupDepartInfo>();
		// groupId is always bound. A null groupId binds NULL, and GROUP_ID = NULL matches no row,
		// so the page comes back empty.
		String sql = " SELECT d.*,m.NAME AS MEDICALDEPART_NAME FROM   sm_group_depart d LEFT JOIN   base_medicaldepart m ON m.ID=d.MEDICALDEPART_ID WHERE d.ISDELETE=? AND d.GROUP_ID= ? ";
		List<String> params=new ArrayList<String>();
		params.add(CommEnum.IsDeleted.NORMAL.toString());
		params.add(groupId);
		if(StringUtils.isNotBlank(name)){
			sql += " AND d.NAME LIKE ? ";
			params.add("%"+name+"%");
		}
		if(StringUtils.isNotBlank(tableOrderName)&&StringUtils.isNotBlank(tableOrderSort)&&isSafeOrder(tableOrderName,tableOrderSort)){
			// The name is appended unqualified, so a column that exists in both joined tables,
			// such as NAME, should be passed as d.NAME; the dot passes isSafeOrder.
			sql += " ORDER BY "+tableOrderName+" "+tableOrderSort+" ";
		}else {
			sql += " ORDER BY d.CODE ";
		}
		MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(), new GroupDepartInfoRowMapper());
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}
	
	/**
	 * 查询诊所科室
	 * @param groupId 所属诊所ID
	 * @param name 名称查询条件
	 * @return
	 */
	public List<DoctorGroupDepartInfo> queryGroupDepartList(String groupId,String name){
		// Same filter and sort as the paged overload, but returns every match and no total.
		String sql = " SELECT d.*,m.NAME AS MEDICALDEPART_NAME FROM   sm_group_depart d LEFT JOIN   base_medicaldepart m ON m.ID=d.MEDICALDEPART_ID WHERE d.ISDELETE=? AND d.GROUP_ID= ? ";
		List<String> params=new ArrayList<String>();
		params.add(CommEnum.IsDeleted.NORMAL.toString());
		params.add(groupId);
		if(StringUtils.isNotBlank(name)){
			sql += " AND d.NAME LIKE ? ";
			params.add("%"+name+"%");
		}
		sql += " ORDER BY d.CODE ";
		return super.getJdbcTemplate().query(sql, params.toArray(), new GroupDepartInfoRowMapper());
	}
	
	/**
	 * 判断医生诊所关系是否存在
	 * @param doctorId  医生ID
	 * @param groupId  诊所ID
	 * @return
	 */
	public boolean isExistRelation(String groupId,String doctorId){
		// Arguments are positional (groupId, doctorId), which is the reverse of the documented
		// parameter order; only live links are counted.
		String sql=" SELECT COUNT(*) FROM   sm_group_relation WHERE GROUP_ID=? AND DOCTOR_ID=? AND ISDELETE=? ";
		Object[] params=new Object[]{groupId, doctorId, CommEnum.IsDeleted.NORMAL.toString()};
		return super.getJdbcTemplate().queryForObject(sql, params, Integer.class)>0;
	}
	
	/**
	 * 新增诊所医生关系
	 * @param model
	 * @return
	 */
	public boolean insertDoctorGroupRelation(DoctorGroupRelation model){
		String sql="INSERT INTO  sm_group_relation (DOCTOR_ID,GROUP_ID,CREATORID,CREATORNAME,"+
						"CREATETIME,ISDELETE) VALUES (?,?,?,?,?,?)";
		// CREATETIME comes from the server clock. Nothing here stops a second live row for the
		// same doctor and group, which would make queryGroupByDoctorId return that group twice;
		// isExistRelation is the separate check.
		Object[] params=new Object[]{model.getDoctor_id(), model.getGroup_id(), model.getCreatorid(), model.getCreatorname(), 
				new Date(), CommEnum.IsDeleted.NORMAL.toString()};
		return super.getJdbcTemplate().update(sql, params)>0;
	}
	
	/**
	 * 根据ID删除诊所医生关系
	 * @param id
	 * @return
	 */
	public boolean delDoctorGroupRelation(String id){
		// Deletes one link by its own relation ID, not by the doctor and group pair.
		String sql="UPDATE   sm_group_relation SET ISDELETE=? WHERE ID=?";
		Object[] params=new Object[]{CommEnum.IsDeleted.DELETE.toString(), id};
		return super.getJdbcTemplate().update(sql, params)>0;
	}
}
