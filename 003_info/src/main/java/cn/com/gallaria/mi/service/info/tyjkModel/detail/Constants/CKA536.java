/*
 * Gives special-approval reason codes 1 to 6; 5 is other and 6 means the deductible threshold is
 * not counted.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 特批代码
 */

public interface CKA536 {
    String 参保缴费欠费 = "1";
    String 特批超三个工作日办理入院登记 = "2";
    String 幼儿住院资料不全 = "3";
    String 意外受伤住院补报 = "4";
    String 其他特批 = "5";
    String 不计起付线 = "6";

}
