/*
 * A JAXB wrapper for the getCard request element, with field access, that holds one repeated,
 * nillable args0 string element.
 */
package cn.com.gallaria.mi.service.info.axisService;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "args0")
@XmlRootElement(name = "getCard")
public class GetCard {

    @XmlElement(nillable = true)
    protected List<String> args0;

    /**
     * Creates the list the first time it is needed and has no setter, so callers add items to the
     * returned live list; a null field reads as an empty list.
     */
    public List<String> getArgs0() {
        if (args0 == null) {
            args0 = new ArrayList<String>();
        }
        return this.args0;
    }

}
