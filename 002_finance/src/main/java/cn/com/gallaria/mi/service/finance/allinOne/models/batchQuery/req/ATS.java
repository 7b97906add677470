/*
 * Wraps a status-query request as a PUB header plus an IN body carrying the request serial to look
 * up; both are plain settable references.
 */
package cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.req;

import cn.com.gallaria.mi.service.finance.allinOne.models.head.PUB;

public class ATS {
	private PUB PUB;
	private IN IN;

	public ATS() {
	}

	public ATS(PUB PUB, IN IN) {
		this.PUB = PUB;
		this.IN = IN;
	}

	public PUB getPUB() {
		return PUB;
	}

	public void setPUB(PUB PUB) {
		this.PUB = PUB;
	}

	public IN getIN() {
		return IN;
	}

	public void setIN(IN IN) {
		this.IN = IN;
	}
}
