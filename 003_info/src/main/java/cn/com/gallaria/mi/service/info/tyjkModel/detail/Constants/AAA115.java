/*
 * Defines five string codes, S01 to S05, for kinds of unemployment contribution records.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 险种类型
 */
public interface AAA115 {
    String 失业实际缴费 = "S01";
    String 失业视同缴费 = "S02";
    String 失业原农民工缴费 = "S03";
    String 失业补缴 = "S04";
    String 失业异地转入 = "S05";

}
