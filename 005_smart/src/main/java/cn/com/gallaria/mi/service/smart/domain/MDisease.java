/*
 * Holds one disease row as a serializable bean of eleven private fields, each read and written
 * through its own getter and setter, which store and return the value unchanged, with no checks,
 * defaults or derived values, so any field may be null.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and instances serialized earlier can no longer be read back.
 */
public class MDisease implements Serializable {

	private String id;
	private String code;
	/**
	 * The only non-String field; it stays null until set, and unboxing that null into an int
	 * throws NullPointerException.
	 */
	private Integer ciscode;
	private String cisname; 
	private String similarname;
	private String icd10code;
	private String icdname;
	private String tags;
	private String fullspell;
	private String abbspell;
	private String depts;
	

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Integer getCiscode() {
		return ciscode;
	}

	public void setCiscode(Integer ciscode) {
		this.ciscode = ciscode;
	}

	public String getCisname() {
		return cisname;
	}

	public void setCisname(String cisname) {
		this.cisname = cisname;
	}

	public String getSimilarname() {
		return similarname;
	}

	public void setSimilarname(String similarname) {
		this.similarname = similarname;
	}

	public String getIcd10code() {
		return icd10code;
	}

	public void setIcd10code(String icd10code) {
		this.icd10code = icd10code;
	}

	public String getIcdname() {
		return icdname;
	}

	public void setIcdname(String icdname) {
		this.icdname = icdname;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getFullspell() {
		return fullspell;
	}

	public void setFullspell(String fullspell) {
		this.fullspell = fullspell;
	}

	public String getAbbspell() {
		return abbspell;
	}

	public void setAbbspell(String abbspell) {
		this.abbspell = abbspell;
	}

	public String getDepts() {
		return depts;
	}

	public void setDepts(String depts) {
		this.depts = depts;
	}

}
