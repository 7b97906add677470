/*
 * String codes for the payment status of a benefit.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * Codes do not follow declaration order: the unit-payment pair uses "101" and "102" between "3"
 * and "4", and hold and stop use "103" and "104".
 */
public interface DYZFZT {
    /**  待遇支付状态_待支付  */
    String 待支付 = "1";
    /**  待遇支付状态_支付中  */
    String 支付中 = "2";
    /**  待遇支付状态_支付成功  */
    String 支付成功 = "3";
    /**  待遇支付状态_支付单位(未支付)  */
    String 支付单位_未支付_ = "101";
    /**  待遇支付状态_支付单位(已支付)  */
    String 支付单位_已支付_ = "102";
    /**  待遇支付状态_支付失败  */
    String 支付失败 = "4";
    /**  待遇支付状态_单位代发待支付  */
    String 单位代发待支付 = "5";
    /**  待遇支付状态_冲帐  */
    String 冲帐 = "9";
    /**  待遇支付状态_暂不付  */
    String 暂不付 = "103";
    /**  待遇支付状态_停付  */
    String 停付 = "104";

}
