/*
 * Gives the resident major illness coverage flag: 0 is not entitled and 1 is entitled.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 居民重大疾病保障标志
 */
public interface CKC570 {
    String 不可享受 = "0";
    String 可享受 = "1";
}
