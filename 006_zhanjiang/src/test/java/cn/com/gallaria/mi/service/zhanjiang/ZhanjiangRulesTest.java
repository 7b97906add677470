/*
 * Checks the rules the jobs depend on by calling the running program through its Dubbo consumers:
 * paging windows, the petty-claim and special-disease audit status flows, which indicators the
 * survey form and lists show, and weighted scoring. Each test builds its own rows with
 * ZhanjiangProgram helpers under run-unique ids and then reads them back through query calls.
 * Assertions therefore count only those rows, except where a shared total is compared as a change
 * from a snapshot. Private helpers audit a claim, fetch the single claim in a status, and reduce
 * indicators to their ids.
 */
package cn.com.gallaria.mi.service.zhanjiang;

import cn.com.gallaria.mi.service.zhanjiang.dataObjects.DesignatedInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.EvaluateInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.EvaluateInfos;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.EvaluatInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.SPConfirmInfo;
import cn.com.gallaria.mi.service.zhanjiang.domain.CommonEnum;
import cn.com.gallaria.mi.service.zhanjiang.domain.Designated;
import cn.com.gallaria.mi.service.zhanjiang.domain.Evaluate;
import cn.com.gallaria.mi.service.zhanjiang.domain.Indicator;
import cn.com.gallaria.mi.service.zhanjiang.domain.MedicalRecord;
import cn.com.gallaria.mi.service.zhanjiang.domain.PettyClaim;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import static cn.com.gallaria.mi.service.zhanjiang.ZhanjiangProgram.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the jobs rest on: paging, the audit status flows, indicator choice and scoring.
 */
public class ZhanjiangRulesTest {

	/**
	 * Building these fields starts the application context on first use. ZhanjiangProgram caches
	 * the consumers, so the new instance JUnit makes for each test reuses them.
	 */
	private final PettyClaimService pettyClaims = service(PettyClaimService.class);
	private final SPConfirmService spConfirms = service(SPConfirmService.class);
	private final MedicalRecordService medicalRecords = service(MedicalRecordService.class);

	@Test
	public void pagesStartAtOneAndSplitTheListWithoutGapsOrRepeats() {
		// PettyClaimDao's own ROWNUM window
		String creator = unique("U");
		// Holds the ids of the three claims filed by one fresh creator, so the two pages together
		// must give back exactly this set.
		Set<String> claims = new HashSet<String>();
		for (int i = 0; i < 3; i++) {
			claims.add(fileClaim(creator, unique("P"), unique("4408"), unique("ZY")));
		}
		// Page 1 of size 2 holds two claims and page 2 holds the single remaining one; a union
		// equal to the filed set proves there is no gap or repeat.
		List<PettyClaim> first = ok(pettyClaims.queryPettyClaim(creator, 1, 2));
		List<PettyClaim> second = ok(pettyClaims.queryPettyClaim(creator, 2, 2));
		assertEquals(2, first.size());
		assertEquals(1, second.size());
		Set<String> seen = new HashSet<String>();
		for (PettyClaim claim : first) {
			seen.add(claim.getId());
		}
		seen.add(second.get(0).getId());
		assertEquals(claims, seen);

		// the shared Pagination behind the admin lists: total count and the last page
		String idno = unique("4408");
		List<String> designations = new ArrayList<String>();
		for (int i = 0; i < 3; i++) {
			Designated designated = new Designated();
			designated.setId(unique("DS"));
			designated.setCreator_ID(creator);
			designated.setPatientidno(idno);
			designated.setHospitalname("湛江市中医院");
			assertTrue(ok(service(DesignatedService.class).insertDesignated(designated)));
			designations.add(designated.getId());
		}
		// Sorted so that index 2 is the id the last page must hold when the list is ordered by ID
		// ascending.
		Collections.sort(designations);
		// Page 2 of size 2 over three rows: the total count stays 3 while the page holds only the
		// third row.
		QueryResult<DesignatedInfo> last = ok(spConfirms.queryDesignatedList(null, idno, null, 2, 2, "ID", "asc"));
		assertEquals(3, last.getTotalCount());
		assertEquals(1, last.getDatas().size());
		assertEquals(designations.get(2), last.getDatas().get(0).getId());

		// MedicalRecordDao's window with both bounds inclusive (pageSize before pageIndex)
		String idnumber = unique("4408");
		for (int i = 0; i < 3; i++) {
			visit(unique("M"), idnumber, "H1", "湛江市第一人民医院", day(2026, 5, 1 + i));
		}
		// The arguments here are pageSize 2 then pageIndex, and the id number goes in wrapped in
		// single quotes. Three visits give 2 rows on page 1 and 1 row on page 2.
		assertEquals(2, ok(medicalRecords.queryMedicalRecord("'" + idnumber + "'", null, 2, 1)).size());
		assertEquals(1, ok(medicalRecords.queryMedicalRecord("'" + idnumber + "'", null, 2, 2)).size());
	}

	@Test
	public void pettyClaimAuditAndCancelFollowTheStatus() {
		String patient = unique("P");
		String idno = unique("4408");
		String approved = fileClaim(unique("U"), patient, idno, unique("ZY"));
		String refused = fileClaim(unique("U"), patient, idno, unique("ZY"));
		String pending = fileClaim(unique("U"), patient, idno, unique("ZY"));
		// The third claim stays unaudited, so one patient has an approved, a refused and a pending
		// claim.
		audit(approved, CommonEnum.PettyClaimEnum.SUCCESSFUL);
		audit(refused, CommonEnum.PettyClaimEnum.FAILURE);
		// For a patient with all three claims, queryMemberPettyClaim returns the approved one.
		assertEquals(approved, ok(pettyClaims.queryMemberPettyClaim(patient)).getId());

		// withdrawal cancels only the claim still waiting for audit
		assertTrue(ok(pettyClaims.cancelByPatientID(patient)));
		// After withdrawal each claim is found by its status: the pending one under "4", the
		// approved one under "2" and the refused one under "3". None is left under "1".
		assertEquals(pending, onlyClaim(idno, "4"));
		assertEquals(approved, onlyClaim(idno, "2"));
		assertEquals(refused, onlyClaim(idno, "3"));
		assertEquals(0, ok(spConfirms.queryPettyClaimList(null, idno, null, null, "1", null, 10, 1, null, null)).getTotalCount());
		// The withdrawal does not flag the approved claim as cancelled.
		assertFalse(ok(spConfirms.queryPettyClaimByid(approved)).getIsCancelled());
	}

	@Test
	public void specialDiseaseTasksAreTakenOnlyWhilePending() {
		String disease = spDisease("再生障碍性贫血");
		String patientA = unique("P");
		String idnoA = unique("4408");
		String patientB = unique("P");
		String a = applyConfirm(unique("U"), patientA, idnoA, disease);
		String b = applyConfirm(unique("U"), patientB, unique("4408"), disease);
		String both = "'" + a + "','" + b + "'";
		String auditor = unique("A");
		String other = unique("A");
		// A snapshot of the shared waiting count; later checks compare against it because other
		// rows in the database also count.
		int waiting = ok(spConfirms.notAuditStatistics());

		// Taking task a succeeds once; a second extraction by another auditor returns false.
		assertTrue(ok(spConfirms.extracted("'" + a + "'", auditor, "审核员甲")));
		// already taken: another auditor gets nothing
		assertFalse(ok(spConfirms.extracted("'" + a + "'", other, "审核员乙")));
		// Of a and b, only a is marked handled, and the waiting count drops by one. The taken
		// application is listed under "4".
		assertEquals(1, (int) ok(spConfirms.queryIsHandledCount(both)));
		assertEquals(waiting - 1, (int) ok(spConfirms.notAuditStatistics()));
		assertEquals(1, ok(spConfirms.querySPConfirmList(null, idnoA, null, null, "4", 10, 1, null, null)).getTotalCount());
		// giving all back returns only the auditor's own tasks
		assertFalse(ok(spConfirms.giveUpAllTask(other)));
		assertTrue(ok(spConfirms.giveUpAllTask(auditor)));
		assertEquals(0, (int) ok(spConfirms.queryIsHandledCount(both)));

		// a refused application is done and is no authentication
		assertTrue(ok(spConfirms.extracted("'" + b + "'", auditor, "审核员甲")));
		// Refusing b through updateConfirmAuditStatus ends the task. The auditor has none left,
		// patient B has no authentication, and the waiting count stays one below the snapshot.
		SPConfirmInfo info = ok(spConfirms.querySPConfirmInfo(b));
		info.setAuditstatus(CommonEnum.SPConfirmEnum.FAILURE);
		info.setAuditremark("诊断依据不足");
		assertTrue(ok(spConfirms.updateConfirmAuditStatus(info)));
		assertEquals(0, (int) ok(spConfirms.confirmTaskCount(auditor)));
		assertNull(ok(spConfirms.queryHasAuthenByMember(patientB)));
		assertEquals(waiting - 1, (int) ok(spConfirms.notAuditStatistics()));

		// a cancelled application leaves the queue and shows under "5"
		assertTrue(ok(spConfirms.cancelByPatientID(patientA)));
		assertEquals(waiting - 2, (int) ok(spConfirms.notAuditStatistics()));
		assertEquals(String.valueOf(waiting - 2), ok(spConfirms.getSPCount(auditor)).get("spUnCheckCount"));
		// A's application no longer appears under "1" and appears once under "5".
		assertEquals(0, ok(spConfirms.querySPConfirmList(null, idnoA, null, null, "1", 10, 1, null, null)).getTotalCount());
		assertEquals(1, ok(spConfirms.querySPConfirmList(null, idnoA, null, null, "5", 10, 1, null, null)).getTotalCount());
	}

	@Test
	public void disabledIndicatorsLeaveTheFormButStayListedWhileUsed() {
		EvaluateService evaluateService = service(EvaluateService.class);
		String prefix = unique("停用指标");
		// Both indicators share a unique prefix so queryAllEvaluate below filters to just these
		// two. orderNum 1 and 2 fix their listing order.
		String used = indicator(prefix + "A", 1, 1);
		String unused = indicator(prefix + "B", 2, 1);
		String member = unique("M");
		// Only the used indicator gets a survey score before both indicators are disabled.
		score(visit(member, unique("4408"), "H1", "湛江市第一人民医院", day(2026, 6, 1)), "H1", used, member, 60);
		for (String id : new String[] { used, unused }) {
			Evaluate evaluate = ok(evaluateService.queryEvaluateByID(id));
			evaluate.setIsEnabled(CommonEnum.Valid.INVALID.toString());
			assertTrue(ok(evaluateService.updateEvaluate(evaluate)));
		}

		// The form from queryIndicator drops both disabled indicators, while querySortIndicator
		// keeps the one that has a survey.
		List<String> form = indicatorIds(ok(medicalRecords.queryIndicator()));
		assertFalse(form.contains(used));
		assertFalse(form.contains(unused));
		List<String> sorted = indicatorIds(ok(medicalRecords.querySortIndicator()));
		assertTrue(sorted.contains(used));
		assertFalse(sorted.contains(unused));
		// Filtered by the prefix, both disabled indicators are counted, and the first row is the
		// used one, which has orderNum 1.
		QueryResult<EvaluateInfo> disabled = ok(evaluateService.queryAllEvaluate(prefix, "0", "0", 1, 10, null, null));
		assertEquals(2, disabled.getTotalCount());
		assertEquals(used, disabled.getDatas().get(0).getId());
		assertEquals(1, (int) ok(medicalRecords.GetSurveyCountByIndicatorId(used)));
	}

	@Test
	public void scoresAreAveragedByIndicatorWeight() {
		String hospitalId = unique("H");
		String hospitalName = unique("加权医院");
		String member = unique("M");
		String quality = unique("医疗质量");
		String waiting = unique("候诊时间");
		// Weights 2 and 1 are paired with scores 80 and 91 below.
		String heavy = indicator(quality, 1, 2);
		String light = indicator(waiting, 2, 1);
		String recordId = visit(member, unique("4408"), hospitalId, hospitalName, day(2026, 7, 1));
		score(recordId, hospitalId, heavy, member, 80);
		score(recordId, hospitalId, light, member, 91);
		// The visit's own score, set here to 84, is separate from the indicator average checked
		// below.
		assertTrue(ok(medicalRecords.updateMedicalRecord(recordId, "还不错", new BigDecimal("84"))));

		// (80*2 + 91*1) / 3 = 83.67
		BigDecimal assessed = ok(medicalRecords.queryAssessList(hospitalId, 10, 1)).get(0).getScore();
		// Compared within 0.01 because 251/3 is 83.666….
		assertEquals(83.67, assessed.doubleValue(), 0.01);
		// The hospital list and the per-visit average both show 83, the whole part of 83.67. The
		// per-indicator scores keep their raw values, keyed by indicator name.
		EvaluatInfo hospital = ok(medicalRecords.queryEvaluatList(hospitalName, 10, 1, "SCORE", "desc")).getDatas().get(0);
		assertEquals(0, new BigDecimal(83).compareTo(hospital.getScore()));
		EvaluateInfos visit = ok(medicalRecords.queryEvaluateInfoByHosId(hospitalId, 1, 10)).getDatas().get(0);
		assertEquals("83", visit.getAvgScore());
		Map<String, String> byIndicator = visit.getMap();
		assertEquals("80", byIndicator.get(quality));
		assertEquals("91", byIndicator.get(waiting));
		MedicalRecord record = ok(medicalRecords.queryMedicalRecordByID(recordId));
		// The record keeps the 84 that was passed to updateMedicalRecord.
		assertEquals(0, new BigDecimal(84).compareTo(record.getScore()));
	}

	/**
	 * Loads the claim, sets the given status and a fixed auditor, and saves it through
	 * updatePettyClaimStatus, asserting that the call succeeded.
	 */
	private void audit(String claimId, CommonEnum.PettyClaimEnum status) {
		PettyClaim claim = ok(spConfirms.queryPettyClaimByid(claimId));
		claim.setAuditStatus(status);
		claim.setAuditor_ID("A1");
		claim.setAuditorName("审核员");
		assertTrue(ok(spConfirms.updatePettyClaimStatus(claim)));
	}

	/**
	 * Asserts that exactly one claim with this id number has the given status and returns that
	 * claim's id.
	 */
	private String onlyClaim(String idno, String auditStatus) {
		QueryResult<PettyClaim> found = ok(spConfirms.queryPettyClaimList(null, idno, null, null, auditStatus, null, 10, 1, null, null));
		assertEquals(1, found.getTotalCount());
		return found.getDatas().get(0).getId();
	}

	/**
	 * Keeps the list order so the contains checks work on the returned indicators.
	 */
	private static List<String> indicatorIds(List<Indicator> indicators) {
		List<String> ids = new ArrayList<String>();
		for (Indicator indicator : indicators) {
			ids.add(indicator.getId());
		}
		return ids;
	}
}
