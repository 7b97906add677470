/*
 * Gives settlement method codes: 1 is settlement at the hospital front desk and 2 is reimbursement
 * by the medical insurance centre.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 结算方式
 */

public interface CKA533 {
    String 医院前台结算 = "1";
    String 医保中心报销 = "2";

}
