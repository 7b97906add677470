/*
 * Gives transfer status codes 1 to 4, named in order from the transfer application to finance
 * confirmation.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 转移状态
 */
public interface BJBZ {
    String 办理转移申请 = "1";
    String 已经办理转移 = "2";
    String 财务已经分配 = "3";
    String 财务已经确认 = "4";

}
