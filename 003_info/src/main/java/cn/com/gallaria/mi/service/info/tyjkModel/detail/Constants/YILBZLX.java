/*
 * Medical coverage type codes: "1" employee, "2" resident.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface YILBZLX {
    /**  医疗保障类型_职工医保  */
    String 职工医保 = "1";
    /**  医疗保障类型_居民医保  */
    String 居民医保 = "2";

}
