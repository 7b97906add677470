package cn.com.gallaria.mi.service.info.axisService;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://ws", name = "AxisServicePortType")
@XmlSeeAlso({ObjectFactory.class})
public interface AxisServicePortType {

    // The SOAPAction in @WebMethod and the addressing actions in @Action must stay equal to the
    // WSDL's. The three strings travel as args0 to args2 inside a getGRYE element, and the reply
    // string comes back in a return element.
    @WebMethod(action = "urn:getGRYE")
    @Action(input = "urn:getGRYE", output = "urn:getGRYEResponse")
    @RequestWrapper(localName = "getGRYE", targetNamespace = "http://ws", className = "cn.com.gallaria.mi.service.info.axisService.GetGRYE")
    @ResponseWrapper(localName = "getGRYEResponse", targetNamespace = "http://ws", className = "cn.com.gallaria.mi.service.info.axisService.GetGRYEResponse")
    @WebResult(name = "return", targetNamespace = "http://ws")
    public java.lang.String getGRYE(
        @WebParam(name = "args0", targetNamespace = "http://ws")
        java.lang.String args0,
        @WebParam(name = "args1", targetNamespace = "http://ws")
        java.lang.String args1,
        @WebParam(name = "args2", targetNamespace = "http://ws")
        java.lang.String args2
    );

    // The whole input goes as one list-valued args0 element; the sample clients pass null here
    // rather than a real list.
    @WebMethod(action = "urn:getCardState")
    @Action(input = "urn:getCardState", output = "urn:getCardStateResponse")
    @RequestWrapper(localName = "getCardState", targetNamespace = "http://ws", className = "cn.com.gallaria.mi.service.info.axisService.GetCardState")
    @ResponseWrapper(localName = "getCardStateResponse", targetNamespace = "http://ws", className = "cn.com.gallaria.mi.service.info.axisService.GetCardStateResponse")
    @WebResult(name = "return", targetNamespace = "http://ws")
    public java.lang.String getCardState(
        @WebParam(name = "args0", targetNamespace = "http://ws")
        java.util.List<java.lang.String> args0
    );

    // This is the only operation in bare parameter style, and it has no arguments and no return
    // value. No wrapper classes are named for it, so a call shows only success or a SOAP fault
    // thrown as an exception.
    @WebMethod(action = "urn:getName")
    @Action(input = "urn:getName", output = "urn:getNameResponse")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public void getName();

    // Same shape as getGRYE: three positional strings in, one string out, sent under the jhSBK
    // action.
    @WebMethod(action = "urn:jhSBK")
    @Action(input = "urn:jhSBK", output = "urn:jhSBKResponse")
    @RequestWrapper(localName = "jhSBK", targetNamespace = "http://ws", className = "cn.com.gallaria.mi.service.info.axisService.JhSBK")
    @ResponseWrapper(localName = "jhSBKResponse", targetNamespace = "http://ws", className = "cn.com.gallaria.mi.service.info.axisService.JhSBKResponse")
    @WebResult(name = "return", targetNamespace = "http://ws")
    public java.lang.String jhSBK(
        @WebParam(name = "args0", targetNamespace = "http://ws")
        java.lang.String args0,
        @WebParam(name = "args1", targetNamespace = "http://ws")
        java.lang.String args1,
        @WebParam(name = "args2", targetNamespace = "http://ws")
        java.lang.String args2
    );

    // Same shape as getCardState: one list of strings sent as args0, one string returned.
    @WebMethod(action = "urn:getCard")
    @Action(input = "urn:getCard", output = "urn:getCardResponse")
    @RequestWrapper(localName = "getCard", targetNamespace = "http://ws", className = "cn.com.gallaria.mi.service.info.axisService.GetCard")
    @ResponseWrapper(localName = "getCardResponse", targetNamespace = "http://ws", className = "cn.com.gallaria.mi.service.info.axisService.GetCardResponse")
    @WebResult(name = "return", targetNamespace = "http://ws")
    public java.lang.String getCard(
        @WebParam(name = "args0", targetNamespace = "http://ws")
        java.util.List<java.lang.String> args0
    );

    // This is the only operation returning a list; the response wrapper's repeated return elements
    // become a List of strings.
    @WebMethod(action = "urn:getGRJFXX")
    @Action(input = "urn:getGRJFXX", output = "urn:getGRJFXXResponse")
    @RequestWrapper(localName = "getGRJFXX", targetNamespace = "http://ws", className = "cn.com.gallaria.mi.service.info.axisService.GetGRJFXX")
    @ResponseWrapper(localName = "getGRJFXXResponse", targetNamespace = "http://ws", className = "cn.com.gallaria.mi.service.info.axisService.GetGRJFXXResponse")
    @WebResult(name = "return", targetNamespace = "http://ws")
    public java.util.List<java.lang.String> getGRJFXX(
        @WebParam(name = "args0", targetNamespace = "http://ws")
        java.lang.String args0,
        @WebParam(name = "args1", targetNamespace = "http://ws")
        java.lang.String args1,
        @WebParam(name = "args2", targetNamespace = "http://ws")
        java.lang.String args2
    );

    // Three strings in and one string out, like getGRYE. What each argument means is fixed by the
    // remote service, not by this interface.
    @WebMethod(action = "urn:getGRXX")
    @Action(input = "urn:getGRXX", output = "urn:getGRXXResponse")
    @RequestWrapper(localName = "getGRXX", targetNamespace = "http://ws", className = "cn.com.gallaria.mi.service.info.axisService.GetGRXX")
    @ResponseWrapper(localName = "getGRXXResponse", targetNamespace = "http://ws", className = "cn.com.gallaria.mi.service.info.axisService.GetGRXXResponse")
    @WebResult(name = "return", targetNamespace = "http://ws")
    public java.lang.String getGRXX(
        @WebParam(name = "args0", targetNamespace = "http://ws")
        java.lang.String args0,
        @WebParam(name = "args1", targetNamespace = "http://ws")
        java.lang.String args1,
        @WebParam(name = "args2", targetNamespace = "http://ws")
        java.lang.String args2
    );

    // This is the only operation with four arguments. Adding or reordering a parameter means the
    // request wrapper class and the WSDL must change along with it.
    @WebMethod(action = "urn:getGRYBZH")
    @Action(input = "urn:getGRYBZH", output = "urn:getGRYBZHResponse")
    @RequestWrapper(localName = "getGRYBZH", targetNamespace = "http://ws", className = "cn.com.gallaria.mi.service.info.axisService.GetGRYBZH")
    @ResponseWrapper(localName = "getGRYBZHResponse", targetNamespace = "http://ws", className = "cn.com.gallaria.mi.service.info.axisService.GetGRYBZHResponse")
    @WebResult(name = "return", targetNamespace = "http://ws")
    public java.lang.String getGRYBZH(
        @WebParam(name = "args0", targetNamespace = "http://ws")
        java.lang.String args0,
        @WebParam(name = "args1", targetNamespace = "http://ws")
        java.lang.String args1,
        @WebParam(name = "args2", targetNamespace = "http://ws")
        java.lang.String args2,
        @WebParam(name = "args3", targetNamespace = "http://ws")
        java.lang.String args3
    );
}
