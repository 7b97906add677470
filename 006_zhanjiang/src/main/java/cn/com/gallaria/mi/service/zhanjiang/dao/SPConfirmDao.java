/*
 * Reads and writes special-disease confirmation records, the disease list, confirmation
 * attachments, designated-hospital rows and petty-claim rows, using Spring's JdbcTemplate with
 * Oracle SQL. Each public method builds one statement, binds its values by position and passes the
 * rows to one of the private row mappers, which copy columns into domain objects. Confirmations
 * move through audit statuses. extracted moves rows from AUDITING to CERTIFICATION under an
 * auditor, giveUpTask and updateConfirmAuditStatus write the status the caller supplies, and
 * giveUpAllTask returns them to AUDITING. Cancellation is a separate ISCANCELLED flag, which the
 * task counts and the extracted list filter out with nvl. The paged list queries append optional
 * LIKE filters, then a caller-chosen ordering that isSafeOrder checks before it is concatenated.
 */
package cn.com.gallaria.mi.service.zhanjiang.dao;

import cn.com.gallaria.mi.service.zhanjiang.dataObjects.DesignatedInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.SPConfirmInfo;
import cn.com.gallaria.mi.service.zhanjiang.domain.CommonEnum;
import cn.com.gallaria.mi.service.zhanjiang.domain.PettyClaim;
import cn.com.gallaria.mi.service.zhanjiang.domain.SPConfirm;
import cn.com.gallaria.mi.service.zhanjiang.domain.SPConfirmAttachment;
import cn.com.gallaria.mi.service.zhanjiang.domain.SPDisease;
import cn.com.gallaria.mi.utils.Pagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * The JdbcTemplate comes from JdbcDaoSupport, so a DataSource or template must be set on this bean
 * before any method runs; every method fetches it again through super.getJdbcTemplate().
 */
public class SPConfirmDao extends JdbcDaoSupport
{
    private Pagination pagination;

    /**
     * Returns all diseases sorted by name ascending; an empty table gives an empty list.
     */
    public List<SPDisease> queryAllSPDiseases()
    {
        String sql = "select id,name,datescope from t_sp_disease "
                + " order by name ASC ";
        return super.getJdbcTemplate().query(sql, new SPDiseaseRowMapper());
    }

    /**
     * Returns the first disease whose id matches, or null when none does; the descending order by
     * name only matters if several rows share one id.
     */
    public SPDisease querySPDiseaseByID(String diseaseID)
    {
        Object[] params = { diseaseID };
        int[] types = { Types.VARCHAR };
        String sql = "select id,name,datescope from t_sp_disease where id = ? "
                + "order by name desc";
        List<SPDisease> spDiseases = super.getJdbcTemplate().query(sql, params,
                types, new SPDiseaseRowMapper());
        if (spDiseases != null && spDiseases.size() > 0)
        {
            return spDiseases.get(0);
        } else
        {
            return null;
        }
    }

    public List<SPConfirm> querySPConfirmByUserID(String userID, int pageIndex,
            int pageSize)
    {
        // Converts a 1-based page into an exclusive start row and an inclusive end row: pageIndex
        // 2 with pageSize 10 gives 10 and 20, so rows numbered 11 to 20 are returned.
        int startPage = (pageIndex - 1) * pageSize;
        int endPage = pageIndex * pageSize;

        Object[] params = { userID, startPage, endPage };
        int[] types = { Types.VARCHAR, Types.INTEGER, Types.INTEGER };

        // ROWNUM is assigned in the middle query after the inner ORDER BY, so the numbering
        // follows createtime descending. The outer query filters on its alias RN because a
        // condition such as ROWNUM > 10 at the same level would never match.
        String sql = "SELECT *\n"
                + "  FROM (SELECT A.*, ROWNUM AS RN\n"
                + "          FROM (select *\n"
                + "                  from t_sp_confirm\n"
                + "                 where creator_id = ?\n"
                + "                 order by createtime desc) A)\n"
                + " WHERE RN > ?\n" + "   AND RN <= ?\n";

        return super.getJdbcTemplate().query(sql, params, types,
                new SPConfirmRowMapper());
    }
    
    /**
     * Returns all of a creator's confirmations with the disease name joined in, newest first;
     * confirmations whose DISEASE_ID has no row in t_sp_disease are dropped by the join. The
     * selected ts.name is the NAME column that ConfirmInfoRowMapper reads.
     */
    public List<SPConfirmInfo> queryAllSPConfirm(String userID)
    {
        Object[] params = { userID };
        int[] types = { Types.VARCHAR };
        String sql = "select m.*,ts.name  from t_sp_confirm m, t_sp_disease ts "
        		+" where m.disease_id =ts.id and creator_id=? order by createtime desc ";
        return super.getJdbcTemplate().query(sql, params, types,
                new ConfirmInfoRowMapper());
    }

    

    /**
     * Returns the newest confirmation for this member as patient whose AUDITSTATUS is '2', or null
     * when there is none; cancelled rows are not excluded here.
     */
    public SPConfirm queryHasAuthenByMember(String memberID)
    {
        Object[] params = { memberID };
        int[] types = { Types.VARCHAR };
        String sql = "select * from t_sp_confirm where PATIENT_ID = ? AND AUDITSTATUS='2' order by createtime desc";
        List<SPConfirm> spConfirms = super.getJdbcTemplate().query(sql, params,
                types, new SPConfirmRowMapper());
        if (spConfirms != null & spConfirms.size() > 0)
        {
            return spConfirms.get(0);
        } else
        {
            return null;
        }
    }

    /**
     * Looks up one confirmation by primary id and returns null instead of throwing when no row
     * matches.
     */
    public SPConfirm querySPConfirmByID(String ID)
    {
        Object[] params = { ID };
        int[] types = { Types.VARCHAR };
        String sql = "select * from t_sp_confirm where id = ? order by createtime desc";
        List<SPConfirm> spConfirms = super.getJdbcTemplate().query(sql, params,
                types, new SPConfirmRowMapper());
        if (spConfirms != null && spConfirms.size() > 0)
        {
            return spConfirms.get(0);
        } else
        {
            return null;
        }
    }

    /**
     * 查询所有相关附件，授权附件...
     * 
     * @param confirm
     * @return
     */
    public List<SPConfirmAttachment> queryAttachmentByConfID(String confirm)
    {
        // Returns the attachments of one confirmation ordered by their type column, so attachments
        // of the same type come out together; an unknown confirm id gives an empty list.
        Object[] params = { confirm };
        int[] types = { Types.VARCHAR };
        String sql = "select * from t_sp_confirm_attachment where confirm_id = ? ORDER BY \"TYPE_\" ";
        return super.getJdbcTemplate().query(sql, params, types,
                new SPConfirmAttachmentRowMapper());
    }

    /**
     * Maps a bare T_SP_CONFIRM row and reads no joined name columns, so it fits select * on that
     * table alone.
     */
    private class SPConfirmRowMapper implements RowMapper
    {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException
        {
            SPConfirm model = new SPConfirm();
            model.setId(rs.getString("id"));
            model.setDisease_id(rs.getString("DISEASE_ID"));
            model.setPatient_id(rs.getString("PATIENT_ID"));
            model.setDiagnosehospital_id(rs.getString("DIAGNOSEHOSPITAL_ID"));
            model.setInhospitalno(rs.getString("INHOSPITALNO"));
            model.setDesignatedhospital_id(rs
                    .getString("DESIGNATEDHOSPITAL_ID"));
            // getInt yields 0 for a NULL AUDITSTATUS, so valueOf receives 0 in that case.
            model.setAuditstatus(CommonEnum.SPConfirmEnum.valueOf(rs
                    .getInt("AUDITSTATUS")));
            model.setAuditremark(rs.getString("AUDITREMARK"));
            model.setAuditor_id(rs.getString("AUDITOR_ID"));
            model.setAuditorname(rs.getString("AUDITORNAME"));
            model.setAudittime(rs.getTimestamp("AUDITTIME"));
            model.setAuditnote(rs.getString("AUDITNOTE"));
            model.setCreatetime(rs.getTimestamp("CREATETIME"));
            // getBoolean reads a NULL flag as false and '1' as true, which matches the
            // nvl(iscancelled,'0') checks in the SQL that treat NULL as not cancelled.
            model.setisCancelled(rs.getBoolean("isCancelled"));
            return model;
        }
    }

    /**
     * Maps a confirmation joined with its disease. The query must select the disease's NAME column
     * (D.NAME or ts.name), or getString("NAME") throws SQLException. It is used by
     * queryAllSPConfirm, querySPConfirmList, querySPConfirmInfo and queryExtractedList.
     */
    private class ConfirmInfoRowMapper implements RowMapper
    {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException
        {
            SPConfirmInfo model = new SPConfirmInfo();
            model.setId(rs.getString("id"));
            model.setDisease_id(rs.getString("DISEASE_ID"));
            model.setPatient_id(rs.getString("PATIENT_ID"));
            model.setDiagnosehospital_id(rs.getString("DIAGNOSEHOSPITAL_ID"));
            model.setInhospitalno(rs.getString("INHOSPITALNO"));
            model.setDesignatedhospital_id(rs
                    .getString("DESIGNATEDHOSPITAL_ID"));
            model.setAuditstatus(CommonEnum.SPConfirmEnum.valueOf(rs
                    .getInt("AUDITSTATUS")));
            model.setAuditremark(rs.getString("AUDITREMARK"));
            model.setAuditor_id(rs.getString("AUDITOR_ID"));
            model.setAuditorname(rs.getString("AUDITORNAME"));
            model.setAudittime(rs.getTimestamp("AUDITTIME"));
            model.setAuditnote(rs.getString("AUDITNOTE"));
            model.setCreatetime(rs.getTimestamp("CREATETIME"));
            model.setCreator_id(rs.getString("CREATOR_ID"));
            model.setDiagnosehospitalname(rs.getString("DIAGNOSEHOSPITALNAME"));
            model.setDesignatedhospitalname(rs.getString("DESIGNATEDHOSPITALNAME"));
            model.setPatientname(rs.getString("PATIENTNAME"));
            model.setPatientidno(rs.getString("PATIENTIDNO"));
            // NAME here is the disease name from the join; the patient's name comes from
            // PATIENTNAME above.
            model.setDiseasename(rs.getString("NAME"));
            model.setIscancelled(rs.getBoolean("ISCANCELLED"));
            return model;
        }
    }

    /**
     * Maps t_sp_disease rows for the two disease lookups; only id, name and datescope are read.
     */
    private class SPDiseaseRowMapper implements RowMapper
    {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException
        {
            SPDisease model = new SPDisease();
            model.setId(rs.getString("id"));
            model.setName(rs.getString("name"));
            model.setDatescope(rs.getString("datescope"));
            return model;
        }
    }

    private class SPConfirmAttachmentRowMapper implements RowMapper
    {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException
        {
            SPConfirmAttachment model = new SPConfirmAttachment();
            model.setId(rs.getString("id"));
            // The stored type is read back with getInt and turned into an enum through
            // SPConfirmAttachmentEnum.valueOf, the counterpart of the getValue used in
            // insertSPConfirmAttachment.
            model.setType(CommonEnum.SPConfirmAttachmentEnum.valueOf(rs
                    .getInt("type_")));
            model.setConfim_id(rs.getString("Confirm_id"));
            model.setUrl(rs.getString("url"));
            return model;
        }
    }

    /**
     * Maps T_SP_DESIGNATED rows for queryDesignatedList, including the BEFOREHOSPITAL id and name
     * columns that its hospital filter also searches.
     */
    private class DesignatedInfoRowMapper implements RowMapper
    {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException
        {
            DesignatedInfo model = new DesignatedInfo();
            model.setId(rs.getString("ID"));
            model.setPatient_ID(rs.getString("PATIENT_ID"));
            model.setHospital_ID(rs.getString("HOSPITAL_ID"));
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            model.setCreator_ID(rs.getString("CREATOR_ID"));
            model.setHospitalname(rs.getString("HOSPITALNAME"));
            model.setBeforehospital_id(rs.getString("BEFOREHOSPITAL_ID"));
            model.setBeforehospitalname(rs.getString("BEFOREHOSPITALNAME"));
            model.setPatientname(rs.getString("PATIENTNAME"));
            model.setPatientidno(rs.getString("PATIENTIDNO"));
            return model;
        }
    }

    /**
     * Maps T_SP_PETTYCLAIM rows; the extra orderauditstatus column selected by queryPettyClaimList
     * exists only for sorting and is not read here.
     */
    private class PettyClaimRowMapper implements RowMapper
    {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException
        {
            PettyClaim model = new PettyClaim();
            model.setId(rs.getString("ID"));
            model.setPatient_ID(rs.getString("PATIENT_ID"));
            model.setHospital_ID(rs.getString("HOSPITAL_ID"));
            model.setAuditStatus(CommonEnum.PettyClaimEnum.valueOf(rs
                    .getInt("AUDITSTATUS")));
            model.setAuditRemark(rs.getString("AUDITREMARK"));
            model.setAuditor_ID(rs.getString("AUDITOR_ID"));
            model.setAuditorName(rs.getString("AUDITORNAME"));
            model.setAuditTime(rs.getTimestamp("AUDITTIME"));
            model.setAuditNote(rs.getString("AUDITNOTE"));
            model.setInHospitalNo(rs.getString("INHOSPITALNO"));
            model.setCreateTime(rs.getTimestamp("CREATETIME"));
            model.setCreator_ID(rs.getString("CREATOR_ID"));
            model.setHospitalname(rs.getString("HOSPITALNAME"));
            model.setPatientname(rs.getString("PATIENTNAME"));
            model.setPatientidno(rs.getString("PATIENTIDNO"));
            model.setisCancelled(rs.getBoolean("ISCANCELLED"));
            return model;
        }
    }

    /**
     * 新增用户申请
     * 
     * @param spConfirm
     * @return
     */
    @SuppressWarnings("deprecation")
    public boolean insertSPConfirm(SPConfirm spConfirm)
    {
        // New confirmations always start with AUDITSTATUS '1', the status getSPUnCheckCount
        // counts, and get CREATETIME from the database clock. The eleven values below bind in
        // order to the eleven question marks, so adding a column means changing the SQL, params
        // and types together.
        String sql = "INSERT INTO T_SP_CONFIRM"
                + "(ID,DISEASE_ID,PATIENT_ID,DIAGNOSEHOSPITAL_ID,INHOSPITALNO,"
                + "DESIGNATEDHOSPITAL_ID,AUDITSTATUS,CREATETIME,CREATOR_ID,"
                + "DIAGNOSEHOSPITALNAME,DESIGNATEDHOSPITALNAME,PATIENTNAME,PATIENTIDNO)"
                + " VALUES (?,?,?,?,?,?,'1',sysdate,?,?,?,?,?)";
        Object[] params = { spConfirm.getId(), spConfirm.getDisease_id(),
                spConfirm.getPatient_id(), spConfirm.getDiagnosehospital_id(),
                spConfirm.getInhospitalno(),
                spConfirm.getDesignatedhospital_id(), spConfirm.getCreator_id(),
                spConfirm.getDiagnosehospitalname(),
                spConfirm.getDesignatedhospitalname(),
                spConfirm.getPatientname(), spConfirm.getPatientidno() };
        int[] types = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };
        // Returns true when at least one row was inserted; a database error surfaces as Spring's
        // DataAccessException rather than as false.
        return super.getJdbcTemplate().update(sql, params, types) > 0;
    }

    /**
     * 新增获取授权附件
     * 
     * @param spConfirmAttachment
     * @return
     */
    @SuppressWarnings("deprecation")
    public boolean insertSPConfirmAttachment(
            SPConfirmAttachment spConfirmAttachment)
    {
        String sql = "INSERT INTO T_SP_CONFIRM_ATTACHMENT(ID,CONFIRM_ID,TYPE_,URL)"
                + " VALUES (?,?,?,?)";
        // getType() must be non-null, because getValue is called on it while building the
        // parameters; the enum value is bound as VARCHAR.
        Object[] params = { spConfirmAttachment.getId(),
                spConfirmAttachment.getConfim_id(),
                spConfirmAttachment.getType().getValue(),
                spConfirmAttachment.getUrl() };
        int[] types = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR };
        return super.getJdbcTemplate().update(sql, params, types) > 0;
    }

    /**
     * 退保任务，将病人的所有特病信息标记为已取消
     * 
     * @param patientID
     * @return
     */
    @SuppressWarnings("deprecation")
    public boolean cancelByPatientID(String patientID)
    {
        // Marks every confirmation of the patient cancelled, stamps CANCELTIME and clears the
        // auditor, whatever the audit status. Because the task counts and the extracted list skip
        // cancelled rows, these rows leave any auditor's queue. Returns false when the patient has
        // no confirmations.
        String sql = "UPDATE T_SP_CONFIRM SET  ISCANCELLED='1', CANCELTIME=SYSDATE ,AUDITOR_ID=NULL,AUDITORNAME=NULL WHERE PATIENT_ID=? ";
        Object[] params = { patientID };
        int[] types = { Types.VARCHAR };
        return super.getJdbcTemplate().update(sql, params, types) > 0;
    }

    /**
     * 根据条件，查询指定情况列表信息
     * 
     * @param memberName
     * @param idnumber
     * @param hospitalName
     * @param pageSize
     * @param pageIndex
     * @param tableOrderName
     * @param tableOrderSort
     * @return
     */
    public QueryResult<DesignatedInfo> queryDesignatedList(String memberName,
            String idnumber, String hospitalName, int pageSize, int pageIndex,
            String tableOrderName, String tableOrderSort)
    {
        QueryResult<DesignatedInfo> result = new QueryResult<DesignatedInfo>();
        // WHERE 1=1 lets each optional filter below start with "and". Each non-blank filter adds
        // its placeholder and its value together, so params stays in step with the question marks;
        // blank or null filters add neither.
        String sql = "SELECT * FROM T_SP_DESIGNATED WHERE 1=1";
        List<String> params = new ArrayList<String>();
        if (StringUtils.isNotBlank(memberName))
        {
            sql += " and PATIENTNAME LIKE ? ";
            params.add("%" + memberName + "%");
        }
        if (StringUtils.isNotBlank(idnumber))
        {
            sql += " and PATIENTIDNO LIKE ? ";
            params.add("%" + idnumber + "%");
        }
        if (StringUtils.isNotBlank(hospitalName))
        {
            // One search term is matched against both the current and the BEFOREHOSPITALNAME
            // column, so its value is added twice, once per placeholder.
            sql += " and (HOSPITALNAME LIKE ? OR BEFOREHOSPITALNAME LIKE ? )";
            params.add("%" + hospitalName + "%");
            params.add("%" + hospitalName + "%");
        }

        // The caller's column and direction are concatenated into the SQL, so they are used only
        // when isSafeOrder accepts them; otherwise, or when either is blank, newest-first order
        // applies. nulls last keeps rows with an empty sort column at the end in both directions.
        if (StringUtils.isNotBlank(tableOrderName)
                && StringUtils.isNotBlank(tableOrderSort)
                && isSafeOrder(tableOrderName, tableOrderSort))
        {
            sql += " ORDER BY " + tableOrderName + " " + tableOrderSort
                    + " nulls last";
        } else
        {
            sql += " ORDER BY CREATETIME DESC nulls last";
        }
        // The finished SQL and parameters go to Pagination together with the page settings; the
        // page rows and total placed in the QueryResult come from its getResultList and
        // getTotalRows.
        Pagination pagination = new Pagination(sql, params.toArray(), pageIndex, pageSize,
                super.getJdbcTemplate(), new DesignatedInfoRowMapper());

        result.setDatas(pagination.getResultList());
        result.setTotalCount(pagination.getTotalRows());

        return result;
    }

    /**
     * 根据查询条件，查询备用金列表
     * 
     * @param memberName
     * @param idnumber
     * @param inhospitalno
     * @param hospitalName
     * @param auditstatus
     * @param pageSize
     * @param pageIndex
     * @param tableOrderName
     * @param tableOrderSort
     * @return
     */
    public QueryResult<PettyClaim> queryPettyClaimList(String memberName,
            String idnumber, String inhospitalno, String hospitalName,
            String auditstatus, String auditorname, int pageSize, int pageIndex,
            String tableOrderName, String tableOrderSort)
    {
        QueryResult<PettyClaim> result = new QueryResult<PettyClaim>();
        // The CASE gives cancelled claims the value '99' in orderauditstatus and all others,
        // including a NULL flag, their own AUDITSTATUS, so sorting by status sorts cancelled
        // claims by '99'.
        String sql = "SELECT  t.* ,(case when t.iscancelled = '1' then '99'  when t.iscancelled = '0' then t.auditstatus  when t.iscancelled is null then t.auditstatus  end) orderauditstatus FROM T_SP_PETTYCLAIM t "
                + "WHERE 1 = 1 ";
        List<String> params = new ArrayList<String>();
        if (StringUtils.isNotBlank(memberName))
        {
            sql += " and PATIENTNAME LIKE ? ";
            params.add("%" + memberName + "%");
        }
        if (StringUtils.isNotBlank(idnumber))
        {
            sql += " and PATIENTIDNO LIKE ? ";
            params.add("%" + idnumber + "%");
        }
        if (StringUtils.isNotBlank(inhospitalno))
        {
            // The in-hospital number must match exactly, unlike the other text filters, which
            // match substrings.
            sql += " and INHOSPITALNO=? ";
            params.add(inhospitalno);
        }
        if (StringUtils.isNotBlank(hospitalName))
        {
            sql += " and HOSPITALNAME LIKE ? ";
            params.add("%" + hospitalName + "%");
        }
        if (StringUtils.isNotBlank(auditstatus))
        {
            // Filter value '4' selects cancelled claims whatever their status. Any other value
            // selects that status among claims not cancelled: '2' adds AUDITSTATUS='2' and
            // excludes rows flagged '1', with nvl counting a NULL flag as '0'.
            if (auditstatus.equals("4"))
            {
                sql += " and iscancelled='1'";
            } else
            {
                sql += " and AUDITSTATUS=? and nvl(iscancelled,'0')!='1' ";
                params.add(auditstatus);
            }
            
        }
        if (StringUtils.isNotBlank(auditorname))
        {
            sql += " and AUDITORNAME LIKE ? ";
            params.add("%" + auditorname + "%");
        }
        if (StringUtils.isNotBlank(tableOrderName)
                && StringUtils.isNotBlank(tableOrderSort)
                && isSafeOrder(tableOrderName, tableOrderSort))
        {
            // Sorting by auditstatus, matched case-insensitively, switches to the derived
            // orderauditstatus column; other accepted names are used as written.
            if (tableOrderName.toLowerCase().equals("auditstatus"))
            {
                sql += " ORDER BY  orderauditstatus " + tableOrderSort
                        + " nulls last";
            } else
            {
                sql += " ORDER BY " + tableOrderName + " " + tableOrderSort
                        + " nulls last";
            }
        } else
        {
            sql += " ORDER BY CREATETIME DESC nulls last";
        }

        Pagination pagination = new Pagination(sql, params.toArray(), pageIndex, pageSize,
                super.getJdbcTemplate(), new PettyClaimRowMapper());

        result.setDatas(pagination.getResultList());
        result.setTotalCount(pagination.getTotalRows());
        return result;
    }

    /**
     * 查询备用金数量
     * 
     * @param auditstatus
     * @return
     */
    public int pettyClaimCount(String auditstatus)
    {
        // Counts claims by mapping every matching row and taking the list size. A blank status
        // counts all claims, including cancelled ones, and no SQL types are given, so JdbcTemplate
        // infers them.
        String sql = "SELECT * FROM T_SP_PETTYCLAIM WHERE 1=1 ";
        List<String> params = new ArrayList<String>();
        if (StringUtils.isNotBlank(auditstatus))
        {
            sql += " AND AUDITSTATUS=?";
            params.add(auditstatus);
        }
        List<PettyClaim> result = super.getJdbcTemplate().query(sql,
                params.toArray(), new PettyClaimRowMapper());
        return result.size();
    }

    /**
     * 根据ID，查询备用金信息
     * 
     * @param id
     * @return
     */
    public PettyClaim queryPettyClaimByid(String id)
    {
        String sql = "SELECT * FROM T_SP_PETTYCLAIM WHERE ID=? ";
        Object[] params = { id };
        int[] types = { Types.VARCHAR };
        List<PettyClaim> result = super.getJdbcTemplate().query(sql, params,
                types, new PettyClaimRowMapper());
        if (result.size() > 0)
        {
            return result.get(0);
        }
        // A missing id yields a new, empty PettyClaim, never null; callers must check its fields
        // to tell it apart from a real claim.
        return new PettyClaim();
    }

    /**
     * 修改备用金审核信息
     * 
     * @param model
     * @return
     */
    @SuppressWarnings("deprecation")
    public boolean updatePettyClaimStatus(PettyClaim model)
    {
        String sql = "UPDATE T_SP_PETTYCLAIM SET AUDITSTATUS=?,AUDITREMARK=?,"
                + "AUDITOR_ID=?,AUDITORNAME=?,AUDITTIME=SYSDATE,AUDITNOTE=? WHERE ID=?";
        // getAuditStatus() must be set, and its numeric value is bound as a string. AUDITTIME is
        // set from the database clock, and only the row with this id changes.
        Object[] params = {
                String.valueOf(model.getAuditStatus().getValue()),
                model.getAuditRemark(), model.getAuditor_ID(),
                model.getAuditorName(), model.getAuditNote(), model.getId() };
        int[] types = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };
        return super.getJdbcTemplate().update(sql, params, types) > 0;
    }

    /**
     * 获得对应的查询条件下的特殊病列表
     * 
     * @param diseaseid
     * @param idnumber
     * @param diagnosehospital
     * @param designatedhospital
     * @param auditstatus
     * @param pageSize
     * @param pageIndex
     * @return
     */
    public QueryResult<SPConfirmInfo> querySPConfirmList(String diseaseid,
    		String idnumber, String diagnosehospital, String designatedhospital,
            String auditstatus, int pageSize, int pageIndex,
            String tableOrderName, String tableOrderSort)
    {
        QueryResult<SPConfirmInfo> result = new QueryResult<SPConfirmInfo>();
        // Unlike the petty-claim list, this joins T_SP_DISEASE, so confirmations without a
        // matching disease never appear. D.NAME is selected for ConfirmInfoRowMapper, and the CASE
        // gives cancelled rows '99' as their sorting status.
        String sql = "SELECT C.*,D.NAME, (case when c.iscancelled = '1' then '99'  when c.iscancelled = '0' then c.auditstatus  when c.iscancelled is null then c.auditstatus  end) orderauditstatus "
                + " FROM T_SP_CONFIRM C INNER JOIN T_SP_DISEASE D ON D.ID=C.DISEASE_ID WHERE 1=1 ";
        List<String> params = new ArrayList<String>();
        if (StringUtils.isNotBlank(diseaseid))
        {
            // The diseaseid argument is matched as a substring of the disease name, not compared
            // with the disease id.
            sql += " and D.NAME like ? ";
            params.add("%" + diseaseid + "%");
        }

        if (StringUtils.isNotBlank(idnumber))
        {
            sql += " and C.PATIENTIDNO LIKE ? ";
            params.add("%" + idnumber + "%");
        }
        if (StringUtils.isNotBlank(diagnosehospital))
        {
            sql += " and C.DIAGNOSEHOSPITALNAME LIKE ? ";
            params.add("%" + diagnosehospital + "%");
        }
        if (StringUtils.isNotBlank(designatedhospital))
        {
            sql += " and C.DESIGNATEDHOSPITALNAME LIKE ? ";
            params.add("%" + designatedhospital + "%");
        }
        if (StringUtils.isNotBlank(auditstatus))
        {
            // '5' selects cancelled confirmations; any other value selects that status among
            // confirmations whose flag is not '1'.
            if (auditstatus.equals("5"))
            {
                sql += " and c.iscancelled='1'";
            } else
            {
                sql += " and C.AUDITSTATUS=? and nvl(c.iscancelled,'0')!='1' ";
                params.add(auditstatus);
            }
            
        }
        if (StringUtils.isNotBlank(tableOrderName)
                && StringUtils.isNotBlank(tableOrderSort)
                && isSafeOrder(tableOrderName, tableOrderSort))
        {
            // auditstatus sorts by the derived column and diseasename by the joined D.NAME. Any
            // other accepted name is used as written, so it must be a column the joined query can
            // resolve.
            if (tableOrderName.toLowerCase().equals("auditstatus"))
            {
                sql += " ORDER BY  orderauditstatus " + tableOrderSort
                        + " nulls last";
            } else if (tableOrderName.toLowerCase().equals("diseasename"))
            {
                sql += " ORDER BY  D.NAME " + tableOrderSort + " nulls last";
            } else
            {
                sql += " ORDER BY " + tableOrderName + " " + tableOrderSort
                        + " nulls last";

            }

        } else
        {
            sql += " ORDER BY C.CREATETIME DESC nulls last";
        }
        Pagination pagination = new Pagination(sql, params.toArray(), pageIndex, pageSize,
                super.getJdbcTemplate(), new ConfirmInfoRowMapper());

        result.setDatas(pagination.getResultList());
        result.setTotalCount(pagination.getTotalRows());

        return result;
    }

    /**
     * 审核任务量-状态为待复核的个人授权经办人
     * 
     * @return
     */
    public int notAuditStatistics()
    {
        // Counts uncancelled confirmations still in AUDITING, the ones waiting to be extracted, by
        // mapping every row and taking the list size.
        String sql = "SELECT * FROM T_SP_CONFIRM WHERE AUDITSTATUS=? and nvl(iscancelled,'0')!='1'";
        Object[] params = { String
                .valueOf(CommonEnum.SPConfirmEnum.AUDITING.getValue()) };
        int[] types = { Types.VARCHAR };
        List<SPConfirm> result = super.getJdbcTemplate().query(sql, params,
                types, new SPConfirmRowMapper());
        return result.size();
    }

    /**
     * 根据ID，查询授权认证信息
     * 
     * @param id
     * @return
     */
    public SPConfirmInfo querySPConfirmInfo(String id)
    {
        // Returns null when the id is unknown or its DISEASE_ID has no disease row, since the
        // inner join then yields nothing.
        String sql = "SELECT C.*,D.NAME FROM T_SP_CONFIRM C "
                + "INNER JOIN T_SP_DISEASE D ON D.ID=C.DISEASE_ID WHERE C.ID=? ";
        Object[] params = { id };
        int[] types = { Types.VARCHAR };
        List<SPConfirmInfo> result = super.getJdbcTemplate().query(sql, params,
                types, new ConfirmInfoRowMapper());
        if (result.size() > 0)
        {
            return result.get(0);
        } else
        {
            return null;
        }

    }

    /**
     * 获取特病认证附件信息
     * 
     * @param confirmid
     * @return
     */
    public List<SPConfirmAttachment> queryConfirmAttachment(String confirmid)
    {
        // Same query as queryAttachmentByConfID: the attachments of one confirmation, grouped by
        // type.
        String sql = "SELECT * FROM T_SP_CONFIRM_ATTACHMENT  WHERE CONFIRM_ID=? ORDER BY \"TYPE_\" ";
        Object[] params = { confirmid };
        int[] types = { Types.VARCHAR };
        return super.getJdbcTemplate().query(sql, params, types,
                new SPConfirmAttachmentRowMapper());

    }

    /**
     * 抽取任务
     * 
     * @param ids
     *            多条ID
     * @param auditorid
     * @param auditorName
     * @return
     */
    @SuppressWarnings("deprecation")
    public boolean extracted(String ids, String auditorid, String auditorName)
    {
        List<String> idList = new ArrayList<String>();
        // addIdNumberParams turns the ids string into the text substituted for {0} and collects
        // the individual ids into idList. MessageFormat treats single quotes as escapes, so the
        // status values are bound as parameters rather than written into this pattern.
        String sql = MessageFormat
                .format("UPDATE T_SP_CONFIRM SET AUDITOR_ID=?,AUDITORNAME=?,AUDITSTATUS=? WHERE ID IN ({0}) and AUDITSTATUS=? ",
                        MedicalRecordDao.addIdNumberParams(ids, idList));
        // Parameter order follows the placeholders: auditor id, auditor name, the new status
        // CERTIFICATION, then each id of the IN list, then the required current status AUDITING.
        List<Object> paramList = new ArrayList<Object>();
        paramList.add(auditorid);
        paramList.add(auditorName);
        paramList.add(String.valueOf(CommonEnum.SPConfirmEnum.CERTIFICATION
                        .getValue()));
        paramList.addAll(idList);
        paramList.add(String.valueOf(CommonEnum.SPConfirmEnum.AUDITING.getValue()));
        Object[] params = paramList.toArray();
        int[] types = new int[params.length];
        Arrays.fill(types, Types.VARCHAR);
        // Only rows still in AUDITING are claimed, so ids already taken are skipped without error.
        // The result is true if at least one row changed, even when others were skipped;
        // queryIsHandledCount can be called first to find such ids.
        return super.getJdbcTemplate().update(sql, params, types) > 0;
    }

    /**
     * 用于判断这组ID中，是否出现已经参与认证的情况
     * 
     * @param ids
     * @return
     */
    public int queryIsHandledCount(String ids)
    {
        List<String> idList = new ArrayList<String>();
        // Counts how many of the given ids have a status other than AUDITING, so 0 means every
        // listed id that exists is still waiting; ids matching no row add nothing.
        String sql = MessageFormat
                .format("SELECT Count(*) FROM T_SP_CONFIRM WHERE AUDITSTATUS<>? AND ID IN ({0}) ",
                        MedicalRecordDao.addIdNumberParams(ids, idList));
        List<Object> paramList = new ArrayList<Object>();
        paramList.add(String
                .valueOf(CommonEnum.SPConfirmEnum.AUDITING.getValue()));
        paramList.addAll(idList);
        Object[] params = paramList.toArray();
        int[] types = new int[params.length];
        Arrays.fill(types, Types.VARCHAR);
        return super.getJdbcTemplate().queryForObject(sql, params, types,
                Integer.class);
    }

    /**
     * 查询经办人已抽取的个人授权认证列表
     * 
     * @param auditorid
     * @param tableOrderName
     * @param tableOrderSort
     * @return
     */
    public List<SPConfirmInfo> queryExtractedList(String auditorid,
            String tableOrderName, String tableOrderSort)
    {
        String sql = "SELECT C.*,D.NAME FROM T_SP_CONFIRM C "
                + "INNER JOIN T_SP_DISEASE D ON D.ID=C.DISEASE_ID WHERE C.AUDITSTATUS=? AND C.AUDITOR_ID=? and nvl(c.iscancelled,'0')!='1' ";
        // Uses the same ordering check as the other lists but without nulls last, so Oracle's
        // default applies: nulls last ascending, first descending.
        if (StringUtils.isNotBlank(tableOrderName)
                && StringUtils.isNotBlank(tableOrderSort)
                && isSafeOrder(tableOrderName, tableOrderSort))
        {
            sql += " ORDER BY " + tableOrderName + " " + tableOrderSort;
        } else
        {
            sql += " ORDER BY C.CREATETIME DESC ";
        }
        // Selects the uncancelled confirmations this auditor holds in CERTIFICATION, which are the
        // rows extracted assigns to them.
        Object[] params = {
                String.valueOf(CommonEnum.SPConfirmEnum.CERTIFICATION
                        .getValue()), auditorid };
        int[] types = { Types.VARCHAR, Types.VARCHAR };
        return super.getJdbcTemplate().query(sql, params, types,
                new ConfirmInfoRowMapper());
    }

    /**
     * 退回任务
     * 
     * @param model
     * @return
     */
    public boolean giveUpTask(SPConfirmInfo model)
    {
        // Writes whatever status, auditor and remark the model carries, with no check of the
        // current status; the caller decides what the task returns to and whether the auditor
        // fields are cleared.
        String sql = "UPDATE T_SP_CONFIRM SET AUDITSTATUS=?,AUDITOR_ID=?,AUDITORNAME=?,AUDITREMARK=? WHERE ID=?";
        Object[] params = { String.valueOf(model.getAuditstatus().getValue()),
                model.getAuditor_id(), model.getAuditorname(),
                model.getAuditremark(), model.getId() };
        int[] types = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR };
        return super.getJdbcTemplate().update(sql, params, types) > 0;
    }

    /**
     * 退回所有任务
     * 
     * @param auditorid
     * @return
     */
    public boolean giveUpAllTask(String auditorid)
    {
        // Returns every CERTIFICATION task of this auditor to AUDITING and blanks the auditor and
        // remark, which lets extracted claim them again. Cancelled rows held by the auditor are
        // included, since no iscancelled filter is applied.
        String sql = "UPDATE T_SP_CONFIRM SET AUDITSTATUS=?,AUDITOR_ID=?,AUDITORNAME=?,AUDITREMARK=? "
                + " WHERE AUDITOR_ID=? AND AUDITSTATUS=?";
        Object[] params = {
                String.valueOf(CommonEnum.SPConfirmEnum.AUDITING.getValue()),
                "", "", "", auditorid,
                String.valueOf(CommonEnum.SPConfirmEnum.CERTIFICATION
                        .getValue()) };
        int[] types = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };
        return super.getJdbcTemplate().update(sql, params, types) > 0;

    }

    /**
     * 完成任务， 待复核 通过/拒绝
     * 
     * @param model
     * @return
     */
    public boolean updateConfirmAuditStatus(SPConfirmInfo model)
    {
        // Sets the audit status, remark, auditor and note from the model and stamps AUDITTIME from
        // the database clock; the WHERE clause checks only the id.
        String sql = "UPDATE T_SP_CONFIRM SET AUDITSTATUS=?,AUDITREMARK=?,"
                + "AUDITOR_ID=?,AUDITORNAME=?,AUDITTIME=SYSDATE,AUDITNOTE=? WHERE ID=?";
        Object[] params = { String.valueOf(model.getAuditstatus().getValue()),
                model.getAuditremark(), model.getAuditor_id(),
                model.getAuditorname(), model.getAuditnote(), model.getId() };
        int[] types = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };
        return super.getJdbcTemplate().update(sql, params, types) > 0;
    }

    /**
     * 添加拒绝理由
     */
    public boolean updateConfirmAuditNote(SPConfirmInfo model)
    {
        // Only AUDITREMARK is written here; AUDITNOTE and the status stay as they are.
        String sql = "UPDATE T_SP_CONFIRM SET auditremark=? WHERE ID=?";
        Object[] params = { model.getAuditremark(), model.getId() };
        int[] types = { Types.VARCHAR, Types.VARCHAR };
        return super.getJdbcTemplate().update(sql, params, types) > 0;
    }

    /**
     * 查询经办人个人授权认证任务数量
     * 
     * @return
     */
    public int confirmTaskCount(String auditorid)
    {
        // Counts the auditor's uncancelled CERTIFICATION tasks, the same rows queryExtractedList
        // returns.
        String sql = "SELECT Count(*) FROM T_SP_CONFIRM WHERE AUDITSTATUS=? AND AUDITOR_ID=?  and nvl(iscancelled,'0')!='1'";
        Object[] params = {
                String.valueOf(CommonEnum.SPConfirmEnum.CERTIFICATION
                        .getValue()), auditorid };
        int[] types = { Types.VARCHAR, Types.VARCHAR };
        return super.getJdbcTemplate().queryForObject(sql, params, types,
                Integer.class);
    }

    /**
     * 查询，未处理特病审核数量
     */
    public String getSPUnCheckCount()
    {
        // Counts uncancelled confirmations with status '1', the status insertSPConfirm gives new
        // rows. queryForList builds case-insensitive column maps, so the alias is found although
        // Oracle reports it in upper case; '0' is returned when no value comes back.
        String sql = "select count(*) as spUnCheckCount from T_SP_CONFIRM where auditstatus = '1' and nvl(iscancelled,'0')!='1'";
        List<Map<String, Object>> list = super.getJdbcTemplate().queryForList(
                sql);
        if (list != null && list.size() > 0)
        {
            Map<String, Object> map = list.get(0);
            Object obj = map.get("spUnCheckCount");
            if (obj != null)
                return obj.toString();
        }
        
        return "0";
    }

    /**
     * 查询，本经办人已完善特病数量
     */
    public String getMySPCheckCount(String userId)
    {
        // Same count as confirmTaskCount, returned as a String through the same alias lookup, with
        // '0' as the fallback.
        String sql = "select count(*) as mySPCheckCount from T_SP_CONFIRM where AUDITSTATUS=? and auditor_id = ? and nvl(iscancelled,'0')!='1'";
        List<Map<String, Object>> list = super
                .getJdbcTemplate()
                .queryForList(
                        sql,
                        new Object[] {
                                String.valueOf(CommonEnum.SPConfirmEnum.CERTIFICATION
                                        .getValue()), userId });
        if (list != null && list.size() > 0)
        {
            Map<String, Object> map = list.get(0);
            Object obj = map.get("mySPCheckCount");
            if (obj != null)
                return obj.toString();
        }
        return "0";
    }

    /**
     * The name must start with a letter or underscore and contain only letters, digits,
     * underscores and dots, so C.CREATETIME passes while a value with a space, quote or comma
     * fails. The sort must be asc or desc in any case; only when both pass do the list methods
     * concatenate them into ORDER BY.
     */
    private static boolean isSafeOrder(String name, String sort)
    {
        return name.matches("[A-Za-z_][A-Za-z0-9_.]*")
                && (sort.equalsIgnoreCase("asc") || sort.equalsIgnoreCase("desc"));
    }

}
