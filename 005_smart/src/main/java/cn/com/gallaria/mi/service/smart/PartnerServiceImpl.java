/*
 * Validates partner records and passes their storage and lookup to the DAO, wrapping each outcome
 * in a ServiceResult. Validation failures carry a numeric code and a message, and a DAO success
 * yields a true result. Insert and update both require a non-blank id and secret key, then reject
 * a partner id that is already stored. Update also checks that the original record exists and,
 * after a successful update, re-points doctor links from the original id to the new one.
 * Doctor-link inserts skip pairs that are already stored.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.PartnerDao;
import cn.com.gallaria.mi.service.smart.domain.Partner;
import cn.com.gallaria.mi.service.smart.domain.PartnerDoctor;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 合作商接口
 */
public class PartnerServiceImpl implements PartnerService{

	/**
	 * Injected by Spring and used by every method, so the class only works as a managed bean;
	 * built with new, the first call would fail on a null field.
	 */
	@Autowired
	private PartnerDao partnerDao;
	@Override
	public ServiceResult<QueryResult<Partner>> queryPartners(String queryKey,
			int pageSize, int pageIndex, String tableOrderName,
			String tableOrderSort) {
		// Paging and sort arguments pass straight through without checks; the DAO decides how
		// pageIndex is counted and which sort names it accepts.
		QueryResult<Partner> partnerQueryResult=partnerDao.queryPartners(queryKey, pageSize, pageIndex, tableOrderName, tableOrderSort);
		return new ServiceResult<>(partnerQueryResult);
	}

	@Override
	public ServiceResult<Partner> queryById(String id) {
		// No null check here: when the DAO finds nothing, the result wraps whatever it returned,
		// with no error code attached.
		Partner partner=partnerDao.queryById(id);
		return new ServiceResult<>(partner);
	}

	@Override
	public ServiceResult<Boolean> insert(Partner model) {
		// The checks run in order, so a request blank in both id and key reports only code 202.
		// Here 202 is a missing id, 203 a missing key and 204 a duplicate id.
		if(StringUtils.isBlank(model.getId())){
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,202,"请输入合作商Id");
		}
		if(StringUtils.isBlank(model.getSecretKey())){
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,203,"请输入合作商密钥");
		}
		// Blank ids have already returned, so this lookup runs for every remaining request and
		// rejects an id that is already stored.
		if(StringUtils.isNotBlank(model.getId())){
			boolean isExist=partnerDao.isExistPartner(model.getId());
			if(isExist){
				return new ServiceResult<Boolean>(false, ResultStatus.ERROR,204,"合作商Id已存在");
			}
		}
		boolean isSuccess=partnerDao.insert(model);
		if(isSuccess){
			return new ServiceResult<Boolean>(true);
		}
		// A DAO failure carries no numeric code, unlike the validation errors above.
		return new ServiceResult<Boolean>(false, ResultStatus.ERROR,"添加数据失败");
	}

	@Override
	public ServiceResult<Boolean> update(Partner model,String originalId) {
		// Unlike insert, a missing secret key here also reports 202, and 203 means no record was
		// found under originalId.
		if(StringUtils.isBlank(model.getId())){
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,202,"请输入合作商Id");
		}
		if(StringUtils.isBlank(model.getSecretKey())){
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,202,"请输入合作商密钥");
		}
		// The lookup uses originalId, not the model's id, so the model may carry a new id and the
		// partner is renamed.
		Partner info=partnerDao.queryById(originalId);
		if(info==null){
			return new ServiceResult<Boolean>(false, ResultStatus.ERROR,203,"未找到合作商信息");
		}
		// The duplicate lookup runs only when the id changes, since an unchanged id would find its
		// own row and fail with 204. For example, with originalId "A" and model id "A" the lookup
		// is skipped, while model id "B" checks whether "B" already exists.
		if(!info.getId().equals(model.getId())){
			if(StringUtils.isNotBlank(model.getId())){
				boolean isExist=partnerDao.isExistPartner(model.getId());
				if(isExist){
					return new ServiceResult<Boolean>(false, ResultStatus.ERROR,204,"合作商Id已存在");
				}
			}
		}
		boolean isSuccess=partnerDao.update(model,originalId);
		if(isSuccess){
			// Runs only after the partner row has updated, moving doctor links from originalId to
			// the new id; its return value is not checked.
			partnerDao.updatePartDct(model.getId(), originalId);
			return new ServiceResult<Boolean>(true);
		}
		return new ServiceResult<Boolean>(false, ResultStatus.ERROR,"更新数据失败");
	}

	@Override
	public ServiceResult<Boolean> delete(String id) {
		// Returns true whatever the DAO does.
		partnerDao.delete(id);
		return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<List<PartnerDoctor>> queryPartnerDcts(String partnerId) {
		List<PartnerDoctor> partners=partnerDao.queryPartnerDcts(partnerId);
		return new ServiceResult<>(partners);
	}

	@Override
	public ServiceResult<Boolean> insertPartDct(List<PartnerDoctor> partnerDoctors) {
        // A null or empty list writes nothing and still reports success.
        if(partnerDoctors!=null && partnerDoctors.size()>0){
        	for(PartnerDoctor model:partnerDoctors){
        		// Pairs of partner and doctor ids that are already stored are skipped, and the
        		// result is true even when some were skipped.
        		boolean isExist=partnerDao.isExistPartDct(model.getPartner_Id(),model.getDoctor_Id());
        		if(!isExist){
        			partnerDao.insertPartDct(model);
        		}
        	}
        }
        return new ServiceResult<Boolean>(true);
	}

	@Override
	public ServiceResult<Boolean> deletePartDct(String id) {
		partnerDao.deletePartDct(id);
		return new ServiceResult<Boolean>(true);
	}
	@Override
	public ServiceResult<Boolean> isExistPartDct(String partnerId,
			String doctorId) {
		boolean isExist=partnerDao.isExistPartDct(partnerId, doctorId);
		// Wraps the boolean with an explicit OK status, so false means the pair is not linked, not
		// that the call failed.
		return new ServiceResult<>(isExist,ResultStatus.OK);
	}
}
