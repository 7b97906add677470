/*
 * Maps an Output element to a wrapped list of HashParam entries and one DataPackage, whose DataSet
 * holds the Row and Col records. Both fields start non-null, so callers can add entries or follow
 * the chain without creating them first.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

public class Output {
	/**
	 * The HashParam entries sit inside a HashParams wrapper element, and the list starts empty
	 * rather than null.
	 */
	@XmlElementWrapper(name = "HashParams")
	@XmlElement(name = "HashParam")
	private List<HashParam> hashParams = new ArrayList<HashParam>();
	@XmlElement(name = "DataPackage")
	private DataPackage dataPackage = new DataPackage();

	public List<HashParam> getHashParams() {
		return hashParams;
	}

	public DataPackage getDataPackage() {
		return dataPackage;
	}

}
