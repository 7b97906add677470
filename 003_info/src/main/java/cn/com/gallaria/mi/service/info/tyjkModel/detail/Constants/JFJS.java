/*
 * Holds one code, "1", for the civil-servant basic medical contribution base.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface JFJS {
    /**  缴费基数_公务员基本医疗缴费基数  */
    String 公务员基本医疗缴费基数 = "1";

}
