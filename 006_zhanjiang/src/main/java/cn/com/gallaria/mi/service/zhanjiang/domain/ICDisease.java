/*
 * Serializable bean for one disease catalogue row: ICD-9 and ICD-10 codes, name, class, special
 * code and name, validity flag, load time, mnemonic code and remark. Each field has a plain getter
 * and setter. There is no toString override, so logging shows only the default class name and
 * hash.
 */
package cn.com.gallaria.mi.service.zhanjiang.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * 疾病信息实体类
 */

public class ICDisease implements Serializable {

    private String id;
    private String icd9;
    private String icd10;
    private String name;
    /**
     * The getter and setter keep the underscore (getIcDisease_Class), so any mapping by property
     * name must use icDisease_Class exactly.
     */
    private String icDisease_Class;  // 注意该属性在数据库中字段是以下划线分割的
    private String special_code;
    private String special_name;
    /**
     * Held as a String, so it is compared with equals and is null until set.
     */
    private String flag;  // 是否有效标志
    /**
     * The setter stores the given Date object itself, so later changes to that object show here.
     */
    private Date load_date;  // 数据导入时间
    private String mnemonic_code;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcd9() {
        return icd9;
    }

    public void setIcd9(String icd9) {
        this.icd9 = icd9;
    }

    public String getIcd10() {
        return icd10;
    }

    public void setIcd10(String icd10) {
        this.icd10 = icd10;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcDisease_Class() {
        return icDisease_Class;
    }

    public void setIcDisease_Class(String icDisease_Class) {
        this.icDisease_Class = icDisease_Class;
    }

    public String getSpecial_code() {
        return special_code;
    }

    public void setSpecial_code(String special_code) {
        this.special_code = special_code;
    }

    public String getSpecial_name() {
        return special_name;
    }

    public void setSpecial_name(String special_name) {
        this.special_name = special_name;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public Date getLoad_date() {
        return load_date;
    }

    public void setLoad_date(Date load_date) {
        this.load_date = load_date;
    }

    public String getMnemonic_code() {
        return mnemonic_code;
    }

    public void setMnemonic_code(String mnemonic_code) {
        this.mnemonic_code = mnemonic_code;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
