/*
 * Each test drives one service job end to end through objects returned by service(...), unwrapping
 * every result with ok(...). Rows are created through helpers such as fileClaim, applyConfirm,
 * visit, indicator and score, or directly through jdbc(), keyed by fresh unique(...) values.
 * Queries filter by those values, so exact counts such as 1 hold even when other rows exist.
 * Whole-table counts are checked only as before/after differences or lower bounds. Within a test
 * the calls must run in order, since each check reads state written by the steps before it.
 */
package cn.com.gallaria.mi.service.zhanjiang;

import cn.com.gallaria.mi.service.zhanjiang.dataObjects.AssessInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.DesignatedInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.EvaluatInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.EvaluateInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.EvaluateInfos;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.ICDrugInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.ICServiceInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.InsuranceDicQuery;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.SPConfirmInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.SurveyInfo;
import cn.com.gallaria.mi.service.zhanjiang.domain.CommonEnum;
import cn.com.gallaria.mi.service.zhanjiang.domain.Designated;
import cn.com.gallaria.mi.service.zhanjiang.domain.Evaluate;
import cn.com.gallaria.mi.service.zhanjiang.domain.Indicator;
import cn.com.gallaria.mi.service.zhanjiang.domain.MedicalRecord;
import cn.com.gallaria.mi.service.zhanjiang.domain.PettyClaim;
import cn.com.gallaria.mi.service.zhanjiang.domain.SPConfirm;
import cn.com.gallaria.mi.service.zhanjiang.domain.SPConfirmAttachment;
import cn.com.gallaria.mi.service.zhanjiang.domain.SPDisease;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import static cn.com.gallaria.mi.service.zhanjiang.ZhanjiangProgram.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * One test per job, each called over Dubbo as a consumer would.
 */
public class ZhanjiangJobsTest {

	/**
	 * JUnit creates a new instance for every test method, so these three lookups run again for
	 * each test; other services are looked up inside the tests that need them.
	 */
	private final PettyClaimService pettyClaims = service(PettyClaimService.class);
	private final SPConfirmService spConfirms = service(SPConfirmService.class);
	private final MedicalRecordService medicalRecords = service(MedicalRecordService.class);

	@Test
	public void sayHello() {
		// The expected reply has two spaces after the comma, so any change to spacing in the
		// greeting breaks this check.
		assertEquals("Hello,  zj", service(DemoService.class).sayHello("zj"));
	}

	@Test
	public void memberFilesAndListsPettyClaims() {
		String creator = unique("U");
		String patient = unique("P");
		// The claim is filed by creator for patient; the lists are queried by the creator and the
		// member lookup by the patient.
		String id = fileClaim(creator, patient, unique("4408"), unique("ZY"));

		// Paging arguments come as (1, 10) here but as (10, 1) in the review list queries, so
		// check each signature before editing them.
		List<PettyClaim> page = ok(pettyClaims.queryPettyClaim(creator, 1, 10));
		assertEquals(1, page.size());
		PettyClaim claim = page.get(0);
		assertEquals(id, claim.getId());
		assertEquals(patient, claim.getPatient_ID());
		assertEquals("湛江市第一人民医院", claim.getHospitalname());
		// A fresh claim starts in AUDITING, with a create time and not cancelled.
		assertEquals(CommonEnum.PettyClaimEnum.AUDITING, claim.getAuditStatus());
		assertNotNull(claim.getCreateTime());
		assertFalse(claim.getIsCancelled());
		assertEquals(id, ok(pettyClaims.queryAllPettyClaim(creator)).get(0).getId());
		// only an approved claim counts for the member
		assertNull(ok(pettyClaims.queryMemberPettyClaim(patient)));
	}

	@Test
	public void cancelAPatientsBusiness() {
		String patient = unique("P");
		String idno = unique("4408");
		String claimId = fileClaim(unique("U"), patient, idno, unique("ZY"));
		// The claim and the application share patient and idno but have different creators, so the
		// cancel calls below, which take only the patient id, reach both.
		String confirmId = applyConfirm(unique("U"), patient, idno, spDisease("高血压"));

		assertTrue(ok(pettyClaims.cancelByPatientID(patient)));
		// Claims and applications are cancelled by separate calls on their own services.
		assertTrue(ok(spConfirms.cancelByPatientID(patient)));

		// Status code "4" lists cancelled claims; the idno filter narrows the list to this
		// patient.
		List<PettyClaim> cancelledClaims = ok(spConfirms.queryPettyClaimList(null, idno, null, null, "4", null, 10, 1, null, null)).getDatas();
		assertEquals(1, cancelledClaims.size());
		assertEquals(claimId, cancelledClaims.get(0).getId());
		assertTrue(cancelledClaims.get(0).getIsCancelled());
		// Applications use "5" for cancelled, not "4", and their list takes one argument fewer
		// than the claim list.
		List<SPConfirmInfo> cancelledConfirms = ok(spConfirms.querySPConfirmList(null, idno, null, null, "5", 10, 1, null, null)).getDatas();
		assertEquals(1, cancelledConfirms.size());
		assertEquals(confirmId, cancelledConfirms.get(0).getId());
		assertTrue(cancelledConfirms.get(0).getIscancelled());
	}

	@Test
	public void designatedHospitals() {
		DesignatedService designatedService = service(DesignatedService.class);
		String creator = unique("U");
		String patient = unique("P");
		String idno = unique("4408");
		Designated designated = new Designated();
		designated.setId(unique("DS"));
		designated.setCreator_ID(creator);
		designated.setPatient_ID(patient);
		designated.setPatientname("王五");
		designated.setPatientidno(idno);
		designated.setHospital_ID("H9");
		designated.setHospitalname("广州市第一人民医院");
		// The patient moves from hospital H1 to H9; both the earlier and the new hospital are
		// stored and read back.
		designated.setBeforehospital_id("H1");
		designated.setBeforehospitalname("湛江市第一人民医院");
		assertTrue(ok(designatedService.insertDesignated(designated)));

		List<Designated> page = ok(designatedService.queryDesignated(creator, 1, 10));
		assertEquals(1, page.size());
		assertEquals("广州市第一人民医院", page.get(0).getHospitalname());
		assertEquals("湛江市第一人民医院", page.get(0).getBeforehospitalname());
		assertEquals("H1", page.get(0).getBeforehospital_id());
		assertEquals(idno, page.get(0).getPatientidno());
		assertEquals(1, ok(designatedService.queryAllDesignated(creator)).size());
		// queryDesignatedByMemID looks up by patient id and returns one record, not a list.
		assertEquals(designated.getId(), ok(designatedService.queryDesignatedByMemID(patient)).getId());

		// In this record the third filter, "湛江", occurs only in beforehospitalname, and one hit is
		// still expected.
		QueryResult<DesignatedInfo> found = ok(spConfirms.queryDesignatedList("王五", idno, "湛江", 10, 1, null, null));
		assertEquals(1, found.getTotalCount());
		assertEquals(designated.getId(), found.getDatas().get(0).getId());
		assertEquals(idno, found.getDatas().get(0).getPatientidno());
	}

	@Test
	public void pettyClaimReview() {
		String idno = unique("4408");
		String inHospitalNo = unique("ZY");
		String id = fileClaim(unique("U"), unique("P"), idno, inHospitalNo);
		// Read before the approval because other tests also approve claims; the check below
		// compares against this number plus one.
		int approvedBefore = ok(spConfirms.pettyClaimCount("2"));

		// Status "1" lists pending claims; idno, the hospital stay number and "湛江" narrow the list
		// to this one.
		QueryResult<PettyClaim> pending = ok(spConfirms.queryPettyClaimList(null, idno, inHospitalNo, "湛江", "1", null, 10, 1, null, null));
		assertEquals(1, pending.getTotalCount());
		PettyClaim claim = ok(spConfirms.queryPettyClaimByid(id));
		assertEquals(idno, claim.getPatientidno());

		// The fetched claim is changed and sent back whole. auditTime is not set here yet is
		// expected afterwards, so the update fills it in.
		claim.setAuditStatus(CommonEnum.PettyClaimEnum.SUCCESSFUL);
		claim.setAuditor_ID("A1");
		claim.setAuditorName("审核员");
		claim.setAuditRemark("材料齐全");
		claim.setAuditNote("同意");
		assertTrue(ok(spConfirms.updatePettyClaimStatus(claim)));

		PettyClaim audited = ok(spConfirms.queryPettyClaimByid(id));
		assertEquals(CommonEnum.PettyClaimEnum.SUCCESSFUL, audited.getAuditStatus());
		assertEquals("审核员", audited.getAuditorName());
		assertNotNull(audited.getAuditTime());
		assertEquals(approvedBefore + 1, (int) ok(spConfirms.pettyClaimCount("2")));
		// "审核" is part of the auditor name set above, and with status "2" the approved claim is
		// found by it.
		assertEquals(1, ok(spConfirms.queryPettyClaimList(null, idno, null, null, "2", "审核", 10, 1, null, null)).getTotalCount());
	}

	@Test
	public void specialDiseaseApplication() {
		String diseaseId = spDisease("慢性肾功能衰竭");
		boolean listed = false;
		// Other diseases may be listed too, so the loop only records whether this id appears at
		// least once.
		for (SPDisease disease : ok(spConfirms.queryAllSPDiseases())) {
			listed |= disease.getId().equals(diseaseId);
		}
		assertTrue(listed);
		assertEquals("慢性肾功能衰竭", ok(spConfirms.querySPDiseaseByID(diseaseId)).getName());

		String creator = unique("U");
		String patient = unique("P");
		String id = applyConfirm(creator, patient, unique("4408"), diseaseId);
		attach(id, CommonEnum.SPConfirmAttachmentEnum.CHECKLIST, "/files/check.jpg");
		attach(id, CommonEnum.SPConfirmAttachmentEnum.HOSPITALRECORDS, "/files/record.jpg");

		List<SPConfirm> mine = ok(spConfirms.querySPConfirmsByUserID(creator, 1, 10));
		assertEquals(1, mine.size());
		assertEquals(CommonEnum.SPConfirmEnum.AUDITING, mine.get(0).getAuditstatus());
		List<SPConfirmInfo> all = ok(spConfirms.queryAllSPConfirm(creator));
		// queryAllSPConfirm returns the disease name with each application, not only its id.
		assertEquals("慢性肾功能衰竭", all.get(0).getDiseasename());
		assertEquals(diseaseId, ok(spConfirms.querySPConfirmByID(id)).getDisease_id());
		List<SPConfirmAttachment> attachments = ok(spConfirms.queryAttachmentByConfID(id));
		assertEquals(2, attachments.size());
		// The query returns HOSPITALRECORDS first and CHECKLIST second, the reverse of the attach
		// order, so these index checks depend on the query's ordering.
		assertEquals(CommonEnum.SPConfirmAttachmentEnum.HOSPITALRECORDS, attachments.get(0).getType());
		assertEquals(id, attachments.get(1).getConfim_id());
		assertEquals("/files/check.jpg", attachments.get(1).getUrl());
		// not yet approved
		assertNull(ok(spConfirms.queryHasAuthenByMember(patient)));
	}

	@Test
	public void specialDiseaseAudit() {
		String patient = unique("P");
		String idno = unique("4408");
		String id = applyConfirm(unique("U"), patient, idno, spDisease("恶性肿瘤"));
		attach(id, CommonEnum.SPConfirmAttachmentEnum.DOCTORADVICE, "/files/advice.jpg");
		String auditor = unique("A");
		// Calls that take several application ids receive them as one string, with each id wrapped
		// in single quotes.
		String ids = "'" + id + "'";

		// "肿瘤" is part of the disease name 恶性肿瘤; status "1" selects applications awaiting audit.
		QueryResult<SPConfirmInfo> pending = ok(spConfirms.querySPConfirmList("肿瘤", idno, "中心", "附属", "1", 10, 1, null, null));
		assertEquals(1, pending.getTotalCount());
		int waiting = ok(spConfirms.notAuditStatistics());
		// Other pending applications may exist, so only a lower bound is checked, and the count
		// map reports the same number as a string.
		assertTrue(waiting >= 1);
		assertEquals(String.valueOf(waiting), ok(spConfirms.getSPCount(auditor)).get("spUnCheckCount"));

		assertEquals(0, (int) ok(spConfirms.queryIsHandledCount(ids)));
		// Extracting assigns the application to this auditor, and the handled count for the id
		// goes from 0 to 1.
		assertTrue(ok(spConfirms.extracted(ids, auditor, "审核员甲")));
		assertEquals(1, (int) ok(spConfirms.queryIsHandledCount(ids)));
		// The auditor id is fresh, so both per-auditor counts are exactly 1.
		assertEquals(1, (int) ok(spConfirms.confirmTaskCount(auditor)));
		assertEquals("1", ok(spConfirms.getSPCount(auditor)).get("mySPCheckCount"));
		List<SPConfirmInfo> tasks = ok(spConfirms.queryExtractedList(auditor, null, null));
		assertEquals(1, tasks.size());
		assertEquals(CommonEnum.SPConfirmEnum.CERTIFICATION, tasks.get(0).getAuditstatus());

		// give it back, take it again, give all back, take it again
		SPConfirmInfo task = tasks.get(0);
		// Before giveUpTask the test itself resets the status to AUDITING and clears the auditor
		// fields, then sends the whole object.
		task.setAuditstatus(CommonEnum.SPConfirmEnum.AUDITING);
		task.setAuditor_id(null);
		task.setAuditorname(null);
		assertTrue(ok(spConfirms.giveUpTask(task)));
		assertEquals(0, (int) ok(spConfirms.confirmTaskCount(auditor)));
		assertTrue(ok(spConfirms.extracted(ids, auditor, "审核员甲")));
		// giveUpAllTask releases by auditor id, and the handled count for the id returns to 0.
		assertTrue(ok(spConfirms.giveUpAllTask(auditor)));
		assertEquals(0, (int) ok(spConfirms.queryIsHandledCount(ids)));
		// Taken again so that the audit below runs on an application held by this auditor.
		assertTrue(ok(spConfirms.extracted(ids, auditor, "审核员甲")));

		SPConfirmInfo info = ok(spConfirms.querySPConfirmInfo(id));
		assertEquals("恶性肿瘤", info.getDiseasename());
		assertEquals(1, ok(spConfirms.queryConfirmAttachment(id)).size());
		// updateConfirmAuditNote saves the remark, which reads back through getAuditremark before
		// the status changes.
		info.setAuditremark("请补充病理报告");
		assertTrue(ok(spConfirms.updateConfirmAuditNote(info)));
		assertEquals("请补充病理报告", ok(spConfirms.querySPConfirmInfo(id)).getAuditremark());
		// Status and auditnote are saved by a second, separate call.
		info.setAuditstatus(CommonEnum.SPConfirmEnum.SUCCESSFUL);
		info.setAuditnote("符合特病认定");
		assertTrue(ok(spConfirms.updateConfirmAuditStatus(info)));

		SPConfirmInfo audited = ok(spConfirms.querySPConfirmInfo(id));
		assertEquals(CommonEnum.SPConfirmEnum.SUCCESSFUL, audited.getAuditstatus());
		// The auditor id comes from the last extraction, because info was read after it; audittime
		// is filled in by the service.
		assertEquals(auditor, audited.getAuditor_id());
		assertNotNull(audited.getAudittime());
		// Once the application is SUCCESSFUL the member lookup returns it, whereas before approval
		// the same lookup returned null.
		assertEquals(id, ok(spConfirms.queryHasAuthenByMember(patient)).getId());
	}

	@Test
	public void evaluationIndicators() {
		EvaluateService evaluateService = service(EvaluateService.class);
		String name = unique("就医环境");
		String id = indicator(name, 3, 2);
		Evaluate same = ok(evaluateService.queryEvaluateByID(id));
		// Inserting an existing id returns false rather than throwing.
		assertFalse(ok(evaluateService.insertEvaluate(same)));

		same.setWeight(5);
		same.setLastModifier_ID("admin2");
		assertTrue(ok(evaluateService.updateEvaluate(same)));
		// The last two arguments name the sort column and the sort direction.
		QueryResult<EvaluateInfo> found = ok(evaluateService.queryAllEvaluate(name, "1", "0", 1, 10, "weight", "desc"));
		assertEquals(1, found.getTotalCount());
		assertEquals(5, found.getDatas().get(0).getWeight());
		assertEquals("admin2", found.getDatas().get(0).getLastModifier_ID());

		String newId = unique("IND");
		same.setId(newId);
		// Re-keys the indicator to the id now set on the object. Afterwards the old id finds
		// nothing and the new one finds the same name, so the row is moved, not copied.
		assertTrue(ok(evaluateService.updateEvaluateByOldId(same)));
		assertNull(ok(evaluateService.queryEvaluateByID(id)));
		assertEquals(name, ok(evaluateService.queryEvaluateByID(newId)).getName());

		// The medical-record service lists see the indicator under its new id.
		assertTrue(containsIndicator(ok(medicalRecords.queryIndicator()), newId));
		assertTrue(containsIndicator(ok(medicalRecords.querySortIndicator()), newId));
		// The survey count for the indicator is checked as zero before the indicator is deleted.
		assertEquals(0, (int) ok(medicalRecords.GetSurveyCountByIndicatorId(newId)));
		assertTrue(ok(medicalRecords.delIndicator(newId)));
		assertNull(ok(evaluateService.queryEvaluateByID(newId)));
	}

	@Test
	public void medicalRecordAndEvaluation() {
		String member = unique("M");
		String idnumber = unique("4408");
		Date visitDay = day(2026, 3, 5);
		String recordId = visit(member, idnumber, "H1", "湛江市第一人民医院", visitDay);
		// The visit day is passed as both the start and the end bound, and the record is still
		// found.
		assertEquals(recordId, ok(medicalRecords.queryMedicRcd(member, "H1", visitDay, visitDay)).getId());

		// Ids are passed quoted, as in the audit calls; "0" selects visits not yet evaluated.
		List<MedicalRecord> toEvaluate = ok(medicalRecords.queryMedicalRecord("'" + idnumber + "'", "0", 10, 1));
		assertEquals(1, toEvaluate.size());
		MedicalRecord record = toEvaluate.get(0);
		assertEquals("1", record.getType());
		assertEquals(visitDay, record.getStartdate());
		// compareTo is used because BigDecimal.equals also compares scale.
		assertEquals(0, new BigDecimal("300.50").compareTo(record.getTotalfee()));

		String first = indicator(unique("服务态度"), 1, 1);
		String second = indicator(unique("候诊时间"), 2, 1);
		// The second indicator is scored first, so the survey order checked below is not insertion
		// order.
		score(recordId, "H1", second, member, 70);
		score(recordId, "H1", first, member, 90);
		// The overall 80 is supplied by the caller; here it is the mean of the two indicator
		// scores, (70 + 90) / 2 = 80.
		assertTrue(ok(medicalRecords.updateMedicalRecord(recordId, "医生很耐心", new BigDecimal("80"))));

		MedicalRecord evaluated = ok(medicalRecords.queryMedicalRecordByID(recordId));
		assertEquals("1", evaluated.getIsevaluated());
		assertEquals("医生很耐心", evaluated.getComment());
		assertNotNull(evaluated.getEvaluattime());
		List<SurveyInfo> scores = ok(medicalRecords.querySurvey(recordId));
		assertEquals(2, scores.size());
		// Index 0 is the indicator created with 1, and index 1, scored 70, is the one created with
		// 2.
		assertEquals(first, scores.get(0).getIndicator_id());
		assertEquals(0, new BigDecimal(70).compareTo(scores.get(1).getScore()));
		// Once the visit is evaluated, the same "0" query no longer returns it.
		assertTrue(ok(medicalRecords.queryMedicalRecord("'" + idnumber + "'", "0", 10, 1)).isEmpty());
	}

	@Test
	public void hospitalReviewsAndStatistics() {
		// A fresh hospital id and name keep the counts and lists for that hospital at exactly one
		// visit.
		String hospitalId = unique("H");
		String hospitalName = unique("评价医院");
		String member = unique("M");
		String recordId = visit(member, unique("4408"), hospitalId, hospitalName, day(2026, 4, 1));
		String indicatorId = indicator(unique("医疗质量"), 1, 1);
		score(recordId, hospitalId, indicatorId, member, 88);
		assertTrue(ok(medicalRecords.updateMedicalRecord(recordId, "满意", new BigDecimal("88"))));

		assertEquals(1, (int) ok(medicalRecords.queryAssessCount(hospitalId)));
		List<AssessInfo> assessments = ok(medicalRecords.queryAssessList(hospitalId, 10, 1));
		assertEquals(1, assessments.size());
		assertEquals("满意", assessments.get(0).getComment());
		// The avatar read back follows the pattern /avatar/<member>.png for the reviewing member.
		assertEquals("/avatar/" + member + ".png", assessments.get(0).getAvatar());
		QueryResult<EvaluatInfo> hospitals = ok(medicalRecords.queryEvaluatList(hospitalName, 10, 1, null, null));
		assertEquals(1, hospitals.getTotalCount());
		assertEquals(1, hospitals.getDatas().get(0).getEvaluatnum());
		QueryResult<EvaluateInfos> visits = ok(medicalRecords.queryEvaluateInfoByHosId(hospitalId, 1, 10));
		assertEquals(1, visits.getTotalCount());
		assertEquals(recordId, visits.getDatas().get(0).getMedicalrecord_id());
		// The average of a single score of 88 comes back as the string "88", without decimals.
		assertEquals("88", visits.getDatas().get(0).getAvgScore());
	}

	@Test
	public void insuranceDirectories() {
		InsuranceDirectoryService directories = service(InsuranceDirectoryService.class);
		String key = unique("目录");
		String drug = unique("X");
		String material = unique("C");
		String item = unique("S");
		JdbcTemplate jdbc = jdbc();
		// One row per directory is written straight to the tables, with every name starting with
		// the same key so the search finds exactly these four.
		jdbc.update("INSERT INTO T_IC_DRUG(ITEM_ID,ITEM_NAME,TYPE_,DOSAGE_NAME,SELF_PERSENT,ITEM_CATEGORY,ITEM_TYPE,PAY_TYPE,REMARK)"
				+ " VALUES (?,?,?,?,?,?,?,?,?)", drug, key + "片", "甲", "片剂", 0, "西药", "解热镇痛", "统筹", "无");
		jdbc.update("INSERT INTO T_IC_MATERIAL(ITEM_ID,ITEM_NAME,TYPE_,DOSAGE_NAME,SELF_PERSENT,ITEM_CATEGORY,ITEM_TYPE,PAY_TYPE,REMARK)"
				+ " VALUES (?,?,?,?,?,?,?,?,?)", material, key + "导管", "乙", "根", new BigDecimal("0.3"), "耗材", "介入", "统筹", null);
		jdbc.update("INSERT INTO T_IC_SERVICE(ITEM_ID,ITEM_NAME,ITEM_UNIT,SELF_PERSENT,ITEM_CONNOTATION,EXCEPT_CONTENT,EXPLAIN,MARK,PRICE)"
				+ " VALUES (?,?,?,?,?,?,?,?,?)", item, key + "检查", "次", new BigDecimal("0.1"), "含报告", "不含耗材", "限住院", "B", "45.5");
		jdbc.update("INSERT INTO T_IC_DISEASE(ID,NAME,ICD10) VALUES (?,?,?)", unique("D"), key + "综合征", "Q87");

		List<InsuranceDicQuery> found = ok(directories.queryAllDirctories(1, 10, key));
		assertEquals(4, found.size());
		for (int i = 0; i < 4; i++) {
			// Rows come back ordered by directory code: "1" drug, "2" material, "3" service, "4"
			// disease.
			assertEquals(String.valueOf(i + 1), found.get(i).getType());
		}
		// Index 3 is the disease row, whose ICD10 value maps to iscCode; index 1, the material
		// row, maps SELF_PERSENT to proportion.
		assertEquals("Q87", found.get(3).getIscCode());
		assertEquals(0, new BigDecimal("0.3").compareTo(found.get(1).getProportion()));
		// These single-directory queries are unfiltered, and the first row of each carries that
		// directory's code.
		assertEquals("1", ok(directories.queryICDrugs(1, 5)).get(0).getType());
		assertEquals("2", ok(directories.queryICMaterials(1, 5)).get(0).getType());
		assertEquals("3", ok(directories.queryICServices(1, 5)).get(0).getType());
		assertEquals("4", ok(directories.queryICDiseases(1, 5)).get(0).getType());

		ICDrugInfo drugInfo = ok(directories.queryICDrug(drug));
		assertEquals("解热镇痛", drugInfo.getItem_type());
		// getType here returns the TYPE_ column, "甲", not the directory code.
		assertEquals("甲", drugInfo.getType());
		assertEquals("根", ok(directories.queryIcMaterial(material)).getDosage_name());
		ICServiceInfo serviceInfo = ok(directories.queryIcService(item));
		assertEquals("限住院", serviceInfo.getExplain());
		assertEquals("45.5", serviceInfo.getPrice());
	}

	/**
	 * Adds one attachment with a fresh id and fails the test unless the insert reports true.
	 */
	private void attach(String confirmId, CommonEnum.SPConfirmAttachmentEnum type, String url) {
		SPConfirmAttachment attachment = new SPConfirmAttachment();
		attachment.setId(unique("AT"));
		attachment.setConfim_id(confirmId);
		attachment.setType(type);
		attachment.setUrl(url);
		assertTrue(ok(spConfirms.insertSPConfirmAttachment(attachment)));
	}

	/**
	 * Linear scan that matches on id only; an empty list gives false.
	 */
	private static boolean containsIndicator(List<Indicator> indicators, String id) {
		for (Indicator indicator : indicators) {
			if (indicator.getId().equals(id)) {
				return true;
			}
		}
		return false;
	}
}
