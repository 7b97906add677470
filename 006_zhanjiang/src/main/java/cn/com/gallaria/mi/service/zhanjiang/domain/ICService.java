/*
 * Serializable bean for one service or drug catalogue item. It holds identifiers, name, spec,
 * unit, dosage form, generic code, level and a validity flag, then pricing and policy fields.
 * Coded flags are Strings, while ratios and prices are BigDecimal. All members are private fields
 * reached through one getter and setter each, with no validation and no toString override.
 */
package cn.com.gallaria.mi.service.zhanjiang.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 服务项目实体类
 */

public class ICService implements Serializable {
    /**
     * Identifier fields keep their underscores in the accessor names, as in getItem_id(), so
     * name-based mappers must match that spelling.
     */
    private String item_id;
    private String item_name;
    private String item_spec;
    private String item_unit;
    private String dosage_id;  // 剂型编码
    private String dosage_name;  // 剂型名称
    private String generic_code;
    private String generic_name;
    private String rs_level;
    /**
     * "1" and "0" are text here, so checks use "1".equals(getFlag()); a null flag matches neither.
     */
    private String flag;  // 是否有效标志：1：正常； 0：停用
    /**
     * The setter keeps the caller's Date object, so later changes to it show through
     * getLoad_date().
     */
    private Date load_date;  // 数据导入时间

    private String manu_name; //生产厂家
    /**
     * The accessor pair is getSELF_PERSENT and setSELF_PERSENT with the name in capitals. Because
     * the first two letters are upper case, java.beans derives the property name SELF_PERSENT
     * unchanged rather than a camel-case form.
     */
    private BigDecimal SELF_PERSENT; //自付比例
    private String item_id_oral; //口服药对应关系
    /**
     * varchar01 to varchar03 and char01 are Strings, so their coded values compare with equals and
     * are null when unset.
     */
    private String varchar01; //是否精麻放射  0：否，1：精麻，2：放射
    private String varchar02; //是否集采
    private String varchar03; //是否国产原料
    private String char01; //是否补充医保报销
    /**
     * number01 to number06 are BigDecimal, so null means not set and is distinct from zero.
     * Compare them with compareTo, since equals also checks scale: new
     * BigDecimal("0.5").equals(new BigDecimal("0.50")) is false.
     */
    private BigDecimal number01; //集采参考价
    private BigDecimal number02; //集采取补偿金额
    private BigDecimal number03; //补充医保限价
    private BigDecimal number04; //补充医保自付比例
    /**
     * Ratios and prices share the same type, so each value keeps whatever scale the caller set;
     * nothing here rounds.
     */
    private BigDecimal number05; //院内补偿比例
    private BigDecimal number06; //院内指导价
    private String mnemonic_code; //助记码
    /**
     * A String, so a count such as "10" must be parsed before arithmetic and may be null.
     */
    private String package_numbers; //包装数

    private String remark; //备注(专科/专项/中药等)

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

    public String getItem_spec() {
        return item_spec;
    }

    public void setItem_spec(String item_spec) {
        this.item_spec = item_spec;
    }

    public String getItem_unit() {
        return item_unit;
    }

    public void setItem_unit(String item_unit) {
        this.item_unit = item_unit;
    }

    public String getDosage_id() {
        return dosage_id;
    }

    public void setDosage_id(String dosage_id) {
        this.dosage_id = dosage_id;
    }

    public String getDosage_name() {
        return dosage_name;
    }

    public void setDosage_name(String dosage_name) {
        this.dosage_name = dosage_name;
    }

    public String getGeneric_code() {
        return generic_code;
    }

    public void setGeneric_code(String generic_code) {
        this.generic_code = generic_code;
    }

    public String getGeneric_name() {
        return generic_name;
    }

    public void setGeneric_name(String generic_name) {
        this.generic_name = generic_name;
    }

    public String getRs_level() {
        return rs_level;
    }

    public void setRs_level(String rs_level) {
        this.rs_level = rs_level;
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

    public String getManu_name() {
        return manu_name;
    }

    public void setManu_name(String manu_name) {
        this.manu_name = manu_name;
    }

    public BigDecimal getSELF_PERSENT() {
        return SELF_PERSENT;
    }

    public void setSELF_PERSENT(BigDecimal SELF_PERSENT) {
        this.SELF_PERSENT = SELF_PERSENT;
    }

    public String getItem_id_oral() {
        return item_id_oral;
    }

    public void setItem_id_oral(String item_id_oral) {
        this.item_id_oral = item_id_oral;
    }

    public String getVarchar01() {
        return varchar01;
    }

    public void setVarchar01(String varchar01) {
        this.varchar01 = varchar01;
    }

    public String getVarchar02() {
        return varchar02;
    }

    public void setVarchar02(String varchar02) {
        this.varchar02 = varchar02;
    }

    public String getVarchar03() {
        return varchar03;
    }

    public void setVarchar03(String varchar03) {
        this.varchar03 = varchar03;
    }

    public String getChar01() {
        return char01;
    }

    public void setChar01(String char01) {
        this.char01 = char01;
    }

    public BigDecimal getNumber01() {
        return number01;
    }

    public void setNumber01(BigDecimal number01) {
        this.number01 = number01;
    }

    public BigDecimal getNumber02() {
        return number02;
    }

    public void setNumber02(BigDecimal number02) {
        this.number02 = number02;
    }

    public BigDecimal getNumber03() {
        return number03;
    }

    public void setNumber03(BigDecimal number03) {
        this.number03 = number03;
    }

    public BigDecimal getNumber04() {
        return number04;
    }

    public void setNumber04(BigDecimal number04) {
        this.number04 = number04;
    }

    public BigDecimal getNumber05() {
        return number05;
    }

    public void setNumber05(BigDecimal number05) {
        this.number05 = number05;
    }

    public BigDecimal getNumber06() {
        return number06;
    }

    public void setNumber06(BigDecimal number06) {
        this.number06 = number06;
    }

    public String getMnemonic_code() {
        return mnemonic_code;
    }

    public void setMnemonic_code(String mnemonic_code) {
        this.mnemonic_code = mnemonic_code;
    }

    public String getPackage_numbers() {
        return package_numbers;
    }

    public void setPackage_numbers(String package_numbers) {
        this.package_numbers = package_numbers;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
