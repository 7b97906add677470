/*
 * Holds one insurance claim as filled by InsuranceDao's claim row mapper: hospital, stay and
 * handling dates, medical category code and label, and three amounts. It is a plain Serializable
 * bean with public fields and matching accessors, and it does no calculation or checking, so the
 * fields relate to each other only as the DAO's SQL sets them.
 */
package cn.com.gallaria.mi.service.info.dataObjects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Describe: 理赔信息实体类
 */

public class ClaimInfo implements Serializable{
    public String id;//编号id
    public String hospitalID;//医院id
    public String hospitalName;//医院名称
    /**
     * handleTime and the two stay dates come from timestamps read by the mapper and are null when
     * the source column is null.
     */
    public Date handleTime;//报销时间
    public String categoryTypeName;//医疗分类名
    public String outHospitalResult;//出院诊断
    /**
     * totalAmount is ckc501, selfAmount is ckc511 and insuranceAmount is their difference from the
     * SQL, so total = self + insurance holds for mapped rows; setting one field here does not
     * update the others.
     */
    public BigDecimal totalAmount;//费用总额
    public BigDecimal selfAmount;//自费部分
    public BigDecimal insuranceAmount;//保险报销金额
    public Date inHosptStartDate;//入院日期
    public Date inHosptEndDate;//出院日期
    /**
     * Primitive int, so a claim never given a category reads 0, which getMedicalCategory turns
     * into an empty label. The mapper sets this field and categoryTypeName from the same parsed
     * code.
     */
    public int categoryType;//医疗类别ID

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHospitalID() {
        return hospitalID;
    }

    public void setHospitalID(String hospitalID) {
        this.hospitalID = hospitalID;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public Date getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(Date handleTime) {
        this.handleTime = handleTime;
    }

    public String getCategoryTypeName() {
        return categoryTypeName;
    }

    public void setCategoryTypeName(String categoryTypeName) {
        this.categoryTypeName = categoryTypeName;
    }

    public String getOutHospitalResult() {
        return outHospitalResult;
    }

    public void setOutHospitalResult(String outHospitalResult) {
        this.outHospitalResult = outHospitalResult;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getSelfAmount() {
        return selfAmount;
    }

    public void setSelfAmount(BigDecimal selfAmount) {
        this.selfAmount = selfAmount;
    }

    public BigDecimal getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(BigDecimal insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public Date getInHosptStartDate() {
        return inHosptStartDate;
    }

    public void setInHosptStartDate(Date inHosptStartDate) {
        this.inHosptStartDate = inHosptStartDate;
    }

    public Date getInHosptEndDate() {
        return inHosptEndDate;
    }

    public void setInHosptEndDate(Date inHosptEndDate) {
        this.inHosptEndDate = inHosptEndDate;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }
}
