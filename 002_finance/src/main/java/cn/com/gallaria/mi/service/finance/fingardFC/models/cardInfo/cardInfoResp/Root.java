/*
 * Top-level card information response holding the shared header and a CardInfoResp body. It has
 * only the default constructor, so both fields start null and are filled through the setters.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.cardInfo.cardInfoResp;

import cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head;

/*---/Root
 *---二级*/
public class Root {
    private Head Head;
    private CardInfoResp CardInfoResp;
    
    /**
     * The returned Head carries RespCode, which its field comment gives as 0 for success and 1 for
     * failure.
     */
    public cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head getHead() {
        return Head;
    }

    public void setHead(cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head head) {
        Head = head;
    }

    public cn.com.gallaria.mi.service.finance.fingardFC.models.cardInfo.cardInfoResp.CardInfoResp getCardInfoResp() {
        return CardInfoResp;
    }

    public void setCardInfoResp(cn.com.gallaria.mi.service.finance.fingardFC.models.cardInfo.cardInfoResp.CardInfoResp cardInfoResp) {
        CardInfoResp = cardInfoResp;
    }
}
