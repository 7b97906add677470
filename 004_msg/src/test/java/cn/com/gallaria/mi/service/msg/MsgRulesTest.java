/*
 * Checks the rules behind the msg jobs through the same Dubbo proxies and helpers as MsgJobsTest:
 * per-phone and daily SMS quotas, the gateway being down, unread counters, plan validation and
 * status changes, the jkxts body built from plan details, and push retries. Quota tests first
 * write rows into sms_statistics with sentToday, then count what reached the gateway with
 * gatewayGot. Tests that change shared state (the gateway being up, the XMPP server address) put
 * it back in a finally block. Phones are cleaned after each test, as in MsgJobsTest.
 */
package cn.com.gallaria.mi.service.msg;

import static cn.com.gallaria.mi.service.msg.MsgJobsTest.detail;
import static cn.com.gallaria.mi.service.msg.MsgJobsTest.dueNow;
import static cn.com.gallaria.mi.service.msg.MsgJobsTest.findPlan;
import static cn.com.gallaria.mi.service.msg.MsgJobsTest.idOf;
import static cn.com.gallaria.mi.service.msg.MsgJobsTest.message;
import static cn.com.gallaria.mi.service.msg.MsgJobsTest.messages;
import static cn.com.gallaria.mi.service.msg.MsgJobsTest.plan;
import static cn.com.gallaria.mi.service.msg.MsgJobsTest.planIds;
import static cn.com.gallaria.mi.service.msg.MsgJobsTest.push;
import static cn.com.gallaria.mi.service.msg.MsgJobsTest.sms;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.gallaria.mi.service.msg.domain.MessagePlan;
import cn.com.gallaria.mi.service.msg.domain.MessageStat;
import cn.com.gallaria.mi.service.msg.domain.Sms;
import cn.com.gallaria.mi.service.msg.sender.XmppSender;
import cn.com.gallaria.mi.service.msg.smsWebservice.Wmgw;
import cn.com.gallaria.mi.stubs.wmgw.WmgwStandIn;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;

/**
 * The rules the jobs rest on: SMS quotas, unread counters, plan validation and status flow, the
 * "jkxts" body built from plan details, and the push retry count.
 */
public class MsgRulesTest {

	/**
	 * Removes the sms_statistics rows of the phones used, so neither quota is left filled for
	 * later tests.
	 */
	@After
	public void dropTestSms() {
		MsgHost.dropTestPhones();
	}

	// ---- SMS quota: 100 sent per phone and 200 sent in total per day

	@Test
	public void smsQuotaPerPhone() throws Exception {
		String phone = MsgHost.phone();
		// With 99 codes already counted for today, the 100th send still goes to the gateway and
		// brings the count to 100.
		sentToday(phone, 99);
		sms.sendAuthCode(phone, "第100条");
		assertEquals(Integer.valueOf(100), sms.getAloneCount(phone).getResult());
		assertEquals(1, gatewayGot(phone));

		// The 101st send still returns true, but it is neither counted nor sent to the gateway.
		assertTrue(sms.sendAuthCode(phone, "第101条").getResult());
		assertEquals(Integer.valueOf(100), sms.getAloneCount(phone).getResult());
		assertEquals(1, gatewayGot(phone));
	}

	@Test
	public void smsQuotaInTotal() throws Exception {
		String filler = MsgHost.phone();
		String phone = MsgHost.phone();
		// Fills today's total up to 200 with another phone. For example, if the total is 37, 163
		// rows are added, and if it is already 200 or more, none are.
		sentToday(filler, 200 - sms.getTotalCount().getResult());
		// With the total full, the send reports true but neither sends nor counts anything for
		// this phone.
		assertTrue(sms.sendAuthCode(phone, "超出总量").getResult());
		assertEquals(Integer.valueOf(0), sms.getAloneCount(phone).getResult());
		assertEquals(0, gatewayGot(phone));

		// Deleting the filler rows frees the total, so the next send is counted and reaches the
		// gateway.
		MsgHost.jdbc().update("DELETE FROM sms_statistics WHERE PHONE=?", filler);
		sms.sendAuthCode(phone, "总量未满");
		assertEquals(Integer.valueOf(1), sms.getAloneCount(phone).getResult());
		assertEquals(1, gatewayGot(phone));
	}

	/** The gateway's default WSDL is read from the classpath, wherever the program runs. */
	@Test
	public void smsGatewayServiceBuildsFromItsDefaultWsdl() {
		// Builds the gateway client with its no-argument constructor, which reads the default
		// WSDL.
		assertNotNull(new Wmgw().getWmgwSoap());
	}

	@Test
	public void smsGatewayDownIsStoredAsFailedAndUsesNoQuota() throws Exception {
		String phone = MsgHost.phone();
		// The finally block restarts the gateway so later tests can send.
		MsgHost.wmgwUp(false);
		try {
			assertTrue(sms.sendAuthCode(phone, "网关不可用").getResult());
		} finally {
			MsgHost.wmgwUp(true);
		}
		// A failed send is stored with status "2", still appears in the queued list, and does not
		// count toward the quota.
		assertEquals(Integer.valueOf(0), sms.getAloneCount(phone).getResult());
		String status = null;
		for (Sms s : sms.queryAllStaySms().getResult()) {
			status = phone.equals(s.getPhone()) ? s.getStatus() : status;
		}
		assertEquals("2", status);
	}

	// ---- unread counters per receiver and type

	@Test
	public void unreadCountersPerTypeAndReset() {
		String receiver = MsgHost.uid();
		messages.insertMessage(message(receiver, "xtxx", "一"));
		messages.insertMessage(message(receiver, "xtxx", "二"));
		messages.insertMessage(message(receiver, "jkxts", "三"));
		MessageStat xtxx = messages.queryMessageStats(receiver, "1", "xtxx").getResult();
		assertEquals(2, xtxx.getUnreadCount());
		assertEquals("二", xtxx.getLastMessage());
		assertEquals(1, messages.queryMessageStats(receiver, "1", "jkxts").getResult().getUnreadCount());
		// A receiver type with no counter row gives a null result.
		assertNull(messages.queryMessageStats(receiver, "3", "xtxx").getResult());

		// Resets only the xtxx counter; jkxts keeps its 1. A new xtxx message counts up again from
		// 0.
		messages.rstMsgStatsUnreadCnt(receiver, "1", "xtxx");
		assertEquals(0, messages.queryMessageStats(receiver, "1", "xtxx").getResult().getUnreadCount());
		assertEquals(1, messages.queryMessageStats(receiver, "1", "jkxts").getResult().getUnreadCount());
		messages.insertMessage(message(receiver, "xtxx", "四"));
		assertEquals(1, messages.queryMessageStats(receiver, "1", "xtxx").getResult().getUnreadCount());

		// Only the xtxx messages are marked read. The jkxts message stays unread, giving 1 unread
		// and 3 read.
		messages.rstMsgIsRead(receiver, "1", "xtxx");
		assertEquals(1, messages.queryUserMessages(receiver, "1", null, 1, 10, "0").getResult().getTotalCount());
		assertEquals(3, messages.queryUserMessages(receiver, "1", null, 1, 10, "1").getResult().getTotalCount());
	}

	// ---- message plans

	@Test
	public void planInputIsCheckedInOrder() {
		// Checks run in a fixed order: publish time, title, content, then receivers. Each call
		// fixes the field that was just refused.
		MessagePlan mp = plan("", "xtxx", "u", null);
		assertEquals("发布时间不能为空", messages.addMsgPlan(mp).getResult());
		mp.setStrPublishTime("2099-01-01 08:00");
		assertEquals("消息标题不能为空", messages.addMsgPlan(mp).getResult());
		mp.setTitle("校验" + MsgHost.uid());
		mp.setContent("");
		// editMsgPlan applies the same content check as addMsgPlan.
		assertEquals("消息内容不能为空", messages.editMsgPlan(mp).getResult());
		assertEquals("消息内容不能为空", messages.addMsgPlan(mp).getResult());
		// With type JKXTS, the empty content passes the check and the empty id list is refused
		// next.
		mp.setType_Id("JKXTS");
		mp.setIds("");
		assertEquals("当前为指定用户发送，请选择用户！", messages.addMsgPlan(mp).getResult());
		// the refused plan is not stored
		MessagePlan filter = new MessagePlan();
		filter.setTitle(mp.getTitle());
		assertEquals(0, messages.queryMessagePlan(filter, 1, 10, null, null).getResult().getTotalCount());
	}

	@Test
	public void planStatusFlow() throws Exception {
		String user = MsgHost.addUser("s" + MsgHost.uid(), null);
		String title = "流程" + MsgHost.uid();
		messages.addMsgPlan(plan(title, "xtxx", user, dueNow()));
		String planId = findPlan(title).getId();
		// A pending plan can be cancelled once. Cancelling again is refused because the status is
		// no longer "0".
		assertEquals("", messages.cancelMsgPlan(planId, "admin", "管理员").getResult());
		assertEquals("3", findPlan(title).getStatus());
		assertEquals("当前状态不是待发送状态，不能取消！", messages.cancelMsgPlan(planId, "admin", "管理员").getResult());
		assertFalse(planIds(messages.queryMsgPlanNoSend().getResult()).contains(planId));
		// A cancelled plan is not due, so dispatching creates no message for the user.
		messages.MsgPlanToMsg("1");
		assertEquals(0, messages.queryUserMessages(user, "1", null, 1, 10, null).getResult().getTotalCount());

		MessagePlan edited = plan(title, "xtxx", user, dueNow());
		edited.setId(planId);
		// Editing the cancelled plan sets it back to "0" with a due time. It is then sent, and a
		// sent plan can no longer be cancelled.
		assertEquals("", messages.editMsgPlan(edited).getResult());
		assertEquals("0", findPlan(title).getStatus());
		messages.MsgPlanToMsg("1");
		assertEquals("2", findPlan(title).getStatus());
		assertEquals(1, messages.queryUserMessages(user, "1", null, 1, 10, null).getResult().getTotalCount());
		assertEquals("当前状态不是待发送状态，不能取消！", messages.cancelMsgPlan(planId, "admin", "管理员").getResult());
		assertEquals("2", findPlan(title).getStatus());

		String later = "稍后" + MsgHost.uid();
		// Two minutes ahead is past the current minute, so the plan is not yet listed as due.
		String inTwoMinutes = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 120000));
		messages.addMsgPlan(plan(later, "xtxx", user, inTwoMinutes));
		assertFalse(planIds(messages.queryMsgPlanNoSend().getResult()).contains(findPlan(later).getId()));
	}

	@Test
	public void healthTipBodyIsBuiltFromPlanDetails() throws Exception {
		String user = MsgHost.addUser("h" + MsgHost.uid(), null);
		String title = "小贴士" + MsgHost.uid();
		MessagePlan mp = plan(title, "jkxts", user, dueNow());
		mp.setContent("");
		// The details are given out of order. The test expects the order-0 detail to become the
		// top-level articleid, pictitle and toppic fields, and the rest to form plandetail sorted
		// by ordernum: first "一" (1), then "二" (2).
		mp.setPlanDetails(Arrays.asList(detail("二", 2), detail("封面", 0), detail("一", 1)));
		messages.addMsgPlan(mp);
		messages.MsgPlanToMsg("1");

		JSONObject body = new JSONObject(messages.queryUserMessages(user, "1", null, 1, 10, null).getResult().getDatas().get(0).getContent());
		assertEquals("art0", body.getString("articleid"));
		assertEquals("封面", body.getString("pictitle"));
		assertEquals("img/0.png", body.getString("toppic"));
		JSONArray list = body.getJSONArray("plandetail");
		assertEquals(2, list.length());
		assertEquals("一", list.getJSONObject(0).getString("title"));
		assertEquals("img/2.png", list.getJSONObject(1).getString("pic"));
		assertEquals("art2", list.getJSONObject(1).getString("articleid"));
	}

	// ---- push retries: the fifth failed try marks the message failed and it is not tried again; a
	// single push that fails says so

	@Test
	public void pushFailsAfterFiveTries() {
		String user = MsgHost.addUser("mitest", null);
		messages.insertMessage(message(user, "xtxx", "重试" + user));
		String id = idOf(user);
		// Sets the try count to 3 and the status to "2", so the message is in the push queue with
		// two tries left.
		messages.updateMessageStatus(id, 3, "2");
		XmppSender xmpp = MsgHost.context().getBean("xmppSender", XmppSender.class);
		xmpp.setServer("127.0.0.1");
		try {
			push.pushMessage();
			// The fourth failed try keeps status "2". The fifth sets status "3" and takes the
			// message out of the queue, so a third run leaves it unchanged.
			assertEquals(Arrays.asList("2", 4), statusAndTries(id));
			push.pushMessage();
			assertEquals(Arrays.asList("3", 5), statusAndTries(id));
			assertNull(push.queryPushMessageByMsgID(id).getResult());
			push.pushMessage();
			assertEquals(Arrays.asList("3", 5), statusAndTries(id));
			// A single push with an empty token, which fails here, returns false.
			assertFalse(push.pushMessage("", "mitest", "单推" + user).getResult());
		} finally {
			// Restores the server from the xmpp.server property, or localhost if it is unset, so
			// later tests can push.
			xmpp.setServer(System.getProperty("xmpp.server", "localhost"));
		}
	}

	private static List<Object> statusAndTries(String id) {
		Map<String, Object> row = MsgHost.jdbc().queryForMap("SELECT STATUS, TRYCOUNT FROM message WHERE ID=?", id);
		// STATUS comes back as a String and TRYCOUNT as an Integer, matching lists such as ("2",
		// 4).
		return Arrays.asList(row.get("STATUS"), row.get("TRYCOUNT"));
	}

	/** Rows of codes already sent today (status 1), as sendAuthCode stores them. */
	private static void sentToday(final String phone, final int count) {
		// All rows share one timestamp from now, so every row counts as sent today. The status '1'
		// is written in the SQL itself.
		final Timestamp now = new Timestamp(System.currentTimeMillis());
		MsgHost.jdbc().batchUpdate("INSERT INTO sms_statistics (PHONE, CONTENT, CREATETIME, STATUS) VALUES (?,?,?,'1')",
				new BatchPreparedStatementSetter() {
					@Override
					public void setValues(PreparedStatement ps, int i) throws SQLException {
						ps.setString(1, phone);
						ps.setString(2, "code " + i);
						ps.setTimestamp(3, now);
					}

					@Override
					public int getBatchSize() {
						// A negative count, as when the total is already over 200, inserts no
						// rows.
						return Math.max(count, 0);
					}
				});
	}

	private static int gatewayGot(String phone) {
		int n = 0;
		// Counts every submit to this phone since the gateway class began recording. The phone is
		// new to each test, so only this test's submits match.
		for (WmgwStandIn.Submit submit : WmgwStandIn.sent()) {
			n += phone.equals(submit.mobiles) ? 1 : 0;
		}
		return n;
	}
}
