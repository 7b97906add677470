/*
 * String codes "1" to "3" for a unit's insurance status.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface DWZT {
    /**  单位状态_未投保  */
    String 未投保 = "1";
    /**  单位状态_投保  */
    String 投保 = "2";
    /**  单位状态_注销  */
    String 注销 = "3";

}
