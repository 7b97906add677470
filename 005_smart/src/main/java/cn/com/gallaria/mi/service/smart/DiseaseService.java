/*
 * Declares read-only disease lookups, each marked with the "slave" data source: keyword search,
 * fetch by string id, and paged lists filtered by name and code, by department or by group, each
 * with a sort column and direction.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.domain.MDisease;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;

public interface DiseaseService {
    /**
     * 搜索疾病
     * 
     * @param searchIndex 疾病关键字
     */
    @DataSource(value = "slave")
    ServiceResult<List<MDisease>> searchDiseasesByName(String searchIndex);

    @DataSource(value = "slave")
    ServiceResult<MDisease> getById(String id);

    /**
     * Unlike the other paged queries, this one types the page items as List<MDisease>.
     */
    @DataSource(value = "slave")
    ServiceResult<QueryResult<List<MDisease>>> queryDiseaseList(String diseaseIcdName, String code, int page, int limit, String orderName, String orderSort);

    @DataSource(value = "slave")
    ServiceResult<QueryResult<MDisease>> queryDepartmentDiseases(String departId, int page, int limit, String orderName, String orderSort);

    @DataSource(value = "slave")
    ServiceResult<QueryResult<MDisease>> queryGroupDiseases(int groupId, int page, int limit, String orderName, String orderSort);
}
