/*
 * Request wrapper element getMsg, marshalled for each getMsg call and holding its single AllInOne
 * argument as in0.
 */
package cn.com.gallaria.mi.service.finance.allinOneService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "in0"
})
@XmlRootElement(name = "getMsg")
public class GetMsg {

    // Required but nillable, so the element is always written, as a nil element when in0 is null.
    @XmlElement(required = true, nillable = true)
    protected AllInOne in0;

    public AllInOne getIn0() {
        return in0;
    }
    public void setIn0(AllInOne value) {
        this.in0 = value;
    }
}
