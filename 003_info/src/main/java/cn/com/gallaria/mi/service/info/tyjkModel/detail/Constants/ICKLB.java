/*
 * Holds a single code, "1", for the one IC card category defined here.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface ICKLB {
    /**  IC卡类别_IC卡  */
    String IC卡 = "1";

}
