/*
 * Holds the function codes of the unified query interface as String constants, covering personal,
 * employee and unit lookups for payments, arrears, accounts, benefits and cards. Each value is its
 * field name in lower case, for example ZBGRJFQKCX is "zbgrjfqkcx", and a new entry should keep
 * that rule. Several constants share one label, such as the jb- and zb- forms of the personal
 * payment and arrears lookups or the four pension lookups, yet each carries a distinct code, so
 * choose by code, not by label. The fields are implicitly public static final, so the strings are
 * inlined into callers at compile time.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 统一接口功能代码
 */
public interface FunConstants {

	/**
	 * 个人资料查询
	 */
	String ZBGRZLCX_WS = "zbgrzlcx_ws";
	/**
	 * 个人信息查询
	 */
	String JBGRXXCX  = "jbgrxxcx";
	/**
	 * 个人缴费情况查询
	 */
	String JBGRJFQKCX  = "jbgrjfqkcx" ;
	/** 个人缴费情况查询 */
	String ZBGRJFQKCX = "zbgrjfqkcx"; 
	/** 个人欠费情况查询 */
	String ZBGRQFQKCX = "zbgrqfqkcx";
	/** 个人欠费情况查询 */
	String JBGRQFQKCX = "jbgrqfqkcx";
	/**
	 * 社会保障卡信息查询
	 */
	String SHBZKJKXXCX_WS = "shbzkjkxxcx_ws";
	/**
	 * 社会保障卡信息查询
	 */
	String SHBZKXKXXCX_WS = "shbzkxkxxcx_ws";
	

	/**
	 * 医保个人待遇资格查询
	 */
	String YBGRDYZGCX = "ybgrdyzgcx";
	/**
	 * 住院情况查询
	 */
	String ZYQKCX = "zyqkcx";
	
	/**
	 * 退休人员医保缴费查询
	 */
	String TXRYYBJFYSCX = "txryybjfyscx";
	
	/** 职工养老信息查询 */
	String ZGZYLXHXXCX = "zgzylxhxxcx";
	
	/** 职工养老信息查询 */
	String ZGZYYILXXBCX = "zgzyyilxxbcx";
	
	/** 职工养老信息查询 */
	String ZGZYYLXXBCX = "zgzyylxxbcx";
	
	/** 职工养老信息查询 */
	String ZGZYCXYLXXBCX = "zgzycxylxxbcx";
	
	/** 职工信息查询 */
	String ZGZYSYXXB1CX = "zgzysyxxb1cx";
	
	/** 职工养老待遇查询 */
	String ZGYLDYCX = "zgyldycx";
	
	/** 职工工伤待遇信息查询 */
	String ZGGSDYXXCX_WS = "zggsdyxxcx_ws";
	
	/** 职工工伤待遇支付信息查询 */
	String ZGGSDYZFXXCX_WS = "zggsdyzfxxcx_ws";
	
	/** 职工生育待遇信息查询 */
	String ZGSYDYXXCX_WS = "zgsydyxxcx_ws";
	
	/** 职工生育支付明细查询 */
	String ZGSYZFMXCX_WS = "zgsyzfmxcx_ws";
	
	/** 职工养老个人账户查询 */
	String ZGYLGRZHCX = "zgylgrzhcx";
	/** 职工医保个人账户信息查询 */
	String ZGYBGRZHXXCX = "zgybgrzhxxcx";
	/** 居民医保个人账户信息查询 */
	String JMYBGRZHXXCX = "jmybgrzhxxcx";
	
	/**
	 * 结算记录查询
	 */
	String JZJSJLCX = "jzjsjlcx";
	
	/**
	 * Like every other code here, the value is the field name in lower case; this one has no label
	 * of its own.
	 */
	String TXSJYCCX = "txsjyccx";
	
	/**
	 * 个人登记审批业务查询
	 */
	String GRDJSPYWCX ="grdjspywcx";
	
	/**
	 *基本医疗单位资料查询
	 */
	String JBDWZLCX = "jbdwzlcx";
	
	/**
	 *基本医疗单位人员信息查询
	 */
	String JBDWRYXXCX = "jbdwryxxcx";
	
	/**
	 *基本医疗单位欠费查询
	 */
	String JBDWQFCX = "jbdwqfcx";
	
	/**
	 *基本医疗单位缴费情况查询
	 */
	String JBDWJFQKCX = "jbdwjfqkcx";
	
	/**
	 *基本医疗单位缴费情况查询（明细）
	 */
	String JBDWJFQKCXJGMX = "jbdwjfqkcxjgmx";
	
	/**
	 *职工单位基本资料查询
	 */
	String ZBDWJBZLCX = "zbdwjbzlcx";
	
	/**
	 *职工单位参保人信息查询
	 */
	String ZBDWCBRXXCX = "zbdwcbrxxcx";
	
	/**
	 *职工单位退休人员信息查询
	 */
	String ZBDWTXRYXXCX = "zbdwtxryxxcx";
	
	/**
	 *职工单位台账查询
	 */
	String ZBDWTZCX = "zbdwtzcx";
	
	/**
	 *职工单位欠费查询
	 */
	String ZBDWQFCX = "zbdwqfcx";
	
	/**
	 *职工单位缴费情况查询
	 */
	String ZBDWJFQKCX = "zbdwjfqkcx";
	
}
