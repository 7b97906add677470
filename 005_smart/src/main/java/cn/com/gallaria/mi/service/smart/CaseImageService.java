/*
 * Declares how images attached to medical cases are stored and read. Images are added one at a
 * time or in batches, a case's images can be copied to a sub-case, and images are deleted by id or
 * by file URL. Images can be read for one case id or for a list of them. The writes carry the
 * master DataSource, and the two reads carry slave.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.domain.CaseImage;

import java.util.List;

public interface CaseImageService {

    @DataSource("master")
    public ServiceResult<Integer> addCaseImage(CaseImage caseImage);

    /**
     * Returns Integer keys for the images that were added, as a list.
     */
    @DataSource("master")
    public ServiceResult<List<Integer>> addCaseImages(List<CaseImage> caseImages);

    @DataSource("master")
    ServiceResult<Boolean> copyCaseImagesForSubCase(String caseId, String subCaseId);

    @DataSource("master")
    ServiceResult<Boolean> deleteCaseImageById(int id);

    @DataSource("master")
    ServiceResult<Boolean> deleteCaseImageByFileName(String url);
    /**
     * 根据病历Id查询 病历关联附件信息
     */
    @DataSource("slave")
    public ServiceResult<List<CaseImage>> queryCaseImagesByCaseId(String caseId);

    @DataSource("slave")
    public ServiceResult<List<CaseImage>> queryCaseImagesByCaseIdList(List<String> caseIdList);
}
