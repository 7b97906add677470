/*
 * Declares write and lookup operations for a doctor's temp record, keyed by id. The ten update
 * methods carry @DataSource("master"), and the one lookup carries @DataSource("slave"). Writes and
 * the read are therefore tagged for different data sources.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.domain.DoctorTemp;

import java.util.Date;

public interface DoctorTempService {

	@DataSource("master")
	public ServiceResult<Boolean> updateRealName(String id, String realName);

	@DataSource("master")
	public ServiceResult<Boolean> updateGender(String id, String gender);

	@DataSource("master")
	public ServiceResult<Boolean> updateHospitalName(String id, String hospitalName);

	@DataSource("master")
	public ServiceResult<Boolean> updateDepatName(String id, String deptName);

	@DataSource("master")
	public ServiceResult<Boolean> updateTitle(String id, String title);

	@DataSource("master")
	public ServiceResult<Boolean> updateBirthday(String id, Date birthday);

	@DataSource("master")
	public ServiceResult<Boolean> updateIntroduction(String id, String introduction);

	@DataSource("master")
	public ServiceResult<Boolean> updateSpecialty(String id, String specialty);

	@DataSource("master")
	public ServiceResult<Boolean> updateQualificationcert(String id, String imgName);

	@DataSource("master")
	public ServiceResult<Boolean> updatePracticecert(String id, String imgName);

	/**
	 * The doctor id here is the same key that DoctorServiceImpl.register uses when it inserts the
	 * temp row, so a registered doctor's id finds its temp record.
	 */
	@DataSource("slave")
	public ServiceResult<DoctorTemp> queryByDoctorId(String doctorId);

}
