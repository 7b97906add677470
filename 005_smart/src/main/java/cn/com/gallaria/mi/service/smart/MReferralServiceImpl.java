/*
 * Creates and reads referral and consultation entries through MReferralDao, and finds every visit
 * record linked to a given one through chains of referrals. Most methods pass their arguments to
 * one DAO call and wrap the result in a ServiceResult. insert first loads the source visit record
 * through MRecordDao and copies its case, provider and member into the new referral. The chain
 * search loads all of a member's referrals once. It then alternates an upward step (referrals
 * whose to_record_id is the current record) with a downward step (referrals whose record_id is the
 * current record). Each matched referral is removed from the shared list, so none is followed
 * twice and the recursion ends.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.MRecordDao;
import cn.com.gallaria.mi.service.smart.dao.MReferralDao;
import cn.com.gallaria.mi.service.smart.domain.MRecord;
import cn.com.gallaria.mi.service.smart.domain.MReferral;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 转诊/会诊接口实现
 * <p>
 * 接口详见（{@link MReferralService}）
 *
 */
public class MReferralServiceImpl implements MReferralService{


  @Autowired
  private MReferralDao mReferralDao;


  @Override
  public ServiceResult<String> insert(String rcdId, String from_dcId, String to_medicalprovider_id, String to_dctId){
    // The source visit supplies the case, provider and patient. If it is missing, an ERROR result
    // with an empty string is returned and nothing is inserted.
    MRecord mRecord = mRecordDao.queryById(rcdId);
    if(mRecord == null){
      return new ServiceResult<String>("", ResultStatus.ERROR, "未找到就诊信息");
    }
    MReferral mReferral = new MReferral();
    // Even when the record exists, rcdId must parse as an integer, or Integer.valueOf throws
    // NumberFormatException.
    mReferral.setRecord_id(Integer.valueOf(rcdId));
    mReferral.setCase_id(mRecord.getCase_id());
    mReferral.setFrom_medicalprovider_id(mRecord.getMedicalProvider_id());
    mReferral.setFrom_medicalprovider_name(mRecord.getMedicalProvider_name());
    // Blank doctor ids are stored as null, and non-blank ones must be numeric.
    // to_medicalprovider_id has no blank check, so a null or blank value throws
    // NumberFormatException here.
    mReferral.setFrom_doctor_id(StringUtils.isBlank(from_dcId) ? null : Integer.valueOf(from_dcId));
    mReferral.setTo_doctor_id(StringUtils.isBlank(to_dctId) ? null : Integer.valueOf(to_dctId));
    mReferral.setTo_medicalprovider_id(Integer.valueOf(to_medicalprovider_id));
    // Both acceptance flags start at "0", and the new referral is not pinned on top.
    mReferral.setTo_medicalprovider_accept("0");
    mReferral.setPatient_id(mRecord.getMember_id());
    mReferral.setPatient_accept("0");
    mReferral.setTop(false);
    mReferral.setCreate_time(new Date());
    // The DAO's string result is returned unchanged as the result data.
    String result = mReferralDao.insert(mReferral);
    return new ServiceResult<String>(result);
  }

  @Override
  public ServiceResult<Boolean> changePatientStatus(String id, String status){
    boolean result =  mReferralDao.changePatientStatus(id,status);
    return new ServiceResult<Boolean>(result);
  }

  @Override
  public ServiceResult<Boolean> changeDctStatus(String id, String status){
    boolean result = mReferralDao.changeDctStatus(id,status);
    return new ServiceResult<Boolean>(result);
  }

  @Override
  public ServiceResult<Boolean> setTop(String id, boolean isTop){
    boolean result =  mReferralDao.setTop(id, isTop);
    return new ServiceResult<Boolean>(result);
  }

  @Override
  public ServiceResult<MReferral> queryById(String id){
    return new ServiceResult<MReferral>(mReferralDao.queryById(id));
  }

  @Override
  public ServiceResult<MReferral> queryByToRcdId(String to_rcd_id){
    // This is a lookup by the target visit record, the same to_record_id link that setToRcdId
    // writes and the chain search follows.
    return new ServiceResult<MReferral>(mReferralDao.queryByToRcdId(to_rcd_id));
  }

  @Override
  public ServiceResult<QueryResult<MReferral>> queryByRcdId(String rcdId, int pageIndex, int pageSize){
    return new ServiceResult<QueryResult<MReferral>>(mReferralDao.queryByRcdId(rcdId, pageIndex, pageSize));
  }

  @Override
  public ServiceResult<QueryResult<MReferral>> queryReferrals(String dctId,int pageIndex, int pageSize){return new ServiceResult<QueryResult<MReferral>>(mReferralDao.queryReferrals(dctId,pageIndex,pageSize));}

  @Override
  public ServiceResult<QueryResult<MReferral>> queryPendingReferrals(String medicalprovider_id, String dct_id, int pageIndex, int pageSize){
    return new ServiceResult<QueryResult<MReferral>>(mReferralDao.queryPendingReferrals(medicalprovider_id,dct_id, pageIndex, pageSize));
  }


  @Autowired
  private MRecordDao mRecordDao;


  @Override
  public ServiceResult<List<MRecord>> queryMemberValidRecords(String memberId)
  {
    List<MRecord> mReferrals =  mRecordDao.queryMemberValidRecords(memberId);
    return new ServiceResult<List<MRecord>>(mReferrals);
  }

  @Override
  public ServiceResult<Set<String>> queryMemberAllMRecordsAgainstThisRecord(String memberId,String recordId)
  {
    List<MReferral> mReferrals = mReferralDao.queryMemberAllReferralRecords(memberId);
    // The set holds record ids as strings, so a record reached along several paths appears once.
    Set<String>  mRecords = new HashSet<String>(mReferrals.size());
    //首先，将当前的就诊记录纳入到集合中
    mRecords.add(recordId);
    // With no referrals, the result is just the starting record.
    if(mReferrals.size()==0)
    {
      return new ServiceResult<Set<String>>(mRecords);
    }
    //向上查找转出到当前记录的记录，再向下查找由当前记录转出的记录
    frontSearchCurrentRecordReferrals(recordId,mRecords,mReferrals);
    backSearchCurrentRecordReferrals(recordId,mRecords,mReferrals);
    return new ServiceResult<Set<String>>(mRecords);
  }


  private void frontSearchCurrentRecordReferrals(String recordId,Set<String> mRecords,List<MReferral> mReferrals)
  {
    //查询当前的就诊记录对应的这个节点的父节点
    List<MReferral> parents = searchCurrentNodeParents(recordId,mReferrals);
    if(parents.size()>0)
    {
      // For each parent, the search goes both up and down, so sibling branches (another referral
      // out of the same parent) are also collected.
      for(MReferral parent : parents)
      {
        mRecords.add(String.valueOf(parent.getRecord_id()));
        frontSearchCurrentRecordReferrals(String.valueOf(parent.getRecord_id()), mRecords, mReferrals);
        backSearchCurrentRecordReferrals(String.valueOf(parent.getRecord_id()), mRecords, mReferrals);
      }
    }
  }

  //查找转入记录为当前记录的转诊，找到的从列表中移除
  private List<MReferral> searchCurrentNodeParents(String curRecordId,List<MReferral> mReferrals)
  {
    List<MReferral> _mReferrals = new ArrayList<MReferral>();
    Iterator<MReferral> referalIterator = mReferrals.iterator();
    while(referalIterator.hasNext())
    {
      MReferral referral = referalIterator.next();
      // A referral with a null to_record_id never matches, so referrals not yet linked to a target
      // record never count as parents. A non-numeric curRecordId throws NumberFormatException.
      if(Integer.valueOf(curRecordId).equals(referral.getTo_record_id()))
      {
        _mReferrals.add(referral);
        //移除
        referalIterator.remove();
      }
    }
    return _mReferrals;
  }


  private void backSearchCurrentRecordReferrals(String recordId,Set<String> mRecords,List<MReferral> mReferrals)
  {
    List<MReferral> leafs = searchCurrentNodeLeafs(recordId,mReferrals);
    if(leafs.size()>0)
    {
      for(MReferral leaf : leafs)
      {
        // A referral with no target record is already removed from the list, so skipping it here
        // drops it for good.
        if(leaf.getTo_record_id() == null)
        {
          continue;
        }
        mRecords.add(String.valueOf(leaf.getTo_record_id()));
        // The upward step from the child finds other referrals into the same record. These are
        // then added along with their own branches.
        frontSearchCurrentRecordReferrals(String.valueOf(leaf.getTo_record_id()), mRecords, mReferrals);
        //深度递归
        backSearchCurrentRecordReferrals(String.valueOf(leaf.getTo_record_id()), mRecords, mReferrals);
      }
    }
  }

  private List<MReferral> searchCurrentNodeLeafs(String curRecordId,List<MReferral> mReferrals)
  {
    List<MReferral> _mReferrals = new ArrayList<MReferral>();
    Iterator<MReferral> referalIterator = mReferrals.iterator();
    while(referalIterator.hasNext())
    {
      MReferral referral = referalIterator.next();
      // This matches referrals out of the current record by source record id, the counterpart of
      // the to_record_id match in searchCurrentNodeParents.
      if(referral.getRecord_id().equals(Integer.valueOf(curRecordId)))
      {
        _mReferrals.add(referral);
        //从会诊/转诊记录中移除
        referalIterator.remove();
      }
    }
    return _mReferrals;
  }

  @Override
  public ServiceResult<Boolean> setToRcdId(String id, String to_rcd_id){
    // The target id set here is the to_record_id that the chain search and queryByToRcdId rely on.
    return new ServiceResult<Boolean>(mReferralDao.setToRcdId(id,to_rcd_id));
  }

}
