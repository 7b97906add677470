/*
 * Gives payment flag codes 0, 1, 2, 5, 6 and 7: cancelled, paid, owed, deferred, recovered and
 * refunded.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 缴费标志
 */
public interface DWJFBZ {
    String 取消 = "0";
    String 已缴 = "1";
    String 欠缴 = "2";
    String 缓缴 = "5";
    String 追缴 = "6";
    String 退款 = "7";

}
