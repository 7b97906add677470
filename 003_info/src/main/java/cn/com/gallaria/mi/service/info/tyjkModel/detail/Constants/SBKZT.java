/*
 * Social security card status codes: "20" normal, "22" cancelled.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface SBKZT {
    /**  社保卡状态_正常  */
    String 正常 = "20";
    /**  社保卡状态_注销  */
    String 注销 = "22";

}
