/*
 * Maps a DataSet element to the list of its Row children in document order; the list stays null
 * when no Row element is present.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class DataSet {
	@XmlElement(name = "Row")
	private List<Row> rows;

	public List<Row> getRows() {
		return rows;
	}
}
