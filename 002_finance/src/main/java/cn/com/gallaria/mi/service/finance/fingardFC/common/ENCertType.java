/*
 * Holds identity document type codes as one-character strings: "0" to "9" for the named documents
 * and "X" for any other document.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.common;

/*
证件类型*/
public class ENCertType {
    public static final String ID = "0";//身份证
    public static final String ResidenceBooklet = "1";//户口簿
    public static final String Passport = "2";//护照
    public static final String OfficerCertificate = "3";//军官证
    public static final String SoldierCertificate = "4";//士兵证
    public static final String HKMMainlandPasses = "5";//港澳居民来往内地通行证
    public static final String TWMMainlandPasses = "6";//台湾居民来往内地通行证
    public static final String TemporaryID = "7";//临时身份证
    public static final String AlienResidencePermit = "8";//外国人居留证
    public static final String PoliceOfficerCertificate = "9";//警官证
    /**
     * This is the only letter among the codes, so parsing these values as integers fails on it.
     */
    public static final String Other = "X";//其他证件
}
