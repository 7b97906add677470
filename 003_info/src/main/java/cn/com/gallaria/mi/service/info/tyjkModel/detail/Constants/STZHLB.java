/*
 * String codes "0" to "9" for categories of deemed-service account.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * Group names shared with the deemed-personnel codes sit one higher here, so 转业干部 is "3" here but
 * "2" there; a code cannot be carried between the two unchanged.
 */
public interface STZHLB {
    /**  视同账户类别_退休结转  */
    String 退休结转 = "0";
    /**  视同账户类别_一般(93年底)  */
    String 一般93年底 = "1";
    /**  视同账户类别_一般(补足)  */
    String 一般补足 = "2";
    /**  视同账户类别_转业干部  */
    String 转业干部 = "3";
    /**  视同账户类别_转业士官  */
    String 转业士官 = "4";
    /**  视同账户类别_退伍业务兵  */
    String 退伍业务兵 = "5";
    /**  视同账户类别_复员干部  */
    String 复员干部 = "6";
    /**  视同账户类别_原机关事业人员  */
    String 原机关事业人员 = "7";
    /**  视同账户类别_延迟实施83号文  */
    String 延迟实施83号文 = "8";
    /**  视同账户类别_转入  */
    String 转入 = "9";

}
