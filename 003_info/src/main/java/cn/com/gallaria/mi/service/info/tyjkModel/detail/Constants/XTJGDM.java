package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * Four-digit office codes: "1000" for 市局, then "1002" to "1014"; "1001" is not defined. These are
 * not XZQHDM codes: 赤坎 here is "1002", while 赤坎区 there is "440802".
 */
public interface XTJGDM {
    /**  系统机构代码_市局  */
    String 市局 = "1000";
    /**  系统机构代码_赤坎  */
    String 赤坎 = "1002";
    /**  系统机构代码_霞山  */
    String 霞山 = "1003";
    /**  系统机构代码_开发区  */
    String 开发区 = "1004";
    /**  系统机构代码_麻章  */
    String 麻章 = "1005";
    /**  系统机构代码_东海岛  */
    String 东海岛 = "1006";
    /**  系统机构代码_坡头  */
    String 坡头 = "1007";
    /**  系统机构代码_遂溪  */
    String 遂溪 = "1008";
    /**  系统机构代码_廉江  */
    String 廉江 = "1009";
    /**  系统机构代码_雷州  */
    String 雷州 = "1010";
    /**  系统机构代码_徐闻  */
    String 徐闻 = "1011";
    /**  系统机构代码_吴川  */
    String 吴川 = "1012";
    /**  系统机构代码_农垦(工业)  */
    String 农垦工业 = "1013";
    /**  系统机构代码_农垦(农业)  */
    String 农垦农业 = "1014";

}
