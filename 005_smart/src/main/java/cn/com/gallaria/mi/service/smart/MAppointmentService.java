/*
 * Declares appointment operations: looking up appointment info and doctors, counting, listing
 * members by date, updating finish, cancel, status and triage fields, inserting, and automatic
 * sign-in. @DataSource routes each method, with every method that changes data on "master" and
 * every query on "slave". The @Service mark sits on an interface, which Java cannot instantiate,
 * so only implementing classes can become objects.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dataObjects.AppointCount;
import cn.com.gallaria.mi.service.smart.dataObjects.MAppointmentInfo;
import cn.com.gallaria.mi.service.smart.domain.Doctor;
import cn.com.gallaria.mi.service.smart.domain.MAppointment;
import cn.com.gallaria.mi.service.smart.domain.MRecord;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public interface MAppointmentService {

    @DataSource("slave")
    public ServiceResult<MAppointmentInfo> queryMAppointmentInfo(MAppointment m);

    @DataSource("master")
    public ServiceResult<Boolean> updateIsFinish(MAppointment m);

    @DataSource("master")
    public ServiceResult<Boolean> updateIsCancel(MAppointment m);

    @DataSource("master")
    public ServiceResult<Boolean> updateStatus(MAppointment m);

    /**
     * Routed to master like the other writes, but it returns its result as a String instead of a
     * Boolean.
     */
    @DataSource("master")
    public ServiceResult<String> insert(MAppointment m);

    @DataSource("slave")
    public ServiceResult<List<Doctor>> queryDoctorByRecordId(MRecord m);

    @DataSource("slave")
    public ServiceResult<MAppointmentInfo> queryMAppointmentInfoByAppointmentId(Integer id);

    @DataSource("slave")
    public ServiceResult<List<Doctor>> queryDoctorsByHospitaldepartId(Integer hospitaldepartId);

    /**
     * Dates are passed as strings, unlike autoSignin, which takes a Date.
     */
    @DataSource("slave")
    public ServiceResult<List<Map<String, Object>>> queryMemberByDate(String diagnosis_time, String medicalprovider_id, String doctor_id);

    /**
     * The start and end of the diagnosis range are separate strings, and the provider and doctor
     * ids are passed as text too.
     */
    @DataSource("slave")
    public ServiceResult<List<Map<String, Object>>> queryMemberNumByDate(String diagnosis_beg_time, String diagnosis_end_time,
                                                           String medicalprovider_id, String doctor_id);

    @DataSource("slave")
    public ServiceResult<MAppointmentInfo> queryMAppointmentInfoById(Integer id);

    @DataSource("slave")
    public ServiceResult<List<MAppointment>> queryBydoctorId(Integer doctorId);

    /**
     * Both date and doctorId are strings here, while queryBydoctorId takes the doctor id as an
     * Integer.
     */
    @DataSource("slave")
    public ServiceResult<AppointCount> queryappointmentCount(String date, String doctorId);
    
    /**
     * Every argument, including the appointment id, is a String, unlike the Integer appointment
     * ids used by the lookup methods.
     */
    @DataSource("master")
    public ServiceResult<Boolean> changeTriageInfo(String appointmentId, String triageId, String triageStatus,String triageRemark);
    
    @DataSource("slave")
    public ServiceResult<Integer> queryTriageCount(String status);
    
    /**
     * Marked master because it writes; begin is a Date and the boolean is passed as given.
     */
    @DataSource("master")
    public ServiceResult<Boolean> autoSignin(String status,Date begin,boolean is);
}
