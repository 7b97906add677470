package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 制卡发放状态
 */
public interface ZKFFZT {
    /** 可制卡 **/
    String 可制卡 = "12";
    /** 正在制卡 **/
    String 正在制卡 = "21";
    /** 制卡成功 **/
    String 制卡成功 = "31";
    /** 制卡失败 **/
    String 制卡失败 = "51";
    /** 错卡 **/
    String 错卡 = "52";
    /** 回收 **/
    String 回收 = "61";
    /** 异地发放 **/
    String 异地发放 = "91";
    /** 银行数据重 **/
    String 银行数据重 = "92";
    /** 证号有问题 **/
    String 证号有问题 = "93";
    /** 不制卡 **/
    String 不制卡 = "94";
}
