/*
 * Gives the special outpatient flag: 0 is no and 1 is yes.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 特别门诊标志
 */
public interface CKE776 {
    String 否 = "0";
    String 是 = "1";

}
