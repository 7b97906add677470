/*
 * Gives the validity analysis flag: 0 is no and 1 is yes.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 有效性分析
 */
public interface CKE657 {
    String 否 = "0";
    String 是 = "1";

}
