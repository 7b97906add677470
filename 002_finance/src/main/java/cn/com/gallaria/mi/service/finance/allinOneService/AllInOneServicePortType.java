/*
 * Service endpoint interface for the remote service: getMsg sends one AllInOne as in0 and receives
 * one back as out, with the wire elements wrapped in getMsg and getMsgResponse.
 */
package cn.com.gallaria.mi.service.finance.allinOneService;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://service.hundsun.com", name = "AllInOneServicePortType")
@XmlSeeAlso({ObjectFactory.class})
public interface AllInOneServicePortType {

    // The wrapper annotations name GetMsg and GetMsgResponse, so the in0 and out parameter names
    // must stay in step with those classes' fields and propOrder.
    @WebMethod
    @RequestWrapper(localName = "getMsg", targetNamespace = "http://service.hundsun.com", className = "cn.com.gallaria.mi.service.finance.allinOneService.GetMsg")
    @ResponseWrapper(localName = "getMsgResponse", targetNamespace = "http://service.hundsun.com", className = "cn.com.gallaria.mi.service.finance.allinOneService.GetMsgResponse")
    @WebResult(name = "out", targetNamespace = "http://service.hundsun.com")
    public AllInOne getMsg(
        @WebParam(name = "in0", targetNamespace = "http://service.hundsun.com")
        AllInOne in0
    );
}
