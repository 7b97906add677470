/*
 * Encodes whether the payee account is corporate (0, ToPublic) or private (1, ToPrivate);
 * valueOf(int) returns null for any other value, and toString prints the digit, so ToPublic prints
 * as "0".
 */
package cn.com.gallaria.mi.service.finance.allinOne.common;

/**
 * 收款方公私标志
 */
public enum ENPubOrPri {
	/*0--收款方为对公账户
	1--收款方为私人账户*/
	ToPublic(0),						/** 0--收款方为对公账户 */
	ToPrivate(1);					/** 1--收款方为私人账户 */
	
	
	private final int value;
	
	@SuppressWarnings("static-access")
	private ENPubOrPri(int value){
		this.value=value;
	}
	
	public int getValue(){
		return value;
	}
	public static ENPubOrPri valueOf(int value){
	      switch(value){
	          case 0:
	              return ToPublic;
	          case 1:
	              return ToPrivate;	          
	          default:
	              return null;
	      }
	 }
	 
	@Override
	public String toString(){
		return String.valueOf(this.value);
		
	}
}
