/*
 * Gives the clearing management flag: 0 is no and 1 is yes.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 清算管理
 */
public interface CKE785 {
    String 否 = "0";
    String 是 = "1";

}
