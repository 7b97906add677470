/*
 * Manages partner records in sm_partner and their doctor links in sm_partner_doctor through the
 * inherited JdbcTemplate, one statement per method. Deletion is soft: it sets ISDELETE to "1" and
 * stamps DELETETIME, and the search, the link list and both existence checks filter on ISDELETE
 * "0". Renaming or merging partners takes separate calls: update rewrites the sm_partner row, and
 * updatePartDct moves the doctor links from one partner id to another.
 */
package cn.com.gallaria.mi.service.smart.dao;

import cn.com.gallaria.mi.service.smart.domain.Partner;
import cn.com.gallaria.mi.service.smart.domain.PartnerDoctor;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * [核销点] 数据层
 * 
 */
public class PartnerDao extends JdbcDaoSupport {
    private MysqlPagination pagination;

    /**
     * 根据id查询实体
     * 
     * @param partnerId
     * @return
     */
    public Partner queryById(String partnerId) {
        // Matches on ID only, with no ISDELETE filter, so a soft-deleted partner is still
        // returned. Yields null when nothing matches.
        String sql = "SELECT * FROM sm_partner t WHERE t.id = ?";
        Object[] params = new Object[] { partnerId };
        List<Partner> partners = super.getJdbcTemplate().query(sql, params, new PartnerRowMapper());
        if (partners != null && partners.size() > 0) {
            return partners.get(0);
        }
        return null;
    }

    /**
     * 查询核销点
     * 
     * @param queryKey
     *            检索条件
     * @param pageSize
     *            页大小
     * @param pageIndex
     *            页号
     * @param tableOrderName
     *            排序字段
     * @param tableOrderSort
     *            排序方向
     * @return
     */
    public QueryResult<Partner> queryPartners(String queryKey, int pageSize, int pageIndex, String tableOrderName,
            String tableOrderSort) {
        QueryResult<Partner> result = new QueryResult<Partner>();
        List<String> params = new ArrayList<String>();
        // Parameters are kept as strings, the deleted flag included. A non-blank key adds the same
        // %key% three times, so key "ab" gives ["0", "%ab%", "%ab%", "%ab%"], matched against ID,
        // NAME or ADDRESS.
        String sql = "SELECT * FROM sm_partner TP WHERE TP.ISDELETE = ? ";
        params.add("0");

        // 检索条件
        if (StringUtils.isNotBlank(queryKey)) {
            sql += " AND (TP.ID LIKE ? OR TP.NAME LIKE ? OR TP.ADDRESS LIKE ? ) ";
            params.add("%" + queryKey + "%");
            params.add("%" + queryKey + "%");
            params.add("%" + queryKey + "%");
        }

        // 排序条件（排序字段与方向直接拼入SQL，须先校验）
        if (StringUtils.isNotBlank(tableOrderName) && StringUtils.isNotBlank(tableOrderSort)
                && tableOrderName.matches("\\w+")
                && ("ASC".equalsIgnoreCase(tableOrderSort.trim()) || "DESC".equalsIgnoreCase(tableOrderSort.trim()))) {
            // The column must consist of word characters only, and the direction, once trimmed,
            // must be ASC or DESC in any case. So "NAME" with "desc" appends ORDER BY TP.NAME
            // desc, while "NAME;x" or a blank value falls back to the default order.
            sql += " ORDER BY TP." + tableOrderName + " " + tableOrderSort + "   ";
        } else {
            // Default order: ORDERNUM ascending, then the newest CREATETIME first among equal
            // order numbers.
            sql += " ORDER BY TP.ORDERNUM ASC ,TP.CREATETIME DESC";
        }

        // A new MysqlPagination per call supplies this page's rows and the total count of matching
        // rows.
        MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(),
                new PartnerRowMapper());
        result.setDatas(pagination.getResultList());
        result.setTotalCount(pagination.getTotalRows());
        return result;
    }

    /**
     * 查询核销点的医生列表
     * 
     * @param partnerId
     *            核销点Id
     * @return
     */
    public List<PartnerDoctor> queryPartnerDcts(String partnerId) {
        // Only the link's ISDELETE is checked, not the partner's own. td.* supplies the
        // sm_partner_doctor columns that PartnerDctRowMapper reads.
        String sql = "SELECT td.* FROM  sm_partner t INNER JOIN sm_partner_doctor td ON td.partner_id = t.id WHERE  t.Id=? AND td.isdelete = ? ORDER BY t.ordernum ASC, t.createtime DESC";
        Object[] params = new Object[] { partnerId, "0" };
        return super.getJdbcTemplate().query(sql, params, new PartnerDctRowMapper());
    }

    /**
     * 判断Id是否存在
     * 
     * @param id
     *            核销点Id
     * @return
     */
    public boolean isExistPartner(String id) {
        // Counts only rows not soft-deleted, so a deleted id gives false here although queryById
        // still finds it.
        String sql = " SELECT COUNT(*) FROM  sm_partner WHERE ID = ? AND ISDELETE = ? ";
        Object[] params = new Object[] { id, "0" };
        return super.getJdbcTemplate().queryForObject(sql, params, Integer.class) > 0;
    }

    /**
     * 新增核销点
     * 
     * @param model
     *            核销点
     * @return
     */
    public boolean insert(Partner model) {
        // ISDELETE starts as "0" and DELETETIME as null. CREATETIME and the modifier fields come
        // from the model, so the caller must set them.
        String sql = "INSERT INTO  sm_partner(ID,NAME,TEL,ADDRESS,URL,NOTE,SECRETKEY,ORDERNUM,ISDELETE,DELETETIME,CREATEOR_ID,CREATEOR_NAME,CREATETIME,LASTMODIFYOR_ID,LASTMODIFYOR_NAME,LASTMODIFYTIME) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        Object[] params = new Object[] { model.getId(), model.getName(), model.getTel(), model.getAddress(),
                model.getUrl(), model.getNote(), model.getSecretKey(), model.getOrderNum(), "0", null,
                model.getCreateor_Id(), model.getCreateor_Name(), model.getCreateTime(), model.getLastModifyor_Id(),
                model.getLastModifyor_Name(), model.getLastModifyTime() };
        return super.getJdbcTemplate().update(sql, params) > 0;
    }

    /**
     * 编辑核销点（注：包括修改主键Id的情况）
     * 
     * @param model
     *            核销点
     * @param originalId
     *            原主键Id
     * @return
     */
    public boolean update(Partner model, String originalId) {
        // ID is both assigned and matched. Passing the current id as originalId leaves it
        // unchanged, while a different model id renames the row; links in sm_partner_doctor keep
        // the old id until updatePartDct moves them.
        String sql = "UPDATE  sm_partner SET NAME=?,TEL=?,ADDRESS=?,URL=?,NOTE=?,SECRETKEY=?,ORDERNUM=?,LASTMODIFYOR_ID=?,LASTMODIFYOR_NAME=?,LASTMODIFYTIME=?, ID=? WHERE ID=? ";
        Object[] params = new Object[] { model.getName(), model.getTel(), model.getAddress(), model.getUrl(),
                model.getNote(), model.getSecretKey(), model.getOrderNum(), model.getLastModifyor_Id(),
                model.getLastModifyor_Name(), model.getLastModifyTime(), model.getId(), originalId };
        return super.getJdbcTemplate().update(sql, params) > 0;
    }

    /**
     * 删除核销点
     * 
     * @param id
     *            核销点Id
     * @return
     */
    public boolean delete(String id) {
        // Marks the row deleted with the current time. The row stays in the table and its doctor
        // links are not changed.
        String sql = "UPDATE sm_partner SET ISDELETE=?,DELETETIME=? WHERE ID=?";
        Object[] params = new Object[] { "1", new Date(), id };
        return super.getJdbcTemplate().update(sql, params) > 0;
    }

    /**
     * 判断核销点与医生关联是否存在
     * 
     * @param partnerId
     *            核销点Id
     * @param doctorId
     *            医生Id
     * @return
     */
    public boolean isExistPartDct(String partnerId, String doctorId) {
        // Counts active links for the pair; insertPartDct makes no duplicate check of its own.
        String sql = " SELECT COUNT(*) FROM sm_partner_doctor WHERE PARTNER_ID=? AND DOCTOR_ID=? AND ISDELETE=? ";
        Object[] params = new Object[] { partnerId, doctorId, "0" };
        return super.getJdbcTemplate().queryForObject(sql, params, Integer.class) > 0;
    }

    /**
     * 设置核销点保健专家
     * 
     * @param model
     *            核销点与保健（咨询）专家实体
     * @return
     */
    public boolean insertPartDct(PartnerDoctor model) {
        // ID is not in the column list, and CREATETIME is the current time rather than a value
        // from the model, unlike insert.
        String sql = "INSERT INTO sm_partner_doctor (PARTNER_ID,DOCTOR_ID,ISDELETE,DELETETIME,CREATOR_ID,CREATOR_NAME,CREATETIME) VALUES (?,?,?,?,?,?,?)";
        Object[] params = new Object[] { model.getPartner_Id(), model.getDoctor_Id(), "0", null, model.getCreator_Id(),
                model.getCreator_Name(), new Date() };
        return super.getJdbcTemplate().update(sql, params) > 0;
    }

    /**
     * 合并核销点（注：核销点与保健专家关联表中PARTNER_ID为originPartnerId的更新成targetPartnerId）
     * 
     * @param targetPartnerId
     *            合并后的目标核销点Id
     * @param originPartnerId
     *            原核销点Id
     * @return
     */
    public boolean updatePartDct(String targetPartnerId, String originPartnerId) {
        // Moves every link of the origin partner, soft-deleted ones included, to the target.
        // Returns false when the origin has no links.
        String sql = "UPDATE sm_partner_doctor SET PARTNER_ID=? WHERE PARTNER_ID=?";
        Object[] params = new Object[] { targetPartnerId, originPartnerId };
        return super.getJdbcTemplate().update(sql, params) > 0;
    }

    /**
     * 删除核销点的某位医生
     * 
     * @param id
     *            核销点与医生关联Id
     * @return
     */
    public boolean deletePartDct(String id) {
        // Takes the link row's own ID, not a partner or doctor id; the row stays with ISDELETE set
        // to "1".
        String sql = "UPDATE sm_partner_doctor SET ISDELETE=?,DELETETIME=? WHERE ID=?";
        Object[] params = new Object[] { "1", new Date(), id };
        return super.getJdbcTemplate().update(sql, params) > 0;
    }

    /**
     * 核销点实体转换类
     */
    private class PartnerRowMapper implements RowMapper {
        /**
         * Reads every sm_partner column that insert writes; ISDELETE is read with getBoolean.
         */
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Partner model = new Partner();
            model.setId(rs.getString("ID"));
            model.setName(rs.getString("NAME"));
            model.setAddress(rs.getString("ADDRESS"));
            model.setTel(rs.getString("TEL"));
            model.setUrl(rs.getString("URL"));
            model.setNote(rs.getString("NOTE"));
            model.setOrderNum(rs.getInt("ORDERNUM"));
            model.setSecretKey(rs.getString("SECRETKEY"));
            model.setDelete(rs.getBoolean("ISDELETE"));
            model.setDeleteTime(rs.getTimestamp("DELETETIME"));
            model.setCreateor_Id(rs.getString("CREATEOR_ID"));
            model.setCreateor_Name(rs.getString("CREATEOR_NAME"));
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            model.setLastModifyor_Id(rs.getString("LASTMODIFYOR_ID"));
            model.setLastModifyor_Name(rs.getString("LASTMODIFYOR_NAME"));
            model.setLastModifyTime(rs.getTimestamp("LASTMODIFYTIME"));
            return model;
        }
    }

    /**
     * 核销点与保健专家转换类
     */
    private class PartnerDctRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            PartnerDoctor model = new PartnerDoctor();
            model.setId(rs.getString("ID"));
            model.setPartner_Id(rs.getString("PARTNER_ID"));
            model.setDoctor_Id(rs.getString("DOCTOR_ID"));
            model.setDelete(rs.getBoolean("ISDELETE"));
            model.setDeleteTime(rs.getTimestamp("DELETETIME"));
            model.setCreator_Id(rs.getString("CREATOR_ID"));
            model.setCreator_Name(rs.getString("CREATOR_NAME"));
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            return model;
        }
    }
}
