/*
 * Declares disease-to-department lookups: one returns the DAO's full DiseaseDepts list and the
 * other returns the DiseaseSpecialtyDepart rows for one disease. Both are tagged "slave".
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.domain.DiseaseDepts;
import cn.com.gallaria.mi.service.smart.domain.DiseaseSpecialtyDepart;

import java.util.List;

public interface DiseaseDeptsService {

    @DataSource("slave")
    public ServiceResult<List<DiseaseDepts>> queryAllDiseaseDepts();

    /**
     * The implementation names this argument diseaseName.
     */
    @DataSource("slave")
    public ServiceResult<List<DiseaseSpecialtyDepart>> queryDiseaseDepts(String diseaseId);
}
