/*
 * String codes "1" to "5" for how benefits are paid out, held as implicitly static final interface
 * fields.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface DYFFFS {
    /**  待遇发放方式_银行社发  */
    String 银行社发 = "1";
    /**  待遇发放方式_单位代发  */
    String 单位代发 = "2";
    /**  待遇发放方式_现金支付  */
    String 现金支付 = "3";
    /**  待遇发放方式_邮寄  */
    String 邮寄 = "4";
    /**  待遇发放方式_信汇  */
    String 信汇 = "5";

}
