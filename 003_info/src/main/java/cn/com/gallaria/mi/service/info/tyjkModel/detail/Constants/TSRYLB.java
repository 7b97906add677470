/*
 * String codes "1" to "5" for special population groups, from subsistence-allowance recipients to
 * rural elders over 70.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

public interface TSRYLB {
    /**  特殊人员人群_低保对象  */
    String 低保对象 = "1";
    /**  特殊人员人群_低收入家庭60周岁以上老年人  */
    String 低收入家庭60周岁以上老年人 = "2";
    /**  特殊人员人群_丧失劳动能力的重度残疾人员  */
    String 丧失劳动能力的重度残疾人员 = "3";
    /**  特殊人员人群_五保对象人员  */
    String 五保对象人员 = "4";
    /**  特殊人员人群_农村70岁以上老人  */
    String 农村70岁以上老人 = "5";

}
