/*
 * Gives validity flag codes: 0 is invalid and 1 is valid.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 有效标志
 */

public interface AAE100 {
    String 无效 = "0";
    String 有效 = "1";

}
