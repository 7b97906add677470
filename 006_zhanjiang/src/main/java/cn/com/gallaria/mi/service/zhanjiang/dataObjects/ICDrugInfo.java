/*
 * One catalogue entry from the drug or the material directory, in a single shape for both. It
 * carries the columns ITEM_ID through REMARK that T_IC_DRUG and T_IC_MATERIAL share in the test
 * inserts, and queryICDrug returns one of these for a drug id.
 */
package cn.com.gallaria.mi.service.zhanjiang.dataObjects;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 医保药品(材料)目录明细
 */
public class ICDrugInfo implements Serializable {

    private String item_id;
    private String item_name;
    /**
     * Holds the TYPE_ column, a catalogue grade such as "甲" in the tests, not the "1" to "4"
     * directory code that InsuranceDicQuery.type carries.
     */
    private String type;
    private String dosage_name;
    /**
     * Holds SELF_PERSENT; the tests store values such as 0 and 0.3, so the scale varies and
     * comparisons should use compareTo.
     */
    private BigDecimal self_persent;
    private String item_category;
    private String item_type;
    private String pay_type;
    /**
     * May be null: the material row in the tests inserts no remark.
     */
    private String remark;

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDosage_name() {
        return dosage_name;
    }

    public void setDosage_name(String dosage_name) {
        this.dosage_name = dosage_name;
    }

    public BigDecimal getSelf_persent() {
        return self_persent;
    }

    public void setSelf_persent(BigDecimal self_persent) {
        this.self_persent = self_persent;
    }

    public String getItem_category() {
        return item_category;
    }

    public void setItem_category(String item_category) {
        this.item_category = item_category;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
