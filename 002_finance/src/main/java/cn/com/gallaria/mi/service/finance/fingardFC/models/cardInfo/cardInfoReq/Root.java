/*
 * Top-level card information request that pairs the shared message header with the CardInfoReq
 * body. A caller builds both parts and passes them to the two-argument constructor or to the
 * setters.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.cardInfo.cardInfoReq;

import cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head;

/*---/Root
 *---二级*/
public class Root {
    /**
     * Each field is named exactly as its type; the accessors write the types out with their full
     * package paths.
     */
    private Head Head;
    private CardInfoReq CardInfoReq;
    public Root() {
    }
    /**
     * Stores both references as given, with no null check, so either part can stay missing until
     * it is set later.
     */
    public Root(cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head head, cn.com.gallaria.mi.service.finance.fingardFC.models.cardInfo.cardInfoReq.CardInfoReq cardInfoReq) {
        Head = head;
        CardInfoReq = cardInfoReq;
    }

    public cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head getHead() {
        return Head;
    }

    public void setHead(cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head head) {
        Head = head;
    }

    public cn.com.gallaria.mi.service.finance.fingardFC.models.cardInfo.cardInfoReq.CardInfoReq getCardInfoReq() {
        return CardInfoReq;
    }

    public void setCardInfoReq(cn.com.gallaria.mi.service.finance.fingardFC.models.cardInfo.cardInfoReq.CardInfoReq cardInfoReq) {
        CardInfoReq = cardInfoReq;
    }
}
