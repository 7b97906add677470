/*
 * Holds a status-query reply as a PUB header and an OUT body; the no-arg constructor and setters
 * let it be filled one field at a time.
 */
package cn.com.gallaria.mi.service.finance.allinOne.models.batchQuery.resp;

import cn.com.gallaria.mi.service.finance.allinOne.models.head.PUB;

public class ATS implements java.io.Serializable {
	private PUB PUB;
	private OUT OUT;

	public ATS() {
	}

	public ATS(PUB PUB, OUT OUT) {
		this.PUB = PUB;
		this.OUT = OUT;
	}

	public PUB getPUB() {
		return PUB;
	}

	public void setPUB(PUB PUB) {
		this.PUB = PUB;
	}

	public OUT getOUT() {
		return OUT;
	}

	public void setOUT(OUT OUT) {
		this.OUT = OUT;
	}
}
