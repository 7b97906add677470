package cn.com.gallaria.mi.service.finance.fingardFC.models.cardInfo.cardInfoResp;

/*---/Root/CardInfoResp
 * 查询卡折余额应答体
 */
public class CardInfoResp {
}
