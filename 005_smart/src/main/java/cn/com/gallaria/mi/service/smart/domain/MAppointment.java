/*
 * Holds an appointment's fields as a serializable bean. Beside several values it also keeps extra
 * From/To dates and Eq strings. Spring's @DateTimeFormat lets each date field be bound from
 * yyyy-MM-dd text. toHashMap then flattens the non-null fields into a String-keyed map. A caller
 * can fill in only the fields it needs, call toHashMap, and hand the resulting map on.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

import org.springframework.format.annotation.DateTimeFormat;

public class MAppointment implements Serializable{

	/**
	 * A fixed serialVersionUID keeps the stream identity stable when the class is recompiled, so
	 * adding fields does not by itself make older serialized objects unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private Integer id;
	private Integer recordId;
	private String status;//可空，门诊状态
	/**
	 * Stored beside status under its own map key; the class does not relate the two, so a caller
	 * sets whichever one the reader of toHashMap's map looks at.
	 */
	private String statusEq;
	
	/**
	 * Spring applies this pattern when binding request text to the Date, so only a day is read and
	 * the time part falls at the start of that day in the default time zone.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date diagnosisTime;//患者门诊时间
	
	/**
	 * diagnosisTimeFrom and diagnosisTimeTo are separate values, with no check here that From is
	 * not after To; the same holds for the cancel, create and finish pairs.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date diagnosisTimeFrom;
	
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date diagnosisTimeTo;
	private String isCancel;//可空
	private String isCancelEq;
	
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date cancelTime;//可空
	
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date cancelTimeFrom;
	
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date cancelTimeTo;
	private Integer cancelPersonId;//可空
	private String isFinish;//可空
	private String isFinishEq;
	private Integer creatorId;//预约创建人Id
	private String creatorName;//可空
	private String creatorNameEq;
	
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date createTime;//可空
	
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date createTimeFrom;
	
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date createTimeTo;
	private Integer doctorId;//可空

	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date finishTime;
	
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date finishTimeFrom;
	
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date finishTimeTo;
	/**
	 * toHashMap does not write this field or the five declared just below it, so none of them
	 * appear in its map whatever their values.
	 */
	private String diagnosisAmpm;
	private String cancelSource; //取消来源
	private Integer to_medicalprovider_id;
	private String diagnosis_room; //诊室
	private String diagnosis_number; //诊号
	private String signin_source;
	
	/**
	 * All fields start null, so calling toHashMap on a freshly built object returns an empty map.
	 */
	public MAppointment(){}
	
	public Integer getId(){
		return this.id;
	}
	
	public void setId(Integer id){
		this.id=id;
	}
	
	public Integer getRecordId(){
		return this.recordId;
	}
	
	public void setRecordId(Integer recordId){
		this.recordId=recordId;
	}
	
	public String getStatus(){
		return this.status;
	}
	
	public void setStatus(String status){
		this.status=status;
	}
	
	public String getStatusEq(){
		return this.statusEq;
	}
	
	/**
	 * The parameter is named status but is written to statusEq, not to status.
	 */
	public void setStatusEq(String status){
		this.statusEq=status;
	}
	
	
	public Date getDiagnosisTime(){
		return this.diagnosisTime;
	}
	
	public void setDiagnosisTime(Date diagnosisTime){
		this.diagnosisTime=diagnosisTime;
	}
	
	public Date getDiagnosisTimeFrom(){
		return this.diagnosisTimeFrom;
	}
	
	public void setDiagnosisTimeFrom(Date from){
		this.diagnosisTimeFrom=from;
	}
	
	public Date getDiagnosisTimeTo(){
		return this.diagnosisTimeTo;
	}
	
	public void setDiagnosisTimeTo(Date to){
		this.diagnosisTimeTo=to;
	}
	
	public String getIsCancel(){
		return this.isCancel;
	}
	
	public void setIsCancel(String cancel){
		this.isCancel=cancel;
	}
	
	public String getIsCancelEq(){
		return this.isCancelEq;
	}
	
	public void setIsCancelEq(String cancel){
		this.isCancelEq=cancel;
	}
	
	public Date getCancelTime(){
		return this.cancelTime;
	}
	
	public void setCancelTime(Date cancel){
		this.cancelTime=cancel;
	}
	
	public Date getCancelTimeFrom(){
		return this.cancelTimeFrom;
	}
	
	public void setCancelTimeFrom(Date cancel){
		this.cancelTimeFrom=cancel;
	}
	
	public Date getCancelTimeTo(){
		return this.cancelTimeTo;
	}
	
	public void setCancelTimeTo(Date cancel){
		this.cancelTimeTo=cancel;
	}
	
	public Integer getCancelPersonId(){
		return this.cancelPersonId;
	}
	
	public void setCancelPersonId(Integer id){
		this.cancelPersonId=id;
	}
	
	public String getIsFinish(){
		return this.isFinish;
	}
	
	public void setIsFinish(String finish){
		this.isFinish=finish;
	}
	
	public String getIsFinishEq(){
		return this.isFinishEq;
	}
	
	public void setIsFinishEq(String finish){
		this.isFinishEq=finish;
	}
	
	public Integer getCreatorId(){
		return this.creatorId;
	}
	
	public void setCreatorId(Integer id){
		this.creatorId=id;
	}
	
	public String getCreatorName(){
		return this.creatorName;
	}
	
	public void setCreatorName(String name){
		this.creatorName=name;
	}
	
	public String getCreatorNameEq(){
		return this.creatorNameEq;
	}
	
	public void setCreatorNameEq(String name){
		this.creatorNameEq=name;
	}
	
	public Date getCreateTime(){
		return this.createTime;
	}
	
	public void setCreateTime(Date createTime){
		this.createTime=createTime;
	}
	
	public Date getCreateTimeFrom(){
		return this.createTimeFrom;
	}
	
	public void setCreateTimeFrom(Date createTime){
		this.createTimeFrom=createTime;
	}
	
	public Date getCreateTimeTo(){
		return this.createTimeTo;
	}
	
	public void setCreateTimeTo(Date createTime){
		this.createTimeTo=createTime;
	}
	
	public Integer getDoctorId(){
		return this.doctorId;
	}
	
	public void setDoctorId(Integer id){
		this.doctorId=id;
	}
	
	public Date getFinishTime(){
		return this.finishTime;
	}
	
	public void setFinishTime(Date finish){
		this.finishTime=finish;
	}
	
	public Date getFinishTimeFrom(){
		return this.finishTimeFrom;
	}
	
	public void setFinishTimeFrom(Date finish){
		this.finishTimeFrom=finish;
	}
	
	public Date getFinishTimeTo(){
		return this.finishTimeTo;
	}
	
	public void setFinishTimeTo(Date finish){
		this.finishTimeTo=finish;
	}
	
	public String getDiagnosisAmpm(){
		return this.diagnosisAmpm;
	}
	
	public void setDiagnosisAmpm(String ampm){
		this.diagnosisAmpm=ampm;
	}
	
	public void fixup(){
		
	}
	
	/**
	 * Builds a new map on each call and adds an entry only for each field that is not null, keyed
	 * by the exact field name. For example, an object with doctorId 7 and statusEq "1" and
	 * everything else null yields two entries, doctorId=7 and statusEq="1". A null field leaves
	 * its key absent rather than mapped to null, so readers should test for the key's presence.
	 */
	public HashMap<String, Object> toHashMap(){
		// Because each call creates its own map, edits to the returned map do not affect this
		// object, but the Date values put into it are the same objects the fields hold.
		HashMap<String,Object> ht=new HashMap<>();
		// Each key is a hand-written string that readers of the map depend on; renaming a field
		// does not rename its key here.
		if(this.id!=null){
			ht.put("id",this.id);
		}
		if(this.recordId!=null){
			ht.put("recordId",this.recordId);
		}
		if(this.status!=null){
			ht.put("status",this.status);
		}
		if(this.statusEq!=null){
			ht.put("statusEq",this.statusEq);
		}
		if(this.diagnosisTime!=null){
			ht.put("diagnosisTime",this.diagnosisTime);
		}
		if(this.diagnosisTimeFrom!=null){
			ht.put("diagnosisTimeFrom",this.diagnosisTimeFrom);
		}
		if(this.diagnosisTimeTo!=null){
			ht.put("diagnosisTimeTo",this.diagnosisTimeTo);
		}
		if(this.isCancel!=null){
			ht.put("isCancel",this.isCancel);
		}
		if(this.isCancelEq!=null){
			ht.put("isCancelEq",this.isCancelEq);
		}
		if(this.cancelTime!=null){
			ht.put("cancelTime",this.cancelTime);
		}
		if(this.cancelTimeFrom!=null){
			ht.put("cancelTimeFrom",this.cancelTimeFrom);
		}
		if(this.cancelTimeTo!=null){
			ht.put("cancelTimeTo",this.cancelTimeTo);
		}
		if(this.cancelPersonId!=null){
			ht.put("cancelPersonId",this.cancelPersonId);
		}
		if(this.isFinish!=null){
			ht.put("isFinish",this.isFinish);
		}
		if(this.isFinishEq!=null){
			ht.put("isFinishEq",this.isFinishEq);
		}
		if(this.creatorId!=null){
			ht.put("creatorId",this.creatorId);
		}
		if(this.creatorName!=null){
			ht.put("creatorName",this.creatorName);
		}
		if(this.creatorNameEq!=null){
			ht.put("creatorNameEq",this.creatorNameEq);
		}
		if(this.createTime!=null){
			ht.put("createTime",this.createTime);
		}
		if(this.createTimeFrom!=null){
			ht.put("createTimeFrom",this.createTimeFrom);
		}
		if(this.createTimeTo!=null){
			ht.put("createTimeTo",this.createTimeTo);
		}
		if(this.doctorId!=null){
			ht.put("doctorId",this.doctorId);
		}
		if(this.finishTime!=null){
			ht.put("finishTime",this.finishTime);
		}
		if(this.finishTimeFrom!=null){
			ht.put("finishTimeFrom",this.finishTimeFrom);
		}
		if(this.finishTimeTo!=null){
			ht.put("finishTimeTo",this.finishTimeTo);
		}
		// The map holds at most 25 entries, one for each field checked above.
		return ht;
	}

	public Integer getTo_medicalprovider_id() {
		return to_medicalprovider_id;
	}

	public void setTo_medicalprovider_id(Integer to_medicalprovider_id) {
		this.to_medicalprovider_id = to_medicalprovider_id;
	}

	public String getDiagnosis_room() {
		return diagnosis_room;
	}

	public void setDiagnosis_room(String diagnosis_room) {
		this.diagnosis_room = diagnosis_room;
	}

	public String getDiagnosis_number() {
		return diagnosis_number;
	}

	public void setDiagnosis_number(String diagnosis_number) {
		this.diagnosis_number = diagnosis_number;
	}

	public String getCancelSource() {
		return cancelSource;
	}

	public void setCancelSource(String cancelSource) {
		this.cancelSource = cancelSource;
	}

	public String getSignin_source() {
		return signin_source;
	}

	public void setSignin_source(String signin_source) {
		this.signin_source = signin_source;
	}
	
}
