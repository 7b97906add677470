/*
 * Manages doctor groups, the departments inside each group and doctor-to-group relations, passing
 * each call to the injected DoctorGroupDao and wrapping what it returns in a ServiceResult. Most
 * list and paged queries report ERROR with a message only when the DAO returns null, so an empty
 * list still comes back as OK. Writes run existence checks through the same DAO before changing
 * anything: groups check their code, and departments check their name and code within a group.
 * Deleting a group also deletes its departments, but only after the group delete succeeds. The DAO
 * field is the only state the methods share.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.DoctorGroupDao;
import cn.com.gallaria.mi.service.smart.dataObjects.DoctorGroupDepartInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.DoctorGroupInfo;
import cn.com.gallaria.mi.service.smart.domain.DoctorGroup;
import cn.com.gallaria.mi.service.smart.domain.DoctorGroupDepart;
import cn.com.gallaria.mi.service.smart.domain.DoctorGroupRelation;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class DoctorGroupServiceImpl implements DoctorGroupService {
	private final Log logger = LogFactory.getLog(this.getClass());
	
	/**
	 * Field injection: the DAO is set only when Spring builds this bean, so an instance created
	 * with new has a null DAO and every method would fail on first use.
	 */
	@Autowired
	private DoctorGroupDao doctorGroupDao;
		
	@Override
	public ServiceResult<List<DoctorGroup>> queryAllDoctorGroup() {
		// Null from the DAO is the only failure signal here; an empty list is wrapped with OK, so
		// callers should test the status rather than the list size.
		List<DoctorGroup> result = doctorGroupDao.queryAllDoctorGroup();
		if (result != null) {
			return new ServiceResult<List<DoctorGroup>>(result, ResultStatus.OK);
		} else {
			return new ServiceResult<List<DoctorGroup>>(null, ResultStatus.ERROR, "获取数据失败");
		}
	}

	@Override
	public ServiceResult<List<DoctorGroup>> queryGroupByDoctorId(String id) {
		List<DoctorGroup> result = doctorGroupDao.queryGroupByDoctorId(id);
		if (result != null) {
			return new ServiceResult<List<DoctorGroup>>(result, ResultStatus.OK);
		} else {
			return new ServiceResult<List<DoctorGroup>>(null, ResultStatus.ERROR, "获取数据失败");
		}
	}

	@Override
	public ServiceResult<List<DoctorGroup>> queryDoctorGroupList(String searchKey, String area, String near,
			String order, int pageSize, int pageIndex) {
		// Filters, ordering and paging values are forwarded unchanged; nothing in this layer
		// validates pageSize or pageIndex.
		List<DoctorGroup> result = doctorGroupDao.queryDoctorGroupList(searchKey, area, near, order, pageSize, pageIndex);
		if (result != null) {
			return new ServiceResult<List<DoctorGroup>>(result, ResultStatus.OK);
		} else {
			return new ServiceResult<List<DoctorGroup>>(null, ResultStatus.ERROR, "获取数据失败");
		}
	}

	@Override
	public ServiceResult<List<DoctorGroup>> queryDoctorGroupList(String longitude1, String latitude1, String longitude2, String latitude2) {
		// Two longitude/latitude pairs are passed as strings exactly as received; any parsing or
		// range handling happens in the DAO.
		List<DoctorGroup> result = doctorGroupDao.queryDoctorGroupList(longitude1, latitude1, longitude2, latitude2);
		if (result != null) {
			return new ServiceResult<List<DoctorGroup>>(result, ResultStatus.OK);
		} else {
			return new ServiceResult<List<DoctorGroup>>(null, ResultStatus.ERROR, "获取数据失败");
		}		
	}

	@Override
	public ServiceResult<List<DoctorGroup>> queryFavoritesGroupList(List<String> ids) {
		// The id list is forwarded as is, so how a null or empty list behaves is up to the DAO.
		List<DoctorGroup> result = doctorGroupDao.queryFavoritesGroupList(ids);
		if (result != null) {
			return new ServiceResult<List<DoctorGroup>>(result, ResultStatus.OK);
		} else {
			return new ServiceResult<List<DoctorGroup>>(null, ResultStatus.ERROR, "获取数据失败");
		}
	}

	@Override
	public ServiceResult<DoctorGroupInfo> queryDoctorGroupByID(String id) {
		// Unlike the list queries, this always reports OK, even when no group matches and model is
		// null; callers must check the data itself.
		DoctorGroupInfo model = doctorGroupDao.queryDoctorGroupByID(id);
		return new ServiceResult<DoctorGroupInfo>(model, ResultStatus.OK);
	}

	@Override
	public ServiceResult<String> queryName(String id) {
		// The name is wrapped without a null check, using the single-argument constructor, so the
		// status is whatever ServiceResult sets by default.
		String name = doctorGroupDao.queryName(id);
		return new ServiceResult<String>(name);
	}

	@Override
	public ServiceResult<QueryResult<DoctorGroupInfo>> getDoctorGroupList(
			String province, String city, String district, String queryKey,
			int page, int pageSize, String tableOrderName,String tableOrderSort) {
		// Note the argument order: page comes before pageSize here, while the queryDoctorGroupList
		// overloads take pageSize before pageIndex.
		QueryResult<DoctorGroupInfo> result = doctorGroupDao.getDoctorGroupList(province, city, district, queryKey, page, pageSize, tableOrderName, tableOrderSort);
		if (result != null) {
			return new ServiceResult<QueryResult<DoctorGroupInfo>>(result, ResultStatus.OK);
		} else {
			return new ServiceResult<QueryResult<DoctorGroupInfo>>(null, ResultStatus.ERROR, "获取数据失败");
		}
	}

	@Override
	public ServiceResult<QueryResult<DoctorGroupInfo>> queryDoctorGroupList(
			String code, String name, String province, String city,
			String district, int pageSize, int pageIndex,String tableOrderName,String tableOrderSort) {
		QueryResult<DoctorGroupInfo> result = doctorGroupDao.queryDoctorGroupList(code, name, province, city, district, pageSize, pageIndex,tableOrderName,tableOrderSort);
		if (result != null) {
			return new ServiceResult<QueryResult<DoctorGroupInfo>>(result, ResultStatus.OK);
		} else {
			return new ServiceResult<QueryResult<DoctorGroupInfo>>(null, ResultStatus.ERROR, "获取数据失败");
		}
	}

	@Override
	public ServiceResult<Boolean> insert(DoctorGroup model) {
		// The uniqueness check runs only for a non-blank code, so several groups may be inserted
		// with a blank or null code. For example, inserting code "A01" when "A01" exists returns
		// false with ERROR and code 202.
		if (StringUtils.isNotBlank(model.getCode())) {
			boolean isExist = doctorGroupDao.isExistDoctorGroup(model.getCode());
			if (isExist) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR, 202, "医院编码已存在");
			}
		}
		// A false result from the DAO gives a generic ERROR without the 202 code, so callers can
		// tell a duplicate code apart from a failed write.
		boolean isSuccess = doctorGroupDao.insert(model);
		if (isSuccess) {
			return new ServiceResult<Boolean>(true);
		} else {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "添加数据失败");
		}
	}

	@Override
	public ServiceResult<Boolean> update(DoctorGroup model) {
		// The current record is loaded by id first; the DAO returns a DoctorGroupInfo, which is
		// used here as a DoctorGroup.
		DoctorGroup info = doctorGroupDao.queryDoctorGroupByID(model.getId());
		if (info == null) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "数据不存在");
		}
		// StringUtils.equals is null-safe, so a code that is unchanged (including null to null)
		// skips the lookup, which would otherwise find the record itself and reject it. Stored
		// "A01" with new "A01" goes straight to update; stored "A01" with new "B02" checks "B02"
		// first.
		if (!StringUtils.equals(info.getCode(), model.getCode()) && StringUtils.isNotBlank(model.getCode())) {
			boolean isExist = doctorGroupDao.isExistDoctorGroup(model.getCode());
			if (isExist) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR, 202, "医院编码已存在");
			}
		}
		boolean isSuccess = doctorGroupDao.update(model);
		if (isSuccess) {
			return new ServiceResult<Boolean>(true);
		} else {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "更新数据失败");
		}
	}

	@Override
	public ServiceResult<Boolean> delDoctorGroup(String id) {
		boolean isSuccess = doctorGroupDao.delDoctorGroup(id);
		if (isSuccess) {
			// The departments of the group are removed only after the group delete succeeds; the
			// result of this call is not checked, so success is reported either way.
			doctorGroupDao.delDepartByGroupId(id);
			return new ServiceResult<Boolean>(true);
		} else {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "删除数据失败");
		}
	}

	@Override
	public ServiceResult<List<DoctorGroupInfo>> queryDoctorGroup(String provinceId) {
		List<DoctorGroupInfo> result = doctorGroupDao.queryDoctorGroup(provinceId);
		if (result != null) {
			return new ServiceResult<List<DoctorGroupInfo>>(result, ResultStatus.OK);
		} else {
			return new ServiceResult<List<DoctorGroupInfo>>(null, ResultStatus.ERROR, "获取数据失败");
		}
	}

	@Override
	public ServiceResult<String> queryGroupDeptName(String deptId) {
		String name = doctorGroupDao.queryGroupDeptName(deptId);
		return new ServiceResult<String>(name);
	}

	@Override
	public ServiceResult<Boolean> insertGroupDepart(DoctorGroupDepart model) {
		
		// 判断科室名称是否存在
		boolean isExistName = doctorGroupDao.isExistDepartName(model.getGroup_Id(), model.getName());
		if (isExistName) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "科室名称已存在");
		}	
		// 判断科室编码是否存在
		boolean isExistCode = doctorGroupDao.isExistDepartCode(model.getGroup_Id(), model.getCode());
		if (isExistCode) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "科室编码已存在");
		}			
		// 插入数据
		boolean isSuccess = doctorGroupDao.insertGroupDepart(model);
		if (isSuccess) {
			return new ServiceResult<Boolean>(true);
		} else {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "添加数据失败");
		}
	}

	@Override
	public ServiceResult<Boolean> updateGroupDepart(DoctorGroupDepart model) {

		// 判断ID是否存在
		DoctorGroupDepartInfo info = doctorGroupDao.queryGroupDepartById(model.getId());
		if (info == null) {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "数据不存在");
		} 
		
		// 是否修改了名称
		if (!info.getName().equals(model.getName())) {
			// 判断科室名称是否存在
			boolean isExistName = doctorGroupDao.isExistDepartName(model.getGroup_Id(), model.getName());
			if (isExistName) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "科室名称已存在");
			}					
		}
		
		// 是否修改了编码
		if (!info.getCode().equals(model.getCode())) {
			// 判断科室编码是否存在
			boolean isExistCode = doctorGroupDao.isExistDepartCode(model.getGroup_Id(), model.getCode());
			if (isExistCode) {
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "科室编码已存在");
			}			
		}

		// 更新数据
		boolean isSuccess = doctorGroupDao.updateGroupDepart(model);
		if (isSuccess) {
			return new ServiceResult<Boolean>(true);
		} else {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "更新数据失败");
		}
	}

	@Override
	public ServiceResult<Boolean> delGroupDepart(String id) {
		boolean isSuccess = doctorGroupDao.delGroupDepart(id);
		if (isSuccess) {
			return new ServiceResult<Boolean>(true);
		} else {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "删除数据失败");
		}
	}

	@Override
	public ServiceResult<DoctorGroupDepartInfo> queryGroupDepartById(String id) {
		DoctorGroupDepartInfo result = doctorGroupDao.queryGroupDepartById(id);
		if (result != null) {
			return new ServiceResult<DoctorGroupDepartInfo>(result, ResultStatus.OK);
		} else {
			return new ServiceResult<DoctorGroupDepartInfo>(null, ResultStatus.ERROR, "获取数据失败");
		}
	}

	@Override
	public ServiceResult<QueryResult<DoctorGroupDepartInfo>> queryGroupDepartList(String groupId, String name,
			int pageSize, int pageIndex,String tableOrderName,String tableOrderSort) {
		// This is the paged variant, and it adds sorting; the overload below returns the full
		// unpaged list for the same groupId and name filter.
		QueryResult<DoctorGroupDepartInfo> result = doctorGroupDao.queryGroupDepartList(groupId, name, pageSize, pageIndex,tableOrderName,tableOrderSort);
		if (result != null) {
			return new ServiceResult<QueryResult<DoctorGroupDepartInfo>>(result, ResultStatus.OK);
		} else {
			return new ServiceResult<QueryResult<DoctorGroupDepartInfo>>(null, ResultStatus.ERROR, "获取数据失败");
		}
	}

	@Override
	public ServiceResult<List<DoctorGroupDepartInfo>> queryGroupDepartList(String groupId, String name) {
		List<DoctorGroupDepartInfo> result = doctorGroupDao.queryGroupDepartList(groupId, name);
		if (result != null) {
			return new ServiceResult<List<DoctorGroupDepartInfo>>(result, ResultStatus.OK);
		} else {
			return new ServiceResult<List<DoctorGroupDepartInfo>>(null, ResultStatus.ERROR, "获取数据失败");
		}
	}

	@Override
	public ServiceResult<Boolean> insertDoctorGroupRelation(List<DoctorGroupRelation> list) {
		// A null or empty list does no work and still reports success.
		if (list != null && list.size() > 0) {
			for (DoctorGroupRelation model : list) {
				// Each pair is checked before it is inserted, so existing group/doctor links are
				// skipped. For example, with three entries where one already exists, two inserts
				// run.
				boolean isExist = doctorGroupDao.isExistRelation(model.getGroup_id(), model.getDoctor_id());
				if (!isExist) {
					// Insert results are not checked, and the method returns true regardless of
					// how many rows were written.
					doctorGroupDao.insertDoctorGroupRelation(model);
				}
			}
		}
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> delDoctorGroupRelation(String id) {
		// Removes a single relation by its id; a false result from the DAO becomes an ERROR with a
		// message.
		boolean isSuccess = doctorGroupDao.delDoctorGroupRelation(id);
		if (isSuccess) {
			return new ServiceResult<Boolean>(true);
		} else {
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "删除数据失败");
		}
	}

}
