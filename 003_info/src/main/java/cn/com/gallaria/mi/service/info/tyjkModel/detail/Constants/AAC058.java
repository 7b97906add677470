/*
 * Gives identity document type codes as strings from 1 to 10; the resident ID appears twice, as 1
 * and as the temporary variant 10.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 证件类型
 */

public interface AAC058 {
    String 居民身份证_户口簿_ = "1";
    String 中国人民解放军军官证 = "2";
    String 中国人民武装警察警官证 = "3";
    String 香港特区护照_港澳居民往来内地通行证 = "4";
    String 澳门特区护照_港澳居民往来内地通行证 = "5";
    String 台湾居民来往大陆通行证 = "6";
    String 残疾人证 = "7";
    String 外国人护照 = "8";
    String 军烈属证明 = "9";
    String 居民身份证_临时_ = "10";
}
