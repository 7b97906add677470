/*
 * Declares the suggestion service: one insert and two reads, a filtered, sorted, paged list and
 * all suggestions of one doctor. The DataSource annotations route the insert to "master" and both
 * reads to "slave".
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.SuggestInfo;
import cn.com.gallaria.mi.service.smart.domain.Suggest;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.Date;
import java.util.List;

public interface SuggestService
{
	@DataSource("master")
	ServiceResult<Boolean> insertSuggest(Suggest suggest);
	
	@DataSource("slave")
	ServiceResult<QueryResult<SuggestInfo>> querySuggestList(Date startDate, Date endDate, String loginname, String realname,String content, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort);

	@DataSource("slave")
	public ServiceResult<List<Suggest>> queryAllSuggests(String doctorId);
}
