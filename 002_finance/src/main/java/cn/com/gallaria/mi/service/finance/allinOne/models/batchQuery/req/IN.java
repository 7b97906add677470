/*
 * Carries only the request serial ID for a batch status query; it stays null until set.
 */
package cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.req;

public class IN {
	private String ReqSeqID;

	public IN() {
	}

	public IN(String ReqSeqID) {
		this.ReqSeqID = ReqSeqID;
	}

	public String getReqSeqID() {
		return ReqSeqID;
	}

	public void setReqSeqID(String ReqSeqID) {
		this.ReqSeqID = ReqSeqID;
	}
}
