/*
 * Maps the four receiving-card codes 1 to 4 to constants and back: getValue gives the code,
 * valueOf(int) returns the matching constant or null for any other number, and toString prints the
 * code, so CreditCard.toString() is "3".
 */
package cn.com.gallaria.mi.service.finance.allinOne.common;

/**
 * 银行卡类型
 */
public enum ENCardType {
	/*1--折银行卡
	2--折记帐卡
	3--正贷记卡
	4--准贷记卡*/
	
	Fold(1),						/** 折银行卡 */
	DebitCard(2),					/** 折记帐卡 */
	CreditCard(3),					/** 正贷记卡 */
	QuasiCreditCard(4);				/** 准贷记卡 */
	
	
	private final int value;
	
	@SuppressWarnings("static-access")
	private ENCardType(int value){
		this.value=value;
	}
	
	public int getValue(){
		return value;
	}
	
	/**
	 * The built-in valueOf(String) still matches constant names, so valueOf("3") throws while
	 * valueOf(3) returns CreditCard.
	 */
	public static ENCardType valueOf(int value){
	      switch(value){
	          case 1:
	              return Fold;
	          case 2:
	              return DebitCard;	          
	          case 3:
	              return CreditCard;
	          case 4:
	              return QuasiCreditCard;	        
	          default:
	              return null;
	      }
	 }
	 
	@Override
	public String toString(){
		return String.valueOf(this.value);
		
	}
}
