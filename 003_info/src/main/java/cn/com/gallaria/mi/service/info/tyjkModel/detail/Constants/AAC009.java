/*
 * Gives household registration codes: 1 is agricultural and 2 is non-agricultural.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 户口性质
 */
public interface AAC009 {
    String 农业户口 = "1";
    String 非农业户口 = "2";

}
