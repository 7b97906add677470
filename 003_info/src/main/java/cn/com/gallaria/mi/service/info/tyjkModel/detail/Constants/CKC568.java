/*
 * Gives the 离休 person flag: 0 marks other people and 1 marks such a person.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 离休人员标志
 */
public interface CKC568 {
    String 非离休人员 = "0";
    String 离休人员 = "1";

}
