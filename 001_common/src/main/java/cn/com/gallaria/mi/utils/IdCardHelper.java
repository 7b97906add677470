/*
 * Holds the Gender enum, whose int values convert to and from the numbers stored for it.
 */
package cn.com.gallaria.mi.utils;

/**
 * 身份证相关
 */
public class IdCardHelper {

	/** 性别,数据库中存其值;0(空)为未知 */
	public enum Gender {
		UNKNOWN(0), MALE(1), FEMALE(2);

		private final int value;

		Gender(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Any number without a match, such as 3 or -1, gives UNKNOWN instead of throwing.
		 */
		public static Gender valueOf(int value) {
			for (Gender g : values()) {
				if (g.value == value) {
					return g;
				}
			}
			return UNKNOWN;
		}
	}
}
