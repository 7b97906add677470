/*
 * Collects transaction codes as five-character string constants, grouped into batch, real-time,
 * value-added and direct sections, and each constant's name ends with its own value. The values
 * are strings because several of them contain letters, such as 212A1 or Z2115. In most pairs the
 * two codes share their last four characters. The trailing comments mark the code starting with 1
 * as a transfer-class transaction and the one starting with 2 as an other-class transaction.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.common;

/*
交易码*/
public class ENCommandType {

    /*批量*/
    //批量文件上传（只在10和20的代理报文中使用字段），文件上传及文件转换要求判断的标记-分行根据本标记判断是走文件流转换还是Serv中存的文件转换
    public static final String Batch_11220 = "11220";//转账类4:文件交易
    /**
     * Other-class twin of 11220: same tail, with a leading 2 instead of 1.
     */
    public static final String Batch_21220 = "21220";//其他类5:文件交易

    //提交批量业务
    public static final String Batch_11210 = "11210";//转账类2:非文件交易
    public static final String Batch_21210 = "21210";//其他类3:非文件交易（核心定义为其他交易）
    //查询批量业务处理结果,在公司参与的情况下，代理公司发起查询时，发起代理公司在金融网的本级应收交易明细中查找数据，如果找不到则路由给交通银行
    public static final String Batch_12228 = "12228";//转账类2:非文件交易
    public static final String Batch_22228 = "22228";//其他类3:非文件交易（核心定义为其他交易）
    //查询批量业务清单(要求以文件格式返回)
    public static final String Batch_12227 = "12227";//转账类2:非文件交易
    public static final String Batch_22227 = "22227";//其他类3:非文件交易（核心定义为其他交易）
    //查询批量业务处理结果摘要信息,在公司参与的情况下，代理公司发起查询时，发起代理公司在金融网的本级应收交易明细中查找数据，如果找不到则路由给交通银行
    public static final String Batch_12229 = "12229";//转账类2:非文件交易
    public static final String Batch_22229 = "22229";//其他类3:非文件交易（核心定义为其他交易）
    //查询批量单笔明细
    public static final String Batch_12215 = "12215";//转账类2:非文件交易
    public static final String Batch_22215 = "22215";//其他类3:非文件交易（核心定义为其他交易）
    //批量文件上传
    public static final String Batch_10220 = "10220";//转账类4:文件交易
    public static final String Batch_20220 = "20220";//其他类5:文件交易
    //提交批量
    public static final String Batch_10210 = "10210";//转账类2:非文件交易
    public static final String Batch_20210 = "20210";//其他类3:非文件交易（核心定义为其他交易）

    public static final String Batch_12225 = "12225";//查询批量业务复核信息（供银企项目使用）
    public static final String Batch_22225 = "22225";//查询批量业务复核信息（供银企项目使用）
    /**
     * No description accompanies these two; only their leading 2 groups them with the other-class
     * codes.
     */
    public static final String Batch_22238 = "22238";
    public static final String Batch_22237 = "22237";
    /**
     * Contains a letter, so Integer.parseInt throws on it; compare these codes as strings.
     */
    public static final String Batch_212A1 = "212A1";
    /**
     * 202C0 and 302C0 share the tail 02C0, and the leading 2 or 3 separates the pay-out
     * reconciliation file from the collection one.
     */
    public static final String Batch_202C0 = "202C0";//代发对账文件回盘
    public static final String Batch_302C0 = "302C0";//代扣对账文件回盘

    /*实时*/
    //电子回单查询(企联金融网接口)
    public static final String RealTime_21141 = "21141";//其他类3:非文件交易（核心定义为其他交易）
    //公司账户间不定方向转账
    public static final String RealTime_11121 = "11121";//转账类2:非文件交易
    public static final String RealTime_11111 = "11111";//转账类2:非文件交易
    public static final String RealTime_21121 = "21121";//其他类3:非文件交易（核心定义为其他交易）
    public static final String RealTime_21111 = "21111";//其他类3:非文件交易（核心定义为其他交易）
    public static final String RealTime_12115 = "12115";//转账类2:非文件交易
    public static final String RealTime_22115 = "22115";//其他类3:非文件交易（核心定义为其他交易）
    public static final String RealTime_12125 = "12125";
    public static final String RealTime_22125 = "22125";
    public static final String RealTime_21151 = "21151";
    public static final String RealTime_11112 = "11112";//同城转帐贷记
    /**
     * Both prefixes carry the same description, so only the leading digit tells these two apart.
     */
    public static final String RealTime_111D2 = "111D2";//贵金属转帐借记
    public static final String RealTime_211D2 = "211D2";//贵金属转帐借记
    public static final String RealTime_111B1 = "111B1";//委托收款记帐指令
    public static final String RealTime_211B1 = "211B1";//委托收款记帐指令
    public static final String RealTime_211F1 = "211F1";//根据交易码查询实时业务信息
    /**
     * The leading 3 occurs only here, in 311D2 and in 302C0.
     */
    public static final String RealTime_311A2 = "311A2";//信息及服务费扣收
    public static final String RealTime_311D2 = "311D2";//电子银行汇划委贷
    public static final String RealTime_211A2 = "211A2";//查询帐户余额

    public static final String RealTime_21171 = "21171";//支票领用/91公式利旧跨城市的流程接入
    /**
     * 200H0 and 400H0 share the tail 00H0 and have no description.
     */
    public static final String RealTime_200H0 = "200H0";
    public static final String RealTime_400H0 = "400H0";

    /*增值类*/
    //提交增值类业务
    public static final String ValueAdded_11250 = "11250";//转账类2:非文件交易
    public static final String ValueAdded_21250 = "21250";//其他类3:非文件交易（核心定义为其他交易）
    //电子承兑汇票实时交易
    public static final String ValueAdded_201E5 = "201E5";//转账类2:非文件交易

    /*其他*/
    public static final String Direct_Z2115 = "Z2115";//纳税支付查询交易
    public static final String Direct_Z2125 = "Z2125";//纳税支付(申报)
    public static final String Direct_Z2126 = "Z2126";//纳税全额付款(缴款)
    public static final String Direct_Z2117 = "Z2117";
    public static final String Direct_Z2128 = "Z2128";//天津电子大厅
    public static final String Direct_Z1111 = "Z1111";//纳税支付查询交易
    public static final String Direct_Z2111 = "Z2111";
    public static final String Direct_Z1112 = "Z1112";
    public static final String Direct_Z2112 = "Z2112";
}
