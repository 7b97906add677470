/*
 * Declares petty-claim operations: paged or full listing by user ID, one claim per member ID,
 * inserting a claim, and cancelling by patient ID.
 */
package cn.com.gallaria.mi.service.zhanjiang;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.zhanjiang.domain.PettyClaim;

import java.util.List;

public interface PettyClaimService {
	ServiceResult<List<PettyClaim>> queryPettyClaim(String userID,int pageIndex, int pageSize);
	
	ServiceResult<List<PettyClaim>> queryAllPettyClaim(String userID);
	
	ServiceResult<Boolean> insertPettyClaim(PettyClaim pettyClaim);
	
	ServiceResult<Boolean> cancelByPatientID(String patientID);
	
	ServiceResult<PettyClaim> queryMemberPettyClaim(String memberID);
}
