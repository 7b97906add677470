package cn.com.gallaria.mi.service.info;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.info.axisService.AxisServicePortType;
import cn.com.gallaria.mi.service.info.dataObjects.InsuranceInfo;
import cn.com.gallaria.mi.service.info.dataObjects.PayHistoryInfo;
import cn.com.gallaria.mi.service.info.dataObjects.PayInfo;
import cn.com.gallaria.mi.service.info.tyjkModel.ConvertHelper;
import cn.com.gallaria.mi.service.info.tyjkModel.Request;
import cn.com.gallaria.mi.service.info.tyjkModel.Response;
import cn.com.gallaria.mi.service.info.tyjkModel.detail.Row;
import cn.com.gallaria.mi.service.info.tyjkService.TyjkServiceException_Exception;
import cn.com.gallaria.mi.service.info.tyjkService.TyjkServicePortType;
import cn.com.gallaria.mi.utils.DateFormartHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.springframework.beans.factory.annotation.Autowired;

public class TyjkServiceImpl implements TyjkService {

	/**
	 * Some catch blocks report through this logger, while others only print the stack trace, so
	 * not every failure reaches the log.
	 */
	protected final Log log = LogFactory.getLog(getClass());

	/**
	 * Every query in this class goes through this port's process method, passing request XML
	 * together with the same second argument "WBXTGGFWJK" that also appears as the YWXTJK
	 * parameter.
	 */
	@Autowired
	private TyjkServicePortType tyjkServicePortType;
	
	/**
	 * Only the two personal-account helpers use this port, and only to fetch the card balance
	 * through getGRYE.
	 */
	@Autowired
	private AxisServicePortType axisServicePortType;
	
	//web service的调用凭证
	private String axisUserName;
	/**
	 * Both credentials stay null until setAxisUserName and setAxisUserPwd run, and they are read
	 * only as the first two arguments of getGRYE.
	 */
	private String axisUserPwd;
	

	/**
	 * Login succeeds only when the reply has both FHZ and JYJG equal to "1". This method does not
	 * classify the person first, and only the two checked exception types are caught, so any
	 * runtime exception thrown while reading the reply propagates to the caller.
	 */
	@Override
	public ServiceResult<Boolean> userLogin(String idNO, String pwd) {
		try {
			Request request = new Request();
			request.addParam("JKYWGN", "ggfwyhdl_ws");
			request.addParam("YWXTJK", "WBXTGGFWJK");
			request.addParam("OPERTYPE2", "3");
			request.addParam("LOGINID", idNO);
			request.addParam("GGFWPASSWORD", pwd);
			request.addParam("OPERID", "demo_oper");
			request.addParam("PASSWORD", "PASSWORD_PLACEHOLDER");

			// The request is serialized to XML, sent, and the returned XML string is parsed back
			// into a Response in one expression. A serialization, transport or parse failure lands
			// in one of the two catch blocks below.
			Response response = Response.fromXml(tyjkServicePortType.process(request.toXml(), "WBXTGGFWJK"));

			// An FHZ other than "1" and an FHZ of "1" with a JYJG other than "1" both return false
			// with the reply's JYSM text as the message, so the caller cannot tell the two cases
			// apart.
			if (response.getParamValue("FHZ").equals("1")) {
				if (response.getParamValue("JYJG").equals("1")) {
					return new ServiceResult<Boolean>(true, ResultStatus.OK);
				} else {
					return new ServiceResult<Boolean>(false, ResultStatus.ERROR, response.getParamValue("JYSM"));
				}
			} else {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR, response.getParamValue("JYSM"));
			}

		} catch (JAXBException e) {
			// A JAXB failure and a remote service failure both give false with the same generic
			// message, and the cause is only written to the log.
			log.error(e);
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "查询失败");
		} catch (TyjkServiceException_Exception e) {
			log.error(e);
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "查询失败");
		} 

	}

	/**
	 * 获取参保信息(0为已参保，1为未参保)
	 */
	@Override
	public ServiceResult<List<InsuranceInfo>> getInsuranceStatus(String idNo, String pwd) {
		// getPeopleCategory returns only "1", "3", "2" or "". Each non-empty value therefore
		// reaches exactly one helper, and the staff branch takes both "1" and "3". A person
		// classified as resident costs three remote calls: the staff probe, the resident probe and
		// the resident status query.
		try {
			List<InsuranceInfo> insuranceInfos = new ArrayList<InsuranceInfo>();

			// If either probe fails, getPeopleCategory throws a RuntimeException. The catch below
			// then turns it into the generic failure result instead of the missing-category one.
			String peopleCty = getPeopleCategory(idNo, pwd);
			if (!peopleCty.equals("")) {

				// 职保
				if (peopleCty.equals("1") || peopleCty.equals("3")) {
					insuranceInfos = getStaffInsStatus(idNo, pwd);
				}

				// 居保
				if (peopleCty.equals("2")) {
					insuranceInfos = getResidentInsStatus(idNo, pwd);
				}

				// The result is still a success when a helper swallowed a remote failure and
				// returned an empty list.
				return new ServiceResult<List<InsuranceInfo>>(insuranceInfos);
			}

			// A raw ServiceResult with a null payload is returned here, so callers must check the
			// status before reading the data.
			return new ServiceResult(null, ResultStatus.ERROR, "未找到参保人类型");

		} catch (Exception ex) {
			return new ServiceResult(null, ResultStatus.ERROR, "数据查询失败");
		}
	}

	@Override
	public ServiceResult<Map> getPersonAccount(String idNo, String pwd) {
		// The returned map carries its own "code" entry, 200 or 201, set by the helper. The outer
		// ServiceResult reports success in both cases, so a caller has to read that code to detect
		// a failed account lookup.
		try {
			
			Map map = new HashMap();

			String peopleCty = getPeopleCategory(idNo, pwd);
			if (!peopleCty.equals("")) {

				if (peopleCty.equals("1") || peopleCty.equals("3")) {
					map = getStaffAccountInfo(idNo, pwd);
				}

				if (peopleCty.equals("2")) {
					map = getResidentAccountInfo(idNo, pwd);
				}

				// When the helper met a remote failure, this map holds code 201 and msg but no
				// personAccount entry.
				return new ServiceResult<Map>(map);
			}
			return new ServiceResult(null, ResultStatus.ERROR, "未找到参保人类型");

		} catch (Exception ex) {
			return new ServiceResult(null, ResultStatus.ERROR, "数据查询失败");
		}
	}

	@Override
	public ServiceResult<PayHistoryInfo> getPaymentHistory(String idNo, String pwd) {
		// Both helpers return a PayHistoryInfo that may have no pay list set when the remote call
		// fails or returns nothing. That object is still wrapped as a success.
		try {
			PayHistoryInfo payHistoryInfo = new PayHistoryInfo();

			String peopleCty = getPeopleCategory(idNo, pwd);
			if (!peopleCty.equals("")) {

				if (peopleCty.equals("1") || peopleCty.equals("3")) {

					payHistoryInfo = getStaffTotalPay(idNo, pwd);
				}

				// 居保
				if (peopleCty.equals("2")) {
					payHistoryInfo = getResidentTotalPay(idNo, pwd);
				}
				

				return new ServiceResult<PayHistoryInfo>(payHistoryInfo);
			}
			return new ServiceResult(null, ResultStatus.ERROR, "未找到参保人类型");

		} catch (Exception ex) {
			return new ServiceResult(null, ResultStatus.ERROR, "数据查询失败");
		}
	}

	@Override
	public ServiceResult<List<PayHistoryInfo>> getPaymentHistoryByDate(String idNo, String year, String pwd) {
		// The year string is passed through unchecked. The staff path returns one entry per month
		// of that year, newest first, while the resident path returns a single entry for the whole
		// year.
		try {
			List<PayHistoryInfo> payHistoryInfos = new ArrayList<PayHistoryInfo>();

			String peopleCty = getPeopleCategory(idNo, pwd);
			if (!peopleCty.equals("")) {

				if (peopleCty.equals("1") || peopleCty.equals("3")) {

					payHistoryInfos = getStaffPaymentHistory(idNo, year, pwd);
				}

				// 居保
				if (peopleCty.equals("2")) {
					payHistoryInfos = getResidentPaymentHistory(idNo, year, pwd);
				}

				return new ServiceResult<List<PayHistoryInfo>>(payHistoryInfos);
			}
			return new ServiceResult(null, ResultStatus.ERROR, "未找到参保人类型");

		} catch (Exception ex) {
			return new ServiceResult(null, ResultStatus.ERROR, "数据查询失败");
		}
	}
	

	@Override
	public ServiceResult<List<Map>> getTreatmenEnjoy(String idNo, String pwd) {
		// The category is sent as CKA549 without being checked, so an empty category still
		// produces a query. No staff or resident branch is chosen here.
		List<Map> retatmenEnjoys = new ArrayList<Map>();
		Map tempMap = new HashMap();
		try {
			String peopleCategory = getPeopleCategory(idNo, pwd);
			// Today's date, as eight digits in year-month-day order, is sent as AKE007 so that the
			// flags are evaluated as of the day of the query.
			String AKE007 = DateFormartHelper.format(new Date(), "yyyyMMdd").toString();
			Request request = new Request();
			request.addParam("JKYWGN", "ybgrdyzgcx");
			request.addParam("YWXTJK", "YBGGFWJK");
			request.addParam("AAC002", idNo);
			request.addParam("CKA549", peopleCategory);
			request.addParam("AKE007", AKE007);
			request.addParam("OPERID", "demo_oper");
			request.addParam("PASSWORD", "PASSWORD_PLACEHOLDER");
			request.addParam("LOGINID", idNo);
			request.addParam("GGFWPASSWORD", pwd);
			request.addParam("OPERTYPE2", "3");
			
			String xml = tyjkServicePortType.process(request.toXml(), "WBXTGGFWJK");
			Response response = Response.fromXml(xml);
			// Any FHZ other than "1" returns the generic failure result without reading the other
			// fields.
			if (response.getParamValue("FHZ").equals("1")) {
				// Each of the eight fields is parsed with Integer.parseInt, so a missing or
				// non-numeric value throws NumberFormatException. The last catch below turns that
				// into the same failure message, and no partial list is returned.
				int CAC089 = Integer.parseInt(response.getParamValue("CAC089"));
				Map CAC089Map = new HashMap();
				CAC089Map.put("name", "职工类别");
				// The five flag fields are turned into display text by ConvertHelper, while the
				// two count fields further down are shown as their plain decimal numbers.
				CAC089Map.put("value", ConvertHelper.getStaffCategory(CAC089));
				
				int CKE500 = Integer.parseInt(response.getParamValue("CKE500"));
				Map CKE500Map = new HashMap();
				CKE500Map.put("name", "公务员标志");
				CKE500Map.put("value", ConvertHelper.getCivilServantFlag(CKE500));
				
				int CKC568 = Integer.parseInt(response.getParamValue("CKC568"));
				Map CKC568Map = new HashMap();
				CKC568Map.put("name", "离休人员标志");
				CKC568Map.put("value", ConvertHelper.getMRetiredFlag(CKC568));
				
				int CKC570 = Integer.parseInt(response.getParamValue("CKC570"));
				Map CKC570Map = new HashMap();
				CKC570Map.put("name", "基本医疗享受标志");
				CKC570Map.put("value", ConvertHelper.getBasicMedicFlag(CKC570));
				
				int CKC571 = Integer.parseInt(response.getParamValue("CKC571"));
				Map CKC571Map = new HashMap();
				CKC571Map.put("name", "大额医疗享受标志");
				CKC571Map.put("value", ConvertHelper.getLargeMedicFlag(CKC571));
				
				int CKE670 = Integer.parseInt(response.getParamValue("CKE670"));
				Map CKE670Map = new HashMap();
				CKE670Map.put("name", "生育保险享受标志");
				CKE670Map.put("value", ConvertHelper.getBearFlag(CKE670));
				
				int CKC560 = Integer.parseInt(response.getParamValue("CKC560"));
				Map CKC560Map = new HashMap();
				CKC560Map.put("name", "连续缴存月数");
				// Integer.toString on the parsed value normalizes the number, so a reply value of
				// "007" is shown as "7".
				CKC560Map.put("value", Integer.toString(CKC560));
				
				int CKC524 = Integer.parseInt(response.getParamValue("CKC524"));
				Map CKC524Map = new HashMap();
				CKC524Map.put("name", "年度就诊次数");
				CKC524Map.put("value", Integer.toString(CKC524));
				
				// The order of these adds is the order in which the caller receives the eight
				// name/value pairs.
				retatmenEnjoys.add(CAC089Map);
				retatmenEnjoys.add(CKE500Map);
				retatmenEnjoys.add(CKC568Map);
				retatmenEnjoys.add(CKC570Map);
				retatmenEnjoys.add(CKC571Map);
				retatmenEnjoys.add(CKE670Map);
				retatmenEnjoys.add(CKC560Map);
				retatmenEnjoys.add(CKC524Map);

				return new ServiceResult<List<Map>>(retatmenEnjoys);
			} else {
				return new ServiceResult(null, ResultStatus.ERROR, "查询失败");
			}
		} catch (UnmarshalException ex) {
			return new ServiceResult(null, ResultStatus.ERROR, "查询失败");
		} catch (Exception ex) {
			return new ServiceResult(null, ResultStatus.ERROR, "查询失败");
		}
	}

	/*
	 * 获取参保人类型（1,3-职工；2-居民）
	 */
	private String getPeopleCategory(String idNo, String pwd) {

		// Returns "1" or "3" from the staff query's CAC089. Otherwise it returns "2" when the
		// resident query has FHZ "1" and a non-empty AAC002, and "" in every other case. The staff
		// query always runs first, so its answer wins when both would match. A remote or parsing
		// failure is rethrown unchecked, so callers report it as a failed query.
		Request zbRequest = new Request();
		// This is the same request that getStaffInsStatus sends, so a staff coverage lookup
		// repeats this remote call.
		zbRequest.addParam("JKYWGN", "zbgrzlcx_ws");
		zbRequest.addParam("YWXTJK", "WBXTGGFWJK");
		zbRequest.addParam("AAC002", idNo);
		zbRequest.addParam("OPERID", "demo_oper");
		zbRequest.addParam("PASSWORD", "PASSWORD_PLACEHOLDER");
		zbRequest.addParam("LOGINID", idNo);
		zbRequest.addParam("GGFWPASSWORD", pwd);
		zbRequest.addParam("OPERTYPE2", "3");
		try {
			Response zbResponse = Response.fromXml(tyjkServicePortType.process(zbRequest.toXml(), "WBXTGGFWJK"));

			// FHZ is checked in both branches, and a CAC089 other than "1" or "3" falls through to
			// the resident probe even when the staff query itself succeeded.
			if (zbResponse.getParamValue("FHZ").equals("1") && zbResponse.getParamValue("CAC089").equals("1")) {
				return "1";
			} else if (zbResponse.getParamValue("FHZ").equals("1") && zbResponse.getParamValue("CAC089").equals("3")) {
				return "3";
			} else {
				Request jbRequest = new Request();
				jbRequest.addParam("JKYWGN", "jbgrxxcx");
				jbRequest.addParam("YWXTJK", "WBXTGGFWJK");
				jbRequest.addParam("AAC002", idNo);
				jbRequest.addParam("OPERID", "demo_oper");
				jbRequest.addParam("PASSWORD", "PASSWORD_PLACEHOLDER");
				jbRequest.addParam("LOGINID", idNo);
				jbRequest.addParam("GGFWPASSWORD", pwd);
				jbRequest.addParam("OPERTYPE2", "3");
				// The resident probe runs only after the staff probe did not yield "1" or "3", so
				// a non-staff person costs two remote calls here.
				Response jbResponse = Response.fromXml(tyjkServicePortType.process(jbRequest.toXml(), "WBXTGGFWJK"));
				if (jbResponse.getParamValue("FHZ").equals("1")) {
					// A resident reply with FHZ "1" but an empty AAC002 still yields "", which
					// every caller reports as a missing category.
					if (!jbResponse.getParamValue("AAC002").equals("")) {
						return "2";
					}
				}
				return "";
			}

		} catch (JAXBException e) {
			// The cause is printed and then wrapped in an unchecked exception, so the public
			// callers' catch-all blocks see it. Unlike the other helpers, this one does not return
			// a fallback value.
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (TyjkServiceException_Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/*
	 * 1.获取职工参保情况
	 * sybxcbzt-失业保险参保状态，syebxcbzt-生育保险参保状态，yilbxcbzt-医疗保险参保状态，gsbxcbzt-工伤保险参保状态，jbylcbzt-基本养老参保状态
	 */
	private List<InsuranceInfo> getStaffInsStatus(String idNo, String pwd) {
		// Returns five entries in a fixed order, and each raw status code is mapped the same way.
		// A source value of "1" becomes status "0", meaning insured per the class's convention,
		// and anything else, including "", becomes "1". The display text comes from ConvertHelper
		// for the raw value. When FHZ is not "1", or when the call fails, the list is empty.
		Request zbRequest = new Request();
		zbRequest.addParam("JKYWGN", "zbgrzlcx_ws");
		zbRequest.addParam("YWXTJK", "WBXTGGFWJK");
		zbRequest.addParam("AAC002", idNo);
		zbRequest.addParam("OPERID", "demo_oper");
		zbRequest.addParam("PASSWORD", "PASSWORD_PLACEHOLDER");
		zbRequest.addParam("LOGINID", idNo);
		zbRequest.addParam("GGFWPASSWORD", pwd);
		zbRequest.addParam("OPERTYPE2", "3");

		List<InsuranceInfo> insuranceInfos = new ArrayList<InsuranceInfo>();
		try {
			Response zbResponse = Response.fromXml(tyjkServicePortType.process(zbRequest.toXml(), "WBXTGGFWJK"));

			String sybxcbzt = "";
			String syebxcbzt = "";
			String yilbxcbzt = "";
			String gsbxcbzt = "";
			String jbylcbzt = "";

			// The five raw codes are read only for a successful reply, so on any other FHZ none of
			// the entries below are built.
			if (zbResponse.getParamValue("FHZ").equals("1")) {
				sybxcbzt=zbResponse.getParamValue("SYBXCBZT");
				syebxcbzt=zbResponse.getParamValue("SYEBXCBZT");
				yilbxcbzt=zbResponse.getParamValue("YILBXCBZT");
				gsbxcbzt=zbResponse.getParamValue("GSBXCBZT");
				jbylcbzt=zbResponse.getParamValue("JBYLCBZT");
				
				InsuranceInfo insuranceInfo1=new InsuranceInfo();
				insuranceInfo1.setName("养老保险");
				// Example: a JBYLCBZT of "1" gives status "0", while a JBYLCBZT of "2" or "" gives
				// status "1".
				insuranceInfo1.setStatus(jbylcbzt.equals("1")?"0":"1");
				insuranceInfo1.setStatus_cn(ConvertHelper.gerInsuranceStatus(jbylcbzt));
				insuranceInfos.add(insuranceInfo1);

				InsuranceInfo insuranceInfo2=new InsuranceInfo();
				insuranceInfo2.setName("医疗保险");
				insuranceInfo2.setStatus(yilbxcbzt.equals("1")?"0":"1");
				insuranceInfo2.setStatus_cn(ConvertHelper.gerInsuranceStatus(yilbxcbzt));
				insuranceInfos.add(insuranceInfo2);
				
				InsuranceInfo insuranceInfo3=new InsuranceInfo();
				insuranceInfo3.setName("失业保险");
				insuranceInfo3.setStatus(sybxcbzt.equals("1")?"0":"1");
				insuranceInfo3.setStatus_cn(ConvertHelper.gerInsuranceStatus(sybxcbzt));
				insuranceInfos.add(insuranceInfo3);
				
				InsuranceInfo insuranceInfo4=new InsuranceInfo();
				insuranceInfo4.setName("工伤保险");
				insuranceInfo4.setStatus(gsbxcbzt.equals("1")?"0":"1");
				insuranceInfo4.setStatus_cn(ConvertHelper.gerInsuranceStatus(gsbxcbzt));
				insuranceInfos.add(insuranceInfo4);	
				
				InsuranceInfo insuranceInfo5=new InsuranceInfo();
				insuranceInfo5.setName("生育保险");
				insuranceInfo5.setStatus(syebxcbzt.equals("1")?"0":"1");
				insuranceInfo5.setStatus_cn(ConvertHelper.gerInsuranceStatus(syebxcbzt));
				insuranceInfos.add(insuranceInfo5);	
				
			}

		} catch (JAXBException e) {
			// The failure is logged and the list built so far is returned. The remote call comes
			// before any add, so that list is empty.
			log.error(e);
		} catch (TyjkServiceException_Exception e) {
			log.error(e);
		}

		return insuranceInfos;
	}

	/*
	 * 居保参保信息
	 */
	private List<InsuranceInfo> getResidentInsStatus(String idNo, String pwd) {
		// On a successful remote call this helper always returns five entries, whatever FHZ is.
		// Four of them are fixed to status "1", and only the medical entry depends on the reply.
		List<InsuranceInfo> insuranceInfos = new ArrayList<InsuranceInfo>();
		try {
			Request jbRequest = new Request();
			jbRequest.addParam("JKYWGN", "jbgrxxcx");
			jbRequest.addParam("YWXTJK", "WBXTGGFWJK");
			jbRequest.addParam("AAC002", idNo);
			jbRequest.addParam("OPERID", "demo_oper");
			jbRequest.addParam("PASSWORD", "PASSWORD_PLACEHOLDER");
			jbRequest.addParam("LOGINID", idNo);
			jbRequest.addParam("GGFWPASSWORD", pwd);
			jbRequest.addParam("OPERTYPE2", "3");
			// This call is the only step that can throw a caught exception, and it runs before any
			// entry is added, so a failure returns an empty list.
			Response jbResponse = Response.fromXml(tyjkServicePortType.process(jbRequest.toXml(), "WBXTGGFWJK"));
			
			String cbzt="";
			// AAC008 is read only when FHZ is "1". Otherwise cbzt stays "", and the medical entry
			// gets status "1".
			if(jbResponse.getParamValue("FHZ").equals("1")){
				cbzt=jbResponse.getParamValue("AAC008");
			}
			
			//居保只有医疗保险取实际参保状态，其余险种均显示未缴费
			InsuranceInfo insuranceInfo1=new InsuranceInfo();
			insuranceInfo1.setName("养老保险");
			insuranceInfo1.setStatus("1");//未缴费
			insuranceInfo1.setStatus_cn("未缴费");
			insuranceInfos.add(insuranceInfo1);

			InsuranceInfo insuranceInfo2=new InsuranceInfo();
			insuranceInfo2.setName("医疗保险");
			// The mapping is the same as in the staff version: "1" becomes "0", and anything else
			// becomes "1".
			insuranceInfo2.setStatus(cbzt.equals("1")?"0":"1");
			insuranceInfo2.setStatus_cn(ConvertHelper.gerInsuranceStatus(cbzt));
			insuranceInfos.add(insuranceInfo2);
			
			InsuranceInfo insuranceInfo3=new InsuranceInfo();
			insuranceInfo3.setName("失业保险");
			insuranceInfo3.setStatus("1");//未缴费
			insuranceInfo3.setStatus_cn("未缴费");
			insuranceInfos.add(insuranceInfo3);
			
			InsuranceInfo insuranceInfo4=new InsuranceInfo();
			insuranceInfo4.setName("工伤保险");
			insuranceInfo4.setStatus("1");//未缴费
			insuranceInfo4.setStatus_cn("未缴费");
			insuranceInfos.add(insuranceInfo4);	
			
			InsuranceInfo insuranceInfo5=new InsuranceInfo();
			insuranceInfo5.setName("生育保险");
			insuranceInfo5.setStatus("1");//未缴费
			insuranceInfo5.setStatus_cn("未缴费");
			insuranceInfos.add(insuranceInfo5);	
			
		} catch (JAXBException e) {
			log.error(e);
		} catch (TyjkServiceException_Exception e) {
			log.error(e);
		}
		
		return insuranceInfos;
	}

	/*
	 * 2.获取职工个人账户信息及社保卡账户余额
	 */
	private Map getStaffAccountInfo(String idNo, String pwd) {

		// A PAGESIZE of Integer.MAX_VALUE, sent as "2147483647", with CURPAGE "1" asks for all
		// records in a single page.
		Request zbRequest = new Request();
		zbRequest.addParam("JKYWGN", "zgybgrzhxxcx");
		zbRequest.addParam("YWXTJK", "WBXTGGFWJK");
		zbRequest.addParam("AAC002", idNo);
		zbRequest.addParam("PAGESIZE", String.valueOf(Integer.MAX_VALUE));
		zbRequest.addParam("CURPAGE", "1");
		zbRequest.addParam("OPERID", "demo_oper");
		zbRequest.addParam("PASSWORD", "PASSWORD_PLACEHOLDER");
		zbRequest.addParam("OPERTYPE2", "3");
		zbRequest.addParam("LOGINID", idNo);
		zbRequest.addParam("GGFWPASSWORD", pwd);
		
		Map map=new HashMap();
		
		String AAE252 = "";
		String AAE264="";
		String AAE262="";
		String CAC078="";
		String CAC080="";
		String CAC079="";
		try {
			Response zbResponse = Response.fromXml(tyjkServicePortType.process(zbRequest.toXml(), "WBXTGGFWJK"));
			if (zbResponse.getParamValue("FHZ").equals("1")) {
				// COUNT is parsed with Integer.valueOf. A non-numeric value throws
				// NumberFormatException, which is not caught here and reaches getPersonAccount's
				// catch-all. A COUNT of 0 leaves all six amounts empty.
				if (Integer.valueOf(zbResponse.getParamValue("COUNT")) > 0) {
					// 年度账户结转金额
					AAE252 = zbResponse.getParamValue("AAE252");
					// 当年度个人缴纳金额
					AAE264 = zbResponse.getParamValue("AAE264");
					// 当年度单位划入金额
					AAE262 = zbResponse.getParamValue("AAE262");
					// 上年度账户结转利息
					CAC078 = zbResponse.getParamValue("CAC078");
					// 补充医疗计入金额
					CAC080 = zbResponse.getParamValue("CAC080");
					// 转入或继承金额
					CAC079 = zbResponse.getParamValue("CAC079");
				}
			}
			List<Map> personAccount = new ArrayList<Map>();
			// Each amount is listed only when it is non-empty, so the list can hold zero to six
			// account entries before the card balance is appended.
			if (!AAE252.equals("")) {
				Map model1 = new HashMap();
				model1.put("name", "上年度账户结转金额");
				model1.put("balance", AAE252);
				personAccount.add(model1);
			}
			if (!AAE264.equals("")) {
				Map model2 = new HashMap();
				model2.put("name", "本年度个人缴纳金额");
				model2.put("balance", AAE264);
				personAccount.add(model2);
			}
			if (!AAE262.equals("")) {
				Map model3 = new HashMap();
				model3.put("name", "本年度单位划入金额");
				model3.put("balance", AAE262);
				personAccount.add(model3);
			}
			if (!CAC078.equals("")) {
				Map model4 = new HashMap();
				model4.put("name", "上年账户结转利息");
				model4.put("balance", CAC078);
				personAccount.add(model4);
			}
			if (!CAC080.equals("")) {
				Map model5 = new HashMap();
				model5.put("name", "本年补充医疗计入金额");
				model5.put("balance", CAC080);
				personAccount.add(model5);
			}
			if (!CAC079.equals("")) {
				Map model6 = new HashMap();
				model6.put("name", "转入或继承金额");
				model6.put("balance", CAC079);
				personAccount.add(model6);
			}
			//社保卡账户余额
			Map model7 = new HashMap();
			try {
				// The balance lookup runs whether or not the account query succeeded, so the list
				// always ends with a card balance entry on this path.
				String result=axisServicePortType.getGRYE(axisUserName,axisUserPwd,idNo);
				//返回内容包上一个根标签后再解析
				String xmlResult=String.format("<?xml version=\"1.0\" encoding=\"gb2312\"?> <Head> %s</Head>", result);
				
				Document document = null;
				document = DocumentHelper.parseText(xmlResult);
				Element root = document.getRootElement();

				String msg=root.elementText("ERR");
				String money=root.elementText("money");
				
				// ERR is compared case-insensitively, so "OK" and "ok" both count as success. Any
				// other text replaces the amount with the failure label, while the entry is still
				// added.
				if(msg.toString().toLowerCase().equals("ok")){
					model7.put("name", "社保卡账户余额");
					model7.put("balance", money);
					personAccount.add(model7);
				}else{
					model7.put("name", "社保卡账户余额");
					model7.put("balance", "余额查询失败");
					personAccount.add(model7);
				}
				
			} catch (DocumentException e) {
				// A reply that cannot be parsed as XML still produces a balance entry carrying the
				// failure label, so the account list stays usable.
				model7.put("name", "社保卡账户余额");
				model7.put("balance", "余额查询失败");
				personAccount.add(model7);
				e.printStackTrace();
			}
			
			
			// The code is 200 even when FHZ was not "1". In that case the list may hold only the
			// card balance.
			map.put("code", 200);
			map.put("personAccount", personAccount);
		} catch (JAXBException e) {
			// A failure in the main account query skips the card balance lookup entirely, and the
			// map gets no personAccount entry.
			map.put("code", 201);
			map.put("msg","信息获取失败");
			e.printStackTrace();
		} catch (TyjkServiceException_Exception e) {
			map.put("code", 201);
			map.put("msg","信息获取失败");
			e.printStackTrace();
		}
		
		return map;
	}

	/*
	 * 3.获取居民个人账户信息
	 */
	private Map getResidentAccountInfo(String idNo, String pwd) {
		String AAE252 = "";
		String AAE264="";
		String AAE262="";
		String CAC078="";
		String CAC080="";
		String CAC079="";
		// On a remote or parsing failure this map gets code 201 and msg, as in the staff
		// version.
		Map map=new HashMap();
		try {
			Request jbRequest = new Request();
			// Unlike the staff version, this reply's COUNT is not checked, so the amounts depend
			// only on FHZ.
			jbRequest.addParam("JKYWGN", "jmybgrzhxxcx");
			jbRequest.addParam("YWXTJK", "WBXTGGFWJK");
			jbRequest.addParam("AAC002", idNo);
			jbRequest.addParam("PAGESIZE", String.valueOf(Integer.MAX_VALUE));
			jbRequest.addParam("CURPAGE", "1");
			jbRequest.addParam("OPERID", "demo_oper");
			jbRequest.addParam("PASSWORD", "PASSWORD_PLACEHOLDER");
			jbRequest.addParam("LOGINID", idNo);
			jbRequest.addParam("GGFWPASSWORD", pwd);
			jbRequest.addParam("OPERTYPE2", "3");
			Response jbResponse = Response.fromXml(tyjkServicePortType.process(jbRequest.toXml(), "WBXTGGFWJK"));
			if (jbResponse.getParamValue("FHZ").equals("1")) {
				// 年度账户结转金额
				AAE252 = jbResponse.getParamValue("AAE252");
				// 当年度个人缴纳金额
				AAE264 = jbResponse.getParamValue("AAE264");
				// 当年度单位划入金额
				AAE262 = jbResponse.getParamValue("AAE262");
				// 上年度账户结转利息
				CAC078 = jbResponse.getParamValue("CAC078");
				// 补充医疗计入金额
				CAC080 = jbResponse.getParamValue("CAC080");
				// 转入或继承金额
				CAC079 = jbResponse.getParamValue("CAC079");
				
			}
			
			// The same filter as in the staff version applies here: empty amounts are left out, so
			// the list holds zero to six entries before the card balance.
			List<Map> personAccount = new ArrayList<Map>();
			if (!AAE252.equals("")) {
				Map model1 = new HashMap();
				model1.put("name", "上年度账户结转金额");
				model1.put("balance", AAE252);
				personAccount.add(model1);
			}
			if (!AAE264.equals("")) {
				Map model2 = new HashMap();
				model2.put("name", "本年度个人缴纳金额");
				model2.put("balance", AAE264);
				personAccount.add(model2);
			}
			if (!AAE262.equals("")) {
				Map model3 = new HashMap();
				model3.put("name", "本年度单位划入金额");
				model3.put("balance", AAE262);
				personAccount.add(model3);
			}
			if (!CAC078.equals("")) {
				Map model4 = new HashMap();
				model4.put("name", "上年账户结转利息");
				model4.put("balance", CAC078);
				personAccount.add(model4);
			}
			if (!CAC080.equals("")) {
				Map model5 = new HashMap();
				model5.put("name", "本年补充医疗计入金额");
				model5.put("balance", CAC080);
				personAccount.add(model5);
			}
			if (!CAC079.equals("")) {
				Map model6 = new HashMap();
				model6.put("name", "转入或继承金额");
				model6.put("balance", CAC079);
				personAccount.add(model6);
			}
			
			//同样查询社保卡账户余额并一并展示
			Map model7 = new HashMap();
			try {
				// The card balance lookup is the same as in the staff version and also runs
				// regardless of FHZ.
				String result=axisServicePortType.getGRYE(axisUserName,axisUserPwd,idNo);
				//返回内容包上一个根标签后再解析
				String xmlResult=String.format("<?xml version=\"1.0\" encoding=\"gb2312\"?> <Head> %s</Head>", result);
				
				Document document = null;
				document = DocumentHelper.parseText(xmlResult);
				Element root = document.getRootElement();

				String msg=root.elementText("ERR");
				String money=root.elementText("money");
				
				if(msg.toString().toLowerCase().equals("ok")){
					model7.put("name", "社保卡账户余额");
					model7.put("balance", money);
					personAccount.add(model7);
				}else{
					model7.put("name", "社保卡账户余额");
					model7.put("balance", "余额查询失败");
					personAccount.add(model7);
				}
				
			} catch (DocumentException e) {
				model7.put("name", "社保卡账户余额");
				model7.put("balance", "余额查询失败");
				personAccount.add(model7);
				e.printStackTrace();
			}
			
			// The code is 200 whenever the main query did not throw, even if FHZ was not "1".
			map.put("code", 200);
			map.put("personAccount", personAccount);
			
		} catch (JAXBException e) {
			map.put("code", 201);
			map.put("msg","信息获取失败");
			e.printStackTrace();
		} catch (TyjkServiceException_Exception e) {
			map.put("code", 201);
			map.put("msg","信息获取失败");
			e.printStackTrace();
		}
		return map;
	}

	/*
	 * 4.1获取职工本年及累计缴费情况
	 */
	private PayHistoryInfo getStaffTotalPay(String idNo, String pwd) {

		// No date range is sent, so the totals cover every row the interface returns for this
		// person. getStaffPaymentHistory uses the same query with a month range added.
		Request request = new Request();
		request.addParam("JKYWGN", "zbgrjfqkcx");
		request.addParam("YWXTJK", "WBXTGGFWJK");
		request.addParam("PAGESIZE", String.valueOf(Integer.MAX_VALUE));
		request.addParam("CURPAGE", "1");
		request.addParam("AAC002", idNo);
		request.addParam("OPERID", "demo_oper");
		request.addParam("PASSWORD", "PASSWORD_PLACEHOLDER");
		request.addParam("LOGINID", idNo);
		request.addParam("GGFWPASSWORD", pwd);
		request.addParam("OPERTYPE2", "3");

		// All summing and bucketing happens in getStaffPayResult, and this method only builds the
		// parameters.
		return getStaffPayResult(request);

	}

	/*
	 * 4.2获取职工历年缴费情况
	 */
	private List<PayHistoryInfo> getStaffPaymentHistory(String idNo, String year, String pwd) {
		Request request = new Request();
		request.addParam("JKYWGN", "zbgrjfqkcx");
		request.addParam("YWXTJK", "WBXTGGFWJK");
		request.addParam("PAGESIZE", String.valueOf(Integer.MAX_VALUE));
		request.addParam("CURPAGE", "1");
		request.addParam("AAC002", idNo);
		request.addParam("OPERID", "demo_oper");
		request.addParam("PASSWORD", "PASSWORD_PLACEHOLDER");
		request.addParam("LOGINID", idNo);
		request.addParam("GGFWPASSWORD", pwd);
		request.addParam("OPERTYPE2", "3");
		// The range covers the twelve months of the given year: year Y is sent as Y followed by
		// "01" through Y followed by "12". getStaffPayYearResult relies on AAE003 matching the
		// same year-month form.
		request.addParam("CXNYFROM", year + "01");
		request.addParam("CXNYTO", year + "12");

		// The year is passed again so that the month skeleton can be built to match the requested
		// range.
		List<PayHistoryInfo> payHistoryInfos = getStaffPayYearResult(request, year);

		return payHistoryInfos;

	}

	/*
	 * 4.1辅助方法
	 */
	private PayHistoryInfo getStaffPayResult(Request request) {
		
		//各险种个人与单位缴费合计
		Double jbylPersonAmount = 0.0;
		// All fourteen sums start at 0.0, so any insurance type absent from the reply still
		// appears below with zero amounts.
		Double jbylCompanyAmount = 0.0;

		Double gsPersonAmount = 0.0;
		Double gsCompanyAmount = 0.0;

		Double syPersonAmount = 0.0;
		Double syCompanyAmount = 0.0;

		Double syePersonAmount = 0.0;
		Double syeCompanyAmount = 0.0;

		//常规医疗	
		Double jbyliaoPersonAmount = 0.0;
		Double jbyliaoCompanyAmount=0.0;

		//住院补充
		Double zybcPersonAmount = 0.0;
		Double zybcCompanyAmount=0.0;

		//大病统筹
		Double dbtcPersonAmount = 0.0;
		Double dbtcCompanyAmount = 0.0;

		PayHistoryInfo payHistoryInfo = new PayHistoryInfo();
		
		try {
			Response response=Response.fromXml(tyjkServicePortType.process(request.toXml(), "WBXTGGFWJK"));
			// Rows are summed only when FHZ is "1" and JYSM is empty. Any message in JYSM leaves
			// every total at zero, while the seven entries are still built.
			if(response.getParamValue("FHZ").equals("1") && response.getParamValue("JYSM").equals("")){
				if(response.getRows() != null && response.getRows().size() > 0){
					for (Row row : response.getRows()) {

						// AAE140 selects the bucket: "10", "20", "30", "40", "50", "51" and "53"
						// each have a pair of sums, and any other value is skipped.
						String limitedType = Response.getColValue(row.getCols(), "AAE140");

						if (limitedType.equals("10")) {
							// AAC123 feeds the personal sum and DWJFJE feeds the company sum.
							// Example: two type "10" rows with AAC123 100 and 120 and DWJFJE 200
							// and 240 give 220 personal, 440 company and a total of 660. A
							// non-numeric amount throws NumberFormatException, which is not caught
							// here.
							jbylPersonAmount =Double.valueOf(Response.getColValue(row.getCols(), "AAC123")) + jbylPersonAmount;
							jbylCompanyAmount=Double.valueOf(Response.getColValue(row.getCols(), "DWJFJE")) + jbylCompanyAmount;
						} else if (limitedType.equals("20")) {
							gsPersonAmount=Double.valueOf(Response.getColValue(row.getCols(), "AAC123")) + gsPersonAmount;
							gsCompanyAmount=Double.valueOf(Response.getColValue(row.getCols(), "DWJFJE")) + gsCompanyAmount;
						} else if (limitedType.equals("30")) {
							syPersonAmount=Double.valueOf(Response.getColValue(row.getCols(), "AAC123")) + syPersonAmount;
							syCompanyAmount=Double.valueOf(Response.getColValue(row.getCols(), "DWJFJE")) + syCompanyAmount;
						} else if (limitedType.equals("40")) {
							syePersonAmount=Double.valueOf(Response.getColValue(row.getCols(), "AAC123")) + syePersonAmount;
							syeCompanyAmount=Double.valueOf(Response.getColValue(row.getCols(), "DWJFJE")) + syeCompanyAmount;
						} else if (limitedType.equals("50")) {
							jbyliaoPersonAmount=Double.valueOf(Response.getColValue(row.getCols(), "AAC123")) + jbyliaoPersonAmount;
							jbyliaoCompanyAmount =Double.valueOf(Response.getColValue(row.getCols(), "DWJFJE")) + jbyliaoCompanyAmount;
						} else if (limitedType.equals("51")) {
							zybcPersonAmount=Double.valueOf(Response.getColValue(row.getCols(), "AAC123")) + zybcPersonAmount;
							zybcCompanyAmount=Double.valueOf(Response.getColValue(row.getCols(), "DWJFJE")) + zybcCompanyAmount;
						} else if (limitedType.equals("53")) {
							dbtcPersonAmount=Double.valueOf(Response.getColValue(row.getCols(), "AAC123")) + dbtcPersonAmount;
							dbtcCompanyAmount=Double.valueOf(Response.getColValue(row.getCols(), "DWJFJE")) + dbtcCompanyAmount;
						}
					}
				}
			}
			
			// The seven entries are mapped from type codes as follows: "生育" from 30, "工伤" from 20,
			// "失业" from 40, "基本医疗" from 50, "住院补充医疗" from 51, "大病统筹" from 53 and "基本养老" from 10.
			// The list order is the order of the adds below.
			List<PayInfo> payInfos = new ArrayList<PayInfo>();

			PayInfo payInfo = new PayInfo();
			payInfo.setName("生育");
			payInfo.setGrjfAccount(syPersonAmount);
			payInfo.setCompanyAccount(syCompanyAmount);
			payInfo.setTotalAccount(syPersonAmount + syCompanyAmount);

			PayInfo payInfo1 = new PayInfo();
			payInfo1.setName("工伤");
			payInfo1.setGrjfAccount(gsPersonAmount);
			payInfo1.setCompanyAccount(gsCompanyAmount);
			payInfo1.setTotalAccount(gsPersonAmount + gsCompanyAmount);

			PayInfo payInfo2 = new PayInfo();
			payInfo2.setName("失业");
			payInfo2.setGrjfAccount(syePersonAmount);
			payInfo2.setCompanyAccount(syeCompanyAmount);
			payInfo2.setTotalAccount(syePersonAmount+syeCompanyAmount);

			PayInfo payInfo3 = new PayInfo();
			payInfo3.setName("基本医疗");
			payInfo3.setGrjfAccount(jbyliaoPersonAmount);
			payInfo3.setCompanyAccount(jbyliaoCompanyAmount);
			payInfo3.setTotalAccount(jbyliaoPersonAmount + jbyliaoCompanyAmount);

			PayInfo payInfo4 = new PayInfo();
			payInfo4.setName("住院补充医疗");
			payInfo4.setGrjfAccount(zybcPersonAmount);
			payInfo4.setCompanyAccount(zybcCompanyAmount);
			payInfo4.setTotalAccount(zybcPersonAmount + zybcCompanyAmount);

			PayInfo payInfo5 = new PayInfo();
			payInfo5.setName("大病统筹");
			payInfo5.setGrjfAccount(dbtcPersonAmount);
			payInfo5.setCompanyAccount(dbtcCompanyAmount);
			payInfo5.setTotalAccount(dbtcPersonAmount+dbtcCompanyAmount);

			PayInfo payInfo6 = new PayInfo();
			payInfo6.setName("基本养老");
			payInfo6.setGrjfAccount(jbylPersonAmount);
			payInfo6.setCompanyAccount(jbylCompanyAmount);
			payInfo6.setTotalAccount(jbylPersonAmount+ jbylCompanyAmount);

			payInfos.add(payInfo);
			payInfos.add(payInfo1);
			payInfos.add(payInfo2);
			payInfos.add(payInfo3);
			payInfos.add(payInfo4);
			payInfos.add(payInfo5);
			payInfos.add(payInfo6);

			// The pay list is set only when the remote call succeeds. If it fails, the returned
			// object never gets one.
			payHistoryInfo.setPayInfos(payInfos);
			
		} catch (JAXBException e) {
			// The failure is only printed, and the empty PayHistoryInfo still goes back to the
			// caller as if it were data.
			e.printStackTrace();
		} catch (TyjkServiceException_Exception e) {
			e.printStackTrace();
		}
		
		return payHistoryInfo;
	}

	/*
	 * 4.2辅助方法->获取历年缴费情况
	 */
	private List<PayHistoryInfo> getStaffPayYearResult(Request request, String year) {
		// A zero-filled skeleton, one entry per month with seven typed buckets each, is built
		// before the remote call. Months without rows, and a failed call, therefore still yield
		// complete zero entries.
		List<PayHistoryInfo> payHistoryInfos = new ArrayList<PayHistoryInfo>();

		Calendar cal = Calendar.getInstance();
		// For the current year the months run from the current calendar month down to 1; with a
		// current month of 3, the list holds year+"03", year+"02" and year+"01", newest first. Any
		// other year gets all twelve months.
		int month = year.equals(String.valueOf(cal.get(Calendar.YEAR))) ? cal.get(Calendar.MONTH) + 1 : 12;
		
		for (int i = month; i > 0; i--) {
			PayHistoryInfo payHistoryInfo = new PayHistoryInfo();
			// The year is concatenated into the format string and the month is zero-padded to two
			// digits. Month 3 gives the year followed by "03", the same form that AAE003 must have
			// to match.
			payHistoryInfo.setJfsj(String.format(year + "%02d", i));

			List<PayInfo> payInfos = new ArrayList<PayInfo>();

			PayInfo payInfo = new PayInfo();
			payInfo.setName("生育");
			payInfo.setGrjfAccount(0.0);
			payInfo.setCompanyAccount(0.0);
			payInfo.setTotalAccount(0.0);
			// This LimitedType is the key matched against a row's AAE140 below. The codes follow
			// the same name-to-type mapping as getStaffPayResult.
			payInfo.setLimitedType("30");

			PayInfo payInfo1 = new PayInfo();
			payInfo1.setName("工伤");
			payInfo1.setGrjfAccount(0.0);
			payInfo1.setCompanyAccount(0.0);
			payInfo1.setTotalAccount(0.0);
			payInfo1.setLimitedType("20");
			
			PayInfo payInfo2 = new PayInfo();
			payInfo2.setName("失业");
			payInfo2.setGrjfAccount(0.0);
			payInfo2.setCompanyAccount(0.0);
			payInfo2.setTotalAccount(0.0);
			payInfo2.setLimitedType("40");

			PayInfo payInfo3 = new PayInfo();
			payInfo3.setName("基本医疗");
			payInfo3.setGrjfAccount(0.0);
			payInfo3.setCompanyAccount(0.0);
			payInfo3.setTotalAccount(0.0);
			payInfo3.setLimitedType("50");

			PayInfo payInfo4 = new PayInfo();
			payInfo4.setName("住院补充医疗");
			payInfo4.setGrjfAccount(0.0);
			payInfo4.setCompanyAccount(0.0);
			payInfo4.setTotalAccount(0.0);
			payInfo4.setLimitedType("51");

			PayInfo payInfo5 = new PayInfo();
			payInfo5.setName("大病统筹");
			payInfo5.setGrjfAccount(0.0);
			payInfo5.setCompanyAccount(0.0);
			payInfo5.setTotalAccount(0.0);
			payInfo5.setLimitedType("53");

			PayInfo payInfo6 = new PayInfo();
			payInfo6.setName("基本养老");
			payInfo6.setGrjfAccount(0.0);
			payInfo6.setCompanyAccount(0.0);
			payInfo6.setTotalAccount(0.0);
			payInfo6.setLimitedType("10");

			payInfos.add(payInfo);
			payInfos.add(payInfo1);
			payInfos.add(payInfo2);
			payInfos.add(payInfo3);
			payInfos.add(payInfo4);
			payInfos.add(payInfo5);
			payInfos.add(payInfo6);

			payHistoryInfo.setPayInfos(payInfos);

			payHistoryInfos.add(payHistoryInfo);

		}
		try {
			// The remote data is applied only when FHZ is "1" and JYSM is empty. Otherwise every
			// month stays at zero.
			Response response=Response.fromXml(tyjkServicePortType.process(request.toXml(), "WBXTGGFWJK"));
			if(response.getParamValue("FHZ").equals("1") && response.getParamValue("JYSM").equals("")){
				if(response.getRows() != null && response.getRows().size() > 0){
					for (Row row : response.getRows()) {
						// Each row is checked against every month and every bucket, so the work
						// grows as rows times months times seven. A row whose AAE003 lies outside
						// the built months is ignored.
						for (PayHistoryInfo payHistoryInfo : payHistoryInfos) {
							if (payHistoryInfo.getJfsj().equals(Response.getColValue(row.getCols(), "AAE003"))) {
								String limitedType = Response.getColValue(row.getCols(), "AAE140");
								for (PayInfo payInfo : payHistoryInfo.getPayInfos()) {
									// Each matching row adds its three amounts to the month's
									// totals, so rows sharing a month and an AAE140 are summed.
									// An AAE140 outside the seven preset types changes nothing.
									if (payInfo.getLimitedType().equals(limitedType)) {
										// Example: a zero bucket given a row with AAC123 "50" and
										// DWJFJE "100" ends with a total of 150, a personal amount
										// of 50 and a company amount of 100. A second row for the
										// same month and type adds on top of these values.
										payInfo.setTotalAccount(payInfo.getTotalAccount() + Double.valueOf(Response.getColValue(row.getCols(), "AAC123"))+ Double.valueOf(Response.getColValue(row.getCols(), "DWJFJE")));
										payInfo.setGrjfAccount(payInfo.getGrjfAccount() + Double.valueOf(Response.getColValue(row.getCols(), "AAC123")));
										payInfo.setCompanyAccount(payInfo.getCompanyAccount() + Double.valueOf(Response.getColValue(row.getCols(), "DWJFJE")));
									}
								}
							}
						}
					}
				}
			}
		} catch (JAXBException e) {
			// After a failure the zero skeleton is returned unchanged, so the caller cannot tell
			// it apart from a year with no payments.
			e.printStackTrace();
		} catch (TyjkServiceException_Exception e) {
			e.printStackTrace();
		}

		return payHistoryInfos;
	}
	
	/*
	 * 4.3获取居民累计缴费情况
	 */
	private PayHistoryInfo getResidentTotalPay(String idNo, String pwd) {
		Request request = new Request();
		request.addParam("JKYWGN", "jbgrjfqkcx");
		request.addParam("YWXTJK", "WBXTGGFWJK");
		request.addParam("AAC002", idNo);
		request.addParam("PAGESIZE", String.valueOf(Integer.MAX_VALUE));
		request.addParam("CURPAGE", "1");
		// The query spans from the fixed start year in KSJFND up to the current year, which is
		// formatted as four digits.
		request.addParam("KSJFND", "1976");
		request.addParam("ZZJFND", DateFormartHelper.format(new Date(), "yyyy").toString());
		request.addParam("OPERID", "demo_oper");
		request.addParam("PASSWORD", "PASSWORD_PLACEHOLDER");
		request.addParam("LOGINID", idNo);
		request.addParam("GGFWPASSWORD", pwd);
		request.addParam("OPERTYPE2", "3");

		// The parameters differ from the per-year query only in the year range, and both are
		// summed by getResidentPayResult.
		return getResidentPayResult(request);

	}

	/*
	 * 4.3获取居民历年缴费情况
	 */
	private List<PayHistoryInfo> getResidentPaymentHistory(String idNo, String year, String pwd) {
		List<PayHistoryInfo> payHistoryInfos = new ArrayList<PayHistoryInfo>();
		Request request = new Request();
		request.addParam("JKYWGN", "jbgrjfqkcx");
		request.addParam("YWXTJK", "WBXTGGFWJK");
		request.addParam("AAC002", idNo);
		request.addParam("PAGESIZE", String.valueOf(Integer.MAX_VALUE));
		request.addParam("CURPAGE", "1");
		// Start and end are both the given year, so the reply covers that single year.
		request.addParam("KSJFND", year);
		request.addParam("ZZJFND", year);
		request.addParam("OPERID", "demo_oper");
		request.addParam("PASSWORD", "PASSWORD_PLACEHOLDER");
		request.addParam("LOGINID", idNo);
		request.addParam("GGFWPASSWORD", pwd);
		request.addParam("OPERTYPE2", "3");

		PayHistoryInfo payHistoryInfo = getResidentPayResult(request);
		// Jfsj is the bare year here, unlike the staff history, which uses year plus two-digit
		// month. The result is always a one-element list, even when the query failed and left no
		// pay list.
		payHistoryInfo.setJfsj(year);
		payHistoryInfos.add(payHistoryInfo);

		return payHistoryInfos;
	}

	/*
	 * 4.3辅助方法
	 */
	private PayHistoryInfo getResidentPayResult(Request request) {
		PayHistoryInfo payHistoryInfo = new PayHistoryInfo();
		
		try {
			// Only the JFJE column is summed, across all rows and without regard to type. Example:
			// rows with JFJE 180 and 220 give 400.
			Double jfjeTotalAmount = 0.0;
			Response response=Response.fromXml(tyjkServicePortType.process(request.toXml(), "WBXTGGFWJK"));
			if(response.getParamValue("FHZ").equals("1")){
				// COUNT must parse as a number greater than zero, and a non-numeric value throws
				// outside the caught exception types. With COUNT 0 or FHZ other than "1", no pay
				// list is set.
				if(Integer.valueOf(response.getParamValue("COUNT")) > 0){
				
					if (response.getRows() != null && response.getRows().size() > 0) {
						for (Row row : response.getRows()) {
							jfjeTotalAmount=Double.valueOf(Response.getColValue(row.getCols(), "JFJE")) + jfjeTotalAmount;
						}
					}

					List<PayInfo> payInfos = new ArrayList<PayInfo>();

					PayInfo payInfo = new PayInfo();
					payInfo.setName("生育");
					payInfo.setGrjfAccount(0.0);
					payInfo.setCompanyAccount(0.0);
					payInfo.setTotalAccount(0.0);

					PayInfo payInfo1 = new PayInfo();
					payInfo1.setName("工伤");
					payInfo1.setGrjfAccount(0.0);
					payInfo1.setCompanyAccount(0.0);
					payInfo1.setTotalAccount(0.0);

					PayInfo payInfo2 = new PayInfo();
					payInfo2.setName("失业");
					payInfo2.setGrjfAccount(0.0);
					payInfo2.setCompanyAccount(0.0);
					payInfo2.setTotalAccount(0.0);

					PayInfo payInfo3 = new PayInfo();
					payInfo3.setName("基本医疗");
					// The whole resident sum is reported as the personal and total amount of basic
					// medical, and the other six entries stay at zero. The entry order matches the
					// staff totals.
					payInfo3.setGrjfAccount(jfjeTotalAmount);
					payInfo3.setCompanyAccount(0.0);
					payInfo3.setTotalAccount(jfjeTotalAmount);

					PayInfo payInfo4 = new PayInfo();
					payInfo4.setName("住院补充医疗");
					payInfo4.setGrjfAccount(0.0);
					payInfo4.setCompanyAccount(0.0);
					payInfo4.setTotalAccount(0.0);

					PayInfo payInfo5 = new PayInfo();
					payInfo5.setName("大病统筹");
					payInfo5.setGrjfAccount(0.0);
					payInfo5.setCompanyAccount(0.0);
					payInfo5.setTotalAccount(0.0);

					PayInfo payInfo6 = new PayInfo();
					payInfo6.setName("基本养老");
					payInfo6.setGrjfAccount(0.0);
					payInfo6.setCompanyAccount(0.0);
					payInfo6.setTotalAccount(0.0);

					payInfos.add(payInfo);
					payInfos.add(payInfo1);
					payInfos.add(payInfo2);
					payInfos.add(payInfo3);
					payInfos.add(payInfo4);
					payInfos.add(payInfo5);
					payInfos.add(payInfo6);

					payHistoryInfo.setPayInfos(payInfos);
					
				}
			}
		}catch (JAXBException e) {
			// As in the staff helpers, the failure is only printed, and the object returns without
			// a pay list.
			e.printStackTrace();
		} catch (TyjkServiceException_Exception e) {
			e.printStackTrace();
		}
		
		return payHistoryInfo;
	}
	
	/**
	 * Sets the first credential passed to getGRYE. It must be called before any account query, or
	 * the balance lookup receives null.
	 */
	public void setAxisUserName(String axisUserName) {
		this.axisUserName = axisUserName;
	}

	public String getAxisUserName() {
		return axisUserName;
	}


	/**
	 * Sets the second credential passed to getGRYE, under the same ordering need as
	 * setAxisUserName.
	 */
	public void setAxisUserPwd(String axisUserPwd) {
		this.axisUserPwd = axisUserPwd;
	}

	public String getAxisUserPwd() {
		return axisUserPwd;
	}
	

}
