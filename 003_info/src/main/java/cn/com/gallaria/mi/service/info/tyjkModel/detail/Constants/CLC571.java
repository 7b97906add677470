/*
 * Gives accident category codes: 1 is ordinary, 2 is traffic and 3 is a criminal case.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 事故类别
 */
public interface CLC571 {
    String 普通意外 = "1";
    String 交通意外 = "2";
    String 刑事案件 = "3";

}
