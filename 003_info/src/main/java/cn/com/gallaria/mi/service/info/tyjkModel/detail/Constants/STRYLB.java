/*
 * String codes "1" to "6" for categories of deemed-service personnel; the same group names recur
 * in the deemed-account codes under different numbers.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface STRYLB {
    /**  视同人员类别_一般人群  */
    String 一般人群 = "1";
    /**  视同人员类别_转业干部  */
    String 转业干部 = "2";
    /**  视同人员类别_转业士官  */
    String 转业士官 = "3";
    /**  视同人员类别_退伍业务兵  */
    String 退伍业务兵 = "4";
    /**  视同人员类别_复员干部  */
    String 复员干部 = "5";
    /**  视同人员类别_原机关事业人员  */
    String 原机关事业人员 = "6";

}
