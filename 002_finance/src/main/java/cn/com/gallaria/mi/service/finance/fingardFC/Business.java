/*
 * Four static operations, each talking to the financial FC platform through the same pipeline.
 * Each builds a request Head plus body, wraps them in an operation-specific Root, serializes it
 * with Helper.Serializer and sends the text with Client.Send2FC to the host and port held in the
 * shared static settings. The reply is deserialized with Helper.Deserialize and cast to the
 * matching response Root. A failure at each stage is mapped to a Result with success false and a
 * fixed code: 201 for serialization, 203 for transport, 202 for deserialization. Settings must be
 * populated before any call, because the server and port are read at call time.
 */
package cn.com.gallaria.mi.service.finance.fingardFC;

import cn.com.gallaria.mi.service.finance.fingardFC.common.ENCardType;
import cn.com.gallaria.mi.service.finance.fingardFC.common.ENMoneyWay;
import cn.com.gallaria.mi.service.finance.fingardFC.common.ENPrivate;
import cn.com.gallaria.mi.service.finance.fingardFC.common.ENUrgent;
import cn.com.gallaria.mi.service.finance.fingardFC.common.Helper;
import cn.com.gallaria.mi.service.finance.fingardFC.models.Result;
import cn.com.gallaria.mi.service.finance.fingardFC.models.cardInfo.cardInfoReq.CardInfoReq;
import cn.com.gallaria.mi.service.finance.fingardFC.models.cardInfo.cardInfoResp.Root;
import cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head;
import cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryReq.RealTimeAccInfoQueryReq;
import cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryResp.RealTimeAccInfoQueryResp;
import cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransReq.RealTimeSingleTransReq;
import cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransReq.Trans;
import cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTransQuery.realTimeSingleTransQueryReq.RealTimeSingleTransQueryReq;
import cn.com.gallaria.mi.utils.DateFormartHelper;

import java.math.BigDecimal;
import java.util.Date;

/// <summary>
/// 业务流程集合
/// </summary>
public class Business {

	/**
	 * One Settings instance shared by every call and thread. It starts with a null server and port
	 * 0, so it must be filled through its setters before a request is sent, and changing it
	 * affects all later calls.
	 */
	public static Settings settings = new Settings();

	/********************************************************
	 * 1.查询卡折余额 (1)输入：卡折号码 (2)处理： 通过调用金融中间平台接口，向金融FC发送查卡折余额报文
	 * (3)输出：查询卡折余额
	 ********************************************************/
	public static Result<Root> GetCardInfo(String custAct) {
		// 构造报文头部分
		Head head = new Head("", "", "201E5", "201211160841135", "", "");
		// 构造交易明细部分
		CardInfoReq req = new CardInfoReq(custAct);
		// 构造根节点，and 包含所有部分
		cn.com.gallaria.mi.service.finance.fingardFC.models.cardInfo.cardInfoReq.Root root = new cn.com.gallaria.mi.service.finance.fingardFC.models.cardInfo.cardInfoReq.Root(head, req);

		// Turns the request tree into message text; if this fails, the network call is skipped and
		// the caller gets code 201 with the serializer's message.
		Result<String> send = Helper.Serializer(root);

		if (send.isTrue()) {
			// Blocking socket round trip that can wait up to the five-minute read timeout set in
			// Client before returning.
			Result<String> receive = Client.Send2FC(settings.getFingardFC_Server(), settings.getFingardFC_Port(), send.getData());
			if (receive.isTrue()) {
				// Deserialize returns Object, so the cast below relies on the reply being the
				// card-info response Root; another type would throw ClassCastException rather than
				// yield a failed Result.
				Result<Object> res = Helper.Deserialize(receive.getData());
				if (res.isTrue()) {
					return new Result<Root>((Root) res.getData(), true);
				} else {
					// On parse failure, the raw reply text rather than an error description
					// becomes the message, leaving what the platform sent available to the caller.
					return new Result<Root>(null, false, receive.getData(), "202");
				}
			} else {
				// Client's own code (300 or 301) is dropped and replaced by 203; only its message
				// text is passed on.
				return new Result<Root>(null, false, receive.getMsg(), "203");
			}
		} else {
			return new Result<Root>(null, false, send.getMsg(), "201");
		}
	}

	/********************************************************
	 * 2.实时单笔交易 (1)输入：交易相关信息 (2)处理： 通过调用金融中间平台接口，向金融FC发送实时单笔交易报文
	 * (3)输出：交易结果
	 ********************************************************/
	public static Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp.Root> RealTimeSingleTrans(String transNo, String protocolCode, String custBankCode, String custAccNum, String custAccName, BigDecimal amount, String currency, String certType, String certNum, String mobile, String purpose, String memo, String extent1, String extent2, String areaCode, String bankLocationCode, String bankLocationName) {
		// 构造报文头部分
		Head head = new Head("", settings.getCorpBankCode(), "12125", "2015082410361371", "", "");

		// 构造交易明细部分
		Trans trans = new Trans(transNo, protocolCode, settings.getEnterpriseAccNum(), custBankCode, custAccNum, custAccName, ENCardType.Card.getValue(), ENPrivate.Company.getValue(), amount, ENUrgent.NoUrgent.getValue(), currency, certType, certNum, mobile, purpose, memo, extent1, extent2, areaCode, bankLocationCode, bankLocationName);
		// 构造请求报文体部分
		RealTimeSingleTransReq req = new RealTimeSingleTransReq(ENMoneyWay.UnionPayPayment.getValue(), DateFormartHelper.dateToStrFormat(new Date(), "yyyyMMdd"), trans);
		// 构造根节点，and 包含所有部分
		cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransReq.Root root = new cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransReq.Root(head, req);

		// The request built above fixes card type Card, private flag Company, no urgency and the
		// UnionPay payment way. It also stamps today's local date as yyyyMMdd at call time, and it
		// reads the bank code and enterprise account number from settings.
		Result<String> send = Helper.Serializer(root);
		if (send.isTrue()) {
			Result<String> receive = Client.Send2FC(settings.getFingardFC_Server(), settings.getFingardFC_Port(), send.getData());
			if (receive.isTrue()) {
				Result<Object> res = Helper.Deserialize(receive.getData());
				if (res.isTrue()) {
					// Unchecked cast of the parsed reply; the header and transaction node read
					// next decide the outcome.
					cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp.Root respRoot = (cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp.Root) res.getData();
					cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp.Trans respTrans = respRoot.getRealTimeSingleTransResp().getTrans();
					Head respHead = respRoot.getHead();

					// A negative header RespCode marks a platform-level failure, reported as 204
					// with the header's info text while still attaching the parsed reply. Zero or
					// above moves on to the per-transaction state.
					if (respHead.getRespCode() >= 0) {
						// Only state "2" counts as success; any other state returns false. In both
						// branches the platform's info text and info code become the Result
						// message and code, so that code is not one of this class's fixed numbers.
						if (respTrans.getState().equals("2"))
							return new Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp.Root>(respRoot, true, respTrans.getInfo(), respTrans.getInfoCode());
						else
							return new Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp.Root>(respRoot, false, respTrans.getInfo(), respTrans.getInfoCode());
					} else {
						return new Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp.Root>(respRoot, false, respHead.getRespInfo(), "204");
					}
				} else {
					return new Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp.Root>(null, false, receive.getData(), "202");
				}
			} else {
				return new Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp.Root>(null, false, receive.getMsg(), "203");
			}
		} else {
			return new Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp.Root>(null, false, send.getMsg(), "201");
		}
	}

	/********************************************************
	 * 3.实时单笔交易查询 (1)输入：交易流水号，委托日期 (2)处理： 通过调用金融中间平台接口，向金融FC发送实时单笔交易查询报文
	 * (3)输出：实时单笔交易查询结果
	 ********************************************************/
	public static Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTransQuery.realTimeSingleTransQueryResp.Root> RealTimeSingleTransQuery(String transNo, String transDate) {
		// Uses the same header constants as GetCardInfo; only the body carries the serial number
		// and date of the transaction being looked up.
		Head head = new Head("", "", "201E5", "201211160841135", "", "");
		RealTimeSingleTransQueryReq req = new RealTimeSingleTransQueryReq(transNo, transDate);

		cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTransQuery.realTimeSingleTransQueryReq.Root root = new cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTransQuery.realTimeSingleTransQueryReq.Root(head, req);
		Result<String> send = Helper.Serializer(root);
		if (send.isTrue()) {
			Result<String> receive = Client.Send2FC(settings.getFingardFC_Server(), settings.getFingardFC_Port(), send.getData());
			if (receive.isTrue()) {
				Result<Object> res = Helper.Deserialize(receive.getData());
				if (res.isTrue()) {
					// Unlike RealTimeSingleTrans, a parsed reply is returned as success without
					// looking at its header code or transaction state, so callers must inspect the
					// returned Root themselves.
					return new Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTransQuery.realTimeSingleTransQueryResp.Root>((cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTransQuery.realTimeSingleTransQueryResp.Root) res.getData(), true);
				} else {
					return new Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTransQuery.realTimeSingleTransQueryResp.Root>(null, false, receive.getData(), "202");
				}
			} else {
				return new Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTransQuery.realTimeSingleTransQueryResp.Root>(null, false, receive.getMsg(), "203");
			}
		} else {
			return new Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTransQuery.realTimeSingleTransQueryResp.Root>(null, false, send.getMsg(), "201");
		}
	}

	/********************************************************
	 * 4.实时账户信息查询 (1)输入：流水号，卡折号码，真实账户名称，证件类型，证件号码 (2)处理：
	 * 通过调用金融中间平台接口，向金融FC发送实时账户信息查询报文 (3)输出：实时账户信息查询结果
	 ********************************************************/
	public static Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryResp.Root> RealTimeAccInfoQuery(String flowNo, String accNum, String accName, String certType, String certNum) {

		// The header differs from the other queries only in its third argument; the body carries
		// the serial number, account number, account name and certificate type and number.
		Head head = new Head("", "", "21141", "201211160841135", "", "");
		RealTimeAccInfoQueryReq req = new RealTimeAccInfoQueryReq(flowNo, accNum, accName, certType, certNum);

		cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryReq.Root root = new cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryReq.Root(head, req);
		Result<String> send = Helper.Serializer(root);
		if (send.isTrue()) {
			Result<String> receive = Client.Send2FC(settings.getFingardFC_Server(), settings.getFingardFC_Port(), send.getData());
			if (receive.isTrue()) {
				Result<Object> res = Helper.Deserialize(receive.getData());
				if (res.isTrue()) {
					cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryResp.Root respRoot = (cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryResp.Root) res.getData();
					RealTimeAccInfoQueryResp respInfo = respRoot.getRealTimeAccInfoQueryResp();
					// Success depends only on AccState being "00" and the header response code is
					// not examined; in both outcomes AccState and its info text become the Result
					// code and message.
					if (respInfo.getAccState().equals("00"))
						return new Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryResp.Root>(respRoot, true, respInfo.getAccStateInfo(), respInfo.getAccState());
					else
						return new Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryResp.Root>(respRoot, false, respInfo.getAccStateInfo(), respInfo.getAccState());
				} else {
					return new Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryResp.Root>(null, false, receive.getData(), "202");
				}
			} else {
				return new Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryResp.Root>(null, false, receive.getMsg(), "203");
			}
		} else {
			return new Result<cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryResp.Root>(null, false, send.getMsg(), "201");
		}
	}
}
