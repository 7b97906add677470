/*
 * Holds one account bill row together with the owning member's identity (member ID, real name, ID
 * number, mobile phone) as a serializable, mutable record. It is private fields with public
 * getters and setters and no logic. The fields use PascalCase names, so they differ from the bean
 * property names that the getters expose. The bill type, statuses and flags are plain strings, and
 * only BillStatus is an Integer. The setters store whatever they are given, including null.
 */
package cn.com.gallaria.mi.service.finance.dataObjects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
 * class structure. Adding, removing or retyping a field changes that value, and streams written
 * before the change then fail to read with InvalidClassException. String, BigDecimal, Date and
 * Integer are all serializable, so every field is written.
 */
public class AccountBillItem implements Serializable {
    
    /**
     * Bean introspection keeps names whose first two letters are capitals, so getID gives the
     * property "ID". getItemName gives "itemName", even though the field is ItemName. Tools that
     * read fields directly see the PascalCase names instead.
     */
    private String ID;
    
    private String ItemID;
    
    private String ItemName;
    
    /**
     * Exact decimal amount. Compare with compareTo, since BigDecimal.equals treats 5.0 and 5.00 as
     * unequal.
     */
    private BigDecimal Balance;
    
    /**
     * The setter and getter share the caller's mutable Date object, so changing it outside also
     * changes this record. The same applies to the other Date fields.
     */
    private Date Time;
    
    private String BillType;
    
    /**
     * This may be null. Passing a null BillStatus to any CommonEnum valueOf(Integer) throws
     * NullPointerException, because that method's switch unboxes its argument.
     */
    private Integer BillStatus;
    
    private String ReceiverAccountNO;
    
    private String ReceiverAccountType;
    
    private String P1ExtractAccountBillStatus;
    
    private String P1ExtractAccountBillReason;
    
    private String P1ClaimAccountBillStatus;
    
    private String P1ClaimAccountBillIsCancelled;
    
    private Date UnFreezeDate;
    
    private String DeductionReason;
    
    /**
     * RealName, IDNumber, MobilePhone and MemberID appear only in this record, not in
     * AccountBillInfo, so copying from an AccountBillInfo leaves them null.
     */
    private String RealName;
    
    private String IDNumber;
    
    private String MobilePhone;
    
    private String IntoOrg;
    
    private Date RemittanceAccountBillOperTime;
    
    private String RemittanceAccountBillOperID;
    
    private String RemittanceAccountBillOperName;
    
    private String RemittanceAccountBillReason;
    
    private String RemittanceAccountBillStatus;
    
    private String ReturnCode;
    
    private String LockStatus;
    
    private String MemberID;
    
    private String AccountID;
    
    private String DeductionSuccess;
    
    private String RefundReason;
    
    private Date P1ExtractAccountBillOperTime;
    
    private String P1ExtractAccountBillOperID;
    
    private String P1ExtractAccountBillOperName;
    
    public String getID() {
        return ID;
    }
    
    /**
     * Needs "this." because the parameter has the same name as the field. Without it, the line
     * would assign the parameter to itself and leave the field null. setIDNumber does the same.
     */
    public void setID(String ID) {
        this.ID = ID;
    }
    
    public String getItemName() {
        return ItemName;
    }
    
    /**
     * The other setters can omit "this." because their lowercase parameter names differ from the
     * PascalCase fields.
     */
    public void setItemName(String itemName) {
        ItemName = itemName;
    }
    
    public BigDecimal getBalance() {
        return Balance;
    }
    
    public void setBalance(BigDecimal balance) {
        Balance = balance;
    }
    
    public Date getTime() {
        return Time;
    }
    
    public void setTime(Date time) {
        Time = time;
    }
    
    public String getBillType() {
        return BillType;
    }
    
    public void setBillType(String billType) {
        BillType = billType;
    }
    
    public Integer getBillStatus() {
        return BillStatus;
    }
    
    public void setBillStatus(Integer billStatus) {
        BillStatus = billStatus;
    }
    
    public String getReceiverAccountNO() {
        return ReceiverAccountNO;
    }
    
    public void setReceiverAccountNO(String receiverAccountNO) {
        ReceiverAccountNO = receiverAccountNO;
    }
    
    public String getReceiverAccountType() {
        return ReceiverAccountType;
    }
    
    public void setReceiverAccountType(String receiverAccountType) {
        ReceiverAccountType = receiverAccountType;
    }
    
    public String getP1ExtractAccountBillStatus() {
        return P1ExtractAccountBillStatus;
    }
    
    public void setP1ExtractAccountBillStatus(String p1ExtractAccountBillStatus) {
        P1ExtractAccountBillStatus = p1ExtractAccountBillStatus;
    }
    
    public String getP1ExtractAccountBillReason() {
        return P1ExtractAccountBillReason;
    }
    
    public void setP1ExtractAccountBillReason(String p1ExtractAccountBillReason) {
        P1ExtractAccountBillReason = p1ExtractAccountBillReason;
    }
    
    public String getP1ClaimAccountBillStatus() {
        return P1ClaimAccountBillStatus;
    }
    
    public void setP1ClaimAccountBillStatus(String p1ClaimAccountBillStatus) {
        P1ClaimAccountBillStatus = p1ClaimAccountBillStatus;
    }
    
    public String getP1ClaimAccountBillIsCancelled() {
        return P1ClaimAccountBillIsCancelled;
    }
    
    public void setP1ClaimAccountBillIsCancelled(String p1ClaimAccountBillIsCancelled) {
        P1ClaimAccountBillIsCancelled = p1ClaimAccountBillIsCancelled;
    }
    
    public Date getUnFreezeDate() {
        return UnFreezeDate;
    }
    
    public void setUnFreezeDate(Date unFreezeDate) {
        UnFreezeDate = unFreezeDate;
    }
    
    public String getDeductionReason() {
        return DeductionReason;
    }
    
    public void setDeductionReason(String deductionReason) {
        DeductionReason = deductionReason;
    }
    
    public String getRealName() {
        return RealName;
    }
    
    public void setRealName(String realName) {
        RealName = realName;
    }
    
    public String getIDNumber() {
        return IDNumber;
    }
    
    public void setIDNumber(String IDNumber) {
        this.IDNumber = IDNumber;
    }
    
    public String getMobilePhone() {
        return MobilePhone;
    }
    
    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }
    
    public String getIntoOrg() {
        return IntoOrg;
    }
    
    public void setIntoOrg(String intoOrg) {
        IntoOrg = intoOrg;
    }
    
    public Date getRemittanceAccountBillOperTime() {
        return RemittanceAccountBillOperTime;
    }
    
    public void setRemittanceAccountBillOperTime(Date remittanceAccountBillOperTime) {
        RemittanceAccountBillOperTime = remittanceAccountBillOperTime;
    }
    
    public String getRemittanceAccountBillOperID() {
        return RemittanceAccountBillOperID;
    }
    
    public void setRemittanceAccountBillOperID(String remittanceAccountBillOperID) {
        RemittanceAccountBillOperID = remittanceAccountBillOperID;
    }
    
    public String getRemittanceAccountBillOperName() {
        return RemittanceAccountBillOperName;
    }
    
    public void setRemittanceAccountBillOperName(String remittanceAccountBillOperName) {
        RemittanceAccountBillOperName = remittanceAccountBillOperName;
    }
    
    public String getRemittanceAccountBillReason() {
        return RemittanceAccountBillReason;
    }
    
    public void setRemittanceAccountBillReason(String remittanceAccountBillReason) {
        RemittanceAccountBillReason = remittanceAccountBillReason;
    }
    
    public String getRemittanceAccountBillStatus() {
        return RemittanceAccountBillStatus;
    }
    
    public void setRemittanceAccountBillStatus(String remittanceAccountBillStatus) {
        RemittanceAccountBillStatus = remittanceAccountBillStatus;
    }
    
    public String getReturnCode() {
        return ReturnCode;
    }
    
    public void setReturnCode(String returnCode) {
        ReturnCode = returnCode;
    }
    
    public String getItemID() {
        return ItemID;
    }
    
    public void setItemID(String itemID) {
        ItemID = itemID;
    }
    
    public String getLockStatus() {
        return LockStatus;
    }
    
    public void setLockStatus(String lockStatus) {
        LockStatus = lockStatus;
    }
    
    public String getMemberID() {
        return MemberID;
    }
    
    public void setMemberID(String memberID) {
        MemberID = memberID;
    }
    
    public String getAccountID() {
        return AccountID;
    }
    
    public void setAccountID(String accountID) {
        AccountID = accountID;
    }
    
    public String getDeductionSuccess() {
        return DeductionSuccess;
    }
    
    public void setDeductionSuccess(String deductionSuccess) {
        DeductionSuccess = deductionSuccess;
    }
    
    public String getRefundReason() {
        return RefundReason;
    }
    
    public void setRefundReason(String refundReason) {
        RefundReason = refundReason;
    }
    
    public Date getP1ExtractAccountBillOperTime() {
        return P1ExtractAccountBillOperTime;
    }
    
    public void setP1ExtractAccountBillOperTime(Date p1ExtractAccountBillOperTime) {
        P1ExtractAccountBillOperTime = p1ExtractAccountBillOperTime;
    }
    
    public String getP1ExtractAccountBillOperID() {
        return P1ExtractAccountBillOperID;
    }
    
    public void setP1ExtractAccountBillOperID(String p1ExtractAccountBillOperID) {
        P1ExtractAccountBillOperID = p1ExtractAccountBillOperID;
    }
    
    public String getP1ExtractAccountBillOperName() {
        return P1ExtractAccountBillOperName;
    }
    
    public void setP1ExtractAccountBillOperName(String p1ExtractAccountBillOperName) {
        P1ExtractAccountBillOperName = p1ExtractAccountBillOperName;
    }
}
