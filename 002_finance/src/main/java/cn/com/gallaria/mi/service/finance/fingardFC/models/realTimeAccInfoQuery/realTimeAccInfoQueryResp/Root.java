/*
 * Pairs the shared Head with the account query body to form the top-level object of a real-time
 * account information reply. The two parts are set independently and both start null, so check
 * each one for null before reading it.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeAccInfoQuery.realTimeAccInfoQueryResp;

import cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head;

/**
 * 企业实时账户查询-RealTimeAccInfoQueryResp响应Root
 */
public class Root {

    /** 报文头 */
    private Head Head;

    /** 报文体 */
    private RealTimeAccInfoQueryResp RealTimeAccInfoQueryResp;

    public Head getHead() {
        return Head;
    }

    public void setHead(Head head) {
        Head = head;
    }

    public RealTimeAccInfoQueryResp getRealTimeAccInfoQueryResp() {
        return RealTimeAccInfoQueryResp;
    }

    public void setRealTimeAccInfoQueryResp(RealTimeAccInfoQueryResp realTimeAccInfoQueryResp) {
        RealTimeAccInfoQueryResp = realTimeAccInfoQueryResp;
    }
}
