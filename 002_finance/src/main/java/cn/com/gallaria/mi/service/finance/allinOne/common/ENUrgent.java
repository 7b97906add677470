/*
 * Encodes the urgent flag as 0 (not urgent) or 1 (urgent); getValue and toString give the digit,
 * and valueOf(int) returns null for any other value, e.g. 2.
 */
package cn.com.gallaria.mi.service.finance.allinOne.common;

/**
 * 加急标志
 */
public enum ENUrgent {
	/*0-非加急  1-加急*/
	NoUrgent(0),						/** 0-非加急 */
	Urgent(1);					/** 1-加急 */
	
	
	private final int value;
	
	@SuppressWarnings("static-access")
	private ENUrgent(int value){
		this.value=value;
	}
	
	public int getValue(){
		return value;
	}
	public static ENUrgent valueOf(int value){
	      switch(value){
	          case 0:
	              return NoUrgent;
	          case 1:
	              return Urgent;	          
	          default:
	              return null;
	      }
	 }
	 
	@Override
	public String toString(){
		return String.valueOf(this.value);
		
	}
}
