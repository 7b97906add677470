/*
 * Implements SuggestService as a pass-through: each method hands its arguments unchanged to
 * SuggestDao and wraps the DAO's return value in a ServiceResult. Filtering, sorting and paging
 * all happen in the DAO query, not here.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.SuggestDao;
import cn.com.gallaria.mi.service.smart.dataObjects.SuggestInfo;
import cn.com.gallaria.mi.service.smart.domain.Suggest;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class SuggestServiceImpl implements SuggestService
{

	private final Log logger = LogFactory.getLog(getClass());
	@Autowired
	private SuggestDao suggestDao;

	@Override
	public ServiceResult<Boolean> insertSuggest(Suggest suggest) 
	{
		suggestDao.insertSuggest(suggest);
		// Always reports true; a failed insert shows up only if the DAO throws.
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<QueryResult<SuggestInfo>> querySuggestList(Date startDate, Date endDate, String loginname, String realname,String content, int pageSize, int pageIndex, String tableOrderName, String tableOrderSort) 
	{
		// The argument order is pageSize before pageIndex, both here and in the DAO call, which is
		// the reverse of RecptionService.queryRecptions.
		QueryResult<SuggestInfo> result =
				suggestDao.querySuggestList(startDate, endDate, loginname, realname, content, pageSize, pageIndex, tableOrderName, tableOrderSort);
		return new ServiceResult<QueryResult<SuggestInfo>>(result, ResultStatus.OK, "");
	}

	@Override
	public ServiceResult<List<Suggest>> queryAllSuggests(String doctorId) {
		List<Suggest> result= suggestDao.queryAllSuggests(doctorId);
		return new ServiceResult<List<Suggest>>(result, ResultStatus.OK, "");
	}


}
