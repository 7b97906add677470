/*
 * String codes "0" to "3" for benefit status, where "0" marks the abnormal state.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface DYZT {
    /**  待遇状态_非正常  */
    String 非正常 = "0";
    /**  待遇状态_正常  */
    String 正常 = "1";
    /**  待遇状态_暂停  */
    String 暂停 = "2";
    /**  待遇状态_终止  */
    String 终止 = "3";

}
