/*
 * Reads and writes the visit-evaluation tables through the JdbcTemplate inherited from
 * JdbcDaoSupport, so a DataSource or template must be set before any call. Visit records live in
 * T_EV_MEDICALRECORD, per-indicator scores in T_EV_SURVEY (linked by MEDICALRECORD_ID and
 * INDICATOR_ID) and the indicator catalogue in T_EV_INDICATOR. Read methods turn rows into model
 * objects with the private row mappers. They page either with an Oracle ROWNUM wrapper built here
 * or through Pagination. Several queries score an evaluation in SQL as the weighted mean
 * SUM(score*weight)/SUM(weight).
 */
package cn.com.gallaria.mi.service.zhanjiang.dao;

import cn.com.gallaria.mi.service.zhanjiang.dataObjects.AssessInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.EvaluatInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.EvaluateInfos;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.SurveyInfo;
import cn.com.gallaria.mi.service.zhanjiang.domain.CommonEnum;
import cn.com.gallaria.mi.service.zhanjiang.domain.Indicator;
import cn.com.gallaria.mi.service.zhanjiang.domain.MedicalRecord;
import cn.com.gallaria.mi.service.zhanjiang.domain.Survey;
import cn.com.gallaria.mi.utils.Pagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class MedicalRecordDao extends JdbcDaoSupport {
    
    private Pagination pagination;
    
    /**
     * Maps a full T_EV_MEDICALRECORD row, so any query using it must return every column read
     * here; the queries here select * from that table, and the ROWNO column added by the paging
     * wrapper is not read. Start and end dates are read with getDate and carry no time of day,
     * while createtime keeps its time.
     */
    private class MedicalRecordRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            MedicalRecord model = new MedicalRecord();
            model.setId(rs.getString("id"));
            model.setMember_id(rs.getString("member_id"));
            model.setMembername(rs.getString("membername"));
            model.setHospital_id(rs.getString("hospital_id"));
            model.setHospitalname(rs.getString("hospitalname"));
            model.setStartdate(rs.getDate("startdate"));
            model.setEnddate(rs.getDate("enddate"));
            model.setType(rs.getString("type_"));
            model.setDoctor_id(rs.getString("doctor_id"));
            model.setDoctorname(rs.getString("doctorname"));
            model.setDiagnosis(rs.getString("diagnosis"));
            model.setTotalfee(rs.getBigDecimal("totalfee"));
            model.setPersonalfee(rs.getBigDecimal("personalfee"));
            model.setInsurancefee(rs.getBigDecimal("insurancefee"));
            model.setIsevaluated(rs.getString("isevaluated"));
            model.setEvaluattime(rs.getDate("evaluattime"));
            model.setComment(rs.getString("comment"));
            model.setIspublish(rs.getString("ispublish"));
            model.setScore(rs.getBigDecimal("score"));
            model.setCreatetime(rs.getTimestamp("createtime"));
            return model;
        }
    }
    
    /**
     * Maps a survey row joined with its indicator; the NAME column comes from T_EV_INDICATOR in
     * querySurvey and becomes the indicator name.
     */
    private class SurveyRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            SurveyInfo model = new SurveyInfo();
            model.setUser_id(rs.getString("USER_ID"));
            model.setUsername(rs.getString("USERNAME"));
            model.setMedicalrecord_id(rs.getString("MEDICALRECORD_ID"));
            model.setIndicator_id(rs.getString("INDICATOR_ID"));
            model.setHospital_id(rs.getString("HOSPITAL_ID"));
            model.setScore(rs.getBigDecimal("SCORE"));
            model.setIndicatorname(rs.getString("NAME"));
            return model;
        }
    }
    
    /**
     * Maps an indicator row; getInt gives 0 for a NULL ordernum.
     */
    private class IndicatorRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Indicator model = new Indicator();
            model.setId(rs.getString("id"));
            model.setName(rs.getString("name"));
            model.setOrdernum(rs.getInt("ordernum"));
            model.setWeight(rs.getBigDecimal("WEIGHT"));
            return model;
        }
    }

    /**
     * Maps one row of queryAssessList: the record's comment and evaluation time, the weighted
     * score and the survey's user fields.
     */
    private class AssessRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
        	AssessInfo model = new AssessInfo();
        	model.setComment(rs.getString("comment"));
            model.setEvaluattime(rs.getTimestamp("evaluattime"));
            model.setScore(rs.getBigDecimal("score"));
        	model.setUsername(rs.getString("username"));
        	model.setAvatar(rs.getString("avatar"));
        	model.setUser_id(rs.getString("USER_ID"));
        	return model;
        }
    }

    /**
     * Maps the per-hospital totals of queryEvaluatList, where score is the sum of the floored
     * per-evaluation scores and evaluatnum is their count.
     */
    private class EvaluatPartRowMapper implements RowMapper {
    	@Override
    	public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
    		EvaluatInfo model = new EvaluatInfo();  		
            model.setHospital_id(rs.getString("hospital_id"));
            model.setHospitalname(rs.getString("hospitalname"));
            model.setScore(rs.getBigDecimal("score"));
            model.setEvaluattime(rs.getTimestamp("evaluattime"));
            model.setEvaluatnum(rs.getInt("evaluatnum"));
    		return model;
    	}
    }

    public List<MedicalRecord> queryMedicalRecord(String idnumbers,String isevaluated,int pageSize,int pageIndex) {
        // Pages are 1-based and both bounds are inclusive ROWNUM values: pageIndex 3 with pageSize
        // 10 gives intStart 21 and intEnd 30.
        int intStart = (pageIndex - 1) * pageSize + 1;
        int intEnd = pageIndex * pageSize;
        List<String> params=new ArrayList<>();
        // Must run before the ispublish value is added, because the id placeholders come first in
        // the SQL and the parameters are bound by position.
        String placeholders = addIdNumberParams(idnumbers, params);
        // placeholders is passed as a format argument, so its text goes in unchanged; it is either
        // "?,?,..." or "NULL", and IN(NULL) matches no row.
        String sql=MessageFormat.format("SELECT * FROM T_EV_MEDICALRECORD  WHERE IDNUMBER in({0}) and ispublish=? ", placeholders);
        params.add("1");
        if(StringUtils.isNotBlank(isevaluated)){
        	sql +=" and isevaluated=? ";
        	params.add(isevaluated);
        }
        // The ordering sits inside the wrapped query, so ROWNUM is assigned after sorting and page
        // 1 holds the newest records.
        sql +=" order by createtime desc";
        // 行号以字符串传入，避免MessageFormat加千位分隔符
        String querySQl = MessageFormat.format(
        		"SELECT * FROM ( SELECT ROWNUM ROWNO, T.* FROM ( {0} ) T ) WHERE ROWNO >= {1} AND ROWNO <= {2}", sql, String.valueOf(intStart),
        		String.valueOf(intEnd));
        
        return super.getJdbcTemplate().query(querySQl, params.toArray(), new MedicalRecordRowMapper());
    }

    /**
     * Turns a comma-separated id list into one "?" per id and appends each id to params in the
     * same order. Each token is trimmed, and a token wrapped in single quotes loses them and has
     * doubled quotes collapsed, so "'a''b' , c" yields "?,?" with params a'b and c.
     * StringUtils.split skips empty tokens between adjacent commas and returns null for null
     * input, so null or empty input adds no params and returns "NULL".
     */
    static String addIdNumberParams(String idnumbers, List<String> params) {
        StringBuilder placeholders = new StringBuilder();
        String[] values = StringUtils.split(idnumbers, ',');
        if (values != null) {
            for (String value : values) {
                String idnumber = value.trim();
                // The length check stops a lone "'" from reaching substring(1, 0), which would
                // throw.
                if (idnumber.length() >= 2 && idnumber.startsWith("'") && idnumber.endsWith("'")) {
                    idnumber = idnumber.substring(1, idnumber.length() - 1).replace("''", "'");
                }
                if (placeholders.length() > 0) {
                    placeholders.append(',');
                }
                placeholders.append('?');
                params.add(idnumber);
            }
        }
        return placeholders.length() > 0 ? placeholders.toString() : "NULL";
    }
    
    public MedicalRecord queryMedicalRecordByID(String id) {
    	// Returns the first row with this id, or null when none matches.
    	String sql="SELECT * FROM T_EV_MEDICALRECORD  WHERE ID=? ";
    	Object[] params={id};
    	int[] types={Types.VARCHAR};
    	List<MedicalRecord> result=super.getJdbcTemplate().query(sql, params,types, new MedicalRecordRowMapper());
    	if(result!=null && result.size()>0){
    		return result.get(0);
    	}
    	return null;
    }
    
    /**
     * 查询病历，用于检查是否存在
     */
    public MedicalRecord queryMedicRcd(String memberID ,String hospitalID, Date startDate,Date endDate ) {
        // A record with no member id also matches, so an unassigned record at the same hospital
        // with the same start and end dates counts as existing; only the first match is returned.
        String sql = "SELECT * FROM T_EV_MEDICALRECORD  WHERE (member_id = ? or member_id is null) AND hospital_ID=? AND STARTDATE=? AND ENDDATE=? ";
        Object[] params = new Object[] { memberID, hospitalID, startDate, endDate };
        List<MedicalRecord> result = super.getJdbcTemplate().query(sql, params, new MedicalRecordRowMapper());
        if (result != null && result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    public List<SurveyInfo> querySurvey(String medicalrecordid) {
        // The inner join drops survey rows whose indicator is missing, and results follow the
        // indicators' ordernum.
        String sql = "SELECT ts.*,ti.NAME FROM T_EV_INDICATOR ti INNER JOIN T_EV_SURVEY ts ON " +
        		"ti.id=ts.INDICATOR_ID WHERE ts.MEDICALRECORD_ID=? ORDER BY ti.ordernum";
        Object[] params = { medicalrecordid };
        int[] types = { Types.VARCHAR };
        return super.getJdbcTemplate().query(sql, params, types, new SurveyRowMapper());
    }

    public List<Indicator> queryIndicator() {
        // Only enabled indicators aimed at hospitals, compared against the enum constants'
        // toString values.
        String sql = "SELECT * FROM T_EV_INDICATOR WHERE ISENABLED=? AND TARGET=? ORDER BY ordernum";
        Object[] params = { CommonEnum.Valid.VALID.toString(),CommonEnum.IndicatorTarget.HOSPITAL.toString() };
        int[] types = { Types.VARCHAR ,Types.VARCHAR};
        return super.getJdbcTemplate().query(sql, params, types, new IndicatorRowMapper());
    }

    public int queryAssessCount(String hospitalid) {
        // Counts by loading and mapping every published, evaluated record of the hospital and
        // returning the list size, which is 0 when none match.
        String sql = "SELECT * FROM T_EV_MEDICALRECORD WHERE hospital_id=? and ispublish=? and isevaluated=? ";
        Object[] params = { hospitalid,"1","1"};
        int[] types = { Types.VARCHAR,Types.VARCHAR,Types.VARCHAR};
        List<MedicalRecord> result=super.getJdbcTemplate().query(sql, params, types, new MedicalRecordRowMapper());
        return result.size();
    }

    public List<AssessInfo> queryAssessList(String hospitalid,int pageSize,int pageIndex) {
    	int intStart = (pageIndex - 1) * pageSize + 1;
    	int intEnd = pageIndex * pageSize;
        // Groups the survey rows of each evaluated record by evaluation time, comment and user,
        // and scores the group as a weighted mean: scores 4 and 2 with weights 3 and 1 give
        // (12+2)/4 = 3.5. COMMENT is quoted because it is an Oracle reserved word.
        String sql = "SELECT distinct tm.evaluattime,\"COMMENT\",(SUM(ts.SCORE*ti.WEIGHT)/SUM(ti.WEIGHT)) AS score,ts.USER_ID,ts.username," +
        		"ts.avatar FROM T_EV_MEDICALRECORD tm INNER JOIN T_EV_SURVEY ts ON ts.medicalrecord_id=tm.id INNER JOIN T_EV_INDICATOR " +
        		"ti ON ts.INDICATOR_ID=ti.id WHERE tm.hospital_id=? and tm.ispublish=? and tm.isevaluated=? GROUP BY " +
        		"tm.evaluattime,\"COMMENT\",ts.USER_ID,ts.username,ts.avatar order by tm.evaluattime desc ";
        Object[] params = { hospitalid,"1","1"};
        int[] types = { Types.VARCHAR,Types.VARCHAR,Types.VARCHAR};
        // Same 1-based inclusive ROWNUM window as queryMedicalRecord, over the grouped rows sorted
        // newest first.
        String querySQl = MessageFormat.format(
        		"SELECT * FROM ( SELECT ROWNUM ROWNO, T.* FROM ( {0} ) T ) WHERE ROWNO >= {1} AND ROWNO <= {2}", sql, String.valueOf(intStart),
        		String.valueOf(intEnd));
        return super.getJdbcTemplate().query(querySQl, params, types, new AssessRowMapper());
    }

    public boolean insertSurvey(Survey model) {
        String sql = "insert into T_EV_SURVEY (user_id,username,medicalrecord_id,indicator_id," +
        		"hospital_id,score,avatar) VALUES (?,?,?,?,?,?,?)";
        Object[] params = { model.getUser_id(),model.getUsername(),model.getMedicalrecord_id(),
        		model.getIndicator_id(),model.getHospital_id(),model.getScore(),model.getAvatar()};
        
        // True when at least one row was inserted.
        return super.getJdbcTemplate().update(sql, params) > 0;
    }
    
    public boolean updateMedicalRecord(String id, String comment, BigDecimal score){
    	// Marks the record evaluated and published and stamps the evaluation time with the current
    	// time; returns false when no record has this id.
    	String sql = "UPDATE T_EV_MEDICALRECORD SET ISEVALUATED=?,EVALUATTIME=?,\"COMMENT\"=?,ISPUBLISH=?,SCORE=? WHERE ID=?";
    	Object[] params = {"1", new Date(), comment, "1", score, id};
    	int[] types = {Types.VARCHAR,Types.TIMESTAMP,Types.VARCHAR,Types.VARCHAR,Types.DOUBLE,Types.VARCHAR};
    	return super.getJdbcTemplate().update(sql, params,types) > 0;	
    }
    
    /**
     * 添加病历信息
     */
    public boolean insertMedicalRecord(String id, String memberID, String memberName, String hospitalID, String hospitalName,
            Date startDate, Date endDate, String type, String doctorID, String doctorName, String diagnosis, BigDecimal totalfee,
            BigDecimal personalfee, BigDecimal insurancefee, String idnumber){
        // New records start unevaluated (ISEVALUATED 0) and published (ISPUBLISH 1), with
        // CREATETIME from the database clock. Parameters follow the column list, so memberName and
        // idnumber come last in params to match MEMBERNAME and IDNUMBER at its end.
        String sql = "INSERT  INTO  T_EV_MEDICALRECORD(ID,MEMBER_ID,HOSPITAL_ID,HOSPITALNAME,STARTDATE,ENDDATE, \"TYPE_\",DOCTOR_ID,DOCTORNAME,DIAGNOSIS,TOTALFEE,"
                + "PERSONALFEE,INSURANCEFEE,ISEVALUATED,ISPUBLISH,CREATETIME,MEMBERNAME, IDNUMBER) "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,0,1,SYSDATE,?,?)";
        Object[] params = {id,memberID,hospitalID,hospitalName,startDate,endDate,type,doctorID,doctorName,diagnosis,totalfee,personalfee,
                insurancefee,memberName,idnumber};
        // Fifteen types, one per entry in params and in the same order; the three fees are bound
        // as DOUBLE.
        int[] types = { Types.VARCHAR ,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.DATE,Types.DATE,Types.VARCHAR,
                Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.DOUBLE,Types.DOUBLE,Types.DOUBLE,Types.VARCHAR,Types.VARCHAR};
        return super.getJdbcTemplate().update(sql, params,types) > 0;
    }
    
    /** 
    * 按医院汇总的评估列表分页查询
    * @param hospitalname 医院名称（模糊匹配）
    * @param pageSize
    * @param pageIndex
    * @param tableOrderName 排序列
    * @param tableOrderSort 排序方向
    */
    public QueryResult<EvaluatInfo> queryEvaluatList(String hospitalname,int pageSize,int pageIndex,String tableOrderName,String tableOrderSort){
    	QueryResult<EvaluatInfo> result = new QueryResult();
        // The inner query gives each evaluation time of each hospital the floored weighted mean.
        // The outer query adds up, per hospital, the number of those groups, the sum of their
        // scores and the latest time. For example, evaluations scoring 3.7 and 4.2 become 3 and 4,
        // giving EVALUATNUM 2 and SCORE 7. Records of one hospital evaluated at the same instant
        // fall into one group.
        String sql = "SELECT HOSPITAL_ID,HOSPITALNAME,SUM(1)AS EVALUATNUM,SUM(SCORE)AS SCORE,MAX(EVALUATTIME)AS EVALUATTIME\n" +
        		"FROM(\n" +
        		"SELECT tm.HOSPITAL_ID,tm.HOSPITALNAME,tm.EVALUATTIME,FLOOR((SUM(ts.SCORE*ti.WEIGHT)/SUM(ti.WEIGHT)))AS SCORE\n" +
        		"FROM T_EV_MEDICALRECORD tm \n" +
        		"INNER JOIN T_EV_SURVEY ts ON ts.medicalrecord_id=tm.id \n" +
        		"INNER JOIN T_EV_INDICATOR ti ON ts.INDICATOR_ID=ti.id \n" +
        		"WHERE tm.ISEVALUATED='1' AND tm.ISPUBLISH='1'  ";
        List<String> params=new ArrayList<>();
        if(StringUtils.isNotBlank(hospitalname)){
            // Added before the GROUP BY, so the filter limits the inner rows; the name is wrapped
            // in % signs for a contains match.
            sql+=" AND HOSPITALNAME LIKE ? ";
            params.add("\u0025"+hospitalname+"\u0025");
    	 }
        sql+=" GROUP BY tm.HOSPITAL_ID,tm.HOSPITALNAME,tm.EVALUATTIME )temp1 GROUP BY HOSPITAL_ID,HOSPITALNAME ";
        // 只有合法的列名和排序方向才拼入SQL
        if(StringUtils.isNotBlank(tableOrderName)&&StringUtils.isNotBlank(tableOrderSort)
                &&tableOrderName.matches("[A-Za-z0-9_.]+")
                &&("ASC".equalsIgnoreCase(tableOrderSort)||"DESC".equalsIgnoreCase(tableOrderSort))){
    		// The sort column is applied to the outer query, so it must name one of its columns;
    		// a table prefix is dropped. Any other name or direction falls back to the evaluation-time order below.
    		sql+=" ORDER BY "+tableOrderName.substring(tableOrderName.lastIndexOf('.') + 1)+" "+tableOrderSort+" nulls last ";
    	}
        else{
        	// Default order puts the most recently evaluated hospital first and hospitals without
        	// a time last.
        	sql+=" ORDER BY EVALUATTIME DESC nulls last ";
        }
        Pagination pagination = new Pagination(sql,
                params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(), new EvaluatPartRowMapper());
        List<EvaluatInfo> list = pagination.getResultList();
        result.setDatas(list);
        result.setTotalCount(pagination.getTotalRows());
        return result;
    }
    
    /**
     * @comment 就诊评估记录行映射
     */
    private class EvaluateInfosRowMapper implements RowMapper {
        
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            // Maps one row of queryEvaluateInfoByHosId; score and id are read as strings because
            // each holds a wm_concat list of several values.
            EvaluateInfos model = new EvaluateInfos();
            model.setMember_id(rs.getString("member_id"));
            model.setEvaluattime(rs.getTimestamp("evaluattime"));
            model.setMedicalrecord_id(rs.getString("medicalrecord_id"));
            model.setMembername(rs.getString("membername"));
            model.setType(rs.getString("typ"));
            model.setId(rs.getString("id"));
            model.setScore(rs.getString("score"));
            
            return model;
        }
    }
    
    /**
     * @comment 按医院查找就诊评估记录
     * @param hosId 医院id
     */
    public QueryResult<EvaluateInfos> queryEvaluateInfoByHosId(String hosId, int pageIndex, int pageSize){
        // The inner query yields one row per record and distinct indicator score, limited to the
        // given hospital and to indicators with target '0'. The outer query collapses these to one
        // row per record, joining scores and indicator ids into comma-separated lists with
        // Oracle's wm_concat. Because the inner grouping includes s.SCORE, its SUM equals that
        // score times the number of matching survey rows.
        StringBuffer sql = new StringBuffer();
        QueryResult<EvaluateInfos> result = new QueryResult();
        sql.append("select tmp.MEMBER_ID as member_id,tmp.MEMBERNAME as membername,tmp.typ as typ ");
        sql.append(",tmp.EVALUATTIME as evaluattime,tmp.MEDICALRECORD_ID as medicalrecord_id ");
        sql.append(",wm_concat(tmp.score) as score,wm_concat(tmp.id) as id ");
        sql.append("from "); 
        sql.append("( ");
        sql.append("SELECT m.MEMBER_ID ,m.MEMBERNAME,m.\"TYPE_\" as typ,m.EVALUATTIME,s.MEDICALRECORD_ID, "
                        + "sum(s.SCORE) as score,e.id as id "); 
        sql.append("FROM T_EV_MEDICALRECORD m ,T_EV_SURVEY s ,T_EV_INDICATOR e where s.MEDICALRECORD_ID=m.id ");
        sql.append("and e.id=s.indicator_id and e.target='0' and m.hospital_id = ? ");
        sql.append("group by m.MEMBER_ID,m.MEMBERNAME,m.\"TYPE_\",m.EVALUATTIME,s.MEDICALRECORD_ID, "
        				+ "s.SCORE,e.id ");
        sql.append(") "); 
        sql.append("tmp group by tmp.MEMBER_ID,tmp.MEMBERNAME,tmp.typ,tmp.EVALUATTIME,tmp.MEDICALRECORD_ID ");
        // Sorted newest evaluation first before Pagination takes the page.
        sql.append("order by evaluattime desc");
        
        Pagination pagination = new Pagination(sql.toString(),
                new Object[] { hosId }, pageIndex, pageSize,
                super.getJdbcTemplate(), new EvaluateInfosRowMapper());
        
        List<EvaluateInfos> resultList = pagination.getResultList();
        result.setDatas(resultList);
        result.setTotalCount(pagination.getTotalRows());
        
        return result;
    }
    
    /**
     * @comment 根据指标id得到指标名称
     */
    public String getEvaluateById(String id){
        // Returns the name from the first match, or an empty string when the id is unknown; the
        // lower-case "name" key works because Spring's row maps ignore key case.
        String sql = " select name from T_EV_INDICATOR where id = ?";
        List<Map<String,Object>> list = super.getJdbcTemplate().queryForList(sql, new Object[]{id});
        if(list != null && list.size() > 0){
            String name = (String)list.get(0).get("name");
            return name;
        }
        
        return "";
    }
    /**
     * @comment 根据指标id删除指标
     */
    public boolean delIndicator (String id){
    	// Oracle accepts DELETE without FROM; returns true only if a row was removed, and survey
    	// rows referencing the indicator are left as they are.
    	String sql = "DELETE T_EV_INDICATOR WHERE ID=?";
    	Object[] params = {id};
    	int[] types = {Types.VARCHAR};
    	return super.getJdbcTemplate().update(sql,params,types) > 0;
    }
    /**
     * @comment 统计该指标评估数量
     */
    public int GetSurveyCountByIndicatorId(String id){
    	// Number of survey rows that reference the indicator, 0 when none.
    	String sql = "select count(*) from t_ev_survey where indicator_id = ?";
    	Object[] params = {id};
    	int[] types = {Types.VARCHAR};
    	return super.getJdbcTemplate().queryForObject(sql, params, types,Integer.class);
    }
    /**
     * @comment 查询启用指标或被评估过的指标
     */
    public List<Indicator> queryEnabledOrUsedIndicator() {
        // Hospital-target indicators that are enabled or referenced by at least one survey row, so
        // a disabled indicator that still has scores stays listed.
        String sql = "SELECT * FROM T_EV_INDICATOR WHERE TARGET=? AND (ISENABLED=? OR ID IN (SELECT DISTINCT INDICATOR_ID FROM T_EV_SURVEY)) ORDER BY ordernum";
        Object[] params = { CommonEnum.IndicatorTarget.HOSPITAL.toString(),CommonEnum.Valid.VALID.toString() };
        int[] types = { Types.VARCHAR ,Types.VARCHAR};
        return super.getJdbcTemplate().query(sql, params, types, new IndicatorRowMapper());
    }
   
}
