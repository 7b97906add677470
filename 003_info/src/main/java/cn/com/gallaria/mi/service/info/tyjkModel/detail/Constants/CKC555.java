/*
 * Gives personal enrolment status codes 0 to 3; termination is 3 here, unlike in AAC008.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 个人参保状态
 */
public interface CKC555 {
    String 未参保 = "0";
    String 参保缴费 = "1";
    String 暂停缴费 = "2";
    String 终止参保 = "3";


}
