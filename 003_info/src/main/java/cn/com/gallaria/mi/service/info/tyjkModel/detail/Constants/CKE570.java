/*
 * Gives approval status codes 0 to 2, plus 99 for cancelling an approval result.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 审批状态
 */
public interface CKE570 {
    String 未审批 = "0";
    String 审批通过 = "1";
    String 审批不通过 = "2";
    String 注销审批结果 = "99";
}
