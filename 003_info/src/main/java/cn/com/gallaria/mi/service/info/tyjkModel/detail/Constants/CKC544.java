/*
 * Gives hospitalisation status codes: 1 is in hospital, 2 is discharged and 3 is admission
 * cancelled.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 住院状态
 */
public interface CKC544 {
    String 在院 = "1";
    String 出院 = "2";
    String 取消入院 = "3";

}
