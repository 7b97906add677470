/*
 * Declares the doctor-authentication operations, and each one returns its value inside a
 * ServiceResult. Each method carries a DataSource name. The methods that insert, extract, give up,
 * certify or submit are tagged master. The counts, lists, detail and per-doctor lookups are tagged
 * slave. Paging and ordering for the list queries are passed as a page size, a page index, a
 * column name and a sort text.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.AuthenticationInfo;
import cn.com.gallaria.mi.service.smart.domain.Authentication;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;

public interface AuthenticationService {

	@DataSource("master")
	ServiceResult<Boolean> insertAuthentication(Authentication model);

	@DataSource("slave")
	ServiceResult<Integer> notAuthenStatistics();

	@DataSource("slave")
	ServiceResult<Integer> taskStatistics(String auditorid);

	@DataSource("slave")
	ServiceResult<QueryResult<AuthenticationInfo>> queryAuthenList(String loginname, String realname, String hospital,
			String authStatus, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort);

	/**
	 * Takes a list of ids with one auditor id and name, so a single call covers a whole batch.
	 */
	@DataSource("master")
	ServiceResult<Boolean> extracted(List<String> ids, String auditorid, String auditorName);

	@DataSource("slave")
	ServiceResult<List<AuthenticationInfo>> queryExtractedList(String auditorid, String tableOrderName,
			String tableOrderSort);

	@DataSource("master")
	ServiceResult<Boolean> giveUpTask(String doctorId, String authId);
	
	@DataSource("master")
	ServiceResult<Boolean> giveUpAlltask(String doctorIds,String auditorId);

	@DataSource("slave")
	ServiceResult<AuthenticationInfo> queryAuthenDetail(String id);

	@DataSource("slave")
	ServiceResult<String> getUncertCount();

	@DataSource("master")
	ServiceResult<Boolean> certificate(AuthenticationInfo model);
	
	@DataSource("slave")
	ServiceResult<Integer> queryIsHandledCount(List<String> ids);

	
	@DataSource("master")
	ServiceResult<Boolean> submitAuthInfo(Authentication model);

	@DataSource("slave")
	ServiceResult<String> queryDoctorAuthenNote(String doctorId);
	
	@DataSource("slave")
	ServiceResult<String> queryDoctorAuthenReason(String doctorId);
	
	@DataSource("slave")
	ServiceResult<String> queryDctLastAuditStatus(String doctorId);

}
