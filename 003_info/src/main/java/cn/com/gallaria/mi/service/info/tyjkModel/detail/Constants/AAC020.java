/*
 * Gives job rank codes as zero-padded three-digit strings from 063 to 120, so the leading zero
 * must be kept when comparing.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 职务级别
 */
public interface AAC020 {
    String 副厅级以上 = "063";
    String 正处级 = "070";
    String 副处级 = "080";
    String 正科级 = "090";
    String 副科级 = "100";
    String 科员 = "110";
    String 办事员 = "120";


}
