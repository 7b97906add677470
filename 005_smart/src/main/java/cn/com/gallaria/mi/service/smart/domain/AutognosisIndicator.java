/*
 * Describes one indicator with an id, catagory, name, type, gender, an order number and an age
 * range from startAge to endAge. AutognosisIndicatorVo carries only the name and type fields of
 * the same names. Every value is stored as given, with no validation.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;

public class AutognosisIndicator implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String catagory;
	private String name;
	private String type;
	private String gender;
	/**
	 * orderNum, startAge and endAge are primitive ints that read 0 when unset. Nothing enforces
	 * startAge not exceeding endAge, so callers that filter by age must handle a reversed or zero
	 * range.
	 */
	private int orderNum;
	private int startAge;
	private int endAge;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCatagory() {
		return catagory;
	}

	public void setCatagory(String catagory) {
		this.catagory = catagory;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public int getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}

	public int getStartAge() {
		return startAge;
	}

	public void setStartAge(int startAge) {
		this.startAge = startAge;
	}

	public int getEndAge() {
		return endAge;
	}

	public void setEndAge(int endAge) {
		this.endAge = endAge;
	}
}
