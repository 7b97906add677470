/*
 * Gives benefit category codes with the same three values as AAC027: employee, resident and 离休.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 待遇类别
 */
public interface CKA549 {
    String 职工 = "1";
    String 居民 = "2";
    String 离休 = "3";


}
