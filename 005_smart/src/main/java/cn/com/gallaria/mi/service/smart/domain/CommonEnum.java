/*
 * Groups eight nested enums that each pair a constant with a fixed Integer code. The first four
 * expose the code only through toString, which returns it as decimal text. The last four keep the
 * default toString and instead offer getValue plus a static valueOf(Integer) that maps a code back
 * to its constant or to null. The enums share no state and need no call order.
 */
package cn.com.gallaria.mi.service.smart.domain;

/**
 * 通用数据模型
 *
 */
public class CommonEnum {

    /**
     * 认证状态
     */
    public enum AuthenStatus {
        NOTAUTHEN(0), AUTHENTICATION(1), SUCCESS(2), FAIL(3);
        private Integer code;

        AuthenStatus(Integer code) {
            this.code = code;
        }

        @Override
        public String toString() {
            // Returns the code, not the name: AUTHENTICATION prints as 1 in concatenation or
            // logging, while name() still gives AUTHENTICATION. The built-in valueOf(String)
            // matches names only, so AuthenStatus.valueOf("1") throws IllegalArgumentException
            // instead of giving back AUTHENTICATION.
            return String.valueOf(this.code);
        }
    }
    public enum IsDeleted {
        /**
         * Codes here do not follow declaration order: DELETE has ordinal 0 but code 1, so code
         * that persists ordinal() instead of toString() would swap the two states.
         */
        DELETE(1), // 状态已删除
        NORMAL(0); // 状态正常

        private final Integer code;

        IsDeleted(Integer code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return String.valueOf(this.code);
        }
    }

    public enum IsBlack {
        /**
         * As with IsDeleted, ordinal and code disagree: YES has ordinal 0 but code 1.
         */
        YES(1), // 状态是黑名单
        NO (0); // 状态正常

        private final Integer code;
        IsBlack(Integer code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return String.valueOf(this.code);
        }
    }

    public enum CertType{
        QUALIFICATION(1),//资质证书
        PRACTICE(2),//从业证书
        WORK(3);//工牌

        private final Integer code;
        CertType(Integer code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return String.valueOf(this.code);
        }
    }


    public enum RecptionStatus {
        RECPTION(0),//病例接收通知，默认状态
        DOCTORCANCEL(1),//医生拒绝接收病例
        MEMBERAGREE(2),//用户同意医生接收
        MEMBERREFUSE(3),//用户放弃医生
        INVALID(4);//不存在


        private final Integer value;
        RecptionStatus(Integer value) {
            this.value = value;
        }

        public Integer getValue(){
            return this.value;
        }

        /**
         * Overloads the built-in valueOf(String) rather than replacing it, so a String argument
         * still looks up by name. The switch unboxes its argument, so a null Integer throws
         * NullPointerException; for example valueOf(2) gives MEMBERAGREE, and any code outside 0
         * to 4, such as 7, gives null.
         */
        public static RecptionStatus valueOf(Integer value){
            switch (value){
                case 0:
                    return RecptionStatus.RECPTION;
                case 1:
                    return RecptionStatus.DOCTORCANCEL;
                case 2:
                    return RecptionStatus.MEMBERAGREE;
                case 3:
                    return RecptionStatus.MEMBERREFUSE;
                case 4:
                    return RecptionStatus.INVALID;
                default:
                    return null;
            }
        }
    }

    public enum PayStatus {
        NOPAY(0), //未支付
        SUCCESS(1),//支付成功
        FAILURE(2),//支付失败
        INVALID(3);//不存在

        private final Integer value;
        PayStatus(Integer value) {
            this.value = value;
        }

        public Integer getValue(){
            return this.value;
        }

        /**
         * Same lookup rules as RecptionStatus.valueOf: 3 gives INVALID, any other unknown code
         * such as 4 gives null, and a null argument throws NullPointerException.
         */
        public static PayStatus valueOf(Integer value){
            switch (value){
                case 0:
                    return PayStatus.NOPAY;
                case 1:
                    return PayStatus.SUCCESS;
                case 2:
                    return PayStatus.FAILURE;
                case 3:
                    return PayStatus.INVALID;
                default:
                    return null;
            }
        }
    }

    public enum InquirySendStatus {
        SENDING(0), //待发送
        STOP(1);

        private final Integer value;
        InquirySendStatus(Integer value) {
            this.value = value;
        }

        public Integer getValue(){
            return this.value;
        }

        public static InquirySendStatus valueOf(Integer value){
            switch (value){
                case 0:
                    return InquirySendStatus.SENDING;
                case 1:
                    return InquirySendStatus.STOP;
                default:
                    return null;
            }
        }
    }

    public enum SubCaseStatus {
        DIAGNOSIS(1), //已接接收，等待诊断(包括部分已经诊断)
        CONFIRM(2),//首次诊断提交，需要病例顾问确认
        FINISH(3);//所有诊断完成

        private final Integer value;
        SubCaseStatus(Integer value) {
            this.value = value;
        }

        public Integer getValue(){
            return this.value;
        }

        /**
         * Codes start at 1 here, so valueOf(0) returns null while valueOf(1) gives DIAGNOSIS.
         */
        public static SubCaseStatus valueOf(Integer value){
            switch (value){
                case 1:
                    return SubCaseStatus.DIAGNOSIS;
                case 2:
                    return SubCaseStatus.CONFIRM;
                case 3:
                    return SubCaseStatus.FINISH;
                default:
                    return null;
            }
        }
    }
}
