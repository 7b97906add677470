/*
 * Gives bank category codes as four-digit strings from 1001 to 1009, with one code for each bank
 * or credit cooperative listed.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 银行类别
 */

public interface AAE195 {
    String 建设银行 = "1001";
    String 工商银行 = "1002";
    String 中国银行 = "1003";
    String 农业银行 = "1004";
    String 广东南粤银行 = "1005";
    String 广东发展银行 = "1006";
    String 邮政储蓄银行 = "1007";
    String 农村合作信用社 = "1008";
    String 交通银行 = "1009";


}
