/*
 * Gives medical point type codes as two-digit strings with gaps; 13 and 40 both mark IC-card
 * consumption points, one a clinic and one a pharmacy.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 定点类型
 */

public interface AKB022 {
    String 市内定点医院 = "10";
    String 市外定点医院 = "11";
    String 定点门诊 = "12";
    String IC卡消费门诊 = "13";
    String 市内非定点医院 = "14";
    String 社区服务站 = "16";
    String 市外非定点医院 = "20";
    String 市内卫生院 = "30";
    String 市内中心卫生院 = "31";
    String IC卡消费药店 = "40";


}
