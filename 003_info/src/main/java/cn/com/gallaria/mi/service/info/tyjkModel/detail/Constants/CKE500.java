/*
 * Gives generic yes/no codes: 0 is 否 (no) and 1 is 是 (yes).
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface CKE500 {
    String 否 = "0";
    String 是 = "1";

}
