package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 转移类型
 */
public interface ZYLX {
    /** 省外转移 **/
    String 省外转移 = "0";
    /** 省内转移 **/
    String 省内转移 = "1";
    /** 农垦转移 **/
    String 农垦转移 = "2";
    /** 城乡养老转移 **/
    String 城乡养老转移 = "3";
    /** 省内失业转移 **/
    String 省内失业转移 = "4";
}
