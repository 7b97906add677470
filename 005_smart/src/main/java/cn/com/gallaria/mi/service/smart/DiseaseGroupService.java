/*
 * Declares the operations on disease groups: paged search with a sort column and direction,
 * create, update, delete, lookup by id or by name, and adding or removing diseases in a group.
 * Writes are marked with the "master" data source and reads with "slave".
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.domain.DiseaseGroup;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

public interface DiseaseGroupService {

    /**
     * 根据条件分页查询疾病分组
     */
    @DataSource(value = "slave")
    ServiceResult<QueryResult<DiseaseGroup>> queryDiseaseGroup(String name, String description, int curPage, int pagesize, String orderName, String orderSort);

    @DataSource(value = "master")
    ServiceResult<Boolean> deleteDiseaseGroupDisease(int groupId, int diseaseId);

    /**
     * Takes the disease ids first and the group id second, the reverse of
     * deleteDiseaseGroupDisease.
     */
    @DataSource(value = "master")
    public ServiceResult<Integer> batchAddDiseasesToDiseaseGroup(int[] diseasesIds, int groupId);

    @DataSource(value = "master")
    ServiceResult<Integer> add(DiseaseGroup diseaseGroup);

    @DataSource(value = "master")
    ServiceResult<Boolean> deleteById(int id);

    @DataSource(value = "slave")
    ServiceResult<DiseaseGroup> getByName(String name);

    @DataSource(value = "slave")
    ServiceResult<DiseaseGroup> getById(int id);

    @DataSource(value = "master")
    ServiceResult<Boolean> update(DiseaseGroup diseaseGroup);
}
