/*
 * Declares the medical-record evaluation operations: listing and fetching records, inserting a
 * record from its separate fields, adding surveys and scoring a record, reading, sorting and
 * removing indicators, and paged evaluation summaries per hospital. Write calls answer with a
 * Boolean ServiceResult and counts with an Integer one.
 */
package cn.com.gallaria.mi.service.zhanjiang;

import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.AssessInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.EvaluatInfo;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.EvaluateInfos;
import cn.com.gallaria.mi.service.zhanjiang.dataObjects.SurveyInfo;
import cn.com.gallaria.mi.service.zhanjiang.domain.Indicator;
import cn.com.gallaria.mi.service.zhanjiang.domain.MedicalRecord;
import cn.com.gallaria.mi.service.zhanjiang.domain.Survey;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface MedicalRecordService {

	/**
	 * Takes page size before page index, unlike queryEvaluateInfoByHosId, which takes index before
	 * size.
	 */
	ServiceResult<List<MedicalRecord>> queryMedicalRecord(String idnumbers,String isevaluated,int pageSize,int pageIndex);
	
	ServiceResult<MedicalRecord> queryMedicalRecordByID(String id);
	
	ServiceResult<MedicalRecord> queryMedicRcd(String memberID, String hospitalID, Date startDate, Date endDate);
	
	ServiceResult<List<SurveyInfo>> querySurvey(String medicalrecordid);
	
	ServiceResult<List<Indicator>> queryIndicator();
	
	ServiceResult<Integer> queryAssessCount(String hospitalid);
	
	ServiceResult<List<AssessInfo>> queryAssessList(String hospitalid,int pageSize,int pageIndex);
	
	ServiceResult<Boolean> insertSurvey(Survey model);

	/**
	 * Stores a comment and score against the record with the given ID.
	 */
	ServiceResult<Boolean> updateMedicalRecord(String id,String comment,BigDecimal score);
	
	/**
	 * Takes every record field as its own argument; the three fee amounts are BigDecimal.
	 */
	ServiceResult<Boolean> insertMedicalRecord(String id, String memberID, String memberName, 
			String hospitalID, String hospitalName, Date startDate, Date endDate, String type, String doctorID, String doctorName, 
			String diagnosis, BigDecimal totalfee, BigDecimal personalfee, BigDecimal insurancefee, String idnumber);
	
	ServiceResult<QueryResult<EvaluatInfo>> queryEvaluatList(String hospitalname,int pageSize, int pageIndex, String tableOrderName, String tableOrderSort);

	ServiceResult<QueryResult<EvaluateInfos>> queryEvaluateInfoByHosId(String hosId,int pageIndex,int pageSize);
	
	ServiceResult<Boolean> delIndicator(String id);
	
	ServiceResult<Integer> GetSurveyCountByIndicatorId(String id);
	
	/**
	 * Returns indicators ordered by name, with one entry per distinct name.
	 */
	ServiceResult<List<Indicator>> querySortIndicator();
}
