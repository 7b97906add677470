/*
 * Declares the one SOAP operation that TyjkService's getPort methods hand back as a proxy. process
 * sends two strings, instr and ywlb, and returns one string. When the service replies with its
 * declared fault, the call throws TyjkServiceException_Exception. The runtime wraps the two
 * arguments in a Process element and takes the result from the return element of ProcessResponse.
 */
package cn.com.gallaria.mi.service.info.tyjkService;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This namespace is the same one used by the request and response wrapper elements and by
 * package-info's schema default.
 */
@WebService(targetNamespace = "http://webservice.service.framework.sinobest.cn", name = "TyjkServicePortType")
@XmlSeeAlso({
        // Listing ObjectFactory gives the JAXB context the element declarations for instr, ywlb,
        // return and the fault. The wrapper classes refer to those elements through JAXBElement
        // fields.
        ObjectFactory.class
})
public interface TyjkServicePortType {


    /**
     * @param ywlb
     * @param instr
     * @return returns java.lang.String
     * @throws TyjkServiceException_Exception
     */
    @WebMethod(action = "urn:process")
    @WebResult(name = "return", targetNamespace = "http://webservice.service.framework.sinobest.cn")
    @Action(input = "urn:process", output = "urn:processResponse", fault = {
            @FaultAction(className = TyjkServiceException_Exception.class, value = "urn:processTyjkServiceException")})
    @RequestWrapper(localName = "process", targetNamespace = "http://webservice.service.framework.sinobest.cn", className = "cn.com.gallaria.mi.service.info.tyjkService.Process")
    @ResponseWrapper(localName = "processResponse", targetNamespace = "http://webservice.service.framework.sinobest.cn", className = "cn.com.gallaria.mi.service.info.tyjkService.ProcessResponse")
    public String process(
            @WebParam(name = "instr", targetNamespace = "http://webservice.service.framework.sinobest.cn")
            String instr,
            @WebParam(name = "ywlb", targetNamespace = "http://webservice.service.framework.sinobest.cn")
            String ywlb)
            throws TyjkServiceException_Exception
    ;

}
