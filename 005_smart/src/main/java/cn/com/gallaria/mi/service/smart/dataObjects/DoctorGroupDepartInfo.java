/*
 * Adds one String, medicalDepartName, to the fields inherited from DoctorGroupDepart.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import cn.com.gallaria.mi.service.smart.domain.DoctorGroupDepart;

import java.io.Serializable;

public class DoctorGroupDepartInfo extends DoctorGroupDepart implements Serializable {
    /**
     * Null until set; nothing here derives it from the inherited fields.
     */
    private String medicalDepartName;

    public String getMedicalDepartName() {
        return medicalDepartName;
    }

    public void setMedicalDepartName(String medicalDepartName) {
        this.medicalDepartName = medicalDepartName;
    }

}
