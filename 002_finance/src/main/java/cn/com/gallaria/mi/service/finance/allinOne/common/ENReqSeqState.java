/*
 * Encodes the overall state of a request serial as codes 1 to 6, from unpaid through paid, failed,
 * paying, unknown and returned ticket; valueOf(int) maps a code back to its constant and toString
 * prints the code.
 */
package cn.com.gallaria.mi.service.finance.allinOne.common;

/**
 *  请求流水状态
 */
public enum ENReqSeqState {
	/*1--未付款（整笔交易尚未付款成功）
	2--已付款（整笔交易已付款成功）
	3--付款失败（整笔交易付款失败）
	4--正在付款（整笔交易正在付款）*/
	
	NoPay(1),				/**1--未付款（整笔交易尚未付款成功）*/
	Paied(2),				/**2--已付款（整笔交易已付款成功） */
	PayFail(3),				/**3--付款失败（整笔交易付款失败）*/
	Paying(4),				/**4--正在付款（整笔交易正在付款）*/
	Unknown(5),				/**5--状态未知*/
	RetTicket(6);			/**6--退票*/
	private final int value;
	
	@SuppressWarnings("static-access")
	private ENReqSeqState(int value){
		this.value=value;
	}
	
	public int getValue(){
		return value;
	}
	/**
	 * A value outside 1 to 6, such as an unset int field still holding 0, returns null here.
	 */
	public static ENReqSeqState valueOf(int value){
	      switch(value){
	          case 1:
	              return NoPay;
	          case 2:
	              return Paied;	          
	          case 3:
	              return PayFail;
	          case 4:
	              return Paying;	          
	          case 5:
	              return Unknown;
	          case 6:
	              return RetTicket;
	          default:
	              return null;
	      }
	 }
	 
	@Override
	public String toString(){
		return String.valueOf(this.value);
		
	}
	
	
}
