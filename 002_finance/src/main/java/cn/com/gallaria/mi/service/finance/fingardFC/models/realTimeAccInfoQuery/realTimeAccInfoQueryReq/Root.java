/*
 * Top-level request for the real-time account information query. It pairs the shared header with a
 * RealTimeAccInfoQueryReq body carrying the flow number, account number, account name and
 * certificate fields.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryReq;

import cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head;

/*---/Root
 *---二级*/
public class Root {

    private Head Head;
    private RealTimeAccInfoQueryReq RealTimeAccInfoQueryReq;
    public Root() {
    }

    /**
     * Keeps the header and body as given; if the body was built with its three-argument
     * constructor, CertType and CertNum stay null.
     */
    public Root(cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head head, cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryReq.RealTimeAccInfoQueryReq realTimeAccInfoQueryReq) {
        Head = head;
        RealTimeAccInfoQueryReq = realTimeAccInfoQueryReq;
    }

    /**
     * Head is the subclass with response fields, so a request header carries RespCode 0 unless it
     * is set.
     */
    public cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head getHead() {
        return Head;
    }

    public void setHead(cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head head) {
        Head = head;
    }

    public cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryReq.RealTimeAccInfoQueryReq getRealTimeAccInfoQueryReq() {
        return RealTimeAccInfoQueryReq;
    }

    public void setRealTimeAccInfoQueryReq(cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryReq.RealTimeAccInfoQueryReq realTimeAccInfoQueryReq) {
        RealTimeAccInfoQueryReq = realTimeAccInfoQueryReq;
    }
}
