/*
 * Maps a DataPackage element to its single DataSet child, which can be read through the getter.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail;

import javax.xml.bind.annotation.XmlElement;

public class DataPackage {
	@XmlElement(name = "DataSet")
	private DataSet dataSet;

	public DataSet getDataSet() {
		return dataSet;
	}

}
