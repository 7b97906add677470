/*
 * Flag codes for interest: "1" computes it, "2" does not.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface LXJSBZ {
    /**  利息计算标志_计算  */
    String 计算 = "1";
    /**  利息计算标志_不计算  */
    String 不计算 = "2";

}
