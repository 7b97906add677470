/*
 * Lists and removes logged-in users by reading Shiro sessions stored in Redis under keys starting
 * with appCode + "_sessionId_". Listing makes two passes. The first counts sessions that carry a
 * "logininfo" attribute and keeps their keys. The second reads only the keys for the requested
 * page and fills in how long each user has been online. Kicking deletes the session key and the
 * "accessToken:" key built from the session's "sid" attribute.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.domain.OnlineUserInfo;
import cn.com.gallaria.mi.utils.DateFormartHelper;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.shiro.session.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;

public class OnlineUserServiceImpl implements OnlineUserService {
    @Autowired
    private RedisTemplate redisTemplate;

    @Value("${sys.app.code}")
    private String appCode;

    @Override
    public ServiceResult<QueryResult<OnlineUserInfo>> getOnlineUserList(int pageIndex, int pageSize) {
        QueryResult<OnlineUserInfo> queryResult = new QueryResult<OnlineUserInfo>();
        List<OnlineUserInfo> list = new ArrayList<>();//返回结果数组
        // The key prefix includes appCode, so only sessions of this application are listed.
        Set<String> keys = redisTemplate.keys(appCode + "_sessionId_*");
        int totalCount = 0;//总登录用户数
        if (keys != null && keys.size() > 0) {
            List<String> keList = new ArrayList<String>(keys);//keys转成list,方便取下标
            List<String> totalKeList = new ArrayList<>();//归档所有的key
            // totalCount counts only sessions holding "logininfo", so it always equals
            // totalKeList.size() and is the total reported to the caller.
            for (int i = 0; i < keys.size(); i++) {
                String key = keList.get(i);
                Session session = (Session) redisTemplate.opsForValue().get(key);
                if (session != null && session.getAttribute("logininfo") != null) {//session有效
                    totalKeList.add(key);
                    totalCount++;
                }
            }
            // pageIndex is 1-based. For pageIndex 2 and pageSize 10, i runs from 10 to 19, and
            // stops early at totalCount.
            for (int i = pageSize * (pageIndex - 1); i < pageSize + pageSize * (pageIndex - 1) && list.size() < pageSize && i < totalCount; i++) {
                String key = totalKeList.get(i);
                Session session = (Session) redisTemplate.opsForValue().get(key);
                // A session can expire between the two passes. It is then skipped, so a page may
                // hold fewer than pageSize entries even though totalCount included it.
                if (session == null || session.getAttribute("logininfo") == null) {
                    continue;
                }
                OnlineUserInfo info = (OnlineUserInfo) session.getAttribute("logininfo");
                // Worked example: a diff of 90061000 ms gives 1 day, 1 hour, 1 minute and 1
                // second, shown as "1天1小时1分1秒". Leading zero units are dropped, so 61000 ms shows
                // as "1分1秒".
                long diff = DateFormartHelper.getNowDate().getTime() - info.getLoginTime().getTime();
                long days = diff / (1000 * 60 * 60 * 24);
                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
                String onlinetime = days != 0 ? days + "天" + hours + "小时" + minutes + "分" + seconds + "秒" : (hours != 0 ? hours + "小时" + minutes + "分" + seconds + "秒" : (minutes != 0 ? minutes + "分" + seconds + "秒" : seconds + "秒"));
                // Only the object read from Redis is changed, and nothing is written back to the
                // session.
                info.setOnlineTime(onlinetime);
                list.add(info);
            }
        }
        queryResult.setTotalCount(totalCount);
        queryResult.setDatas(list);
        return new ServiceResult<QueryResult<OnlineUserInfo>>(queryResult,
                ResultStatus.OK);
    }

    @Override
    public ServiceResult<Boolean> kickOnlineUser(String sessionId) {
        // The argument is used as the full Redis key, exactly as stored.
        Session session = (Session) redisTemplate.opsForValue().get(sessionId);
        if (session != null) {
            // The access token key is derived from the session, so it can only be removed while
            // the session still exists.
            redisTemplate.delete("accessToken:" + session.getAttribute("sid"));
        }
        // The session key is deleted even if it could not be read, and the result is true whatever
        // the deletions returned.
        redisTemplate.delete(sessionId);
        ServiceResult<Boolean> result = new ServiceResult<Boolean>(true);
        return result;
    }
}
