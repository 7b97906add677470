/*
 * Gives list attribute codes: 1 is blacklist and 2 is whitelist.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 属性
 */
public interface CKE511 {
    String 黑名单 = "1";
    String 白名单 = "2";


}
