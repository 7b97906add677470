/*
 * Serves blacklist operations through BlackListDao and turns DAO results into ServiceResult
 * values. A true write result is wrapped with the one-argument constructor, while a false one
 * becomes ERROR with an operation-failed message. A null query result becomes ERROR with a
 * data-fetch-failed message, and any non-null result, an empty list included, is returned with OK.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.BlackListDao;
import cn.com.gallaria.mi.service.smart.dataObjects.BlackListInfo;
import cn.com.gallaria.mi.service.smart.domain.BlackList;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class BlackListServiceImpl implements BlackListService {
	
	private final Log logger = LogFactory.getLog(this.getClass());
	
	@Autowired
	private BlackListDao blacklistDao;
	
	

	@Override
	public ServiceResult<Boolean> insertBlacklist(BlackList model) {
		// Success carries only the value; failure adds ERROR and a message so callers can report
		// it.
		boolean isSuccess = blacklistDao.insertBlacklist(model);
		if(isSuccess)
			return new ServiceResult<Boolean>(true);
		else
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "操作失败");
	}
	
	@Override
	public ServiceResult<Boolean> removeBlacklist(BlackList model) {
		boolean isSuccess = blacklistDao.insertBlacklist(model);
		if(isSuccess)
			return new ServiceResult<Boolean>(true);
		else
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "操作失败");
	}

	@Override
	public ServiceResult<QueryResult<BlackListInfo>> queryBlacklist(Date startDate, Date endDate, String queryKey,
			String reason, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort) {
		// All eight filter, paging and ordering arguments are passed through in the order
		// received, without checks.
		QueryResult<BlackListInfo> result = blacklistDao.queryBlacklist(
				startDate,
				endDate,
				queryKey,
				reason,
				pageSize, 
				pageIndex,
				tableOrderName,
				tableOrderSort);
		
		// Only null counts as failure here; an empty page is still returned as OK.
		if (result != null)
			return new ServiceResult<QueryResult<BlackListInfo>>(result, ResultStatus.OK);
		else 
			return new ServiceResult<QueryResult<BlackListInfo>>(null, ResultStatus.ERROR, "获取数据失败");
	}

	@Override
	public ServiceResult<List<BlackList>> queryAllBlacklist(String doctorId) {
		// Applies the same null-to-ERROR rule as the paged query, to the list looked up by doctor
		// id.
		List<BlackList> result = blacklistDao.queryAllBlacklist(doctorId);
		
		if (result != null)
			return new ServiceResult<List<BlackList>>(result, ResultStatus.OK);
		else 
			return new ServiceResult<List<BlackList>>(null, ResultStatus.ERROR, "获取数据失败");
	}

	@Override
	public ServiceResult<List<BlackList>> queryBlacklistRecord(String doctorId) {
		List<BlackList> result = blacklistDao.queryBlacklistRecord(doctorId);
		
		if (result != null)
			return new ServiceResult<List<BlackList>>(result, ResultStatus.OK);
		else 
			return new ServiceResult<List<BlackList>>(null, ResultStatus.ERROR, "获取数据失败");
	}

	

}
