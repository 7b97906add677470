/*
 * String codes "1" to "3" for household registration categories.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface HJLB {
    /**  户籍类别_居民  */
    String 居民 = "1";
    /**  户籍类别_农业  */
    String 农业 = "2";
    /**  户籍类别_非农业  */
    String 非农业 = "3";

}
