/*
 * Gives person status codes 0 to 3, with the same values and names as CKC555.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 人员状态
 */
public interface CBZT {
    String 未参保 = "0";
    String 参保缴费 = "1";
    String 暂停缴费 = "2";
    String 终止参保 = "3";


}
