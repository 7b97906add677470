/*
 * Extends Doctor with one extra field, isMaster, kept as a String rather than a boolean.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import cn.com.gallaria.mi.service.smart.domain.Doctor;

import java.io.Serializable;

public class ConsultationDoctorInfo extends Doctor implements Serializable {
    private String isMaster;

    public String getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(String isMaster) {
        this.isMaster = isMaster;
    }
}
