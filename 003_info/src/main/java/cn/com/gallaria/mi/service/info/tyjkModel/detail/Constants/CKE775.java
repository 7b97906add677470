/*
 * Gives the 离休 cadre hospitalisation flag: 0 is no and 1 is yes.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 离休干部住院标志
 */
public interface CKE775 {
    String 否 = "0";
    String 是 = "1";

}
