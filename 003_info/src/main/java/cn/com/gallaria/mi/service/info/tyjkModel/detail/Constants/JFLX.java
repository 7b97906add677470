/*
 * String codes for contribution types; normal is "1", while transfer-related and self-collected
 * types use "901" to "904".
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface JFLX {
    /**  缴费类型_正常  */
    String 正常 = "1";
    /**  缴费类型_转入  */
    String 转入 = "901";
    /**  缴费类型_待转基金  */
    String 待转基金 = "902";
    /**  缴费类型_转帐  */
    String 转帐 = "903";
    /**  缴费类型_社保自收  */
    String 社保自收 = "904";

}
