/*
 * Delegates each petty-claim call to the injected PettyClaimDao and wraps the outcome in a
 * ServiceResult. Reads pass the DAO's value through, possibly null, while both writes report a
 * fixed true.
 */
package cn.com.gallaria.mi.service.zhanjiang;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.zhanjiang.dao.PettyClaimDao;
import cn.com.gallaria.mi.service.zhanjiang.domain.PettyClaim;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class PettyClaimServiceImpl implements PettyClaimService {

	@Autowired
	private PettyClaimDao pettyClaimDao;

	@Override
	public ServiceResult<List<PettyClaim>> queryPettyClaim(String userID,
			int pageIndex, int pageSize) {
		List<PettyClaim> pettyClaims = pettyClaimDao.queryPettyClaim(userID, pageIndex, pageSize);
		return new ServiceResult<List<PettyClaim>>(pettyClaims);
	}

	@Override
	public ServiceResult<List<PettyClaim>> queryAllPettyClaim(String userID) {
		List<PettyClaim> pettyClaims = pettyClaimDao.queryAllPettyClaim(userID);
		return new ServiceResult<List<PettyClaim>>(pettyClaims);
	}
	@Override
	public ServiceResult<PettyClaim> queryMemberPettyClaim(String memberID) {
		PettyClaim pettyClaim = pettyClaimDao.queryMemberPettyClaim(memberID);
		return new ServiceResult<PettyClaim>(pettyClaim);
	}

	@Override
	public ServiceResult<Boolean> insertPettyClaim(PettyClaim pettyClaim) {
		// Reports true once the DAO call returns; any value it gives is ignored, so only an
		// exception signals failure.
		pettyClaimDao.insertPettyClaim(pettyClaim);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> cancelByPatientID(String patientID) {
		// As with insert, true comes back whatever the DAO does, as long as it does not throw.
		pettyClaimDao.cancelByPatientID(patientID);
		return new ServiceResult<Boolean>(true);
	}

}
