/*
 * Gives person status codes as strings; the values are 0, 1, 2 and 4, and termination is 4 here
 * but 3 in CBZT.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 人员状态
 */
public interface AAC008 {
    String 未参保 = "0";
    String 参保缴费 = "1";
    String 暂停参保 = "2";
    String 终止参保 = "4";


}
