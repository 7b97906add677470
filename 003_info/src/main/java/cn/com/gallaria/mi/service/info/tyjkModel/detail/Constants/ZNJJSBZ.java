/*
 * Holds two string codes, "1" for 计算 and "2" for 不计算.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface ZNJJSBZ {
    /** 计算 **/
    String 计算 = "1";
    /** 不计算 **/
    String 不计算 = "2";
}
