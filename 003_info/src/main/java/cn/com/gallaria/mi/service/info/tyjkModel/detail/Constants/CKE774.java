/*
 * Gives handbook status codes, which have no 0: 1 is issued and 2 is not issued.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 手册状态标志
 */
public interface CKE774 {
    String 已发放 = "1";
    String 未发放 = "2";


}
