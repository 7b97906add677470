/*
 * String codes for employing-unit types.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * Interface fields are implicitly public static final, so each code is inlined into callers at
 * compile time; the codes skip values, running 10, 20, 30, 55 and on up to 96.
 */
public interface DWLX {
    /**  单位类型_企业  */
    String 企业 = "10";
    /**  单位类型_灵活就业  */
    String 灵活就业 = "20";
    /**  单位类型_机关  */
    String 机关 = "30";
    /**  单位类型_全额拨款事业单位  */
    String 全额拨款事业单位 = "55";
    /**  单位类型_差额拨款事业单位  */
    String 差额拨款事业单位 = "56";
    /**  单位类型_自收自支事业单位  */
    String 自收自支事业单位 = "57";
    /**  单位类型_社会团体  */
    String 社会团体 = "70";
    /**  单位类型_个体工商户(有雇工的)  */
    String 个体工商户_有雇工的_ = "80";
    /**  单位类型_村（征地农民）  */
    String 村_征地农民_ = "95";
    /**  单位类型_居民(居民医疗)  */
    String 居民_居民医疗_ = "96";

}
