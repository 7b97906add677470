/*
 * Gives district and county codes as six-digit region strings that all share the prefix 4408;
 * 440800 is the city itself and the rest are its subdivisions, listed in no sorted order.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 区县编号
 */

public interface BAE001 {
    String 湛江市 = "440800";
    String 麻章区 = "440811";
    String 市直 = "440801";
    String 遂溪县 = "440823";
    String 赤坎区 = "440802";
    String 徐闻县 = "440825";
    String 霞山区 = "440803";
    String 廉江市 = "440881";
    String 坡头区 = "440804";
    String 雷州市 = "440882";
    String 开发区 = "440805";
    String 东海岛 = "440888";


}
