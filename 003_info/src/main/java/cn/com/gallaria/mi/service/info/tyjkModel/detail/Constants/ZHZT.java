/*
 * Account status codes: "1" normal, "2" locked, "3" cancelled.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface ZHZT {
    /**  账户状态_正常  */
    String 正常 = "1";
    /**  账户状态_封锁  */
    String 封锁 = "2";
    /**  账户状态_注销  */
    String 注销 = "3";

}
