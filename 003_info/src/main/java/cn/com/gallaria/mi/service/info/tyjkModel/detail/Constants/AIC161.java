/*
 * Gives retirement category codes. The values are not contiguous: they run from 1 to 6 and then
 * 11, 12 and 14, so a numeric range check would be wrong.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 退休类别
 */
public interface AIC161 {
    String 退休 = "1";
    String 因病退提前退休 = "2";
    String 特殊工种提前退休 = "3";
    String 企业军转干部提前退休 = "4";
    String 早期离开国有集体企业退休 = "5";
    String 离休 = "6";
    String 征地农民退休 = "11";
    String 行业人员退休 = "12";
    String 工伤转退休 = "14";

}
