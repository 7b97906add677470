/*
 * Builds a data-platform request by collecting name/value parameters into an HNISI tree and
 * marshalling that tree to XML with JAXB. Callers create a Request, call addParam once for each
 * parameter, and then call toXml.
 */
package cn.com.gallaria.mi.service.info.tyjkModel;

import cn.com.gallaria.mi.service.info.tyjkModel.detail.HNISI;
import cn.com.gallaria.mi.service.info.tyjkModel.detail.HashParam;

import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * 大数据平台阿拉丁NSI ，请求参数实体类
 */
public class Request {

    private HNISI hnisi;

    public Request() {
        hnisi = new HNISI();
    }

    /**
     * Parameters are appended in call order to the HashParam list under info and output; a
     * repeated name adds a second entry and does not replace the first.
     */
    public void addParam(String name, String value) {
        List<HashParam> params = hnisi.getInfo().getOutput().getHashParams();
        params.add(new HashParam(name, value));
    }

    public String toXml() throws JAXBException {
        // A new JAXBContext is created on each call and not kept.
        JAXBContext jaxbCtx = JAXBContext.newInstance(HNISI.class);
        Marshaller marshaller = jaxbCtx.createMarshaller();
        StringWriter sw = new StringWriter();
        marshaller.marshal(hnisi, sw);
        return sw.toString();
    }

}
