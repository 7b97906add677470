/*
 * Holds a doctor's real name, doctId and deptId, all as strings. ComplexDoctor keeps its doctor id
 * as an int, so copying between the two needs a conversion.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;

public class DoctorVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String realName;
	private String doctId;
	private String deptId;

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getDoctId() {
		return doctId;
	}

	public void setDoctId(String doctId) {
		this.doctId = doctId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
}
