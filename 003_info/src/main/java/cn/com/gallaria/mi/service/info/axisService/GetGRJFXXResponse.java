package cn.com.gallaria.mi.service.info.axisService;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of getGRJFXX: a list of strings, each sent as one return element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "_return")
@XmlRootElement(name = "getGRJFXXResponse")
public class GetGRJFXXResponse {

    @XmlElement(name = "return", nillable = true)
    protected List<String> _return;

}
