/*
 * Wraps EvaluateDao calls in ServiceResult objects. Only insert adds logic: it looks the new
 * record's ID up first and rejects an ID that already exists with false instead of inserting it.
 */
package cn.com.gallaria.mi.service.zhanjiang;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.zhanjiang.dao.EvaluateDao;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.EvaluateInfo;
import cn.com.gallaria.mi.service.zhanjiang.domain.Evaluate;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import org.springframework.beans.factory.annotation.Autowired;

public class EvaluateServiceImpl implements EvaluateService {

	@Autowired
	private EvaluateDao evaluateDao;

	@Override
	public ServiceResult<QueryResult<EvaluateInfo>> queryAllEvaluate(
			String name, String isEnabled, String target, int pageIndex,
			int pageSize, String tableOrderName, String tableOrderSort) {
		// Filters, paging and the sort column and direction reach the DAO unchanged, so all
		// filtering and ordering happen there.
		QueryResult<EvaluateInfo> evaluateInfoQueryResult =  evaluateDao.queryAllEvaluate(name, isEnabled, target, pageIndex, pageSize, tableOrderName, tableOrderSort);
		return new ServiceResult<QueryResult<EvaluateInfo>>(evaluateInfoQueryResult);
	}

	@Override
	public ServiceResult<Evaluate> queryEvaluateByID(String ID) {
		Evaluate evaluate =  evaluateDao.queryEvaluateByID(ID);
		return new ServiceResult<Evaluate>(evaluate);
	}
	
	@Override
	public ServiceResult<Boolean> insertEvaluate(Evaluate evaluate) {
		// Duplicate check by the new record's ID; evaluate itself must be non-null.
		Evaluate evaluate1 = evaluateDao.queryEvaluateByID(evaluate.getId());
		// An existing row makes insert report false without calling the DAO insert.
		if(evaluate1!=null){
			return new ServiceResult<Boolean>(false);
		}
		// Otherwise the DAO's own insert outcome becomes the result.
		return new ServiceResult<Boolean>(evaluateDao.insertEvaluate(evaluate));
	}

	@Override
	public ServiceResult<Boolean> updateEvaluate(Evaluate evaluate) {
		return new ServiceResult<Boolean>(evaluateDao.updateEvaluate(evaluate));
	}
	@Override
	public ServiceResult<Boolean> updateEvaluateByOldId(Evaluate evaluate) {
		return new ServiceResult<Boolean>(evaluateDao.updateEvaluateByOldId(evaluate));
	}
}
