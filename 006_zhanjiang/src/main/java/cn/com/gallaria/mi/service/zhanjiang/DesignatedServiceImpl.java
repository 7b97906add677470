/*
 * Passes each designated-record call straight to the injected DesignatedDao and wraps what it
 * returns in a ServiceResult. It adds no checks or mapping of its own, so paging, filtering and
 * empty results behave exactly as the DAO does.
 */
package cn.com.gallaria.mi.service.zhanjiang;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.zhanjiang.dao.DesignatedDao;
import cn.com.gallaria.mi.service.zhanjiang.domain.Designated;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class DesignatedServiceImpl implements DesignatedService {

	/**
	 * Spring must inject this before any method runs, since every method calls it.
	 */
	@Autowired
	private DesignatedDao designatedDao;

	@Override
	public ServiceResult<List<Designated>> queryDesignated(String userID,
			int pageIndex, int pageSize) {
		List<Designated> designateds =designatedDao.queryDesignated(userID, pageIndex, pageSize);
		return new ServiceResult<List<Designated>>(designateds);
	}

	@Override
	public ServiceResult<List<Designated>> queryAllDesignated(String userID) {
		List<Designated> designateds =designatedDao.queryAllDesignated(userID);
		return new ServiceResult<List<Designated>>(designateds);
	}

	@Override
	public ServiceResult<Designated> queryDesignatedByMemID(String memberID) {
		Designated designated =designatedDao.queryDesignatedByMemID(memberID);
		return new ServiceResult<Designated>(designated);
	}
	
	@Override
	public ServiceResult<Boolean> insertDesignated(Designated designated) {
		// Reports true as soon as the DAO call returns; only an exception thrown by it signals
		// failure.
		designatedDao.insertDesignated(designated);
		return new ServiceResult<Boolean>(true);
	}

	
}
