/*
 * Gives code type values: 1 is ad-hoc reimbursement, 2 is hospital front desk, 3 is approval
 * registration and 4 is other.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 代码类型
 */
public interface CKE513 {
    String 零星报销 = "1";
    String 医院前台报销 = "2";
    String 审批登记 = "3";
    String 其他 = "4";

}
