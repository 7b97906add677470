/*
 * Gives the flag for family members collecting special outpatient medicine: 0 is no and 1 is yes.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 特定门诊家属代领药标志
 */
public interface CKE751 {
    String 否 = "0";
    String 是 = "1";


}
