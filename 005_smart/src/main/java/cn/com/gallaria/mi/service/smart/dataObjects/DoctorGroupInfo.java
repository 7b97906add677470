/*
 * Extends DoctorGroup with province, city and district name strings. The class only carries these
 * names, and nothing here fills them from any ids the parent may hold.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import cn.com.gallaria.mi.service.smart.domain.DoctorGroup;
import java.io.Serializable;

public class DoctorGroupInfo extends DoctorGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private String provinceName;
	private String cityName;
	private String districtName;

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}
}
