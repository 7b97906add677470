package cn.com.gallaria.mi.service.msg.dao;

import cn.com.gallaria.mi.service.msg.dataObjects.CommEnum;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageInfo;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageStoreMode;
import cn.com.gallaria.mi.service.msg.dataObjects.MessageUserDetail;
import cn.com.gallaria.mi.service.msg.domain.Message;
import cn.com.gallaria.mi.service.msg.domain.MessagePlan;
import cn.com.gallaria.mi.service.msg.domain.MessagePlanDetail;
import cn.com.gallaria.mi.service.msg.domain.MessagePlanUser;
import cn.com.gallaria.mi.service.msg.domain.MessageStat;
import cn.com.gallaria.mi.service.msg.domain.MessageType;
import cn.com.gallaria.mi.service.msg.domain.TUser;
import cn.com.gallaria.mi.utils.DateFormartHelper;
import cn.com.gallaria.mi.utils.MysqlPagination;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Spring JDBC access to the message, message statistics and message plan tables. Every query binds
 * its values as positional parameters, so each params array must follow the order of the "?" marks
 * in its SQL.
 */
public class MessageDao extends JdbcDaoSupport
{
  private MysqlPagination pagination;

  public List<MessageType> queryMessageTypes()
  {
    String sql = "SELECT * FROM messagetype";
    return super.getJdbcTemplate().query(sql, new MessageTypeRowMapper());
  }

  /**
   * Returns one statistics row per message type for the receiver. The list is empty when the
   * receiver has none.
   */
  public List<MessageStat> queryMessageStats(String receiverId, String receiverType)
  {
    String sql = "SELECT * FROM messagestat WHERE RECEIVER_ID=? AND RECEIVERTYPE=? ";
    Object[] params = { receiverId , receiverType };
    return super.getJdbcTemplate().query(sql, params, new MessageStatRowMapper());
  }

  /**
   * The parameter order differs from the SQL order. The array below is receiverId, messageType_ID,
   * receiverType, to match RECEIVER_ID, MESSAGETYPE_ID, RECEIVERTYPE. Returns null when no row
   * matches.
   */
  public MessageStat queryMessageStats(String receiverId, String receiverType, String messageType_ID)
  {
    String sql = "SELECT * FROM messagestat WHERE RECEIVER_ID=? AND MESSAGETYPE_ID=? AND RECEIVERTYPE=? ";
    Object[] params = { receiverId , messageType_ID , receiverType };
    List<MessageStat> messageStats = super.getJdbcTemplate().query(sql, params, new MessageStatRowMapper());
    if ((messageStats != null) && (messageStats.size() > 0)) {
      return messageStats.get(0);
    }
    return null;
  }

  public List<MessageStoreMode> queryMessages(String receiverId, String receiverType, String messageType_id, int pageIndex, int pageSize)
  {
    String sql = "SELECT T.*,TY.STOREMODE \n                  FROM message T LEFT JOIN messagetype TY ON T.MESSAGETYPE_ID=TY.ID \n                 WHERE T.RECEIVER_ID = ? AND T.RECEIVERTYPE=? \n                   AND T.MESSAGETYPE_ID = ?\n                 ORDER BY T.CREATETIME DESC limit ?,? ";

    int startPage = (pageIndex - 1) * pageSize;

    int endPage = pageIndex * pageSize;

    Object[] params = { receiverId , receiverType , messageType_id , Integer.valueOf(startPage) , Integer.valueOf(pageSize) };
    return super.getJdbcTemplate().query(sql, params, new MessageStoreModeRowMapper());
  }

  /**
   * Returns null when the ID has no row. STOREMODE stays null when the message's type has no
   * messagetype row, because of the left join.
   */
  public MessageStoreMode queryMessageByID(String ID)
  {
    String sql = "SELECT T.*,TY.STOREMODE FROM message T LEFT JOIN messagetype TY  ON T.MESSAGETYPE_ID=TY.ID  WHERE T.ID=? ";
    Object[] params = { ID };
    List<MessageStoreMode> messageStoreModes = super.getJdbcTemplate().query(sql, params, new MessageStoreModeRowMapper());
    if ((messageStoreModes != null) && (messageStoreModes.size() > 0)) {
      return messageStoreModes.get(0);
    }
    return null;
  }

  /**
   * Matches only when the ID and the type agree, and returns null otherwise.
   */
  public Message queryMessageByType(String msgId, String messageType_id) {
    String sql = "SELECT * FROM MESSAGE T WHERE T.ID=? AND  MESSAGETYPE_ID=?";
    Object[] params = { msgId, messageType_id };
    List<Message> messages = super.getJdbcTemplate().query(sql, params, new MessageRowMapper());
    if ((messages != null) && (messages.size() > 0)) {
      return messages.get(0);
    }
    return null;
  }

  /**
   * A blank topicID adds no topic filter. readStatus filters only when it is exactly "0" or "1";
   * any other value returns both read and unread messages.
   */
  public QueryResult<Message> queryUserMessages(String receiverId, String receiverType, String topicID, int pageIndex, int pageSize, String readStatus)
  {
    QueryResult result = new QueryResult();
    List params = new ArrayList();
    String sql = "SELECT * FROM message WHERE RECEIVER_ID=? AND RECEIVERTYPE=? ";
    params.add(receiverId);
    params.add(receiverType);

    if (StringUtils.isNotBlank(topicID)) {
      sql = sql + " AND TOPIC_ID=?";
      params.add(topicID);
    }

    if (StringUtils.isNotBlank(readStatus)) {
      if (readStatus.equals("0")) {
        sql = sql + " AND ISREADED=?";
        params.add("0");
      } else if (readStatus.equals("1")) {
        sql = sql + " AND ISREADED=?";
        params.add("1");
      }

    }

    // The page and the total both come from the same pagination object, so the count uses the same
    // filters as the page.
    MysqlPagination pagination = new MysqlPagination(sql, params.toArray(), pageIndex, pageSize, super.getJdbcTemplate(), new MessageRowMapper());
    result.setDatas(pagination.getResultList());
    result.setTotalCount(pagination.getTotalRows());
    return result;
  }

  /**
   * Compares only the calendar day, so any message for the topic created on the same day as
   * currentTime gives true, whatever the hour.
   */
  public boolean queryMsgByTopicid(String topicid, String currentTime) {
    String sql = "SELECT * FROM message T WHERE T.TOPIC_ID=? AND date_format(CREATETIME,'%Y-%m-%d')= date_format(?,'%Y-%m-%d')";
    Object[] params = { topicid, currentTime };
    List list = super.getJdbcTemplate().query(sql, params, new MessageRowMapper());
    if (list.size() > 0) {
      return true;
    }
    return false;
  }

  /**
   * Returns false when the receiver has no statistics row for this type yet, since nothing is
   * updated.
   */
  public boolean rstMsgStatsUnreadCnt(String receiverId, String receiverType, String messageType_id)
  {
    String sql = "UPDATE messagestat SET UNREADCOUNT=? WHERE RECEIVER_ID=? AND RECEIVERTYPE=? AND MESSAGETYPE_ID=?";

    Object[] params = { Integer.valueOf(0), receiverId, receiverType, messageType_id };

    return super.getJdbcTemplate().update(sql, params) > 0;
  }

  /**
   * Marks every message of this type for the receiver as read in one statement. READTIME comes
   * from the database clock here, while readMessage uses the application clock.
   */
  public boolean rstMsgIsRead(String receiverId, String receiverType, String messageType_id)
  {
    String sql = "UPDATE message SET ISREADED=?, READTIME=SYSDATE() WHERE RECEIVER_ID=? AND RECEIVERTYPE=? AND MESSAGETYPE_ID=? ";

    Object[] params = { Integer.valueOf(1), receiverId, receiverType, messageType_id };

    return super.getJdbcTemplate().update(sql, params) > 0;
  }

  public boolean readMessage(String msgID) {
    String sql = "UPDATE MESSAGE SET ISREADED=?, READTIME=? WHERE ID=? ";

    Object[] params = { Integer.valueOf(1), new Date(), msgID };

    return super.getJdbcTemplate().update(sql, params) > 0;
  }

  /**
   * Inserts the message as unread and then keeps messagestat in step: it adds one to the unread
   * count of an existing row, or creates a row with count 1. The result reflects the statistics
   * write. It is false, with statistics untouched, when the message insert changes no row.
   */
  public boolean insertMessage(Message message)
  {
    String sql = "INSERT INTO message(RECEIVER_ID,MESSAGETYPE_ID,TITLE,CONTENT,PLANSENDTIME,ISREADED,CREATETIME,PLAN_ID,TOPIC_ID,RECEIVERTYPE) VALUES (?,?,?,?,?,?,?,?,?,?)";

    Object[] params = { message.getReceiver_id(), message.getMessageType_id(), message.getTitle(), message.getContent(), message.getPlansendTime(), CommEnum.MsgReadedStatus.NO.toString(), new Date(), message.getPlanId(), message.getTopic_id(), message.getReceiverType() };

    boolean isOK = super.getJdbcTemplate().update(sql, params) > 0;

    // The statistics are looked up only after the message insert succeeds, so a failed insert
    // never raises an unread count.
    if (isOK)
    {
      String sql1 = "SELECT * FROM messagestat WHERE RECEIVER_ID=? AND MESSAGETYPE_ID=? AND RECEIVERTYPE=? ";

      Object[] params1 = { message.getReceiver_id(), message.getMessageType_id(), message.getReceiverType() };

      List<MessageStat> messageStats = super.getJdbcTemplate().query(sql1, params1, new MessageStatRowMapper());

      if ((messageStats != null) && (messageStats.size() > 0)) {
        // LASTMESSAGE holds the title, not the content, of the newest message.
        String sql2 = "UPDATE  messagestat SET UNREADCOUNT=UNREADCOUNT+1 , LASTMESSAGE =? WHERE RECEIVER_ID=? AND MESSAGETYPE_ID=? AND RECEIVERTYPE=? ";

        Object[] pars2 = { message.getTitle(), message.getReceiver_id(), message.getMessageType_id(), message.getReceiverType() };

        return super.getJdbcTemplate().update(sql2, pars2) > 0;
      }

      String sql3 = "INSERT INTO messagestat(UNREADCOUNT,LASTMESSAGE,RECEIVER_ID,MESSAGETYPE_ID,RECEIVERTYPE) VALUES (?,?,?,?,?)";

      Object[] pars3 = { Integer.valueOf(1), message.getTitle(), message.getReceiver_id(), message.getMessageType_id(), message.getReceiverType() };

      return super.getJdbcTemplate().update(sql3, pars3) > 0;
    }

    return false;
  }

  /**
   * Pending user messages (STATUS "0" or "2", RECEIVERTYPE "1") whose planned time has passed,
   * fewest tries first. Any exception returns null rather than an empty list.
   */
  public List<MessageInfo> queryPushMessage()
  {
    try {
      String sql = "SELECT M.*, U.LOGINNAME, U.PUSHID, U.XMPPPASSWORD\n  FROM message M\n INNER JOIN user U\n    ON U.ID = M.RECEIVER_ID\n WHERE (M.STATUS = ? OR M.STATUS = ?) AND M.RECEIVERTYPE=? \n   AND M.PLANSENDTIME <= sysdate()\n   ORDER BY M.TRYCOUNT,M.PLANSENDTIME LIMIT ?";

      Object[] pars = { CommEnum.MessageStatus.NOTSEND.toString(), CommEnum.MessageStatus.SENDIN.toString(), CommEnum.ReceiverType.T_USER.toString(), Integer.valueOf(100) };

      return super.getJdbcTemplate().query(sql, pars, new MessageInfoRowMapper());
    } catch (Exception ex) {
    }
    return null;
  }

  /**
   * Doctor counterpart of queryPushMessage: RECEIVERTYPE "2", joined to sm_doctor. xid is aliased
   * as XMPPPASSWORD so the same MessageInfoRowMapper can read it.
   */
  public List<MessageInfo> queryDctPushMessages()
  {
    try {
      String sql = "SELECT M.*, U.LOGINNAME, U.PUSHID, U.xid as XMPPPASSWORD\n  FROM message M\n INNER JOIN sm_doctor U\n    ON U.ID = M.RECEIVER_ID\n WHERE (M.STATUS = ? OR M.STATUS = ?) AND M.RECEIVERTYPE=? \n   AND M.PLANSENDTIME <= sysdate()\n   ORDER BY M.TRYCOUNT,M.PLANSENDTIME LIMIT ?";

      Object[] pars = { CommEnum.MessageStatus.NOTSEND.toString(), CommEnum.MessageStatus.SENDIN.toString(), CommEnum.ReceiverType.T_SM_DOCTOR.toString(), Integer.valueOf(100) };

      return super.getJdbcTemplate().query(sql, pars, new MessageInfoRowMapper());
    } catch (Exception ex) {
    }
    return null;
  }

  /**
   * Finds a single message only while it is still pending ("0" or "2") and addressed to a user. It
   * returns null once sent, for doctors, or on any exception.
   */
  public MessageInfo queryPushMessageByMsgID(String messageID) {
    try { String sql = "SELECT M.*, U.LOGINNAME, U.PUSHID, U.XMPPPASSWORD\n  FROM message M\n INNER JOIN user U\n    ON U.ID = M.RECEIVER_ID\n WHERE (M.STATUS = ? OR M.STATUS = ?) AND M.RECEIVERTYPE=? \n   AND M.ID = ? ORDER BY M.TRYCOUNT,M.PLANSENDTIME";

      Object[] args = { CommEnum.MessageStatus.NOTSEND.toString(), CommEnum.MessageStatus.SENDIN.toString(), CommEnum.ReceiverType.T_USER.toString(), messageID };

      List<MessageInfo> messageInfos = super.getJdbcTemplate().query(sql, args, new MessageInfoRowMapper());
      if ((messageInfos != null) && (messageInfos.size() > 0)) {
        return messageInfos.get(0);
      }
      return null;
    }
    catch (Exception ex) {
    }
    return null;
  }

  /**
   * ACTUALSENDTIME is stamped on every call, whatever status is written. Any exception gives
   * false.
   */
  public Boolean updateMessageStatus(String id, int tryCount, String status)
  {
    try {
      String sql = "UPDATE message SET TRYCOUNT=?,STATUS=?,ACTUALSENDTIME=? WHERE ID=? ";

      Object[] params = { Integer.valueOf(tryCount), status, new Date(), id };

      return Boolean.valueOf(super.getJdbcTemplate().update(sql, params) > 0);
    } catch (Exception ex) {
    }
    return Boolean.valueOf(false);
  }

  /**
   * Rows come back in ORDERNUM order, so callers can rely on list position.
   */
  public List<MessagePlanDetail> queryMsgPlanDetail(String planid) {
    String sql = "SELECT * FROM messageplan_detail T WHERE T.PLAN_ID=? ORDER BY T.ORDERNUM";
    Object[] params = { planid };
    return super.getJdbcTemplate().query(sql, params, new MessagePlanDetailRowMapper());
  }

  public MessagePlanDetail queryMsgPlanDetailById(String id) {
    String sql = "SELECT * FROM messageplan_detail T WHERE T.ID=? ";
    Object[] params = { id };
    List result = super.getJdbcTemplate().query(sql, params, new MessagePlanDetailRowMapper());
    if ((result != null) && (result.size() > 0)) {
      return (MessagePlanDetail)result.get(0);
    }
    return null;
  }

  public boolean insertMessagePlanDetail(MessagePlanDetail messagePlanDetail) {
    String sql = "insert into messageplan_detail (PLAN_ID,TITLE,IMAGE,RESOURCEID,ARTICLEID,ORDERNUM) values (?,?,?,?,?,?)";

    Object[] pars = { messagePlanDetail.getPlanid(), messagePlanDetail.getTitle(), messagePlanDetail.getImage(), messagePlanDetail.getResourceid(), messagePlanDetail.getArticleid(), messagePlanDetail.getOrdernum() };

    return super.getJdbcTemplate().update(sql, pars) > 0;
  }

  /**
   * Removes all detail rows of the plan. It returns false when the plan had none.
   */
  public boolean delMsgPlanDetail(String planId) {
    String sql = "delete from messageplan_detail where PLAN_ID=?";

    Object[] pars = { planId };

    return super.getJdbcTemplate().update(sql, pars) > 0;
  }

  /**
   * Unread and successfully sent messages of the receiver, compared as the enum names' strings. An
   * exception is logged and null is returned.
   */
  public List<MessageStoreMode> queryUnReadMsgList(String receiverId, String receiverType)
  {
    try {
      String sql = " SELECT T.*,TY.STOREMODE  FROM message T LEFT JOIN messagetype TY ON T.MESSAGETYPE_ID=TY.ID WHERE T.RECEIVER_ID=? AND T.RECEIVERTYPE=? AND T.ISREADED=? AND T.STATUS=? ";

      Object[] params = { receiverId, receiverType, CommEnum.MsgReadedStatus.NO.toString(), CommEnum.MessageStatus.SUCCESS.toString() };

      return super.getJdbcTemplate().query(sql, params, new MessageStoreModeRowMapper());
    }
    catch (Exception ex) {
      logger.error(ex);
    }return null;
  }

  /**
   * Pages message plans with send, success, failure and read counts. Example: 10 messageplan_user
   * rows and 7 messages with status "1" give pubNum 10, sucPubNum 7, failPubNum 3.
   */
  public QueryResult<MessagePlan> queryMessagePlan(MessagePlan mp, int pageIndex, int pageSize, String tableOrderName, String tableOrderSort)
  {
    StringBuffer sql = new StringBuffer();
    List paramList = new ArrayList();
    sql.append("select ");
    sql.append("t.id as id,title,type_id, ty.name as type_name,publishtime,isalluser,content,status,creator_id ");
    sql.append(",creatorname,createtime,lastmodifier_id,lastmodifiername,lastmodifytime, ");
    sql.append("(select count(*) from messageplan_user where plan_id = t.id) as pubNum,");
    sql.append("(select count(*) from message where plan_id = t.id and status = ?) as sucPubNum,");
    sql.append("((select count(*) from messageplan_user where plan_id = t.id)-(select count(*) from message where plan_id = t.id and status = ?)) as failPubNum,");

    sql.append("(select count(1) from message tm where tm.plan_id = t.id and tm.isreaded=?) as readCount ");

    sql.append("from messageplan  t left join messagetype ty on t.type_id = ty.id where 1=1 ");

    // These three "1" values bind the status and isreaded placeholders in the select-list
    // subqueries. They must be added before any filter value, because those placeholders come
    // first in the SQL.
    paramList.add("1");
    paramList.add("1");
    paramList.add("1");
    // Each filter appends its SQL and its value together, so the placeholder order stays the order
    // of the checks below.
    if ((mp != null) && (mp.getType_Id() != null) && (!"".equals(mp.getType_Id()))) {
      sql.append("and t.type_Id = ? ");
      paramList.add(mp.getType_Id());
    }

    if ((mp != null) && (mp.getTitle() != null) && (!"".equals(mp.getTitle()))) {
      sql.append("and t.title like ? ");
      paramList.add("%" + mp.getTitle() + "%");
    }
    // Dates are compared as text in yyyy-MM-dd form, so the bound values must use the same format.
    if ((mp != null) && (mp.getBeginDate() != null) && (!"".equals(mp.getBeginDate()))) {
      sql.append("and date_format(t.createtime,'%Y-%m-%d') >= ? ");
      paramList.add(mp.getBeginDate());
    }
    if ((mp != null) && (mp.getEndDate() != null) && (!"".equals(mp.getEndDate()))) {
      sql.append("and date_format(t.createtime,'%Y-%m-%d')<=? ");
      paramList.add(mp.getEndDate());
    }

    if ((mp != null) && (mp.getSendBeginDate() != null) && (!"".equals(mp.getSendBeginDate()))) {
      sql.append("and date_format(t.publishtime,'%Y-%m-%d')>=? ");
      paramList.add(mp.getSendBeginDate());
    }
    if ((mp != null) && (mp.getSendEndDate() != null) && (!"".equals(mp.getSendEndDate()))) {
      sql.append("and date_format(t.publishtime,'%Y-%m-%d')<=? ");
      paramList.add(mp.getSendEndDate());
    }
    if ((mp != null) && (mp.getCreatorName() != null) && (!"".equals(mp.getCreatorName()))) {
      sql.append("and t.creatorname like ? ");
      paramList.add("%" + mp.getCreatorName() + "%");
    }
    if ((mp != null) && (mp.getReceivePerson() != null) && (!"".equals(mp.getReceivePerson())))
    {
      // The comma-separated receiver list becomes one placeholder per id. The ids are appended to
      // paramList after all earlier filter values.
      sql.append("and exists(select * from messageplan_user tmu where tmu.plan_id = t.id and RECEIVER_ID in (" + inPlaceholders(String.valueOf(mp.getReceivePerson()), paramList) + ")) ");
    }

    // Only a column shaped like an identifier and a direction of asc or desc are concatenated into
    // the SQL. Anything else falls back to newest first.
    if ((tableOrderName != null) && (!"".equals(tableOrderName)) && (tableOrderSort != null) && (!"".equals(tableOrderSort))
        && isSortColumn(tableOrderName) && isSortDirection(tableOrderSort)) {
      sql.append("order by " + tableOrderName + " " + tableOrderSort + " ");
    } else {
      sql.append("order by CREATETIME desc ");
    }
    QueryResult result = new QueryResult();
    MysqlPagination pagination = new MysqlPagination(sql.toString(), paramList.toArray(), pageIndex, pageSize, super.getJdbcTemplate(), new MessagePlanExtRowMapper());

    result.setDatas(pagination.getResultList());
    result.setTotalCount(pagination.getTotalRows());
    return result;
  }

  /**
   * CREATETIME is taken from the plan object, not from the database clock. LASTMODIFYTIME is not
   * set here.
   */
  public boolean insertMessagePlan(MessagePlan mp)
  {
    StringBuffer sql = new StringBuffer();
    List paramList = new ArrayList();
    sql.append("insert into messageplan (ID,TITLE,TYPE_ID,PUBLISHTIME,ISALLUSER,CONTENT,STATUS,CREATOR_ID,CREATORNAME,CREATETIME,LASTMODIFIER_ID,LASTMODIFIERNAME) ");
    sql.append("values (?,?,?,?,?,?,?,?,?,?,?,?)");
    paramList.add(mp.getId());
    paramList.add(mp.getTitle());
    paramList.add(mp.getType_Id());
    paramList.add(mp.getPublishTime());
    paramList.add(mp.getIsAllUser());
    paramList.add(mp.getContent());
    paramList.add(mp.getStatus());

    paramList.add(mp.getCreatorId());
    paramList.add(mp.getCreatorName());
    paramList.add(mp.getCreateTime());

    paramList.add(mp.getLastModifierId());
    paramList.add(mp.getLastModifierName());

    return super.getJdbcTemplate().update(sql.toString(), paramList.toArray()) > 0;
  }

  /**
   * Overwrites every editable column, so fields left null on mp are written as null.
   */
  public boolean updateMessagePlan(MessagePlan mp)
  {
    StringBuffer sql = new StringBuffer();
    sql.append("update messageplan set TITLE=?,TYPE_ID=?,PUBLISHTIME=?,ISALLUSER=?,CONTENT=?,STATUS=?,LASTMODIFIER_ID=?,LASTMODIFIERNAME=?,LASTMODIFYTIME = ? ");
    sql.append("where ID = ? ");

    List paramList = new ArrayList();
    paramList.add(mp.getTitle());
    paramList.add(mp.getType_Id());
    paramList.add(mp.getPublishTime());
    paramList.add(mp.getIsAllUser());
    paramList.add(mp.getContent());
    paramList.add(mp.getStatus());
    paramList.add(mp.getLastModifierId());
    paramList.add(mp.getLastModifierName());
    paramList.add(mp.getLastModifyTime());
    paramList.add(mp.getId());
    return super.getJdbcTemplate().update(sql.toString(), paramList.toArray()) > 0;
  }

  public boolean insertMessagePlanUser(MessagePlanUser mpu) {
    String sql = "insert into messageplan_user (PLAN_ID,RECEIVER_ID,RECEIVERNAME,RECEIVERTYPE) values (?,?,?,?)";

    List paramList = new ArrayList();
    paramList.add(mpu.getPlanId());
    paramList.add(mpu.getReceiverId());
    paramList.add(mpu.getReceiverName());
    paramList.add(mpu.getReceiverType());

    return super.getJdbcTemplate().update(sql, paramList.toArray()) > 0;
  }

  /**
   * receiverType must not be null. Only T_SM_DOCTOR reads SM_DOCTOR; any other value reads the
   * user table.
   */
  public MessagePlanUser queryUserById(String receiverId, String receiverType)
  {
    String sql = "SELECT ID,LOGINNAME FROM user WHERE ID = ?";

    if (receiverType.equals(CommEnum.ReceiverType.T_SM_DOCTOR.toString()))
    {
      sql = "SELECT ID,LOGINNAME FROM SM_DOCTOR WHERE ID = ?";
    }

    Object[] params = { receiverId };
    List list = super.getJdbcTemplate().query(sql, params, new MessagePlanTUserRowMapper());

    if ((list != null) && (list.size() > 0)) {
      return (MessagePlanUser)list.get(0);
    }
    return null;
  }

  /**
   * Same table choice as queryUserById, over all rows.
   */
  public List<MessagePlanUser> queryUserAll(String receiverType)
  {
    String sql = "SELECT ID,LOGINNAME FROM user";

    if (receiverType.equals(CommEnum.ReceiverType.T_SM_DOCTOR.toString())) {
      sql = "SELECT ID,LOGINNAME FROM SM_DOCTOR ";
    }
    List list = super.getJdbcTemplate().query(sql, new MessagePlanTUserRowMapper());

    return list;
  }

  public List<MessagePlanUser> queryMsgPlanUser(String planId) {
    String sql = "SELECT * FROM messageplan_user WHERE PLAN_ID = ?";

    Object[] params = { planId };
    List result = super.getJdbcTemplate().query(sql.toString(), params, new MessagePlanUserRowMapper());

    return result;
  }

  /**
   * Inner join: a plan whose type_id has no messagetype row is not returned, unlike in
   * queryMessagePlan, which uses a left join.
   */
  public MessagePlan queryMessagePlanById(String id) {
    String sql = "select t.*,ty.name as type_name,ty.STOREMODE from messageplan t, messagetype ty where t.type_id = ty.id and t.id = ?";

    List paramList = new ArrayList();
    paramList.add(id);
    List list = super.getJdbcTemplate().query(sql, paramList.toArray(), new MessagePlanRowMapper());

    if ((list != null) && (list.size() > 0))
      return (MessagePlan)list.get(0);
    return null;
  }

  /**
   * Counts are returned as strings. total includes every status, so suc + fail can be less than
   * total. For example, 10 messages with 6 at "1", 3 at "0" and 1 at "2" give 10, 6 and 3.
   */
  public Map queryNum(String planId) {
    Map map = new HashMap();
    String total = "select m.id from message m where m.plan_id = ? ";
    String suc = "select m.id from message m where m.plan_id = ? and m.status = ?";
    String fail = "select m.id from message m where m.plan_id = ? and m.status = ?";
    List totalList = super.getJdbcTemplate().queryForList(total, new Object[] { planId });
    List sucList = super.getJdbcTemplate().queryForList(suc, new Object[] { planId, CommEnum.MessageStatus.SUCCESS.toString() });
    List failList = super.getJdbcTemplate().queryForList(fail, new Object[] { planId, CommEnum.MessageStatus.NOTSEND.toString() });
    map.put("total", totalList.size() + "");
    map.put("suc", sucList.size() + "");
    map.put("fail", failList.size() + "");

    return map;
  }

  /**
   * One row per user in the plan, with send and read data from the matching user message. A user
   * with no message row still appears, with null send fields.
   */
  public QueryResult<MessageUserDetail> querySendMsgUser(String planId, int pageIndex, int pageSize, String tableOrderName, String tableOrderSort)
  {
    StringBuffer sql = new StringBuffer();
    List paramList = new ArrayList();
    sql.append("select  userinfo.id as userid, '' as name,  ");
    sql.append("tm.status as isSucSend,tm.actualSendTime as sendTime,tm.readTime as readTime,");
    sql.append("tm.isreaded as `read`,");
    sql.append("userInfo.userName as userName,userInfo.leve as leve,");
    sql.append("userInfo.registerTime as registerTime,userInfo.personNum as personNum ");
    sql.append("from (");
    sql.append("select tu.loginname as userName,");
    sql.append("tu.\"LEVEL\" as leve,tu.registerTime as registerTime, tu.id, ");
    sql.append("(select count(*) from member tm where user_id=tu.id  and tm.isdeleted = '0') as personNum,");
    sql.append("tmu.plan_id as plan_id ");
    sql.append("from messageplan_user tmu,user tu where tmu.RECEIVER_ID = tu.id and tmu.plan_Id = ? ");
    sql.append(") userInfo ");
    // Parameter order is planId for the inner query, then the receiver type for the join.
    sql.append("left join message tm on userInfo.plan_id = tm.plan_id   and tm.RECEIVER_ID =userinfo.id and tm.RECEIVERTYPE=? ");

    paramList.add(planId);
    paramList.add(CommEnum.ReceiverType.T_USER.toString());

    if ((StringUtils.isNotBlank(tableOrderName)) && (StringUtils.isNotBlank(tableOrderSort))
        && isSortColumn(tableOrderName) && isSortDirection(tableOrderSort)) {
      // The column is aliased "leve", so a "level" sort request is mapped to that alias.
      if ("level".equals(tableOrderName))
        sql.append("order by leve " + tableOrderSort);
      else
        sql.append("order by " + tableOrderName + " " + tableOrderSort + " ");
    }
    else {
      sql.append("order by sendTime desc ");
    }
    QueryResult result = new QueryResult();
    MysqlPagination pagination = new MysqlPagination(sql.toString(), paramList.toArray(), pageIndex, pageSize, this.getJdbcTemplate(), new MessageUserDetailRowMapper());

    // Fills the name with the realname of the user's earliest non-deleted member.
    for (Object o : pagination.getResultList()) {
      MessageUserDetail messageUserDetail = (MessageUserDetail)o;

      String realSq = "  select REALNAME from member t  where t.isdeleted = ? and t.user_id =? order by t.createtime asc limit 1 ";
      Object[] objectsParams = { "0", messageUserDetail.getUserID() };
      try {
        // queryForObject throws when there is no row or more than one. Any such failure leaves the
        // name as an empty string instead of failing the page.
        String realName = super.getJdbcTemplate().queryForObject(realSq, objectsParams, String.class);

        messageUserDetail.setName(realName);
      } catch (Exception ex) {
        messageUserDetail.setName("");
      }

    }

    result.setDatas(pagination.getResultList());
    result.setTotalCount(pagination.getTotalRows());
    return result;
  }

  /**
   * Doctor version of querySendMsgUser. The name comes straight from REALNAME, and level and
   * personNum are empty strings. An exception is logged and null is returned.
   */
  public QueryResult<MessageUserDetail> querySendMsgDoctor(String planId, int pageIndex, int pageSize, String tableOrderName, String tableOrderSort) {
    try {
      StringBuffer sql = new StringBuffer();
      List paramList = new ArrayList();
      sql.append("select  userinfo.id as userid,userInfo.REALNAME as name, tm.status as isSucSend,tm.actualSendTime as sendTime,tm.readTime as readTime,tm.isreaded as `read`,userInfo.userName as userName,userInfo.leve as leve,userInfo.registerTime as registerTime,userInfo.personNum as personNum ");

      sql.append(" from (select tu.loginname as userName,'' as leve,tu.registerTime as registerTime, tu.id,'' as personNum,tmu.plan_id as plan_id,tu.REALNAME ");

      sql.append(" from messageplan_user tmu,SM_DOCTOR tu where tmu.RECEIVER_ID = tu.id and tmu.plan_Id =? ) userInfo ");

      sql.append(" left join message tm on userInfo.plan_id = tm.plan_id   and tm.RECEIVER_ID =userinfo.id and tm.RECEIVERTYPE=? ");

      paramList.add(planId);
      paramList.add(CommEnum.ReceiverType.T_SM_DOCTOR.toString());

      if ((StringUtils.isNotBlank(tableOrderName)) && (StringUtils.isNotBlank(tableOrderSort))
          && isSortColumn(tableOrderName) && isSortDirection(tableOrderSort))
        sql.append("order by " + tableOrderName + " " + tableOrderSort + " ");
      else {
        sql.append("order by sendTime desc ");
      }
      QueryResult result = new QueryResult();
      MysqlPagination pagination = new MysqlPagination(sql.toString(), paramList.toArray(), pageIndex, pageSize, getJdbcTemplate(), new MessageUserDetailRowMapper());

      result.setDatas(pagination.getResultList());
      result.setTotalCount(pagination.getTotalRows());
      return result;
    }
    catch (Exception ex)
    {
      logger.error(ex);
    }return null;
  }

  /**
   * receiverType must not be null. Only T_SM_DOCTOR switches to SM_DOCTOR.
   */
  public List<TUser> queryTUser(String receiverType)
  {
    String sql = "select id,loginname from user ";

    if (receiverType.equals(CommEnum.ReceiverType.T_SM_DOCTOR.toString())) {
      sql = "SELECT ID,LOGINNAME FROM SM_DOCTOR ";
    }

    return super.getJdbcTemplate().query(sql, new TUserRowMapper());
  }

  /**
   * Sets the plan to status "3" and records who changed it and when.
   */
  public boolean cancelMsgPlan(String planId, String cancelNameId, String cancelName) {
    String sql = "update messageplan set status = ?,LASTMODIFYTIME = ?,LASTMODIFIER_ID = ?,LASTMODIFIERNAME = ? where id = ? ";

    return super.getJdbcTemplate().update(sql, new Object[] { "3", DateFormartHelper.getNowDate(), cancelNameId, cancelName, planId }) > 0;
  }

  public boolean updateMessagePlan(String planId, String status) {
    String sql = "update messageplan set status = ? where id = ?";

    return super.getJdbcTemplate().update(sql, new Object[] { status, planId }) > 0;
  }

  /**
   * Returns false when the plan had no receivers, even though nothing failed.
   */
  public boolean deleteMessagePlanUser(String planId) {
    String sql = "delete from messageplan_user where plan_id = ?";

    return super.getJdbcTemplate().update(sql, new Object[] { planId }) > 0;
  }

  /**
   * Plans with status "0" whose publish time falls in the current formatted time bucket of the
   * database clock.
   */
  public List<MessagePlan> queryMsgPlanNoSend()
  {
    StringBuffer sql = new StringBuffer();
    sql.append("select ");
    sql.append("t.id,t.title,t.type_id,t.publishtime,t.isalluser,t.content,t.status,t.creator_id,ty.name as type_name,ty.STOREMODE ");
    sql.append(",creatorname,createtime,lastmodifier_id,lastmodifiername,lastmodifytime ");
    sql.append("from messageplan t, messagetype ty where t.type_id=ty.id and  status = ? ");
    sql.append("and date_format(publishtime,'%Y-%m-%d %H:%i') = date_format(sysdate(),'%Y-%m-%d %H:%i') ");

    DateFormartHelper.getNowDateStr("%Y-%m-%d %H:%m");
    List list = super.getJdbcTemplate().query(sql.toString(), new Object[] { "0" }, new MessagePlanRowMapper());

    return list;
  }

  /**
   * Allows letters, digits, "_" and ".", with no leading digit. For example "t.createtime" passes,
   * while "createtime desc" or "a;b" fail.
   */
  private static boolean isSortColumn(String name) {
    return name.matches("[A-Za-z_][A-Za-z0-9_.]*");
  }

  /**
   * Case-insensitive, so "DESC" passes.
   */
  private static boolean isSortDirection(String direction) {
    return "asc".equalsIgnoreCase(direction) || "desc".equalsIgnoreCase(direction);
  }

  /**
   * Splits on commas, trims each item and strips surrounding quotes, skips empty items, and adds
   * one "?" and one value per item. For example, "'a', b,,\"c\"" returns "?,?,?" and adds a, b, c.
   */
  private static String inPlaceholders(String values, List paramList) {
    StringBuilder placeholders = new StringBuilder();
    for (String value : values.split(",")) {
      String item = StringUtils.strip(value.trim(), "'\"");
      if (StringUtils.isEmpty(item)) {
        continue;
      }
      placeholders.append(placeholders.length() > 0 ? ",?" : "?");
      paramList.add(item);
    }
    // With no usable item, a single "?" bound to an empty string keeps the IN list valid SQL.
    if (placeholders.length() == 0) {
      placeholders.append("?");
      paramList.add("");
    }
    return placeholders.toString();
  }

  /**
   * Maps the plain message columns. ISREADED is read as a boolean, so the stored "0" and "1"
   * become false and true.
   */
  private class MessageRowMapper
    implements RowMapper
  {
    private MessageRowMapper()
    {
    }

    public Object mapRow(ResultSet rs, int rowNum)
      throws SQLException
    {
      Message message = new Message();
      message.setId(rs.getString("ID"));
      message.setMessageType_id(rs.getString("MESSAGETYPE_ID"));
      message.setActualSendTime(rs.getTimestamp("ACTUALSENDTIME"));
      message.setContent(rs.getString("CONTENT"));
      message.setPlansendTime(rs.getTimestamp("PLANSENDTIME"));
      message.setReceiver_id(rs.getString("RECEIVER_ID"));
      message.setReceiverType(rs.getString("RECEIVERTYPE"));
      message.setReadTime(rs.getTimestamp("READTIME"));
      message.setReaded(rs.getBoolean("ISREADED"));
      message.setCreateTime(rs.getTimestamp("CREATETIME"));
      message.setTitle(rs.getString("TITLE"));

      return message;
    }
  }

  /**
   * Needs the STOREMODE and PLAN_ID columns as well, so it only fits queries that select
   * TY.STOREMODE.
   */
  private class MessageStoreModeRowMapper implements RowMapper {
    private MessageStoreModeRowMapper() {
    }
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      MessageStoreMode messageStoreMode = new MessageStoreMode();
      messageStoreMode.setId(rs.getString("ID"));
      messageStoreMode.setMessageType_id(rs.getString("MESSAGETYPE_ID"));
      messageStoreMode.setActualSendTime(rs.getTimestamp("ACTUALSENDTIME"));
      messageStoreMode.setContent(rs.getString("CONTENT"));
      messageStoreMode.setPlansendTime(rs.getTimestamp("PLANSENDTIME"));
      messageStoreMode.setReceiver_id(rs.getString("RECEIVER_ID"));
      messageStoreMode.setReceiverType(rs.getString("RECEIVERTYPE"));
      messageStoreMode.setReadTime(rs.getTimestamp("READTIME"));
      messageStoreMode.setReaded(rs.getBoolean("ISREADED"));
      messageStoreMode.setCreateTime(rs.getTimestamp("CREATETIME"));
      messageStoreMode.setTitle(rs.getString("TITLE"));
      messageStoreMode.setStoreMode(rs.getString("STOREMODE"));
      messageStoreMode.setPlanId(rs.getString("PLAN_ID"));

      return messageStoreMode;
    }
  }

  private class MessageTypeRowMapper implements RowMapper {
    private MessageTypeRowMapper() {
    }
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      MessageType messageType = new MessageType();
      messageType.setId(rs.getString("id"));
      messageType.setName(rs.getString("Name"));
      messageType.setTemplate(rs.getString("Template"));
      messageType.setIcon(rs.getString("Icon"));
      messageType.setStoremode(rs.getString("STOREMODE"));

      return messageType;
    }
  }

  private class MessageStatRowMapper implements RowMapper {
    private MessageStatRowMapper() {
    }
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException { MessageStat messageStat = new MessageStat();
      messageStat.setReceiver_id(rs.getString("RECEIVER_ID"));
      messageStat.setMessagetype_id(rs.getString("MESSAGETYPE_ID"));
      messageStat.setUnreadCount(rs.getInt("UNREADCOUNT"));
      messageStat.setLastMessage(rs.getString("LASTMESSAGE"));
      messageStat.setReceiverType(rs.getString("RECEIVERTYPE"));

      return messageStat;
    }
  }

  /**
   * Needs LOGINNAME, PUSHID and XMPPPASSWORD from the joined receiver table in addition to the
   * message columns.
   */
  private class MessageInfoRowMapper implements RowMapper {
    private MessageInfoRowMapper() {
    }
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
      MessageInfo message = new MessageInfo();

      message.setId(rs.getString("ID"));
      message.setReceiver_id(rs.getString("RECEIVER_ID"));
      message.setReceiverType(rs.getString("RECEIVERTYPE"));
      message.setLoginname(rs.getString("LOGINNAME"));
      message.setPushid(rs.getString("PUSHID"));
      message.setXmpppassword(rs.getString("XMPPPASSWORD"));
      message.setContent(rs.getString("CONTENT"));
      message.setPlansendtime(rs.getTimestamp("PLANSENDTIME"));
      message.setActualsendtime(rs.getTimestamp("ACTUALSENDTIME"));
      message.setStatus(rs.getString("STATUS"));
      message.setTrycount(rs.getInt("TRYCOUNT"));
      message.setMessagetype_id(rs.getString("MESSAGETYPE_ID"));
      message.setTitle(rs.getString("TITLE"));
      return message;
    }
  }

  /**
   * Needs type_name and STOREMODE, so it only fits queries joined to messagetype.
   */
  private class MessagePlanRowMapper implements RowMapper {
    private MessagePlanRowMapper() {
    }
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException { MessagePlan mp = new MessagePlan();
      mp.setId(rs.getString("id"));
      mp.setTitle(rs.getString("title"));
      mp.setType_Id(rs.getString("type_id"));
      mp.setPublishTime(rs.getTimestamp("publishtime"));
      mp.setIsAllUser(rs.getString("isalluser"));
      mp.setContent(rs.getString("content"));
      mp.setStatus(rs.getString("status"));
      mp.setCreatorId(rs.getString("creator_Id"));
      mp.setCreatorName(rs.getString("creatorName"));
      mp.setCreateTime(rs.getTimestamp("createTime"));

      mp.setLastModifierId(rs.getString("lastmodifier_id"));
      mp.setLastModifierName(rs.getString("lastModifierName"));
      mp.setLastModifyTime(rs.getTimestamp("lastModifyTime"));
      mp.setType_name(rs.getString("type_name"));
      mp.setStoreMode(rs.getString("STOREMODE"));
      return mp;
    }
  }

  /**
   * Needs the pubNum, sucPubNum, failPubNum and readCount columns computed in queryMessagePlan.
   */
  private class MessagePlanExtRowMapper implements RowMapper {
    private MessagePlanExtRowMapper() {
    }
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException { MessagePlan mp = new MessagePlan();
      mp.setId(rs.getString("id"));
      mp.setTitle(rs.getString("title"));
      mp.setType_Id(rs.getString("type_id"));
      mp.setPublishTime(rs.getTimestamp("publishtime"));
      mp.setIsAllUser(rs.getString("isalluser"));
      mp.setContent(rs.getString("content"));
      mp.setStatus(rs.getString("status"));
      mp.setCreatorId(rs.getString("creator_Id"));
      mp.setCreatorName(rs.getString("creatorName"));
      mp.setCreateTime(rs.getTimestamp("createTime"));

      mp.setLastModifierId(rs.getString("lastmodifier_id"));
      mp.setLastModifierName(rs.getString("lastModifierName"));
      mp.setLastModifyTime(rs.getTimestamp("lastModifyTime"));
      mp.setPubNum(rs.getString("pubNum"));
      mp.setSucPubNum(rs.getString("sucPubNum"));
      mp.setFailPubNum(rs.getString("failPubNum"));
      mp.setRead(rs.getString("readCount"));
      mp.setType_name(rs.getString("type_name"));
      return mp;
    }
  }

  /**
   * Reads the aliases built in querySendMsgUser and querySendMsgDoctor; level comes from the
   * "leve" alias.
   */
  private class MessageUserDetailRowMapper implements RowMapper {
    private MessageUserDetailRowMapper() {
    }
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException { MessageUserDetail mud = new MessageUserDetail();
      mud.setUserName(rs.getString("userName"));
      mud.setName(rs.getString("name"));
      mud.setIsSucSend(rs.getString("isSucSend"));
      mud.setSendTime(rs.getTimestamp("sendTime"));
      mud.setRead(rs.getString("read"));
      mud.setReadTime(rs.getTimestamp("readTime"));
      mud.setLevel(rs.getString("leve"));
      mud.setRegisterTime(rs.getTimestamp("registerTime"));
      mud.setPersonNum(rs.getString("personNum"));
      mud.setUserID(rs.getString("userid"));
      return mud;
    }
  }

  private class MessagePlanUserRowMapper implements RowMapper {
    private MessagePlanUserRowMapper() {
    }
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException { MessagePlanUser mpu = new MessagePlanUser();
      mpu.setId(rs.getString("ID"));
      mpu.setPlanId(rs.getString("PLAN_ID"));
      mpu.setReceiverId(rs.getString("RECEIVER_ID"));
      mpu.setReceiverName(rs.getString("RECEIVERNAME"));
      mpu.setReceiverType(rs.getString("RECEIVERTYPE"));

      return mpu;
    }
  }

  /**
   * Fills only the receiver id and name, for queries that select just ID and LOGINNAME.
   */
  private class MessagePlanTUserRowMapper implements RowMapper {
    private MessagePlanTUserRowMapper() {
    }
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException { MessagePlanUser mpu = new MessagePlanUser();
      mpu.setReceiverId(rs.getString("id"));
      mpu.setReceiverName(rs.getString("loginname"));

      return mpu;
    }
  }

  private class TUserRowMapper implements RowMapper {
    private TUserRowMapper() {
    }
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException { TUser user = new TUser();
      user.setUserId(rs.getString("id"));
      user.setUserName(rs.getString("loginname"));

      return user;
    }
  }

  private class MessagePlanDetailRowMapper implements RowMapper {
    private MessagePlanDetailRowMapper() {
    }
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException { MessagePlanDetail mud = new MessagePlanDetail();
      mud.setId(rs.getString("ID"));
      mud.setPlanid(rs.getString("PLAN_ID"));
      mud.setTitle(rs.getString("TITLE"));
      mud.setImage(rs.getString("IMAGE"));
      mud.setArticleid(rs.getString("ARTICLEID"));
      mud.setResourceid(rs.getString("RESOURCEID"));
      mud.setOrdernum(rs.getInt("ORDERNUM"));
      return mud;
    }
  }
}
