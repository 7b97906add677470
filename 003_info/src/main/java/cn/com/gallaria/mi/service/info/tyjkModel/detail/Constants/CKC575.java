/*
 * Gives out-of-area flag codes 1 to 9, covering residence, work, study, placement, referral and
 * emergency cases away from the local area.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 异地标志
 */

public interface CKC575 {
    String 退休异地定居 = "1";
    String 居民长期异地居住 = "2";
    String 职工常驻异地工作 = "3";
    String 长期异地工作 = "4";
    String 异地学习 = "5";
    String 离休人员= "6";
    String 异地安置 = "7";
    String 异地转诊 = "8";
    String 异地急诊 = "9";
}
