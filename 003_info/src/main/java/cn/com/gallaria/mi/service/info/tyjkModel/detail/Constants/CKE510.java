/*
 * Gives renewal review status codes: 0 is not reviewed, 1 is in progress and 2 is done.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 续审状态
 */
public interface CKE510 {
    String 未续审 = "0";
    String 正在续审 = "1";
    String 已续审 = "2";
}
