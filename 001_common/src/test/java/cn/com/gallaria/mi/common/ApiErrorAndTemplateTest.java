/*
 * Checks that ApiErrorInterceptor writes a JSON body with code 201 and a message chosen by the
 * kind of exception, and that it writes nothing when there is no exception. Also checks that
 * templates looked up through Builder fill placeholders from a map and drop the ones with no
 * value.
 */
package cn.com.gallaria.mi.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import com.alibaba.dubbo.rpc.RpcException;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import cn.com.gallaria.mi.common.resources.Builder;
import cn.com.gallaria.mi.common.resources.MsgTemplate;
import cn.com.gallaria.mi.common.service.exception.ServiceHandleException;
import cn.com.gallaria.mi.common.validation.VerifyException;
import cn.com.gallaria.mi.common.web.ApiErrorInterceptor;

/**
 * API errors as JSON, message templates.
 */
public class ApiErrorAndTemplateTest {

	/**
	 * Runs the interceptor after a request that failed with ex, then parses the response body;
	 * every error body must carry code 201.
	 */
	private JSONObject error(Exception ex) throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		new ApiErrorInterceptor().afterCompletion(new MockHttpServletRequest(), response, null, ex);
		JSONObject json = JSON.parseObject(response.getContentAsString());
		assertEquals(201, json.getIntValue("code"));
		return json;
	}

	@Test
	public void eachExceptionKindBecomesJsonWithItsMessage() throws Exception {
		// An RpcException's own message is replaced by a fixed maintenance text, while
		// ServiceHandleException and VerifyException messages pass through unchanged, with quotes
		// that must survive JSON escaping; any other exception gets a generic text.
		assertEquals("服务器维护中,请稍后重试", error(new RpcException("secret detail")).getString("msg"));
		assertEquals("余额\"不足\"", error(new ServiceHandleException("余额\"不足\"")).getString("msg"));
		assertEquals("手机号错误", error(new VerifyException("手机号错误")).getString("msg"));
		assertEquals("服务器内部错误(api)", error(new IllegalStateException("line1\nline2")).getString("msg"));
	}

	@Test
	public void emptyMessagesGetTheFallbackOfTheirKind() throws Exception {
		// An empty or null message falls back to the text for its kind; NullPointerException has
		// no message and gets the generic one.
		assertEquals("服务器内部错误(srv)", error(new ServiceHandleException("")).getString("msg"));
		assertEquals("验证失败", error(new VerifyException(null)).getString("msg"));
		assertEquals("服务器内部错误(api)", error(new NullPointerException()).getString("msg"));
	}

	@Test
	public void noExceptionWritesNothing() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		new ApiErrorInterceptor().afterCompletion(new MockHttpServletRequest(), response, null, null);
		assertEquals("", response.getContentAsString());
	}

	@Test
	public void templateFillsKnownKeysAndDropsTheRest() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("date", "2026-12-01");
		map.put("item", "提现");
		MsgTemplate refuse = Builder.find("refuse");
		// A key missing from the map, such as the refusal reason here, becomes empty text rather
		// than remaining a placeholder.
		assertEquals("亲爱的用户，您在2026-12-01发起的提现被拒绝，拒绝原因：。", refuse.parseContent(map));
		assertEquals("xxx1xxx,xxxxxx", Builder.find("xx").parseContent(java.util.Collections.singletonMap("x", "1")));
		// An unknown template name still returns a template, whose title parses to an empty
		// string.
		assertEquals("", Builder.find("nokey").parseTitle(map));
	}

	@Test
	public void registerGreetingUsesTheCityOfEachCall() {
		// Without a city the greeting names a default city; each call with a city gets that city,
		// so one call's city does not carry into the next.
		assertTrue(Builder.find("register").parseContent(null).contains("健康湛江"));
		assertEquals("注册成功，欢迎您使用健康茂名！", Builder.find("register", "茂名").parseContent(null));
		assertEquals("注册成功，欢迎您使用健康广州！", Builder.find("register", "广州").parseContent(null));
	}
}
