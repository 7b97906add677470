/*
 * Integration tests for the disease services, each starting from two disease rows written straight
 * into the database before every test. The per-run tag goes into each code and name, and the
 * generated ids are kept in fields, so every lookup and count finds only this test's rows. The
 * tests cover name search and paging of the disease dictionary, department links, disease groups,
 * recommended doctors with an ordering, and self-diagnosis indicators narrowed by a case's
 * patient. The services come from Spring injection, and the disease rows come from the @Before
 * method.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.service.smart.dataObjects.AutognosisIndicatorVo;
import cn.com.gallaria.mi.service.smart.dataObjects.DiseaseDocotorOrderScope;
import cn.com.gallaria.mi.service.smart.dataObjects.DiseaseDoctorInfo;
import cn.com.gallaria.mi.service.smart.domain.AutognosisIndicator;
import cn.com.gallaria.mi.service.smart.domain.DiseaseDepts;
import cn.com.gallaria.mi.service.smart.domain.DiseaseDoctor;
import cn.com.gallaria.mi.service.smart.domain.DiseaseGroup;
import cn.com.gallaria.mi.service.smart.domain.DiseaseSpecialtyDepart;
import cn.com.gallaria.mi.service.smart.domain.MDisease;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Disease dictionary, disease groups, department links, recommended doctors,
 * self-diagnosis indicators. The dictionary and the indicators have no write job: the test puts
 * its two diseases and its indicators in itself.
 */
public class DiseaseJobsTest extends SmartJobsSupport {

	@Autowired
	private DiseaseService diseaseService;
	@Autowired
	private DiseaseDeptsService diseaseDeptsService;
	@Autowired
	private DiseaseGroupService diseaseGroupService;
	@Autowired
	private MDepartmentService mDepartmentService;
	@Autowired
	private DiseaseDoctorService diseaseDoctorService;
	@Autowired
	private AutognosisIndicatorService autognosisIndicatorService;
	@Autowired
	private CaseService caseService;

	/**
	 * Prefix unique to this run, put into every code and name the tests write so that searches and
	 * totals match only these rows.
	 */
	private String tag;
	/**
	 * The ids are kept as decimal strings; the group test later runs Integer.parseInt on them, so
	 * they must stay within int range.
	 */
	private String diseaseA;
	private String diseaseB;

	@Before
	public void twoDiseases() {
		tag = "T" + unique();
		diseaseA = String.valueOf(uniqueNumber());
		diseaseB = String.valueOf(uniqueNumber());
		// The depts column gets 内科 for A and 外科 for B, and the department-list check below reads
		// the 外科 value back.
		String sql = "INSERT INTO disease(id,code,ciscode,icdname,depts) VALUES (?,?,?,?,?)";
		jdbc().update(sql, diseaseA, tag + "-A", 1, tag + "甲病", "内科");
		jdbc().update(sql, diseaseB, tag + "-B", 2, tag + "乙病", "外科");
	}

	@Test
	public void diseaseDictionaryAndDepartments() {
		// The search term tag+"甲" is a prefix of A's name tag+"甲病" and not of B's tag+"乙病", so a
		// partial name gives exactly one hit.
		List<MDisease> found = ok(diseaseService.searchDiseasesByName(tag + "甲"));
		assertEquals(1, found.size());
		assertEquals(diseaseA, found.get(0).getId());
		assertEquals(tag + "乙病", ok(diseaseService.getById(diseaseB)).getIcdname());

		// the interface types each entry as a List; the DAO's rows are MDisease
		QueryResult page = ok(diseaseService.queryDiseaseList(tag, null, 1, 10, "code", "asc"));
		// The tag filter matches both codes tag-A and tag-B. With the code sorted ascending, tag-A
		// comes first on page 1.
		assertEquals(2, page.getTotalCount());
		assertEquals(tag + "-A", ((MDisease) page.getDatas().get(0)).getCode());

		// queryAllDiseaseDepts takes no filter, so the loop scans every row for B's code paired
		// with its 外科 department.
		boolean listed = false;
		for (DiseaseDepts dd : ok(diseaseDeptsService.queryAllDiseaseDepts())) {
			listed |= (tag + "-B").equals(dd.getDiseaseCode()) && "外科".equals(dd.getDepts());
		}
		assertTrue(listed);

		// newDepartment returns the department id as a string, and the link query returns it as an
		// int. That is why the assertion parses it.
		String dept = newDepartment("心内科" + tag);
		ok(mDepartmentService.addDepartmentDisease(dept, diseaseA));
		List<DiseaseSpecialtyDepart> depts = ok(diseaseDeptsService.queryDiseaseDepts(tag + "甲病"));
		assertEquals(1, depts.size());
		assertEquals(Integer.parseInt(dept), depts.get(0).getSpecialtyDepartId());
		assertEquals("心内科" + tag, depts.get(0).getSpecialtyDepartName());
	}

	@Test
	public void diseaseGroupWithTwoDiseases() {
		DiseaseGroup group = new DiseaseGroup();
		group.setName("心血管" + tag);
		group.setDescription("two diseases");
		// add returns the new group id. A second add of the same object, with the same name, must
		// be refused.
		int id = ok(diseaseGroupService.add(group));
		refused(diseaseGroupService.add(group));

		int[] ids = {Integer.parseInt(diseaseA), Integer.parseInt(diseaseB)};
		// The first batch reports 2 diseases added. Repeating it with the same ids reports 0, so
		// members are not added twice and the count stays 2.
		assertEquals(Integer.valueOf(2), ok(diseaseGroupService.batchAddDiseasesToDiseaseGroup(ids, id)));
		assertEquals(Integer.valueOf(0), diseaseGroupService.batchAddDiseasesToDiseaseGroup(ids, id).getResult());
		assertEquals(2, ok(diseaseGroupService.getById(id)).getDiseasesCount());
		assertEquals(2, ok(diseaseService.queryGroupDiseases(id, 1, 10, null, null)).getTotalCount());
		QueryResult<DiseaseGroup> groups = ok(diseaseGroupService.queryDiseaseGroup("心血管" + tag, null, 1, 10, null, null));
		assertEquals(1, groups.getTotalCount());
		assertEquals(2, groups.getDatas().get(0).getDiseasesCount());

		// update finds the row through the id set on the object. Looking up the new name must then
		// give back the same id.
		group.setId(id);
		group.setName("循环系统" + tag);
		assertTrue(ok(diseaseGroupService.update(group)));
		assertEquals(id, ok(diseaseGroupService.getByName("循环系统" + tag)).getId());

		// Removing A succeeds once, and a second removal of the same link is refused. The group's
		// count drops from 2 to 1.
		assertTrue(ok(diseaseGroupService.deleteDiseaseGroupDisease(id, ids[0])));
		refused(diseaseGroupService.deleteDiseaseGroupDisease(id, ids[0]));
		assertEquals(1, ok(diseaseGroupService.getById(id)).getDiseasesCount());
		assertTrue(ok(diseaseGroupService.deleteById(id)));
		// After deleting the group, getById gives a null result. That result is read with
		// getResult, not ok.
		assertNull(diseaseGroupService.getById(id).getResult());
	}

	@Test
	public void departmentDiseaseLinks() {
		String dept = newDepartment("消化科" + tag);
		assertTrue(ok(mDepartmentService.addDepartmentDisease(dept, diseaseA)));
		refused(mDepartmentService.addDepartmentDisease(dept, diseaseA));
		// A is already linked by the line above, so a batch of A and B adds only B and reports 1.
		// Both still count in the department's total of 2.
		assertEquals(Integer.valueOf(1), ok(mDepartmentService.batchAddDepartmentDiseases(new String[]{diseaseA, diseaseB}, dept)));
		assertEquals(2, ok(diseaseService.queryDepartmentDiseases(dept, 1, 10, null, null)).getTotalCount());

		assertTrue(ok(mDepartmentService.deleteDepartmentDisease(dept, diseaseA)));
		refused(mDepartmentService.deleteDepartmentDisease(dept, diseaseA));
		assertTrue(ok(mDepartmentService.batchDeleteDepartmentDiseases(new String[]{diseaseB}, dept)));
		// After both links are removed, the total is 0 even with page arguments of 0 and 0.
		assertEquals(0, ok(diseaseService.queryDepartmentDiseases(dept, 0, 0, null, null)).getTotalCount());
	}

	/** Doctors are ordered per disease; moving one shifts the others. */
	@Test
	public void recommendedDoctorsInOrder() {
		// links[i] holds the id of the i-th disease-doctor link in the order added. Adding the
		// same doctor again is refused, and the three links take order numbers 1 to 3.
		int[] links = new int[3];
		for (int i = 0; i < 3; i++) {
			String doctor = registerDoctor("专家" + i + tag, "440800", "1", "主任医师");
			links[i] = ok(diseaseDoctorService.add(new DiseaseDoctor(diseaseA, Integer.valueOf(doctor))));
			refused(diseaseDoctorService.add(new DiseaseDoctor(diseaseA, Integer.valueOf(doctor))));
		}
		DiseaseDocotorOrderScope scope = ok(diseaseDoctorService.queryDiseaseDoctorOrderScope(diseaseA));
		assertEquals(1, scope.getMin());
		assertEquals(3, scope.getMax());

		// Moving link 2 to position 1 shifts the others down: link 2 goes from 3 to 1, link 0 from
		// 1 to 2, and link 1 from 2 to 3.
		assertTrue(ok(diseaseDoctorService.modifyDiseaseDoctorOrder(links[2], 1)));
		assertEquals(Integer.valueOf(1), ok(diseaseDoctorService.getById(links[2])).getOrdernum());
		assertEquals(Integer.valueOf(2), ok(diseaseDoctorService.getById(links[0])).getOrdernum());
		assertEquals(Integer.valueOf(3), ok(diseaseDoctorService.getById(links[1])).getOrdernum());

		// The query by disease name lists doctors by their order number, so the doctor just moved
		// to 1 (专家2) comes first.
		QueryResult<DiseaseDoctorInfo> infos = ok(diseaseDoctorService.queryDiseaseDoctor(null, tag + "甲病", null, 1, 10));
		assertEquals(3, infos.getTotalCount());
		assertEquals("专家2" + tag, infos.getDatas().get(0).getDoctor_name());

		// A delete succeeds once. Repeating it gives a false result, which is read through
		// getResult.
		assertTrue(ok(diseaseDoctorService.delete(links[0])));
		assertFalse(diseaseDoctorService.delete(links[0]).getResult());
	}

	/** Indicators narrowed by the case patient's gender and age. */
	@Test
	public void selfDiagnosisIndicators() {
		// Only 痛经 is narrowed, with gender "2" and ages 12 to 50. The other two rows carry gender
		// "3" and ages 0 to 120.
		String sql = "INSERT INTO m_autognosis_indicator(NAME,TYPE,catagory,item,ORDER_NUM,gender,start_age,end_age) VALUES (?,?,?,?,?,?,?,?)";
		jdbc().update(sql, "头痛" + tag, "1", "头部" + tag, "持续" + tag, 1, "3", 0, 120);
		jdbc().update(sql, "痛经" + tag, "2", "头部" + tag, "周期" + tag, 2, "2", 12, 50);
		jdbc().update(sql, "咳嗽" + tag, "3", "胸部" + tag, "干咳" + tag, 3, "3", 0, 120);

		boolean listed = false;
		for (AutognosisIndicatorVo vo : ok(autognosisIndicatorService.queryAutognosisIndicatorList())) {
			listed |= ("咳嗽" + tag).equals(vo.getName()) && "3".equals(vo.getType());
		}
		assertTrue(listed);
		// The item argument "持续" is only the start of the stored item "持续"+tag, and it still finds
		// the one headache row.
		assertEquals(1, ok(autognosisIndicatorService.queryAutognos("头痛" + tag, "持续")).size());
		assertTrue(ok(autognosisIndicatorService.queryCatagoryByType("3")).contains("胸部" + tag));
		// With no case, type "0" and the 头部 category return both head rows, even though their TYPE
		// values are "1" and "2".
		assertEquals(2, ok(autognosisIndicatorService.queryItemsByTypeAndCatagory("0", "头部" + tag, null)).size());

		// No case: no gender/age filter (not some other case's patient).
		assertEquals(3, ok(autognosisIndicatorService.searchByName(tag, null, 1, 10)).getTotalCount());
		// An empty case id behaves like null here: no gender or age filter is applied, and the
		// chest row 咳嗽 comes back.
		List<AutognosisIndicator> items = ok(autognosisIndicatorService.queryItemsByTypeAndCatagory("1", "胸部" + tag, ""));
		assertEquals("咳嗽" + tag, items.get(0).getName());
		// a male patient of 30: the female-only indicator drops out
		String caseId = java.util.UUID.randomUUID().toString();
		// The random UUID case id cannot match any earlier case. The patient's age and gender
		// given here are what narrow the next queries.
		ok(caseService.insertPriCase("m" + tag, caseId, ok(caseService.getCaseCode()), "c", "c", "张三", "30", "1", "138", "440800", "0"));
		items = ok(autognosisIndicatorService.queryItemsByTypeAndCatagory("0", "头部" + tag, caseId));
		assertEquals(1, items.size());
		assertEquals("头痛" + tag, items.get(0).getName());
		// With the case set, the name search falls from 3 indicators to 2 because the restricted
		// one is left out.
		assertEquals(2, ok(autognosisIndicatorService.searchByName(tag, caseId, 1, 10)).getTotalCount());
	}
}
