/*
 * Extends DepartmentPartner with two mirrored groups of fields, one prefixed from and one prefixed
 * to. Each group holds a hospital id, a hospital name, a department name, a department URL and a
 * Dct name. Only accessors are defined; the two sides are paired by naming alone, and nothing
 * checks that both are filled.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import cn.com.gallaria.mi.service.smart.domain.DepartmentPartner;

import java.io.Serializable;

public class HospDeptPartner extends DepartmentPartner implements Serializable {
    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from a real id of 0. The
     * String fields in this group stay null instead.
     */
    private int fromHospId;
    private String fromHospName;
    private String fromDeptName;
    private String fromDeptUrl;
    private String fromDctName;
    /**
     * Same layout and defaults as the from group: 0 for the id and null for each String.
     */
    private int toHospId;
    private String toHospName;
    private String toDeptName;
    private String toDeptUrl;
    private String toDctName;

    public int getFromHospId() {
        return fromHospId;
    }

    public void setFromHospId(int fromHospId) {
        this.fromHospId = fromHospId;
    }

    public String getFromHospName() {
        return fromHospName;
    }

    public void setFromHospName(String fromHospName) {
        this.fromHospName = fromHospName;
    }

    public String getFromDeptName() {
        return fromDeptName;
    }

    public void setFromDeptName(String fromDeptName) {
        this.fromDeptName = fromDeptName;
    }

    public String getFromDeptUrl() {
        return fromDeptUrl;
    }

    public void setFromDeptUrl(String fromDeptUrl) {
        this.fromDeptUrl = fromDeptUrl;
    }

    public String getFromDctName() {
        return fromDctName;
    }

    public void setFromDctName(String fromDctName) {
        this.fromDctName = fromDctName;
    }

    public int getToHospId() {
        return toHospId;
    }

    public void setToHospId(int toHospId) {
        this.toHospId = toHospId;
    }

    public String getToHospName() {
        return toHospName;
    }

    public void setToHospName(String toHospName) {
        this.toHospName = toHospName;
    }

    public String getToDeptName() {
        return toDeptName;
    }

    public void setToDeptName(String toDeptName) {
        this.toDeptName = toDeptName;
    }

    public String getToDeptUrl() {
        return toDeptUrl;
    }

    public void setToDeptUrl(String toDeptUrl) {
        this.toDeptUrl = toDeptUrl;
    }

    public String getToDctName() {
        return toDctName;
    }

    public void setToDctName(String toDctName) {
        this.toDctName = toDctName;
    }
}
