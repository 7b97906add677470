/*
 * Groups status and type codes. Each enum's toString gives its numeric code as text, which is the
 * form the push service stores in the message status column; for example, SUCCESS gives "1" and
 * FAIL gives "3".
 */
package cn.com.gallaria.mi.service.msg.dataObjects;

public class CommEnum {

	public static enum MessageStatus {
		NOTSEND(0),
		SUCCESS(1),
		SENDIN(2),
		FAIL(3);

		private Integer code;

		private MessageStatus(Integer code) {
			this.code = code;
		}

		@Override
		public String toString() {
			return String.valueOf(code);
		}
	}

	public static enum ReceiverType {
		T_USER(1),
		T_SM_DOCTOR(2),
		T_MEMBER(3);

		private final Integer code;

		private ReceiverType(Integer code) {
			this.code = code;
		}

		@Override
		public String toString() {
			return String.valueOf(code);
		}
	}

	public static enum MsgReadedStatus {
		YES(1),
		NO(0);

		private final Integer code;

		private MsgReadedStatus(Integer code) {
			this.code = code;
		}

		@Override
		public String toString() {
			return String.valueOf(code);
		}
	}
}
