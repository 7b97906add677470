/**
 * Sets the default XML namespace for this package's JAXB classes and makes element names
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://webservice.service.framework.sinobest.cn", elementFormDefault = XmlNsForm.QUALIFIED)
package cn.com.gallaria.mi.service.info.tyjkService;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
