/*
 * Serves department, department-doctor link, department partnership and department-disease
 * operations over MDepartmentDao and DiseaseDao, wrapping results in ServiceResult. Several
 * methods validate input first (positive ids, non-empty md5, non-null partner) and return an ERROR
 * status with null data instead of querying. A department-doctor link is stored in two steps: the
 * insert yields a generated id, and then the md5 of that id's decimal text is written back with
 * updateDeptDctMd5. Link, partner and disease additions each look up an existing row first, so
 * duplicates are skipped or refused. The remaining read methods delegate directly to the DAO.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.DiseaseDao;
import cn.com.gallaria.mi.service.smart.dao.MDepartmentDao;
import cn.com.gallaria.mi.service.smart.dataObjects.DepartmentHasDoctor;
import cn.com.gallaria.mi.service.smart.dataObjects.HospDeptPartner;
import cn.com.gallaria.mi.service.smart.domain.DepartmentDoctor;
import cn.com.gallaria.mi.service.smart.domain.DepartmentPartner;
import cn.com.gallaria.mi.service.smart.domain.DepartmentTag;
import cn.com.gallaria.mi.service.smart.domain.Doctor;
import cn.com.gallaria.mi.service.smart.domain.MDepartment;
import cn.com.gallaria.mi.utils.SecurityHelper;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class MDepartmentServiceImpl implements MDepartmentService {

	@Autowired
	private MDepartmentDao mDepartmentDao;
	@Autowired
	private DiseaseDao diseaseDao;

	@Override
	public ServiceResult<MDepartment> queryById(int id) {
		return new ServiceResult<MDepartment>(mDepartmentDao.queryById(id));
	}

	@Override
	public ServiceResult<DepartmentHasDoctor> queryDeptByDeptDctMd5(
			String md5) {
		// isEmpty rejects both null and "", so the DAO is never asked with a missing md5.
		if (StringUtils.isEmpty(md5)) {
			return new ServiceResult<DepartmentHasDoctor>(null,
					ResultStatus.ERROR, "md5 is empty");
		}
		return new ServiceResult<DepartmentHasDoctor>(
				mDepartmentDao.queryDeptDctByDeptDctMd5(md5));
	}

	@Override
	public ServiceResult<DepartmentDoctor> queryDeptDctByDeptDctId(
			int deptId, int dctId) {
		// Both ids must be positive; 0 or a negative id returns ERROR with null data and no query
		// is made.
		if (deptId > 0 && dctId > 0) {
			DepartmentDoctor departmentDoctor = mDepartmentDao
					.queryDeptDctByDeptDctId(deptId, dctId);
			if (departmentDoctor != null
					&& StringUtils.isEmpty(departmentDoctor.getMd5())) {
			}
			return new ServiceResult<DepartmentDoctor>(
					mDepartmentDao.queryDeptDctByDeptDctId(deptId, dctId));
		}
		return new ServiceResult<DepartmentDoctor>(null,
				ResultStatus.ERROR, "deptId or dctId <= 0");
	}

	@Override
	public ServiceResult<QueryResult<DepartmentDoctor>> queryDeptsByDctId(
			String from_mdeicalprovider_id, String dctId, int pageIndex,
			int pageSize) {
		return new ServiceResult<QueryResult<DepartmentDoctor>>(
				mDepartmentDao.queryDeptsByDctId(from_mdeicalprovider_id,
						dctId, pageIndex, pageSize));

	}

	@Override
	public ServiceResult<List<DepartmentDoctor>> queryHospitalDepartInfoByDctId(
			String dctId) {

		return new ServiceResult<List<DepartmentDoctor>>(
				mDepartmentDao.queryHospitalDepartInfoByDctId(dctId));
	}

	@Override
	public ServiceResult<List<MDepartment>> queryDeptsByDctId(String dctId) {

		return new ServiceResult<List<MDepartment>>(
				mDepartmentDao.queryDeptsByDctId(dctId));

	}

	@Override
	public ServiceResult<QueryResult<MDepartment>> queryHosDe(
			String diseaseId, String searchText, int pageSize, int pageIndex) {
		return new ServiceResult<QueryResult<MDepartment>>(
				mDepartmentDao.queryHosDe(diseaseId, searchText, pageSize,
						pageIndex));
	}

	@Override
	public ServiceResult<List<String>> queryDctsBymedicProvider(
			String medicalprovider_id) {
		return new ServiceResult<List<String>>(
				mDepartmentDao.queryDctsBymedicProvider(medicalprovider_id));
	}

	@Override
	public ServiceResult<List<String>> queryDctXidListByMedicProvider(
			String medicalProviderId) {
		return new ServiceResult<List<String>>(
				mDepartmentDao.queryDctXidListByMedicProviderId(medicalProviderId));
	}

	@Override
	public ServiceResult<List<DepartmentTag>> queryDepartTagsByDepartId(
			int departId) {
		return new ServiceResult<List<DepartmentTag>>(
				mDepartmentDao.queryDepartTags(departId));
	}

	@Override
	public ServiceResult<List<Map<String, Object>>> queryDepartmentByDoctorId(
			Integer doctor_id) {

		return new ServiceResult<List<Map<String, Object>>>(
				mDepartmentDao.queryDepartmentByDoctorId(doctor_id));
	}

	@Override
	public ServiceResult<Doctor> queryDoctorByPhone(String phone) {
		return new ServiceResult<Doctor>(
				mDepartmentDao.queryDoctorByPhone(phone));
	}

	@Override
	public ServiceResult<Doctor> queryDoctorByMd5value(String md5value) {
		return new ServiceResult<Doctor>(
				mDepartmentDao.queryDoctorByMd5value(md5value));
	}

	@Override
	public ServiceResult<Boolean> insertDepartmentHasDoctor(
			DepartmentHasDoctor departmentHasDoctor) {
		boolean result = false;
		// An existing link counts as success: true is returned without inserting, so repeating the
		// call for the same pair writes nothing new.
		if (mDepartmentDao.queryDeptDctByDeptDctId(
				departmentHasDoctor.getDepartmentId(),
				departmentHasDoctor.getDoctorId()) != null) {
			return new ServiceResult<Boolean>(true);
		}
		// The insert returns the generated id; 0 is taken as failure and leaves result false.
		int id = mDepartmentDao
				.insertDepartmentHasDoctor(departmentHasDoctor);
		if (id != 0) {
			// The stored md5 is derived from the id itself, for example id 42 gives md5("42"), and
			// the result is whatever the md5 update reports.
			result = mDepartmentDao.updateDeptDctMd5(id,
					SecurityHelper.md5(String.valueOf(id)));
		}
		return new ServiceResult<Boolean>(result);
	}

	@Override
	public ServiceResult<Boolean> insertDepartmentHasDoctors(
			List<DepartmentHasDoctor> departmentHasDoctors) {
		boolean result = true;
		// All pairs are filtered before any insert. Pairs already stored, and pairs repeated
		// earlier in the input, are dropped.
		List<DepartmentHasDoctor> validaResults = new ArrayList<DepartmentHasDoctor>(
				departmentHasDoctors.size());
		// Each candidate costs one DAO lookup plus a scan of the already accepted pairs, so a pair
		// that appears twice in the input and is not yet stored is kept only once.
		for (DepartmentHasDoctor departmentHasDoctor : departmentHasDoctors) {
			if (mDepartmentDao.queryDeptDctByDeptDctId(
					departmentHasDoctor.getDepartmentId(),
					departmentHasDoctor.getDoctorId()) == null
					&& !containsPair(validaResults, departmentHasDoctor)) {
				validaResults.add(departmentHasDoctor);
			}
		}
		// When nothing survives filtering, because the input is empty or every pair already
		// exists, the method succeeds without any write.
		if (validaResults.size() == 0) {
			return new ServiceResult<Boolean>(true);
		}

		// Inserts run one at a time, and the loop does not stop after a failed one, so earlier and
		// later pairs are still written.
		for (DepartmentHasDoctor departmentHasDoctor : validaResults) {
			int id = mDepartmentDao
					.insertDepartmentHasDoctor(departmentHasDoctor);
			// The result stays true only if every insert and md5 update succeeds.
			if (id != 0) {
				result = mDepartmentDao.updateDeptDctMd5(id,
						SecurityHelper.md5(String.valueOf(id))) && result;
			} else {
				// Once false, result stays false: later successes are combined with "&& result"
				// and cannot turn it back to true.
				result = false;
			}
		}

		return new ServiceResult<Boolean>(result);
	}

	/**
	 * Objects.equals compares the ids, so two null ids count as equal and boxed Integer values are
	 * compared by value rather than by reference.
	 */
	private static boolean containsPair(List<DepartmentHasDoctor> list,
			DepartmentHasDoctor pair) {
		for (DepartmentHasDoctor item : list) {
			if (Objects.equals(item.getDepartmentId(), pair.getDepartmentId())
					&& Objects.equals(item.getDoctorId(), pair.getDoctorId())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @param departmentHasDoctor
	 * @Category 删除科室科室医生关联表中一条记录
	 * @return
	 */
	@Override
	public ServiceResult<Boolean> delDepartmentHasDoctor(
			DepartmentHasDoctor departmentHasDoctor) {
		return new ServiceResult<Boolean>(
				mDepartmentDao.delDepartmentHasDoctor(departmentHasDoctor));
	}

	@Override
	public ServiceResult<Boolean> batchDelDeptDoc(
			List<DepartmentHasDoctor> departmentHasDoctorlist) {
		return new ServiceResult<Boolean>(
				mDepartmentDao.batchDelDeptDoc(departmentHasDoctorlist));
	}

	@Override
	public ServiceResult<MDepartment> queryDepartmentById(
			Integer departmentId) {

		return new ServiceResult<MDepartment>(
				mDepartmentDao.queryDepartmentById(departmentId));
	}

	@Override
	public ServiceResult<List<Map<String, Object>>> querydepartmentPartnerByDocId(
			Integer doctorId) {
		return new ServiceResult<List<Map<String, Object>>>(
				mDepartmentDao.queryDeptPartnerByDctId(doctorId));
	}

	@Override
	public ServiceResult<Integer> isExistDepartmentHasDoctor(
			Integer departmentId, Integer doctorId) {
		return new ServiceResult<Integer>(
				mDepartmentDao.isExistDepartmentHasDoctor(departmentId,
						doctorId));
	}

	@Override
	public ServiceResult<List<HospDeptPartner>> queryHospDeptPartnerByDeptIdForPartnerList(
			int deptId) {
		// Non-positive ids are refused before the DAO is reached.
		if (deptId <= 0) {
			return new ServiceResult<List<HospDeptPartner>>(null,
					ResultStatus.ERROR, "deptId <= 0");
		}
		return new ServiceResult<List<HospDeptPartner>>(
				mDepartmentDao.queryHospDeptPartnerByDeptIdAccept(deptId));
	}

	@Override
	public ServiceResult<List<HospDeptPartner>> queryHospDeptPartnerByDeptIdForNewPartnerList(
			int deptId) {
		if (deptId <= 0) {
			return new ServiceResult<List<HospDeptPartner>>(null,
					ResultStatus.ERROR, "deptId <= 0");
		}
		// The new-partner list reads through queryHospDeptPartnerByDeptId, while the partner list
		// above uses the Accept variant of that query.
		return new ServiceResult<List<HospDeptPartner>>(
				mDepartmentDao.queryHospDeptPartnerByDeptId(deptId));
	}

	@Override
	public ServiceResult<Integer> addDeptPartner(
			DepartmentPartner departmentPartner) {
		if (departmentPartner == null) {
			return new ServiceResult<Integer>(null, ResultStatus.ERROR,
					"DepartmentPartner is null");
		} else {
			// Existence is checked in the given direction, from the from-department to the
			// to-department. An existing partnership returns ERROR with null data and nothing is
			// inserted.
			boolean isDeptPartnerExist = mDepartmentDao
					.isDepartmentPartnerExist(
							departmentPartner.getFromDeptId(),
							departmentPartner.getToDeptId());
			if (isDeptPartnerExist) {
				return new ServiceResult<Integer>(null, ResultStatus.ERROR,
						"已存在合作关系");
			}
		}
		// The Integer returned by the DAO insert is passed back unchanged.
		return new ServiceResult<Integer>(
				mDepartmentDao.addDeptPartner(departmentPartner));
	}

	@Override
	public ServiceResult<Boolean> deleteDeptPartner(int deptPartnerId) {
		return new ServiceResult<Boolean>(mDepartmentDao.deleteDeptPartner(deptPartnerId));
	}

	@Override
	public ServiceResult<Boolean> updateDeptPartnerFromDeptAccept(
			int deptPartnerId, int fromApproverId, String status) {
		// When the id is 0 or the status is null or empty, the method returns null itself rather
		// than a ServiceResult, so callers must check for null. Negative ids are not rejected here
		// and reach the DAO.
		if (deptPartnerId == 0 || StringUtils.isEmpty(status)) {
			return null;
		}
		return new ServiceResult<Boolean>(
				mDepartmentDao.updateDeptPartnerFromDeptAccept(deptPartnerId,
						fromApproverId, status));
	}

	@Override
	public ServiceResult<Boolean> updateDeptPartnerToDeptAccept(
			int deptPartnerId, int toApproverId, String status) {
		// Same guard as the from-side approval: null is returned for id 0 or an empty status.
		if (deptPartnerId == 0 || StringUtils.isEmpty(status)) {
			return null;
		}
		return new ServiceResult<Boolean>(
				mDepartmentDao.updateDeptPartnerToDeptAccept(deptPartnerId,
						toApproverId, status));
	}

	@Override
	public ServiceResult<HospDeptPartner> queryHospDeptPartnerByDeptPartnerId(
			int deptPartnerId) {
		// Non-positive partner ids return ERROR with null data.
		if (deptPartnerId <= 0) {
			return new ServiceResult<HospDeptPartner>(null,
					ResultStatus.ERROR, "deptDctId <= 0");
		}
		return new ServiceResult<HospDeptPartner>(
				mDepartmentDao
						.queryHospDeptPartnerByDeptPartnerId(deptPartnerId));
	}

	@Override
	public ServiceResult<Boolean> isDepartmentPartnerExist(int deptId1,
			int deptId2) {
		// Both department ids must be positive; otherwise the data is null rather than false, so
		// callers should read the status first.
		if (deptId1 <= 0 || deptId2 <= 0) {
			return new ServiceResult<Boolean>(null, ResultStatus.ERROR,
					"deptId1 or deptId2 <= 0");
		}
		return new ServiceResult<Boolean>(
				mDepartmentDao.isDepartmentPartnerExist(deptId1, deptId2));
	}

	@Override
	public ServiceResult<List<Doctor>> queryMasterIdNameXidByDeptId(int deptId) {
		if (deptId <= 0) {
			return new ServiceResult<List<Doctor>>(null, ResultStatus.ERROR,
					"deptId <= 0");
		}
		return new ServiceResult<List<Doctor>>(
				mDepartmentDao.queryMasterIdNameXidByDeptId(deptId));
	}

	@Override
	public ServiceResult<Boolean> addDepartmentDisease(String departId,
			String diseaseId) {
		// A disease already linked to the department gives data false with ERROR status; otherwise
		// the DAO's add result is returned.
		if (diseaseDao.getDepartmentDisease(departId, diseaseId) != null) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
					"部门已经有该疾病了");
		} else {
			return new ServiceResult<Boolean>(
					diseaseDao.addDepartmentDisease(departId, diseaseId));
		}
	}

	public ServiceResult<Boolean> deleteDepartmentDisease(String departId,
			String diseaseId) {
		// This mirrors the add: a missing link gives false with ERROR status, and the delete runs
		// only when the link is present.
		if (diseaseDao.getDepartmentDisease(departId, diseaseId) == null) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,
					"部门不存在该疾病或者该疾病已被删除");
		} else {
			return new ServiceResult<Boolean>(
					diseaseDao.deleteDepartmentDisease(departId, diseaseId));
		}
	}

	public ServiceResult<Integer> batchAddDepartmentDiseases(
			String[] diseaseIds, String departId) {
		assert (diseaseIds != null && diseaseIds.length > 0);

		List<String> _diseaseIds = new ArrayList<String>(diseaseIds.length);
		// Only disease ids not yet linked to the department are kept, with one DiseaseDao lookup
		// per id.
		for (int i = 0; i < diseaseIds.length; i++) {
			if (diseaseDao.getDepartmentDisease(departId, diseaseIds[i]) == null) {
				_diseaseIds.add(diseaseIds[i]);
			}
		}

		// When every id is already linked, the method returns status OK with a count of 0 and
		// writes nothing. For example, with ["3","5"] and 3 already linked, only ["5"] is sent to
		// the DAO.
		if (_diseaseIds.size() == 0) {
			return new ServiceResult<Integer>(0, ResultStatus.OK,
					"该科室已有所有要添加的疾病");
		}

		// Existence is checked through DiseaseDao, but the batch insert goes through
		// MDepartmentDao, and its returned count is wrapped unchanged.
		return new ServiceResult<Integer>(
				mDepartmentDao.batchAddDepartmentDiseases(
						_diseaseIds.toArray(new String[0]), departId));
	}

	@Override
	public ServiceResult<Boolean> batchDeleteDepartmentDiseases(
			String[] diseaseIds, String departId) {
		// Unlike the single delete, no existence check runs here; the whole array goes to the DAO
		// as given.
		return new ServiceResult<Boolean>(
				mDepartmentDao.batchDeleteDepartmentDiseases(diseaseIds,
						departId));
	}
}
