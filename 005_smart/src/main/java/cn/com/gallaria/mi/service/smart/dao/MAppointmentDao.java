/*
 * Reads and writes appointment rows in m_appointment through the JdbcTemplate inherited from
 * JdbcDaoSupport. Queries join m_record, m_department, sm_doctor or m_department_has_doctor when
 * they need patient, department or doctor details. Write methods bind positional parameters and
 * report success from the affected-row count. Read methods pair a SQL string with one of the
 * private RowMapper inner classes, which turn each row into an MAppointment, MAppointmentInfo,
 * Doctor, AppointCount or a plain map. The class keeps no state of its own, so a DataSource or
 * JdbcTemplate must be set on the JdbcDaoSupport base before any method is called.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.dataObjects.AppointCount;
import cn.com.gallaria.mi.service.smart.dataObjects.MAppointmentInfo;
import cn.com.gallaria.mi.service.smart.domain.Doctor;
import cn.com.gallaria.mi.service.smart.domain.MAppointment;
import cn.com.gallaria.mi.service.smart.domain.MRecord;
import cn.com.gallaria.mi.utils.DateFormartHelper;
import cn.com.gallaria.mi.utils.IdCardHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * Flags are bound as literal strings or ints such as "0" and "1". Most read queries repeat the
 * same is_cancel and status pair, so a change to one filter usually has to be mirrored in the
 * others.
 */
public class MAppointmentDao extends JdbcDaoSupport {


    /**
     * Inserts one appointment and returns its database-generated id as a decimal string. A
     * PreparedStatementCreator is used because RETURN_GENERATED_KEYS must be requested when the
     * statement is prepared, or the KeyHolder would not receive the new id.
     */
    public String insert(final MAppointment mAppointment) {
        final String sql = " INSERT INTO m_appointment (record_id,status,diagnosis_time,creator_id,creator_name,create_time,doctor_id,diagnosis_ampm,to_medicalprovider_id)" +
                "VALUES (?,?,?,?,?,?,?,?,?)";

        // Filled by JdbcTemplate after the update. getKey() expects exactly one generated key
        // column, and intValue() narrows the key to an int.
        KeyHolder keyHolder = new GeneratedKeyHolder();
        super.getJdbcTemplate().update(new PreparedStatementCreator() {
            public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
                // The column order in sql fixes the indexes below: parameter n must match the n-th
                // column listed in the INSERT.
                PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);

                // 分别设置具体参数
                ps.setObject(1, mAppointment.getRecordId());
                ps.setString(2, mAppointment.getStatus());
                // getDiagnosisTime() and getCreateTime() must be non-null here. Each is wrapped in
                // a Timestamp so the time of day is kept in the column.
                ps.setTimestamp(3, new Timestamp(mAppointment.getDiagnosisTime().getTime()));
                ps.setObject(4, mAppointment.getCreatorId());
                ps.setString(5, mAppointment.getCreatorName());
                ps.setTimestamp(6, new Timestamp(mAppointment.getCreateTime().getTime()));
                ps.setObject(7, mAppointment.getDoctorId());
                ps.setString(8, mAppointment.getDiagnosisAmpm());
                ps.setObject(9, mAppointment.getTo_medicalprovider_id());

                return ps;
            }
        }, keyHolder);

        // 返回生成的主键ID
        return String.valueOf(keyHolder.getKey().intValue());
    }

    /**
     * Writes the four cancellation columns of one appointment in a single statement. Returns true
     * when a row with that id was updated and false when the id matches nothing.
     */
    public boolean updateIsCancel(MAppointment mAppointment) {
        final String sql = "update m_appointment at\n" +
                "set at.is_cancel=?\n" +
                ",at.cancel_time=?\n" +
                ",at.cancel_person_id=?\n" +
                ",at.cancel_source=?\n" +
                "where at.id=?";
        Object params[] = {mAppointment.getIsCancel(),
                mAppointment.getCancelTime(), mAppointment.getCancelPersonId(),
                mAppointment.getCancelSource(), mAppointment.getId()};
        return super.getJdbcTemplate().update(sql, params) > 0;
    }

    /**
     * Sets only the status column. Cancel and finish fields are left untouched.
     */
    public boolean updateStatus(MAppointment mAppointment) {
        final String sql = "update m_appointment at \n" +
                "set at.status= ?\n" +
                "where at.id=?\n";
        Object params[] = {mAppointment.getStatus(), mAppointment.getId()};
        return super.getJdbcTemplate().update(sql, params) > 0;
    }

    /**
     * is_finish and finish_time are written together, so a null finish time on the argument is
     * stored as SQL NULL while the flag is set.
     */
    public boolean updateIsFinish(MAppointment mAppointment) {
        final String sql = "update m_appointment at\n" +
                "set at.is_finish= ?\n" +
                ",at.finish_time=?\n" +
                "where at.id=?\n";
        Object params[] = {mAppointment.getIsFinish(),
                mAppointment.getFinishTime(), mAppointment.getId()};
        return super.getJdbcTemplate().update(sql, params) > 0;
    }

    /**
     * Looks up display details for the appointment attached to a record, reading only recordId
     * from the argument. The joins are inner joins, so a match needs a non-deleted department row
     * and an sm_doctor row for at.doctor_id; an appointment with no doctor yields null. If several
     * appointments share the record, the first row returned is used, and no ORDER BY decides which
     * one.
     */
    public MAppointmentInfo queryMAppointmentInfoByRecordId(MAppointment mAppointment) {
        final String sql = "SELECT\n" +
                "  at.id                                               AS appointmentId,\n" +
                "  at.diagnosis_ampm,\n" +
                "  date_format(at.diagnosis_time, \'%Y-%m-%d %k:%i:%s\') AS diagnosisTime,\n" +
                "  dt.base_hospital_name                               AS hospitalName,\n" +
                "  dt.name                                             AS departmentName,\n" +
                "  dr.realname                              AS doctorRealname,\n" +
                "  at.status,\n" +
                "  rd.patient_name   as memberRealName,\n" +
                "  at.is_cancel,\n" +
                "  rd.member_id,rd.patient_birthday,\n" +
                "  rd.patient_age,\n" +
                "  rd.source,\n" +
                "  rd.patient_gender AS gender,\n" +
                "  rd.id                                               AS recordId,\n" +
                "  at.is_finish\n" +
                "FROM m_record rd, m_appointment at, m_department dt, sm_doctor dr \n" +
                "WHERE rd.id = at.record_id\n" +
                "AND rd.id=at.record_id\n" +
                "and rd.id=?\n" +
                "and dt.id=rd.medicalprovider_id\n" +
                "and dr.id=at.doctor_id\n" +
                "and dt.is_deleted=?";
        // The second value pins dt.is_deleted to the string "0", so deleted departments make the
        // lookup return null.
        Object params[] = {mAppointment.getRecordId(), "0"};
        // MAppointmentInfoMapper reads these aliases by name, so renaming a column alias here
        // breaks the mapping with an SQLException.
        List<MAppointmentInfo> mAppointmentInfoList = super.getJdbcTemplate().query(sql, params, new MAppointmentInfoMapper());
        if (mAppointmentInfoList != null && mAppointmentInfoList.size() > 0) {
            return mAppointmentInfoList.get(0);
        } else {
            return null;
        }
    }


    /**
     * 自动签到
     *
     * @param doctorId 为空时，设置所有可以自动签到医生的预约自动签到； 为具体dctid时，为指定的医生预约自动签到
     * @param day      签到的日期
     * @return true:签到过程无异常
     */
    public Boolean autoSignin(String doctorId, Date day, boolean signinAll) {
        // Values are appended in the same order as their placeholders are appended to sb. The
        // statement's shape depends on doctorId and signinAll, so every branch below has to keep
        // the two in step.
        List<Object> params = new ArrayList<>();
        // sm_doctor is joined so the WHERE clause can test auto_signin and auto_signin_createtime.
        // Since d.auto_signin must equal 1, appointments without a matching doctor row are never
        // updated.
        StringBuilder sb = new StringBuilder("UPDATE m_appointment at LEFT JOIN sm_doctor d ON" +
                " at.doctor_id=d.id SET at.is_finish = ?,at.finish_time=?");
        // finish_time is set to day itself, so every appointment signed in by one call gets the
        // same timestamp.
        params.add(1);//at.is_finish
        params.add(day);//at.finish_time
        // signin_source is written as "sys" only in the all-doctors run. A call for one doctor
        // leaves that column as it was.
        if (StringUtils.isBlank(doctorId)) {
            sb.append(",at.signin_source=?");
            params.add("sys");
        }

        // Only appointments of auto-signin doctors with is_cancel 0 and status 1 are touched.
        // is_finish is not tested, so already finished rows that fall in the date range get their
        // finish_time overwritten with day.
        sb.append(" WHERE d.auto_signin=? AND at.is_cancel=? AND at.status=?");
        params.add(1);
        params.add(0);
        params.add(1);
        // signinAll selects every appointment up to day, starting at midnight of the date in the
        // doctor's auto_signin_createtime. Otherwise only the calendar day of day is matched, as a
        // half-open range. For example, day at 15:20 selects diagnosis times from 00:00 that day
        // up to, but not including, 00:00 the next day.
        if (signinAll) {
            sb.append(" and at.diagnosis_time <= ? and at.diagnosis_time >= TIMESTAMP (DATE (d.auto_signin_createtime))");
            params.add(day);
        } else {
            sb.append(" and at.diagnosis_time >= TIMESTAMP (DATE (?)) and at.diagnosis_time < TIMESTAMP (DATE (?) + INTERVAL 1 DAY)");
            params.add(day);
            params.add(day);
        }

        // With a doctorId the update is limited to that doctor. Combined with the WHERE clause,
        // that doctor must still have auto_signin set to 1.
        if (StringUtils.isNotBlank(doctorId)) {
            sb.append(" AND at.doctor_id=?");
            params.add(doctorId);
        }

        // JdbcTemplate.update returns a row count that is never negative, so a completed statement
        // yields true even when no row matched. Database errors surface as Spring
        // DataAccessException rather than as false.
        return super.getJdbcTemplate().update(sb.toString(), params.toArray()) >= 0;
    }

    /**
     * Maps the aliased columns of queryMAppointmentInfoByRecordId and
     * queryMAppointmentInfoByAppointmentId, so both SELECT lists must keep these labels. JDBC
     * column-label lookup ignores case, so "memberRealname" matches the alias memberRealName.
     */
    private class MAppointmentInfoMapper implements RowMapper {

        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            MAppointmentInfo mAppointmentInfo = new MAppointmentInfo();
            mAppointmentInfo.setAppointmentId(rs.getString("appointmentId"));
            mAppointmentInfo.setDiagnosisTime(rs.getString("diagnosisTime"));
            mAppointmentInfo.setDiagnosisAmPm(rs.getString("diagnosis_ampm"));
            mAppointmentInfo.setHospitalName(rs.getString("hospitalName"));
            mAppointmentInfo.setDepartmentName(rs.getString("departmentName"));
            mAppointmentInfo.setDoctorRealname(rs.getString("doctorRealname"));
            mAppointmentInfo.setMemberRealname(rs.getString("memberRealname"));
            mAppointmentInfo.setStatus(rs.getString("status"));
            mAppointmentInfo.setIsCancel(rs.getString("is_cancel"));
            mAppointmentInfo.setGender(rs.getString("gender"));

            mAppointmentInfo.setDiagnosisAmPm(rs.getString("diagnosis_ampm"));
            mAppointmentInfo.setRecordId(rs.getString("recordId"));

            mAppointmentInfo.setIsFinish(rs.getString("is_finish"));
            // Birthday is read as a Timestamp and is null when patient_birthday is SQL NULL.
            mAppointmentInfo.setBirthday(rs.getTimestamp("patient_birthday"));
            // getInt returns 0 for SQL NULL, so a missing age and an age of zero look the same to
            // callers.
            mAppointmentInfo.setPatient_age(rs.getInt("patient_age"));
            mAppointmentInfo.setSource(rs.getString("source"));
            mAppointmentInfo.setMemberId(rs.getString("member_id"));
            return mAppointmentInfo;
        }
    }

    /**
     * Maps a whole m_appointment row, as produced by queryBydoctorId's select *. Each column named
     * here must exist in the table or the getter throws SQLException. Integer columns read with
     * getInt become 0 when NULL; for example, an appointment with no doctor gets doctorId 0.
     */
    private class MAppointmentMapper implements RowMapper {

        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            MAppointment mAppointment = new MAppointment();
            mAppointment.setId(rs.getInt("id"));
            mAppointment.setRecordId(rs.getInt("record_id"));
            mAppointment.setStatus(rs.getString("status"));
            mAppointment.setDiagnosisTime(rs.getTimestamp("diagnosis_time"));
            mAppointment.setIsCancel(rs.getString("is_cancel"));
            mAppointment.setCancelTime(rs.getTimestamp("cancel_time"));
            mAppointment.setCancelPersonId(rs.getInt("cancel_person_id"));
            mAppointment.setCancelSource(rs.getString("cancel_source"));
            mAppointment.setIsFinish(rs.getString("is_finish"));
            mAppointment.setCreatorId(rs.getInt("creator_id"));
            mAppointment.setCreatorName(rs.getString("creator_name"));
            mAppointment.setCreateTime(rs.getTimestamp("create_time"));
            mAppointment.setDoctorId(rs.getInt("doctor_id"));
            mAppointment.setFinishTime(rs.getTimestamp("finish_time"));
            mAppointment.setDiagnosisAmpm(rs.getString("diagnosis_ampm"));
            mAppointment.setTo_medicalprovider_id(rs.getInt("To_medicalprovider_id"));
            mAppointment.setDiagnosis_room(rs.getString("Diagnosis_room"));
            mAppointment.setDiagnosis_number(rs.getString("Diagnosis_number"));
            return mAppointment;
        }

    }

    /**
     * Same projection as queryMAppointmentInfoByRecordId, but keyed by appointment id and written
     * with explicit joins. sm_doctor is LEFT JOINed, so an appointment without a doctor still
     * returns a row whose doctorRealname is null. A missing or deleted department still gives
     * null.
     */
    public MAppointmentInfo queryMAppointmentInfoByAppointmentId(Integer appointmentId) {
        final String sql = "SELECT \n" +
                "    at.id AS appointmentId,\n" +
                "    at.diagnosis_ampm,\n" +
                "    DATE_FORMAT(at.diagnosis_time, \'%Y-%m-%d %k:%i:%s\') AS diagnosisTime,\n" +
                "    at.diagnosis_ampm,\n" +
                "    dt.base_hospital_name AS hospitalName,\n" +
                "    dt.name AS departmentName,\n" +
                "    dr.realname AS doctorRealname,\n" +
                "    at.status,\n" +
                "    rd.patient_name AS memberRealName,\n" +
                "    at.is_cancel,\n" +
                "    rd.patient_gender AS gender,\n" +
                "    rd.member_id,rd.patient_birthday,\n" +
                "    rd.patient_age,\n" +
                "    rd.source,\n" +
                "    rd.id AS recordId,\n" +
                "    at.is_finish \n" +
                "FROM m_record rd\n  " +
                "INNER JOIN m_appointment at ON rd.id = at.record_id\n  " +
                "INNER JOIN m_department dt ON dt.id = rd.medicalprovider_id\n  " +
                "LEFT JOIN sm_doctor dr ON at.doctor_id = dr.id where  at.id=? and dt.is_deleted=? ";
        // "0" restricts the match to departments whose is_deleted flag is the string "0".
        Object params[] = {appointmentId, "0"};
        List<MAppointmentInfo> mAppointmentInfoList = super.getJdbcTemplate().query(sql, params, new MAppointmentInfoMapper());
        if (mAppointmentInfoList != null && mAppointmentInfoList.size() > 0) {
            return mAppointmentInfoList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Lists the doctors linked to the department stored as the record's medical provider id,
     * through non-deleted m_department_has_doctor rows. Only getMedicalProvider_id() of mRecord is
     * read. Returns null, not an empty list, when nothing matches, so callers must check for null.
     */
    public List<Doctor> queryDoctorByRecordId(MRecord mRecord) {
        final String sql = "select dr.*\n" +
                "from m_department_has_doctor dhd,sm_doctor dr\n" +
                "where dhd.department_id=?\n" +
                "and dhd.doctor_id=dr.id and  dhd.is_deleted='0'";
        Object params[] = {mRecord.getMedicalProvider_id()};
        // DoctorRowMapper reads nearly every sm_doctor column by name, which select dr.* supplies.
        List<Doctor> doctorList = super.getJdbcTemplate().query(sql, params, new DoctorRowMapper());

        if (doctorList != null && doctorList.size() > 0) {
            return doctorList;
        } else {
            return null;
        }

    }

    /**
     * Counts a doctor's non-cancelled appointments split by half-day in one row. COUNT skips NULL,
     * so COUNT(IF(x = 'am', TRUE, NULL)) counts only 'am' rows. For example, three 'am' rows, one
     * 'pm' row and one row with another value give amCount 3 and pmCount 1.
     */
    public AppointCount queryappointmentCount(String appointDate, String dctId) {
        String sql = "SELECT \n" +
                "    COUNT(IF(diagnosis_ampm = ?, TRUE, NULL)) AS amCount,\n" +
                "    COUNT(IF(diagnosis_ampm = ?, TRUE, NULL)) AS pmCount\n" +
                "FROM\n" +
                "    m_appointment t\n" +
                "WHERE  t.doctor_id = ? and t.is_cancel=? \n";
        // Order must match the placeholders: the two half-day labels for the IF expressions first,
        // then doctor and cancel flag, then the optional date.
        List<String> parmars = new ArrayList<>();
        parmars.add("am");
        parmars.add("pm");
        parmars.add(dctId);
        parmars.add("0");
        // Without a date, all of the doctor's non-cancelled appointments are counted. With a date,
        // diagnosis_time must equal the given string as the database compares them.
        if (StringUtils.isNotBlank(appointDate)) {
            sql += "  and   t.diagnosis_time = ?\n";
            parmars.add(appointDate);
        }


        // An aggregate without GROUP BY returns one row even when nothing matches, with both
        // counts 0, so the usual result is a non-null AppointCount.
        List<AppointCount> appointCounts = super.getJdbcTemplate().query(sql, parmars.toArray(), new AppointCountMapper());

        if (appointCounts != null && appointCounts.size() > 0) {
            return appointCounts.get(0);
        } else {
            return null;
        }


    }

    /**
     * Builds a full Doctor from an sm_doctor row selected with dr.*, so every column read here
     * must exist in sm_doctor.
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
            doctor.setLoginCount(rs.getInt("logincount"));
            doctor.setLoginTryCount(rs.getInt("logintrycount"));
            doctor.setLastLoginTime(rs.getTimestamp("lastlogintime"));
            doctor.setPushID(rs.getString("pushid"));
            // isblack is first read as a string to detect SQL NULL, which maps to false. A
            // non-null value is then converted by getBoolean.
            doctor.setIsBlack(rs.getString("isblack") != null ? rs.getBoolean("isblack") : false);
            doctor.setRealName(rs.getString("realname"));
            doctor.setIdNumber(rs.getString("idnumber"));
            // The integer gender code goes through IdCardHelper.Gender.valueOf. getInt yields 0
            // when the column is NULL.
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
            // Read as BigDecimal so the pay amount keeps its exact decimal scale.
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
            doctor.setParent_depart_id(rs.getString("PARENT_DEPART_ID"));
            doctor.setParent_depart_name(rs.getString("PARENT_DEPART_NAME"));

            return doctor;
        }
    }

    /**
     * Returns a short doctor list for one department. Department and hospital names come from
     * m_department_has_doctor rather than from sm_doctor. Returns null when the department has no
     * non-deleted links.
     */
    public List<Doctor> queryDoctorsByHospitaldepartId(Integer hospitaldepartId) {
        String sql = "select dr.avatar,dr.id as doctorId,dr.realname,dr.title,dhd.department_name as hospitaldepart_name,dhd.base_hospital_name as hospital_name\n" +
                "from sm_doctor dr,m_department_has_doctor dhd\n" +
                "where dr.id=dhd.doctor_id\n" +
                "and dhd.department_id=? \n" +
                "and dhd.is_deleted=\'0\'";
        Object params[] = {hospitaldepartId};
        List<Doctor> doctorList = super.getJdbcTemplate().query(sql, params, new queryDoctorsByHospitaldepartIdMapper());

        if (doctorList != null && doctorList.size() > 0) {
            return doctorList;
        } else {
            return null;
        }


    }

    /**
     * Fills only avatar, id, realname, title and the two names aliased in
     * queryDoctorsByHospitaldepartId. All other Doctor fields keep whatever new Doctor() gives
     * them.
     */
    private class queryDoctorsByHospitaldepartIdMapper implements RowMapper {

        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Doctor doctor = new Doctor();
            doctor.setAvatar(rs.getString("avatar"));
            doctor.setId(rs.getString("doctorId"));
            doctor.setRealName(rs.getString("realname"));
            doctor.setTitle(rs.getString("title"));
            doctor.setHospitalDepartName(rs.getString("hospitaldepart_name"));
            doctor.setHospitalName(rs.getString("hospital_name"));
            return doctor;
        }
    }

    /**
     * Lists patients with non-cancelled, status 1 appointments on one day for a doctor, limited to
     * a given department or, when none is given, to the doctor's departments. Each row becomes a
     * map through queryMemberByDateMapper.
     */
    public List<Map<String, Object>> queryMemberByDate(String diagnosis_time
            , String medicalprovider_id, String doctor_id) {
        String sql = "SELECT at.diagnosis_ampm,\n" +
                "    at.id AS appointment_id,\n" +
                "    at.is_finish,\n" +
                "    rd.patient_name AS realname,\n" +
                "    rd.patient_gender AS gender,\n" +
                "    rd.member_id,rd.patient_birthday AS birthday,\n" +
                "    rd.patient_age,\n" +
                "    rd.source,\n" +
                "    rd.id AS recordId\n" +
                ",ifnull(rd.live_city_name,\'\') as live_city_name\n" +
                ",case when isnull(rd.first_visit_appointment_id)  or rd.first_visit_appointment_id=?  then \'1\' else \'0\' end as isFirstVisit\n" +
                ",case when isnull(rd.insurance_city_name) or rd.insurance_city_name=?  then \'0\' else \'1\' end as isInsurance\n" +
                "from m_appointment at,m_record rd \n" +
                "where at.diagnosis_time= date_format(?,\'%Y-%m-%d\') \n" +
                "and at.record_id=rd.id\n" +
                "and at.is_cancel=?\n" +
                "and at.status=?";
        // Values are added in placeholder order: the two CASE blanks, the date, the cancel flag
        // and the status, then the optional doctor and department values.
        List<String> params = new ArrayList<>();
        params.add("");
        params.add("");
        params.add(diagnosis_time);
        params.add("0");
        params.add("1");

        // A blank doctor_id selects appointments with no assigned doctor rather than appointments
        // of all doctors.
        if (StringUtils.isBlank(doctor_id)) {
            sql += " and at.doctor_id is null ";
        } else {
            sql += " and at.doctor_id=?";
            params.add(doctor_id);
        }

        // With no department given, departments are taken from the doctor's non-deleted rows in
        // m_department_has_doctor, binding doctor_id a second time for the subquery.
        if (StringUtils.isBlank(medicalprovider_id)) {
            sql += "and rd.medicalprovider_id in (select t.department_id from m_department_has_doctor t where t.doctor_id=? and t.is_deleted=?) ";
            params.add(doctor_id);
            //查询未被删除的科室
            params.add("0");
        } else {
            sql += "and rd.medicalprovider_id=?";
            params.add(medicalprovider_id);
        }


        List<Map<String, Object>> memberList = super.getJdbcTemplate().query(sql, params.toArray(), new queryMemberByDateMapper());

        return memberList;
    }

    /**
     * Shared by queryMemberByDate and queryMemberByDateForDoctor, so both SELECT lists must
     * provide these labels. The member id is stored under the key memberId rather than member_id.
     */
    private class queryMemberByDateMapper implements RowMapper {

        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Map map = new HashMap();
            map.put("diagnosis_ampm", rs.getString("diagnosis_ampm"));
            map.put("appointment_id", rs.getString("appointment_id"));
            map.put("is_finish", rs.getString("is_finish"));
            map.put("realname", rs.getString("realname"));
            map.put("gender", rs.getString("gender"));
            map.put("live_city_name", rs.getString("live_city_name"));
            map.put("isFirstVisit", rs.getString("isFirstVisit"));
            map.put("isInsurance", rs.getString("isInsurance"));
            map.put("recordId", rs.getString("recordId"));
            // Timestamp values stay null for SQL NULL. patient_age and source use getInt, which
            // turns NULL into 0.
            map.put("birthday", rs.getTimestamp("birthday"));
            map.put("patient_age", rs.getInt("patient_age"));
            map.put("memberId", rs.getString("member_id"));
            map.put("source", rs.getInt("source"));
            return map;
        }
    }

    /**
     * Same patient list as queryMemberByDate but with no department filter: only the date, cancel
     * flag, status and doctor restrict the rows.
     */
    public List<Map<String, Object>> queryMemberByDateForDoctor(String diagnosis_time
            , String doctor_id) {
        String sql = "SELECT \n" +
                "    at.diagnosis_ampm,\n" +
                "    at.id AS appointment_id,\n" +
                "    at.is_finish,\n" +
                "    rd.patient_name AS realname,\n" +
                "    rd.patient_gender AS gender,\n" +
                "    rd.member_id,rd.patient_birthday AS birthday,\n" +
                "    rd.patient_age,\n" +
                "    rd.source,\n" +
                "    rd.id AS recordId\n" +
                ",ifnull(rd.live_city_name,\'\') as live_city_name\n" +
                ",case when isnull(rd.first_visit_appointment_id) or rd.first_visit_appointment_id=?  then \'1\' else \'0\' end as isFirstVisit\n" +
                ",case when isnull(rd.insurance_city_name) or rd.insurance_city_name=?  then \'0\' else \'1\' end as isInsurance\n" +
                "from m_appointment at,m_record rd \n" +
                "where at.diagnosis_time= date_format(?,\'%Y-%m-%d\') \n" +
                "and at.record_id=rd.id\n" +
                "and at.is_cancel=?\n" +
                "and at.status=?";
        List<String> params = new ArrayList<>();
        params.add("");
        params.add("");
        params.add(diagnosis_time);
        params.add("0");
        params.add("1");

        // As in queryMemberByDate, a blank doctor_id means appointments that have no doctor
        // assigned.
        if (StringUtils.isBlank(doctor_id)) {
            sql += "and at.doctor_id is null";
        } else {
            sql += "and at.doctor_id=?";
            params.add(doctor_id);
        }

        List<Map<String, Object>> memberList = super.getJdbcTemplate().query(sql, params.toArray(), new queryMemberByDateMapper());

        return memberList;
    }

    /**
     * Counts qualifying appointments per diagnosis_time between two dates, with both ends
     * inclusive. It applies the same doctor and department rules as queryMemberByDate. Grouping
     * uses the full stored diagnosis_time, so values on the same day but with different times form
     * separate rows.
     */
    public List<Map<String, Object>> queryMemberNumByDate(String diagnosis_beg_time, String diagnosis_end_time
            , String medicalprovider_id, String doctor_id) {
        String sql = "select count(1) as diagnosis_num,at.diagnosis_time\n" +
                "from m_appointment at,m_record rd\n" +
                "where at.diagnosis_time >=date_format(?,\'%Y-%m-%d\')\n" +
                "and at.diagnosis_time <=date_format(?,\'%Y-%m-%d\')\n" +
                "and at.record_id=rd.id\n" +
                "and at.is_cancel=?\n" +
                "and at.status=? ";
        List<String> params = new ArrayList<>();
        // The begin and end dates are bound first because the range conditions come first in the
        // WHERE clause.
        params.add(diagnosis_beg_time);
        params.add(diagnosis_end_time);
        params.add("0");
        params.add("1");

        if (StringUtils.isBlank(doctor_id)) {
            sql += "and at.doctor_id is null ";
        } else {
            sql += "and at.doctor_id=?";
            params.add(doctor_id);
        }

        if (StringUtils.isBlank(medicalprovider_id)) {
            sql += "and rd.medicalprovider_id in (select t.department_id from m_department_has_doctor t where t.doctor_id=? and t.is_deleted=?) ";
            params.add(doctor_id);
            //查询未被删除的科室
            params.add("0");
        } else {
            sql += "and rd.medicalprovider_id=?";
            params.add(medicalprovider_id);
        }

        // GROUP BY is appended last so it follows every condition that the branches above add.
        sql += " group by at.diagnosis_time";

        List<Map<String, Object>> memberList = super.getJdbcTemplate().query(sql, params.toArray(), new queryMemberNumByDateMapper());

        return memberList;
    }

    /**
     * Both values are read as strings, so the count arrives as text such as "4", and the time
     * arrives in the driver's string form of the column.
     */
    private class queryMemberNumByDateMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet resultSet, int i) throws SQLException {
            Map map = new HashMap();
            map.put("diagnosis_num", resultSet.getString("diagnosis_num"));
            map.put("diagnosis_time", resultSet.getString("diagnosis_time"));
            return map;
        }
    }

    /**
     * Fetches only the record_id of one appointment. Every other field of the returned
     * MAppointment is left at its default. Returns null when the id matches no row.
     */
    public MAppointment queryMAppointment(Integer appointment_id){
        String sql="select at.record_id \n" +
                "from m_appointment at\n" +
                "where at.id=?";

        Object params[] = {appointment_id};
        List<MAppointment> mAppointmentList = super.getJdbcTemplate()
                .query(sql, params, new queryRecordIdMapper());
        // Spring's query returns an empty list rather than null when no row matches, so isEmpty()
        // is enough to pick null.
        MAppointment mAppointment = mAppointmentList.isEmpty() ? null : mAppointmentList.get(0);
        if (mAppointment!=null) {
            return  mAppointment;
        } else {
            return null;
        }
    }

    /**
     * Reads just record_id, matching the single column selected by queryMAppointment. getInt gives
     * 0 if it is NULL.
     */
    private class queryRecordIdMapper implements RowMapper {

        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            MAppointment  mAppointment = new MAppointment();
            mAppointment.setRecordId(rs.getInt("record_id"));
            return mAppointment;
        }
    }

    /**
     * Reads the record id, the diagnosis date as yyyy-mm-dd, the half-day and the cancel person of
     * one appointment. The join with m_record drops appointments whose record row is absent,
     * giving null.
     */
    public MAppointmentInfo queryMAppointmentInfoById(Integer appointment_id){
        String sql="select at.record_id\n" +
                ",date_format(at.diagnosis_time,'%Y-%m-%d') as diagnosis_time\n" +
                ",at.diagnosis_ampm\n" +
                ",at.cancel_person_id\n" +
                "from m_appointment at,m_record rd\n" +
                "where at.record_id=rd.id\n" +
                "and at.id=?";

        Object params[] = {appointment_id};
        List<MAppointmentInfo> mAppointmentInfoList = super.getJdbcTemplate()
                .query(sql, params, new queryMAppointmentInfoByIdMapper());
        MAppointmentInfo  mAppointmentInfo = mAppointmentInfoList.isEmpty() ? null : mAppointmentInfoList.get(0);
        if (mAppointmentInfo!=null) {
            return  mAppointmentInfo;
        } else {
            return null;
        }
    }

    /**
     * Returns full rows of the doctor's appointments with is_finish "0", is_cancel "0" and status
     * "1". When none match, the result is an empty list, not null.
     */
    public List<MAppointment> queryBydoctorId(Integer doctorId){
        String sql = "select * from m_appointment m where m.doctor_id=? and is_finish=? and m.is_cancel=? and m.status=?";
        Object params[] = {doctorId, "0", "0", "1"};
        return super.getJdbcTemplate().query(sql, params, new MAppointmentMapper());
    }
    /**
     * Sets an appointment's doctor, room and number in one update. A blank dct_id writes SQL NULL
     * into doctor_id, which puts the appointment in the no-doctor set counted by queryTriageCount
     * and listed by the blank-doctor branches of the member queries. Returns true only if a row
     * with that id was updated.
     */
    public boolean changeTriageInfo(String id,String dct_id,String diagnosis_room,String diagnosis_number){
        if(StringUtils.isBlank(dct_id)){
            String sql="update m_appointment at  set at.doctor_id=NULL , at.diagnosis_room=?,diagnosis_number=? where at.id=? ";
            Object params[]={diagnosis_room,diagnosis_number,id};
            return super.getJdbcTemplate().update(sql, params) > 0;
        }else {
            String sql="update m_appointment at  set at.doctor_id=?, at.diagnosis_room=?,diagnosis_number=? where at.id=? ";
            Object params[]={dct_id,diagnosis_room,diagnosis_number,id};
            return super.getJdbcTemplate().update(sql, params) > 0;
        }

    }


    /**
     * Counts non-cancelled, status 1 appointments of a department that have no doctor and a
     * diagnosis time from the start of today onward.
     */
    public Integer queryTriageCount(String medicalprovider_id){
        String sql="SELECT \n" +
                "    COUNT(1)\n" +
                "FROM\n" +
                "    m_appointment at,\n" +
                "    m_record rd\n" +
                "WHERE\n" +
                "    at.record_id = rd.id\n" +
                "        AND at.is_cancel = ?\n" +
                "        AND at.status =? \n" +
                "        AND rd.medicalprovider_id = ?\n" +
                "        and at.doctor_id is null and  at.diagnosis_time >=date_format(?,\'%Y-%m-%d\') \n ";
        // Today is taken from new Date() on the application side and reduced to yyyy-MM-dd, so the
        // cutoff is midnight of the current day as the application formats it.
        String currDate= DateFormartHelper.format(new Date(), "yyyy-MM-dd");
        Object params[] = {"0","1",medicalprovider_id,currDate};
        // COUNT with no GROUP BY always returns exactly one row, so queryForObject gets a single
        // value, and it is 0 when nothing matches.
        return super.getJdbcTemplate().queryForObject(sql, params, Integer.class);
    }
    /**
     * Reads only the four columns selected by queryMAppointmentInfoById. diagnosis_time already
     * arrives as a date-only string, and cancel_person_id is read as a string, so it stays null
     * when the column is NULL.
     */
    private class queryMAppointmentInfoByIdMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            MAppointmentInfo mAppointmentInfo = new MAppointmentInfo();
            mAppointmentInfo.setRecordId(rs.getString("record_id"));
            mAppointmentInfo.setDiagnosisTime(rs.getString("diagnosis_time"));
            mAppointmentInfo.setDiagnosisAmPm(rs.getString("diagnosis_ampm"));
            mAppointmentInfo.setCancelPersonId(rs.getString("cancel_person_id"));
            return mAppointmentInfo;
        }
    }

    /**
     * Both counts are read as strings from the single aggregate row of queryappointmentCount, for
     * example "3" and "0".
     */
    private class AppointCountMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            AppointCount appointCount = new AppointCount();
            appointCount.setAmCount(rs.getString("amCount"));
            appointCount.setPmCount(rs.getString("pmCount"));
            return appointCount;
        }
    }

}
