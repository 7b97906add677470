package cn.com.gallaria.mi.service.msg.smsWebservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Each method here is one SOAP operation. The operation name, SOAP action, wrapper class names and
 * parameter names are sent or matched exactly as written, so renaming any of them breaks the call.
 */
@WebService(targetNamespace = "http://tempuri.org/", name = "wmgwSoap")
@XmlSeeAlso({ ObjectFactory.class })
public interface WmgwSoap {

	/**
	 * 
	 * @param userId
	 * @param password
	 * @param pszMobis
	 * @param pszMsg
	 * @param iMobiCount
	 * @param pszSubPort
	 * @param MsgId
	 * @return returns java.lang.String
	 */
	@WebMethod(operationName = "MongateSendSubmit", action = "http://tempuri.org/MongateSendSubmit")
	@RequestWrapper(localName = "MongateSendSubmit", targetNamespace = "http://tempuri.org/", className = "cn.com.gallaria.mi.service.msg.smsWebservice.MongateSendSubmit")
	@ResponseWrapper(localName = "MongateSendSubmitResponse", targetNamespace = "http://tempuri.org/", className = "cn.com.gallaria.mi.service.msg.smsWebservice.MongateSendSubmitResponse")
	@WebResult(name = "MongateSendSubmitResult", targetNamespace = "http://tempuri.org/")
	public String mongateSendSubmit(
			@WebParam(name = "userId", targetNamespace = "http://tempuri.org/") String userId,
			@WebParam(name = "password", targetNamespace = "http://tempuri.org/") String password,
			@WebParam(name = "pszMobis", targetNamespace = "http://tempuri.org/") String pszMobis,
			@WebParam(name = "pszMsg", targetNamespace = "http://tempuri.org/") String pszMsg,
			@WebParam(name = "iMobiCount", targetNamespace = "http://tempuri.org/") int iMobiCount,
			@WebParam(name = "pszSubPort", targetNamespace = "http://tempuri.org/") String pszSubPort,
			@WebParam(name = "MsgId", targetNamespace = "http://tempuri.org/") String MsgId);

	/**
	 * 
	 * @param userId
	 * @param password
	 * @return returns cn.com.gallaria.mi.service.msg.smsWebservice.ArrayOfString
	 */
	@WebMethod(operationName = "MongateCsGetSmsExEx", action = "http://tempuri.org/MongateCsGetSmsExEx")
	@RequestWrapper(localName = "MongateCsGetSmsExEx", targetNamespace = "http://tempuri.org/", className = "cn.com.gallaria.mi.service.msg.smsWebservice.MongateCsGetSmsExEx")
	@ResponseWrapper(localName = "MongateCsGetSmsExExResponse", targetNamespace = "http://tempuri.org/", className = "cn.com.gallaria.mi.service.msg.smsWebservice.MongateCsGetSmsExExResponse")
	@WebResult(name = "MongateCsGetSmsExExResult", targetNamespace = "http://tempuri.org/")
	public ArrayOfString mongateCsGetSmsExEx(
			@WebParam(name = "userId", targetNamespace = "http://tempuri.org/") String userId,
			@WebParam(name = "password", targetNamespace = "http://tempuri.org/") String password);

	/**
	 * 
	 * @param userId
	 * @param password
	 * @return returns cn.com.gallaria.mi.service.msg.smsWebservice.ArrayOfString
	 */
	@WebMethod(operationName = "MongateCsGetStatusReportExEx", action = "http://tempuri.org/MongateCsGetStatusReportExEx")
	@RequestWrapper(localName = "MongateCsGetStatusReportExEx", targetNamespace = "http://tempuri.org/", className = "cn.com.gallaria.mi.service.msg.smsWebservice.MongateCsGetStatusReportExEx")
	@ResponseWrapper(localName = "MongateCsGetStatusReportExExResponse", targetNamespace = "http://tempuri.org/", className = "cn.com.gallaria.mi.service.msg.smsWebservice.MongateCsGetStatusReportExExResponse")
	@WebResult(name = "MongateCsGetStatusReportExExResult", targetNamespace = "http://tempuri.org/")
	public ArrayOfString mongateCsGetStatusReportExEx(
			@WebParam(name = "userId", targetNamespace = "http://tempuri.org/") String userId,
			@WebParam(name = "password", targetNamespace = "http://tempuri.org/") String password);

	/**
	 * 
	 * @param userId
	 * @param password
	 * @return returns int
	 */
	@WebMethod(operationName = "MongateQueryBalance", action = "http://tempuri.org/MongateQueryBalance")
	@RequestWrapper(localName = "MongateQueryBalance", targetNamespace = "http://tempuri.org/", className = "cn.com.gallaria.mi.service.msg.smsWebservice.MongateQueryBalance")
	@ResponseWrapper(localName = "MongateQueryBalanceResponse", targetNamespace = "http://tempuri.org/", className = "cn.com.gallaria.mi.service.msg.smsWebservice.MongateQueryBalanceResponse")
	@WebResult(name = "MongateQueryBalanceResult", targetNamespace = "http://tempuri.org/")
	public int mongateQueryBalance(
			@WebParam(name = "userId", targetNamespace = "http://tempuri.org/") String userId,
			@WebParam(name = "password", targetNamespace = "http://tempuri.org/") String password);

	/**
	 * 
	 * @param userId
	 * @param password
	 * @param pszMobis
	 * @param pszMsg
	 * @param iMobiCount
	 * @param pszSubPort
	 * @return returns java.lang.String
	 */
	@WebMethod(operationName = "MongateCsSpSendSmsNew", action = "http://tempuri.org/MongateCsSpSendSmsNew")
	@RequestWrapper(localName = "MongateCsSpSendSmsNew", targetNamespace = "http://tempuri.org/", className = "cn.com.gallaria.mi.service.msg.smsWebservice.MongateCsSpSendSmsNew")
	@ResponseWrapper(localName = "MongateCsSpSendSmsNewResponse", targetNamespace = "http://tempuri.org/", className = "cn.com.gallaria.mi.service.msg.smsWebservice.MongateCsSpSendSmsNewResponse")
	@WebResult(name = "MongateCsSpSendSmsNewResult", targetNamespace = "http://tempuri.org/")
	public String mongateCsSpSendSmsNew(
			@WebParam(name = "userId", targetNamespace = "http://tempuri.org/") String userId,
			@WebParam(name = "password", targetNamespace = "http://tempuri.org/") String password,
			@WebParam(name = "pszMobis", targetNamespace = "http://tempuri.org/") String pszMobis,
			@WebParam(name = "pszMsg", targetNamespace = "http://tempuri.org/") String pszMsg,
			@WebParam(name = "iMobiCount", targetNamespace = "http://tempuri.org/") int iMobiCount,
			@WebParam(name = "pszSubPort", targetNamespace = "http://tempuri.org/") String pszSubPort);

	/**
	 * 
	 * @param userId
	 * @param password
	 * @param multixmt
	 * @return returns java.lang.String
	 */
	@WebMethod(operationName = "MongateMULTIXSend", action = "http://tempuri.org/MongateMULTIXSend")
	@RequestWrapper(localName = "MongateMULTIXSend", targetNamespace = "http://tempuri.org/", className = "cn.com.gallaria.mi.service.msg.smsWebservice.MongateMULTIXSend")
	@ResponseWrapper(localName = "MongateMULTIXSendResponse", targetNamespace = "http://tempuri.org/", className = "cn.com.gallaria.mi.service.msg.smsWebservice.MongateMULTIXSendResponse")
	@WebResult(name = "MongateMULTIXSendResult", targetNamespace = "http://tempuri.org/")
	public String mongateMULTIXSend(
			@WebParam(name = "userId", targetNamespace = "http://tempuri.org/") String userId,
			@WebParam(name = "password", targetNamespace = "http://tempuri.org/") String password,
			@WebParam(name = "multixmt", targetNamespace = "http://tempuri.org/") String multixmt);

	/**
	 * 
	 * @param userId
	 * @param password
	 * @param iReqType
	 * @return returns cn.com.gallaria.mi.service.msg.smsWebservice.ArrayOfString
	 */
	@WebMethod(operationName = "MongateGetDeliver", action = "http://tempuri.org/MongateGetDeliver")
	@RequestWrapper(localName = "MongateGetDeliver", targetNamespace = "http://tempuri.org/", className = "cn.com.gallaria.mi.service.msg.smsWebservice.MongateGetDeliver")
	@ResponseWrapper(localName = "MongateGetDeliverResponse", targetNamespace = "http://tempuri.org/", className = "cn.com.gallaria.mi.service.msg.smsWebservice.MongateGetDeliverResponse")
	@WebResult(name = "MongateGetDeliverResult", targetNamespace = "http://tempuri.org/")
	public ArrayOfString mongateGetDeliver(
			@WebParam(name = "userId", targetNamespace = "http://tempuri.org/") String userId,
			@WebParam(name = "password", targetNamespace = "http://tempuri.org/") String password,
			@WebParam(name = "iReqType", targetNamespace = "http://tempuri.org/") int iReqType);
}
