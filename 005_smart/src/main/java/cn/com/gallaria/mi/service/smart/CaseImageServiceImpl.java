/*
 * Adds, copies, deletes and reads case images through CaseImageDao, wrapping each DAO result in a
 * ServiceResult. Only the add and copy methods check their input first; a null image, a null or
 * empty list, or a null or empty id gets ERROR with an internal-parameter-error message. The
 * delete and query methods pass their arguments on unchecked.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.CaseImageDao;
import cn.com.gallaria.mi.service.smart.domain.CaseImage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class CaseImageServiceImpl implements CaseImageService {

    @Autowired
    private CaseImageDao caseImageDao;

    @Override
    public ServiceResult<Integer> addCaseImage(CaseImage caseImage) {
        if (caseImage != null) {
            // The DAO's int key is boxed into the result; a null image never reaches the DAO.
            return new ServiceResult<Integer>(this.caseImageDao.addCaseImage(caseImage));
        }
        return new ServiceResult<Integer>(null, ResultStatus.ERROR, "内部参数错误");
    }

    @Override
    public ServiceResult<List<Integer>> addCaseImages(List<CaseImage> caseImageList) {
        List<Integer> serviceResult = new ArrayList<Integer>();
        // A null or empty list is rejected; otherwise the images are inserted one by one, in list
        // order.
        if (caseImageList != null && caseImageList.size() != 0) {
            for (CaseImage caseImage : caseImageList) {
                int key = caseImageDao.addCaseImage(caseImage);
                // A key of 0 is treated as a failed insert and left out, so the returned list can
                // be shorter than the input. For example, keys 12, 0, 15 give [12, 15], still with
                // no error status.
                if (key != 0) {
                    serviceResult.add(key);
                }
            }
            return new ServiceResult<List<Integer>>(serviceResult);
        }
        return new ServiceResult<List<Integer>>(null, ResultStatus.ERROR, "内部参数错误");
    }

    @Override
    public ServiceResult<Boolean> copyCaseImagesForSubCase(String caseId, String subCaseId) {
        // isEmpty rejects null and the empty string, but a string of spaces passes on to the DAO.
        if (StringUtils.isEmpty(caseId) || StringUtils.isEmpty(subCaseId)) {
            return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "内部参数错误");
        } else {
            return new ServiceResult<Boolean>(caseImageDao.copyCaseImagesForSubCase(caseId, subCaseId));
        }
    }

    @Override
    public ServiceResult<Boolean> deleteCaseImageById(int id) {
        return new ServiceResult<Boolean>(caseImageDao.deleteCaseImageById(id));
    }

    @Override
    public ServiceResult<Boolean> deleteCaseImageByFileName(String url) {
        return new ServiceResult<Boolean>(caseImageDao.deleteCaseImageByUrl(url));
    }

    @Override
    public ServiceResult<List<CaseImage>> queryCaseImagesByCaseId(String caseId) {
        return new ServiceResult<List<CaseImage>>(caseImageDao.queryCaseImagesByCaseId(caseId));
    }

    @Override
    public ServiceResult<List<CaseImage>> queryCaseImagesByCaseIdList(List<String> caseIdList) {
        // The id list is passed on as is; a null or empty list is not checked here.
        return new ServiceResult<List<CaseImage>>(caseImageDao.queryCaseImageByCaseIdList(caseIdList));
    }


}
