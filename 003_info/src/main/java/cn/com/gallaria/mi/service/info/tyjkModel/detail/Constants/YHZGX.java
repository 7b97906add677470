/*
 * String codes in steps of ten, "10" for self up to "70" for other, giving a person's relation to
 * the household head.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface YHZGX {
    /**  与户主关系_本人  */
    String 本人 = "10";
    /**  与户主关系_夫妻  */
    String 夫妻 = "20";
    /**  与户主关系_父母  */
    String 父母 = "30";
    /**  与户主关系_子女  */
    String 子女 = "40";
    /**  与户主关系_姐妹  */
    String 姐妹 = "50";
    /**  与户主关系_兄弟  */
    String 兄弟 = "60";
    /**  与户主关系_其它  */
    String 其它 = "70";

}
