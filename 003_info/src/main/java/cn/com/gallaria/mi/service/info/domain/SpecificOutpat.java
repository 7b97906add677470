/*
 * Holds the disease name and hospital name of one specific-outpatient record. InsuranceDao's
 * SpecificOutpatRowMapper fills it from the diseaseName and hospitalName columns.
 */
package cn.com.gallaria.mi.service.info.domain;

import java.io.Serializable;

/**
 * Describe: 特定门诊信息
 *
 */
public class SpecificOutpat implements Serializable
{
    /**
     * 疾病名称
     */
    private String dieaseName;

    /**
     * 医院名称
     */
    private String hospitalName;

    public String getDieaseName() {
        return dieaseName;
    }

    public void setDieaseName(String dieaseName) {
        this.dieaseName = dieaseName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }
}
