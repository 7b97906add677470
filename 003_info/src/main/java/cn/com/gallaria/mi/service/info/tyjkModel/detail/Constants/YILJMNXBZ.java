/*
 * Yes/no flag with "0" for no and "1" for yes, unlike the flags here that use "2" for no.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface YILJMNXBZ {
    /**  否  */
    String 否 = "0";
    /**  是  */
    String 是 = "1";

}
