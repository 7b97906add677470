/*
 * Links doctors to diseases, and each link holds an order number within its disease. add accepts
 * only a doctor who is not blacklisted and whose authentication status is "2", refuses a pair that
 * already exists, and places the new link after the disease's highest order.
 * modifyDiseaseDoctorOrder clamps the target into the disease's range with resetOrder, loads the
 * rows between the old and new positions, shifts them one slot with moveDiseaseDoctorsOrder and
 * then saves the moved row. delete and modifyDiseaseDoctorOrder first confirm through getById that
 * the row exists.
 */
package cn.com.gallaria.mi.service.smart;

import cn.com.gallaria.mi.common.service.ResultStatus;
import cn.com.gallaria.mi.common.service.ServiceResult;
import cn.com.gallaria.mi.service.smart.dao.DiseaseDoctorDao;
import cn.com.gallaria.mi.service.smart.dao.DoctorDao;
import cn.com.gallaria.mi.service.smart.dataObjects.DiseaseDocotorOrderScope;
import cn.com.gallaria.mi.service.smart.dataObjects.DiseaseDoctorInfo;
import cn.com.gallaria.mi.service.smart.dataObjects.Scope;
import cn.com.gallaria.mi.service.smart.domain.DiseaseDoctor;
import cn.com.gallaria.mi.service.smart.domain.Doctor;
import cn.com.gallaria.mi.utils.dataObjects.QueryResult;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class DiseaseDoctorServiceImpl implements DiseaseDoctorService {

    @Autowired
    private DoctorDao doctorDao;

    @Autowired
    private DiseaseDoctorDao diseaseDoctorDao;

    @Override
    public ServiceResult<Integer> add(DiseaseDoctor diseaseDoctor) {
        Doctor doctor = doctorDao.queryDoctorById(String.valueOf(diseaseDoctor.getDoctorId()));
        // Either failure returns -1 with ERROR before any other lookup.
        if (doctor.isBlack() || !doctor.getAuthenStatus().equals("2")) {
            return new ServiceResult<Integer>(-1, ResultStatus.ERROR, "添加失败，该医生未认证或者已被列入黑名单");
        }
        // One link per disease and doctor pair; an existing pair also returns -1.
        if (diseaseDoctorDao.getDiseaseDocotor(diseaseDoctor.getDiseaseId(), diseaseDoctor.getDoctorId()) != null) {
            return new ServiceResult<Integer>(-1, ResultStatus.ERROR, "添加失败，该药品对应的医生已经存在！");
        }
        Scope orderScope = diseaseDoctorDao.getDiseaseDoctorOrderScope(diseaseDoctor.getDiseaseId());
        // The new link goes last: if the disease's orders run from 1 to 5, it gets 6.
        diseaseDoctor.setOrdernum(orderScope.getMax() + 1);
        return new ServiceResult<Integer>(diseaseDoctorDao.add(diseaseDoctor));
    }

    @Override
    public ServiceResult<Boolean> delete(int disease_doctor_id) {
        // Going through getById makes a missing id return false with ERROR instead of reaching the
        // DAO delete.
        if (getById(disease_doctor_id).getResult() != null) {

            return new ServiceResult<Boolean>(diseaseDoctorDao.delete(disease_doctor_id));
        }
        return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "要删除的数据不存在或者已经被删除");
    }

    @Override
    public ServiceResult<DiseaseDoctor> getById(int disease_doctor_id) {
        return new ServiceResult<DiseaseDoctor>(diseaseDoctorDao.getById(disease_doctor_id));
    }

    @Override
    public ServiceResult<Boolean> modifyDiseaseDoctorOrder(int disease_doctor_id, int newOrder) {
        DiseaseDoctor diseaseDoctor = getById(disease_doctor_id).getResult();
        // A missing row is an error; a request for the order the row already has succeeds at once
        // with no writes.
        if (diseaseDoctor == null) {
            return new ServiceResult<Boolean>(false, ResultStatus.ERROR, "要移动的数据不存在或者被删除");
        } else if (newOrder == diseaseDoctor.getOrdernum()) {
            return new ServiceResult<Boolean>(true);
        }
        String diseaseId = diseaseDoctor.getDiseaseId();
        // Out-of-range targets are clamped: with orders 1 to 8, a request for 12 becomes 8 and a
        // request for 0 becomes 1.
        newOrder = resetOrder(newOrder, diseaseId);
        // 向上移动和向下移动
        int orderType = (newOrder < diseaseDoctor.getOrdernum()) ? 1 : -1;
        DiseaseDocotorOrderScope orderScope = new DiseaseDocotorOrderScope();
        orderScope.setDisease_id(diseaseId);
        // The scope always runs from the smaller of the two numbers to the larger, so the moved
        // row lies inside it.
        if (orderType > 0) {
            orderScope.setMax(diseaseDoctor.getOrdernum());
            orderScope.setMin(newOrder);
        }
        else {
            orderScope.setMax(newOrder);
            orderScope.setMin(diseaseDoctor.getOrdernum());
        }
        // The code below treats index 0 as the row at the low end of the scope and index
        // getTotalCount() - 1 as the row at the high end.
        QueryResult<DiseaseDoctor> diseaseDoctorQueryResult = diseaseDoctorDao.queryDiseaseDoctorsByScope(orderScope, -1, -1);

        if (orderType > 0) {
            // If no row holds the target number, the moved row just takes it and nothing else
            // changes; for example, orders 1, 3, 4 with row 4 moving to 2 give a first row of 3.
            if (diseaseDoctorQueryResult.getDatas().get(0).getOrdernum() != newOrder) {
                diseaseDoctor.setOrdernum(newOrder);
                return new ServiceResult<Boolean>(diseaseDoctorDao.update(diseaseDoctor));
            }
        }
        else {
            if (diseaseDoctorQueryResult.getDatas().get(diseaseDoctorQueryResult.getTotalCount() - 1).getOrdernum() != newOrder) {
                diseaseDoctor.setOrdernum(newOrder);
                return new ServiceResult<Boolean>(diseaseDoctorDao.update(diseaseDoctor));
            }
        }
        if (diseaseDoctorQueryResult.getTotalCount() == 1) {
            diseaseDoctor.setOrdernum(newOrder);
            return new ServiceResult<Boolean>(diseaseDoctorDao.update(diseaseDoctor));
        }
        else {
            diseaseDoctor.setOrdernum(newOrder);
            // Rows shift the opposite way to the moved row. With orders 1 to 4 and row 4 moving to
            // 2, rows 2 and 3 become 3 and 4, and then the moved row is saved as 2. Because of &&,
            // the moved row is not saved if a shift fails, and shifts already written stay.
            return new ServiceResult<Boolean>(moveDiseaseDoctorsOrder(diseaseDoctorQueryResult.getDatas(), 0 - orderType) && diseaseDoctorDao.update(diseaseDoctor));
        }

    }

    /**
     * Gives each row its neighbour's old number and writes each change at once, returning false on
     * the first failed update. Above zero it walks up from index 1 and index 0 keeps its number;
     * otherwise it walks down from the second-last row and the last row keeps its number. Orders
     * 1, 2, 3 walked upward become 1, 1, 2.
     */
    private Boolean moveDiseaseDoctorsOrder(List<DiseaseDoctor> datas, int orderType) {
        if (datas.size() <= 1) {
            return true;
        }
        // The copy shares its elements with the caller's list, so setOrdernum changes the same row
        // objects.
        List<DiseaseDoctor> diseaseDoctors = new ArrayList<DiseaseDoctor>(datas);
        // 向上移动
        int baseOrder = -1;
        if (orderType > 0) {
            baseOrder = diseaseDoctors.get(0).getOrdernum();
            for (int i = 1; i < diseaseDoctors.size(); i++) {
                DiseaseDoctor diseaseDoctor = diseaseDoctors.get(i);
                int temp = diseaseDoctor.getOrdernum();
                diseaseDoctor.setOrdernum(baseOrder);
                if (!diseaseDoctorDao.update(diseaseDoctor)) {
                    return false;
                }
                baseOrder = temp;
            }
        }
        else {
            baseOrder = diseaseDoctors.get(diseaseDoctors.size() - 1).getOrdernum();
            for (int i = diseaseDoctors.size() - 2; i >= 0; i--) {
                DiseaseDoctor diseaseDoctor = diseaseDoctors.get(i);
                int temp = diseaseDoctor.getOrdernum();
                diseaseDoctor.setOrdernum(baseOrder);
                if (!diseaseDoctorDao.update(diseaseDoctor)) {
                    return false;
                }
                baseOrder = temp;
            }
        }
        return true;
    }

    @Override
    public ServiceResult<DiseaseDocotorOrderScope> queryDiseaseDoctorOrderScope(String diseaseId) {
        Scope scope = diseaseDoctorDao.getDiseaseDoctorOrderScope(diseaseId);
        DiseaseDocotorOrderScope diseaseDocotorOrderScope = new DiseaseDocotorOrderScope(scope.getMin(), scope.getMax(), diseaseId);
        return new ServiceResult<DiseaseDocotorOrderScope>(diseaseDocotorOrderScope);
    }

    /**
     * 规范排序的传入(避免人为地输入范围不存在或者删除的排序号)
     */
    private int resetOrder(int newOrder, String diseaseId) {
        Scope orderScope = diseaseDoctorDao.getDiseaseDoctorOrderScope(diseaseId);
        if (newOrder < orderScope.getMin()) {
            newOrder = orderScope.getMin();
        }
        if (newOrder > orderScope.getMax()) {
            newOrder = orderScope.getMax();
        }
        return newOrder;
    }

    @Override
    public ServiceResult<QueryResult<DiseaseDoctorInfo>> queryDiseaseDoctor(String doctor_name, String disease_name, String hospital, int page, int pagesize) {
        return new ServiceResult<QueryResult<DiseaseDoctorInfo>>(diseaseDoctorDao.queryDiseaseDoctor(disease_name, doctor_name, hospital, page, pagesize));
    }

}
