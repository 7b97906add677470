package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.domain.Partner;
import cn.com.gallaria.mi.service.smart.domain.PartnerDoctor;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.List;

/**
 * Reads are routed to the "slave" data source and writes to "master".
 */
public interface PartnerService {

    /**
     * @param keyword  查询关键字
     * @param pageIndex 当前页索引号
     * @param pageSize  页面大小
     * @param hospitalId  所属医院
     * @param doctorName  医生姓名
     * @return 分页查询结果
     */
    @DataSource("slave")
    ServiceResult<QueryResult<Partner>> queryPartners(String keyword, int pageIndex, int pageSize, String hospitalId,
                                                      String doctorName);

    /**
     * 根据id查询合伙人信息
     * @param id  合伙人id
     * @return 合伙人信息
     */
    @DataSource("slave")
    ServiceResult<Partner> queryById(String id);

    /**
     * 新增合伙人
     * @param partner 合伙人信息
     * @return 是否新增成功
     */
    @DataSource("master")
    ServiceResult<Boolean> insert(Partner partner);

    /**
     * 修改合伙人
     * @param partner  合伙人信息
     * @param operator 操作者
     * @return 是否修改成功
     */
    @DataSource("master")
    ServiceResult<Boolean> update(Partner partner,String operator);


    /**
     * 删除合伙人
     * @param id   合伙人id
     * @return 是否删除成功
     */
    @DataSource("master")
    ServiceResult<Boolean> delete(String id);

    /**
     * Lists the PartnerDoctor links of one partner. Read only.
     */
    @DataSource("slave")
    ServiceResult<List<PartnerDoctor>> queryPartnerDcts(String partnerId);

    /**
     * Inserts all the given links in one call.
     */
    @DataSource("master")
    ServiceResult<Boolean> insertPartDct(List<PartnerDoctor> partnerDoctors);

    /**
     * Removes every doctor link of the partner.
     */
    @DataSource("master")
    ServiceResult<Boolean> deletePartDct(String partnerId);

    /**
     * Tells whether the given doctor is already linked to the partner. Read only.
     */
    @DataSource("slave")
    ServiceResult<Boolean> isExistPartDct(String partnerId,String doctorId);
}
