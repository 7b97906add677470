/**
 * Gives this package's JAXB elements the service namespace, qualified by default.
 */
@XmlSchema(namespace = "http://service.hundsun.com", elementFormDefault = XmlNsForm.QUALIFIED)
package cn.com.gallaria.mi.service.finance.allinOneService;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
