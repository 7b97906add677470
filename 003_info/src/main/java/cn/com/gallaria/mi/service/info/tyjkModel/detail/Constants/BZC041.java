/*
 * Gives emergency contact relationship codes 1 to 4, with 9 for any other relationship.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 紧急联系人关系
 */

public interface BZC041 {
    String 夫妻 = "1";
    String 父母 = "2";
    String 子女 = "3";
    String 兄弟姐妹 = "4";
    String 其他 = "9";

}
