/*
 * Serializable response container that pairs a PUB header with an OUT body; the no-argument
 * constructor leaves both null until the setters fill them.
 */
package cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.resp;

import cn.com.gallaria.mi.service.finance.allinOne.models.head.PUB;

public class ATS implements java.io.Serializable {
	private PUB PUB;
	private OUT OUT;
	
	public ATS(){};
	
	public ATS(PUB pUB, OUT oUT) {
		PUB = pUB;
		OUT = oUT;
	}
	
	public PUB getPUB() {
		return PUB;
	}
	public void setPUB(PUB pUB) {
		PUB = pUB;
	}
	public OUT getOUT() {
		return OUT;
	}
	public void setOUT(OUT oUT) {
		OUT = oUT;
	}
}
