/*
 * Pairs the common Head with the transfer-query body to form one request envelope, filled either
 * by the two-argument constructor or by the setters; nothing here requires either part to be
 * present.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models.realTimeSingleTransQuery.realTimeSingleTransQueryReq;

import cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head;

public class Root {

	private Head Head;
	private RealTimeSingleTransQueryReq RealTimeSingleTransQueryReq;
	
	public Root() {
		super();
	}

	/**
	 * Stores both references as passed, without copying, so later changes to the same Head object
	 * show up in this envelope.
	 */
	public Root(cn.com.gallaria.mi.service.finance.fingardFC.models.commonHead.Head head,
			RealTimeSingleTransQueryReq realTimeSingleTransQueryReq) {
		super();
		Head = head;
		RealTimeSingleTransQueryReq = realTimeSingleTransQueryReq;
	}

	public Head getHead() {
		return Head;
	}

	public void setHead(Head head) {
		Head = head;
	}

	public RealTimeSingleTransQueryReq getRealTimeSingleTransQueryReq() {
		return RealTimeSingleTransQueryReq;
	}

	public void setRealTimeSingleTransQueryReq(RealTimeSingleTransQueryReq realTimeSingleTransQueryReq) {
		RealTimeSingleTransQueryReq = realTimeSingleTransQueryReq;
	}
	
	
}
