/*
 * Gives sub-person codes for family members collecting medicine: 1 is special outpatient and 2 is
 * 离休.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 子人员类型
 */

public interface CKE781 {
    String 特定门诊家属代领药 = "1";
    String 离休家属代领药 = "2";


}
