/*
 * Holds the shared code tables for the domain classes: each nested enum pairs a constant with an
 * integer code, and one static method maps a numeric item code to a category string. Two styles
 * coexist. The first six enums expose their code only through toString(), so string concatenation
 * or String.valueOf yields the digit. The last three expose getValue() and a static valueOf(int)
 * that turns a stored number back into a constant. getMedicalType keeps no state and can be called
 * from anywhere.
 */
package cn.com.gallaria.mi.service.zhanjiang.domain;

/**
 * 公共枚举类
 */

public class CommonEnum {
    /**
     * The code is stored per target level and toString() returns it as text, so DOCTOR.toString()
     * gives "2" while name() still gives "DOCTOR".
     */
    public enum IndicatorTarget {
        HOSPITAL(0),  // 医院指标
        DEPARTMENT(1),  // 科室指标
        DOCTOR(2);  // 医生指标

        private int code;

        IndicatorTarget(int code) {
            this.code = code;
        }

        public String toString() {
            return String.valueOf(this.code);
        }
    }

    /**
     * Declaration order differs from the codes here: VALID has ordinal 0 but code 1, so mapping by
     * ordinal() instead of toString() gives the opposite value.
     */
    public enum Valid {
        VALID(1),  // 有效
        INVALID(0);  // 无效

        private int code;

        Valid(int code) {
            this.code = code;
        }

        public String toString() {
            return String.valueOf(this.code);
        }
    }

    // 推荐指标
    public enum IsRecommend {
        NOT(0),  // 未推荐
        YES(1);  // 已推荐

        private int code;

        IsRecommend(int code) {
            this.code = code;
        }

        public String toString() {
            return String.valueOf(this.code);
        }
    }

    // 发布状态
    public enum PublishStatus {
        /**
         * WITHDRAW carries code 2, so this is a three-state value and cannot be read as a yes/no
         * flag.
         */
        NOTPUBLISH(0),  // 未发布
        PUBLISH(1),  // 发布
        WITHDRAW(2);  // 撤回草稿

        private int code;

        PublishStatus(int code) {
            this.code = code;
        }

        public String toString() {
            return String.valueOf(this.code);
        }
    }

    // 个人中心--我的收藏--单独用于标识是否已置顶
    public enum IsPlacedTop {
        NOT(0),  // 未置顶
        YES(1);  // 置顶

        private int code;

        IsPlacedTop(int code) {
            this.code = code;
        }

        public String toString() {
            return String.valueOf(this.code);
        }
    }

    // 个人中心--我的收藏--单独用于标识是否已删除
    public enum IsDeleted {
        /**
         * As with Valid, DELETE is declared first with code 1, so its ordinal (0) equals NORMAL's
         * code; only toString() gives the stored digit.
         */
        DELETE(1),  // 已删除
        NORMAL(0);  // 正常

        private int code;

        IsDeleted(int code) {
            this.code = code;
        }

        public String toString() {
            return String.valueOf(this.code);
        }
    }

    public enum PettyClaimEnum {
        AUDITING(1),  // 审核中
        SUCCESSFUL(2),  // 审核通过
        FAILURE(3);  // 审核未通过

        private final int value;

        PettyClaimEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Overloads the built-in valueOf(String): this int version switches on the stored code and
         * returns null for anything outside 1 to 3, such as valueOf(0) or valueOf(5), so callers
         * must check for null before using the result.
         */
        public static CommonEnum.PettyClaimEnum valueOf(int value) {
            switch (value) {
                case 1:
                    return AUDITING;
                case 2:
                    return SUCCESSFUL;
                case 3:
                    return FAILURE;
                default:
                    return null;
            }
        }
    }

    /**
     * 特病诊断审核状态枚举
     */
    public enum SPConfirmEnum {
        /**
         * Shares codes 1 to 3 with PettyClaimEnum and adds CERTIFICATION as 4; the two are
         * separate types, so a constant of one cannot be passed where the other is expected
         * without converting through the number.
         */
        AUDITING(1),  // 审核中
        SUCCESSFUL(2),  // 审核通过
        FAILURE(3),  // 审核未通过
        CERTIFICATION(4); //转认定地诊疗处置方案

        private final int value;

        SPConfirmEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Same lookup as PettyClaimEnum.valueOf(int), extended to code 4; any other number,
         * including 0, returns null.
         */
        public static CommonEnum.SPConfirmEnum valueOf(int value) {
            switch (value) {
                case 1:
                    return AUDITING;
                case 2:
                    return SUCCESSFUL;
                case 3:
                    return FAILURE;
                case 4:
                    return CERTIFICATION;
                default:
                    return null;
            }
        }
    }

    public enum SPConfirmAttachmentEnum {
        HOSPITALRECORDS(1),  // 住院记录和主要诊疗经过
        DOCTORADVICE(2),  // 医嘱
        CHECKLIST(3),  // 检查检验单
        SPECIALCHECK(4);  // 特殊检查等报告单

        private final int value;

        SPConfirmAttachmentEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Maps 1 to 4 back to attachment kinds with the same switch pattern, so valueOf(3) returns
         * CHECKLIST and valueOf(7) returns null.
         */
        public static CommonEnum.SPConfirmAttachmentEnum valueOf(int value) {
            switch (value) {
                case 1:
                    return HOSPITALRECORDS;
                case 2:
                    return DOCTORADVICE;
                case 3:
                    return CHECKLIST;
                case 4:
                    return SPECIALCHECK;
                default:
                    return null;
            }
        }
    }
    /**
     * 获取门慢门特类型，未知编码返回空字符串
     */
    public static String getMedicalType(int itemCode) {
        // Starts as the empty string, so any code not matched below falls through the default
        // branch and returns "" rather than null; callers can test the result with isEmpty().
        String medicalType = "";
        // Each case assigns one of "1", "2" or "3" and breaks: 121 yields "1", 217 yields "2", 228
        // yields "3", and 999 yields "". Codes are listed out of numeric order, so search for a
        // code before adding it, because a duplicate case label will not compile.
        switch(itemCode){
            case 115 : // 精神系统恶性肿瘤治疗费
                medicalType="2";
                break;
            case 124 : //恶性肿瘤放射治疗促白细胞费
                medicalType="2";
                break;
            case 141 : //器官移植抗排异治疗费
                medicalType="1";
                break;
            case 112 : // 尘肺等
                medicalType="3";
                break;
            case 116 : //信访接待稳控应急费
                medicalType="3";
                break;
            case 121 : //高血压
                medicalType="1";
                break;
            case 122 : //冠心病
                medicalType="1";
                break;
            case 123 : //冠心病
                medicalType="1";
                break;
            case 125 : //精神和神经疾病治疗费
                medicalType="1";
                break;
            case 126 : //器官移植抗排异治疗费
                medicalType="1";
                break;
            case 213 : //血液系统恶性肿瘤免疫治疗费
                medicalType="2";
                break;
            case 214 : //血液系统恶性肿瘤治疗费
                medicalType="2";
                break;
            case 215 : //器官移植术后抗排异治疗费
                medicalType="3";
                break;
            case 216 : //器官移植术后抗排异治疗费
                medicalType="3";
                break;
            case 217 : //高压氧治疗费
                medicalType="2";
                break;
            case 228 : //尘肺等
                medicalType="3";
                break;
            case 224 : //恶性肿瘤放射治疗促白细胞费
                medicalType="2";
                break;
            case 271 : // 计划生育手术并发症和妇女病检查费
                medicalType="3";
                break;
            case 212 : // 尘肺
                medicalType="3";
                break;
            case 227 : //恶性肿瘤放射治疗促白细胞费
                medicalType="2";
                break;
            case 226 : //器官移植费
                medicalType="1";
                break;
            case 225 : //慢病治疗费
                medicalType="1";
                break;
            case 223 : //冠心病
                medicalType="1";
                break;
            case 222 : //慢病治疗费
                medicalType="1";
                break;
            case 241 : //抗HIV治疗费
                medicalType="1";
                break;
            case 221 : //信访接待应急费
                medicalType="1";
                break;
            case 361 : //恶性肿瘤放、化疗费治疗费
                medicalType="1";
                break;
            case 362 : //恶性肿瘤放、化疗费治疗费门特
                medicalType="2";
                break;
            default:
                break;
        }
        // The result is a String, not an int, so comparisons must use equals("1") rather than ==.
        return medicalType;
    }
}
