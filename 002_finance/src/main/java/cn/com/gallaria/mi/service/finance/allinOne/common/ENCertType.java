/*
 * Maps the identity-document codes 0 to 9 and 99 to constants; getValue and toString give the
 * numeric code, and valueOf(int) turns a code back into its constant.
 */
package cn.com.gallaria.mi.service.finance.allinOne.common;

/**
 * 证件类型
 */
public enum ENCertType {

	ID(0),							/** 0-身份证 */
	ResidenceBooklet(1),			/** 1-户口簿 */
	Passport(2),					/** 2-护照 */
	OfficerCertificate(3),			/** 3-军官证 */
	SoldierCertificate(4),			/** 4-士兵证 */
	HKMMainlandPasses(5),			/** 5-港澳居民来往内地通行证 */
	TWMMainlandPasses(6),			/** 6-台湾居民来往内地通行证 */
	TemporaryID(7),					/** 7-临时身份证 */
	AlienResidencePermit(8),		/**8-外国人居留证 */
	PoliceOfficerCertificate(9),	/** 9-警官证 */
	Other(99);						/** 99-其他 */
	
	private final int value;
	
	@SuppressWarnings("static-access")
	private ENCertType(int value){
		this.value=value;
	}
	
	public int getValue(){
		return value;
	}
	/**
	 * Codes 10 through 98, negatives and any other unlisted number fall to the default and return
	 * null, so a caller must check the result before calling getValue on it.
	 */
	public static ENCertType valueOf(int value){
	      switch(value){
	          case 0:
	              return ID;
	          case 1:
	              return ResidenceBooklet;	          
	          case 2:
	              return Passport;
	          case 3:
	              return OfficerCertificate;	        
	          case 4:
	              return SoldierCertificate;
	          case 5:
	              return HKMMainlandPasses;
	          case 6:
	              return TWMMainlandPasses;
	          case 7:
	              return TemporaryID;
	              
	          case 8:
	              return AlienResidencePermit;
	          case 9:
	              return PoliceOfficerCertificate;
	          case 99:
	              return Other;
	          default:
	              return null;
	      }
	 }
	 
	/**
	 * Printing or concatenating a constant yields its code rather than its name, e.g. Passport
	 * gives "2", while name() still returns Passport.
	 */
	@Override
	public String toString(){
		return String.valueOf(this.value);
		
	}
}
