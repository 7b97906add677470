/*
 * Gives payment source codes with a leading zero: 01 is bank transfer and 02 is direct payment.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 缴费来源
 */
public interface BCEP37 {
    String 银行划拨 = "01";
    String 直接缴费 = "02";

}
