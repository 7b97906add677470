/*
 * Wraps a data-platform reply. fromXml unmarshals the XML into an HNISI tree with JAXB and is the
 * only way to get an instance, because the constructor is private. Named output parameters are
 * then read with getParamValue, data rows with getRows, and the columns of a row with the static
 * getColValue.
 */
package cn.com.gallaria.mi.service.info.tyjkModel;

import cn.com.gallaria.mi.service.info.tyjkModel.detail.Col;
import cn.com.gallaria.mi.service.info.tyjkModel.detail.HNISI;
import cn.com.gallaria.mi.service.info.tyjkModel.detail.HashParam;
import cn.com.gallaria.mi.service.info.tyjkModel.detail.Row;

import java.io.StringReader;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * 大数据平台阿拉丁NSI ，响应参数实体类
 */

public class Response {

    private HNISI hnisi;

    private Response(HNISI hnisi) {
        this.hnisi = hnisi;
    }

    /**
     * Returns the value of the first HashParam whose name matches exactly, or an empty string when
     * none does, so a missing parameter looks the same as an empty one. name must not be null,
     * since equals is called on it.
     */
    public String getParamValue(String name) {
        List<HashParam> params = hnisi.getInfo().getOutput().getHashParams();
        for (HashParam param : params) {
            if (name.equals(param.getName())) {
                return param.getValue();
            }
        }
        return "";
    }

    public List<Row> getRows() {
        // Walks info, output, data package and data set, so each of them must be present in the
        // parsed reply.
        List<Row> rows = hnisi.getInfo().getOutput().getDataPackage().getDataSet().getRows();
        return rows;
    }

    /**
     * Scans the columns in order and stops at the first whose name equals colName, returning an
     * empty string when none matches. A column with a null name throws, because equals is called
     * on col.getName().
     */
    public static String getColValue(List<Col> sourceCols, String colName) {
        String colValue = "";
        for (Col col : sourceCols) {
            if (col.getName().equals(colName)) {
                colValue = col.getValue();
                break;
            }
        }
        return colValue;
    }

    public static Response fromXml(String xml) throws JAXBException {
        JAXBContext jaxbCtx = JAXBContext.newInstance(HNISI.class);
        // Malformed XML, or XML that does not fit HNISI, surfaces as a JAXBException from
        // unmarshal.
        Unmarshaller unmarshaller = jaxbCtx.createUnmarshaller();
        StringReader reader = new StringReader(xml);
        HNISI hnisi = (HNISI) unmarshaller.unmarshal(reader);
        return new Response(hnisi);
    }



}
