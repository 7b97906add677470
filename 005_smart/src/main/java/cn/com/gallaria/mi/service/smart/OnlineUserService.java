package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.domain.OnlineUserInfo;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

/**
 * <p>
 * 在线用户信息接口(OnlineUserService)
 * 直接查询redis
 */
public interface OnlineUserService {

  /**
   * 根据分页请求记录
   *
   * @param pageIndex 第几页
   * @param pageSize  每页记录数
   *
   * @return 查询结果
   */
  ServiceResult<QueryResult<OnlineUserInfo>> getOnlineUserList(int pageIndex, int pageSize);


  /**
   * 踢除下线的
   *
   * @param sessionId sessionId
   *
   * @return true:成功
   */
  ServiceResult<Boolean> kickOnlineUser(String sessionId);
}
