/*
 * Maintains rows of T_EV_INDICATOR: insert, update in place, update with a change of ID, load one
 * row by ID, and a filtered, sorted, paged listing. The write methods stamp times with the
 * database SYSDATE and report success as a changed-row count above zero. Single-row reads map into
 * Evaluate, while the listing maps into EvaluateInfo through Pagination and returns one page plus
 * a total count in a QueryResult. Both mappers copy the stored ID into oldId, so a loaded record
 * can go to updateEvaluateByOldId after its ID is edited.
 */
package cn.com.gallaria.mi.service.zhanjiang.dao;

import cn.com.gallaria.mi.service.zhanjiang.dataObjects.EvaluateInfo;
import cn.com.gallaria.mi.service.zhanjiang.domain.Evaluate;
import cn.com.gallaria.mi.utils.Pagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 评价指标
 */

public class EvaluateDao extends JdbcDaoSupport {

    /**
     * Not assigned by queryAllEvaluate, which keeps its pagination in a local variable.
     */
    private Pagination pagination;

    /**
     * 增加
     *
     * @param evaluate
     * @return
     */
    public boolean insertEvaluate(Evaluate evaluate){
        // Ten values are bound; CREATETIME and LASTMODIFYTIME both come from SYSDATE, so a new row
        // starts with equal stamps and no time is read from the object.
        String sql = "INSERT INTO T_EV_INDICATOR(ID,NAME,ORDERNUM,TARGET,WEIGHT" +
                ",ISENABLED,CREATOR_ID,CREATORNAME,CREATETIME,LASTMODIFIER_ID" +
                ",LASTMODIFYTIME,LASTMODIFIERNAME) VALUES " + "(?,?,?,?,?," + "?,?,?,SYSDATE,?," +
                "SYSDATE,?)";

        Object[] params = new Object[]{
                evaluate.getId(),
                evaluate.getName(),
                evaluate.getOrderNum(),
                evaluate.getTarget(),
                evaluate.getWeight(),
                evaluate.getIsEnabled(),
                evaluate.getCreator_ID(),
                evaluate.getCreatorName(),
                evaluate.getLastModifier_ID(),
                evaluate.getLastModifierName()
        };

        // Must match params position by position: the third and fifth entries, ORDERNUM and
        // WEIGHT, are INTEGER and the rest VARCHAR.
        int[] types = new int[]{
                Types.VARCHAR,
                Types.VARCHAR,
                Types.INTEGER,
                Types.VARCHAR,
                Types.INTEGER,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR
        };

        int result = super.getJdbcTemplate().update(sql, params, types);

        // true when a row was inserted; a failing insert makes JdbcTemplate throw rather than
        // return 0.
        return result > 0;
    }

    /**
     * 更新
     *
     * @param evaluate
     * @return
     */
    public boolean updateEvaluate(Evaluate evaluate){
        // CREATOR_ID, CREATORNAME and CREATETIME are absent from the SET list, so the original
        // creator stamps survive an update.
        String sql = "update T_EV_INDICATOR set NAME=?,ORDERNUM=?,TARGET=?,WEIGHT=?,ISENABLED=?," +
                "LASTMODIFIER_ID=?,LASTMODIFYTIME=SYSDATE,LASTMODIFIERNAME=? where ID=?";

        Object[] params = new Object[]{
                evaluate.getName(),
                evaluate.getOrderNum(),
                evaluate.getTarget(),
                evaluate.getWeight(),
                evaluate.getIsEnabled(),
                evaluate.getLastModifier_ID(),
                evaluate.getLastModifierName(),
                evaluate.getId()
        };

        int[] types = new int[]{
                Types.VARCHAR,
                Types.INTEGER,
                Types.VARCHAR,
                Types.INTEGER,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
        };

        int result = super.getJdbcTemplate().update(sql, params, types);

        // false when no row has the given ID, since update then reports 0 rows.
        return result > 0;
    }

    /**
     * 更新
     *
     * @param evaluate
     * @return
     */
    public boolean updateEvaluateByOldId(Evaluate evaluate){
        // Rewrites the ID itself: with oldId A1 and id A2, row A1 becomes A2 with the new field
        // values. When oldId equals id, this acts like updateEvaluate.
        String sql = "update T_EV_INDICATOR set id=?, NAME=?,ORDERNUM=?,TARGET=?,WEIGHT=?,ISENABLED=?," +
                "LASTMODIFIER_ID=?,LASTMODIFYTIME=SYSDATE,LASTMODIFIERNAME=? where ID=?";

        Object[] params = new Object[]{
                evaluate.getId(),
                evaluate.getName(),
                evaluate.getOrderNum(),
                evaluate.getTarget(),
                evaluate.getWeight(),
                evaluate.getIsEnabled(),
                evaluate.getLastModifier_ID(),
                evaluate.getLastModifierName(),
                evaluate.getOldId()
        };

        // Nine types for nine placeholders, with the new ID first and the old ID last, both
        // VARCHAR.
        int[] types = new int[]{
                Types.VARCHAR,
                Types.VARCHAR,
                Types.INTEGER,
                Types.VARCHAR,
                Types.INTEGER,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
        };

        int result = super.getJdbcTemplate().update(sql, params, types);

        return result > 0;
    }

    /**
     * 根据id查询单个
     *
     * @param ID
     * @return
     */
    public Evaluate queryEvaluateByID(String ID){

        String sql = "SELECT * FROM T_EV_INDICATOR WHERE ID=?";

        Object[] params = new Object[]{
                ID
        };

        int[] types = new int[]{
                Types.VARCHAR
        };

        List<Evaluate> evaluates = super.getJdbcTemplate().query(sql, params, types, new EvaluateRowMapper());

        // Only the first matching row is returned, or null when none matches.
        if (evaluates != null && evaluates.size() > 0) {
            return evaluates.get(0);
        } else {
            return null;
        }

    }

    /**
     * pageIndex comes before pageSize here, the reverse of the SPConfirmService signatures; both
     * reach Pagination unchanged.
     */
    public QueryResult<EvaluateInfo> queryAllEvaluate(String name, String isEnabled, String target, int pageIndex, int pageSize, String tableOrderName, String tableOrderSort){
        QueryResult<EvaluateInfo> result = new QueryResult<EvaluateInfo>();
        // Values are added in the same order as their placeholders are appended, because
        // Pagination receives them as one positional array.
        List<String> params = new ArrayList<>();

        // 1=1 lets each filter below begin with and, whether or not an earlier filter was added.
        String sql = "select * from t_ev_indicator t where 1=1 ";
        if (StringUtils.isNotBlank(name)) {
            sql += " and t.name like ? ";
            // Substring match: a name of ab is bound as %ab%.
            params.add("%" + name + "%");
        }
        if (StringUtils.isNotBlank(isEnabled)) {
            // 0 also selects rows whose ISENABLED is NULL, so a NULL flag counts as 0; this branch
            // binds no value, while any other value is compared exactly and bound.
            if (isEnabled.equals("0")) {
                sql += " and (t.isEnabled is null or t.isEnabled=0) ";
            } else {
                sql += " and t.isEnabled = ? ";
                params.add(isEnabled);
            }
        }
        if (StringUtils.isNotBlank(target)) {
            sql += " and t.target = ?";
            params.add(target);
        }
        // 排序列名和方向直接拼入 SQL，只接受列名字符和 asc/desc
        if (StringUtils.isNotBlank(tableOrderName) && StringUtils.isNotBlank(tableOrderSort)
                && tableOrderName.matches("[A-Za-z0-9_.]+")
                && (tableOrderSort.equalsIgnoreCase("asc") || tableOrderSort.equalsIgnoreCase("desc"))){
            // Example: t.name with DESC appends order by t.name DESC nulls last; a name containing
            // a space fails the pattern, and the default ORDERNUM ordering is used instead.
            sql += " order by " + tableOrderName + " " + tableOrderSort + " nulls last";
        }else{
            // 使 NULL 排在最后
            sql += " order by ORDERNUM asc nulls last";
        }

        // Pagination receives the finished SQL, the values as an array, the paging numbers and the
        // info mapper; both the page rows and the total are read from it.
        Pagination pagination = new Pagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(), new EvaluateInfoRowMapper());
        result.setDatas(pagination.getResultList());
        result.setTotalCount(pagination.getTotalRows());
        return result;
    }


    /**
     * getInt returns 0 for a NULL ORDERNUM or WEIGHT, so after mapping NULL and 0 look the same.
     */
    private class EvaluateRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            Evaluate model = new Evaluate();
            model.setId(rs.getString("id"));
            model.setIsEnabled(rs.getString("isenabled"));
            model.setName(rs.getString("name"));
            model.setOrderNum(rs.getInt("ordernum"));
            model.setTarget(rs.getString("target"));
            model.setWeight(rs.getInt("weight"));
            model.setLastModifier_ID(rs.getString("lastmodifier_ID"));
            model.setLastModifyTime(rs.getTimestamp("lastmodifytime"));
            model.setCreator_ID(rs.getString("Creator_ID"));
            model.setCreateTime(rs.getTimestamp("CreateTime"));
            model.setCreatorName(rs.getString("creatorname"));
            // oldId mirrors the stored ID so updateEvaluateByOldId can still find the row after
            // the caller changes id.
            model.setOldId(rs.getString("id"));
            return model;
        }
    }

    /**
     * Same column mapping as EvaluateRowMapper but into EvaluateInfo, the type the listing
     * returns; a column change must be made in both mappers.
     */
    private class EvaluateInfoRowMapper implements RowMapper {
        @Override
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            EvaluateInfo model = new EvaluateInfo();
            model.setId(rs.getString("id"));
            model.setIsEnabled(rs.getString("isenabled"));
            model.setName(rs.getString("name"));
            model.setOrderNum(rs.getInt("ordernum"));
            model.setTarget(rs.getString("target"));
            model.setWeight(rs.getInt("weight"));
            model.setLastModifier_ID(rs.getString("lastmodifier_ID"));
            model.setLastModifyTime(rs.getTimestamp("lastmodifytime"));
            model.setCreator_ID(rs.getString("Creator_ID"));
            model.setCreateTime(rs.getTimestamp("CreateTime"));
            model.setCreatorName(rs.getString("creatorname"));
            model.setOldId(rs.getString("id"));
            return model;
        }
    }
}
