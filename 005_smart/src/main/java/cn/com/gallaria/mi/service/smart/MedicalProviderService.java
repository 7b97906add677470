package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.MDepartmentDoctorInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.MDepartmentEh;
import cn.com.gallaria.mi.service.smart.domain.MDepartment;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;

/**
 * Methods that write are routed to the "master" data source and methods that only read go to
 * "slave". New methods need the matching annotation.
 */
public interface MedicalProviderService{
  /**
   * 插入Medical Provider信息，返回新插入的Provider ID
   *
   * @return 返回新插入Medical Provider Id
   */
  @DataSource(value = "master")
  ServiceResult<String> insert();

  /**
   * 插入MDepartment 医院-科室信息
   *
   * <p>其中MDepartment中，以下信息必须提供，否则ResultCode为Error：</p>
   * <ul>
   *   <li>医院所在省份id</li>
   *   <li>医院所在城市id</li>
   *   <li>医院级别</li>
   * </ul>
   *
   * @return 插入结果
   */
  @DataSource(value = "master")
  ServiceResult<String> insert(MDepartment mDepartment);


  /**
   * 查询科室中所有Master医生信息
   *
   * @param deptId 科室id
   *
   * @return master医生列表
   */
  @DataSource(value = "slave")
  ServiceResult<List<MDepartmentDoctorInfo>> queryMDeparmentMasters(String deptId);

  /**
   * 查询一个科室中的所有医生信息
   *
   * @param deptId 科室ID
   *
   * @return 此科室的所有医生
   */
  @DataSource(value = "slave")
  ServiceResult<List<MDepartmentDoctorInfo>> queryDepartmentHasDoctorInfo(String deptId);


  /**
   * 设置科室指定医生为科室Master医生
   *
   * @param doctorId 医生id
   * @param deptId   科室id
   *
   * @return 是否设置成功
   */
  @DataSource(value = "master")
  ServiceResult<Boolean> setDoctorMDepartMaster(String doctorId, String deptId);


  /**
   * 取消doctor的MDepartment中master资格
   *
   * @param doctorId 医生id
   * @param deptId   科室id
   *
   * @return 是否取消成功
   */
  @DataSource(value = "master")
  ServiceResult<Boolean> cancelDoctoreMDepartMaster(String doctorId, String deptId);


  /**
   * Paged search of hospital departments. The hospital name, hospital department name, MDepartment
   * name and doctor name texts are passed through as filters, together with pageIndex and
   * pageSize. Read only, so it runs on slave.
   */
  @DataSource(value = "slave")
  ServiceResult<QueryResult<MDepartmentEh>> queryHospitalMDepartment(String hospitalNameTxt,
                                                                  String hospitalDepartNameText,
                                                                  String mDepartmentNameTxt,
                                                                  String doctorNameTxt,
                                                                  int pageIndex,
                                                                  int pageSize);


  /**
   * 删除MDepartment科室及其关联的医生、疾病信息，并返回是否删除成功
   *
   * @param deptId 要删除的科室id
   *
   * @return 是否删除成功
   */
  @DataSource(value = "master")
  ServiceResult<Boolean> deleteMDepartment(String deptId);

  /**
   * 根据科室id获取科室信息
   *
   * @param deptId 科室id
   *
   * @return 科室信息
   */
  @DataSource(value = "slave")
  ServiceResult<MDepartmentEh> getMDepartmentById(String deptId);


  /**
   * 根据科室id，医生id获得指定doctor在科室中的具体信息
   *
   * @param deptId   科室id
   * @param doctorId 医生id
   *
   * @return 医生在科室中的具体信息
   */
  @DataSource("slave")
  ServiceResult<MDepartmentDoctorInfo> getDepartmentHasDoctor(String deptId, String doctorId);


  /**
   * 更新科室信息
   *
   * @param mDepartment 科室信息
   *
   * @return 是否更新成功
   */
  @DataSource("master")
  ServiceResult<Boolean> update(MDepartment mDepartment);
}
