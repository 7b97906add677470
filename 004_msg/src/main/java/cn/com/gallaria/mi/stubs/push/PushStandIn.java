package cn.com.gallaria.mi.stubs.push;

import cn.com.gallaria.mi.service.msg.sender.Sender;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device push service behind the "pnsSender" bean of 004_msg (iOS device token /
 * Getui client id pushes). It lives in 004_msg, not in stubs/, because it implements 004_msg's own
 * Sender interface and stubs/ may not depend on a service module. It keeps each push it is handed
 * while connected and reports success; without a connection it keeps nothing and reports failure.
 */
public class PushStandIn implements Sender {

	/** One push handed to the stand-in. */
	public static class Push {
		public final String deviceToken;
		public final String alert;
		public final int badge;

		Push(String deviceToken, String alert, int badge) {
			this.deviceToken = deviceToken;
			this.alert = alert;
			this.badge = badge;
		}
	}

	private final List<Push> pushes = new ArrayList<Push>();
	private boolean connected;

	@Override
	public synchronized void connect() {
		connected = true;
	}

	@Override
	public synchronized boolean send(String deviceToken, String alertStr, int alertNum) {
		if (!connected) {
			return false;
		}
		pushes.add(new Push(deviceToken, alertStr, alertNum));
		return true;
	}

	@Override
	public synchronized void disconnection() {
		connected = false;
	}

	/** The pushes kept so far, oldest first. */
	public synchronized List<Push> pushes() {
		return new ArrayList<Push>(pushes);
	}
}
