/*
 * Runs the clinic-group, partner, hospital-department, department-membership,
 * department-partnership and disease-discovery services end to end against the database wired by
 * spring-config.xml. Each test makes its own doctors and departments through the services. Every
 * name carries a tag from SmartDoctors.newPhone, so reruns against one database never match
 * earlier rows. Each test then reads its rows back, changes them and removes them. The
 * certifiedDoctor, newDepartment and addMember helpers build the shared setup. Every answer goes
 * through SmartDoctors.ok, which fails unless the status is OK and returns the result without a
 * null check. Department tags and disease rows are written straight through JdbcTemplate on the
 * master data source.
 */
package cn.com.gallaria.mi.service.smart;

import static cn.com.gallaria.mi.service.smart.SmartDoctors.ok;
import static org.junit.Assert.*;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.*;
import cn.com.gallaria.mi.service.smart.domain.*;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The organisation jobs through the module's spring-config.xml, on data put in through
 * the jobs: certified doctors, a clinic group with a department and a member, a partner with a
 * doctor, hospital departments with members and partnerships.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-config.xml")
public class OrganisationJobsTest {

	@Autowired private DoctorService doctorService;
	@Autowired private DoctorGroupService doctorGroupService;
	@Autowired private PartnerService partnerService;
	@Autowired private MedicalProviderService medicalProviderService;
	@Autowired private MDepartmentService mDepartmentService;
	@Autowired private DepartmentInviteDoctorsService inviteService;
	@Autowired private MAppointmentService appointmentService;
	@Autowired private DiscoveryMedicalService discoveryService;
	@Autowired private DiseaseDoctorService diseaseDoctorService;
	/**
	 * Only used to build JdbcTemplates for the two raw SQL inserts, the department tag and the
	 * disease row.
	 */
	@Autowired private DriverManagerDataSource masterDataSource;

	/** A certified doctor (registered without a password), at the given hospital. */
	private String certifiedDoctor(String name) {
		// The phone is new on every call, e.g. seq 12345678 gives "13912345678", and it also
		// suffixes the real name, so both are unique in the run.
		String phone = SmartDoctors.newPhone();
		String id = SmartDoctors.register(doctorService, phone, "", name + phone);
		// Province 440000 and city 440800 are the same codes the candidate queries filter on
		// later, which is why these doctors can show up in those lists.
		ok(doctorService.updateCity(id, "440000", "440800", "440802"));
		return id;
	}

	/**
	 * The result of insert is ignored: the new id is found by an exact-name search through
	 * SmartJobsSupport.departmentId, which fails the test if nothing among the first 100 matches.
	 * The read-back check then confirms that id resolves to the same name. The hospital name
	 * "医院"+tag is what hospitalDepartments searches by, and "内科" equals the depts value of the
	 * disease row in discoveryAndSearch.
	 */
	private String newDepartment(String tag) {
		MDepartment dept = new MDepartment();
		dept.setName("科室" + tag);
		dept.setCode("C" + tag);
		dept.setUrl("http://dept/" + tag);
		dept.setBase_hospital_id("88");
		dept.setBase_hospital_name("医院" + tag);
		dept.setBasemedicaldepart_name("内科");
		dept.setHospital_province_id("440000");
		dept.setHospital_city_id("440800");
		dept.setHospital_level("3");
		ok(medicalProviderService.insert(dept));
		String id = SmartJobsSupport.departmentId(medicalProviderService, dept.getName());
		assertEquals(dept.getName(), ok(medicalProviderService.getMDepartmentById(id)).getName());
		return id;
	}

	/**
	 * deptId is an Object so both String and int ids work, as in departmentMembership, where the
	 * int dept is passed. Both ids must be numeric or parseInt throws.
	 */
	private static DepartmentHasDoctor member(Object deptId, String doctorId) {
		DepartmentHasDoctor m = new DepartmentHasDoctor();
		m.setDepartmentId(Integer.parseInt(deptId.toString()));
		m.setDoctorId(Integer.parseInt(doctorId));
		m.setDeletedTime(new Date());
		return m;
	}

	/**
	 * master is "1" for a department master and "0" for a plain member, and the insert must answer
	 * OK with true.
	 */
	private void addMember(String deptId, String doctorId, String master) {
		DepartmentHasDoctor m = member(deptId, doctorId);
		m.setIsMaster(master);
		assertTrue(ok(mDepartmentService.insertDepartmentHasDoctor(m)));
	}

	@Test
	public void clinicGroupWithDepartmentAndMember() {
		// The tag suffixes the group's name and code, so the code-based list lookups below find
		// only this run's group.
		String tag = SmartDoctors.newPhone();
		String doctorId = certifiedDoctor("组员");
		String outsider = certifiedDoctor("组外");
		DoctorGroup g = new DoctorGroup();
		g.setName("诊所" + tag);
		g.setCode("G" + tag);
		g.setType_("1");
		g.setProvince_Id("440000");
		g.setCity_Id("440800");
		g.setCreateor_id("admin");
		g.setDescription("描述");
		assertTrue(ok(doctorGroupService.insert(g)));
		assertEquals(202, doctorGroupService.insert(g).getCode()); // the code is unique

		// The group's id is not returned by insert, so it is read from the list filtered by the
		// tagged code, taking the first row.
		String groupId = ok(doctorGroupService.queryDoctorGroupList("G" + tag, null, null, null, null, 10, 1, null, null)).getDatas().get(0).getId();
		assertEquals("诊所" + tag, ok(doctorGroupService.queryName(groupId)));
		DoctorGroupInfo info = ok(doctorGroupService.queryDoctorGroupByID(groupId));
		info.setName("诊所改" + tag);
		assertTrue(ok(doctorGroupService.update(info)));
		assertEquals("诊所改" + tag, ok(doctorGroupService.queryName(groupId)));
		// The renamed group must also be found by name through the second list query, so the
		// update reaches search as well as queryName.
		assertEquals(groupId, ok(doctorGroupService.getDoctorGroupList(null, null, null, "诊所改" + tag, 1, 10, null, null)).getDatas().get(0).getId());

		DoctorGroupDepart dept = new DoctorGroupDepart();
		dept.setGroup_Id(groupId);
		dept.setName("儿科");
		dept.setCode("D1");
		assertTrue(ok(doctorGroupService.insertGroupDepart(dept)));
		// A second insert of the same department is expected to fail with ERROR status, unlike the
		// duplicate group, which answers code 202.
		assertEquals(ResultStatus.ERROR, doctorGroupService.insertGroupDepart(dept).getStatus());
		String deptId = ok(doctorGroupService.queryGroupDepartList(groupId, null, 10, 1, null, null)).getDatas().get(0).getId();
		assertEquals("儿科", ok(doctorGroupService.queryGroupDepartById(deptId)).getName());

		DoctorGroupRelation rel = new DoctorGroupRelation();
		rel.setGroup_id(groupId);
		rel.setDoctor_id(doctorId);
		rel.setCreatorid("admin");
		rel.setCreatorname("管理员");
		assertTrue(ok(doctorGroupService.insertDoctorGroupRelation(Collections.singletonList(rel))));
		assertEquals(1, ok(doctorGroupService.queryGroupByDoctorId(doctorId)).size());
		QueryResult<DoctorInfo> members = ok(doctorService.queryDoctorByGroupId(groupId, 10, 1, null, null));
		assertEquals(1, members.getTotalCount());
		// queryDoctorGroup answers a list of groups, each carrying its doctor list; here the first
		// group's first doctor must be this member.
		assertEquals(doctorId, ok(doctorService.queryDoctorGroup(doctorId)).get(0).getDoctorList().get(0).getId());
		// candidates: certified doctors not yet in the group, in the default (name) order
		QueryResult<DoctorInfo> candidates = ok(doctorService.queryDoctorSelList(groupId, null, null, null, "440000", "440800", 1000, 1, null, null));
		assertTrue(candidates.getDatas().stream().anyMatch(d -> outsider.equals(d.getId())));
		assertFalse(candidates.getDatas().stream().anyMatch(d -> doctorId.equals(d.getId())));

		// removing the relation, the department and the group
		String relationId = members.getDatas().get(0).getGroupRelation_id();
		assertTrue(ok(doctorGroupService.delDoctorGroupRelation(relationId)));
		assertEquals(0, ok(doctorService.queryDoctorByGroupId(groupId, 10, 1, null, null)).getTotalCount());
		assertTrue(ok(doctorGroupService.delGroupDepart(deptId)));
		assertTrue(ok(doctorGroupService.delDoctorGroup(groupId)));
		// After deletion, both the code-filtered list and the name search must return zero rows.
		assertEquals(0, ok(doctorGroupService.queryDoctorGroupList("G" + tag, null, null, null, null, 10, 1, null, null)).getTotalCount());
		assertEquals(0, ok(doctorGroupService.getDoctorGroupList(null, null, null, "诊所改" + tag, 1, 10, null, null)).getTotalCount());
	}

	@Test
	public void partnerWithDoctor() {
		String tag = SmartDoctors.newPhone();
		String doctorId = certifiedDoctor("合作");
		Partner p = new Partner();
		p.setId("P" + tag);
		p.setName("合作商" + tag);
		p.setSecretKey("key");
		p.setCreateTime(new Date());
		assertTrue(ok(partnerService.insert(p)));
		// Inserting the same partner id again is expected to answer code 204 instead of OK.
		assertEquals(204, partnerService.insert(p).getCode());
		assertEquals("合作商" + tag, ok(partnerService.queryById("P" + tag)).getName());
		assertEquals(1, ok(partnerService.queryPartners("合作商" + tag, 10, 1, null, null)).getTotalCount());

		PartnerDoctor link = new PartnerDoctor();
		link.setPartner_Id("P" + tag);
		link.setDoctor_Id(doctorId);
		link.setCreator_Id("admin");
		// The same link is sent twice in one batch, and the read-back below must still hold
		// exactly one link.
		assertTrue(ok(partnerService.insertPartDct(Arrays.asList(link, link))));
		assertTrue(ok(partnerService.isExistPartDct("P" + tag, doctorId)));
		List<PartnerDoctor> links = ok(partnerService.queryPartnerDcts("P" + tag));
		assertEquals(1, links.size());
		assertEquals(doctorId, links.get(0).getDoctor_Id());
		assertEquals(1, ok(doctorService.queryPrtnerDcts("P" + tag, 10, 1, null, null)).getTotalCount());
		// The linked doctor must be left out of the partner's candidate list, even with a page
		// size of 1000 in the matching province and city.
		QueryResult<DoctorInfo> candidates = ok(doctorService.queryPartnerDctSelList("P" + tag, null, null, null, "440000", "440800", 1000, 1, null, null));
		assertFalse(candidates.getDatas().stream().anyMatch(d -> doctorId.equals(d.getId())));

		// renaming the partner id moves its doctors along
		p.setId("Q" + tag);
		p.setName("合作商改" + tag);
		// update takes the old id as its second argument, so the partner can be found under "P"
		// while it is saved as "Q".
		assertTrue(ok(partnerService.update(p, "P" + tag)));
		assertEquals(1, ok(partnerService.queryPartnerDcts("Q" + tag)).size());

		// the link id read back is the link's own id, so removing it removes the doctor
		assertTrue(ok(partnerService.deletePartDct(ok(partnerService.queryPartnerDcts("Q" + tag)).get(0).getId())));
		assertFalse(ok(partnerService.isExistPartDct("Q" + tag, doctorId)));
		assertTrue(ok(partnerService.delete("Q" + tag)));
		// After delete, queryById still finds the partner, flagged as deleted, while the name
		// query below no longer counts it.
		assertTrue(ok(partnerService.queryById("Q" + tag)).isDelete());
		assertEquals(0, ok(partnerService.queryPartners("合作商改" + tag, 10, 1, null, null)).getTotalCount());
	}

	@Test
	public void hospitalDepartments() {
		String tag = SmartDoctors.newPhone();
		String deptId = newDepartment(tag);
		String doctorId = certifiedDoctor("科主任");
		// The doctor joins as a non-master, so the master list starts empty until
		// setDoctorMDepartMaster runs.
		addMember(deptId, doctorId, "0");
		assertEquals(0, ok(medicalProviderService.queryMDeparmentMasters(deptId)).size());
		assertTrue(ok(medicalProviderService.setDoctorMDepartMaster(doctorId, deptId)));
		assertEquals(doctorId, ok(medicalProviderService.queryMDeparmentMasters(deptId)).get(0).getId());
		assertTrue(ok(medicalProviderService.getDepartmentHasDoctor(deptId, doctorId)).isMaster());
		assertTrue(ok(medicalProviderService.cancelDoctoreMDepartMaster(doctorId, deptId)));
		// Cancelling mastership keeps the doctor in the department: one member row remains.
		assertEquals(1, ok(medicalProviderService.queryDepartmentHasDoctorInfo(deptId)).size());
		assertEquals(1, ok(medicalProviderService.queryHospitalMDepartment("医院" + tag, null, null, null, 1, 10)).getTotalCount());

		MDepartment dept = ok(medicalProviderService.getMDepartmentById(deptId));
		dept.setName("新科室" + tag);
		assertTrue(ok(medicalProviderService.update(dept)));
		assertEquals("新科室" + tag, ok(medicalProviderService.getMDepartmentById(deptId)).getName());

		// Deleting the department must drop it from the hospital-name search and also clear the
		// membership, checked as 0 below.
		assertTrue(ok(medicalProviderService.deleteMDepartment(deptId)));
		assertEquals(0, ok(medicalProviderService.queryHospitalMDepartment("医院" + tag, null, null, null, 1, 10)).getTotalCount());
		// the department's members are released with it
		assertEquals(Integer.valueOf(0), ok(mDepartmentService.isExistDepartmentHasDoctor(Integer.valueOf(deptId), Integer.valueOf(doctorId))));
	}

	@Test
	public void departmentMembership() {
		String tag = SmartDoctors.newPhone();
		String deptId = newDepartment(tag);
		int dept = Integer.parseInt(deptId);
		String masterId = certifiedDoctor("主任");
		String memberId = certifiedDoctor("成员");
		addMember(deptId, masterId, "1");
		// The master is added a second time and the insert must still answer true. The two member
		// queries below count only 2 doctors, master and member, so the duplicate adds no extra
		// member.
		addMember(deptId, masterId, "1");
		addMember(deptId, memberId, "0");
		new JdbcTemplate(masterDataSource).update("INSERT INTO m_department_tags(depart_id,name) VALUES (?,?)", deptId, "擅长" + tag);

		assertEquals(Integer.valueOf(1), ok(mDepartmentService.isExistDepartmentHasDoctor(dept, Integer.valueOf(memberId))));
		// The membership's md5 is read by department and doctor, and then the reverse lookup by
		// md5 must give back the same doctor.
		String md5 = ok(mDepartmentService.queryDeptDctByDeptDctId(dept, Integer.parseInt(memberId))).getMd5();
		assertEquals(Integer.parseInt(memberId), ok(mDepartmentService.queryDeptByDeptDctMd5(md5)).getDoctorId());
		assertEquals(1, ok(mDepartmentService.queryDeptsByDctId(memberId)).size());
		assertEquals(1, ok(mDepartmentService.queryDeptsByDctId(null, memberId, 1, 10)).getTotalCount());
		assertEquals(1, ok(mDepartmentService.queryHospitalDepartInfoByDctId(memberId)).size());
		assertEquals(2, ok(mDepartmentService.queryDctsBymedicProvider(deptId)).size());
		assertEquals(2, ok(mDepartmentService.queryDctXidListByMedicProvider(deptId)).size());
		assertEquals("擅长" + tag, ok(mDepartmentService.queryDepartTagsByDepartId(dept)).get(0).getName());
		assertEquals(1, ok(mDepartmentService.queryDepartmentByDoctorId(Integer.valueOf(memberId))).size());
		assertEquals("科室" + tag, ok(mDepartmentService.queryDepartmentById(dept)).getName());
		assertEquals(masterId, ok(mDepartmentService.queryMasterIdNameXidByDeptId(dept)).get(0).getId());
		Doctor master = ok(doctorService.queryById(masterId));
		// The doctor's login name is the phone from certifiedDoctor, so the phone lookup must find
		// the master.
		assertEquals(masterId, ok(mDepartmentService.queryDoctorByPhone(master.getLoginName())).getId());
		assertEquals(masterId, ok(mDepartmentService.queryDoctorByMd5value(master.getMd5value())).getId());
		assertEquals(2, ok(appointmentService.queryDoctorsByHospitaldepartId(dept)).size());
		MRecord record = new MRecord();
		record.setMedicalProvider_id(dept);
		// Only the department id is set on the record, which is enough for the query to list the
		// department's 2 doctors.
		assertEquals(2, ok(appointmentService.queryDoctorByRecordId(record)).size());

		// invitation of a doctor into the department
		DepartmentInviteDoctors invite = new DepartmentInviteDoctors();
		invite.setSender_id(Integer.parseInt(masterId));
		// The receiver is a fresh doctor who is not a member of the department.
		invite.setReceiver_id(Integer.parseInt(certifiedDoctor("受邀")));
		invite.setDepartment_id(dept);
		invite.setDepartment_name("科室" + tag);
		invite.setHospital_name("医院" + tag);
		invite.setStatus("0");
		invite.setCreate_time(new Date());
		// insert answers the new invitation's id, which the reads and the status update below use.
		String inviteId = ok(inviteService.insert(invite));
		DepartmentInviteDoctors read = ok(inviteService.queryDepartmentInviteDoctorsById(inviteId));
		assertEquals("0", read.getStatus());
		read.setStatus("1");
		assertTrue(ok(inviteService.updateStatus(read)));
		assertEquals("1", ok(inviteService.queryDepartmentInviteDoctorsById(inviteId)).getStatus());

		// members leave
		assertTrue(ok(mDepartmentService.delDepartmentHasDoctor(member(dept, memberId))));
		assertEquals(Integer.valueOf(0), ok(mDepartmentService.isExistDepartmentHasDoctor(dept, Integer.valueOf(memberId))));
		// After both doctors leave, the department-doctor query answers null, not an empty list.
		// This only passes because SmartDoctors.ok, unlike SmartJobsSupport.ok, does not reject a
		// null result.
		assertTrue(ok(mDepartmentService.batchDelDeptDoc(Collections.singletonList(member(dept, masterId)))));
		assertNull(ok(appointmentService.queryDoctorsByHospitaldepartId(dept)));
	}

	/** A proposal from department a (doctor da), accepted by its own side. */
	private static DepartmentPartner partnerOf(int a, int da, int b, int db) {
		DepartmentPartner dp = new DepartmentPartner();
		dp.setFromDeptId(a);
		dp.setFromDctId(da);
		dp.setFromDeptAccept("1");
		dp.setToDeptId(b);
		dp.setToDctId(db);
		dp.setToDeptAccept("0");
		dp.setCreateTime(new Date());
		return dp;
	}

	/**
	 * The result is laid out as [dept A, dept B, master of A, master of B]. Suffixing the tag with
	 * 0 and 1 keeps the two department names distinct.
	 */
	private int[] twoDepartmentsWithMasters(String tag) {
		int[] ids = new int[4];
		for (int i = 0; i < 2; i++) {
			ids[i] = Integer.parseInt(newDepartment(tag + i));
			ids[i + 2] = Integer.parseInt(certifiedDoctor("主任" + i));
			addMember(String.valueOf(ids[i]), String.valueOf(ids[i + 2]), "1");
		}
		return ids;
	}

	/**
	 * Counts the partnerships listed for the department's partner list. The tests show that a
	 * pending or refused proposal is not counted and a mutually accepted one is.
	 */
	private int accepted(int dept) {
		return ok(mDepartmentService.queryHospDeptPartnerByDeptIdForPartnerList(dept)).size();
	}

	@Test
	public void departmentPartnerships() {
		String tag = SmartDoctors.newPhone();
		int[] x = twoDepartmentsWithMasters(tag);
		int a = x[0], b = x[1], da = x[2], db = x[3];
		int id = ok(mDepartmentService.addDeptPartner(partnerOf(a, da, b, db)));
		// The existence check is asked in reversed order (b, a) and still answers true, so it does
		// not depend on direction.
		assertTrue(ok(mDepartmentService.isDepartmentPartnerExist(b, a)));
		// A counter-proposal from b to a is expected to fail with ERROR while the first proposal
		// exists.
		assertEquals(ResultStatus.ERROR, mDepartmentService.addDeptPartner(partnerOf(b, db, a, da)).getStatus());
		assertEquals(1, ok(mDepartmentService.queryHospDeptPartnerByDeptIdForNewPartnerList(b)).size());
		// Department b has the proposal among its new partners but none accepted, since its side
		// is still "0".
		assertEquals(0, accepted(b));
		// Department A was made by newDepartment(tag + "0"), so its name is "科室" + tag + "0".
		assertEquals("科室" + tag + "0", ok(mDepartmentService.queryHospDeptPartnerByDeptPartnerId(id)).getFromDeptName());

		assertTrue(ok(mDepartmentService.updateDeptPartnerFromDeptAccept(id, da, "1")));
		// Both sides must accept with their own doctor before the partnership counts for
		// department a.
		assertTrue(ok(mDepartmentService.updateDeptPartnerToDeptAccept(id, db, "1")));
		assertEquals(1, accepted(a));
		assertEquals(1, ok(mDepartmentService.querydepartmentPartnerByDocId(da)).size());

		assertTrue(ok(mDepartmentService.deleteDeptPartner(id)));
		assertEquals(0, accepted(a));
		assertFalse(ok(mDepartmentService.isDepartmentPartnerExist(a, b)));
	}

	/** Rule: a refused proposal ends the partnership, so the two departments may propose again. */
	@Test
	public void refusedPartnershipCanBeProposedAgain() {
		int[] x = twoDepartmentsWithMasters(SmartDoctors.newPhone());
		int a = x[0], b = x[1], da = x[2], db = x[3];
		int id = ok(mDepartmentService.addDeptPartner(partnerOf(a, da, b, db)));
		// The receiving side answers "2", after which neither the existence check nor the accepted
		// count sees the partnership.
		assertTrue(ok(mDepartmentService.updateDeptPartnerToDeptAccept(id, db, "2")));
		assertFalse(ok(mDepartmentService.isDepartmentPartnerExist(a, b)));
		assertEquals(0, accepted(a));
		// The reverse proposal is now allowed and gets a larger id than the refused one.
		int again = ok(mDepartmentService.addDeptPartner(partnerOf(b, db, a, da)));
		assertTrue(again > id);
		assertEquals(0, accepted(a));
		// In the new proposal da is the receiving doctor, so da's acceptance is what makes it
		// count for a.
		assertTrue(ok(mDepartmentService.updateDeptPartnerToDeptAccept(again, da, "1")));
		assertEquals(1, accepted(a));
	}

	@Test
	public void discoveryAndSearch() {
		String tag = SmartDoctors.newPhone();
		String diseaseId = "DS" + tag;
		String icd = "病" + tag;
		// The disease's icdname "病"+tag is the search text for every discovery and search query
		// below.
		new JdbcTemplate(masterDataSource).update("INSERT INTO disease(id,code,icdname,depts) VALUES (?,?,?,?)", diseaseId, "c" + tag, icd, "内科");
		String deptId = newDepartment(tag);
		String doctorId = certifiedDoctor("发现");
		addMember(deptId, doctorId, "1");
		assertTrue(ok(mDepartmentService.addDepartmentDisease(deptId, diseaseId)));
		DiseaseDoctor dd = new DiseaseDoctor(diseaseId, Integer.valueOf(doctorId));
		// The result is not inspected, but ok still requires an OK status.
		ok(diseaseDoctorService.add(dd));

		QueryResult<MDepartment> hospitals = ok(discoveryService.selectDeptHospitalService(icd, 1, 10));
		assertEquals(1, hospitals.getTotalCount());
		assertEquals(deptId, hospitals.getDatas().get(0).getId());
		QueryResult<DeptDoctor> doctors = ok(discoveryService.selectDeptDoctorService(icd, 1, 10));
		assertEquals(1, doctors.getTotalCount());
		assertEquals(Integer.parseInt(doctorId), doctors.getDatas().get(0).getDoctorId());
		assertEquals(1, ok(mDepartmentService.queryHosDe(icd, null, 10, 1)).getTotalCount());

		// Filtering the tagged disease name must give exactly the one doctor linked above.
		QueryResult<ComplexDoctor> byDisease = ok(doctorService.getDoctorsByDiseaseId(icd, "1", null, 10, 1));
		assertEquals(1, byDisease.getTotalCount());
		assertEquals(Integer.parseInt(doctorId), byDisease.getDatas().get(0).getDoctorId());
		assertEquals(1, ok(doctorService.getDiseaseDcts(icd, null, 10, 1)).getTotalCount());
		assertEquals(1, ok(doctorService.getDotorByDiseaseName(icd)).size());
		assertEquals(doctorId, ok(doctorService.slefDiagnisticDoctorInfo(doctorId)).get(0).getId());
	}
}
