/*
 * Reads and writes visit records in m_record and their side tables for history files, exam/test
 * files, tags and group membership, all through the JdbcTemplate inherited from JdbcDaoSupport.
 * Each query builds its SQL with ? placeholders and gathers its arguments into a list in the same
 * order. The filter helpers keyFilter and statusFilter both append an SQL fragment and push the
 * matching values, so the SQL and the argument list stay aligned. Writes go through update(),
 * which turns the affected row count into a boolean. Full rows are mapped by the shared fill
 * method, which both MRecordMapper and DctReceptionRecordMapper call.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.dataObjects.DctReceptionRecord;
import cn.com.gallaria.mi.service.smart.dataObjects.HospitalDepartVo;
import cn.com.gallaria.mi.service.smart.dataObjects.MemberRecord;
import cn.com.gallaria.mi.service.smart.dataObjects.PatientForGroupInfo;
import cn.com.gallaria.mi.service.smart.domain.MRcordHistory;
import cn.com.gallaria.mi.service.smart.domain.MRecord;
import cn.com.gallaria.mi.service.smart.domain.MRecordExamineTest;
import cn.com.gallaria.mi.service.smart.domain.RecordTag;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * 就诊记录数据访问:m_record,病历文件 m_record_history,检查检验 m_record_examine_test,
 * 标签 m_record_tags,分组 m_record_group。单条查询无结果返回null。
 */
public class MRecordDao extends JdbcDaoSupport {

	/**
	 * Shared ordering for record lists. Pinned records come first, ordered by most recent pin
	 * time, then by newest creation time, with id as a final key so rows with equal timestamps
	 * still get a fixed order. The leading space lets it be appended directly after a WHERE
	 * clause.
	 */
	private static final String RECORD_ORDER = " ORDER BY top DESC, set_top_time DESC, create_time DESC, id DESC";

	// ---------------------------------------------------------------- m_record

	/**
	 * 会员的就诊记录
	 */
	public List<MemberRecord> queryMemberRecods(String memberId) {
		// MemberRecordMapper reads only part of the row, but every column it reads must be present
		// in the result, which SELECT * guarantees.
		String sql = "SELECT * FROM m_record WHERE member_id=?" + RECORD_ORDER;
		return super.getJdbcTemplate().query(sql, new MemberRecordMapper(), memberId);
	}

	/**
	 * 医生接诊的就诊记录,queryKey 按患者姓名、电话、疾病名模糊匹配
	 */
	public List<DctReceptionRecord> queryDctReceptions(String dctId, String queryKey) {
		// dctId is added first because it binds the first placeholder (recepter_id). keyFilter
		// must run after that, since its three LIKE values bind the later placeholders. Example:
		// dctId "7" with key "li" gives params ["7","%li%","%li%","%li%"].
		List<Object> params = new ArrayList<Object>();
		params.add(dctId);
		String sql = "SELECT * FROM m_record WHERE recepter_id=?" + keyFilter(queryKey, params) + RECORD_ORDER;
		return super.getJdbcTemplate().query(sql, new DctReceptionRecordMapper(), params.toArray());
	}

	/**
	 * 分页查询科室的就诊记录,dctId、status 为空时不过滤
	 */
	public QueryResult<DctReceptionRecord> queryRcds(String medicalprovider_id, String dctId, String status, int pageIndex, int pageSize) {
		// Arguments are added in placeholder order: provider id, then the optional doctor id, then
		// the optional status. Example: with a blank dctId and status "1", the SQL becomes
		// "...medicalprovider_id=? AND reception_status=? ORDER BY..." with params [provider,
		// "1"].
		List<Object> params = new ArrayList<Object>();
		params.add(medicalprovider_id);
		String sql = "SELECT * FROM m_record WHERE medicalprovider_id=?";
		if (StringUtils.isNotBlank(dctId)) {
			sql += " AND recepter_id=?";
			params.add(dctId);
		}
		sql += statusFilter(status, params) + RECORD_ORDER;
		// The finished SQL, including ORDER BY, and the bound arguments are handed to
		// MysqlPagination. Its page of rows and its total row count are then copied into the
		// QueryResult.
		MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(), new DctReceptionRecordMapper());
		QueryResult<DctReceptionRecord> result = new QueryResult<DctReceptionRecord>();
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}

	/**
	 * 科室就诊记录数,status 为空时不过滤
	 */
	public Integer queryRecordsCount(String medicalprovider_id, String status) {
		List<Object> params = new ArrayList<Object>();
		params.add(medicalprovider_id);
		// Uses the same statusFilter as queryRcds, so the count and the listed rows apply the same
		// status condition. A COUNT(*) always returns exactly one row, so queryForObject has a
		// value to read.
		String sql = "SELECT COUNT(*) FROM m_record WHERE medicalprovider_id=?" + statusFilter(status, params);
		return super.getJdbcTemplate().queryForObject(sql, Integer.class, params.toArray());
	}

	public MRecord queryById(String id) {
		// first() returns the first mapped row, or null when the query yields none.
		return first(super.getJdbcTemplate().query("SELECT * FROM m_record WHERE id=?", new MRecordMapper(), id));
	}

	public MRecord queryByOfRoomName(String ofRoomName) {
		// If several records share a room name, the one with the largest id is returned.
		String sql = "SELECT * FROM m_record WHERE ofroom_name=? ORDER BY id DESC";
		return first(super.getJdbcTemplate().query(sql, new MRecordMapper(), ofRoomName));
	}

	public MRecord queryRcdBySubCaseId(String subCaseId) {
		// If several records share a sub case id, the one with the largest id is returned; null
		// when none match.
		String sql = "SELECT * FROM m_record WHERE sub_case_id=? ORDER BY id DESC";
		return first(super.getJdbcTemplate().query(sql, new MRecordMapper(), subCaseId));
	}

	public List<MRecord> queryRcdByCaseId(String caseId) {
		// Records of one case in ascending id order; an empty list when the case has none.
		return super.getJdbcTemplate().query("SELECT * FROM m_record WHERE case_id=? ORDER BY id", new MRecordMapper(), caseId);
	}

	public List<MRecord> queryRecordListByDeptId(int deptId) {
		// The int deptId is bound against medicalprovider_id, and RECORD_ORDER gives pinned
		// records first.
		return super.getJdbcTemplate().query("SELECT * FROM m_record WHERE medicalprovider_id=?" + RECORD_ORDER, new MRecordMapper(), deptId);
	}

	/**
	 * 会员已接诊(reception_status '1')的就诊记录
	 */
	public List<MRecord> queryMemberValidRecords(String memberId) {
		// The status "1" is passed as a bind argument, not written into the SQL text.
		String sql = "SELECT * FROM m_record WHERE member_id=? AND reception_status=?" + RECORD_ORDER;
		return super.getJdbcTemplate().query(sql, new MRecordMapper(), memberId, "1");
	}

	public String queryCaseIdBySubCaseId(String subCaseId) {
		// queryForList with String.class reads the single selected column. The largest id wins,
		// and an empty result gives null.
		List<String> list = super.getJdbcTemplate().queryForList("SELECT case_id FROM m_record WHERE sub_case_id=? ORDER BY id DESC", String.class, subCaseId);
		return list.isEmpty() ? null : list.get(0);
	}

	public String queryGroupIdByRecordId(String recordId) {
		// There is no ORDER BY, so if a record has several group rows, which group_id is returned
		// is up to the database.
		List<String> list = super.getJdbcTemplate().queryForList("SELECT group_id FROM m_record_group WHERE record_id=?", String.class, recordId);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * 新增就诊记录,返回新ID
	 */
	public String insert(final MRecord r) {
		// Lists 31 columns; the values array below must give one value per column in exactly this
		// order. Columns left out, such as reception_time, set_top_time and the first_visit
		// fields, get whatever the table defines.
		final String sql = "INSERT INTO m_record(member_id,doctor_id,medicalprovider_id,medicalprovider_name,patient_name,patient_birthday,patient_age,"
				+ "patient_gender,patient_phone,complaint,description,disease_id,disease_name,case_id,sub_case_id,ofroom_id,ofroom_name,reception_status,"
				+ "recepter_id,recepter_name,referral_status,top,dont_disturb,remark,tags,flag,source,insurance_city_id,insurance_city_name,live_city_name,create_time)"
				+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Dates are converted to Timestamp, and a null birthday stays null. When the record has no
		// create time, the current time is stored instead.
		final Object[] values = {r.getMember_id(), r.getDoctor_id(), r.getMedicalProvider_id(), r.getMedicalProvider_name(), r.getPatient_name(),
				timestamp(r.getPatient_birthday()), r.getPatient_age(), r.getPatient_gender(), r.getPatient_phone(), r.getComplaint(), r.getDescription(),
				r.getDisease_id(), r.getDisease_name(), r.getCase_id(), r.getSub_case_id(), r.getOfroom_id(), r.getOfroom_name(), r.getReception_status(),
				r.getRecepter_id(), r.getRecepter_name(), r.getReferral_status(), r.isTop(), r.isDont_disturb(), r.getRemark(), r.getTags(), r.getFlag(),
				r.getSource(), r.getInsurance_city_id(), r.getInsurance_city_name(), r.getLive_city_name(),
				timestamp(r.getCreate_time() == null ? new Date() : r.getCreate_time())};
		KeyHolder keyHolder = new GeneratedKeyHolder();
		super.getJdbcTemplate().update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
				for (int i = 0; i < values.length; i++) {
					// JDBC parameter indexes start at 1, so value i goes to placeholder i + 1.
					ps.setObject(i + 1, values[i]);
				}
				return ps;
			}
		}, keyHolder);
		// The generated key is narrowed to int and returned as text. Example: a generated key of
		// 1024 yields "1024".
		return String.valueOf(keyHolder.getKey().intValue());
	}

	public Boolean updateRoomName(String rcdId, String roomName) {
		// Returns true only when a row with that id was changed; an unknown id gives false.
		return update("UPDATE m_record SET ofroom_name=? WHERE id=?", roomName, rcdId);
	}

	public Boolean updateSubCaseId(String recordId, String caseId, String subCaseId) {
		return update("UPDATE m_record SET case_id=?, sub_case_id=? WHERE id=?", caseId, subCaseId, recordId);
	}

	public Boolean updateDisease(String subCaseId, String diseaseId, String diseaseName) {
		// Matches on sub_case_id, so every record sharing that sub case gets the new disease.
		return update("UPDATE m_record SET disease_id=?, disease_name=? WHERE sub_case_id=?", diseaseId, diseaseName, subCaseId);
	}

	/**
	 * 置顶时记下置顶时间,取消置顶清空
	 */
	public Boolean updateTop(int recordId, boolean top) {
		// set_top_time is the second key of RECORD_ORDER, so re-pinning a record moves it ahead of
		// records pinned earlier.
		return update("UPDATE m_record SET top=?, set_top_time=? WHERE id=?", top, top ? new Timestamp(System.currentTimeMillis()) : null, recordId);
	}

	public Boolean updateDontDisturb(int recordId, boolean dontDisturb) {
		return update("UPDATE m_record SET dont_disturb=? WHERE id=?", dontDisturb, recordId);
	}

	public Boolean updateReferralStatus(int recordId, String referralStatus) {
		return update("UPDATE m_record SET referral_status=? WHERE id=?", referralStatus, recordId);
	}

	/**
	 * 更新接诊状态、接诊人,接诊时间取当前时间
	 */
	public Boolean updateReceptionStatus(int recordId, String recepterId, String recepterName, String receptionStatus) {
		String sql = "UPDATE m_record SET recepter_id=?, recepter_name=?, reception_status=?, reception_time=? WHERE id=?";
		// The reception time comes from the application clock, not from the database.
		return update(sql, recepterId, recepterName, receptionStatus, new Timestamp(System.currentTimeMillis()), recordId);
	}

	public boolean updateRemarkFlagById(int recordId, String remark, String flag) {
		return update("UPDATE m_record SET remark=?, flag=? WHERE id=?", remark, flag, recordId);
	}

	/**
	 * 科室改名后同步就诊记录上的科室名
	 */
	public Boolean updateProviderName(String deptId, String name) {
		// Renames every record of the department at once; returns true if at least one row
		// matched.
		return update("UPDATE m_record SET medicalprovider_name=? WHERE medicalprovider_id=?", name, deptId);
	}

	/**
	 * 记下首诊时间、首诊医生和预约
	 */
	public Boolean updateIsFinish(MRecord r) {
		String sql = "UPDATE m_record SET first_visit_time=?, first_visit_receptor=?, first_visit_appointment_id=? WHERE id=?";
		// A null first visit time is written as NULL; r.getId() picks the row.
		return update(sql, timestamp(r.getFirstVisitTime()), r.getFirstVisitReceptor(), r.getFirstVisitAppointmentId(), r.getId());
	}

	/**
	 * 病例的就诊记录所在科室及接诊医生
	 */
	public List<HospitalDepartVo> getHosDepInfoByCaseId(String caseId) {
		// Only these six columns are selected, so the mapper below may read only these; reading
		// any other column needs it added here first.
		String sql = "SELECT id, medicalprovider_id, medicalprovider_name, recepter_id, recepter_name, case_id FROM m_record WHERE case_id=? ORDER BY id";
		return super.getJdbcTemplate().query(sql, new RowMapper<HospitalDepartVo>() {
			@Override
			public HospitalDepartVo mapRow(ResultSet rs, int rowNum) throws SQLException {
				HospitalDepartVo vo = new HospitalDepartVo();
				// The record's own id column fills record_id.
				vo.setRecord_id(rs.getString("id"));
				vo.setMedicalprovider_id(rs.getString("medicalprovider_id"));
				vo.setMedicalprovider_name(rs.getString("medicalprovider_name"));
				vo.setRecepter_id(rs.getString("recepter_id"));
				vo.setRecepter_name(rs.getString("recepter_name"));
				vo.setCase_id(rs.getString("case_id"));
				return vo;
			}
		}, caseId);
	}

	// ---------------------------------------------------------------- 病历文件、检查检验

	public boolean addRcdHistory(String recordId, String caseId, String url, Date treatmentTime) {
		// Both file tables share the same column layout, so one insert helper serves both, chosen
		// by table name.
		return addFile("m_record_history", recordId, caseId, url, treatmentTime);
	}

	public boolean addExamTestHistory(String recordId, String caseId, String url, Date treatmentTime) {
		return addFile("m_record_examine_test", recordId, caseId, url, treatmentTime);
	}

	public Boolean deleteRcdHistoryById(int id) {
		return update("DELETE FROM m_record_history WHERE id=?", id);
	}

	public Boolean deleteExamineTestById(int id) {
		return update("DELETE FROM m_record_examine_test WHERE id=?", id);
	}

	public Boolean deleteRcdHistoryByFile(String url) {
		// Deletes every history row with that url, which can be more than one; returns false when
		// none match.
		return update("DELETE FROM m_record_history WHERE url=?", url);
	}

	public List<MRcordHistory> queryRecordHistoryByCaseIdList(List<String> caseIdList) {
		// Matches files by case id through the shared IN-list helper.
		return queryFiles("m_record_history", "case_id", caseIdList, new HistoryMapper());
	}

	public List<MRcordHistory> queryRecordHistoryByRecordIdList(List<Integer> recordIdList) {
		// The same lookup keyed by record_id, with Integer ids bound as-is.
		return queryFiles("m_record_history", "record_id", recordIdList, new HistoryMapper());
	}

	public List<MRecordExamineTest> queryExamineTestByCaseIdList(List<String> caseIdList) {
		// Same as the history lookup, but on the exam/test table with its own mapper.
		return queryFiles("m_record_examine_test", "case_id", caseIdList, new ExamineTestMapper());
	}

	public List<MRecordExamineTest> queryExamineTestByRecordIdList(List<Integer> recordIdList) {
		// Exam/test files keyed by record id.
		return queryFiles("m_record_examine_test", "record_id", recordIdList, new ExamineTestMapper());
	}

	private boolean addFile(String table, String recordId, String caseId, String url, Date treatmentTime) {
		String sql = "INSERT INTO " + table + "(record_id,case_id,url,treatment_time,create_time) VALUES (?,?,?,?,?)";
		// A blank recordId is stored as NULL, so the file belongs only to the case. create_time is
		// always set to the current time.
		return update(sql, StringUtils.isBlank(recordId) ? null : recordId, caseId, url, timestamp(treatmentTime), new Timestamp(System.currentTimeMillis()));
	}

	private <T> List<T> queryFiles(String table, String column, List<?> ids, RowMapper<T> mapper) {
		// A null or empty id list returns an empty list without querying, since MySQL rejects an
		// empty IN ().
		if (ids == null || ids.isEmpty()) {
			return new ArrayList<T>();
		}
		// Builds one placeholder per id. Example: three ids give "?,?,?", bound from ids.toArray()
		// in list order.
		String marks = StringUtils.join(Collections.nCopies(ids.size(), "?"), ",");
		// table and column are concatenated into the SQL text; callers in this class pass only the
		// fixed names seen above.
		String sql = "SELECT * FROM " + table + " WHERE " + column + " IN (" + marks + ") ORDER BY treatment_time DESC, id DESC";
		return super.getJdbcTemplate().query(sql, mapper, ids.toArray());
	}

	// ---------------------------------------------------------------- 标签

	public List<RecordTag> queryRecordTags(int recordId) {
		// Tags come back in ascending row id order; a record with no tags gives an empty list.
		return super.getJdbcTemplate().query("SELECT * FROM m_record_tags WHERE record_id=? ORDER BY id", new RowMapper<RecordTag>() {
			@Override
			public RecordTag mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecordTag tag = new RecordTag();
				tag.setTagId(rs.getString("tag_id"));
				tag.setTagName(rs.getString("tag_name"));
				return tag;
			}
		}, recordId);
	}

	public Boolean deleteRecordTag(int recordId) {
		// Removes all tag rows of the record; returns false when it had none.
		return update("DELETE FROM m_record_tags WHERE record_id=?", recordId);
	}

	public boolean addRecordTag(int recordId, String tagId, String tagName) {
		// Adds one tag row; nothing here stops the same tag from being added twice.
		return update("INSERT INTO m_record_tags(record_id,tag_id,tag_name) VALUES (?,?,?)", recordId, tagId, tagName);
	}

	// ---------------------------------------------------------------- 分组

	/**
	 * 科室未分组的患者
	 */
	public List<PatientForGroupInfo> queryUnGroupsPatients(int deptId, String key) {
		// With the LEFT JOIN, a record that has no m_record_group row gets a NULL group_id, so IS
		// NULL selects the records not in any group.
		return queryGroupPatients(" WHERE m.medicalprovider_id=? AND g.group_id IS NULL", key, deptId);
	}

	/**
	 * 科室已分到任一组的患者
	 */
	public List<PatientForGroupInfo> queryAllGroupsPatients(int deptId, String key) {
		// IS NOT NULL keeps records with at least one group row.
		return queryGroupPatients(" WHERE m.medicalprovider_id=? AND g.group_id IS NOT NULL", key, deptId);
	}

	/**
	 * 科室某一组的患者
	 */
	public List<PatientForGroupInfo> queryGroupsPatients(int deptId, int groupId, String key) {
		// deptId and groupId bind the two WHERE placeholders in that order, before any keyword
		// values.
		return queryGroupPatients(" WHERE m.medicalprovider_id=? AND g.group_id=?", key, deptId, groupId);
	}

	private List<PatientForGroupInfo> queryGroupPatients(String where, String key, Object... values) {
		List<Object> params = new ArrayList<Object>();
		// The fixed WHERE values go into params first, so keyFilter's three values land on the
		// placeholders that follow them.
		Collections.addAll(params, values);
		// A record in several groups produces one joined row per group.
		String sql = "SELECT m.*, g.group_id FROM m_record m LEFT JOIN m_record_group g ON g.record_id = m.id" + where
				+ keyFilter(key, params) + " ORDER BY m.create_time DESC, m.id DESC";
		return super.getJdbcTemplate().query(sql, new RowMapper<PatientForGroupInfo>() {
			@Override
			public PatientForGroupInfo mapRow(ResultSet rs, int rowNum) throws SQLException {
				PatientForGroupInfo info = new PatientForGroupInfo();
				info.setRecord_id(rs.getString("id"));
				info.setMember_id(rs.getString("member_id"));
				// Null for records that are in no group.
				info.setGroup_id(rs.getString("group_id"));
				info.setPatient_name(rs.getString("patient_name"));
				info.setPatient_gender(rs.getString("patient_gender"));
				info.setPatient_phone(rs.getString("patient_phone"));
				// getInt yields 0 when patient_age is NULL.
				info.setPatient_age(rs.getInt("patient_age"));
				info.setDisease_name(rs.getString("disease_name"));
				info.setCreate_time(rs.getTimestamp("create_time"));
				return info;
			}
		}, params.toArray());
	}

	// ---------------------------------------------------------------- 工具

	/**
	 * 关键字按患者姓名、电话、疾病名模糊匹配
	 */
	private static String keyFilter(String key, List<Object> params) {
		// A blank key adds no condition and leaves params untouched.
		if (StringUtils.isBlank(key)) {
			return "";
		}
		// Three copies because the fragment has three LIKE placeholders. Example: key "138" adds
		// "%138%" three times.
		for (int i = 0; i < 3; i++) {
			params.add("%" + key + "%");
		}
		return " AND (patient_name LIKE ? OR patient_phone LIKE ? OR disease_name LIKE ?)";
	}

	private static String statusFilter(String status, List<Object> params) {
		// A blank status adds no condition and leaves params untouched.
		if (StringUtils.isBlank(status)) {
			return "";
		}
		params.add(status);
		return " AND reception_status=?";
	}

	private boolean update(String sql, Object... params) {
		// True when at least one row was affected, false when the WHERE matched nothing.
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	private static Timestamp timestamp(Date date) {
		// Null passes through as null, so optional date columns are written as NULL.
		return date == null ? null : new Timestamp(date.getTime());
	}

	private static <T> T first(List<T> list) {
		// Returns null for an empty list, otherwise the first row in query order.
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Maps the member-facing view: it reads no patient, remark or first-visit columns.
	 */
	private class MemberRecordMapper implements RowMapper<MemberRecord> {
		@Override
		public MemberRecord mapRow(ResultSet rs, int rowNum) throws SQLException {
			MemberRecord r = new MemberRecord();
			r.setId(rs.getInt("id"));
			// getObject with Integer.class keeps a NULL column as null, where getInt would give 0.
			r.setMember_id(rs.getObject("member_id", Integer.class));
			r.setMedicalProvider_id(rs.getObject("medicalprovider_id", Integer.class));
			r.setMedicalProvider_name(rs.getString("medicalprovider_name"));
			r.setDisease_id(rs.getString("disease_id"));
			r.setDisease_name(rs.getString("disease_name"));
			r.setLast_msg_text(rs.getString("last_msg_text"));
			r.setLast_msg_time(rs.getTimestamp("last_msg_time"));
			r.setCreate_time(rs.getTimestamp("create_time"));
			r.setOfroom_id(rs.getString("ofroom_id"));
			r.setOfRoomName(rs.getString("ofroom_name"));
			r.setCase_id(rs.getString("case_id"));
			r.setRecepter_id(rs.getObject("recepter_id", Integer.class));
			r.setReception_status(rs.getString("reception_status"));
			r.setReception_time(rs.getTimestamp("reception_time"));
			// getBoolean yields false when top is NULL.
			r.setTop(rs.getBoolean("top"));
			r.setSet_top_time(rs.getTimestamp("set_top_time"));
			r.setReferral_status(rs.getString("referral_status"));
			return r;
		}
	}

	private class DctReceptionRecordMapper implements RowMapper<DctReceptionRecord> {
		@Override
		public DctReceptionRecord mapRow(ResultSet rs, int rowNum) throws SQLException {
			// fill is generic over MRecord subtypes, so DctReceptionRecord is filled with exactly
			// the same columns as MRecord.
			return fill(new DctReceptionRecord(), rs);
		}
	}

	private class MRecordMapper implements RowMapper<MRecord> {
		@Override
		public MRecord mapRow(ResultSet rs, int rowNum) throws SQLException {
			return fill(new MRecord(), rs);
		}
	}

	/**
	 * m_record 一行的全部列
	 */
	private static <T extends MRecord> T fill(T r, ResultSet rs) throws SQLException {
		// Reads every m_record column, so any query mapped through fill must select them all
		// (SELECT * or m.*).
		r.setId(rs.getInt("id"));
		r.setMember_id(rs.getObject("member_id", Integer.class));
		r.setDoctor_id(rs.getObject("doctor_id", Integer.class));
		r.setMedicalProvider_id(rs.getObject("medicalprovider_id", Integer.class));
		r.setMedicalProvider_name(rs.getString("medicalprovider_name"));
		r.setPatient_name(rs.getString("patient_name"));
		r.setPatient_birthday(rs.getTimestamp("patient_birthday"));
		// A NULL age becomes 0.
		r.setPatient_age(rs.getInt("patient_age"));
		r.setPatient_gender(rs.getString("patient_gender"));
		r.setPatient_phone(rs.getString("patient_phone"));
		r.setComplaint(rs.getString("complaint"));
		r.setDescription(rs.getString("description"));
		r.setDisease_id(rs.getString("disease_id"));
		r.setDisease_name(rs.getString("disease_name"));
		r.setCase_id(rs.getString("case_id"));
		r.setSub_case_id(rs.getString("sub_case_id"));
		r.setOfroom_id(rs.getString("ofroom_id"));
		r.setOfroom_name(rs.getString("ofroom_name"));
		r.setLast_msg_text(rs.getString("last_msg_text"));
		r.setLast_msg_time(rs.getTimestamp("last_msg_time"));
		r.setReception_status(rs.getString("reception_status"));
		r.setReception_time(rs.getTimestamp("reception_time"));
		r.setRecepter_id(rs.getObject("recepter_id", Integer.class));
		r.setRecepter_name(rs.getString("recepter_name"));
		r.setReferral_status(rs.getString("referral_status"));
		r.setTop(rs.getBoolean("top"));
		r.setSet_top_time(rs.getTimestamp("set_top_time"));
		r.setDont_disturb(rs.getBoolean("dont_disturb"));
		r.setRemark(rs.getString("remark"));
		r.setTags(rs.getString("tags"));
		r.setFlag(rs.getString("flag"));
		r.setSource(rs.getString("source"));
		r.setFirstVisitTime(rs.getTimestamp("first_visit_time"));
		// Nullable integer columns use getObject so NULL stays null.
		r.setFirstVisitReceptor(rs.getObject("first_visit_receptor", Integer.class));
		r.setFirstVisitAppointmentId(rs.getObject("first_visit_appointment_id", Integer.class));
		r.setInsurance_city_id(rs.getString("insurance_city_id"));
		r.setInsurance_city_name(rs.getString("insurance_city_name"));
		r.setLive_city_name(rs.getString("live_city_name"));
		r.setCreate_time(rs.getTimestamp("create_time"));
		return r;
	}

	/**
	 * Maps the history table; the exam/test mapper below reads the same columns into differently
	 * named setters.
	 */
	private class HistoryMapper implements RowMapper<MRcordHistory> {
		@Override
		public MRcordHistory mapRow(ResultSet rs, int rowNum) throws SQLException {
			MRcordHistory h = new MRcordHistory();
			h.setId(rs.getInt("id"));
			h.setRecord_id(rs.getString("record_id"));
			h.setCase_id(rs.getString("case_id"));
			h.setUrl(rs.getString("url"));
			h.setTreatmentTime(rs.getTimestamp("treatment_time"));
			return h;
		}
	}

	private class ExamineTestMapper implements RowMapper<MRecordExamineTest> {
		@Override
		public MRecordExamineTest mapRow(ResultSet rs, int rowNum) throws SQLException {
			MRecordExamineTest t = new MRecordExamineTest();
			t.setId(rs.getInt("id"));
			t.setRecordId(rs.getString("record_id"));
			t.setCaseId(rs.getString("case_id"));
			t.setUrl(rs.getString("url"));
			t.setTreatmentTime(rs.getTimestamp("treatment_time"));
			return t;
		}
	}
}
