/*
 * Builds and parses the XML messages for batch transfer and batch query through Helper. Each
 * Serialize method assembles request models (PUB header, IN body, RD record) from its arguments,
 * the shared static Settings and today's date and time. It then serializes them into a Result
 * whose code is "200" on success or "201" on failure. Each Deserialize method turns response XML
 * back into its ATS model, or returns code "202" with no data when parsing fails. Parsed responses
 * are always returned, with the success flag taken from response fields.
 */
package cn.com.gallaria.mi.service.finance.allinOne;

import cn.com.gallaria.mi.service.finance.allinOne.common.ENReqSeqState;
import cn.com.gallaria.mi.service.finance.allinOne.common.ENTransCode;
import cn.com.gallaria.mi.service.finance.allinOne.common.ENTransState;
import cn.com.gallaria.mi.service.finance.allinOne.common.Helper;
import cn.com.gallaria.mi.service.finance.allinOne.models.Result;
import cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.OUT;
import cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.req.ATS;
import cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.req.IN;
import cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.req.RD;
import cn.com.gallaria.mi.service.finance.allinOne.models.head.PUB;
import cn.com.gallaria.mi.utils.DateFormartHelper;

import java.io.UnsupportedEncodingException;
import java.util.Date;

/**
 * 博科接口
 * 
 */
public class AllinBuss {

	/**
	 * One static instance is shared by every call. Its fields start null and are filled only
	 * through its setters, so values read before configuration reach PUB and RD as null.
	 */
	public static Settings settings = new Settings();

	/**
	 * Encodes to UTF-8 bytes and decodes them back with the same charset. The checked
	 * UnsupportedEncodingException declared here is why both serialize methods catch that
	 * exception.
	 */
	public static String GetUTF8Str(String xml) throws UnsupportedEncodingException {
		String utfStr = new String(xml.getBytes("UTF-8"), "UTF-8");
		return utfStr;
	}

	/**
	 * 序列化博科发起的批量转账(汇款)请求
	 * 
	 * @param rdID
	 *            支付唯一标识号
	 * @param oppAct
	 *            收款账号
	 * @param oppActName
	 *            收款人名
	 * @param amount
	 *            发生额
	 * 
	 * @return 序列化的XML
	 */
	public static Result<String> SerializeBatchTrans(String rdID, String oppAct,String oppActName,double amount,String oppBankCode,String operator,String processor) {
		Result<String> result;
		try {
			// The value date is today's date as yyyyMMdd, and the applying entity comes from the
			// shared settings.
			RD rd = new RD(rdID, oppAct, oppActName, amount, DateFormartHelper.dateToStrFormat(new Date(), "yyyyMMdd"),settings.getApplyEntity(),oppBankCode); 
			// The same rdID serves as the header's sequence id, which lets a later
			// SerializeBatchQuery call be issued with that id.
			PUB pub = new PUB(settings.getTransSource(), ENTransCode.F1988, DateFormartHelper.dateToStrFormat(new Date(), "yyyyMMdd"),DateFormartHelper.dateToStrFormat(new Date(), "HHmmss"), rdID);  
			IN in = new IN(rdID, 1, amount, rd);
			ATS ats = new ATS(pub, in);
			// A Helper failure yields code "201" with Helper's message and null data, the same
			// code as the encoding error below.
			Result<String> res = Helper.Serializer(ats);
			if (res.isTrue()) {				
				result = new Result<String>(GetUTF8Str(res.getData()), true, res.getMsg(), "200");				
			} else {
				result = new Result<String>(null, false, res.getMsg(), "201");
			}            
		} catch (UnsupportedEncodingException ex) {
			result = new Result<String>(null, false, ex.getMessage(), "201");            
		}
		return result;
	}

	/**
	 * 反序列化博科批量转账(汇款)应答
	 * 
	 * @param xml
	 *            博科批量转账应答xml
	 * @return 交易成功交易的解析结果和错误信息
	 */
	public static Result<cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.resp.ATS> DeserializeBatchTrans(String xml) {
		cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.resp.ATS ats;
		// Helper returns an untyped Object, so the cast below relies on the XML being a
		// batch-transfer response.
		Result<Object> res = Helper.Deserialize(xml);
		if (res.isTrue()) {
			ats = (cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.resp.ATS)res.getData();
			PUB pub = ats.getPUB();
			// Success requires the header return code to equal "success" exactly. The code itself
			// becomes the Result code, so a failure such as "E01" is returned with the parsed
			// model, false and that code. A null return code throws NullPointerException here.
			if (pub.getRtnCode().equals("success")) {
				return new Result<cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.resp.ATS>(ats, true, pub.getRtnMsg(), pub.getRtnCode());
			} else {
				return new Result<cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.resp.ATS>(ats, false, pub.getRtnMsg(), pub.getRtnCode());
			}
		} else {
			return new Result<cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.resp.ATS>(null, false, res.getMsg(), "202");
		}
	}

	/**
	 * 序列化博科批量查多笔交易结果请求
	 * 
	 * @param reqSeqID
	 *            支付此交易的唯一标志
	 * @return
	 */
	public static Result<String> SerializeBatchQuery(String reqSeqID) {
		Result<String> result;
		
		try {
			// Date and time are formatted separately from fresh Date objects, as in
			// SerializeBatchTrans.
			PUB pub = new PUB(settings.getTransSource(), "1998",
					DateFormartHelper.dateToStrFormat(new Date(), "yyyyMMdd"), 
					DateFormartHelper.dateToStrFormat(new Date(), "HHmmss"), reqSeqID);
			cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.req.IN in = new cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.req.IN(reqSeqID);
			cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.req.ATS ats = new cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.req.ATS(
					pub, in);

			Result<String> res = Helper.Serializer(ats);
			if (res.isTrue()) {				
				result = new Result<String>(GetUTF8Str(res.getData()), true, res.getMsg(), "200");				
			} else {
				result = new Result<String>(null, false, res.getMsg(), "201");
			}            
		} catch (UnsupportedEncodingException ex) {
			result = new Result<String>(null, false, ex.getMessage(), "201");            
		}
		return result;
	}

	/**
	 * 反序列化博科批量查多笔交易结果应答
	 * 
	 * @param xml
	 *            博科批量转账应答xml
	 * @return 交易成功交易的解析结果和错误信息
	 */
	public static Result<cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.ATS> DeserializeBatchQuery(String xml) {
		cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.ATS ats;
		Result<Object> res = Helper.Deserialize(xml);
		if (res.isTrue()) {
			ats = (cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.ATS)res.getData();
			OUT out = ats.getOUT();
			// Both the sequence state and the record's transaction state must match for a true
			// result. In that case the message comes from the RD pay info; otherwise, below, it
			// comes from the header.
			if(out.getReqSeqState() == ENReqSeqState.Paied.getValue()){  //付款请求序列处于成功状态
				cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.RD rd = out.getRD();
			    if (rd.getTransState().equals(ENTransState.success)) { //交易成功
					return new Result<cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.ATS>(ats, true, rd.getPayInfo(), String.valueOf(out.getReqSeqState()));
				} else {
					return new Result<cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.ATS>(ats, false, rd.getPayInfo(), String.valueOf(out.getReqSeqState()));
				}
			}else{
				// Any sequence state other than paid falls through here, returning the parsed
				// model, false, the header's message and the state number as the code.
				PUB pub = ats.getPUB(); //非成功状态
				return new Result<cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.ATS>(ats, false, pub.getRtnMsg(), String.valueOf(out.getReqSeqState()));
			}
		} else {
			return new Result<cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp.ATS>(null, false, res.getMsg(), "202");
		}
	}

}
