/*
 * Holds the body of a real-time account information reply as plain strings: flow number, account
 * number, name and state, state detail, area, and the bank's CNAPS code and name. Root pairs it
 * with the common Head. The accessors copy values in and out with no checks or conversion, so any
 * field missing from the data stays null.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryResp;

/**
 * 企业实时账户查询-RealTimeAccInfoQueryResp实体model
 */
public class RealTimeAccInfoQueryResp {

    /** 返回流水号*/
    private String FlowNo;

    /** 返回的查询账户 */
    private String AccNum;

    /** 返回的账户名称 */
    private String AccName;

    /** 0：开户，1：未知，2：销户 */
    private String AccState;

    /** 注销详情 */
    private String AccStateInfo;

    /** 账户所在地区 */
    private String ActArea;

    /** 开户行所在联行号 */
    private String CNAPSCode;

    /** 开户行所在联行名称 */
    private String CNAPSName;

    public String getFlowNo() {
        return FlowNo;
    }

    public void setFlowNo(String flowNo) {
        FlowNo = flowNo;
    }

    public String getAccNum() {
        return AccNum;
    }

    public void setAccNum(String accNum) {
        AccNum = accNum;
    }

    public String getAccName() {
        return AccName;
    }

    public void setAccName(String accName) {
        AccName = accName;
    }

    /**
     * AccState keeps its codes as text, so compare it as a string, for example
     * "2".equals(getAccState()), and not as a number. An unset state is null.
     */
    public String getAccState() {
        return AccState;
    }

    public void setAccState(String accState) {
        AccState = accState;
    }

    public String getAccStateInfo() {
        return AccStateInfo;
    }

    public void setAccStateInfo(String accStateInfo) {
        AccStateInfo = accStateInfo;
    }

    public String getActArea() {
        return ActArea;
    }

    public void setActArea(String actArea) {
        ActArea = actArea;
    }

    public String getCNAPSCode() {
        return CNAPSCode;
    }

    /**
     * The parameter has the same name as the field, so this. is needed here. Without it the line
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setCNAPSCode(String CNAPSCode) {
        this.CNAPSCode = CNAPSCode;
    }

    public String getCNAPSName() {
        return CNAPSName;
    }

    public void setCNAPSName(String CNAPSName) {
        this.CNAPSName = CNAPSName;
    }
}
