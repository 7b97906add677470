/*
 * Two-state codes: "0" for checkable, "1" for checked.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface YHDYBZ {
    /**  可核  */
    String 可核 = "0";
    /**  已核  */
    String 已核 = "1";

}
