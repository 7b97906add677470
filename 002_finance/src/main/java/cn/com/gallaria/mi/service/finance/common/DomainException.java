/*
 * Unchecked domain exception that can carry an integer code alongside its message.
 */
package cn.com.gallaria.mi.service.finance.common;

public class DomainException extends  RuntimeException {
	/**
	 * Stays 0 unless the message-and-code constructor or setCode sets it.
	 */
	private int Code;
	public DomainException() {
		super();
	}
	public DomainException(String message) {
		super(message);
	}
	public DomainException(String message,Throwable innerException) {
		super(message,innerException);
	}
	public DomainException(String message,int code) {
		super(message);
		this.Code=code;
	}
  
	public int getCode() {
		return Code;
	}
	public void setCode(int code) {
		Code = code;
	}

}
