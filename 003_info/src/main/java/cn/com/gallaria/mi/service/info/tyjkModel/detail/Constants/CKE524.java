/*
 * Gives settlement flag codes, which skip 1: 0 is unsettled, 2 is settled and 3 is cancelled.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 结算标志
 */
public interface CKE524 {
    String 未结算 = "0";
    String 已结算 = "2";
    String 取消结算 = "3";


}
