package cn.com.gallaria.mi.common.service;

/**
 *  服务调用返回结果状态
 */
public enum ResultStatus {
    /**
     * 未知状态
     */
    UNKNOWN,
    /**
     * 正常
     */
    OK,
    /**
     * 警告,但是可以忽略
     */
    WANING,
    /**
     * 错误,处理过程中发生了异常/指定异常结果
     */
    ERROR,
}
