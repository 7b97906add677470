/*
 * Answers the indicator lookups by passing each call straight to AutognosisIndicatorDao and
 * wrapping the returned value in a ServiceResult, with no checks of its own.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.AutognosisIndicatorDao;
import cn.com.gallaria.mi.service.smart.dataObjects.AutognosisIndicatorVo;
import cn.com.gallaria.mi.service.smart.domain.AutognosisIndicator;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class AutognosisIndicatorServiceImpl implements AutognosisIndicatorService {

	private final Log logger = LogFactory.getLog(this.getClass());
	
    @Autowired
    private AutognosisIndicatorDao autognosisIndicatorDao;
    
	@Override
	public ServiceResult<List<AutognosisIndicatorVo>> queryAutognosisIndicatorList() {
		List<AutognosisIndicatorVo> result = autognosisIndicatorDao.queryAutognosisIndicatorList();
		// The full list is the only result here given an explicit OK status; the other methods use
		// the one-argument constructor.
		return new ServiceResult<List<AutognosisIndicatorVo>>(result,ResultStatus.OK);
	}

	@Override
    public ServiceResult<List<AutognosisIndicator>> queryAutognos(String columnName, String searchText) {
        // This uses the raw ServiceResult constructor, so the generic type is not checked at
        // compile time; the DAO's return type alone decides what the result holds.
        return new ServiceResult(autognosisIndicatorDao.queryAutognos(columnName, searchText));
    }

	@Override
    public ServiceResult<List<String>> queryCatagoryByType(String type) {
        return new ServiceResult(autognosisIndicatorDao.queryCatagoryByType(type));
    }

	@Override
    public ServiceResult<List<AutognosisIndicator>> queryItemsByTypeAndCatagory(String type, String catagory, String caseId) {
        return new ServiceResult(autognosisIndicatorDao.queryItemsByTypeAndCatagory(type, catagory, caseId));
    }

	@Override
    public ServiceResult<QueryResult<AutognosisIndicator>> searchByName(String searchText, String caseId, Integer pageIndex, Integer pageSize) {
        // Arguments reach the DAO in the same order as this method's parameters, and a null page
        // value is not replaced here.
        return new ServiceResult<QueryResult<AutognosisIndicator>>(autognosisIndicatorDao.searchByName(searchText,caseId,pageIndex, pageSize));
    }

}
