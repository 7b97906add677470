/*
 * Declares how designated records are saved and read: paged or complete lists per user ID, and one
 * record per member ID, each wrapped in ServiceResult.
 */
package cn.com.gallaria.mi.service.zhanjiang;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.zhanjiang.domain.Designated;

import java.util.List;

public interface DesignatedService {
	ServiceResult<Boolean> insertDesignated(Designated designated);
	
	ServiceResult<List<Designated>> queryDesignated(String userID,int pageIndex, int pageSize);
	
	ServiceResult<List<Designated>> queryAllDesignated(String userID);
	
	ServiceResult<Designated> queryDesignatedByMemID(String memberID);
}
