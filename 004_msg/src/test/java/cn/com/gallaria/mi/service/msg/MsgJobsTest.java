/*
 * Tests each job of the msg program by calling its MessageService, PushService, SmsService and
 * DemoService as a Dubbo consumer, with proxies built by MsgHost against the Spring context it
 * starts. Every test makes its own receivers, titles and phones from MsgHost.uid() or
 * MsgHost.phone(), so rows left in the shared database by other tests do not match its queries.
 * Data is written through the services or straight into tables with MsgHost.jdbc(), then read back
 * through the services. The push test also logs in to an XMPP server on localhost:5222 and reads
 * the pushes kept by the pnsSender bean. The static helpers at the end build messages and plans
 * and are imported by MsgRulesTest.
 */
package cn.com.gallaria.mi.service.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageDetails;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageInfo;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageStoreMode;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageUserDetail;
import cn.com.gallaria.mi.service.msg.domain.Message;
import cn.com.gallaria.mi.service.msg.domain.MessagePlan;
import cn.com.gallaria.mi.service.msg.domain.MessagePlanDetail;
import cn.com.gallaria.mi.service.msg.domain.MessageStat;
import cn.com.gallaria.mi.service.msg.domain.MessageType;
import cn.com.gallaria.mi.service.msg.domain.Sms;
import cn.com.gallaria.mi.stubs.push.PushStandIn;
import cn.com.gallaria.mi.stubs.wmgw.WmgwStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

/**
 * One test per job of 004_msg, through the program's spring-config.xml and over Dubbo.
 */
public class MsgJobsTest {

	/**
	 * These fields are set when the class loads, and MsgHost.service starts the whole program on
	 * its first call, so the first test to touch them pays the startup. MsgRulesTest imports the
	 * same three proxies.
	 */
	static final MessageService messages = MsgHost.service(MessageService.class);
	static final PushService push = MsgHost.service(PushService.class);
	static final SmsService sms = MsgHost.service(SmsService.class);

	/**
	 * Deletes the sms_statistics rows of every phone handed out during the test. Later per-phone
	 * counts then start from zero, and the daily total counts only rows that other code left.
	 */
	@After
	public void dropTestSms() {
		MsgHost.dropTestPhones();
	}

	@Test
	public void sayHello() {
		// The expected text has two spaces before the name, as the service builds it.
		assertEquals("Hello,  mi", MsgHost.service(DemoService.class).sayHello("mi"));
	}

	@Test
	public void typesAndUnreadCounters() {
		List<String> ids = new ArrayList<String>();
		// Collects the ids of all configured message types. The ids jkxts and xtxx are expected to
		// exist as seed data.
		for (MessageType type : messages.queryMessageTypes().getResult()) {
			ids.add(type.getId());
		}
		assertTrue(ids.containsAll(Arrays.asList("jkxts", "xtxx")));

		// A fresh 8-character receiver has no counters yet, so the unread count starts at 0.
		// insertMessage needs no user row for it.
		String receiver = MsgHost.uid();
		messages.insertMessage(message(receiver, "xtxx", "通知" + receiver));
		MessageStat stat = messages.queryMessageStats(receiver, "1", "xtxx").getResult();
		assertEquals(1, stat.getUnreadCount());
		assertEquals("通知" + receiver, stat.getLastMessage());

		// The reset sets this receiver's xtxx unread count back to 0.
		assertTrue(messages.rstMsgStatsUnreadCnt(receiver, "1", "xtxx").getResult());
		assertEquals(0, messages.queryMessageStats(receiver, "1", "xtxx").getResult().getUnreadCount());
	}

	@Test
	public void inboxAndMarkRead() throws Exception {
		String receiver = MsgHost.uid();
		Message first = message(receiver, "xtxx", "第一条");
		first.setTopic_id("topic-" + receiver);
		messages.insertMessage(first);
		// Waits just over a second so the two messages get different times. This keeps the
		// newest-first order asserted below fixed.
		Thread.sleep(1100);
		messages.insertMessage(message(receiver, "xtxx", "第二条"));

		// Arguments are receiver, receiver type, message type, page number and page size. With a
		// page size of 1, page 1 holds the newer message and page 2 the older one.
		List<MessageStoreMode> page = messages.queryMessages(receiver, "1", "xtxx", 1, 1).getResult();
		assertEquals(1, page.size());
		assertEquals("第二条", page.get(0).getTitle());
		assertEquals("1", page.get(0).getStoreMode());
		assertEquals("第一条", messages.queryMessages(receiver, "1", "xtxx", 2, 1).getResult().get(0).getTitle());

		// A null topic and a null read filter return every message of the receiver. A topic or a
		// read flag of "0" or "1" narrows the list.
		List<Message> inbox = messages.queryUserMessages(receiver, "1", null, 1, 10, null).getResult().getDatas();
		assertEquals(2, inbox.size());
		String id = inbox.get(0).getId();
		assertEquals(id, messages.queryMessage(id).getResult().getId());
		assertEquals(id, messages.queryMessageByType(id, "xtxx").getResult().getId());
		// Asking for the message under a type it does not have gives a null result, not an error.
		assertNull(messages.queryMessageByType(id, "jkxts").getResult());
		assertEquals(1, messages.queryUserMessages(receiver, "1", "topic-" + receiver, 1, 10, null).getResult().getTotalCount());
		// The test expects true for the current time and false for a time before the message was
		// stored.
		assertTrue(messages.queryMsgByTopicid("topic-" + receiver, MsgHost.now("yyyy-MM-dd HH:mm:ss")).getResult());
		assertFalse(messages.queryMsgByTopicid("topic-" + receiver, "2000-01-01 00:00:00").getResult());

		assertTrue(messages.readMessage(id).getResult());
		assertTrue(messages.queryMessage(id).getResult().isReaded());
		// After one of the two messages is read, the "0" filter counts only the other one.
		assertEquals(1, messages.queryUserMessages(receiver, "1", null, 1, 10, "0").getResult().getTotalCount());
		// Marks every xtxx message of the receiver as read, so both count under "1" and the unread
		// list is empty.
		messages.rstMsgIsRead(receiver, "1", "xtxx");
		assertEquals(2, messages.queryUserMessages(receiver, "1", null, 1, 10, "1").getResult().getTotalCount());
		assertTrue(messages.queryUnReadMsgList(receiver, "1").getResult().isEmpty());
	}

	@Test
	public void storeMessage() {
		String receiver = MsgHost.uid();
		Message message = message(receiver, "jkxts", "存储" + receiver);
		// The content is stored and returned as the same JSON text.
		message.setContent("{\"articleid\":\"a1\"}");
		assertTrue(messages.insertMessage(message).getResult());

		Message stored = messages.queryUserMessages(receiver, "1", null, 1, 10, "0").getResult().getDatas().get(0);
		assertEquals("存储" + receiver, stored.getTitle());
		assertEquals("{\"articleid\":\"a1\"}", stored.getContent());
		assertFalse(stored.isReaded());
		assertEquals(1, messages.queryMessageStats(receiver, "1", "jkxts").getResult().getUnreadCount());
	}

	@Test
	public void planAdmin() {
		// Only u1 gets a member row with a real name. In the details view below u1 therefore shows
		// "张三" with personNum "1", and u2 shows "" with "0".
		String u1 = MsgHost.addUser("p1" + MsgHost.uid(), null);
		String u2 = MsgHost.addUser("p2" + MsgHost.uid(), null);
		MsgHost.jdbc().update("INSERT INTO member (USER_ID, REALNAME, ISDELETED, CREATETIME) VALUES (?,?,?,?)", u1, "张三", "0", new Date());
		String title = "计划" + MsgHost.uid();
		// A publish time in 2099 keeps the dispatch job from ever picking this plan up.
		MessagePlan mp = plan(title, "jkxts", u1 + "," + u2, "2099-01-01 08:00");
		// An empty content is accepted here because the plan is of type jkxts and has details.
		mp.setContent("");
		mp.setPlanDetails(Arrays.asList(detail("封面", 0), detail("第一篇", 1)));
		// An empty string means the plan was accepted; any other result is the text of the
		// refusal.
		assertEquals("", messages.addMsgPlan(mp).getResult());

		MessagePlan stored = findPlan(title);
		// Status "0" is pending. The type name is looked up from the type id, and pubNum counts
		// the two receivers.
		assertEquals("0", stored.getStatus());
		assertEquals("健康小贴士", stored.getType_name());
		assertEquals("2", stored.getPubNum());
		String planId = stored.getId();
		// The receivers are compared as sets because their order is not fixed.
		assertEquals(new HashSet<String>(Arrays.asList(u1, u2)), new HashSet<String>(messages.queryMsgPlanUser(planId).getResult()));
		MessagePlan filtered = new MessagePlan();
		filtered.setReceivePerson(u2);
		filtered.setTitle(title);
		// Filters on one receiver and the title, sorted by title ascending. The single match shows
		// the receiver filter finds plans with more than one receiver.
		assertEquals(1, messages.queryMessagePlan(filtered, 1, 10, "title", "asc").getResult().getTotalCount());

		List<MessagePlanDetail> details = messages.queryMsgPlanDetail(planId).getResult();
		assertEquals(2, details.size());
		// The details come back in ordernum order, so index 1 is the detail with order 1.
		assertEquals("第一篇", messages.queryMsgPlanDetailById(details.get(1).getId()).getResult().getTitle());

		MessageDetails view = messages.queryMessageDetails(planId, "1", 1, 10, null, null).getResult();
		assertEquals(title, view.getMessagePlan().getTitle());
		// totalNum is "0" because no message has been made from the plan yet. qsMud pages the two
		// receivers, whose level is the "2" that addUser stores.
		assertEquals("0", view.getTotalNum());
		assertEquals(2, view.getQsMud().getTotalCount());
		for (MessageUserDetail mud : view.getQsMud().getDatas()) {
			assertEquals("2", mud.getLevel());
			assertEquals(u1.equals(mud.getUserID()) ? "张三" : "", mud.getName());
			assertEquals(u1.equals(mud.getUserID()) ? "1" : "0", mud.getPersonNum());
		}

		// Editing the same object with the plan's id replaces both the receiver list and the
		// details as a whole, so only u2 and one detail remain.
		mp.setId(planId);
		mp.setTitle(title + "改");
		mp.setIds(u2);
		mp.setPlanDetails(Arrays.asList(detail("封面2", 0)));
		assertEquals("", messages.editMsgPlan(mp).getResult());
		assertEquals(Arrays.asList(u2), messages.queryMsgPlanUser(planId).getResult());
		assertEquals(1, messages.queryMsgPlanDetail(planId).getResult().size());

		// Cancelling a pending plan returns "" and moves its status to "3".
		assertEquals("", messages.cancelMsgPlan(planId, "admin", "管理员").getResult());
		assertEquals("3", findPlan(title + "改").getStatus());
	}

	@Test
	public void planDispatch() throws Exception {
		String u1 = MsgHost.addUser("d1" + MsgHost.uid(), null);
		String u2 = MsgHost.addUser("d2" + MsgHost.uid(), null);
		String title = "派发" + MsgHost.uid();
		// dueNow gives the current minute, so the plan is due at once and listed by
		// queryMsgPlanNoSend.
		assertEquals("", messages.addMsgPlan(plan(title, "xtxx", u1 + "," + u2, dueNow())).getResult());
		String planId = findPlan(title).getId();
		assertTrue(planIds(messages.queryMsgPlanNoSend().getResult()).contains(planId));

		// MsgPlanToMsg returns the number of plans it turned into messages, as text. Other due
		// plans in the database may also be counted, hence at least 1.
		assertTrue(Integer.parseInt(messages.MsgPlanToMsg("1").getResult()) >= 1);
		assertEquals("2", findPlan(title).getStatus());
		MessageDetails view = messages.queryMessageDetails(planId, "1", 1, 10, null, null).getResult();
		// After dispatch the status is "2" (sent), and totalNum counts one message per receiver.
		assertEquals("2", view.getTotalNum());
		for (String user : Arrays.asList(u1, u2)) {
			Message got = messages.queryUserMessages(user, "1", null, 1, 10, null).getResult().getDatas().get(0);
			assertEquals(title, got.getTitle());
			assertEquals("内容" + title, got.getContent());
		}

		String single = "单发" + MsgHost.uid();
		// This plan is due only in 2099, so only the direct msgPlanToMsg call sends it. It marks
		// the plan sent and gives u1 a second message.
		messages.addMsgPlan(plan(single, "xtxx", u1, "2099-01-01 08:00"));
		String singleId = findPlan(single).getId();
		assertTrue(messages.msgPlanToMsg(singleId, "0", "xtxx", single, "单发内容", "1").getResult());
		assertEquals("2", findPlan(single).getStatus());
		assertEquals(2, messages.queryUserMessages(u1, "1", null, 1, 10, null).getResult().getTotalCount());
	}

	@Test
	public void pushDelivery() throws Exception {
		// The login name mitest is the XMPP account that recipient logs in as. With no push id,
		// the test expects this user's message to go over XMPP, while the user holding a device
		// token gets a device push.
		String xmppUser = MsgHost.addUser("mitest", null);
		String token = "dev-" + MsgHost.uid();
		String deviceUser = MsgHost.addUser("dv" + MsgHost.uid(), token);
		String doctor = MsgHost.uid();
		// The doctor row has an empty push id. A message with receiver type "2" is expected in
		// queryDctPushMessages, not in the user push list.
		MsgHost.jdbc().update("INSERT INTO sm_doctor (ID, LOGINNAME, PUSHID, XID, REALNAME, REGISTERTIME) VALUES (?,?,?,?,?,?)",
				doctor, "doc" + doctor, "", "x" + doctor, "李医生", new Date());
		String xmppTitle = "推送" + MsgHost.uid();
		String deviceTitle = "设备" + MsgHost.uid();
		messages.insertMessage(message(xmppUser, "xtxx", xmppTitle));
		messages.insertMessage(message(deviceUser, "xtxx", deviceTitle));
		Message toDoctor = message(doctor, "xtxx", "医生" + doctor);
		toDoctor.setReceiverType("2");
		messages.insertMessage(toDoctor);

		String xmppMsgId = idOf(xmppUser);
		assertTrue(titles(push.queryPushMessage().getResult()).containsAll(Arrays.asList(xmppTitle, deviceTitle)));
		assertTrue(titles(messages.queryPushMessage().getResult()).contains(xmppTitle));
		assertTrue(titles(push.queryDctPushMessages().getResult()).contains("医生" + doctor));
		MessageInfo info = push.queryPushMessageByMsgID(xmppMsgId).getResult();
		assertEquals("mitest", info.getLoginname());
		// A message not yet pushed has a try count of 0.
		assertEquals(0, info.getTrycount());

		LinkedBlockingQueue<String> inbox = new LinkedBlockingQueue<String>();
		// The recipient must be logged in before pushMessage runs, or the chat message would not
		// reach the listener. The finally block disconnects it even when the wait fails.
		XMPPTCPConnection recipient = recipient("mitest", inbox);
		try {
			push.pushMessage();
			assertTrue(waitFor(inbox, xmppTitle));
		} finally {
			recipient.disconnect();
		}
		// After a successful push the message leaves the push queue. Its row shows status "1", one
		// try and a send time. The row values are compared as a String and an Integer, so the
		// column types must map to those.
		assertNull(push.queryPushMessageByMsgID(xmppMsgId).getResult());
		Map<String, Object> row = MsgHost.jdbc().queryForMap("SELECT STATUS, TRYCOUNT, ACTUALSENDTIME FROM message WHERE ID=?", xmppMsgId);
		assertEquals("1", row.get("STATUS"));
		assertEquals(1, row.get("TRYCOUNT"));
		assertNotNull(row.get("ACTUALSENDTIME"));
		assertTrue(pushed(token, deviceTitle));
		// A pushed message still counts as unread until it is read.
		assertEquals(xmppTitle, messages.queryUnReadMsgList(xmppUser, "1").getResult().get(0).getTitle());

		assertTrue(push.pushMessage(token, "dv", "单推" + token).getResult());
		assertTrue(pushed(token, "单推" + token));
		// Arguments are id, try count and status. Status "2" puts the message back in the push
		// queue with the given try count.
		assertTrue(messages.updateMessageStatus(xmppMsgId, 2, "2").getResult());
		assertEquals(2, push.queryPushMessageByMsgID(xmppMsgId).getResult().getTrycount());
	}

	@Test
	public void authCodeThroughGateway() throws Exception {
		String phone = MsgHost.phone();
		// sendAuthCode should reach the gateway. Every submit seen so far is scanned, because
		// other tests send too, and the user id "mi" comes from the program's gateway settings.
		assertTrue(sms.sendAuthCode(phone, "验证码 1234").getResult());
		boolean seen = false;
		for (WmgwStandIn.Submit submit : WmgwStandIn.sent()) {
			seen |= phone.equals(submit.mobiles) && "验证码 1234".equals(submit.message) && "mi".equals(submit.userId);
		}
		assertTrue(seen);
		// The per-phone count includes only codes that were actually sent.
		assertEquals(Integer.valueOf(1), sms.getAloneCount(phone).getResult());
	}

	@Test
	public void smsQueueAndCounts() {
		String phone = MsgHost.phone();
		// The daily total is taken first because other tests' rows also count toward it.
		int total = sms.getTotalCount().getResult();
		// smsPersistent only queues the SMS with status "0". It counts toward neither the
		// per-phone count nor the total until its status becomes "1".
		assertEquals(ResultStatus.OK, sms.smsPersistent(phone, "排队短信").getStatus());
		Sms stay = null;
		for (Sms s : sms.queryAllStaySms().getResult()) {
			// Keeps the last queued SMS for this phone.
			stay = phone.equals(s.getPhone()) ? s : stay;
		}
		assertEquals("0", stay.getStatus());
		assertEquals("排队短信", stay.getContent());
		assertEquals(Integer.valueOf(0), sms.getAloneCount(phone).getResult());

		// Setting status "1" counts the SMS once for the phone and once in the total, and takes it
		// off the queue.
		assertTrue(sms.updateSmsStatus(stay.getID(), "1").getResult());
		assertEquals(Integer.valueOf(1), sms.getAloneCount(phone).getResult());
		assertEquals(Integer.valueOf(total + 1), sms.getTotalCount().getResult());
		for (Sms s : sms.queryAllStaySms().getResult()) {
			assertFalse(phone.equals(s.getPhone()));
		}
	}

	// ---- helpers shared with MsgRulesTest

	static Message message(String receiver, String type, String title) {
		Message m = new Message();
		m.setReceiver_id(receiver);
		m.setReceiverType("1");
		m.setMessageType_id(type);
		m.setTitle(title);
		m.setContent("内容" + title);
		// The planned send time is one minute in the past, so the message is already due when the
		// push job runs.
		m.setPlansendTime(new Date(System.currentTimeMillis() - 60000));
		return m;
	}

	static MessagePlan plan(String title, String type, String ids, String publishTime) {
		MessagePlan mp = new MessagePlan();
		mp.setTitle(title);
		mp.setType_Id(type);
		mp.setContent("内容" + title);
		mp.setStrPublishTime(publishTime);
		// isAllUser "0" makes the plan go only to the comma-separated ids, which must not be
		// empty.
		mp.setIsAllUser("0");
		mp.setIds(ids);
		mp.setReceiverType("1");
		mp.setCreatorId("admin");
		mp.setCreatorName("管理员");
		return mp;
	}

	static MessagePlanDetail detail(String title, int order) {
		MessagePlanDetail d = new MessagePlanDetail();
		d.setTitle(title);
		// The image and article id come from the order, so for example order 2 gives img/2.png and
		// art2. The health-tip test checks these values.
		d.setImage("img/" + order + ".png");
		d.setArticleid("art" + order);
		d.setOrdernum(order);
		return d;
	}

	static MessagePlan findPlan(String title) {
		MessagePlan filter = new MessagePlan();
		filter.setTitle(title);
		// No sort is given. Exactly one match is required, so titles must be unique, which the uid
		// suffix provides.
		List<MessagePlan> found = messages.queryMessagePlan(filter, 1, 10, null, null).getResult().getDatas();
		assertEquals(1, found.size());
		return found.get(0);
	}

	/** A publish time in this minute, with at least five seconds of it left. */
	static String dueNow() throws InterruptedException {
		// Gives the current second within the minute. At 55 or later the method sleeps into the
		// next minute: at second 57 it sleeps 4 s, to second 1. The time returned then stays the
		// current minute while a test uses it.
		long second = (System.currentTimeMillis() / 1000) % 60;
		if (second >= 55) {
			Thread.sleep((61 - second) * 1000);
		}
		return MsgHost.now("yyyy-MM-dd HH:mm");
	}

	static String idOf(String receiver) {
		return messages.queryUserMessages(receiver, "1", null, 1, 10, null).getResult().getDatas().get(0).getId();
	}

	static XMPPTCPConnection recipient(String user, final LinkedBlockingQueue<String> inbox) throws Exception {
		// The password is the login name, as addUser stores it in XMPPPASSWORD.
		XMPPTCPConnection conn = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
				.setUsernameAndPassword(user, user).setServiceName("localhost").setHost("localhost").setPort(5222)
				.setResource("test").build());
		// The listener is added before connecting so no chat stanza is missed. Each chat body is
		// queued as text, or "null" when a message has no body.
		conn.addAsyncStanzaListener(new StanzaListener() {
			@Override
			public void processPacket(Stanza stanza) {
				inbox.add(String.valueOf(((org.jivesoftware.smack.packet.Message) stanza).getBody()));
			}
		}, MessageTypeFilter.CHAT);
		conn.connect();
		conn.login();
		return conn;
	}

	/** Waits up to 10 s for the body {"alert": title, "badge": 1}. */
	static boolean waitFor(LinkedBlockingQueue<String> inbox, String title) throws InterruptedException {
		// The deadline is fixed once. Each poll waits only for the time left, and at least 1 ms so
		// the wait is never zero or negative. Bodies that do not match are skipped, and a
		// timed-out poll returns null, which ends the loop.
		long end = System.currentTimeMillis() + 10000;
		String got;
		while ((got = inbox.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) != null) {
			// similar compares the two JSON objects without regard to key order.
			if (new JSONObject(got).similar(new JSONObject().put("alert", title).put("badge", 1))) {
				return true;
			}
		}
		return false;
	}

	private static boolean pushed(String token, String alert) {
		// In this program's config, the pnsSender bean is a PushStandIn. pushes() returns a copy,
		// so reading it does not race with new pushes.
		PushStandIn pns = MsgHost.context().getBean("pnsSender", PushStandIn.class);
		for (PushStandIn.Push p : pns.pushes()) {
			if (token.equals(p.deviceToken) && alert.equals(p.alert) && p.badge == 1) {
				return true;
			}
		}
		return false;
	}

	private static List<String> titles(List<MessageInfo> infos) {
		List<String> titles = new ArrayList<String>();
		for (MessageInfo i : infos) {
			titles.add(i.getTitle());
		}
		return titles;
	}

	/**
	 * Used by this class and by MsgRulesTest to check whether a plan is in the due list.
	 */
	static List<String> planIds(List<MessagePlan> plans) {
		List<String> ids = new ArrayList<String>();
		for (MessagePlan p : plans) {
			ids.add(p.getId());
		}
		return ids;
	}
}
