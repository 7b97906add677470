/*
 * Gives the 离休 cadre or civil servant medical flag: 0 is not entitled and 1 is entitled.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 离休干部公务员医保标志
 */
public interface CKC571 {
    String 不能享受 = "0";
    String 享受 = "1";

}
