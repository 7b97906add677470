/*
 * String codes "1" to "3" for the three work-injury contribution grades.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface GSJFLB {
    /**  工伤缴费类别_一级  */
    String 一级 = "1";
    /**  工伤缴费类别_二级  */
    String 二级 = "2";
    /**  工伤缴费类别_三级  */
    String 三级 = "3";

}
