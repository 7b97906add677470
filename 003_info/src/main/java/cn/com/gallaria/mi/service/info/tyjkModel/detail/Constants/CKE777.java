/*
 * Gives handbook type codes 1 to 4: employee and resident, each with an inpatient and a
 * special-outpatient variant.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 手册类型
 */
public interface CKE777 {
    String 职工住院手册 = "1";
    String 职工特定门诊手册 = "2";
    String 居民住院手册 = "3";
    String 居民特定门诊手册 = "4";

}
