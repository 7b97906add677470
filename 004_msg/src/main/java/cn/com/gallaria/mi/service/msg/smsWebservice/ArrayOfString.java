/*
 * Holds the repeated, nillable string elements of the ArrayOfString type, bound to XML by JAXB
 * field by field.
 */
package cn.com.gallaria.mi.service.msg.smsWebservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * tempuri.org的ArrayOfString: 一组string元素.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfString", propOrder = { "string" })
public class ArrayOfString {

	@XmlElement(nillable = true)
	protected List<String> string;

	public List<String> getString() {
		// The list is created lazily, so callers always get a live list to read or add to.
		if (string == null) {
			string = new ArrayList<String>();
		}
		return this.string;
	}
}
