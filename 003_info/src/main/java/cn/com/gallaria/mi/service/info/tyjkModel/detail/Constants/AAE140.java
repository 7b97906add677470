/*
 * Gives insurance type codes for medical schemes as three-digit strings from 310 to 910, such as
 * 510 for employee maternity and 910 for serious-illness pooling.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 险种类型
 */
public interface AAE140 {
    String 职工基本医疗 = "310";
    String 公务员医疗 = "320";
    String 大额医疗 = "330";
    String 职工补充医疗 = "331";
    String 离休干部医疗 = "340";
    String 居民医保 = "390";
    String 职工生育医疗 = "510";
    String 大病统筹 = "910";


}
