/*
 * One row of the combined directory search, which merges drug, material, service and disease
 * entries into one shape. For a search word that matches one entry in each directory, the test
 * gets four rows ordered by type: "1" drug, "2" material, "3" service, "4" disease. The
 * single-directory queries report the same codes.
 */
package cn.com.gallaria.mi.service.zhanjiang.dataObjects;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 医保目录查询结果项
 */
public class InsuranceDicQuery implements Serializable {

    private String id;
    private String name;
    private String claimType;
    /**
     * Filled for disease rows from the ICD10 column, for example "Q87" in the test.
     */
    private String iscCode;
    /**
     * For the material row this reads back the SELF_PERSENT value, 0.3 in the test.
     */
    private BigDecimal proportion;
    private String specifications;
    private String type;
    private String unit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public String getIscCode() {
        return iscCode;
    }

    public void setIscCode(String iscCode) {
        this.iscCode = iscCode;
    }

    public BigDecimal getProportion() {
        return proportion;
    }

    public void setProportion(BigDecimal proportion) {
        this.proportion = proportion;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
