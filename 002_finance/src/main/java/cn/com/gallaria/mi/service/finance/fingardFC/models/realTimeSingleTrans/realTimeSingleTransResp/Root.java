/*
 * Top-level object of a real-time single payment reply, pairing the common Head with a
 * RealTimeSingleTransResp body. It has only the implicit no-argument constructor, so both parts
 * start null until their setters are called.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransResp;

import cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head;

/**
 * 委托代付-实时交易-RealTimeSingleTransResp根model
 */
public class Root {

    /** 报文头 */
    private Head Head;

    /** 报文体 */
    private RealTimeSingleTransResp RealTimeSingleTransResp;

    public Head getHead() {
        return Head;
    }

    public void setHead(Head head) {
        Head = head;
    }

    public RealTimeSingleTransResp getRealTimeSingleTransResp() {
        return RealTimeSingleTransResp;
    }

    public void setRealTimeSingleTransResp(RealTimeSingleTransResp realTimeSingleTransResp) {
        RealTimeSingleTransResp = realTimeSingleTransResp;
    }
}
