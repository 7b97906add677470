/*
 * Groups small enums whose constants each carry an Integer code. Every toString returns that code
 * as a decimal string, so printing or concatenating a constant yields the digit rather than the
 * constant name.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

/**
 * 存放项目中通用枚举.
 *
 */
public class CommEnum {
    //==生效标识
    public static enum Valid {
        /**
         * Enum.valueOf still matches constant names, not codes, so valueOf("1") throws
         * IllegalArgumentException. Turning a code back into a constant needs a scan over
         * values().
         */
        VALID(1), INVALID(0);
        private Integer nCode;

        Valid(Integer _nCode) {
            nCode = _nCode;
        }

        @Override
        public String toString() {
            return String.valueOf(this.nCode);
        }
    }
    //==机构类型
    public static enum HospitalType {
        HOSPITAL(0), //医疗机构
        PHARMACY(1);  // 医药机构

        private Integer nCode;

        HospitalType(Integer _nCode) {
            nCode = _nCode;
        }

        @Override
        public String toString() {
            return String.valueOf(this.nCode);
        }
    }

    //==是否删除
    public enum IsDeleted {
        DELETE(1),
        NORMAL(0);

        private Integer code;

        IsDeleted(Integer code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return String.valueOf(this.code);
        }

    }

    /**
     * Codes 0 and 1, as in the other enums; toString gives "0" for ST and "1" for DS.
     */
    public enum PharmacyType {
        ST(0),
        DS(1);

        private Integer code;

        PharmacyType(Integer code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return String.valueOf(this.code);
        }
    }

    //==医药机构状态
    public enum PharmacyStatus {
        XJ(0),
        SJ(1);

        private Integer code;

        PharmacyStatus(Integer code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return String.valueOf(this.code);
        }
    }

}
