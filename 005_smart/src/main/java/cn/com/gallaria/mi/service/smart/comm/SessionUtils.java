/*
 * Converts Shiro sessions to and from JSON strings with fastjson, so a session can be kept as text
 * and rebuilt later. SessionToJson writes id, host, timeout, last access time, start time and an
 * attributes map under the key constants below. JsonToSession reads the same keys back into a
 * SimpleSession and sets only those that are present. The principal collection is stored as its
 * toString text and rebuilt as a SimplePrincipalCollection holding that text, so both methods must
 * keep using the same keys.
 */
package cn.com.gallaria.mi.service.smart.comm;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.shiro.session.Session;
import org.apache.shiro.session.mgt.SimpleSession;
import org.apache.shiro.subject.SimplePrincipalCollection;
import org.apache.shiro.subject.support.DefaultSubjectContext;

public class SessionUtils {
	
	private static final Log logger = LogFactory.getLog(SessionUtils.class);
	
	/**
	 * The JSON of an empty map; JsonToSession treats exactly this string as no session and returns
	 * null.
	 */
	public static final String EMPTY_JSON="{}";
	public static final String SESSION_ID="id";
	public static final String SESSION_HOST="host";
	public static final String SESSION_TIMEOUT="timeout";
	public static final String SESSION_LASTACCESSTIME="lastAccessTime";
	public static final String SESSION_STARTTIMESTAMP="startTimestamp";
	public static final String SESSION_ATTRIBUTES="attributes";
	
	
	public static String SessionToJson(Session session) {
		Map<String,Object> map = new HashMap<>();
		try {
			Collection<Object> keys = session.getAttributeKeys();
			Iterator<Object> it = keys.iterator();
			Map<String,Object> attributeMap = new HashMap<>();
			 while(it.hasNext()){
				 // Each attribute key is cast to String, so a non-String key throws
				 // ClassCastException, which is caught below while map is still empty, and the
				 // method returns "{}".
				 String key=(String)it.next();
				if(key.equals(DefaultSubjectContext.PRINCIPALS_SESSION_KEY))
				{
					SimplePrincipalCollection simplePrincipalCollection=(SimplePrincipalCollection)session.getAttribute(key);
					attributeMap.put(key, simplePrincipalCollection.toString());
				}
				else
				{
					attributeMap.put(key, session.getAttribute(key));
				}
			}
			map.put(SESSION_ID, session.getId());
			map.put(SESSION_HOST,session.getHost());
			map.put(SESSION_TIMEOUT,session.getTimeout());
			map.put(SESSION_LASTACCESSTIME,session.getLastAccessTime());
			map.put(SESSION_STARTTIMESTAMP,session.getStartTimestamp());
			map.put(SESSION_ATTRIBUTES,attributeMap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return JSON.toJSONString(map);
	}
	
	
	public static Session JsonToSession(String json) {
		if(json.equals(EMPTY_JSON))
			return null;
		SimpleSession session= new SimpleSession();
		try {
			Map<String,Object> map=JSON.parseObject(json);
			if(map.get(SESSION_ID)!=null)
			session.setId((Serializable) map.get(SESSION_ID));
			if(map.get(SESSION_HOST)!=null)
			session.setHost(map.get(SESSION_HOST).toString());
			if(map.get(SESSION_TIMEOUT)!=null)
			session.setTimeout(Long.parseLong(map.get(SESSION_TIMEOUT).toString()));
			if(map.get(SESSION_LASTACCESSTIME)!=null)
			session.setLastAccessTime(new Date((Long)(map.get(SESSION_LASTACCESSTIME))));
			if(map.get(SESSION_STARTTIMESTAMP)!=null)
			session.setStartTimestamp(new Date((Long)(map.get(SESSION_STARTTIMESTAMP))));
			if(map.get(SESSION_ATTRIBUTES)!=null)
			{
				Map<Object,Object> m=(Map<Object,Object>)map.get(SESSION_ATTRIBUTES);
				if(m.get(DefaultSubjectContext.PRINCIPALS_SESSION_KEY)!=null)
				{
				    // The principal becomes the stored string with an empty realm name, and it
				    // replaces that string in the attributes map before the map is handed to the
				    // session.
				    SimplePrincipalCollection simplePrincipalCollection =new SimplePrincipalCollection(m.get(DefaultSubjectContext.PRINCIPALS_SESSION_KEY), "");
				    m.put(DefaultSubjectContext.PRINCIPALS_SESSION_KEY, simplePrincipalCollection);
				}
				session.setAttributes(m);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return session;
	}
}
