/*
 * Reads and writes doctor records in the sm_doctor table through the JdbcTemplate that the
 * JdbcDaoSupport base class supplies. Single-row lookups run a parameterized query, map each row
 * with one of the private RowMapper classes, and return the first match or null. List and paged
 * queries grow their SQL by appending AND clauses while pushing the matching bind values in the
 * same order. Paged queries then hand both to a new MysqlPagination, whose page and total count
 * fill a QueryResult. Many methods catch every exception, log it and return null or false; the
 * rest let the JdbcTemplate exception reach the caller.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.dataObjects.ComplexDoctor;
import cn.com.gallaria.mi.service.smart.dataObjects.ConsultationDoctorInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.DoctorInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.Mentor;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum;
import cn.com.gallaria.mi.service.smart.domain.Doctor;
import cn.com.gallaria.mi.utils.DateFormartHelper;
import cn.com.gallaria.mi.utils.IdCardHelper;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Every method goes through getJdbcTemplate(), so a DataSource or JdbcTemplate must be set on the
 * JdbcDaoSupport base before any call.
 */
public class DoctorDao extends JdbcDaoSupport {

	/**
	 * Paged queries build their own local MysqlPagination for their SQL and do not use this field.
	 */
	private MysqlPagination pagination;

	// 排序字段只允许标识符，排序方向只允许 ASC/DESC
	private static boolean isSafeOrder(String orderName, String orderSort) {
		// Both values must be non-blank. A column such as "d.REGISTERTIME" passes, but "REALNAME
		// DESC, ID" fails because of the space and comma. The direction is trimmed before the
		// case-insensitive compare, so " desc " is accepted and then appended untrimmed.
		return StringUtils.isNotBlank(orderName) && StringUtils.isNotBlank(orderSort)
				&& orderName.matches("[A-Za-z0-9_.]+")
				&& (orderSort.trim().equalsIgnoreCase("ASC") || orderSort.trim().equalsIgnoreCase("DESC"));
	}

	/**
	 * Returns the first mapped row, or null when no row has this ID; with no ORDER BY, which
	 * duplicate comes first is up to the database.
	 */
	public Doctor queryById(String id) {
		// 查询SQL
		String sql = "SELECT * FROM  sm_doctor T WHERE T.ID =?";
		Object[] params = new Object[] { id };
		// The params array binds positionally to the single ? placeholder.
		List<Doctor> doctors = super.getJdbcTemplate().query(sql, params,
				new DoctorRowMapper());
		// An empty result gives null rather than an empty Doctor, so callers must null-check.
		if (doctors != null && doctors.size() > 0) {
			return doctors.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Same first-or-null pattern as queryById, keyed on the XID column.
	 */
	public Doctor queryByXId(String xid) {
		// 查询SQL
		String sql = "SELECT * FROM  sm_doctor T WHERE T.XID =?";
		Object[] params = new Object[] { xid };
		List<Doctor> doctors = super.getJdbcTemplate().query(sql, params,
				new DoctorRowMapper());
		if (doctors != null && doctors.size() > 0) {
			return doctors.get(0);
		} else {
			return null;
		}
	}

	/**
	 * The phone is matched against LOGINNAME, not MOBILEPHONE; updatePhone writes the same value
	 * to both columns, which keeps this lookup working after a phone change.
	 */
	public Doctor queryByPhone(String phone) {
		// 查询SQL
		String sql = "SELECT * FROM  sm_doctor T WHERE T.LOGINNAME =?";
		Object[] params = new Object[] { phone };
		List<Doctor> doctors = super.getJdbcTemplate().query(sql, params,
				new DoctorRowMapper());
		if (doctors != null && doctors.size() > 0) {
			return doctors.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Only doctors whose ISBLACK equals the NO value are returned, matched by substring on login
	 * or real name. The name is wrapped in % on both sides, so "Li" also matches "Lixin". A null
	 * name becomes the pattern "%null%".
	 */
	public List<Doctor> queryDoctorByName(String name) {
		String sql = "SELECT * FROM  sm_doctor T WHERE T.ISBLACK = ? AND (T.LOGINNAME LIKE ? OR T.REALNAME LIKE ? ) ";
		List<String> params = new ArrayList<String>();
		// The enum's toString form is what ISBLACK stores; register and updateIsBlack write the
		// same strings.
		params.add(CommonEnum.IsBlack.NO.toString());
		params.add("%" + name + "%");
		params.add("%" + name + "%");
		return super.getJdbcTemplate().query(sql, params.toArray(),
				new DoctorRowMapper());
	}

	/**
	 * Any exception is logged and becomes null, so a caller must treat null (failure) differently
	 * from an empty list (no matches).
	 */
	public List<Doctor> queryDoctorList(List<String> ids) {
		try {
			// 查询SQL
			String sql = " SELECT d.* FROM  sm_doctor d WHERE d.ID in (:ids) ";

			MapSqlParameterSource parameters = new MapSqlParameterSource();
			// The named parameter :ids is bound to the whole list; NamedParameterJdbcTemplate
			// expands it into one placeholder per element, so three ids give "in (?, ?, ?)".
			parameters.addValue("ids", ids);

			NamedParameterJdbcTemplate jdbcTemplate = null;
			// Wraps the inherited JdbcTemplate, so the named-parameter query uses the same
			// DataSource; a new wrapper is built on every call.
			jdbcTemplate = new NamedParameterJdbcTemplate(getJdbcTemplate());
			return jdbcTemplate.query(sql, parameters, new DoctorRowMapper());
		}
		catch (Exception ex) {
			// logger is the commons-logging Log inherited from the DaoSupport base.
			logger.error(ex);
			return null;
		}
	}

	/**
	 * The given value is compared directly with the stored PASSWORD column. It must therefore be
	 * in the same form that register or updatePassWord stored, since neither changes what it is
	 * given. A wrong value yields null, the same as an unknown ID.
	 */
	public Doctor queryByPwd(String doctorId, String pwd) {
		// 查询SQL
		String sql = "SELECT * FROM  sm_doctor T where T.ID = ? AND T.PASSWORD=?";
		// 绑定参数
		Object[] params = new Object[] { doctorId, pwd };
		List<Doctor> doctors = super.getJdbcTemplate().query(sql, params,
				new DoctorRowMapper());
		if (doctors != null && doctors.size() > 0) {
			return doctors.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Same lookup as queryDoctorByMd5Value further down; only the column name's letter case
	 * differs.
	 */
	public Doctor queryByMd5Value(String md5Value) {
		// 查询SQL
		String sql = "SELECT * FROM  sm_doctor T where T.md5Value=?";
		// 绑定参数
		Object[] params = new Object[] { md5Value };
		List<Doctor> doctors = super.getJdbcTemplate().query(sql, params,
				new DoctorRowMapper());
		if (doctors != null && doctors.size() > 0) {
			return doctors.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Lists doctors other than doctorId with authentication status SUCCESS. Doctors already taking
	 * part, with an active status, in any consultation for this case and sub-case are left out.
	 */
	public QueryResult<Doctor> queryInvitationDoctorList(String queryKey,
			String caseId, String subCaseId, String doctorId, int pageSize,
			int pageIndex) {
		try {
			QueryResult<Doctor> result = new QueryResult<Doctor>();
			// 查询SQL
			String sql = " SELECT d.* FROM  sm_doctor d  \n"
					+ " WHERE d.AUTHENSTATUS=? AND d.ID<> ? AND d.ID NOT IN (\n"
					+ " SELECT cd.DOCTORID FROM T_SM_CONSULTATION c \n"
					+ " INNER JOIN T_SM_CONSULTATION_DOCTOR cd ON c.ID=cd.CONSULTATIONID AND cd.DOCTORSTATUS=? \n"
					+ " WHERE c.CASEID=? AND c.SUBCASEID=? )";

			// The first five values must follow the ? order of the base SQL: authentication
			// status, the excluded doctor, participant status, case and sub-case.
			List<String> params = new ArrayList<String>();
			params.add(CommonEnum.AuthenStatus.SUCCESS.toString());
			params.add(doctorId);
			params.add(CommonEnum.IsDeleted.NORMAL.toString());
			params.add(caseId);
			params.add(subCaseId);
			// The optional clauses are appended after the subquery's closing parenthesis, so they
			// filter the outer doctor row; three identical bind values match the three LIKE
			// placeholders.
			if (StringUtils.isNotBlank(queryKey)) {
				sql += " AND (d.LOGINNAME LIKE ? or d.NICKNAME LIKE ? or d.REALNAME LIKE ?)";
				params.add("%" + queryKey + "%");
				params.add("%" + queryKey + "%");
				params.add("%" + queryKey + "%");
			}
			// Sorts by real name through NLSSORT with a pinyin sort setting.
			sql += " ORDER BY NLSSORT(d.REALNAME,'NLS_SORT = SCHINESE_PINYIN_M') ";
			// The constructor takes pageIndex before pageSize, the reverse of this method's
			// parameter order; swapping them silently returns the wrong page.
			MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex,
					pageSize, super.getJdbcTemplate(),
					new DoctorRowMapper());
			result.setDatas(pagination.getResultList());
			// The total row count comes from the pagination object, not from the size of the
			// returned page.
			result.setTotalCount(pagination.getTotalRows());

			return result;
		}
		catch (Exception ex) {
			// Any failure, including a bad page argument, is logged and reported as null rather
			// than an empty QueryResult.
			logger.error(ex);
			return null;
		}
	}

	/**
	 * Returns every doctor attached, with an active status, to a consultation of this case and
	 * sub-case, along with that doctor's ISMASTER flag; the result is not paged.
	 */
	public List<ConsultationDoctorInfo> queryConsultationDoctorList(
			String queryKey, String caseId, String subCaseId) {
		try {
			// 查询SQL
			String sql = "SELECT d.*,cd.ISMASTER FROM t_sm_consultation c \n"
					+ " INNER JOIN t_sm_consultation_doctor cd ON c.id=cd.consultationid AND cd.doctorstatus=? \n"
					+ " INNER JOIN  sm_doctor d ON d.id=cd.doctorid \n"
					+ " WHERE c.caseid=? AND c.subcaseid=?  ";

			List<String> params = new ArrayList<String>();
			// The first ? sits in the JOIN condition, not the WHERE clause, so the status value
			// must stay first in the list.
			params.add(CommonEnum.IsDeleted.NORMAL.toString());
			params.add(caseId);
			params.add(subCaseId);
			if (StringUtils.isNotBlank(queryKey)) {
				sql += " AND (d.LOGINNAME LIKE ? or d.NICKNAME LIKE ? or d.REALNAME LIKE ?)";
				params.add("%" + queryKey + "%");
				params.add("%" + queryKey + "%");
				params.add("%" + queryKey + "%");
			}
			// Sorting ISMASTER descending puts rows with the higher flag value first, e.g. "1"
			// before "0".
			sql += " ORDER BY cd.ismaster DESC  ";
			return super.getJdbcTemplate().query(sql, params.toArray(),
					new ConsultationDoctorRowMapper());
		}
		catch (Exception ex) {
			logger.error(ex);
			return null;
		}
	}

	/**
	 * Maps one sm_doctor row to a Doctor by column label. Any query using it must select every
	 * label read here, which d.* or * does; a missing label makes the ResultSet throw
	 * SQLException. The raw RowMapper type is why query results are assigned to List<Doctor>
	 * without a cast.
	 */
	private class DoctorRowMapper implements RowMapper {
		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Doctor doctor = new Doctor();
			doctor.setId(rs.getString("id"));
			doctor.setNickName(rs.getString("nickname"));
			doctor.setLoginName(rs.getString("loginname"));
			doctor.setMobilePhone(rs.getString("mobilephone"));
			doctor.setPassWord(rs.getString("password"));
			doctor.setRegisterTime(rs.getTimestamp("registertime"));
			// getInt returns 0 for SQL NULL, so a NULL login count reads as 0.
			doctor.setLoginCount(rs.getInt("logincount"));
			doctor.setLoginTryCount(rs.getInt("logintrycount"));
			doctor.setLastLoginTime(rs.getTimestamp("lastlogintime"));
			doctor.setPushID(rs.getString("pushid"));
			// Reading the value as a string first separates SQL NULL, which becomes false here,
			// from a stored value that getBoolean converts.
			doctor.setIsBlack(rs.getString("isblack") != null ? rs
					.getBoolean("isblack") : false);
			doctor.setRealName(rs.getString("realname"));
			doctor.setIdNumber(rs.getString("idnumber"));
			// A NULL gender column reads as 0 through getInt, so Gender.valueOf receives 0 in that
			// case.
			doctor.setGender(IdCardHelper.Gender.valueOf(rs.getInt("gender")));
			doctor.setBirthday(rs.getDate("birthday"));
			doctor.setAvatar(rs.getString("avatar"));
			doctor.setAuthenStatus(rs.getString("authenstatus"));
			doctor.setAuthenTime(rs.getTimestamp("authentime"));
			doctor.setAuthenMode(rs.getString("authenmode"));
			doctor.setProvinceId(rs.getString("province_id"));
			doctor.setCityId(rs.getString("city_id"));
			doctor.setDistrictId(rs.getString("district_id"));
			doctor.setHospitalId(rs.getString("hospital_id"));
			doctor.setSchoolId(rs.getString("school_id"));
			doctor.setSchoolDepartId(rs.getString("schooldepart_id"));
			doctor.setEducationLevel(rs.getString("educationlevel"));
			doctor.setSchoolTime(rs.getTimestamp("schooltime"));
			doctor.setDuty(rs.getString("duty"));
			doctor.setTitle(rs.getString("title"));
			doctor.setIntroduction(rs.getString("introduction"));
			doctor.setSpecialty(rs.getString("specialty"));
			doctor.setProfessional(rs.getString("professional"));
			doctor.setHospitalDepartId(rs.getString("hospitalDepart_id"));
			// The hospital, department and school names are stored copies on the doctor row,
			// written together with their ids by the update methods below.
			doctor.setHospitalName(rs.getString("HOSPITAL_NAME"));
			doctor.setHospitalDepartName(rs.getString("HOSPITALDEPART_NAME"));
			doctor.setSchoolName(rs.getString("SCHOOL_NAME"));
			doctor.setSchoolDepartName(rs.getString("SCHOOLDEPART_NAME"));
			doctor.setMd5value(rs.getString("MD5VALUE"));
			doctor.setQualificationCert(rs.getString("QUALIFICATIONCERT"));
			doctor.setPracticeCert(rs.getString("PRACTICECERT"));
			doctor.setWorkCert(rs.getString("WORKCERT"));
			// getBigDecimal keeps the fee as an exact decimal and returns null for SQL NULL.
			doctor.setDiagnosispay(rs.getBigDecimal("DIAGNOSISPAY"));
			// As with other int columns, a NULL consult count reads as 0.
			doctor.setConsultCount(rs.getInt("ConsultCount"));
			doctor.setXid(rs.getString("xid"));
			doctor.setWork_img(rs.getString("WORK_IMG"));
			doctor.setIdcard_img(rs.getString("IDCARD_IMG"));
			doctor.setPractice_change_img(rs.getString("PRACTICE_CHANGE_IMG"));
			doctor.setTitlecert_img(rs.getString("TITLECERT_IMG"));
			doctor.setEmail(rs.getString("EMAIL"));
			doctor.setPracticecert_num(rs.getString("PRACTICECERT_NUM"));
			doctor.setTitlecert_num(rs.getString("TITLECERT_NUM"));
			doctor.setParent_depart_id(rs.getString("PARENT_DEPART_ID"));
			doctor.setParent_depart_name(rs.getString("PARENT_DEPART_NAME"));
			// 自动签约
			doctor.setAutoSignin(rs.getInt("AUTO_SIGNIN"));
			return doctor;
		}
	}

	/**
	 * Reads the same columns as DoctorRowMapper except AUTO_SIGNIN, plus RELATION_ID. Only queries
	 * that select a RELATION_ID alias can use it.
	 */
	private class DoctorInfoRowMapper implements RowMapper {
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			DoctorInfo doctor = new DoctorInfo();
			doctor.setId(rs.getString("id"));
			doctor.setNickName(rs.getString("nickname"));
			doctor.setLoginName(rs.getString("loginname"));
			doctor.setMobilePhone(rs.getString("mobilephone"));
			doctor.setPassWord(rs.getString("password"));
			doctor.setRegisterTime(rs.getTimestamp("registertime"));
			doctor.setLoginCount(rs.getInt("logincount"));
			doctor.setLoginTryCount(rs.getInt("logintrycount"));
			doctor.setLastLoginTime(rs.getTimestamp("lastlogintime"));
			doctor.setPushID(rs.getString("pushid"));
			doctor.setIsBlack(rs.getString("isblack") != null ? rs
					.getBoolean("isblack") : false);
			doctor.setRealName(rs.getString("realname"));
			doctor.setIdNumber(rs.getString("idnumber"));
			doctor.setGender(IdCardHelper.Gender.valueOf(rs.getInt("gender")));
			doctor.setBirthday(rs.getDate("birthday"));
			doctor.setAvatar(rs.getString("avatar"));
			doctor.setAuthenStatus(rs.getString("authenstatus"));
			doctor.setAuthenTime(rs.getTimestamp("authentime"));
			doctor.setAuthenMode(rs.getString("authenmode"));
			doctor.setProvinceId(rs.getString("province_id"));
			doctor.setCityId(rs.getString("city_id"));
			doctor.setDistrictId(rs.getString("district_id"));
			doctor.setHospitalId(rs.getString("hospital_id"));
			doctor.setSchoolId(rs.getString("school_id"));
			doctor.setSchoolDepartId(rs.getString("schooldepart_id"));
			doctor.setEducationLevel(rs.getString("educationlevel"));
			doctor.setSchoolTime(rs.getTimestamp("schooltime"));
			doctor.setDuty(rs.getString("duty"));
			doctor.setTitle(rs.getString("title"));
			doctor.setIntroduction(rs.getString("introduction"));
			doctor.setSpecialty(rs.getString("specialty"));
			doctor.setProfessional(rs.getString("professional"));
			doctor.setHospitalDepartId(rs.getString("hospitalDepart_id"));
			doctor.setHospitalName(rs.getString("HOSPITAL_NAME"));
			doctor.setHospitalDepartName(rs.getString("HOSPITALDEPART_NAME"));
			doctor.setSchoolName(rs.getString("SCHOOL_NAME"));
			doctor.setSchoolDepartName(rs.getString("SCHOOLDEPART_NAME"));
			doctor.setMd5value(rs.getString("MD5VALUE"));
			doctor.setQualificationCert(rs.getString("QUALIFICATIONCERT"));
			doctor.setPracticeCert(rs.getString("PRACTICECERT"));
			doctor.setWorkCert(rs.getString("WORKCERT"));
			doctor.setDiagnosispay(rs.getBigDecimal("DIAGNOSISPAY"));
			doctor.setConsultCount(rs.getInt("ConsultCount"));
			doctor.setXid(rs.getString("xid"));
			doctor.setWork_img(rs.getString("WORK_IMG"));
			doctor.setIdcard_img(rs.getString("IDCARD_IMG"));
			doctor.setPractice_change_img(rs.getString("PRACTICE_CHANGE_IMG"));
			doctor.setTitlecert_img(rs.getString("TITLECERT_IMG"));
			doctor.setEmail(rs.getString("EMAIL"));
			doctor.setPracticecert_num(rs.getString("PRACTICECERT_NUM"));
			doctor.setTitlecert_num(rs.getString("TITLECERT_NUM"));
			// RELATION_ID holds the group relation id in group listings and the partner link id in
			// partner listings. The selection lists fill it with an empty string.
			doctor.setGroupRelation_id(rs.getString("RELATION_ID"));
			doctor.setParent_depart_id(rs.getString("PARENT_DEPART_ID"));
			doctor.setParent_depart_name(rs.getString("PARENT_DEPART_NAME"));
			return doctor;
		}
	}

	/**
	 * Reads the doctor columns plus ISMASTER, which only the consultation join in
	 * queryConsultationDoctorList selects.
	 */
	private class ConsultationDoctorRowMapper implements RowMapper {
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			ConsultationDoctorInfo doctor = new ConsultationDoctorInfo();
			doctor.setId(rs.getString("id"));
			doctor.setNickName(rs.getString("nickname"));
			doctor.setLoginName(rs.getString("loginname"));
			doctor.setMobilePhone(rs.getString("mobilephone"));
			doctor.setPassWord(rs.getString("password"));
			doctor.setRegisterTime(rs.getTimestamp("registertime"));
			doctor.setLoginCount(rs.getInt("logincount"));
			doctor.setLoginTryCount(rs.getInt("logintrycount"));
			doctor.setLastLoginTime(rs.getTimestamp("lastlogintime"));
			doctor.setPushID(rs.getString("pushid"));
			doctor.setIsBlack(rs.getString("isblack") != null ? rs
					.getBoolean("isblack") : false);
			doctor.setRealName(rs.getString("realname"));
			doctor.setIdNumber(rs.getString("idnumber"));
			doctor.setGender(IdCardHelper.Gender.valueOf(rs.getInt("gender")));
			doctor.setBirthday(rs.getDate("birthday"));
			doctor.setAvatar(rs.getString("avatar"));
			doctor.setAuthenStatus(rs.getString("authenstatus"));
			doctor.setAuthenTime(rs.getTimestamp("authentime"));
			doctor.setAuthenMode(rs.getString("authenmode"));
			doctor.setProvinceId(rs.getString("province_id"));
			doctor.setCityId(rs.getString("city_id"));
			doctor.setDistrictId(rs.getString("district_id"));
			doctor.setHospitalId(rs.getString("hospital_id"));
			doctor.setSchoolId(rs.getString("school_id"));
			doctor.setSchoolDepartId(rs.getString("schooldepart_id"));
			doctor.setEducationLevel(rs.getString("educationlevel"));
			doctor.setSchoolTime(rs.getTimestamp("schooltime"));
			doctor.setDuty(rs.getString("duty"));
			doctor.setTitle(rs.getString("title"));
			doctor.setIntroduction(rs.getString("introduction"));
			doctor.setSpecialty(rs.getString("specialty"));
			doctor.setProfessional(rs.getString("professional"));
			doctor.setHospitalDepartId(rs.getString("hospitalDepart_id"));
			doctor.setHospitalName(rs.getString("HOSPITAL_NAME"));
			doctor.setHospitalDepartName(rs.getString("HOSPITALDEPART_NAME"));
			doctor.setSchoolName(rs.getString("SCHOOL_NAME"));
			doctor.setSchoolDepartName(rs.getString("SCHOOLDEPART_NAME"));
			doctor.setMd5value(rs.getString("MD5VALUE"));
			doctor.setQualificationCert(rs.getString("QUALIFICATIONCERT"));
			doctor.setPracticeCert(rs.getString("PRACTICECERT"));
			doctor.setWorkCert(rs.getString("WORKCERT"));
			doctor.setDiagnosispay(rs.getBigDecimal("DIAGNOSISPAY"));
			doctor.setConsultCount(rs.getInt("ConsultCount"));
			doctor.setXid(rs.getString("xid"));
			doctor.setWork_img(rs.getString("WORK_IMG"));
			doctor.setIdcard_img(rs.getString("IDCARD_IMG"));
			doctor.setPractice_change_img(rs.getString("PRACTICE_CHANGE_IMG"));
			doctor.setTitlecert_img(rs.getString("TITLECERT_IMG"));
			doctor.setEmail(rs.getString("EMAIL"));
			doctor.setPracticecert_num(rs.getString("PRACTICECERT_NUM"));
			doctor.setTitlecert_num(rs.getString("TITLECERT_NUM"));
			doctor.setTitlecert_num(rs.getString("TITLECERT_NUM"));
			// ISMASTER comes from the consultation-doctor table, not from sm_doctor.
			doctor.setIsMaster(rs.getString("ISMASTER"));
			doctor.setParent_depart_id(rs.getString("PARENT_DEPART_ID"));
			doctor.setParent_depart_name(rs.getString("PARENT_DEPART_NAME"));
			return doctor;
		}
	}

	/**
	 * Maps a doctor-group row to a Mentor; the DESCRIPTION column goes into the desc field.
	 */
	private class MentorRowMapper implements RowMapper {
		@Override
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			Mentor mentor = new Mentor();
			mentor.setId(rs.getString("ID"));
			mentor.setName(rs.getString("NAME"));
			mentor.setDesc(rs.getString("DESCRIPTION"));
			mentor.setLogo(rs.getString("LOGO"));
			return mentor;
		}
	}

	/**
	 * Reads only six labels, which must match the aliases the disease queries produce
	 * (base_hospital_name, base_medicaldepart_name); ID is read as an int.
	 */
	private class ComplexDoctorRowMapper implements RowMapper {
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
			ComplexDoctor complexDoctor = new ComplexDoctor();
			complexDoctor.setDoctorId(rs.getInt("ID"));
			complexDoctor.setDeptId(rs.getString("department_id"));
			complexDoctor.setHospitalName(rs.getString("base_hospital_name"));
			complexDoctor.setDeptName(rs.getString("base_medicaldepart_name"));
			complexDoctor.setAvatar(rs.getString("avatar"));
			complexDoctor.setDoctorName(rs.getString("realname"));
			return complexDoctor;

		}
	}

	/**
	 * The column list, the placeholders and the params array each hold 38 entries in the same
	 * order, so adding a column means changing all three at the same position. REGISTERTIME is set
	 * to the current time, ISBLACK to NO and CONSULTCOUNT to 0, whatever the Doctor holds. A null
	 * gender is bound as NULL. Errors propagate to the caller, and the result is true when a row
	 * was inserted.
	 */
	public boolean register(Doctor doctor) {
		// 注册SQL
		String sql = "INSERT INTO sm_doctor(ID,NICKNAME,LOGINNAME,MOBILEPHONE,PASSWORD,XID,REGISTERTIME,LOGINCOUNT,LOGINTRYCOUNT,ISBLACK,AVATAR,AUTHENSTATUS,"
				+ "PROVINCE_ID,CITY_ID,DISTRICT_ID,HOSPITAL_ID,HOSPITALDEPART_ID,SCHOOL_ID,SCHOOLDEPART_ID,EDUCATIONLEVEL,SCHOOLTIME,DUTY,TITLE,INTRODUCTION,SPECIALTY,"
				+ "PROFESSIONAL,MD5VALUE,WORK_IMG,IDCARD_IMG,PRACTICE_CHANGE_IMG,TITLECERT_IMG,EMAIL,CONSULTCOUNT,REALNAME,GENDER,BIRTHDAY,HOSPITAL_NAME,HOSPITALDEPART_NAME)"
				+ "VALUES" + " (?,?,?,?,?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,?,?)";
		// 绑定参数
		Object[] params = new Object[] { doctor.getId(), doctor.getNickName(),
				doctor.getLoginName(), doctor.getMobilePhone(),
				doctor.getPassWord(), doctor.getXid(), new Date(),
				doctor.getLoginCount(), doctor.getLoginTryCount(), CommonEnum.IsBlack.NO.toString(),
				doctor.getAvatar(), doctor.getAuthenStatus(),
				doctor.getProvinceId(), doctor.getCityId(),
				doctor.getDistrictId(), doctor.getHospitalId(),
				doctor.getHospitalDepartId(), doctor.getSchoolId(),
				doctor.getSchoolDepartId(), doctor.getEducationLevel(),
				doctor.getSchoolTime(), doctor.getDuty(), doctor.getTitle(),
				doctor.getIntroduction(), doctor.getSpecialty(),
				doctor.getProfessional(), doctor.getMd5value(),
				doctor.getWork_img(), doctor.getIdcard_img(),
				doctor.getPractice_change_img(), doctor.getTitlecert_img(),
				doctor.getEmail(), 0, doctor.getRealName(),
				(doctor.getGender() != null ? doctor.getGender().getValue()
						: null), doctor.getBirthday(),
				doctor.getHospitalName(), doctor.getHospitalDepartName() };
		// 注册结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * Overwrites 37 profile columns at once, so any field left null on the passed Doctor is
	 * written as NULL. Login name, password, push id, counters, MD5VALUE, XID and AUTO_SIGNIN are
	 * not touched. Gender is bound as the string form of its int value. A null gender throws
	 * inside the try, so the method logs and returns false without updating.
	 */
	public boolean updateDoctor(Doctor doctor) {
		try {
			// 修改SQL
			String sql = "UPDATE  sm_doctor SET NICKNAME=?,GENDER=?,REALNAME=?,PROVINCE_ID=?,CITY_ID=?,DISTRICT_ID=?,AVATAR=?,"
					+ "HOSPITAL_ID=?,HOSPITAL_NAME=?,HOSPITALDEPART_ID=?,HOSPITALDEPART_NAME=?,SCHOOL_ID=?,SCHOOL_NAME=?,"
					+ "SCHOOLDEPART_ID=?,SCHOOLDEPART_NAME=?,EDUCATIONLEVEL=?,SCHOOLTIME=?,DUTY=?,TITLE=?,INTRODUCTION=?,"
					+ "SPECIALTY=?,PROFESSIONAL=?,QUALIFICATIONCERT=?,PRACTICECERT=?,WORKCERT=?,DIAGNOSISPAY=?,WORK_IMG=?,IDCARD_IMG=?,"
					+ "PRACTICE_CHANGE_IMG=?,TITLECERT_IMG=?,EMAIL=?,IDNUMBER=?,PRACTICECERT_NUM=?,TITLECERT_NUM=?,AUTHENSTATUS=?,PARENT_DEPART_ID=?,PARENT_DEPART_NAME=?"
					+ " WHERE ID=? ";
			// 绑定参数
			Object[] params = new Object[] { doctor.getNickName(),
					String.valueOf(doctor.getGender().getValue()),
					doctor.getRealName(), doctor.getProvinceId(),
					doctor.getCityId(), doctor.getDistrictId(),
					doctor.getAvatar(), doctor.getHospitalId(),
					doctor.getHospitalName(), doctor.getHospitalDepartId(),
					doctor.getHospitalDepartName(), doctor.getSchoolId(),
					doctor.getSchoolName(), doctor.getSchoolDepartId(),
					doctor.getSchoolDepartName(), doctor.getEducationLevel(),
					doctor.getSchoolTime(), doctor.getDuty(),
					doctor.getTitle(), doctor.getIntroduction(),
					doctor.getSpecialty(), doctor.getProfessional(),
					doctor.getQualificationCert(), doctor.getPracticeCert(),
					doctor.getWorkCert(), doctor.getDiagnosispay(),
					doctor.getWork_img(), doctor.getIdcard_img(),
					doctor.getPractice_change_img(), doctor.getTitlecert_img(),
					doctor.getEmail(), doctor.getIdNumber(),
					doctor.getPracticecert_num(), doctor.getTitlecert_num(),
					doctor.getAuthenStatus(), doctor.getParent_depart_id(),
					doctor.getParent_depart_name(), doctor.getId() };

			// 实例验证结果
			return super.getJdbcTemplate().update(sql, params) > 0;
		}
		catch (Exception ex) {
			// Any failure, including a missing row returning 0 updates, ends as false, so callers
			// cannot tell them apart.
			logger.error(ex);
			return false;
		}
	}

	/**
	 * Stores the counts exactly as the caller computed them, with no increment here; LASTLOGINTIME
	 * becomes the current time and PUSHID is replaced on every call.
	 */
	public boolean updateLoginInfo(String doctorId, int loginCount,
			int loginTryCount, String pushId) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET LOGINCOUNT=?,LOGINTRYCOUNT=?,LASTLOGINTIME=?,PUSHID=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { loginCount, loginTryCount, new Date(),
				pushId, doctorId };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * Clears this push id from every doctor row that holds it and returns how many rows changed.
	 * Afterwards no row holds it, so a following updatePushId leaves it on one doctor only. A null
	 * pushId matches nothing, because "= NULL" is never true in SQL.
	 */
	public int cleanPushId(String pushId) {
		String sql = "UPDATE sm_doctor SET pushid = NULL WHERE pushId = ?";
		Object[] params = new Object[] { pushId };
		return super.getJdbcTemplate().update(sql, params);
	}

	/**
	 * Stores pwd exactly as given; queryByPwd compares against that same stored form.
	 */
	public boolean updatePassWord(String id, String pwd) {
		try {
			// 修改SQL
			String sql = "UPDATE  sm_doctor SET PASSWORD=? WHERE ID=?";
			// 绑定参数
			Object[] params = new Object[] { pwd, id };
			// 实例验证结果
			return super.getJdbcTemplate().update(sql, params) > 0;
		}
		catch (Exception ex) {
			logger.error(ex);
			return false;
		}
	}

	/**
	 * Failures are logged and returned as false, the same as when no row has this ID.
	 */
	public boolean updateEmail(String id, String email) {
		try {
			// 修改SQL
			String sql = "UPDATE  sm_doctor SET EMAIL=? WHERE ID=?";
			// 绑定参数
			Object[] params = new Object[] { email, id };
			// 实例验证结果
			return super.getJdbcTemplate().update(sql, params) > 0;
		}
		catch (Exception ex) {
			logger.error(ex);
			return false;
		}
	}

	/**
	 * true stores the YES value and false the NO value. A null Boolean fails when unboxed inside
	 * the try, so the method logs and returns false.
	 */
	public boolean updateIsBlack(String id, Boolean isBlack) {
		try {
			// 修改SQL
			String sql = "UPDATE  sm_doctor SET isBlack=? WHERE ID=?";
			// 绑定参数
			Object[] params = new Object[] { isBlack ? CommonEnum.IsBlack.YES.toString() : CommonEnum.IsBlack.NO.toString(), id };
			// 实例验证结果
			return super.getJdbcTemplate().update(sql, params) > 0;
		}
		catch (Exception ex) {
			logger.error(ex);
			return false;
		}
	}

	// 修改用户昵称
	public boolean updateName(String id, String name) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET NICKNAME=? ,REALNAME=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { name, name, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	// 修改用户性别
	public boolean updateGender(String id, String gender) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET GENDER=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { gender, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	// 修改用户手机号码
	public boolean updatePhone(String id, String mobilePhone) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET MOBILEPHONE=? ,LOGINNAME=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { mobilePhone, mobilePhone, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	// 修改用户头像
	public boolean updateAvatar(String id, String avatar) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET AVATAR=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { avatar, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * All three region columns are written together, so passing null for districtId clears the
	 * district.
	 */
	public boolean updateCity(String id, String provinceId, String cityId,
			String districtId) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET PROVINCE_ID=?,CITY_ID=?, DISTRICT_ID=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { provinceId, cityId, districtId, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * The name is written as given next to the id and is not looked up from it, so the caller
	 * keeps the two consistent.
	 */
	public boolean updateHospital(String id, String hospitalId,
			String hospitalName) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET HOSPITAL_ID=?,HOSPITAL_NAME=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { hospitalId, hospitalName, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * Updates the hospital department pair, not the school department, which updateSchDepart
	 * handles.
	 */
	public boolean updateDept(String id, String deptId, String deptName) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET HOSPITALDEPART_ID=?,HOSPITALDEPART_NAME=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { deptId, deptName, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * Returns true when at least one row with this ID was changed.
	 */
	public boolean updateTitle(String id, String title) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET TITLE=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { title, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * The java.util.Date is bound directly; a null clears the birthday.
	 */
	public boolean updateBirthday(String doctorId, Date birthday) {
		String sql = "UPDATE sm_doctor SET birthday=? WHERE id=?";
		Object[] params = new Object[] { birthday, doctorId };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * Same single-column update pattern; exceptions reach the caller.
	 */
	public boolean updateDuty(String id, String duty) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET DUTY=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { duty, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * School id and its stored name are written together as one pair.
	 */
	public boolean updateSchool(String id, String schoolId, String schoolName) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET SCHOOL_ID=?,SCHOOL_NAME=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { schoolId, schoolName, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * Writes the school department pair, kept apart from the hospital department columns.
	 */
	public boolean updateSchDepart(String id, String schDepartId,
			String schDepartName) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET SCHOOLDEPART_ID=?,SCHOOLDEPART_NAME=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { schDepartId, schDepartName, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * Stores the education level string as given.
	 */
	public boolean updateEduLevel(String id, String eduLevel) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET EDUCATIONLEVEL=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { eduLevel, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * The date is bound directly; null clears the school time.
	 */
	public boolean updateSchTime(String id, Date schTime) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET SCHOOLTIME=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { schTime, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * Replaces the whole introduction text.
	 */
	public boolean updateIntroduction(String id, String introduction) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET INTRODUCTION=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { introduction, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * Replaces the whole specialty text.
	 */
	public boolean updateSpecialty(String id, String specialty) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET SPECIALTY=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { specialty, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * Replaces the professional field as given.
	 */
	public boolean updateProfessional(String id, String professional) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET PROFESSIONAL=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { professional, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * The increment runs in SQL, so concurrent calls each add one without a read-then-write in
	 * Java. A NULL CONSULTCOUNT stays NULL, because NULL + 1 is NULL.
	 */
	public boolean updateConsultCount(String id) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET CONSULTCOUNT=CONSULTCOUNT+1 WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * Stores the given image name; the image itself is handled elsewhere.
	 */
	public boolean updateQualificationCert(String id, String imgName) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET QUALIFICATIONCERT=?  WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { imgName, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * Same pattern as updateQualificationCert, for the PRACTICECERT column.
	 */
	public boolean updatePracticeCert(String id, String imgName) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET PRACTICECERT=?  WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { imgName, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * Same pattern as updateQualificationCert, for the WORKCERT column.
	 */
	public boolean updateWorkCert(String id, String imgName) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET WORKCERT=?  WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { imgName, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * AUTHENTIME is taken from the model rather than set to the current time. The three identity
	 * numbers are written in the same statement, so a null field on the model clears its column.
	 */
	public boolean updateAuthStatus(Doctor model) {
		try {
			// 修改SQL
			String sql = "UPDATE  sm_doctor SET AUTHENSTATUS=?,AUTHENMODE=?,AUTHENTIME=?,IDNUMBER=?,PRACTICECERT_NUM=?,TITLECERT_NUM=?"
					+ "  WHERE ID=? ";
			// 绑定参数
			Object[] params = new Object[] { model.getAuthenStatus(),
					model.getAuthenMode(), model.getAuthenTime(),
					model.getIdNumber(), model.getPracticecert_num(),
					model.getTitlecert_num(), model.getId() };
			// 实例验证结果
			return super.getJdbcTemplate().update(sql, params) > 0;
		}
		catch (Exception ex) {
			logger.error(ex);
			return false;
		}
	}

	/**
	 * BigDecimal keeps the fee exact; null clears it.
	 */
	public boolean updateDiagnosisPay(String id, BigDecimal diagnosispay) {
		// 修改SQL
		String sql = "UPDATE  sm_doctor SET DIAGNOSISPAY=? WHERE ID=?";
		// 绑定参数
		Object[] params = new Object[] { diagnosispay, id };
		// 修改结果
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * Sets the push id on this doctor only; copies of the same id on other rows stay until
	 * cleanPushId removes them.
	 */
	public boolean updatePushId(String userId, String pushId) {
		String sql = "UPDATE sm_doctor SET pushid = ? WHERE id = ?";

		Object[] params = new Object[] { pushId, userId };

		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * auto_signin_createtime is stamped with the current time on every call, even when the value
	 * is unchanged or switched off.
	 */
	public boolean updateAutoSignin(String id, int autoSignin) {
		String sql = "UPDATE sm_doctor SET auto_signin = ?,auto_signin_createtime = ? WHERE id=?";
		Object[] params = new Object[] { autoSignin, new Date(), id };
		return super.getJdbcTemplate().update(sql, params) > 0;
	}

	/**
	 * WHERE 1=1 lets each optional filter start with AND.
	 */
	public QueryResult<Doctor> queryDoctorList(String loginname,
			String idnumber, Date startDate, Date endDate, int pageSize,
			int pageIndex, String tableOrderName, String tableOrderSort) {
		try {
			QueryResult<Doctor> result = new QueryResult<Doctor>();
			// 查询SQL
			String sql = " SELECT d.* FROM  sm_doctor d WHERE 1=1 ";

			List<String> params = new ArrayList<String>();
			if (StringUtils.isNotBlank(loginname)) {
				sql += " AND d.LOGINNAME LIKE ? ";
				params.add("%" + loginname + "%");
			}
			if (StringUtils.isNotBlank(idnumber)) {
				sql += " AND d.IDNUMBER LIKE ? ";
				params.add("%" + idnumber + "%");
			}
			if (startDate != null && !"".equals(startDate)) {
				// Both sides are "yyyy-MM-dd" strings. Zero-padded strings of that form sort like
				// the dates they name, so the range covers whole days: the same start and end day
				// return every doctor registered that day, at any time.
				sql += "AND date_format(d.REGISTERTIME,'%Y-%m-%d') >= ? ";
				params.add(DateFormartHelper.format(startDate, "yyyy-MM-dd"));
			}
			if (endDate != null && !"".equals(endDate)) {
				sql += "AND date_format(d.REGISTERTIME,'%Y-%m-%d')<=? ";
				params.add(DateFormartHelper.format(endDate, "yyyy-MM-dd"));
			}
			// 动态排序
			if (isSafeOrder(tableOrderName, tableOrderSort)) {
				// The column name is placed unquoted into the SQL, so it must be one the query can
				// see, e.g. d.LOGINNAME.
				sql += " ORDER BY " + tableOrderName + " " + tableOrderSort
						+ " ";
			}
			else {
				sql += " ORDER BY d.REGISTERTIME DESC  ";
			}

			// 查询分页结果集
			MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex,
					pageSize, super.getJdbcTemplate(),
					new DoctorRowMapper());

			// Page rows and total count both come from the single pagination object built just
			// above.
			result.setDatas(pagination.getResultList());
			result.setTotalCount(pagination.getTotalRows());

			return result;
		}
		catch (Exception ex) {
			logger.error(ex);
			return null;
		}
	}

	/**
	 * Same query and first-or-null result as queryById.
	 */
	public Doctor queryDoctorById(String id) {
		// 查询SQL
		String sql = "SELECT * FROM  sm_doctor T WHERE T.ID =?";
		Object[] params = new Object[] { id };
		List<Doctor> doctors = super.getJdbcTemplate().query(sql, params,
				new DoctorRowMapper());
		if (doctors != null && doctors.size() > 0) {
			return doctors.get(0);
		} else {
			return null;
		}

	}

	/**
	 * Counts doctors holding this ID number in the given authentication status. An exception also
	 * yields false, so a database failure reads as "not present".
	 */
	public boolean isExistIdNumber(String idNumber, String authenStatus) {
		try {
			// 查询SQL
			String sql = " SELECT COUNT(*) FROM  sm_doctor WHERE IDNUMBER=? AND AUTHENSTATUS=?";
			Object[] params = new Object[] { idNumber, authenStatus };
			// 实例验证结果
			return super.getJdbcTemplate().queryForObject(sql, params,
					Integer.class) > 0;
		}
		catch (Exception ex) {
			logger.error(ex);
			return false;
		}
	}

	/**
	 * Same count-and-compare pattern as isExistIdNumber, on PRACTICECERT_NUM.
	 */
	public boolean isExistPracticeNum(String practiceNum, String authenStatus) {
		try {
			// 查询SQL
			String sql = " SELECT COUNT(*) FROM  sm_doctor WHERE PRACTICECERT_NUM=? AND AUTHENSTATUS=?";
			Object[] params = new Object[] { practiceNum, authenStatus };
			// 实例验证结果
			return super.getJdbcTemplate().queryForObject(sql, params,
					Integer.class) > 0;
		}
		catch (Exception ex) {
			logger.error(ex);
			return false;
		}
	}

	/**
	 * Same pattern again, on TITLECERT_NUM.
	 */
	public boolean isExistTitleNum(String titleNum, String authenStatus) {
		try {
			// 查询SQL
			String sql = " SELECT COUNT(*) FROM  sm_doctor WHERE TITLECERT_NUM=? AND AUTHENSTATUS=?";
			Object[] params = new Object[] { titleNum, authenStatus };
			// 实例验证结果
			return super.getJdbcTemplate().queryForObject(sql, params,
					Integer.class) > 0;
		}
		catch (Exception ex) {
			logger.error(ex);
			return false;
		}
	}

	/**
	 * Returns the groups this doctor belongs to, requiring both the relation row and the group row
	 * to be active, and maps each group to a Mentor.
	 */
	public List<Mentor> queryDoctorGroup(String doctorId) {
		// 查询SQL
		String sql = "SELECT bd.ID,bd.NAME,bd.DESCRIPTION ,bd.LOGO  FROM T_BASE_GROUP_RELATION sd \n"
				+ " INNER JOIN T_BASE_DOCTOR_GROUP bd ON bd.ID=sd.GROUP_ID AND bd.ISDELETE=?\n"
				+ " WHERE sd.DOCTOR_ID=? AND sd.ISDELETE=?";

		// The same active value fills the first and third placeholders: the join condition comes
		// first, the relation filter last.
		Object[] params = new Object[] { CommonEnum.IsDeleted.NORMAL.toString(),
				doctorId, CommonEnum.IsDeleted.NORMAL.toString() };
		return super.getJdbcTemplate().query(sql, params, new MentorRowMapper());
	}

	/**
	 * Returns authenticated doctors linked to the group through an active relation row; the result
	 * is not paged.
	 */
	public List<Doctor> queryDoctor(String groupId) {
		// 查询SQL
		String sql = "SELECT d.*  FROM T_BASE_GROUP_RELATION sd \n"
				+ " INNER JOIN  sm_doctor d ON d.ID=sd.DOCTOR_ID AND d.AUTHENSTATUS=? \n"
				+ " WHERE sd.GROUP_ID=?  AND sd.ISDELETE=? ";

		Object[] params = new Object[] {
				CommonEnum.AuthenStatus.SUCCESS.toString(), groupId,
				CommonEnum.IsDeleted.NORMAL.toString() };
		return super.getJdbcTemplate().query(sql, params,
				new DoctorRowMapper());
	}

	/**
	 * Only doctors with authentication status SUCCESS at this hospital are returned.
	 */
	public List<Doctor> queryDoctorByHospitalId(String id) {
		// 查询SQL
		String sql = "SELECT *  FROM  sm_doctor  WHERE HOSPITAL_ID=? AND AUTHENSTATUS=? ";

		Object[] params = new Object[] { id,
				CommonEnum.AuthenStatus.SUCCESS.toString() };
		return super.getJdbcTemplate().query(sql, params,
				new DoctorRowMapper());
	}

	/**
	 * Pages through a group's doctors over active relation rows; each row carries the relation id
	 * as RELATION_ID for DoctorInfoRowMapper.
	 */
	public QueryResult<DoctorInfo> queryDoctorByGroupId(String id,
			int pageSize, int pageIndex, String tableOrderName,
			String tableOrderSort) {
		try {
			QueryResult<DoctorInfo> result = new QueryResult<DoctorInfo>();
			// 查询SQL
			String sql = " SELECT d.*,r.ID AS RELATION_ID FROM T_BASE_DOCTOR_GROUP g \n"
					+ " INNER JOIN T_BASE_GROUP_RELATION r ON r.GROUP_ID=g.ID  AND r.ISDELETE=? \n"
					+ " INNER JOIN  sm_doctor d ON d.ID=r.DOCTOR_ID \n"
					+ " WHERE g.ID=? ";

			List<String> params = new ArrayList<String>();
			params.add(CommonEnum.IsDeleted.NORMAL.toString());
			params.add(id);
			// 动态排序
			if (isSafeOrder(tableOrderName, tableOrderSort)) {
				sql += " ORDER BY " + tableOrderName + " " + tableOrderSort
						+ " ";
			}
			else {
				// Without an accepted sort, the default order is by id.
				sql += " ORDER BY id  ";
			}

			// 查询分页结果集
			MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex,
					pageSize, super.getJdbcTemplate(), new DoctorInfoRowMapper());

			result.setDatas(pagination.getResultList());
			result.setTotalCount(pagination.getTotalRows());

			return result;
		}
		catch (Exception ex) {
			logger.error(ex);
			return null;
		}
	}

	/**
	 * The sort arguments are accepted but never read; the order is always the newest partner link
	 * first.
	 */
	public QueryResult<DoctorInfo> queryPrtnerDcts(String partnerId,
			int pageSize, int pageIndex, String tableOrderName,
			String tableOrderSort) {
		try {
			QueryResult<DoctorInfo> result = new QueryResult<DoctorInfo>();
			// 查询SQL
			String sql = " SELECT d.*,r.ID AS RELATION_ID FROM T_BASE_PARTNER g \n"
					+ " INNER JOIN T_BASE_PARTNER_DOCTOR r ON r.PARTNER_ID=g.ID  AND r.ISDELETE=? \n"
					+ " INNER JOIN  sm_doctor d ON d.ID=r.DOCTOR_ID \n"
					+ " WHERE g.ID=? ";

			List<String> params = new ArrayList<String>();
			params.add(CommonEnum.IsDeleted.NORMAL.toString());
			params.add(partnerId);

			sql += " ORDER BY  r.CREATETIME DESC ";
			// 查询分页结果集
			MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex,
					pageSize, super.getJdbcTemplate(), new DoctorInfoRowMapper());

			result.setDatas(pagination.getResultList());
			result.setTotalCount(pagination.getTotalRows());

			return result;
		}
		catch (Exception ex) {
			logger.error(ex);
			return null;
		}
	}

	/**
	 * Lists authenticated doctors who are not yet actively linked to the group; the '' AS
	 * RELATION_ID alias gives DoctorInfoRowMapper a column to read.
	 */
	public QueryResult<DoctorInfo> queryDoctorSelList(String groupId,
			String loginname, String idnumber, String hosName, String provinceId,
			String cityId, int pageSize, int pageIndex, String tableOrderName,
			String tableOrderSort) {
		try {
			QueryResult<DoctorInfo> result = new QueryResult<DoctorInfo>();
			// 查询SQL
			String sql = " SELECT d.*,'' AS RELATION_ID FROM  sm_doctor d \n"
					+ " WHERE d.AUTHENSTATUS=? AND d.ID NOT IN (SELECT DOCTOR_ID FROM T_BASE_GROUP_RELATION WHERE GROUP_ID=? AND ISDELETE=? )";

			List<String> params = new ArrayList<String>();
			params.add(CommonEnum.AuthenStatus.SUCCESS.toString());
			params.add(groupId);
			params.add(CommonEnum.IsDeleted.NORMAL.toString());
			// Login, ID number and hospital name match by substring, while province and city below
			// match exactly.
			if (StringUtils.isNotBlank(loginname)) {
				sql += " AND d.LOGINNAME LIKE ? ";
				params.add("%" + loginname + "%");
			}
			if (StringUtils.isNotBlank(idnumber)) {
				sql += " AND d.IDNUMBER LIKE ? ";
				params.add("%" + idnumber + "%");
			}
			if (StringUtils.isNotBlank(hosName)) {
				sql += " AND d.HOSPITAL_NAME LIKE ? ";
				params.add("%" + hosName + "%");
			}
			if (StringUtils.isNotBlank(provinceId)) {
				sql += " AND d.PROVINCE_ID = ? ";
				params.add(provinceId);
			}

			if (StringUtils.isNotBlank(cityId)) {
				sql += " AND d.CITY_ID = ? ";
				params.add(cityId);
			}
			// 动态排序
			if (isSafeOrder(tableOrderName, tableOrderSort)) {
				sql += " ORDER BY " + tableOrderName + " " + tableOrderSort
						+ " ";
			}
			else {
				// The default order is hospital name, then real name, both through NLSSORT with a
				// pinyin setting.
				sql += " ORDER BY NLSSORT(d.HOSPITAL_NAME,'NLS_SORT = SCHINESE_PINYIN_M'),NLSSORT(d.REALNAME,'NLS_SORT = SCHINESE_PINYIN_M')  ";
			}
			// 查询分页结果集
			MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex,
					pageSize, super.getJdbcTemplate(), new DoctorInfoRowMapper());

			result.setDatas(pagination.getResultList());
			result.setTotalCount(pagination.getTotalRows());

			return result;
		}
		catch (Exception ex) {
			logger.error(ex);
			return null;
		}
	}

	/**
	 * Same candidate search as queryDoctorSelList, but it excludes doctors already actively linked
	 * to this partner.
	 */
	public QueryResult<DoctorInfo> queryPartnerDctSelList(String partnerId,
			String loginname, String idnumber, String hosName, String provinceId,
			String cityId, int pageSize, int pageIndex, String tableOrderName,
			String tableOrderSort) {
		try {
			QueryResult<DoctorInfo> result = new QueryResult<DoctorInfo>();
			// 查询SQL
			String sql = " SELECT d.*,'' AS RELATION_ID FROM  sm_doctor d \n"
					+ " WHERE d.AUTHENSTATUS=? AND d.ID NOT IN (SELECT DOCTOR_ID FROM T_BASE_PARTNER_DOCTOR WHERE PARTNER_ID=? AND ISDELETE=? )";

			List<String> params = new ArrayList<String>();
			params.add(CommonEnum.AuthenStatus.SUCCESS.toString());
			params.add(partnerId);
			params.add(CommonEnum.IsDeleted.NORMAL.toString());
			if (StringUtils.isNotBlank(loginname)) {
				sql += " AND d.LOGINNAME LIKE ? ";
				params.add("%" + loginname + "%");
			}
			if (StringUtils.isNotBlank(idnumber)) {
				sql += " AND d.IDNUMBER LIKE ? ";
				params.add("%" + idnumber + "%");
			}
			if (StringUtils.isNotBlank(hosName)) {
				sql += " AND d.HOSPITAL_NAME LIKE ? ";
				params.add("%" + hosName + "%");
			}
			if (StringUtils.isNotBlank(provinceId)) {
				sql += " AND d.PROVINCE_ID = ? ";
				params.add(provinceId);
			}

			if (StringUtils.isNotBlank(cityId)) {
				sql += " AND d.CITY_ID = ? ";
				params.add(cityId);
			}
			// 动态排序
			if (isSafeOrder(tableOrderName, tableOrderSort)) {
				sql += " ORDER BY " + tableOrderName + " " + tableOrderSort
						+ " ";
			}
			// 查询分页结果集
			MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex,
					pageSize, super.getJdbcTemplate(), new DoctorInfoRowMapper());

			result.setDatas(pagination.getResultList());
			result.setTotalCount(pagination.getTotalRows());

			return result;
		}
		catch (Exception ex) {
			logger.error(ex);
			return null;
		}
	}

	/**
	 * Returns doctors who are not blacklisted and have authentication status SUCCESS, optionally
	 * matched by substring on real or login name.
	 */
	public QueryResult<Doctor> queryDoctorListByName(String queryKey,
			int pageSize, int pageIndex) {
		try {
			QueryResult<Doctor> result = new QueryResult<Doctor>();
			String sql = "SELECT * FROM  sm_doctor T WHERE T.ISBLACK = ?  AND T.AUTHENSTATUS = ?";

			List<String> params = new ArrayList<String>();
			params.add(CommonEnum.IsBlack.NO.toString());
			params.add(CommonEnum.AuthenStatus.SUCCESS.toString());
			if (StringUtils.isNotBlank(queryKey)) {
				sql += " AND (T.REALNAME LIKE ?  OR T.loginname LIKE ? ) ";
				params.add("%" + queryKey + "%");
				params.add("%" + queryKey + "%");
			}
			// REALNAME is converted to GBK and sorted under gbk_chinese_ci.
			sql += " ORDER BY CONVERT(T.REALNAME USING GBK) COLLATE gbk_chinese_ci ASC";
			// 查询分页结果集
			MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex,
					pageSize, super.getJdbcTemplate(),
					new DoctorRowMapper());

			result.setDatas(pagination.getResultList());
			result.setTotalCount(pagination.getTotalRows());
			return result;
		}
		catch (Exception ex) {
			logger.error(ex);
			return null;
		}
	}

	/**
	 * Same lookup as queryByMd5Value.
	 */
	public Doctor queryDoctorByMd5Value(String md5Value) {
		// 查询SQL
		String sql = "SELECT * FROM  sm_doctor T WHERE T.MD5VALUE =?";
		Object[] params = new Object[] { md5Value };
		List<Doctor> doctors = super.getJdbcTemplate().query(sql, params,
				new DoctorRowMapper());
		if (doctors != null && doctors.size() > 0) {
			return doctors.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Returns the list as it is, so no match gives an empty list rather than null.
	 */
	public List<Doctor> slefDiagnisticDoctorInfo(String recepterId) {
		String sql = "select * from sm_doctor where id = ?";
		Object[] param = new Object[] { recepterId };
		List<Doctor> doctors = super.getJdbcTemplate().query(sql, param,
				new DoctorRowMapper());
		return doctors;
	}

	/**
	 * The diseaseId argument is compared with disease.icdname, not with a disease id. DISTINCT
	 * covers every selected column, including ordernum, so a doctor in two departments appears
	 * once per department. Exceptions are not caught here.
	 */
	public QueryResult<ComplexDoctor> getDoctorsByDiseaseId(String
			diseaseId, String searchText, int pageSize, int pageIndex) {
		String sql = " SELECT DISTINCT\n"
				+ "    dhd.base_hospital_name,\n"
				+ "    dhd.department_id,\n"
				+ "    dhd.department_name AS base_medicaldepart_name,\n"
				+ "    doc.id,\n" + "    doc.avatar,\n"
				+ "    doc.realname,     dh.ordernum\n" + "FROM\n"
				+ "    m_disease_has_doctor AS dh\n"
				+ "        INNER JOIN\n"
				+ "    sm_doctor AS doc ON doc.id = dh.doctor_id\n"
				+ "        INNER JOIN\n"
				+ "    m_department_has_doctor dhd ON dhd.doctor_id = doc.id\n"
				+ "    inner join disease se\n"
				+ "    on dh.disease_id = se.id\n" + "WHERE    se.icdname = ? "
				+ "  AND dhd.is_deleted = ? ";
		List<String> params = new ArrayList<String>();
		params.add(diseaseId);
		params.add(CommonEnum.IsDeleted.NORMAL.toString());

		if (StringUtils.isNotBlank(searchText)) {
			sql += " and (dhd.base_hospital_name like ? or dhd.department_name like ? or doc.realname like ? )";
			params.add("%" + searchText + "%");
			params.add("%" + searchText + "%");
			params.add("%" + searchText + "%");
		}
		// ordernum comes from the doctor-disease link, so the order is the one stored on that
		// link.
		sql += " order by ordernum asc ";
		QueryResult<ComplexDoctor> result = new QueryResult<ComplexDoctor>();
		MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex,
				pageSize, getJdbcTemplate(), new ComplexDoctorRowMapper());
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}

	/**
	 * Finds doctors through their department's link to the disease, matched by icdname, rather
	 * than through a direct doctor-disease link. Hospital and department names come from
	 * m_department, while the search filter reads the dhd copies of those names.
	 */
	public QueryResult<ComplexDoctor> getDiseaseDcts(String diseaseId, String queryKey, int pageSize, int pageIndex) {
		String sql = "SELECT DISTINCT\n" +
				"    dep.base_hospital_name,\n" +
				"    dhd.department_id,\n" +
				"    dep.name AS base_medicaldepart_name,\n" +
				"    doc.id,\n" +
				"    doc.avatar,\n" +
				"    doc.realname\n" +
				"FROM\n" +
				" sm_doctor AS doc\n" +
				" inner join m_department_has_doctor dhd ON  doc.id = dhd.doctor_id  \n" +
				"        inner join m_department dep on dhd.department_id = dep.id\n" +
				" inner join m_disease_has_department dhdept on dep.id = dhdept.department_id\n" +
				"        inner join disease d on dhdept.disease_id = d.id\n" +
				"WHERE\n" +
				"    dhd.is_deleted = ? \n" +
				"    AND d.icdname = ? ";
		List<String> params = new ArrayList<String>();
		// Here the active flag comes before the disease value, the reverse of
		// getDoctorsByDiseaseId, to follow the placeholder order.
		params.add(CommonEnum.IsDeleted.NORMAL.toString());
		params.add(diseaseId);
		if (StringUtils.isNotBlank(queryKey)) {
			sql += " and (dhd.base_hospital_name like ? or dhd.department_name like ? or doc.realname like ? ) ";
			params.add("%" + queryKey + "%");
			params.add("%" + queryKey + "%");
			params.add("%" + queryKey + "%");
		}
		// Real names are ordered by their GBK-converted form.
		sql += " order by convert(doc.realname using gbk) asc ";
		QueryResult<ComplexDoctor> result = new QueryResult<ComplexDoctor>();
		MysqlPagination pagination = new MysqlPagination(sql,
				params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(),
				new ComplexDoctorRowMapper());
		result.setDatas(pagination.getResultList());
		result.setTotalCount(pagination.getTotalRows());
		return result;
	}

	/**
	 * Returns doctors whose active department is linked to the disease named by icdname. The WHERE
	 * condition on d.icdname drops rows the LEFT JOINs left unmatched, so they act as inner joins.
	 * The IN subquery returns each doctor once even when several departments match.
	 */
	public List<Doctor> getDotorByDiseaseName(String diseaseName) {
		String sql = "SELECT \n" +
				"    *\n" +
				"FROM\n" +
				"    sm_doctor\n" +
				"WHERE\n" +
				"    id IN (SELECT \n" +
				"            td.doctor_id\n" +
				"        FROM\n" +
				"            m_department_has_doctor td\n" +
				"                LEFT JOIN\n" +
				"            m_disease_has_department md ON td.department_id = md.department_id and td.is_deleted='0' \n" +
				"                LEFT JOIN\n" +
				"            disease d ON md.disease_id = d.id\n" +
				"        WHERE\n" +
				"            d.icdname = ? and td.is_deleted='0' )";
		Object[] param = new Object[] {diseaseName};
		// Maps with DoctorRowMapper, which needs every sm_doctor column, so the outer query must
		// keep selecting *.
		List<Doctor> doctors = super.getJdbcTemplate().query(sql, param, new DoctorRowMapper());
		return doctors;
	}
}
