/*
 * Gives violation type codes 1 to 7, such as impersonation or split hospital stays, with 7 for any
 * other type.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 违规性质
 */
public interface CKE512 {
    String 冒名顶替 = "1";
    String 分解住院 = "2";
    String 套定额 = "3";
    String 挂床 = "4";
    String 多记帐 = "5";
    String 违规家庭病床 = "6";
    String 其他 = "7";


}
