/*
 * Pairs a gender string with an int age; age starts at 0 rather than null, so an unset age reads
 * the same as a real zero.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;

public class CaseVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String gender;
	private int age;

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}
}
