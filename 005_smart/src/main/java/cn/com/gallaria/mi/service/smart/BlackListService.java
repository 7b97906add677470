/*
 * Declares blacklist operations for doctors. There are two writes tagged with the master
 * DataSource and three reads tagged slave. One of the reads is a filtered, paged and sorted
 * listing, and every result comes back wrapped in ServiceResult.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.BlackListInfo;
import cn.com.gallaria.mi.service.smart.domain.BlackList;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.Date;
import java.util.List;

public interface BlackListService {

	@DataSource("master")
	ServiceResult<Boolean> insertBlacklist(BlackList model);
	
	@DataSource("master")
	ServiceResult<Boolean> removeBlacklist(BlackList model);
	
	/**
	 * The filters are a date range, a free-text key and a reason, combined with page size, page
	 * index, and an ordering column and direction.
	 */
	@DataSource("slave")
	ServiceResult<QueryResult<BlackListInfo>> queryBlacklist(Date startDate, Date endDate, String queryKey, String reason, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort);

	@DataSource("slave")
	ServiceResult<List<BlackList>> queryAllBlacklist(String doctorId);
	
	@DataSource("slave")
	ServiceResult<List<BlackList>> queryBlacklistRecord(String doctorId);
	
	
}
