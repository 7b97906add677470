/*
 * Gives designated medical institution change codes: 1 is add, 2 is change, 3 is cancel and 4 is
 * renewal review.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 定点医疗机构变更
 */
public interface CAE506 {
    String 新增 = "1";
    String 变更 = "2";
    String 注销 = "3";
    String 续审 = "4";

}
