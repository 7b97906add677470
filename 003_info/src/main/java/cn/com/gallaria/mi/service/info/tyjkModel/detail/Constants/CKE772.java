/*
 * Gives the senior cadre status flag: 0 is no and 1 is yes.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 高干状态标志
 */
public interface CKE772 {
    String 否 = "0";
    String 是 = "1";
}
