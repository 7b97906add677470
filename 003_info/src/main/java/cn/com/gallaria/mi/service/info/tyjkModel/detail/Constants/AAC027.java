/*
 * Gives medical personnel category codes: 1 is employee, 2 is resident and 3 is 离休.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 医疗人员类别
 */
public interface AAC027 {
    String 职工 = "1";
    String 居民 = "2";
    String 离休 = "3";

}
