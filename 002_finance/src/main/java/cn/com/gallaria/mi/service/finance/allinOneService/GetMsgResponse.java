/*
 * Response wrapper element getMsgResponse, unmarshalled from the reply to getMsg; its out field
 * supplies the AllInOne that AllInOneServicePortType.getMsg returns to the caller.
 */
package cn.com.gallaria.mi.service.finance.allinOneService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "out"
})
@XmlRootElement(name = "getMsgResponse")
public class GetMsgResponse {

    // Required and nillable, so a reply may carry an explicit nil out element, in which case
    // getOut returns null and the proxy's getMsg result is null.
    @XmlElement(required = true, nillable = true)
    protected AllInOne out;

    /**
     * 获取out属性的值。
     * 
     * @return
     *     possible object is
     *     {@link AllInOne }
     *     
     */
    public AllInOne getOut() {
        return out;
    }

    /**
     * 设置out属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link AllInOne }
     *     
     */
    public void setOut(AllInOne value) {
        this.out = value;
    }

}
