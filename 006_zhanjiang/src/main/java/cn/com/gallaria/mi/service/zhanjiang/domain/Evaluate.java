/*
 * Serializable bean for one evaluation item: name, display order, target, weight and enabled flag,
 * plus creator and last-modifier ids, times and names, and an auxiliary oldId. Every accessor
 * reads or writes its field directly with no validation, and toString() renders the core and
 * creator fields for logging.
 */
package cn.com.gallaria.mi.service.zhanjiang.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * 评价实体类
 */

public class Evaluate implements Serializable {

    private String id;
    private String name;
    /**
     * orderNum and weight are primitive ints, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int orderNum;
    /**
     * target and isEnabled are Strings, not enum types, so they carry whatever text the caller
     * sets and must be compared with equals.
     */
    private String target;
    private int weight;
    private String isEnabled;
    private String creator_ID;
    private Date createTime;
    private String lastModifier_ID;
    private Date lastModifyTime;

    private String creatorName;
    private String lastModifierName;

    //辅助字段
    private String oldId;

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

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getCreator_ID() {
        return creator_ID;
    }

    public void setCreator_ID(String creator_ID) {
        this.creator_ID = creator_ID;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getLastModifier_ID() {
        return lastModifier_ID;
    }

    public void setLastModifier_ID(String lastModifier_ID) {
        this.lastModifier_ID = lastModifier_ID;
    }

    public Date getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(Date lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getOldId() {
        return oldId;
    }

    public void setOldId(String oldId) {
        this.oldId = oldId;
    }

    public String getLastModifierName() {
        return lastModifierName;
    }

    public void setLastModifierName(String lastModifierName) {
        this.lastModifierName = lastModifierName;
    }

    /**
     * Omits lastModifierName and oldId. Date fields print via Date.toString(), and the ints print
     * unquoted, as in orderNum=3, weight=20.
     */
    @Override
    public String toString() {
        return "Evaluate{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", orderNum=" + orderNum +
                ", target='" + target + '\'' +
                ", weight=" + weight +
                ", isEnabled='" + isEnabled + '\'' +
                ", creator_ID='" + creator_ID + '\'' +
                ", createTime=" + createTime +
                ", lastModifier_ID='" + lastModifier_ID + '\'' +
                ", lastModifyTime=" + lastModifyTime +
                ", creatorName='" + creatorName + '\'' +
                '}';
    }
}
