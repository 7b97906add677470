/*
 * Holds one link between two departments as a mutable, serializable bean. Mirrored from and to
 * groups each hold a department id, a Dct id, an accept value, an approver id and an approval
 * time, alongside deletion and creation fields. Accessors only copy values in and out; no method
 * relates the two sides or checks any field.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;

public class DepartmentPartner implements Serializable {
    /**
     * The ids are primitive ints, so an unset id reads as 0, never null, and a bean that was never
     * filled cannot be told apart from one whose ids really are 0.
     */
    private int id;
    private int fromDeptId;
    private int fromDctId;
    private String fromDeptAccept;
    private int fromApproverId;
    private Date fromApproveTime;
    private int toDeptId;
    private int toDctId;
    private String toDeptAccept;
    private int toApproverId;
    private Date toApproveTime;
    /**
     * The field is named isDeleted but its accessors are isDeleted and setDeleted, so JavaBeans
     * introspection exposes it as the boolean property deleted, which defaults to false.
     */
    private boolean isDeleted;
    private Date deleteTime;
    private Date createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFromDeptId() {
        return fromDeptId;
    }

    public void setFromDeptId(int fromDeptId) {
        this.fromDeptId = fromDeptId;
    }

    public int getFromDctId() {
        return fromDctId;
    }

    public void setFromDctId(int fromDctId) {
        this.fromDctId = fromDctId;
    }

    public String isFromDeptAccept() {
        return fromDeptAccept;
    }

    public void setFromDeptAccept(String fromDeptAccept) {
        this.fromDeptAccept = fromDeptAccept;
    }


    public int getToDeptId() {
        return toDeptId;
    }

    public void setToDeptId(int toDeptId) {
        this.toDeptId = toDeptId;
    }

    public int getToDctId() {
        return toDctId;
    }

    public void setToDctId(int toDctId) {
        this.toDctId = toDctId;
    }

    public String isToDeptAccept() {
        return toDeptAccept;
    }

    public void setToDeptAccept(String toDeptAccept) {
        this.toDeptAccept = toDeptAccept;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    /**
     * Returned by reference like the other Date fields, and not tied to isDeleted: setting one
     * does not set the other.
     */
    public Date getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(Date deleteTime) {
        this.deleteTime = deleteTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public int getFromApproverId() {
        return fromApproverId;
    }

    public void setFromApproverId(int fromApproverId) {
        this.fromApproverId = fromApproverId;
    }

    public Date getFromApproveTime() {
        return fromApproveTime;
    }

    public void setFromApproveTime(Date fromApproveTime) {
        this.fromApproveTime = fromApproveTime;
    }

    public int getToApproverId() {
        return toApproverId;
    }

    public void setToApproverId(int toApproverId) {
        this.toApproverId = toApproverId;
    }

    public Date getToApproveTime() {
        return toApproveTime;
    }

    public void setToApproveTime(Date toApproveTime) {
        this.toApproveTime = toApproveTime;
    }
}
