/*
 * Declares lookups in the insurance directory: paged lists of diseases, drugs, materials and
 * services, a paged keyed search across all directories, and detail lookups by ID. Material
 * details share ICDrugInfo with drugs, while services use ICServiceInfo.
 */
package cn.com.gallaria.mi.service.zhanjiang;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.ICDrugInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.ICServiceInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.InsuranceDicQuery;

import java.util.List;

public interface InsuranceDirectoryService {
	ServiceResult<List<InsuranceDicQuery>> queryICDiseases(int pageIndex, int pageSize);

	ServiceResult<List<InsuranceDicQuery>> queryICDrugs(int pageIndex, int pageSize);
	
	ServiceResult<List<InsuranceDicQuery>> queryICMaterials(int pageIndex, int pageSize);

	ServiceResult<List<InsuranceDicQuery>> queryICServices(int pageIndex, int pageSize);

	ServiceResult<List<InsuranceDicQuery>> queryAllDirctories(int pageIndex, int pageSize, String queryKey);
	
	ServiceResult<ICDrugInfo> queryICDrug(String id);
	
	ServiceResult<ICDrugInfo> queryIcMaterial(String id);
	
	ServiceResult<ICServiceInfo> queryIcService(String id);
}
