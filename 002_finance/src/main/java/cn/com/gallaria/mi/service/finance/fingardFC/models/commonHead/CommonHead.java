package cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead;

/*---/Root/Head
 *---报文头*/
public class CommonHead {
    /**
     * This class declares no accessors, so these six fields can only be set through its
     * constructors.
     */
    private String EnterpriseNum;//  basic string true 企业编号  M   由金融网的CIS旧版给了默认值
    private String CorpBankCode;//  basic string true 分行机构代码  M   同 银行代码
    private String CommandCode;//  basic string true 交易码 M   同 服务代码
    private String TransSeqID;//  basic string true 交易流水号   M
    private String VerifyCode;//  basic string true 鉴定码   M   由金融网的CIS旧版给了默认值
    private String ZipType;//  basic string true 压缩类型 M   由金融网的CIS旧版给了默认值

    public CommonHead() {
    }
    /**
     * Sets only the enterprise number; the other five header fields stay null.
     */
    public CommonHead(String enterpriseNum) {
        EnterpriseNum = enterpriseNum;
    }
    public CommonHead(String enterpriseNum, String corpBankCode, String commandCode, String transSeqID, String verifyCode, String zipType) {
        EnterpriseNum = enterpriseNum;
        CorpBankCode = corpBankCode;
        CommandCode = commandCode;
        TransSeqID = transSeqID;
        VerifyCode = verifyCode;
        ZipType = zipType;
    }
}
