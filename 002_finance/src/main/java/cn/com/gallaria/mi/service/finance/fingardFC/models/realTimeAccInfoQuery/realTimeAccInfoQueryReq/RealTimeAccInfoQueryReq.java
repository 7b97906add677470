package cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryReq;

/*---/Root/RealTimeAccInfoQueryReq
 *---包体*/
public class RealTimeAccInfoQueryReq {
    /**
     * A 4-digit branch, a 6-digit date and an 8-digit sequence give an 18-character flow number.
     */
    private String FlowNo;//  basic string true 流水号 M   特殊规则：最前面四位为“分行号”+ 6 位“日期”+ “8 位顺序号”企联金融网平台的且必须体现企联的流水号也体现分行的流水号。
    private String AccNum;//  basic string true 账/卡号    M   征信查询时卡号没有意义
    private String AccName;//  basic string true 户名  M   征信查询时姓名没有意义
    /**
     * This is a string field, so it can hold the ENCertType codes, including the letter X.
     */
    private String CertType;//  basic string true 证件类型 M   征信查询时证件类型没有意义
    private String CertNum;//  basic string true 证件号码 M   征信查询时证件号码没有意义

    public RealTimeAccInfoQueryReq() {
    }
    
    /**
     * Leaves CertType and CertNum null. Use the five-argument constructor when the identity fields
     * must be filled.
     */
    public RealTimeAccInfoQueryReq(String flowNo, String accNum, String accName) {
        FlowNo = flowNo;
        AccNum = accNum;
        AccName = accName;
    }

    /**
     * Assigns all five values unchecked, so null or empty arguments are stored as they are.
     */
    public RealTimeAccInfoQueryReq(String flowNo, String accNum, String accName, String certType, String certNum) {
        FlowNo = flowNo;
        AccNum = accNum;
        AccName = accName;
        CertType = certType;
        CertNum = certNum;
    }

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

    public String getCertType() {
        return CertType;
    }

    public void setCertType(String certType) {
        CertType = certType;
    }

    public String getCertNum() {
        return CertNum;
    }

    public void setCertNum(String certNum) {
        CertNum = certNum;
    }
}
