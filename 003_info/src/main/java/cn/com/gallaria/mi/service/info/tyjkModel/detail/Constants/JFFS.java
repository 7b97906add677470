/*
 * String codes for paying by bank transfer ("1") or paying directly ("2").
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface JFFS {
    /**  缴费方式_银行划账  */
    String 银行划账 = "1";
    /**  缴费方式_直接缴费  */
    String 直接缴费 = "2";

}
