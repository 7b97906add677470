/*
 * Integration tests that drive the case, case image, consultation, inquiry, disease-doctor and
 * reception services, then check both the returned values and the rows read back. Each test builds
 * its own data, tagged with unique() or uniqueNumber() values, through the helpers newCase,
 * subCase, inquire and receive, which fix every argument except the keys. Results are checked with
 * ok or refused. Some state, such as message timestamps and end times, is forced with direct SQL
 * through jdbc() to reach branches the service calls alone would not produce.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.CaseInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.CaseResult;
import cn.com.gallaria.mi.service.smart.dataObjects.ConsultationDoctorInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.MatchInquiryInfo;
import cn.com.gallaria.mi.service.smart.domain.Case;
import cn.com.gallaria.mi.service.smart.domain.CaseImage;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum.PayStatus;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum.RecptionStatus;
import cn.com.gallaria.mi.service.smart.domain.CommonEnum.SubCaseStatus;
import cn.com.gallaria.mi.service.smart.domain.Consultation;
import cn.com.gallaria.mi.service.smart.domain.ConsultationDoctor;
import cn.com.gallaria.mi.service.smart.domain.DiseaseDoctor;
import cn.com.gallaria.mi.service.smart.domain.Inquiry;
import cn.com.gallaria.mi.service.smart.domain.Recption;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Cases and their images, multi-doctor consultation, inquiry broadcast to the matching
 * doctors, reception with agree/refuse/pay; then the matching and reception rules.
 */
public class CaseJobsTest extends SmartJobsSupport {

	/**
	 * Services under test, injected by Spring; doctorService, used for the consultation doctor
	 * lists, is not declared here and comes from SmartJobsSupport.
	 */
	@Autowired
	private CaseService caseService;
	@Autowired
	private CaseImageService caseImageService;
	@Autowired
	private ConsultationService consultationService;
	@Autowired
	private InquiryService inquiryService;
	@Autowired
	private RecptionService recptionService;
	@Autowired
	private DiseaseDoctorService diseaseDoctorService;

	/** CaseService.insertPriCase with a code from getCaseCode; returns the public case id. */
	private String newCase(String memberId) {
		// The public case id is a UUID chosen by the caller, not by the service, and the case code
		// comes from its own getCaseCode call, so each newCase consumes one code.
		String caseId = UUID.randomUUID().toString();
		// memberId is passed on its own and again inside a name built from it; the patient fields
		// after it are fixed.
		CaseResult result = ok(caseService.insertPriCase(memberId, caseId, ok(caseService.getCaseCode()), memberId, "患者" + memberId,
				"张三", "30", "1", "13800000000", "440800", "0"));
		// Only the row id is checked; the caller gets back the caseId it chose, which the later
		// queries by case id use.
		assertNotNull(result.getId());
		return caseId;
	}

	/** CaseService.insertSubCase under caseId, kept by doctor; returns the row id. */
	private String subCase(String memberId, String subCaseId, String caseId, String doctor, String patient) {
		// Returns the row id, not subCaseId. The doctor id is passed twice, and memberId may be
		// null, which is how casesWithCodesAndSubCases adds a doctor's own patient.
		return ok(caseService.insertSubCase(memberId, subCaseId, caseId, "r1", doctor, "李医生", "主任医师", "Test hospital", "心内科", true,
				doctor, "李医生", patient, "30", "1", "138", "440800", "0", ""));
	}

	/** InquiryService.submitConsultation */
	private ServiceResult<String> inquire(String memberId, String caseId, String cityIds, String deptIds, String docIds, String disease) {
		// A null disease becomes a null list rather than an empty one; apart from cities,
		// departments, named doctors and the disease, the arguments are fixed or null.
		return inquiryService.submitConsultation(memberId, caseId, cityIds, null, deptIds, null, true, docIds,
				disease == null ? null : Collections.singletonList(disease), "2", new Date(), "1", "张三", "30", "1", "138", "440800");
	}

	/** RecptionService.recption of 50.00 */
	private ServiceResult<String> receive(String inquiryId, String memberId, String doctorId, String caseId) {
		// Every reception is for 50.00, with a doctor name built from the doctor id.
		return recptionService.recption(inquiryId, memberId, doctorId, "医生" + doctorId, caseId, new BigDecimal("50.00"), "张三", "30", "1", "138", "440800");
	}

	@Test
	public void casesWithCodesAndSubCases() {
		String member = "m" + unique();
		// Two back-to-back getCaseCode calls must give consecutive numbers, for example 100 then
		// 101. newCase then draws another code, so the stored code must be above 101.
		long code = Long.parseLong(ok(caseService.getCaseCode()));
		assertEquals(code + 1, Long.parseLong(ok(caseService.getCaseCode())));

		String caseId = newCase(member);
		Case primary = ok(caseService.queryCase(caseId));
		assertTrue(primary.isPrimary());
		assertTrue(Long.parseLong(primary.getCaseCode()) > code + 1);
		// The QR code stored on the case resolves back to the same case id.
		assertEquals(caseId, ok(caseService.queryByQRCode(primary.getQrCode())).getCaseId());

		String doctor = "d" + unique();
		String subCaseId = UUID.randomUUID().toString();
		String subId = subCase(member, subCaseId, caseId, doctor, "张三");
		assertTrue(ok(caseService.updateSubCaseDisease(caseId, subCaseId, "高血压")));
		assertTrue(ok(caseService.updateSubCaseStatus(caseId, subCaseId, SubCaseStatus.CONFIRM)));
		Case sub = ok(caseService.querySubCase(caseId, subCaseId));
		assertEquals("高血压", sub.getDiseases());
		assertEquals(SubCaseStatus.CONFIRM, sub.getStatus());
		assertEquals(1, ok(caseService.querySubCases(caseId)).size());
		// The sub-case's disease appears in the disease list queried by member id alone.
		assertTrue(ok(caseService.queryMemberDiseases(member)).contains("高血压"));

		// Page 1 of size 10; the fresh member has only this case, so it is first.
		assertEquals(caseId, ok(caseService.queryCases(member, 1, 10)).getDatas().get(0).getCaseId());
		assertTrue(ok(caseService.updateDescription(primary.getId(), "三天")));
		assertEquals("三天", ok(caseService.queryById(primary.getId())).getDescription());

		assertEquals(primary.getId(), ok(caseService.queryPrimaryCase(caseId)).getId());
		assertEquals(1, ok(caseService.queryMemberSubCases(member)).size());
		// queryDctSubCase looks up by case id and doctor and yields the sub-case id, while
		// queryDctCase looks up by doctor and sub-case id and yields the row id.
		assertEquals(subCaseId, ok(caseService.queryDctSubCase(caseId, doctor)).getCaseId());
		assertEquals(subId, ok(caseService.queryDctCase(doctor, subCaseId)).getId());
		// the member's primary case not edited yet
		assertEquals(caseId, ok(caseService.queryHasEdit(member)).getCaseId());
		assertTrue(ok(caseService.updateHasEdit(primary.getId(), true)));
		// Read straight from the ServiceResult: once the primary case is marked edited, the member
		// has no case left to return.
		assertNull(caseService.queryHasEdit(member).getResult());
		assertTrue(ok(caseService.updateComplaint(subId, "胸痛")));
		assertEquals("胸痛", ok(caseService.queryById(subId)).getComplaint());
		assertTrue(ok(caseService.updateSearchContent(primary.getId(), "冠心病")));
		assertTrue(ok(caseService.updateCasePatientInfo(caseId, subCaseId, "李四", "31", "2", "13900000000")));
		assertEquals("李四", ok(caseService.querySubCase(caseId, subCaseId)).getPatient_name());
		// The search text set just above finds this member's case together with its one sub-case.
		assertEquals(1, ok(caseService.queryPatientCases("冠心病", member, null, null, null, null)).get(0).getSubCases().size());
		assertEquals(1, ok(caseService.queryPatientCases(caseId, subCaseId, null)).get(0).getSubCases().size());
		// without a member the case is found by the patient's fields
		assertEquals(caseId, ok(caseService.queryPatientCases(null, null, "李四", "31", "2", "13900000000")).get(0).getCaseId());

		// a new message on the sub-case stamps it and its primary case
		jdbc().update("UPDATE sm_case SET MSGLASTTIME = '2000-01-01' WHERE CASEID IN (?,?)", caseId, subCaseId);
		assertTrue(ok(caseService.updatemsgLastTime(subCaseId, "")));
		// The update was keyed by the sub-case id only, yet zero rows remain older than the
		// cut-off, so the primary case row was stamped too.
		assertEquals(Integer.valueOf(0), jdbc().queryForObject("SELECT COUNT(*) FROM sm_case WHERE CASEID IN (?,?) AND MSGLASTTIME < '2001-01-01'",
				Integer.class, caseId, subCaseId));

		// a doctor's own patient (no member) is listed and counted
		subCase(null, UUID.randomUUID().toString(), caseId, doctor, "王五");
		// Only one patient with that name exists under this doctor, so the total count is 1.
		assertEquals(1, ok(caseService.queryPatient(doctor, "王五", "0", 1, 10)).getTotalCount());
		// The doctor now holds two sub-cases but the count is 1, so these arguments filter one of
		// them out.
		assertEquals(Integer.valueOf(1), ok(caseService.queryPatientCount(doctor, null, "1")));
	}

	@Test
	public void caseImages() {
		String caseId = newCase("m" + unique());
		// A single CaseImage object is reused: it is inserted once, then its url is changed and it
		// is inserted again in a list, leaving two rows with different urls under caseId.
		CaseImage image = new CaseImage();
		image.setCaseId(caseId);
		image.setUrl("group1/M00/" + caseId + "-1.jpg");
		// The int id returned by the first insert is kept for deleteCaseImageById below.
		int first = ok(caseImageService.addCaseImage(image));
		image.setUrl("group1/M00/" + caseId + "-2.jpg");
		assertEquals(1, ok(caseImageService.addCaseImages(Collections.singletonList(image))).size());
		assertEquals(2, ok(caseImageService.queryCaseImagesByCaseId(caseId)).size());

		String subCaseId = UUID.randomUUID().toString();
		assertTrue(ok(caseImageService.copyCaseImagesForSubCase(caseId, subCaseId)));
		// Copying both images to the sub-case gives 2 + 2 = 4 rows across the two ids.
		assertEquals(4, ok(caseImageService.queryCaseImagesByCaseIdList(Arrays.asList(caseId, subCaseId))).size());

		assertTrue(ok(caseImageService.deleteCaseImageById(first)));
		assertTrue(ok(caseImageService.deleteCaseImageByFileName("group1/M00/" + caseId + "-2.jpg")));
		// With one image deleted by id and one by file name, 0 remain under caseId; the sub-case
		// copies are not checked.
		assertEquals(0, ok(caseImageService.queryCaseImagesByCaseId(caseId)).size());
	}

	/** The consultation is stored under the id its doctors point at. */
	@Test
	public void consultationWithDoctors() {
		String tag = unique();
		String master = registerDoctor("会诊甲" + tag, "440800", "1", "主任医师");
		String invited = registerDoctor("会诊乙" + tag, "440800", "1", "主任医师");
		String other = registerDoctor("会诊丙" + tag, "440800", "1", "主任医师");
		String caseId = newCase("m" + tag);
		String subCaseId = UUID.randomUUID().toString();
		subCase("m" + tag, subCaseId, caseId, master, "张三");

		// The consultation id is chosen here and written into each ConsultationDoctor; the
		// sub-case must later point to this same id.
		Consultation consultation = new Consultation();
		consultation.setId(UUID.randomUUID().toString());
		consultation.setCaseId(caseId);
		consultation.setSubCaseId(subCaseId);
		consultation.setRoomname("room-" + tag);
		List<ConsultationDoctor> doctors = new ArrayList<ConsultationDoctor>();
		for (String doctor : new String[]{master, invited}) {
			ConsultationDoctor cd = new ConsultationDoctor();
			cd.setConsultationId(consultation.getId());
			cd.setDoctorId(doctor);
			cd.setDoctorStatus("0");
			// Exactly one doctor is marked master with "1", and the joined list is expected to put
			// the master first.
			cd.setIsMaster(doctor.equals(master) ? "1" : "0");
			doctors.add(cd);
		}
		assertTrue(ok(consultationService.insertConsultation(consultation, doctors)));
		assertTrue(ok(consultationService.isConsultation(caseId, subCaseId)));
		assertEquals(consultation.getId(), ok(consultationService.queryConsultation(caseId, subCaseId)).getId());
		assertEquals(consultation.getId(), ok(caseService.querySubCase(caseId, subCaseId)).getConsultation_id());

		List<ConsultationDoctorInfo> joined = ok(doctorService.queryConsultationDoctorList(null, caseId, subCaseId));
		assertEquals(2, joined.size());
		assertEquals(master, joined.get(0).getId());
		List<String> invitable = new ArrayList<String>();
		// Searches by the name prefix shared by the three doctors, passing 50 and then 1.
		for (cn.com.gallaria.mi.service.smart.domain.Doctor d : ok(doctorService.queryInvitationDoctorList("会诊", caseId, subCaseId, master, 50, 1)).getDatas()) {
			invitable.add(d.getId());
		}
		// The doctor not yet joined can be invited, and the joined one cannot.
		assertTrue(invitable.contains(other));
		assertFalse(invitable.contains(invited));

		// Removing the invited doctor leaves only the master.
		assertTrue(ok(consultationService.delConsultationDoctor(caseId, subCaseId, Collections.singletonList(invited))));
		assertEquals(1, ok(doctorService.queryConsultationDoctorList(null, caseId, subCaseId)).size());
		// invited again (the removed row comes back) together with a new doctor
		doctors.get(1).setDoctorStatus("0");
		doctors.get(0).setDoctorId(other);
		doctors.get(0).setIsMaster("0");
		assertTrue(ok(consultationService.insertConsultationDoctor(doctors)));
		assertEquals(3, ok(doctorService.queryConsultationDoctorList(null, caseId, subCaseId)).size());
	}

	/**
	 * Inquiry and the matching rule: of the doctors only the one in the inquiry's city and
	 * department who treats its disease is matched; that doctor receives it, the patient agrees
	 * and pays.
	 */
	@Test
	public void inquiryMatchedReceivedAgreedPaid() {
		String tag = unique();
		// City and department codes come from uniqueNumber with fixed leading digits; putting "1"
		// in front gives a second, different code for the doctors that must not match.
		String city = "9" + uniqueNumber();
		String dept = "8" + uniqueNumber();
		String disease = String.valueOf(uniqueNumber());
		// The disease row is inserted by SQL with the tag in its code and name, and the inquiries
		// refer to it by that tagged name.
		jdbc().update("INSERT INTO disease(id,code,icdname) VALUES (?,?,?)", disease, "I" + tag, "冠心病" + tag);
		// Four doctors: matching has the city, department and disease; elsewhere has only the
		// disease in another city; otherDisease has the city and department but no disease link;
		// otherDept has the disease in another department.
		String matching = registerDoctor("接诊甲" + tag, city, dept, "主任医师");
		String elsewhere = registerDoctor("接诊乙" + tag, "1" + city, dept, "主任医师");
		String otherDisease = registerDoctor("接诊丙" + tag, city, dept, "主任医师");
		// DiseaseDoctor takes the doctor id as an Integer, so ids from registerDoctor must parse
		// as integers or Integer.valueOf throws NumberFormatException.
		ok(diseaseDoctorService.add(new DiseaseDoctor(disease, Integer.valueOf(matching))));
		ok(diseaseDoctorService.add(new DiseaseDoctor(disease, Integer.valueOf(elsewhere))));
		String otherDept = registerDoctor("接诊丁" + tag, city, "1" + dept, "主任医师");
		ok(diseaseDoctorService.add(new DiseaseDoctor(disease, Integer.valueOf(otherDept))));

		String member = "m" + tag;
		String caseId = newCase(member);
		String inquiryId = ok(inquire(member, caseId, city, dept, null, "冠心病" + tag));
		// A second submission on the same case, this one without a disease, must be refused.
		refused(inquire(member, caseId, city, dept, null, null));
		Inquiry inquiry = ok(inquiryService.queryById(inquiryId));
		assertEquals(caseId, inquiry.getCaseId());
		// The send time must be within 60000 ms (one minute) of now.
		assertTrue(Math.abs(inquiry.getSendTime().getTime() - System.currentTimeMillis()) < 60000);
		assertEquals(1, ok(inquiryService.queryAllInquiryDiseases(inquiryId)).size());

		// the named doctors and the doctors of the inquiry's levels, no others
		assertTrue(ok(inquiryService.queryMatchDocts(inquiryId)).isEmpty());
		String levelled = registerDoctor("接诊戊" + tag, city, dept, "副主任" + tag);
		// A second case gets an inquiry that names elsewhere and gives the tag-unique level.
		// Exactly the named doctor, despite its different city, and the one doctor registered with
		// that level match.
		String levelledInquiry = ok(inquiryService.submitConsultation(member, newCase(member), city, null, dept, "副主任" + tag, true, elsewhere,
				null, "2", new Date(), "1", "张三", "30", "1", "138", "440800"));
		assertEquals(new HashSet<String>(Arrays.asList(elsewhere, levelled)), new HashSet<String>(ok(inquiryService.queryMatchDocts(levelledInquiry))));
		// Each doctor is searched in its own city: only matching sees the inquiry, while elsewhere
		// (wrong city) and otherDept (wrong department) do not.
		assertTrue(matchedInquiries(matching, city).contains(inquiryId));
		assertFalse(matchedInquiries(elsewhere, "1" + city).contains(inquiryId));
		assertFalse(matchedInquiries(otherDept, city).contains(inquiryId));

		// After the reception, a repeat by the same doctor is refused and the inquiry drops out of
		// that doctor's matched list.
		String recptionId = ok(receive(inquiryId, member, matching, caseId));
		refused(receive(inquiryId, member, matching, caseId));
		assertFalse(matchedInquiries(matching, city).contains(inquiryId));
		assertEquals(recptionId, ok(recptionService.queryValidByCaseId(matching, caseId)).getId());
		assertEquals(1, ok(recptionService.queryRecptions(matching, 1, 10)).getTotalCount());
		assertEquals(1, ok(recptionService.queryAllRecptions(inquiryId)).size());
		// The inquiry info is reached through the reception id and carries the tagged disease
		// name.
		assertEquals("冠心病" + tag, ok(inquiryService.queryInquiryInfo(recptionId)).getDiseasename());

		// Agree, set the pay expiry, then pay; the reception must end with status MEMBERAGREE, pay
		// status SUCCESS and a pay expiry time.
		assertTrue(ok(recptionService.agree(recptionId)));
		assertTrue(ok(recptionService.updatePayExpTime(recptionId)));
		assertTrue(ok(recptionService.pay(recptionId, "alipay", PayStatus.SUCCESS, new Date(), "SN" + tag)));
		Recption paid = ok(recptionService.queryById(recptionId));
		assertEquals(RecptionStatus.MEMBERAGREE, paid.getStatus());
		assertEquals(PayStatus.SUCCESS, paid.getPayStatus());
		// BigDecimal.equals compares scale, so this holds only if the stored amount keeps the
		// scale of 50.00.
		assertEquals(new BigDecimal("50.00"), paid.getAmount());
		assertNotNull(paid.getPayExpTime());
		assertEquals(1, ok(recptionService.queryRecptionDoctors(inquiryId, caseId)).size());

		// Stop and resend must leave exactly one valid inquiry for the case, with a new id and the
		// same single disease; cancelling it leaves none.
		assertTrue(ok(inquiryService.stopSend(inquiryId)));
		assertTrue(ok(inquiryService.reSend(inquiryId)));
		List<Inquiry> valid = ok(inquiryService.queryValidByCaseId(caseId));
		assertEquals(1, valid.size());
		assertFalse(inquiryId.equals(valid.get(0).getId()));
		assertEquals(1, ok(inquiryService.queryAllInquiryDiseases(valid.get(0).getId())).size());
		assertTrue(ok(inquiryService.cancelConsultation(valid.get(0).getId())));
		assertEquals(0, ok(inquiryService.queryValidByCaseId(caseId)).size());

		// a doctor named in the inquiry is matched whatever the other preferences
		String named = ok(inquire(member, newCase(member), city, dept, otherDisease, "冠心病" + tag));
		assertEquals(otherDisease, ok(inquiryService.queryInquiryDoctors(named, 1, 10)).getDatas().get(0).getDoctorId());
		assertEquals(1, ok(inquiryService.queryInquiryDiseases(named, 1, 10)).getTotalCount());
		// matchedInquiries lists each id bare and again with isFocus appended, so named + "1"
		// means the named doctor sees it with isFocus "1", even when searched in the other city
		// code.
		assertTrue(matchedInquiries(otherDisease, "1" + city).contains(named + "1"));
	}

	/**
	 * Collects one page of up to 100 matched inquiries, adding each id bare and again with its
	 * isFocus value appended, so callers test membership and focus with a single contains.
	 */
	private List<String> matchedInquiries(String doctorId, String city) {
		List<String> ids = new ArrayList<String>();
		for (MatchInquiryInfo info : ok(inquiryService.queryMatchInquirys(doctorId, null, city, 1, 100)).getDatas()) {
			ids.add(info.getInquiryId());
			ids.add(info.getInquiryId() + info.getIsFocus());
		}
		return ids;
	}

	/** Reception rules: expired or stopped inquiries are not received; status checks on agree and refuse. */
	@Test
	public void receptionStatusFlowAndExpiry() {
		String tag = unique();
		String doctor = registerDoctor("状态" + tag, "440800", "1", "主任医师");
		String member = "m" + tag;
		String caseId = newCase(member);
		// An inquiry with no city, department, named doctor or disease is accepted on a fresh
		// case.
		String inquiryId = ok(inquire(member, caseId, null, null, null, null));

		String first = ok(receive(inquiryId, member, doctor, caseId));
		// the doctor cancels; a cancelled reception no longer blocks a new one
		assertTrue(ok(recptionService.refuse(first, "2")));
		// Refusing with "2" gives DOCTORCANCEL, after which agree is refused.
		assertEquals(RecptionStatus.DOCTORCANCEL, ok(recptionService.queryById(first)).getStatus());
		refused(recptionService.agree(first));
		String second = ok(receive(inquiryId, member, doctor, caseId));

		// the patient refuses: no agree, no doctor cancel afterwards
		assertTrue(ok(recptionService.refuse(second, "1")));
		refused(recptionService.agree(second));
		refused(recptionService.refuse(second, "2"));

		// an agreed reception cannot be cancelled by the doctor; pay status moves on its own
		String third = ok(receive(inquiryId, member, doctor, caseId));
		assertTrue(ok(recptionService.agree(third)));
		refused(recptionService.refuse(third, "2"));
		// Pay status and status are set directly; even after INVALID, the doctor still cannot
		// cancel.
		assertTrue(ok(recptionService.updatePayStatus(third, PayStatus.FAILURE)));
		assertEquals(PayStatus.FAILURE, ok(recptionService.queryById(third)).getPayStatus());
		assertTrue(ok(recptionService.updateStatus(third, RecptionStatus.INVALID)));
		refused(recptionService.refuse(third, "2"));

		// expiry: a reception past its end time cannot be agreed to, an inquiry past its end time
		// cannot be received, nor a stopped one
		String fourth = ok(receive(inquiryId, member, doctor, caseId));
		// ENDTIME is set by SQL to one minute (60000 ms) in the past, so agree is refused; agree
		// on the id "0", which names no reception, is refused as well.
		jdbc().update("UPDATE sm_reception SET ENDTIME = ? WHERE ID = ?", new Date(System.currentTimeMillis() - 60000), fourth);
		refused(recptionService.agree(fourth));
		refused(recptionService.agree("0"));

		// With the inquiry's own ENDTIME one minute in the past, new receptions are refused.
		jdbc().update("UPDATE sm_inquiry SET ENDTIME = ? WHERE ID = ?", new Date(System.currentTimeMillis() - 60000), inquiryId);
		refused(receive(inquiryId, member, doctor, caseId));
		assertTrue(ok(inquiryService.stopSend(inquiryId)));
		// Moving ENDTIME ten minutes (600000 ms) ahead after stopSend still leaves the inquiry
		// refused, so the stop blocks receipt even when expiry does not.
		jdbc().update("UPDATE sm_inquiry SET ENDTIME = ? WHERE ID = ?", new Date(System.currentTimeMillis() + 600000), inquiryId);
		refused(receive(inquiryId, member, doctor, caseId));
	}
}
