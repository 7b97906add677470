/*
 * Gives the temporary arrival flag: 0 is no and 1 is yes.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 临时到达标志
 */
public interface CKE783 {
    String 否 = "0";
    String 是 = "1";

}
