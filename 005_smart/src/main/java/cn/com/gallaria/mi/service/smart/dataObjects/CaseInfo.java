/*
 * Holds one case record for serialization and transfer: identifying codes, the owning member,
 * complaint text, two flags, a creation time, a description and a list of SubCase entries. It has
 * no logic beyond accessors and toString. The two flags are stored as Boolean wrappers but read
 * back as primitives, so a flag that was never set reads as false. Callers fill it through setters
 * in any order, and nothing is checked or copied on the way in or out.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Case 包含Case和子Case
 */
public class CaseInfo implements Serializable{
    private String id;  //ID
    private String memberId;
    private String caseId;
    private String caseCode;
    private String qrCode;
    private String complaint;
    private Boolean hasEdit;    //是否编辑过
    /**
     * Wrapper type, so a missing value stays null inside the object; isPrimary() maps that null to
     * false.
     */
    private Boolean isPrimary;
    /**
     * Stored and returned by reference, so a caller that changes the Date from getCaseCrttime
     * changes this object too.
     */
    private Date caseCrttime;
    private String description;

    /**
     * Null until setSubCases is called; the list is kept as given, not copied.
     */
    private List<SubCase> subCases;

    /**
     * Prints every field; subCases is rendered by the List's own toString, which calls each
     * SubCase's toString.
     */
    @Override
    public String toString() {
        return "CaseInfo{" +
                "id='" + id + '\'' +
                ", memberId='" + memberId + '\'' +
                ", caseId='" + caseId + '\'' +
                ", caseCode='" + caseCode + '\'' +
                ", qrCode='" + qrCode + '\'' +
                ", complaint='" + complaint + '\'' +
                ", hasEdit=" + hasEdit +
                ", isPrimary=" + isPrimary +
                ", caseCrttime=" + caseCrttime +
                ", description='" + description + '\'' +
                ", subCases=" + subCases +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public boolean isHasEdit() {
        // Boolean.TRUE.equals avoids unboxing a null, so both null and FALSE give false.
        return Boolean.TRUE.equals(hasEdit);
    }

    public void setHasEdit(boolean hasEdit) {
        this.hasEdit = hasEdit;
    }

    public boolean isPrimary() {
        return Boolean.TRUE.equals(isPrimary);
    }

    /**
     * Under JavaBeans naming this pair exposes the property as primary, not isPrimary, just as
     * isHasEdit exposes hasEdit.
     */
    public void setPrimary(boolean primary) {
        isPrimary = primary;
    }

    public Date getCaseCrttime() {
        return caseCrttime;
    }

    public void setCaseCrttime(Date caseCrttime) {
        this.caseCrttime = caseCrttime;
    }

    public List<SubCase> getSubCases() {
        return subCases;
    }

    public void setSubCases(List<SubCase> subCases) {
        this.subCases = subCases;
    }


	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
    
}
