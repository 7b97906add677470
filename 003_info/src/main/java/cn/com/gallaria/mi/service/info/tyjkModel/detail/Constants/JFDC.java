/*
 * String codes "1" and "2" for the two contribution tiers.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface JFDC {
    /**  缴费档次_一档  */
    String 一档 = "1";
    /**  缴费档次_二档  */
    String 二档 = "2";

}
