/*
 * Declares evaluate-record operations: insert, two update variants, one lookup by ID, and a
 * filtered, paged, sortable listing returning EvaluateInfo rows in a QueryResult; writes answer
 * with a Boolean ServiceResult.
 */
package cn.com.gallaria.mi.service.zhanjiang;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.EvaluateInfo;
import cn.com.gallaria.mi.service.zhanjiang.domain.Evaluate;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

public interface EvaluateService {

	ServiceResult<Boolean> insertEvaluate(Evaluate evaluate);
	
	ServiceResult<Boolean> updateEvaluate(Evaluate evaluate); 
	
	ServiceResult<Boolean> updateEvaluateByOldId(Evaluate evaluate); 
	
	ServiceResult<QueryResult<EvaluateInfo>> queryAllEvaluate(String name, String isEnabled, String target, int pageIndex, int pageSize, String tableOrderName, String tableOrderSort);
	
	ServiceResult<Evaluate> queryEvaluateByID(String ID);

}
