/*
 * Gives benefit status change codes 1 to 5, one for each benefit kind, from basic medical to
 * employee supplementary medical.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 待遇状态变更
 */

public interface CKE788 {
    String 基本医疗保险待遇 = "1";
    String 大额医疗保险待遇 = "2";
    String 公务员补助医疗保险待遇 = "3";
    String 离休医疗 = "4";
    String 职工补充医疗 = "5";


}
