/*
 * String codes for insurance types.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * Basic medical and its variants take "50" to "58" with gaps, while land-expropriated farmers'
 * pension is "60" and farmers' medical insurance "87"; some field names differ from their labels,
 * as 大病统筹 for serious-illness insurance.
 */
public interface XZLX {
    /**  险种类型_基本养老统筹  */
    String 基本养老 = "10";
    /**  险种类型_工伤医疗统筹  */
    String 工伤 = "20";
    /**  险种类型_生育医疗统筹  */
    String 生育 = "30";
    /**  险种类型_失业保险  */
    String 失业 = "40";
    /**  险种类型_基本医疗保险  */
    String 基本医疗 = "50";
    /**  险种类型_住院补充医疗保险  */
    String 住院补充医疗保险 = "51";
    /**  险种类型_大病医疗保险  */
    String 大病统筹 = "53";
    /**  险种类型_公务员基本医疗保险  */
    String 公务员医疗 = "54";
    /**  险种类型_离休干部医疗保险  */
    String 离休干部医疗 = "56";
    /**  险种类型_居民基本医疗保险  */
    String 居民医保 = "58";
    /**  险种类型_被征地农民养老保险  */
    String 被征地农民养老保险 = "60";
    /**  险种类型_农民医疗保险  */
    String 农民医疗保险 = "87";

}
