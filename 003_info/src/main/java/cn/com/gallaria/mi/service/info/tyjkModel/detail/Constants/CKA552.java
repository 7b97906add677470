/*
 * Gives change method codes: 1 is an ordinary change and 2 is a change that keeps history.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 变更方式
 */
public interface CKA552 {
    String 普通变更 = "1";
    String 保留历史变更 = "2";

}
