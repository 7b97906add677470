/*
 * Gives personnel category codes: 1 is in service, 2 is retired and 3 is 离休.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 人员类别
 */
public interface CAC089 {
    String 在职 = "1";
    String 退休 = "2";
    String 离休 = "3";


}
