/*
 * Declares read-only lookups over autognosis indicators. Callers can search by type and category,
 * by text in a given column, or by name, and the name search is paged. Every method is tagged with
 * the slave DataSource.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.AutognosisIndicatorVo;
import cn.com.gallaria.mi.service.smart.domain.AutognosisIndicator;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;

public interface AutognosisIndicatorService {
	
	@DataSource("slave")
    ServiceResult<List<AutognosisIndicatorVo>> queryAutognosisIndicatorList();
	
	@DataSource("slave")
    ServiceResult<List<AutognosisIndicator>> queryAutognos(String columnName, String searchText);

    @DataSource("slave")
    public ServiceResult<List<String>> queryCatagoryByType(String type);

    @DataSource("slave")
    public ServiceResult<List<AutognosisIndicator>> queryItemsByTypeAndCatagory(String type, String catagory, String caseId);

    /**
     * pageIndex and pageSize are boxed Integers, so the signature accepts null and passes it on as
     * is.
     */
    @DataSource("slave")
    public ServiceResult<QueryResult<AutognosisIndicator>> searchByName(String searchText, String caseId, Integer pageIndex, Integer pageSize);

}
