/*
 * Gives one-time approval item codes. Most are numeric strings from 1 to 30 with gaps, and they
 * are not declared in order. One value, for the medical insurance bank account item, is the
 * non-numeric YBGRYH, so parsing these codes as integers fails on that entry.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 一次性审批事项编码
 */
public interface CAA545 {
    String 转院登记 = "1";
    String 异地安置 = "2";
    String 离休人员管理 = "3";
    String 特批业务 = "4";
    String 名单管理 = "5";
    String 门重门慢 = "6";
    String 离休家属代领药 = "7";
    String 外伤人员登记 = "8";
    String 手册发放登记 = "9";
    String 特门家属代领药 = "10";
    String 新生儿身份号码录入 = "11";
    String 公务员参保登记 = "12";
    String 医保银行账户信息 = "YBGRYH";
    String 公务员停保登记 = "13";
    String 转院复诊 = "14";
    String 门诊转诊登记 = "15";
    String 定点医疗机构基本信息变更 = "18";
    String 定点医疗机构职能范畴 = "21";
    String 定额标准变更 = "22";
    String 单病种定额维护 = "23";
    String 就诊资料 = "24";
    String 市外住院事项告知变更 = "25";
    String 异地人员医保划拨账管理 = "26";
    String 基金划拨对象银行信息资料 = "27";
    String 儿童重疾保障 = "30";
}
