/*
 * Data access for clinic patient management, run through Spring's JdbcTemplate against
 * departments, doctors, patient records, appointments and follow-up groups. Read methods bind
 * their arguments as positional parameters and turn rows into domain objects through the private
 * row mappers; count methods return the aggregate as a String. Group membership is kept in the
 * m_record_group link table, so creating a group, filing a patient into it, moving the patient and
 * deleting the group each act on that table or on m_group separately. No method holds state
 * between calls.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.dataObjects.DoctorVo;
import cn.com.gallaria.mi.service.smart.dataObjects.MedicalProviderInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.RecordPatients;
import cn.com.gallaria.mi.service.smart.domain.Groups;
import cn.com.gallaria.mi.service.smart.domain.Patients;
import cn.com.gallaria.mi.utils.DateFormartHelper;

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

/**
 * 患者管理
 */
public class PatientManagementDao extends JdbcDaoSupport {
	/**
	 * 查询该医疗服务机构信息
	 * 
	 * @param dept_id
	 * @return
	 */
	public MedicalProviderInfo queryMedicalProvider(String dept_id) {
		// The flag is bound as the string "0" so only departments not marked deleted match.
		String sql = "SELECT m.name deptname,m.base_hospital_name hosname,m.id deptnoid\n" + "FROM m_department m where m.id=? and m.is_deleted=?";
		Object[] params = new Object[] { dept_id, "0" };
		List<MedicalProviderInfo> mlist = super.getJdbcTemplate().query(sql, params, new MedicalMapper());
		// The id is expected to select at most one department; the first row is returned and an
		// empty result gives null.
		if (mlist != null && mlist.size() > 0) {
			return mlist.get(0);
		}
		return null;
	}

	/**
	 * 【诊所详情查询】 全部患者
	 * 
	 * @param doct_id
	 * @return
	 */
	public List<Patients> queryAllPatients(String doct_id) {
		// Joining appointments and department-doctor rows can repeat a record once per match, and
		// group by m.id folds them back. For example, 3 appointments times 2 doctor rows is 6
		// joined rows, which becomes one patient. The d.is_deleted test in WHERE also drops
		// records with no live department-doctor row.
		String sql = "select m.* \n" + "from m_record m \n" + "left join m_department_has_doctor d\n" + "on m.medicalprovider_id=d.department_id \n"
				+ "left join m_appointment ma\n" + "on m.id=ma.record_id\n" + "where m.doctor_id=? and d.is_deleted='0'\n" + "group by m.id";
		Object[] params = new Object[] { doct_id };
		return super.getJdbcTemplate().query(sql, params, new PatientMapper());
	}

	/**
	 * 【诊所详情查询】 查询科室下面的所有患者
	 * 
	 * 
	 * @param doct_id
	 * @param dep_id
	 * @return
	 */
	public List<Patients> queryDeptpations(String doct_id, String dep_id) {
		// Unlike queryAllPatients, the doctor filter here is on the department-doctor link
		// (d.doctor_id), not on the record's own doctor_id, so it returns every record of the
		// department once the doctor belongs to it.
		String sql = "select m.* \n" + "from m_record m \n" + "left join m_department_has_doctor d \n" + "on m.medicalprovider_id=d.department_id \n"
				+ "left join m_appointment ma\n" + "on m.id=ma.record_id\n" + "where d.doctor_id=? and m.medicalprovider_id=? and d.is_deleted='0'\n" + "group by m.id";
		Object[] params = new Object[] { doct_id, dep_id };
		return super.getJdbcTemplate().query(sql, params, new PatientMapper());
	}

	/**
	 * 【诊所详情查询】查询该医疗服务机构的所有医生
	 * 
	 * @param dept_id
	 * @return
	 */
	public List<DoctorVo> querryAllDoctor(String dept_id) {
		// The dhd.is_deleted test sits in WHERE, so departments without a live doctor link give no
		// rows instead of a row with null doctor fields.
		String sql = "select sd.realname name,sd.id doctid,d.id deptid\n" + "from  m_department d\n" + "left join m_department_has_doctor dhd\n" + "on d.id=dhd.department_id\n"
				+ "left join sm_doctor sd\n" + "on sd.id=dhd.doctor_id\n" + "where d.id=? and dhd.is_deleted='0' and d.is_deleted=?";
		Object[] params = new Object[] { dept_id, "0" };
		return super.getJdbcTemplate().query(sql, params, new DoctorMapper());
	}

	/**
	 * 【诊所详情查询】 查询该医疗服务机构的所有分组
	 * 
	 * @param depart_id
	 * @return
	 */
	public List<Groups> queryDeptnoGroups(String depart_id) {
		// Groups are keyed by medicalprovider_id, matched here to a department id; a deleted
		// department yields an empty list.
		String sql = "select mg.id id,mg.medicalprovider_id medicalprovider_id,mg.name,mg.icon ,mg.order_num,mg.create_time\n" + "from m_group mg  \n" + "left join m_department  m   \n"
				+ "on m.id = mg.medicalprovider_id \n" + "where m.id=? and m.is_deleted=?";
		Object[] params = new Object[] { depart_id, "0" };
		return super.getJdbcTemplate().query(sql, params, new GroupsMapper());
	}

	/**
	 * 根据id查询该科室的综合诊疗机构信息
	 * 
	 * @param depart_id
	 * @return
	 */
	public String selectMedicalProviderId(String depart_id) {
		// Department and provider share the same id value. If the department exists but has no
		// provider row, the left join gives a null id. queryForObject throws
		// EmptyResultDataAccessException when the department is missing or deleted, and
		// IncorrectResultSizeDataAccessException on more than one row.
		String sql = "select n.id \n" + "from m_department  m\n" + "left join m_medicalprovider n \n" + "on  m.id=n.id\n" + "where m.id=? and m.is_deleted=?";
		Object[] params = new Object[] { depart_id, "0" };
		return super.getJdbcTemplate().queryForObject(sql, params, String.class);
	}

	/**
	 * 设置随访分组
	 * 
	 * @param medicalprovider_id 综合诊疗机构编码
	 * @param name 分组名称
	 * @param icon 分组图标
	 * @param order_num 排序编码
	 * @param create_time 创建时间
	 */
	public boolean insertGroups(String medicalprovider_id, String name, String icon, String order_num, Date create_time) {
		String sql = "INSERT INTO m_group (medicalprovider_id,name,icon,order_num,create_time) VALUES (?,?,?,?,?)";
		// The order of values must match the column list in the INSERT; the method reports success
		// when at least one row was inserted.
		Object[] params = new Object[] { medicalprovider_id, name, icon, order_num, new Date() };
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * 编辑随访分组
	 * 
	 * @param group_name
	 * @param imgurl
	 * @param groupid
	 * @return
	 */
	public boolean insertEditGroups(String group_name, String imgurl, String groupid) {
		// Only name and icon change; order_num and create_time are kept. false means no group had
		// this id.
		String sql = "update m_group set name=?,icon=? where id=?";
		Object[] params = new Object[] { group_name, imgurl, groupid };
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * 根据综合诊疗机构编号查询综合诊疗机构
	 * @param medicalprovider_id
	 * @return
	 */
	public String selectPatinetsGroup(String medicalprovider_id) {
		// queryForObject needs exactly one match, otherwise Spring throws instead of returning
		// null.
		String sql = "select id from m_medicalprovider where medicalprovider_id=?";
		Object[] params = new Object[] { medicalprovider_id };
		return super.getJdbcTemplate().queryForObject(sql, params, String.class);
	}

	/**
	 * 设置随访分组,把患者分在对应组里
	 * 
	 * @param group_id
	 * @param record_id
	 * @return
	 */
	public boolean updateGroupNo(String group_id, String record_id) {
		// The arguments are bound as (record_id, group_id), the reverse of the method's parameter
		// order. Each call adds a link row, so the same record can end up in several groups.
		String sql = "insert into m_record_group (record_id,group_id) VALUES (?,?)";
		Object[] params = new Object[] { record_id, group_id };
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * 根据groupid来删除该组下面的所有的患者
	 * 
	 * @param group_id
	 * @return
	 */
	public boolean deleteGroup(String group_id) {
		// Only the membership links are removed; the m_group row stays until deleteDeptGroup runs.
		// Returns false when the group had no members.
		String sql = "delete from m_record_group where group_id=?";
		Object[] params = new Object[] { group_id };
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * 根据分组的id，删除分组
	 * 
	 * @param group_id
	 * @return
	 */
	public boolean deleteDeptGroup(String group_id) {
		// Links in m_record_group are not touched here; run deleteGroup as well to clear them.
		String sql = "delete from m_group where id=?";
		Object[] params = new Object[] { group_id };
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * 查询医疗服务机构下的未分组患者
	 * 
	 * @param dept_id
	 * @return
	 */
	public List<Patients> selectungroupedPatients(String dept_id) {
		// A record counts as ungrouped when its id appears in no link row of any group, not just
		// the groups of this provider.
		String sql = "select *\n" + "from m_record m\n" + "where m.id not in(select record_id from m_record_group ) and m.medicalprovider_id=?";
		Object[] params = new Object[] { dept_id };
		return super.getJdbcTemplate().query(sql, params, new PatientMapper());
	}

	/**
	 * 查询综合诊疗机构总接诊患者
	 * 
	 * @param deptid
	 * @return
	 */
	public String selectDeptAppConut(String deptid) {
		// count(distinct m.id) makes each received record (reception_status "1") count once,
		// however many appointment or doctor rows it joins to.
		String sql = "select count(distinct m.id)\n" + "from m_record m \n" + "left join m_department_has_doctor d \n" + "on m.medicalprovider_id=d.department_id \n" + "left join m_appointment ma\n"
				+ "on m.id=ma.record_id\n" + "where m.medicalprovider_id=? and d.is_deleted=?  and m.reception_status=?";
		Object[] params = new Object[] { deptid, "0", "1" };
		String restr = super.getJdbcTemplate().queryForObject(sql, params, String.class);
		return restr;
	}

	/**
	 * 根据医生id查询该医生所属综合诊疗机构
	 * 
	 * @param doctid
	 * @return
	 */
	public List<String> selectDoctorDeptId(String doctid) {
		// Returns every live department the doctor is linked to, or an empty list when there are
		// none.
		String sql = "SELECT \n" + "    d.department_id deptnoid\n" + "FROM\n" + "    m_department_has_doctor d\n" + "WHERE\n" + "    d.doctor_id = ? \n" + "	AND d.is_deleted = ?";
		Object[] params = new Object[] { doctid, "0" };
		return super.getJdbcTemplate().queryForList(sql, params, String.class);
	}

	/**
	 * 查询医生的接诊人数
	 * 
	 * @param doct_id
	 * @param dept_id
	 * @return
	 */
	public String selectDoctorAppCount(String doct_id, String dept_id) {
		// The WHERE tests on ma columns drop records without a matching appointment, so the left
		// join acts as an inner join. Only confirmed (status "1"), non-cancelled appointments for
		// this doctor on or after today count, and a record with two such appointments counts
		// twice because count(*) counts joined rows.
		String sql = " SELECT  \n" + "    count(*)\n" + "FROM\n" + "    m_record m\n" + "        LEFT JOIN\n"
				+ "    m_appointment ma ON m.id = ma.record_id\n" + "WHERE  " + " m.medicalprovider_id = ? \n"
				+ "        AND ma.status = ? \n" + "        AND ma.is_cancel = ? \n" + "        AND m.reception_status = ?  and ma.doctor_id=? and  ma.diagnosis_time >=date_format(?,'%Y-%m-%d')\n" + "         ";

		// The date is formatted as yyyy-MM-dd, so date_format gives the start of today and the
		// filter covers today onward.
		String currDate = DateFormartHelper.format(new Date(), "yyyy-MM-dd");
		Object[] params = new Object[] { dept_id, "1", "0", "1", doct_id, currDate };
		return super.getJdbcTemplate().queryForObject(sql, params, String.class);
	}

	/**
	 * 点击某一组的接诊数量
	 * 
	 * @param depart_id
	 * @param group_id
	 * @return
	 */
	public String selectGroupAppCount(String depart_id, String group_id) {
		// count(mr.id) skips the nulls from unmatched left joins, but the reception_status test
		// already removes those rows. A group with no received patients therefore gives "0".
		String sql = "select count(mr.id)\n" + "from m_group mg\n" + "left join m_record_group mrg\n" + "on mg.id=mrg.group_id\n" + "left join m_record mr\n" + "on mrg.record_id=mr.id\n"
				+ "where mg.id=? and mg.medicalprovider_id=? and mr.reception_status=?";
		Object[] params = new Object[] { group_id, depart_id, "1" };
		String restr = super.getJdbcTemplate().queryForObject(sql, params, String.class);
		return restr;
	}

	/**
	 * 所有分组的接诊数量
	 * 
	 * @param depart_id
	 * @return
	 */
	public String selectAllGroupAppCount(String depart_id) {
		// Counts link rows, not distinct patients: a received record linked to two groups of this
		// provider adds 2 to the total.
		String sql = "select count(mr.id)\n" + "from m_group mg\n" + "left join m_record_group mrg\n" + "on mg.id=mrg.group_id\n" + "left join m_record mr\n" + "on mrg.record_id=mr.id\n"
				+ "where mg.medicalprovider_id=?  and mr.reception_status=?";
		Object[] params = new Object[] { depart_id, "1" };
		String restr = super.getJdbcTemplate().queryForObject(sql, params, String.class);
		return restr;
	}

	/**
	 * 未分组患者数量
	 * 
	 * @param medicalprovider_id
	 * @return
	 */
	public String selectUngroupCount(String medicalprovider_id) {
		// Same ungrouped rule as selectungroupedPatients, limited to received records.
		String sql = "select count(m.id)" + "from m_record m\n" + "where m.id not in(select record_id from m_record_group ) and m.medicalprovider_id=? and m.reception_status=?";
		Object[] params = new Object[] { medicalprovider_id, "1" };
		String restr = super.getJdbcTemplate().queryForObject(sql, params, String.class);
		return restr;
	}

	/**
	 * 根据name查询患者，可以模糊查询
	 * 
	 * @param patientName
	 * @return
	 */
	public List<Patients> querryByPatientname(String patientName) {
		String sql = " select * from m_record where patient_name like ?";
		List<String> params = new ArrayList<String>();
		// like ? is always in the SQL, so a blank name matches every record
		params.add("%" + StringUtils.trimToEmpty(patientName) + "%");
		return super.getJdbcTemplate().query(sql, params.toArray(), new PatientMapper());

	}

	/**
	 * 设置随访分组并且返回分组的id
	 * 
	 * @param medicalprovider_id 综合诊疗机构编码
	 * @param name 分组名称
	 * @param icon 分组图标
	 * @param order_num 排序编码
	 * @param create_time 创建时间
	 */
	public int insertgroup(final String medicalprovider_id, final String name, final String icon, final String order_num, final Date create_time) {
		// Same insert as insertGroups, but it asks the driver for the generated key so the new
		// group's id can be returned.
		final String sql = "INSERT INTO m_group (medicalprovider_id,name,icon,order_num,create_time) VALUES (?,?,?,?,?)";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		super.getJdbcTemplate().update(new PreparedStatementCreator() {

			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				// 预编译sql
				PreparedStatement ps = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
				ps.setString(1, medicalprovider_id);
				ps.setString(2, name);
				ps.setString(3, icon);
				ps.setString(4, order_num);
				// create_time is set to the moment the statement is built.
				ps.setTimestamp(5, new Timestamp(System.currentTimeMillis()));
				return ps;
			}
		}, keyHolder);
		// getKey expects a single numeric key; it throws when the driver returns several key
		// columns.
		return keyHolder.getKey().intValue();
	}

	/**
	 * 把该患者从原来的分组换到分组ID
	 * @param group_id
	 * @param record_id
	 * @return
	 */
	public boolean updateOtherGroupId(String group_id, String record_id) {
		// Rewrites every link row of the record, so a patient in several groups ends up with all
		// links pointing at group_id. false means the record had no group yet; updateGroupNo is
		// the call that creates the first link.
		String sql = "update m_record_group set group_id=? where record_id=?";
		Object[] params = new Object[] { group_id, record_id };
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * Reads the deptname, hosname and deptnoid aliases produced by queryMedicalProvider's SELECT.
	 */
	private class MedicalMapper implements RowMapper {

		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			MedicalProviderInfo mpi = new MedicalProviderInfo();
			mpi.setDeptno(rs.getString("deptname"));
			mpi.setHospital(rs.getString("hosname"));
			mpi.setDeptnoid(rs.getString("deptnoid"));
			return mpi;
		}
	}

	/**
	 * Columns are read by name from select m.* / select *, so every m_record column listed here
	 * must exist or mapping throws SQLException.
	 */
	private class PatientMapper implements RowMapper {

		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Patients patients = new Patients();
			patients.setId(rs.getString("id"));
			patients.setMemberId(rs.getString("member_id"));
			patients.setMedicalProviderId(rs.getString("medicalprovider_id"));
			patients.setMedicalProviderName(rs.getString("medicalprovider_name"));
			patients.setPatientName(rs.getString("patient_name"));
			patients.setPatientBirthday(rs.getTimestamp("patient_birthday"));
			patients.setPatientPhone(rs.getString("patient_phone"));
			patients.setPatientGender(rs.getString("patient_gender"));
			patients.setComplaint(rs.getString("complaint"));
			patients.setDescription(rs.getString("description"));
			patients.setDiseaseId(rs.getString("disease_id"));
			patients.setDiseaseName(rs.getString("disease_name"));
			patients.setCaseId(rs.getString("case_id"));
			patients.setOfRoomId(rs.getString("ofroom_id"));
			patients.setReceptionStatus(rs.getString("reception_status"));
			patients.setReceptionTime(rs.getTimestamp("reception_time"));
			patients.setSource(rs.getString("source"));
			patients.setReferralStatus(rs.getString("referral_status"));
			patients.setTop(rs.getString("top"));
			patients.setSetTopTime(rs.getTimestamp("set_top_time"));
			patients.setRecepterId(rs.getString("recepter_id"));
			patients.setRecepterName(rs.getString("recepter_name"));
			patients.setRemark(rs.getString("remark"));
			patients.setTags(rs.getString("tags"));
			patients.setFlag(rs.getString("flag"));
			patients.setLastMsgNext(rs.getString("last_msg_text"));
			patients.setFirst_visit_appointment_id(rs.getString("first_visit_appointment_id"));
			patients.setInsurance_city_id(rs.getString("insurance_city_id"));
			patients.setLive_city_name(rs.getString("live_city_name"));
			patients.setCreateTime(rs.getTimestamp("create_time"));
			// getInt returns 0 when patient_age is NULL, so a missing age cannot be told apart
			// from zero.
			patients.setPatientAge(rs.getInt("patient_age"));
			return patients;
		}
	}

	/**
	 * Reads the name, doctid and deptid aliases from querryAllDoctor. Because of the left join, a
	 * row can carry null doctor fields.
	 */
	private class DoctorMapper implements RowMapper {

		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			DoctorVo doctor = new DoctorVo();
			doctor.setRealName(rs.getString("name"));
			doctor.setDoctId(rs.getString("doctid"));
			doctor.setDeptId(rs.getString("deptid"));
			return doctor;
		}
	}

	/**
	 * Column names match the explicit aliases in queryDeptnoGroups; create_time comes back as a
	 * Timestamp.
	 */
	private class GroupsMapper implements RowMapper {

		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Groups groups = new Groups();
			groups.setId(rs.getString("id"));
			groups.setMedicalProviderId(rs.getString("medicalprovider_id"));
			groups.setName(rs.getString("name"));
			groups.setIcon(rs.getString("icon"));
			groups.setOrderNum(rs.getString("order_num"));
			groups.setCreateTime(rs.getTimestamp("create_time"));
			return groups;
		}
	}

	/**
	 * Expects aliased columns rid, medicalprovider, patientgender, patientname, address,
	 * firstvisit and insurance in the result set.
	 */
	private class PatientRecordMapper implements RowMapper {

		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			RecordPatients recordPatients = new RecordPatients();
			recordPatients.setRid(rs.getString("rid"));
			recordPatients.setMedicalProvider(rs.getString("medicalprovider"));
			recordPatients.setPatientGender(rs.getString("patientgender"));
			recordPatients.setPatientName(rs.getString("patientname"));
			recordPatients.setAddress(rs.getString("address"));
			recordPatients.setInsurance(rs.getString("firstvisit"));
			recordPatients.setFirstvisit(rs.getString("insurance"));
			return recordPatients;
		}
	}
}
