/*
 * Gives the major illness coverage flag, with the same values as CKC570: 0 is not entitled and 1
 * is entitled.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 重大疾病保障标志
 */
public interface CKE670 {
    String 不可享受 = "0";
    String 可享受 = "1";
}
