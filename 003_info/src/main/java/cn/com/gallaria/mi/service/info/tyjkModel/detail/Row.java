/*
 * Maps one Row element: its RowID attribute and the Col name-value pairs inside it, kept in
 * document order.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

public class Row {
    @XmlAttribute(name = "RowID")
    private String rowID;

    @XmlElement(name = "Col")
    private List<Col> cols;

    /**
     * Returns the Col list that JAXB filled, or null if the row had no Col elements.
     */
    public List<Col> getCols() {
        return cols;
    }
}
