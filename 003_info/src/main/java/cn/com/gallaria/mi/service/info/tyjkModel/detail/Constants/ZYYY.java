package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 转移原因
 */
public interface ZYYY {
    /** 正常调动 **/
    String 正常调动 = "1";
    /** 个人申请 **/
    String 个人申请 = "2";
}
