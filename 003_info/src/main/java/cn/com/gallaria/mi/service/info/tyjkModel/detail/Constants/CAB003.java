/*
 * Gives insured unit category codes: 101 is household, 102 is school and 105 is enterprise.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 参保单位类别
 */
public interface CAB003 {
    String 家庭 = "101";
    String 学校 = "102";
    String 企业 = "105";


}
