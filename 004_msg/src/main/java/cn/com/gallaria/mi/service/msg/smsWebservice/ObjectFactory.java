package cn.com.gallaria.mi.service.msg.smsWebservice;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of this package, named by WmgwSoap's @XmlSeeAlso.
 */
@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}
}
