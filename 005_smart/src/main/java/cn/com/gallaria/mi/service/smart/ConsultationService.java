/*
 * Declares consultation operations on a case and sub-case: creating a consultation with its
 * doctors, adding or removing doctors, and checking or fetching the consultation. Reads are tagged
 * "slave" and writes "master".
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.db.DataSource;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.domain.Consultation;
import cn.com.gallaria.mi.service.smart.domain.ConsultationDoctor;

import java.util.List;

public interface ConsultationService {

    @DataSource("master")
	public ServiceResult<Boolean> insertConsultation(Consultation model, List<ConsultationDoctor> conDoctor);

    @DataSource("master")
	public ServiceResult<Boolean> insertConsultationDoctor(List<ConsultationDoctor> conDoctor);

    /**
     * Removes the listed doctors from the consultation found for caseId and subCaseId.
     */
    @DataSource("master")
	public ServiceResult<Boolean> delConsultationDoctor(String caseId, String subCaseId, List<String> doctorIds);

    @DataSource("slave")
	public ServiceResult<Boolean> isConsultation(String caseId, String subCaseId);
	
    @DataSource("slave")
	public ServiceResult<Consultation> queryConsultation(String caseId, String subCaseId);
}
