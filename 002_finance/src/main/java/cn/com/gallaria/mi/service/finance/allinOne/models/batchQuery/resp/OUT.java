/*
 * Carries one status-query result: the request serial echoed from the request, its numeric state,
 * and an RD from this same package holding the transaction result.
 */
package cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp;

public class OUT implements java.io.Serializable {
	
	/**
	 * IN报文中定义的表的请求流水号
	 */
	private String ReqSeqID;
    
    /**
     * 请求流水状态   /1--未付款（整笔交易尚未付款成功）/2--已付款（整笔交易已付款成功）/
     * 3--付款失败（整笔交易付款失败）/4--正在付款（整笔交易正在付款）
     */
	private int ReqSeqState;
    
    /**
     * 返回交易结果  
     */
	private RD RD;

	/**
	 * IN报文中定义的表的请求流水号
	 */
	public String getReqSeqID() {
		return ReqSeqID;
	}

	public void setReqSeqID(String reqSeqID) {
		ReqSeqID = reqSeqID;
	}

	/**
	 * 请求流水状态
	 * 1--未付款（整笔交易尚未付款成功）
	 * 2--已付款（整笔交易已付款成功）
	 * 3--付款失败（整笔交易付款失败）
	 * 4--正在付款（整笔交易正在付款）
	 */
	public int getReqSeqState() {
		// Returns 0 if never set, which ENReqSeqState.valueOf maps to null; that enum also defines
		// codes 5 and 6 beyond the four listed above.
		return ReqSeqState;
	}

	public void setReqSeqState(int reqSeqState) {
		ReqSeqState = reqSeqState;
	}
    
    /**
     * 返回交易结果
     */
	public  RD getRD() {
		return RD;
	}

	public  void setRD(RD RD) {
		this.RD = RD;
	}
}
