/*
 * Builds the top-level object of a real-time single payment request by pairing the common Head
 * with a RealTimeSingleTransReq body. You can fill it through the two-argument constructor, or use
 * the empty constructor and then the two setters in either order.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransReq;

import cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head;

/**
 * 委托代付-实时交易-realTimeSingleTransReq根model
 */
public class Root {

    /** 报文头 */
    private Head Head;

    /** 报文体 */
    private RealTimeSingleTransReq RealTimeSingleTransReq;

    public Root() {
    }

    public Root(Head head, cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTrans.realTimeSingleTransReq.RealTimeSingleTransReq realTimeSingleTransReq) {
        Head = head;
        RealTimeSingleTransReq = realTimeSingleTransReq;
    }

    /**
     * The fully qualified return type names the same imported Head class, so this getter's type
     * matches the field and setHead.
     */
    public cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head getHead() {
        return Head;
    }

    public void setHead(cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head head) {
        Head = head;
    }

    public RealTimeSingleTransReq getRealTimeSingleTransReq() {
        return RealTimeSingleTransReq;
    }

    public void setRealTimeSingleTransReq(RealTimeSingleTransReq realTimeSingleTransReq) {
        RealTimeSingleTransReq = realTimeSingleTransReq;
    }
}
