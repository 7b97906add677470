/*
 * Forwards each insurance-directory query to the injected InsuranceDirectoryDao and wraps its
 * return value in a ServiceResult. The four per-category list methods share one shape: page index
 * and size pass through untouched, so page numbering and bounds are whatever the DAO applies. The
 * combined search adds the query key, and the three detail lookups pass the ID through.
 */
package cn.com.gallaria.mi.service.zhanjiang;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.zhanjiang.dao.InsuranceDirectoryDao;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.ICDrugInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.ICServiceInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.InsuranceDicQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class InsuranceDirectoryServiceImpl implements InsuranceDirectoryService {

	/**
	 * Spring must inject this before any call; each method uses it exactly once and adds nothing
	 * around it.
	 */
	@Autowired
	private InsuranceDirectoryDao insuranceDirectoryDao;

	@Override
	public ServiceResult<List<InsuranceDicQuery>> queryICDiseases(int pageIndex, int pageSize) {

		List<InsuranceDicQuery> insuranceDicQueries = insuranceDirectoryDao.queryICDiseases(pageIndex, pageSize);
		return new ServiceResult<List<InsuranceDicQuery>>(insuranceDicQueries);
	}

	@Override
	public ServiceResult<List<InsuranceDicQuery>> queryICDrugs(int pageIndex, int pageSize) {

		List<InsuranceDicQuery> insuranceDicQueries = insuranceDirectoryDao.queryICDrugs(pageIndex, pageSize);
		return new ServiceResult<List<InsuranceDicQuery>>(insuranceDicQueries);
	}

	@Override
	public ServiceResult<List<InsuranceDicQuery>> queryICMaterials(int pageIndex, int pageSize) {

		List<InsuranceDicQuery> insuranceDicQueries = insuranceDirectoryDao.queryICMaterials(pageIndex, pageSize);
		return new ServiceResult<List<InsuranceDicQuery>>(insuranceDicQueries);
	}

	@Override
	public ServiceResult<List<InsuranceDicQuery>> queryICServices(int pageIndex, int pageSize) {

		List<InsuranceDicQuery> insuranceDicQueries = insuranceDirectoryDao.queryICServices(pageIndex, pageSize);
		return new ServiceResult<List<InsuranceDicQuery>>(insuranceDicQueries);
	}

	@Override
	public ServiceResult<List<InsuranceDicQuery>> queryAllDirctories(int pageIndex, int pageSize, String queryKey) {
		// queryKey is passed as given, with no trimming or null handling here.
		List<InsuranceDicQuery> insuranceDicQueries = insuranceDirectoryDao.queryAllDirctories(pageIndex, pageSize,
				queryKey);
		return new ServiceResult<List<InsuranceDicQuery>>(insuranceDicQueries);
	}

	@Override
	public ServiceResult<ICDrugInfo> queryICDrug(String id) {
		ICDrugInfo icDrugInfo = insuranceDirectoryDao.queryICDrug(id);
		return new ServiceResult<ICDrugInfo>(icDrugInfo);
	}

	@Override
	public ServiceResult<ICDrugInfo> queryIcMaterial(String id) {
		// Material details come back as ICDrugInfo, the same type the drug lookup uses.
		ICDrugInfo icDrugInfo = insuranceDirectoryDao.queryIcMaterial(id);
		return new ServiceResult<ICDrugInfo>(icDrugInfo);
	}

	@Override
	public ServiceResult<ICServiceInfo> queryIcService(String id) {
		// Service details use their own ICServiceInfo type, unlike materials and drugs.
		ICServiceInfo icServiceInfo = insuranceDirectoryDao.queryIcService(id);
		return new ServiceResult<ICServiceInfo>(icServiceInfo);
	}
}
