/*
 * Gives the mid-way settlement flag, which has only one value, 1.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 中途结算标志
 */
public interface CKE560 {
    String 中途结算 = "1";
}
