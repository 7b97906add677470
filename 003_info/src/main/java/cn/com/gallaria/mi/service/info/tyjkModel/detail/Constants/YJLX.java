/*
 * String codes for the kinds of amount due, from refund "0" through supplementary payments,
 * subsidies and transfers.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * Codes run "0" to "13", then jump to "21" to "23", "83" and "91"; fields whose labels begin with
 * a digit carry a leading underscore, since a Java identifier cannot start with a digit.
 */
public interface YJLX {
    /**  应缴类型_退款  */
    String 退款 = "0";
    /**  应缴类型_月核定  */
    String 月核定 = "1";
    /**  应缴类型_工龄补缴  */
    String 工龄补缴 = "2";
    /**  应缴类型_基数补缴  */
    String 基数补缴 = "3";
    /**  应缴类型_户口性质补缴  */
    String 户口性质补缴 = "4";
    /**  应缴类型_帐户差额补缴  */
    String 帐户差额补缴 = "5";
    /**  应缴类型_补录缴费资料  */
    String 补录缴费资料 = "6";
    /**  应缴类型_补贴  */
    String 补贴 = "7";
    /**  应缴类型_转制单位补缴  */
    String 转制单位补缴 = "8";
    /**  应缴类型_财政补助  */
    String 财政补助 = "9";
    /**  应缴类型_医疗一次性缴费  */
    String 医疗一次性缴费 = "10";
    /**  应缴类型_早期离开工龄补缴  */
    String 早期离开工龄补缴 = "11";
    /**  应缴类型_单位周转金  */
    String 单位周转金 = "12";
    /**  应缴类型_早期下乡知青补缴  */
    String 早期下乡知青补缴 = "13";
    /**  应缴类型_离开机关事业单位一次性缴费  */
    String 离开机关事业单位一次性缴费 = "21";
    /**  应缴类型_193号文集体企业未参保人员补缴  */
    String _193号文集体企业未参保人员补缴 = "22";
    /**  应缴类型_237号文企业未参保人员补缴  */
    String _237号文企业未参保人员补缴 = "23";
    /**  应缴类型_一次性趸缴养老  */
    String 一次性趸缴养老 = "83";
    /**  应缴类型_市外转入  */
    String 市外转入 = "91";

}
