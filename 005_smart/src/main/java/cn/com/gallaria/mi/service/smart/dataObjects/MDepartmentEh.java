/*
 * Extends MDepartment with a list of MDepartmentDoctorInfo entries, a member count and a
 * department name string.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import cn.com.gallaria.mi.service.smart.domain.MDepartment;

import java.util.List;

/**
 * MDepartment的扩展dataObjects对象. 如相关医生信息.
 */
public class MDepartmentEh extends MDepartment {

	private List<MDepartmentDoctorInfo> masters;

	/**
	 * Primitive int, so it reads 0 until set.
	 */
	private int membersCount;//成员数
	private String  base_hospitaldepart_name; //所属通用科室

	public List<MDepartmentDoctorInfo> getMasters() {
		return masters;
	}

	public void setMasters(List<MDepartmentDoctorInfo> masters) {
		this.masters = masters;
	}

	public int getMembersCount() {
		return membersCount;
	}

	public void setMembersCount(int membersCount) {
		this.membersCount = membersCount;
	}

	/**
	 * The accessor names add an underscore that the field lacks, so bean tools see the property as
	 * base_hospital_depart_name.
	 */
	public String getBase_hospital_depart_name() {
		return base_hospitaldepart_name;
	}

	public void setBase_hospital_depart_name(String base_hospitaldepart_name) {
		this.base_hospitaldepart_name = base_hospitaldepart_name;
	}

}
