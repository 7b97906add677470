/*
 * Holds an int min and max. The two-argument constructor sets both, the empty one leaves both at
 * 0, and nothing checks that min does not exceed max.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;

public class Scope implements Serializable {

	private static final long serialVersionUID = 1L;

	private int min;
	private int max;

	public Scope() {
	}

	public Scope(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public int getMin() {
		return min;
	}

	public void setMin(int min) {
		this.min = min;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}
}
