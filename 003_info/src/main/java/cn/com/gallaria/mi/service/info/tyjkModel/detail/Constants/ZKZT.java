package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 卡状态
 */
public interface ZKZT {
    /** 正常 **/
    String 正常 = "1";
    /** 挂失 **/
    String 挂失 = "2";
    /** 冻结 **/
    String 冻结 = "3";
    /** 销户 **/
    String 销户 = "4";
    /** 作废 **/
    String 作废 = "99";
}
