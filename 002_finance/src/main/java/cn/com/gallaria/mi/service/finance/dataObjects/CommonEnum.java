/*
 * Groups eight status and type enums that convert between named constants and stored integer
 * codes. Every enum follows one pattern: each constant holds an Integer code, getValue returns it,
 * a static valueOf(Integer) maps a code back to its constant, and toString prints the code rather
 * than the name. Within each enum, codes start at 0 and run without gaps in declaration order. The
 * same constant name can map to different codes in different enums, so a code only has meaning
 * together with its enum.
 */
package cn.com.gallaria.mi.service.finance.dataObjects;

public class CommonEnum {
    
    /**
     * 性别枚举
     */
    public enum Gender {
        Male(0), Female(1), Unknow(2);
        
        private final Integer value;
        
        Gender(Integer value) {
            this.value = value;
        }
        
        public Integer getValue() {
            return this.value;
        }
        
        /**
         * Overloads the compiler-generated valueOf(String): valueOf(1) looks up Female by code,
         * and valueOf("Female") looks it up by name. The switch unboxes its argument, so a null
         * Integer throws NullPointerException. A code outside 0 to 2, such as 5, returns null
         * rather than throwing, so callers must check for null.
         */
        public static Gender valueOf(Integer val) {
            switch (val) {
                case 0:
                    return Male;
                case 1:
                    return Female;
                case 2:
                    return Unknow;
                default:
                    return null;
            }
        }
        
        /**
         * Returns the code, so Female prints as "1"; use name() to get "Female". As a result,
         * Gender.valueOf(Female.toString()) calls valueOf("1") and throws
         * IllegalArgumentException, so round-trip through valueOf(getValue()) instead.
         */
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }
    
    /**
     * 合作方账户类型
     */
    public enum PartnerAccountType {
        /**
         * With a single constant, valueOf returns BankCard for 0 and null for every other code.
         */
        BankCard(0);
        
        private final Integer value;
        
        PartnerAccountType(Integer value) {
            this.value = value;
        }
        
        public Integer getValue() {
            return this.value;
        }
        
        public static PartnerAccountType valueOf(Integer val) {
            switch (val) {
                case 0:
                    return BankCard;
                default:
                    return null;
            }
        }
        
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }
    
    /**
     * 合作方账户账单状态枚举
     */
    public enum PartnerAccountBillStatusEnums {
        /**
         * HasPay is 2 here but 1 in DepositAccountBillStatusEnums. Refused is 3 here but 2 in
         * P1ExtractAccountBillStatusEnums. Convert a stored code with the same enum that produced
         * it.
         */
        NotPay(0), Paying(1), HasPay(2), Refused(3);
        
        private final Integer value;
        
        PartnerAccountBillStatusEnums(Integer value) {
            this.value = value;
        }
        
        public Integer getValue() {
            return this.value;
        }
        
        public static PartnerAccountBillStatusEnums valueOf(Integer val) {
            switch (val) {
                case 0:
                    return NotPay;
                case 1:
                    return Paying;
                case 2:
                    return HasPay;
                case 3:
                    return Refused;
                default:
                    return null;
            }
        }
        
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }
    
    /**
     * 汇款状态枚举
     */
    public enum RemittanceStatusEnums {
        /**
         * Code 2 maps to CommitFail and code 3 to Paid, so commit results sit before the payment
         * results.
         */
        NotPay(0), CommitSuccess(1), CommitFail(2), Paid(3), Faild(4);
        
        private final Integer value;
        
        RemittanceStatusEnums(Integer value) {
            this.value = value;
        }
        
        public Integer getValue() {
            return this.value;
        }
        
        public static RemittanceStatusEnums valueOf(Integer val) {
            switch (val) {
                case 0:
                    return NotPay;
                case 1:
                    return CommitSuccess;
                case 2:
                    return CommitFail;
                case 3:
                    return Paid;
                case 4:
                    return Faild;
                default:
                    return null;
            }
        }
        
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }
    
    /**
     * P1账户账单提现状态
     */
    public enum P1ExtractAccountBillStatusEnums {
        None(0), HasConfirm(1), Refused(2);
        
        private final Integer value;
        
        P1ExtractAccountBillStatusEnums(Integer value) {
            this.value = value;
        }
        
        public Integer getValue() {
            return this.value;
        }
        
        public static P1ExtractAccountBillStatusEnums valueOf(Integer val) {
            switch (val) {
                case 0:
                    return None;
                case 1:
                    return HasConfirm;
                case 2:
                    return Refused;
                default:
                    return null;
            }
        }
        
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }
    
    /**
     * P1索偿账户锁定状态
     */
    public enum P1ClaimAccountLockStatusEnums {
        UnLock(0), Lock(1);
        
        private final Integer value;
        
        P1ClaimAccountLockStatusEnums(Integer value) {
            this.value = value;
        }
        
        public Integer getValue() {
            return this.value;
        }
        
        public static P1ClaimAccountLockStatusEnums valueOf(Integer val) {
            switch (val) {
                case 0:
                    return UnLock;
                case 1:
                    return Lock;
                default:
                    return null;
            }
        }
        
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }
    
    /**
     * P1账户账单冻结状态
     */
    public enum P1ClaimAccountBillStatusEnums {
        /**
         * The constant names are lowercase, so name() gives "freeze" and valueOf(String) needs
         * that exact case. valueOf(0) still returns freeze.
         */
        freeze(0), unfreeze(1);
        
        private final Integer value;
        
        P1ClaimAccountBillStatusEnums(Integer value) {
            this.value = value;
        }
        
        public Integer getValue() {
            return this.value;
        }
        
        public static P1ClaimAccountBillStatusEnums valueOf(Integer val) {
            switch (val) {
                case 0:
                    return freeze;
                case 1:
                    return unfreeze;
                default:
                    return null;
            }
        }
        
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }
    
    /**
     * 保证金账户账单状态枚举
     */
    public enum DepositAccountBillStatusEnums {
        NotPay(0), HasPay(1);
        
        private final Integer value;
        
        DepositAccountBillStatusEnums(Integer value) {
            this.value = value;
        }
        
        public Integer getValue() {
            return this.value;
        }
        
        public static DepositAccountBillStatusEnums valueOf(Integer val) {
            switch (val) {
                case 0:
                    return NotPay;
                case 1:
                    return HasPay;
                default:
                    return null;
            }
        }
        
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }
}
