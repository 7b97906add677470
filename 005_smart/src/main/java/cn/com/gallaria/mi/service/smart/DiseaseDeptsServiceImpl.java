/*
 * Wraps DiseaseDeptsDao results in a ServiceResult without checks.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.DiseaseDeptsDao;
import cn.com.gallaria.mi.service.smart.domain.DiseaseDepts;
import cn.com.gallaria.mi.service.smart.domain.DiseaseSpecialtyDepart;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class DiseaseDeptsServiceImpl implements DiseaseDeptsService {

    @Autowired
    private DiseaseDeptsDao diseaseDeptsDao;

    @Override
    public ServiceResult<List<DiseaseDepts>> queryAllDiseaseDepts() {
        // The whole list comes from the DAO in one call, with no paging.
        List<DiseaseDepts> diseaseDeptses = diseaseDeptsDao.queryAllDiseaseDepts();
        return new ServiceResult<>(diseaseDeptses);
    }

	@Override
	public ServiceResult<List<DiseaseSpecialtyDepart>> queryDiseaseDepts(
			String diseaseName) {
		
		// The argument, named diseaseName here and diseaseId in the interface, goes to the DAO
		// unchanged, and a null result is wrapped as is.
		return new ServiceResult<>(diseaseDeptsDao.queryDiseaseDepts(diseaseName));
	}
}
