package cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.req;

/**
 * 批量转账请求体: the request sequence id, the count and total of the records, and the record.
 */
public class IN {
	private String ReqSeqID;
	private int TotalNum;
	private double TotalAmount;
	private RD RD;

	public IN(String reqSeqID, int totalNum, double totalAmount, RD rd) {
		this.ReqSeqID = reqSeqID;
		this.TotalNum = totalNum;
		this.TotalAmount = totalAmount;
		this.RD = rd;
	}
}
