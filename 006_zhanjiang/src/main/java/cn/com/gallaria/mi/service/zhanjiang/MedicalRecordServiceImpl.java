/*
 * Implements the medical-record service over two injected DAOs: MedicalRecordDao serves almost
 * every call, while EvaluateDao supplies indicator weights. Most methods just wrap the DAO result
 * in a ServiceResult. querySortIndicator builds a name-sorted, name-unique indicator list;
 * queryEvaluateInfoByHosId uses it as the column set for each evaluation row and fills each row's
 * average from getWetAvgScore.
 */
package cn.com.gallaria.mi.service.zhanjiang;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.zhanjiang.dao.EvaluateDao;
import cn.com.gallaria.mi.service.zhanjiang.dao.MedicalRecordDao;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.AssessInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.EvaluatInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.EvaluateInfos;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.SurveyInfo;
import cn.com.gallaria.mi.service.zhanjiang.domain.Evaluate;
import cn.com.gallaria.mi.service.zhanjiang.domain.Indicator;
import cn.com.gallaria.mi.service.zhanjiang.domain.MedicalRecord;
import cn.com.gallaria.mi.service.zhanjiang.domain.Survey;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;

public class MedicalRecordServiceImpl implements MedicalRecordService {

	@Autowired
	private MedicalRecordDao medicalRecordDao;
	/**
	 * Used only by getWetAvgScore, to read each indicator's weight.
	 */
	@Autowired
	private EvaluateDao evaluateDao;

	@Override
	public ServiceResult<List<MedicalRecord>> queryMedicalRecord(String idnumbers,String isevaluated, int pageSize, int pageIndex
			) {
		List<MedicalRecord> medicalRecords = medicalRecordDao.queryMedicalRecord(idnumbers, isevaluated, pageSize, pageIndex);
				return new ServiceResult<List<MedicalRecord>>(medicalRecords);
	}

	@Override
	public ServiceResult<MedicalRecord> queryMedicalRecordByID(String id) {
		MedicalRecord medicalRecord = medicalRecordDao.queryMedicalRecordByID(id);
		return new ServiceResult<MedicalRecord>(medicalRecord);
	}

	@Override
	public ServiceResult<MedicalRecord> queryMedicRcd(String memberID,
			String hospitalID, Date startDate, Date endDate) {
		MedicalRecord medicalRecord = medicalRecordDao.queryMedicRcd(memberID, hospitalID, startDate, endDate);
		return new ServiceResult<MedicalRecord>(medicalRecord);
	}

	@Override
	public ServiceResult<List<SurveyInfo>> querySurvey(String medicalrecordid) {

		List<SurveyInfo> surveyInfos = medicalRecordDao.querySurvey(medicalrecordid);

		return new ServiceResult<List<SurveyInfo>>(surveyInfos);
	}

	@Override
	public ServiceResult<List<Indicator>> queryIndicator() {
		List<Indicator> indicators = medicalRecordDao.queryIndicator();
		return new ServiceResult<List<Indicator>>(indicators);
	}

	@Override
	public ServiceResult<Integer> queryAssessCount(String hospitalid) {
		Integer result = medicalRecordDao.queryAssessCount(hospitalid);
		return new ServiceResult<Integer>(result);
	}

	@Override
	public ServiceResult<List<AssessInfo>> queryAssessList(String hospitalid,
			int pageSize, int pageIndex) {
		List<AssessInfo> assessInfos = medicalRecordDao.queryAssessList(hospitalid, pageSize, pageIndex);
		return new ServiceResult<List<AssessInfo>>(assessInfos);
	}

	@Override
	public ServiceResult<Boolean> insertSurvey(Survey model) {
		Boolean result = medicalRecordDao.insertSurvey(model);
		return new ServiceResult<Boolean>(result);
	}
	@Override
	public ServiceResult<Boolean> updateMedicalRecord(String id, String comment,
			BigDecimal score) {
		Boolean result = medicalRecordDao.updateMedicalRecord(id, comment, score);
		return new ServiceResult<Boolean>(result);
	}

	@Override
	public ServiceResult<Boolean> insertMedicalRecord(String id, String memberID, String memberName, 
			String hospitalID, String hospitalName, Date startDate, Date endDate, String type, String doctorID, String doctorName, 
			String diagnosis, BigDecimal totalfee, BigDecimal personalfee, BigDecimal insurancefee, String idnumber) {
		Boolean result=medicalRecordDao.insertMedicalRecord(id, memberID, memberName, 
				hospitalID, hospitalName, startDate, endDate, type, doctorID, doctorName, 
				diagnosis, totalfee, personalfee, insurancefee, idnumber);
		return new ServiceResult<Boolean>(result);
	}

	@Override
	public ServiceResult<QueryResult<EvaluatInfo>> queryEvaluatList(String hospitalname,
			int pageSize, int pageIndex, String tableOrderName, String tableOrderSort) {
		QueryResult<EvaluatInfo> evaluatInfoQueryResult = medicalRecordDao.queryEvaluatList(hospitalname, pageSize, pageIndex, tableOrderName, tableOrderSort);
		return new ServiceResult<QueryResult<EvaluatInfo>>(evaluatInfoQueryResult);
	}

	@Override
	public ServiceResult<List<Indicator>> querySortIndicator() {
		List<Indicator> indicatorList = medicalRecordDao.queryEnabledOrUsedIndicator();
		// Keyed by name, so a repeated name keeps the last ID seen; e.g. (B,2),(A,1),(B,3) ends as
		// A→1, B→3.
		Map<String, String> indicatorIdsByName = new HashMap<String, String>();
		for(Indicator indicator:indicatorList){
			indicatorIdsByName.put(indicator.getName(), indicator.getId());
		}

		// TreeMap orders names by String.compareTo; names must be non-null because natural
		// ordering rejects null keys.
		Map sortedMap = new TreeMap(indicatorIdsByName);
		
		List<Indicator> result = new ArrayList<Indicator>();
		Iterator it = sortedMap.keySet().iterator();
		while (it.hasNext()){
			String key = (String) it.next();
			String value = (String) sortedMap.get(key);
			Indicator ind = new Indicator();
			ind.setId(value);
			ind.setName(key);
			result.add(ind);
		}
		return new ServiceResult<List<Indicator>>(result);
	}

	@Override
	public ServiceResult<QueryResult<EvaluateInfos>> queryEvaluateInfoByHosId(
			String hosId, int pageIndex, int pageSize) {
		// A null page is returned unchanged inside the result.
		QueryResult<EvaluateInfos> result = medicalRecordDao.queryEvaluateInfoByHosId(hosId, pageIndex, pageSize);
		List<EvaluateInfos> list = new ArrayList<EvaluateInfos>();
		if(result!=null){
			List<EvaluateInfos> tmpList = result.getDatas();
			Map<String, String> indicatorIdsByName = new HashMap<String, String>();
			// The sorted, name-unique indicator set decides which names become score columns in
			// every row.
			List<Indicator> indicatorList = querySortIndicator().getResult();
			for(Indicator indicator:indicatorList){
				indicatorIdsByName.put(indicator.getName(), indicator.getId());
			}
			for(EvaluateInfos info:tmpList){
				// Yields a map whose keys are looked up as evaluate IDs below and whose values are
				// parsed as numbers when averaging.
				Map<String, String> map = EvaluateInfos.splitScoreAndId(info.getId(),info.getScore());
				Map<String, String> tmpMap = new HashMap<String, String>();
				// A null or empty map leaves the row's map unset, and its average becomes "0".
				if(map!=null&&map.size()>0){
					Iterator it = map.keySet().iterator();
					while (it.hasNext()){
						String key = (String) it.next();
						// One DAO lookup per key turns the ID into the column name; IDs whose name
						// is not in the indicator set are dropped.
						String newKey = medicalRecordDao.getEvaluateById(key);
						if(indicatorIdsByName.containsKey(newKey)){
							tmpMap.put(newKey, map.get(key));
						}
					}
					// Pads absent names with "" so every row has the same columns; e.g. indicators
					// A, B, C with only A scored gives A→score, B→"", C→"".
					for (Map.Entry<String, String> m : indicatorIdsByName.entrySet()) {
						if(!tmpMap.containsKey(m.getKey())){
							tmpMap.put(m.getKey(), "");
						}
						
					}
					Map sortedMap = new TreeMap(tmpMap);
					info.setMap(sortedMap);
				}
				// Averages over the untranslated ID-keyed map, so scores dropped from the columns
				// still count.
				info.setAvgScore(getWetAvgScore(map));
				list.add(info);
				// Set on each pass; afterwards the page holds the same rows in order. With no rows
				// the DAO's data list stays; a non-null page needs a non-null data list.
				result.setDatas(list);
			}
		}
		return new ServiceResult<QueryResult<EvaluateInfos>>(result);
	}

	@Override
	public ServiceResult<Boolean> delIndicator(String id) {
		Boolean result = medicalRecordDao.delIndicator(id);
		return new ServiceResult<Boolean>(result);
	}
	/**
	 * Weighted mean: sum of score times weight over sum of weights, floored to a whole number.
	 * E.g. scores 80 and 90 with weights 1 and 3: (80+270)/4 = 87.5, giving "87". Each key must
	 * match an evaluate record and each value must parse as a number, or this throws.
	 */
	private String getWetAvgScore(Map<String, String> map){
		if(map!=null&&map.size()>0){
			Iterator it = map.keySet().iterator();
			double totalNum=0;
			double weight=0;
			while (it.hasNext()){
				String key = (String) it.next();
				Evaluate evaluate = evaluateDao.queryEvaluateByID(key);
				totalNum+=Double.valueOf(map.get(key))*evaluate.getWeight();
				weight+=evaluate.getWeight();
			}
			// Zero total weight returns "0" rather than dividing, which on doubles would give NaN
			// or infinity.
			if(weight==0){
				return "0";
			}else{
				Double result = Math.floor(totalNum/weight);
				// Unboxing then casting to int drops the ".0" that a Double's string form would
				// carry.
				return (int)(double)result+"";
			}
		}else{
			return "0";
		}
	}

	@Override
	public ServiceResult<Integer> GetSurveyCountByIndicatorId(String id) {
		Integer result = medicalRecordDao.GetSurveyCountByIndicatorId(id);
		return new ServiceResult<Integer>(result);
	}

}
