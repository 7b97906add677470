/*
 * Gives subsidy standard codes: 1 is the first tier and 2 is the second tier.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 资助标准
 */
public interface CAA013 {
    String 一档 = "1";
    String 二档 = "2";
}
