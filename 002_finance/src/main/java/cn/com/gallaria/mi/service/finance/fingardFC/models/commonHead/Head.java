/*
 * Message header that adds a response code and response text to the common header fields. Its
 * constructors pass either the six common values or just the enterprise number up to CommonHead.
 * Only the longest constructor also sets the response fields.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead;

/*---/Root/Head
 *---报文头*/
public class Head extends CommonHead {
    /**
     * As a primitive int, RespCode defaults to 0 when unset, which is the value the field comment
     * gives for success.
     */
    private int RespCode;//  long true 响应编码    M   0=成功1=失败 对应是否执行成功
    private String RespInfo;//  basic string true 响应信息 M
    public Head() {
    }

    public Head(String enterpriseNum, String corpBankCode, String commandCode, String transSeqID, String verifyCode, String zipType, int respCode, String respInfo) {
        super(enterpriseNum, corpBankCode, commandCode, transSeqID, verifyCode, zipType);
        RespCode = respCode;
        RespInfo = respInfo;
    }
    public Head(String enterpriseNum, String corpBankCode, String commandCode, String transSeqID, String verifyCode, String zipType) {
        super(enterpriseNum, corpBankCode, commandCode, transSeqID, verifyCode, zipType);
    }
    public Head(String enterpriseNum) {
        super(enterpriseNum);
    }
    public int getRespCode() {
        return RespCode;
    }

    public void setRespCode(int respCode) {
        RespCode = respCode;
    }

    public String getRespInfo() {
        return RespInfo;
    }

    public void setRespInfo(String respInfo) {
        RespInfo = respInfo;
    }
}
