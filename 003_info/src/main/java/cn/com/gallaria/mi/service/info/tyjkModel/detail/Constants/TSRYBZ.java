/*
 * Special-person flag: "1" means yes and "2" means no, not "0".
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface TSRYBZ {
    /**  特殊人员标志_是  */
    String 是 = "1";
    /**  特殊人员标志_否  */
    String 否 = "2";

}
