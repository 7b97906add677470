/*
 * Wraps the common Head and the query result into the response envelope; with only the default
 * constructor, each part stays null until its setter runs.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTransQuery.realTimeSingleTransQueryResp;

import cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head;

public class Root {

	private Head Head;
	private RealTimeSingleTransQueryResp RealTimeSingleTransQueryResp;
	
	public Head getHead() {
		return Head;
	}
	public void setHead(Head head) {
		Head = head;
	}
	public RealTimeSingleTransQueryResp getRealTimeSingleTransQueryResp() {
		return RealTimeSingleTransQueryResp;
	}
	public void setRealTimeSingleTransQueryResp(RealTimeSingleTransQueryResp realTimeSingleTransQueryResp) {
		RealTimeSingleTransQueryResp = realTimeSingleTransQueryResp;
	}

	
}
