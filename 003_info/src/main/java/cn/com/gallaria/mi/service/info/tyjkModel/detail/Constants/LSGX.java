/*
 * String codes for administrative affiliation, from central "1" down to township "5"; the list
 * skips "6" and "8", with army as "7" and other as "9".
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface LSGX {
    /**  隶属关系_中央  */
    String 中央 = "1";
    /**  隶属关系_省  */
    String 省 = "2";
    /**  隶属关系_市(地区)  */
    String 市_地区 = "3";
    /**  隶属关系_县区  */
    String 县区 = "4";
    /**  隶属关系_乡镇  */
    String 乡镇 = "5";
    /**  隶属关系_部队  */
    String 部队 = "7";
    /**  隶属关系_其他  */
    String 其他 = "9";

}
