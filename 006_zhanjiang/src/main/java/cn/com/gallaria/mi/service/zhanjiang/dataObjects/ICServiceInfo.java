/*
 * One entry from the service-item directory, filled from the T_IC_SERVICE columns ITEM_ID through
 * PRICE; queryIcService returns one for an item id. Unlike ICDrugInfo it has a unit, content and
 * exclusion texts and a price, but no dosage or pay type.
 */
package cn.com.gallaria.mi.service.zhanjiang.dataObjects;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 医保诊疗项目目录明细
 */
public class ICServiceInfo implements Serializable {

    private String item_id;
    private String item_name;
    private String item_unit;
    /**
     * Holds SELF_PERSENT, for example 0.1 in the tests; compare with compareTo, because equals
     * also checks scale.
     */
    private BigDecimal self_persent;
    private String item_connotation;
    private String except_content;
    /**
     * Holds the EXPLAIN column, such as "限住院" in the tests.
     */
    private String explain;
    private String mark;
    /**
     * Kept as the stored text: "45.5" in the table reads back as the string "45.5", with no number
     * parsing or rounding.
     */
    private String price;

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

    public String getItem_unit() {
        return item_unit;
    }

    public void setItem_unit(String item_unit) {
        this.item_unit = item_unit;
    }

    public BigDecimal getSelf_persent() {
        return self_persent;
    }

    public void setSelf_persent(BigDecimal self_persent) {
        this.self_persent = self_persent;
    }

    public String getItem_connotation() {
        return item_connotation;
    }

    public void setItem_connotation(String item_connotation) {
        this.item_connotation = item_connotation;
    }

    public String getExcept_content() {
        return except_content;
    }

    public void setExcept_content(String except_content) {
        this.except_content = except_content;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
