/*
 * Gives the flag for sending data to local tax: 1 is send and 2 is do not send.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 是否传送地税标志
 */
public interface CSDSBZ {
    String 传送 = "1";
    String 不传送 = "2";


}
