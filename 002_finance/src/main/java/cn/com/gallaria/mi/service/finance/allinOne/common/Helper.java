package cn.com.gallaria.mi.service.finance.allinOne.common;

import cn.com.gallaria.mi.service.finance.allinOne.models.Result;

/**
 * 博科报文与对象的转换: <ATS><PUB>..</PUB><IN>..</IN></ATS>, elements named as the fields.
 */
public class Helper {

	public static Result<String> Serializer(Object obj) {
		try {
			return new Result<String>(cn.com.gallaria.mi.service.finance.fingardFC.common.Helper.toXml("ATS", obj), true);
		} catch (RuntimeException ex) {
			return new Result<String>(null, false, ex.getMessage(), "201");
		}
	}

	/**
	 * A reply whose OUT carries ReqSeqState answers a query (batchQuery.resp.ATS), any other a
	 * transfer (batchTrans.resp.ATS).
	 */
	public static Result<Object> Deserialize(String xml) {
		try {
			Class<?> type = xml.contains("<ReqSeqState>")
					? cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.ATS.class
					: cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.resp.ATS.class;
			return new Result<Object>(cn.com.gallaria.mi.service.finance.fingardFC.common.Helper.xstream("ATS", type).fromXML(xml), true);
		} catch (RuntimeException ex) {
			return new Result<Object>(null, false, ex.getMessage(), "202");
		}
	}
}
