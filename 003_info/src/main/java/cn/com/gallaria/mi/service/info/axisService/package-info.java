/**
 * QUALIFIED puts local elements like args0 and return in this namespace.
 */
@XmlSchema(namespace = "http://ws", elementFormDefault = XmlNsForm.QUALIFIED)
package cn.com.gallaria.mi.service.info.axisService;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
