/*
 * Declares the operations on links between diseases and doctors: adding and deleting a link,
 * fetching one by id, moving it to a new order position, reading a disease's order range, and a
 * paged search by doctor, disease and hospital. Methods that change data are marked with the
 * "master" data source and read-only ones with "slave".
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.DiseaseDocotorOrderScope;
import cn.com.gallaria.mi.service.smart.dataObjects.DiseaseDoctorInfo;
import cn.com.gallaria.mi.service.smart.domain.DiseaseDoctor;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

public interface DiseaseDoctorService {

    @DataSource(value = "master")
    ServiceResult<Integer> add(DiseaseDoctor diseaseDoctor);

    @DataSource(value = "master")
    ServiceResult<Boolean> delete(int disease_doctor_id);

    @DataSource(value = "slave")
    ServiceResult<DiseaseDoctor> getById(int disease_doctor_id);

    @DataSource(value = "master")
    ServiceResult<Boolean> modifyDiseaseDoctorOrder(int disease_doctor_id, int newOrder);

    @DataSource(value = "slave")
    ServiceResult<DiseaseDocotorOrderScope> queryDiseaseDoctorOrderScope(String diseaseId);

    @DataSource(value = "slave")
    ServiceResult<QueryResult<DiseaseDoctorInfo>> queryDiseaseDoctor(String doctor_name, String disease_name, String hospital, int page, int pagesize);

}
