/*
 * Gives gender codes as strings: 1 is male, 2 is female and 9 is unstated.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 性别
 */
public interface AAC004 {
    String 男 = "1";
    String 女 = "2";
    String 未说明性别 = "9";

}
