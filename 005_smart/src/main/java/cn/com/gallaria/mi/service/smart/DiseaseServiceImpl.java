/*
 * Implements the disease lookups by passing each call's arguments unchanged to the injected
 * disease DAO and wrapping its return value in a ServiceResult. No validation or sorting happens
 * here, so paging, ordering and the handling of empty results come from the DAO.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.DiseaseDao;
import cn.com.gallaria.mi.service.smart.domain.MDisease;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class DiseaseServiceImpl implements DiseaseService {

    @Autowired
    private DiseaseDao diseaseDao;

    @Override
    public ServiceResult<List<MDisease>> searchDiseasesByName(String searchIndex) {
        // The keyword goes to the DAO as given; this method neither trims it nor rejects an empty
        // one.
        List<MDisease> diseases = diseaseDao.searchDiseaseByName(searchIndex);
        return new ServiceResult<List<MDisease>>(diseases);
    }

    @Override
    public ServiceResult<MDisease> getById(String id) {
        return new ServiceResult<MDisease>(diseaseDao.getById(id));
    }

    @Override
    public ServiceResult<QueryResult<List<MDisease>>> queryDiseaseList(String diseaseIcdName, String code, int page, int limit, String orderName, String orderSort) {
        return new ServiceResult<QueryResult<List<MDisease>>>(diseaseDao.queryDiseaseList(diseaseIcdName, code, page, limit, orderName, orderSort));
    }

    @Override
    public ServiceResult<QueryResult<MDisease>> queryDepartmentDiseases(String departId, int page, int limit, String orderName, String orderSort) {
        return new ServiceResult<QueryResult<MDisease>>(diseaseDao.queryDepartmentDiseases(departId, page, limit, orderName, orderSort));
    }

    @Override
    public ServiceResult<QueryResult<MDisease>> queryGroupDiseases(int groupId, int page, int limit, String orderName, String orderSort) {
        // Group ids are ints here, while department ids are passed as Strings.
        return new ServiceResult<QueryResult<MDisease>>(diseaseDao.queryGroupDiseases(groupId, page, limit, orderName, orderSort));
    }

}
