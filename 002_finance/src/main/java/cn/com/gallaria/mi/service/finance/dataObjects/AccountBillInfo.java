/*
 * Holds one account bill as a flat, mutable record. It is a plain class of private fields, each
 * with a public getter and setter, and it has no logic, validation or defaults, so every field is
 * null until it is set. The lowercase, sometimes underscored field names carry straight into the
 * accessor names, except deduction reason, which has a camel-case getter and two setters. Status
 * values are kept as strings or as an Integer rather than as CommonEnum types, so any value can be
 * stored. Unlike AccountBillItem, it does not implement Serializable.
 */
package cn.com.gallaria.mi.service.finance.dataObjects;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Compared with AccountBillItem, this record also carries the serial number, bank bin, name and
 * code, the pay failure reason and try count, trading type and number, business type, settlement
 * way, and the partner bill status, reason and operator fields. It has no member ID, real name, ID
 * number or mobile phone.
 */
public class AccountBillInfo {
    private String id;

    private String accountid;

    private String itemname;

    private String itemid;

    /**
     * BigDecimal keeps the exact decimal amount and its scale. Compare amounts with compareTo,
     * because equals also compares scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal balance;

    /**
     * Date is mutable, and the accessors store and return the caller's own object. Changing a Date
     * after setTime, or one obtained from getTime, therefore changes this record too. The same
     * holds for every other Date field here.
     */
    private Date time;

    private String serialnumber;

    private String billtype;

    /**
     * This is an Integer, not an int, so it is null when unset. Unboxing it, as in int s =
     * getBillstatus(), throws NullPointerException in that case. Passing null to a CommonEnum
     * valueOf(Integer) does the same.
     */
    private Integer billstatus;

    private String receiveraccountno;

    private String receiveraccounttype;

    /**
     * This and the other status fields are free-form strings, and nothing limits them to the
     * CommonEnum codes. If a code is stored, the enum's toString gives its text form, for example
     * "1" for P1ExtractAccountBillStatusEnums.HasConfirm.
     */
    private String p1extractaccountbillstatus;

    private Date unfreezedate;

    private String p1claimaccountbillstatus;

    private String deductionreason;

    private String intoorg;

    private String refundreason;

    private String p1extractaccountbillreason;

    private Date p1extractaccountbillopertime;

    private String p1extractaccountbilloperid;

    private String p1extractaccountbillopername;

    private String deductionsuccess;

    private String lockstatus;

    /**
     * The cancelled flag is a String, not a boolean, so this class does not define which text
     * means yes or no. Writers and readers must use the same values.
     */
    private String p1claimaccountbilliscancelled;

    /**
     * Underscored names pass straight into the accessor names (getBank_bin), so bean-style tools
     * see this property as bank_bin, not bankBin. bank_name and bank_code behave the same way.
     */
    private String bank_bin;

    private String bank_name;

    private String remittanceaccountbillstatus;

    private String remittanceaccountbillreason;

    private Date remittanceaccountbillopertime;

    private String remittanceaccountbilloperid;

    private String remittanceaccountbillopername;

    private String returncode;

    private String payfaildreason;

    /**
     * This starts as null, not 0. Code that counts attempts must handle null first, because
     * getPaytrycount() + 1 on an unset record throws NullPointerException.
     */
    private Integer paytrycount;

    private String bank_code;

    private String tradingtype;

    private String businesstype;

    private String settlementway;

    private String partneraccountbillstatus;

    private String partneraccountbillreason;

    private Date partneraccountbillopertime;

    private String partneraccountbilloperid;

    private String partneraccountbillopername;

    private String tradingno;

    public String getId() {
        return id;
    }

    /**
     * No setter checks its argument. Passing null clears the field, and any string, blank or not,
     * is stored as given.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getAccountid() {
        return accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public Integer getBillstatus() {
        return billstatus;
    }

    public void setBillstatus(Integer billstatus) {
        this.billstatus = billstatus;
    }

    public String getReceiveraccountno() {
        return receiveraccountno;
    }

    public void setReceiveraccountno(String receiveraccountno) {
        this.receiveraccountno = receiveraccountno;
    }

    public String getReceiveraccounttype() {
        return receiveraccounttype;
    }

    public void setReceiveraccounttype(String receiveraccounttype) {
        this.receiveraccounttype = receiveraccounttype;
    }

    public String getP1extractaccountbillstatus() {
        return p1extractaccountbillstatus;
    }

    public void setP1extractaccountbillstatus(String p1extractaccountbillstatus) {
        this.p1extractaccountbillstatus = p1extractaccountbillstatus;
    }

    public Date getUnfreezedate() {
        return unfreezedate;
    }

    public void setUnfreezedate(Date unfreezedate) {
        this.unfreezedate = unfreezedate;
    }

    public String getP1claimaccountbillstatus() {
        return p1claimaccountbillstatus;
    }

    public void setP1claimaccountbillstatus(String p1claimaccountbillstatus) {
        this.p1claimaccountbillstatus = p1claimaccountbillstatus;
    }

    /**
     * The getter is camel-case while the field is lowercase. Bean introspection therefore pairs it
     * with setDeductionReason as the property deductionReason, and reports setDeductionreason as a
     * separate, write-only property named deductionreason.
     */
    public String getDeductionReason() {
        return deductionreason;
    }

    /**
     * This setter and setDeductionReason below both write the same field. Either name sets the
     * value that getDeductionReason returns, and the last call wins.
     */
    public void setDeductionreason(String deductionreason) {
        this.deductionreason = deductionreason;
    }

    public void setDeductionReason(String deductionReason) {
        this.deductionreason = deductionReason;
    }

    public String getIntoorg() {
        return intoorg;
    }

    public void setIntoorg(String intoorg) {
        this.intoorg = intoorg;
    }

    public String getRefundreason() {
        return refundreason;
    }

    public void setRefundreason(String refundreason) {
        this.refundreason = refundreason;
    }

    public String getP1extractaccountbillreason() {
        return p1extractaccountbillreason;
    }

    public void setP1extractaccountbillreason(String p1extractaccountbillreason) {
        this.p1extractaccountbillreason = p1extractaccountbillreason;
    }

    public Date getP1extractaccountbillopertime() {
        return p1extractaccountbillopertime;
    }

    public void setP1extractaccountbillopertime(Date p1extractaccountbillopertime) {
        this.p1extractaccountbillopertime = p1extractaccountbillopertime;
    }

    public String getP1extractaccountbilloperid() {
        return p1extractaccountbilloperid;
    }

    public void setP1extractaccountbilloperid(String p1extractaccountbilloperid) {
        this.p1extractaccountbilloperid = p1extractaccountbilloperid;
    }

    public String getP1extractaccountbillopername() {
        return p1extractaccountbillopername;
    }

    public void setP1extractaccountbillopername(String p1extractaccountbillopername) {
        this.p1extractaccountbillopername = p1extractaccountbillopername;
    }

    public String getDeductionsuccess() {
        return deductionsuccess;
    }

    public void setDeductionsuccess(String deductionsuccess) {
        this.deductionsuccess = deductionsuccess;
    }

    public String getLockstatus() {
        return lockstatus;
    }

    public void setLockstatus(String lockstatus) {
        this.lockstatus = lockstatus;
    }

    public String getP1claimaccountbilliscancelled() {
        return p1claimaccountbilliscancelled;
    }

    public void setP1claimaccountbilliscancelled(String p1claimaccountbilliscancelled) {
        this.p1claimaccountbilliscancelled = p1claimaccountbilliscancelled;
    }

    public String getBank_bin() {
        return bank_bin;
    }

    public void setBank_bin(String bank_bin) {
        this.bank_bin = bank_bin;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getRemittanceaccountbillstatus() {
        return remittanceaccountbillstatus;
    }

    public void setRemittanceaccountbillstatus(String remittanceaccountbillstatus) {
        this.remittanceaccountbillstatus = remittanceaccountbillstatus;
    }

    public String getRemittanceaccountbillreason() {
        return remittanceaccountbillreason;
    }

    public void setRemittanceaccountbillreason(String remittanceaccountbillreason) {
        this.remittanceaccountbillreason = remittanceaccountbillreason;
    }

    public Date getRemittanceaccountbillopertime() {
        return remittanceaccountbillopertime;
    }

    public void setRemittanceaccountbillopertime(Date remittanceaccountbillopertime) {
        this.remittanceaccountbillopertime = remittanceaccountbillopertime;
    }

    public String getRemittanceaccountbilloperid() {
        return remittanceaccountbilloperid;
    }

    public void setRemittanceaccountbilloperid(String remittanceaccountbilloperid) {
        this.remittanceaccountbilloperid = remittanceaccountbilloperid;
    }

    public String getRemittanceaccountbillopername() {
        return remittanceaccountbillopername;
    }

    public void setRemittanceaccountbillopername(String remittanceaccountbillopername) {
        this.remittanceaccountbillopername = remittanceaccountbillopername;
    }

    public String getReturncode() {
        return returncode;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public String getPayfaildreason() {
        return payfaildreason;
    }

    public void setPayfaildreason(String payfaildreason) {
        this.payfaildreason = payfaildreason;
    }

    public Integer getPaytrycount() {
        return paytrycount;
    }

    public void setPaytrycount(Integer paytrycount) {
        this.paytrycount = paytrycount;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getTradingtype() {
        return tradingtype;
    }

    public void setTradingtype(String tradingtype) {
        this.tradingtype = tradingtype;
    }

    public String getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(String businesstype) {
        this.businesstype = businesstype;
    }

    public String getSettlementway() {
        return settlementway;
    }

    public void setSettlementway(String settlementway) {
        this.settlementway = settlementway;
    }

    public String getPartneraccountbillstatus() {
        return partneraccountbillstatus;
    }

    public void setPartneraccountbillstatus(String partneraccountbillstatus) {
        this.partneraccountbillstatus = partneraccountbillstatus;
    }

    public String getPartneraccountbillreason() {
        return partneraccountbillreason;
    }

    public void setPartneraccountbillreason(String partneraccountbillreason) {
        this.partneraccountbillreason = partneraccountbillreason;
    }

    public Date getPartneraccountbillopertime() {
        return partneraccountbillopertime;
    }

    public void setPartneraccountbillopertime(Date partneraccountbillopertime) {
        this.partneraccountbillopertime = partneraccountbillopertime;
    }

    public String getPartneraccountbilloperid() {
        return partneraccountbilloperid;
    }

    public void setPartneraccountbilloperid(String partneraccountbilloperid) {
        this.partneraccountbilloperid = partneraccountbilloperid;
    }

    public String getPartneraccountbillopername() {
        return partneraccountbillopername;
    }

    public void setPartneraccountbillopername(String partneraccountbillopername) {
        this.partneraccountbillopername = partneraccountbillopername;
    }

    /**
     * These compact one-line accessors behave like all the others: tradingno stays null until
     * setTradingno is called.
     */
    public String getTradingno() { return tradingno; }

    public void setTradingno(String tradingno) { this.tradingno = tradingno; }
}
