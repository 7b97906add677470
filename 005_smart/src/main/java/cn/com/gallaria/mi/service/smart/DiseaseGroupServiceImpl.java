/*
 * Maintains disease groups and their disease memberships, checking existence or uniqueness before
 * each write. Membership lookups go through the disease DAO, while group rows and memberships are
 * written through the group DAO. Group names must be non-empty and unique, and getByName enforces
 * this before add and before a rename in update.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.DiseaseDao;
import cn.com.gallaria.mi.service.smart.dao.DiseaseGroupDao;
import cn.com.gallaria.mi.service.smart.domain.DiseaseGroup;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class DiseaseGroupServiceImpl implements DiseaseGroupService {

    @Autowired
    private DiseaseGroupDao diseaseGroupDao;

    @Autowired
    private DiseaseDao     diseaseDao;

    @Override
    public ServiceResult<QueryResult<DiseaseGroup>> queryDiseaseGroup(String name, String description, int curPage, int pagesize, String orderName, String orderSort) {

        return new ServiceResult<QueryResult<DiseaseGroup>>(diseaseGroupDao.queryDiseaseGroup(name, description, curPage, pagesize, orderName, orderSort));
    }

    @Override
    public ServiceResult<Boolean> deleteDiseaseGroupDisease(int groupId, int diseaseId) {

        // Removing a disease that is not in the group returns false with ERROR instead of calling
        // the delete.
        if (diseaseDao.getGroupDisease(groupId, diseaseId) != null) {
            return new ServiceResult<Boolean>(diseaseGroupDao.deleteGroupDisease(groupId, diseaseId));
        }
        return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "该分组不存在要删除的疾病或者已经被删除");
    }

    @Override
    public ServiceResult<Integer> batchAddDiseasesToDiseaseGroup(int[] diseasesIds, int groupId) {
        // A null or empty id array returns 0 with ERROR.
        if(diseasesIds==null||diseasesIds.length==0){
            return new ServiceResult<Integer>(0, ResultStatus.ERROR,"疾病Id不能为空");
        }
        List<Integer> diseasesToAdd = new ArrayList<Integer>(diseasesIds.length);
        // Each id is checked only against what is stored, not against earlier ids in the same
        // array, so a repeated id that is not yet in the group is queued twice.
        for (int diseaseId : diseasesIds) {
            if (diseaseDao.getGroupDisease(groupId, diseaseId) == null) {
                diseasesToAdd.add(diseaseId);
            }
        }
        if (diseasesToAdd.size() > 0) {
            // The returned count is whatever the DAO batch insert reports.
            return new ServiceResult<Integer>(diseaseGroupDao.batchAddDiseasesToDiseaseGroup(diseasesToAdd.toArray(new Integer[0]), groupId));
        }
        // If every id is already in the group, the result is 0 with OK, not an error.
        return new ServiceResult<Integer>(0, ResultStatus.OK, "要添加的疾病都已经在该分组中");
    }

    @Override
    public ServiceResult<Integer> add(DiseaseGroup diseaseGroup) {
        if (StringUtils.isEmpty(diseaseGroup.getName())) {
            return new ServiceResult<Integer>(-1, ResultStatus.ERROR, "疾病名称不能为空");
        }
        if (getByName(diseaseGroup.getName()).getResult() != null) {
            return new ServiceResult<Integer>(-1, ResultStatus.ERROR, "重复的疾病组名称：" + diseaseGroup.getName());
        }
        return new ServiceResult<Integer>(diseaseGroupDao.add(diseaseGroup));
    }

    @Override
    public ServiceResult<DiseaseGroup> getByName(String name) {
        return new ServiceResult<DiseaseGroup>(diseaseGroupDao.getByName(name));
    }

    @Override
    public ServiceResult<Boolean> deleteById(int id) {
        if (getById(id).getResult() != null) {
            // The group row is deleted first; because of &&, its disease links are deleted only if
            // that call returns true.
            return new ServiceResult<Boolean>(diseaseGroupDao.deleteById(id) && diseaseGroupDao.deleteGroupDiseases(id));
        }
        return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "该疾病分组不存在或者已被删除");
    }

    @Override
    public ServiceResult<DiseaseGroup> getById(int id) {
        return new ServiceResult<DiseaseGroup>(diseaseGroupDao.getById(id));
    }

    @Override
    public ServiceResult<Boolean> update(DiseaseGroup diseaseGroup) {
        // An empty name is refused before the group is even looked up.
        if (StringUtils.isEmpty(diseaseGroup.getName())) {
            return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "疾病名称不能为空");
        }
        DiseaseGroup ori = getById(diseaseGroup.getId()).getResult();
        if (ori == null) {
            return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "要编辑的疾病不存在或者被删除");
        }
        // Keeping the same name skips the uniqueness check, which would otherwise find the group
        // itself and refuse the update.
        if (ori.getName().equals(diseaseGroup.getName())) {
            return new ServiceResult<Boolean>(diseaseGroupDao.update(diseaseGroup));
        }
        if (getByName(diseaseGroup.getName()).getResult() != null) {
            return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "疾病分组名称已存在");
        }
        return new ServiceResult<Boolean>(diseaseGroupDao.update(diseaseGroup));
    }

}
