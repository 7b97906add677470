/*
 * Manages department entries and their doctor memberships across three DAOs. Creating a department
 * first inserts a bare provider row to obtain an id, then inserts the department details under
 * that id. Deleting a department clears the provider row, its doctor links and its disease links.
 * Updating one also rewrites the provider name on visit records and the names stored on doctor
 * links. The Boolean results combine DAO outcomes with &&. Both insert(MDepartment) and update
 * reject a department missing province id, city id or hospital level before any write.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.MDepartmentDao;
import cn.com.gallaria.mi.service.smart.dao.MRecordDao;
import cn.com.gallaria.mi.service.smart.dao.MedicalProviderDao;
import cn.com.gallaria.mi.service.smart.dataObjects.MDepartmentDoctorInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.MDepartmentEh;
import cn.com.gallaria.mi.service.smart.domain.MDepartment;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class MedicalProviderServiceImpl implements MedicalProviderService{
  @Autowired
  private MedicalProviderDao medicalProviderDao;
  @Autowired
  private MDepartmentDao mDepartmentDao;
  @Autowired
  private MRecordDao mRecordDao;


  @Override
  public ServiceResult<String> insert(){
    // The DAO's int result is returned as a string.
    int result = medicalProviderDao.insert();
    return new ServiceResult<String>(String.valueOf(result));
  }

  @Override
  public ServiceResult<String> insert(MDepartment mDepartment){
    // The check runs before either insert, so a rejected department leaves nothing behind.
    if (StringUtils.isBlank(mDepartment.getHospital_province_id())
            || StringUtils.isBlank(mDepartment.getHospital_city_id())
            || StringUtils.isBlank(mDepartment.getHospital_level())) {
      return new ServiceResult<String>("", ResultStatus.ERROR, "插入失败，必须参数为空");
    }
    // The empty provider row supplies the id that the department row is keyed on, so this call
    // must come before the second insert.
    String id = String.valueOf(medicalProviderDao.insert());
    mDepartment.setId(id);
    int result = medicalProviderDao.insert(mDepartment);
    // The caller gets the second insert's int result, not the id. The new id can still be read
    // from the argument, because setId changed it.
    return new ServiceResult<String>(String.valueOf(result));
  }

  @Override
  public  ServiceResult<List<MDepartmentDoctorInfo>> queryMDeparmentMasters(String deptId){
    // Masters are filtered in memory from the full doctor list of the department, the same list
    // queryDepartmentHasDoctorInfo returns unfiltered.
    List<MDepartmentDoctorInfo> mDepartmentDoctorInfos = medicalProviderDao.queryDepartmentDoctors(deptId);
    List<MDepartmentDoctorInfo> masters = new ArrayList<MDepartmentDoctorInfo>();
    for(MDepartmentDoctorInfo member:mDepartmentDoctorInfos){
      if(member.isMaster()){
        masters.add(member);
      }
    }
    return new ServiceResult<List<MDepartmentDoctorInfo>>(masters);
  }

  @Override
  public ServiceResult<List<MDepartmentDoctorInfo>> queryDepartmentHasDoctorInfo(String deptId){
    List<MDepartmentDoctorInfo> mDepartmentDoctorInfos =  medicalProviderDao.queryDepartmentDoctors(deptId);
    return new ServiceResult<List<MDepartmentDoctorInfo>>(mDepartmentDoctorInfos);
  }

  @Override
  public ServiceResult<Boolean> setDoctorMDepartMaster(String doctorId, String deptId){
    // Granting and revoking master status both go through the same update, differing only in the
    // true or false flag.
    Boolean result = medicalProviderDao.updateDepartmentHasDoctor(doctorId,deptId,true);
    return new ServiceResult<Boolean>(result);
  }

  @Override
  public ServiceResult<Boolean> cancelDoctoreMDepartMaster(String doctorId, String deptId){
    Boolean result = medicalProviderDao.updateDepartmentHasDoctor(doctorId,deptId,false);
    return new ServiceResult<Boolean>(result);
  }

  @Override
  public ServiceResult<QueryResult<MDepartmentEh>> queryHospitalMDepartment(String hospitalNameTxt,
                                                                         String hospitalDepartNameText,
                                                                         String mDepartmentNameTxt,
                                                                         String doctorNameTxt,
                                                                         int pageIndex,int pageSize){
    QueryResult<MDepartmentEh> result = medicalProviderDao.queryHospitalMDepartment(hospitalNameTxt,hospitalDepartNameText,mDepartmentNameTxt,
            doctorNameTxt,pageIndex,pageSize);
    return new ServiceResult<QueryResult<MDepartmentEh>>(result);
  }

  @Override
  public ServiceResult<Boolean> deleteMDepartment(String deptId){
    Boolean deleted1 =medicalProviderDao.delete(deptId);
    // The first two deletions both run before the result is combined. The disease deletion runs
    // only if both returned true, because && short-circuits. For example, if the provider delete
    // fails, doctor links are still removed but disease links stay.
    Boolean deleted2 = mDepartmentDao.deleteMDepartmentDoctors(deptId);
    return  new ServiceResult<Boolean>(deleted1&&deleted2&&mDepartmentDao.batchDeleteDepartmentDiseases(null,deptId));
  }

  @Override
  public ServiceResult<MDepartmentEh> getMDepartmentById(String deptId){
    return new ServiceResult<MDepartmentEh>(medicalProviderDao.getMDepartmentEhById(deptId));
  }

  @Override
  public ServiceResult<MDepartmentDoctorInfo> getDepartmentHasDoctor(String deptId, String doctorId){
    return new ServiceResult<MDepartmentDoctorInfo>(medicalProviderDao.getDepartmentHasDoctor(deptId,doctorId));
  }

  @Override
  public ServiceResult<Boolean> update(MDepartment mDepartment){
    if (StringUtils.isBlank(mDepartment.getHospital_province_id())
            || StringUtils.isBlank(mDepartment.getHospital_city_id())
            || StringUtils.isBlank(mDepartment.getHospital_level())) {
      // This is the same rule as insert: false with ERROR, and no table touched.
      return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "插入失败，必须参数为空");
    }

    //更新关联信息
    mRecordDao.updateProviderName(mDepartment.getId(),mDepartment.getName());
    // The doctor-link names are updated only if updateMDepartment returns true, because &&
    // short-circuits.
    return new ServiceResult<Boolean>(medicalProviderDao.updateMDepartment(mDepartment)
            &&mDepartmentDao.updateDepartmentHasDocotrDeptNameAndHosptName(mDepartment.getId(),
            mDepartment.getName(),mDepartment.getBase_hospital_name()));
  }
}
