/*
 * Drives the visit-record, referral, appointment, patient-management and demo services through the
 * shared context of SmartJobsSupport. That class supplies registerDoctor, newDepartment, unique(),
 * uniqueNumber() and an ok that also fails on a null result. Each test builds its own department,
 * doctors and member ids, so counts such as 1, 2 or 3 are about its rows only. Within a test the
 * flow is: joinDepartment puts doctors in departments, newRecord creates a visit record in a
 * department, received marks it taken by a doctor, and appointment books it for today. Later steps
 * query, update and count those rows.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.service.smart.dataObjects.AppointCount;
import cn.com.gallaria.mi.service.smart.dataObjects.DepartmentHasDoctor;
import cn.com.gallaria.mi.service.smart.dataObjects.MAppointmentInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.PatientForGroupInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.RecordExtraInfo;
import cn.com.gallaria.mi.service.smart.domain.MAppointment;
import cn.com.gallaria.mi.service.smart.domain.MRcordHistory;
import cn.com.gallaria.mi.service.smart.domain.MRecord;
import cn.com.gallaria.mi.service.smart.domain.MRecordExamineTest;
import cn.com.gallaria.mi.service.smart.domain.MReferral;
import cn.com.gallaria.mi.service.smart.domain.RecordTag;
import cn.com.gallaria.mi.utils.DateFormartHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Visit records with files and tags, appointments with triage and sign-in, referrals,
 * patient groups and counts, the demo service.
 */
public class VisitJobsTest extends SmartJobsSupport {

	@Autowired
	private MRcordService mRcordService;
	@Autowired
	private MReferralService mReferralService;
	@Autowired
	private MAppointmentService mAppointmentService;
	@Autowired
	private PatientManagementService patientManagementService;
	@Autowired
	private MDepartmentService mDepartmentService;
	@Autowired
	private DemoService demoService;

	/** MRcordService.insert: a member's visit record in a department; returns its id. */
	private String newRecord(int member, String dept, String patientName) {
		// Leaves the record without a doctor id; the longer overload sets one, which
		// patientGroupsAndCounts uses.
		return newRecord(member, dept, patientName, null);
	}

	private String newRecord(int member, String dept, String patientName, Integer doctor) {
		MRecord record = new MRecord();
		record.setMember_id(member);
		record.setDoctor_id(doctor);
		// dept must be the numeric department id, or valueOf throws.
		record.setMedicalProvider_id(Integer.valueOf(dept));
		record.setMedicalProvider_name("科室" + dept);
		record.setPatient_name(patientName);
		record.setPatient_age(40);
		record.setPatient_gender("1");
		record.setPatient_phone("13700000000");
		// The case id differs on each call through unique(); tests that need a known case id set
		// one later with updateSubCaseId.
		record.setCase_id("case-" + unique());
		record.setComplaint("头晕");
		record.setSource("0");
		return ok(mRcordService.insert(record));
	}

	/** MRcordService.updateReceptionStatus to "1" (received) by the doctor */
	private void received(String record, String doctor) {
		assertTrue(ok(mRcordService.updateReceptionStatus(Integer.parseInt(record), doctor, "医生" + doctor, "1")));
	}

	/** MAppointmentService.insert for today, not yet triaged */
	private MAppointment appointment(String record, String ampm) {
		MAppointment appointment = new MAppointment();
		appointment.setRecordId(Integer.valueOf(record));
		appointment.setStatus("1");
		// The diagnosis time is cut to midnight of today so that the per-day queries, which take
		// "yyyy-MM-dd", find the appointment.
		appointment.setDiagnosisTime(DateUtils.truncate(new Date(), java.util.Calendar.DATE));
		appointment.setDiagnosisAmpm(ampm);
		appointment.setCreateTime(new Date());
		// The answered id is stored on the object, so callers can pass the same object to later
		// updates, as the cancellation does.
		appointment.setId(Integer.valueOf(ok(mAppointmentService.insert(appointment))));
		return appointment;
	}

	/** MDepartmentService.insertDepartmentHasDoctor */
	private void joinDepartment(String doctor, String dept) {
		DepartmentHasDoctor member = new DepartmentHasDoctor();
		member.setDoctorId(Integer.parseInt(doctor));
		member.setDepartmentId(Integer.parseInt(dept));
		member.setDepartmentName("科室" + dept);
		// Joins as a non-master.
		member.setIsMaster("0");
		assertTrue(ok(mDepartmentService.insertDepartmentHasDoctor(member)));
	}

	@Test
	public void visitRecordWithFileAndTag() {
		String tag = unique();
		String dept = newDepartment("神经科" + tag);
		String doctor = registerDoctor("接诊" + tag, "440800", dept, "主治医师");
		// uniqueNumber gives seconds then a counter: at 1766123456789 ms the seconds mod 1000000
		// are 123456, times 1000 is 123456000, and counter 7 gives 123456007, which stays below
		// the int maximum.
		int member = uniqueNumber();
		String id = newRecord(member, dept, "王五" + tag);
		int rid = Integer.parseInt(id);
		assertEquals("王五" + tag, ok(mRcordService.queryById(id)).getPatient_name());
		assertEquals(1, ok(mRcordService.queryMemberRecods(String.valueOf(member))).size());

		received(id, doctor);
		assertEquals(1, ok(mRcordService.queryDctReceptions(doctor, "王五" + tag)).size());
		assertEquals(1, ok(mRcordService.queryRcds(dept, doctor, "1", 1, 10)).getTotalCount());
		assertEquals(Integer.valueOf(1), ok(mRcordService.queryRecordsCount(dept, "1")));
		assertEquals(1, ok(mRcordService.queryRecordListByDeptId(Integer.parseInt(dept))).size());

		assertTrue(ok(mRcordService.updateRoomName(id, "room" + tag)));
		assertEquals(Integer.valueOf(rid), ok(mRcordService.queryByOfRoom("room" + tag)).getId());
		String caseId = "c" + tag;
		// Sets the case id and sub case id; the disease update and the case-id queries below find
		// the record by these values.
		assertTrue(ok(mRcordService.updateSubCaseId(id, caseId, "s" + tag)));
		assertTrue(ok(mRcordService.updateDisease("s" + tag, "D1", "偏头痛")));
		assertEquals(caseId, ok(mRcordService.queryCaseId("s" + tag)));
		assertEquals("偏头痛", ok(mRcordService.queryRcdBySubCaseId("s" + tag)).getDisease_name());
		assertEquals(1, ok(mRcordService.queryRcdByCaseId(caseId)).size());
		assertEquals(dept, ok(mRcordService.getHosDepInfoByCaseId(caseId)).get(0).getMedicalprovider_id());

		// a file: the record's case id is taken when a record id is given
		String url = "group1/M00/" + tag + ".pdf";
		assertTrue(ok(mRcordService.addRcdHistoryByCaseId(id, null, url, new Date())));
		List<MRcordHistory> files = ok(mRcordService.queryRecordHistoryByRecordIdList(Collections.singletonList(rid)));
		assertEquals(1, files.size());
		assertEquals(caseId, files.get(0).getCase_id());
		assertEquals(url, ok(mRcordService.queryRecordHistoryByCaseIdList(Collections.singletonList(caseId))).get(0).getUrl());
		assertTrue(ok(mRcordService.addExamineTestByRecordId(id, null, url, new Date())));
		// "none" matches nothing, yet the list must still put the real exam first, at index 0.
		Integer test = ok(mRcordService.queryExamineTestByCaseIdList(Arrays.asList(caseId, "none"))).get(0).getId();
		assertTrue(ok(mRcordService.deleteExamineTestById(test)));
		assertEquals(0, ok(mRcordService.queryExamineTestByRecordIdList(Collections.singletonList(rid))).size());
		MRcordHistory more = new MRcordHistory();
		more.setRecord_id(id);
		more.setCase_id(caseId);
		more.setUrl(url + ".2");
		// The batch holds a second, empty history object and still answers true. Only two files,
		// the first and ".2", are read back under this case id.
		assertTrue(ok(mRcordService.addRecordHistories(Arrays.asList(more, new MRcordHistory()))));
		MRecordExamineTest exam = new MRecordExamineTest();
		exam.setCaseId(caseId);
		exam.setUrl(url);
		assertTrue(ok(mRcordService.addExamineTests(Collections.singletonList(exam))));
		assertEquals(1, ok(mRcordService.queryExamineTestByCaseIdList(Collections.singletonList(caseId))).size());
		files = ok(mRcordService.queryRecordHistoryByCaseIdList(Collections.singletonList(caseId)));
		assertEquals(2, files.size());
		// The test expects the added ".2" file to come second in the list.
		assertEquals(url + ".2", files.get(1).getUrl());
		assertTrue(ok(mRcordService.deleteRcdHistoryById(files.get(1).getId())));
		// The remaining file is removed by its URL rather than its id, leaving none for the case
		// id.
		assertTrue(ok(mRcordService.deleteRcdHistoryByFile(url)));
		assertEquals(0, ok(mRcordService.queryRecordHistoryByCaseIdList(Collections.singletonList(caseId))).size());

		// a tag, with remark and flag
		RecordTag recordTag = new RecordTag();
		recordTag.setTagId("7");
		recordTag.setTagName("高危");
		RecordExtraInfo extra = new RecordExtraInfo();
		extra.setRecordId(rid);
		extra.setRemark("复诊");
		extra.setFlag("1");
		extra.setTags(Collections.singletonList(recordTag));
		assertTrue(ok(mRcordService.updateRecordExtraInfo(extra)));
		List<RecordTag> tags = ok(mRcordService.queryRecordTags(rid));
		assertEquals(1, tags.size());
		assertEquals("高危", tags.get(0).getTagName());
		// an empty tag list clears the tags
		extra.setTags(Collections.<RecordTag>emptyList());
		// The answer is not checked here; only the cleared tag list read back below is.
		mRcordService.updateRecordExtraInfo(extra);
		assertEquals(0, ok(mRcordService.queryRecordTags(rid)).size());
		assertTrue(ok(mRcordService.updateTop(rid, true)));
		assertTrue(ok(mRcordService.updateDontDisturb(rid, true)));
		MRecord record = ok(mRcordService.queryById(id));
		assertEquals("复诊", record.getRemark());
		assertTrue(record.isTop() && record.isDont_disturb());
		// Setting top must also record when it was set.
		assertNotNull(record.getSet_top_time());
	}

	/** A record referred to another department, accepted by the patient and the department. */
	@Test
	public void referralAccepted() {
		String tag = unique();
		String from = newDepartment("转出" + tag);
		String to = newDepartment("转入" + tag);
		String fromDoctor = registerDoctor("转出医生" + tag, "440800", from, "主治医师");
		String toDoctor = registerDoctor("转入医生" + tag, "440800", to, "主任医师");
		joinDepartment(toDoctor, to);
		int member = uniqueNumber();
		String source = newRecord(member, from, "赵六" + tag);
		received(source, fromDoctor);

		// The referral is made from the received source record to the receiving department and
		// doctor, and it answers the referral id.
		String referralId = ok(mReferralService.insert(source, fromDoctor, to, toDoctor));
		// A record id of "0" is expected to be refused with ERROR.
		refused(mReferralService.insert("0", fromDoctor, to, toDoctor));
		MReferral referral = ok(mReferralService.queryById(referralId));
		assertEquals(Integer.valueOf(fromDoctor), referral.getFrom_doctor_id());
		assertEquals(Integer.valueOf(toDoctor), referral.getTo_doctor_id());
		// The patient id is copied from the source record's member id.
		assertEquals(Integer.valueOf(member), referral.getPatient_id());
		assertEquals(1, ok(mReferralService.queryReferrals(toDoctor, 1, 10)).getTotalCount());
		assertTrue(ok(mRcordService.updateReferralStatus(Integer.parseInt(source), "1")));

		// the patient accepts: a record is opened in the receiving department, pending there
		assertTrue(ok(mReferralService.changePatientStatus(referralId, "1")));
		String target = newRecord(member, to, "赵六" + tag);
		assertTrue(ok(mReferralService.setToRcdId(referralId, target)));
		// The pending referral is found by the receiving department or by the receiving doctor.
		assertEquals(1, ok(mReferralService.queryPendingReferrals(to, null, 1, 10)).getTotalCount());
		assertEquals(1, ok(mReferralService.queryPendingReferrals(null, toDoctor, 1, 10)).getTotalCount());
		assertEquals(Integer.valueOf(source), ok(mReferralService.queryByToRcdId(target)).getRecord_id());

		// the department accepts
		assertTrue(ok(mReferralService.changeDctStatus(referralId, "1")));
		assertEquals("1", ok(mReferralService.queryById(referralId)).getTo_medicalprovider_accept());
		// Once the department accepts, it leaves both the pending list and the doctor's referral
		// list.
		assertEquals(0, ok(mReferralService.queryPendingReferrals(to, null, 1, 10)).getTotalCount());
		assertEquals(0, ok(mReferralService.queryReferrals(toDoctor, 1, 10)).getTotalCount());
		received(target, toDoctor);

		assertEquals(1, ok(mReferralService.queryByRcdId(source, 1, 10)).getTotalCount());
		assertTrue(ok(mReferralService.setTop(referralId, true)));
		// Both the source and target records count as the member's records related to the target.
		assertEquals(new HashSet<String>(Arrays.asList(source, target)),
				ok(mReferralService.queryMemberAllMRecordsAgainstThisRecord(String.valueOf(member), target)));
		assertEquals(2, ok(mReferralService.queryMemberValidRecords(String.valueOf(member))).size());
	}

	/** Two appointments for today wait for triage, go to a doctor and are signed in. */
	@Test
	public void appointmentsTriagedAndSignedIn() {
		String tag = unique();
		String dept = newDepartment("分诊" + tag);
		String doctor = registerDoctor("坐诊" + tag, "440800", dept, "主治医师");
		joinDepartment(doctor, dept);
		Date today = DateUtils.truncate(new Date(), java.util.Calendar.DATE);
		// The day string matches the format the per-day queries take and the format in which
		// diagnosis time is read back.
		String day = DateFormartHelper.format(today, "yyyy-MM-dd");
		String[] records = new String[2];
		String[] appointments = new String[2];
		for (int i = 0; i < 2; i++) {
			records[i] = newRecord(uniqueNumber(), dept, "患者" + i + tag);
			received(records[i], doctor);
			appointments[i] = String.valueOf(appointment(records[i], i == 0 ? "am" : "pm").getId());
		}
		// a third one is cancelled and drops out of triage
		MAppointment cancelled = appointment(records[0], "pm");
		cancelled.setIsCancel("1");
		cancelled.setCancelTime(new Date());
		cancelled.setCancelSource("app");
		// Both the cancel fields and the status are saved; after that only the two live
		// appointments wait for triage.
		assertTrue(ok(mAppointmentService.updateIsCancel(cancelled)));
		assertTrue(ok(mAppointmentService.updateStatus(cancelled)));
		assertEquals(Integer.valueOf(2), ok(mAppointmentService.queryTriageCount(dept)));
		// The per-day count comes back as a string under the key "diagnosis_num".
		assertEquals("2", ok(mAppointmentService.queryMemberNumByDate(day, day, dept, null)).get(0).get("diagnosis_num"));
		assertEquals(2, ok(mAppointmentService.queryMemberByDate(day, dept, null)).size());

		// triage: each appointment goes to the doctor, with room and number
		for (int i = 0; i < 2; i++) {
			// Each appointment gets the doctor, room "3诊室" and number i+1.
			assertTrue(ok(mAppointmentService.changeTriageInfo(appointments[i], doctor, "3诊室", String.valueOf(i + 1))));
		}
		// Triage moves both appointments off the department's waiting count.
		assertEquals(Integer.valueOf(0), ok(mAppointmentService.queryTriageCount(dept)));
		AppointCount count = ok(mAppointmentService.queryappointmentCount(day, doctor));
		assertEquals("1", count.getAmCount());
		// One morning and one afternoon appointment, as set by i == 0 ? "am" : "pm".
		assertEquals("1", count.getPmCount());
		assertEquals(2, ok(mAppointmentService.queryBydoctorId(Integer.valueOf(doctor))).size());
		assertEquals("2", ok(patientManagementService.selectDoctorAppCountService(doctor, dept)));
		MAppointmentInfo info = ok(mAppointmentService.queryMAppointmentInfoByAppointmentId(Integer.valueOf(appointments[0])));
		assertEquals("坐诊" + tag, info.getDoctorRealname());
		assertEquals(day, ok(mAppointmentService.queryMAppointmentInfoById(Integer.valueOf(appointments[1]))).getDiagnosisTime());
		MAppointment byRecord = new MAppointment();
		byRecord.setRecordId(Integer.valueOf(records[1]));
		assertEquals("分诊" + tag, ok(mAppointmentService.queryMAppointmentInfo(byRecord)).getDepartmentName());
		List<java.util.Map<String, Object>> doctorsDay = ok(mAppointmentService.queryMemberByDate(day, null, doctor));
		assertEquals(2, doctorsDay.size());
		// The first row for the day must be flagged as a first visit.
		assertEquals("1", doctorsDay.get(0).get("isFirstVisit"));

		// sign-in by hand: the record keeps its first visit
		MAppointment signIn = new MAppointment();
		signIn.setId(Integer.valueOf(appointments[0]));
		signIn.setDoctorId(Integer.valueOf(doctor));
		signIn.setIsFinish("1");
		signIn.setFinishTime(new Date());
		// A manual sign-in sets the record's first visit appointment and receptor, and leaves one
		// appointment open for the doctor.
		assertTrue(ok(mAppointmentService.updateIsFinish(signIn)));
		MRecord first = ok(mRcordService.queryById(records[0]));
		assertEquals(Integer.valueOf(appointments[0]), first.getFirstVisitAppointmentId());
		assertEquals(Integer.valueOf(doctor), first.getFirstVisitReceptor());
		assertEquals(1, ok(mAppointmentService.queryBydoctorId(Integer.valueOf(doctor))).size());

		// automatic sign-in of the doctor's other appointment of the day
		assertTrue(ok(doctorService.updateAutoSignin(doctor, 1)));
		// Auto sign-in is enabled on the doctor, then run for today; it clears the doctor's
		// remaining appointment.
		assertTrue(ok(mAppointmentService.autoSignin(doctor, new Date(), false)));
		assertEquals(0, ok(mAppointmentService.queryBydoctorId(Integer.valueOf(doctor))).size());
		// The auto-signed record is expected to have no first visit time.
		assertNull(ok(mRcordService.queryById(records[1])).getFirstVisitTime());
	}

	/** Patients put into groups; counts per group, ungrouped, all. */
	@Test
	public void patientGroupsAndCounts() {
		String tag = unique();
		String dept = newDepartment("随访" + tag);
		String doctor = registerDoctor("随访医生" + tag, "440800", dept, "主治医师");
		joinDepartment(doctor, dept);
		String[] records = new String[3];
		for (int i = 0; i < 3; i++) {
			// These records carry the doctor id, which the patient queries below rely on to find 3
			// patients for the doctor.
			records[i] = newRecord(uniqueNumber(), dept, "随访" + i + tag, Integer.valueOf(doctor));
			received(records[i], doctor);
		}
		// two visits of one patient still count that patient once
		appointment(records[0], "am");
		appointment(records[0], "pm");
		// The department's deptno reads back as the name given to newDepartment.
		assertEquals("随访" + tag, ok(patientManagementService.selectDeptnoHospotal(dept)).getDeptno());
		assertEquals("随访医生" + tag, ok(patientManagementService.querryAllDoctorService(dept)).get(0).getRealName());
		assertEquals(Collections.singletonList(dept), ok(patientManagementService.selectDeptIdService(doctor)));
		assertEquals(3, ok(patientManagementService.queryAllPatientsService(doctor)).size());
		assertEquals(3, ok(patientManagementService.queryDeptpationsService(doctor, dept)).size());
		assertEquals("3", ok(patientManagementService.selectAllInforService(dept)));

		// insertGroupGetId answers the new group's id as a string.
		int groupA = Integer.parseInt(ok(patientManagementService.insertGroupGetId(dept, "高血压组", "icon-a")));
		assertTrue(ok(patientManagementService.insertGroupsService(dept, "糖尿病组", "icon-b", "2")));
		assertEquals(2, ok(patientManagementService.queryDeptnoGroupsService(dept)).size());
		// Group B is taken as the second group listed for the department.
		int groupB = Integer.parseInt(ok(patientManagementService.selectPatinetsGroupService(dept)).get(1).getId());

		assertTrue(ok(patientManagementService.updateGroupNoService(String.valueOf(groupA), records[0])));
		assertTrue(ok(patientManagementService.updateGroupNoService(String.valueOf(groupA), records[1])));
		// Record 1 is moved from group A to group B, so A keeps only record 0.
		assertTrue(ok(patientManagementService.updateOtherGroupIdService(String.valueOf(groupB), records[1])));
		assertEquals(String.valueOf(groupB), ok(mRcordService.queryGroupIdByRecordId(records[1])));

		assertEquals("1", ok(patientManagementService.selectGroupAppcountService(dept, String.valueOf(groupA))));
		assertEquals("2", ok(patientManagementService.selectAllGroupCountService(dept)));
		// Grouped patients are records 0 and 1, which gives "2" grouped and "1" ungrouped (record
		// 2).
		assertEquals("1", ok(patientManagementService.selectUngroupCountService(dept)));
		int deptId = Integer.parseInt(dept);
		// Group id 0 selects the ungrouped patients, here only record 2.
		List<PatientForGroupInfo> ungrouped = ok(patientManagementService.getGroupPatients(deptId, 0, null));
		assertEquals(1, ungrouped.size());
		assertEquals(records[2], ungrouped.get(0).getRecord_id());
		// Group id -1 with the tag as a name filter returns two of the three tagged patients.
		assertEquals(2, ok(patientManagementService.getGroupPatients(deptId, -1, tag)).size());
		assertEquals(records[1], ok(patientManagementService.getGroupPatients(deptId, groupB, "随访1")).get(0).getRecord_id());
		assertEquals(3, ok(patientManagementService.selectPatientsByName(tag)).size());
		// With no name filter, at least this test's 3 patients come back, and other rows in the
		// database may add to that.
		assertTrue(ok(patientManagementService.selectPatientsByName(null)).size() >= 3);

		assertTrue(ok(patientManagementService.insertEditGroupsService(String.valueOf(groupA), "高血压随访", "icon-c")));
		assertTrue(ok(patientManagementService.deleteDepartGroupsService(String.valueOf(groupA))));
		// Deleting group A puts record 0 back among the ungrouped, raising the count to "2".
		assertEquals("2", ok(patientManagementService.selectUngroupCountService(dept)));
	}

	@Test
	public void demo() {
		// The expected greeting has two spaces between "Hello," and the name.
		assertEquals("Hello,  smart", demoService.sayHello("smart"));
	}
}
