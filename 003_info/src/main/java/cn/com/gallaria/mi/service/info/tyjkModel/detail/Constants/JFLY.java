/*
 * String codes "1" to "6" for who funds a contribution: the person, medical aid, or province,
 * city, district or town finances.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface JFLY {
    /**  缴费来源_个人  */
    String 个人 = "1";
    /**  缴费来源_医疗救助金  */
    String 医疗救助金 = "2";
    /**  缴费来源_省财政  */
    String 省财政 = "3";
    /**  缴费来源_市财政  */
    String 市财政 = "4";
    /**  缴费来源_区财政  */
    String 区财政 = "5";
    /**  缴费来源_街镇财政  */
    String 街镇财政 = "6";

}
