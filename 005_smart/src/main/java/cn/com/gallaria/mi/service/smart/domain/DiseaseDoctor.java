/*
 * Holds one pairing of a disease id with a doctor id, plus a flag string and an ordering number,
 * as a mutable, serializable bean with a no-argument and a two-argument constructor.
 */
package cn.com.gallaria.mi.service.smart.domain;

import java.io.Serializable;

/**
 * 疾病医生对应模型
 * <p>
 * 该对应关系存储为疾病大类分配医生
 * </p>
 *
 */
public class DiseaseDoctor implements Serializable {
    /**
     * 自增唯一主键
     */
    private int id;
    /**
     * 疾病ID
     */
    private String diseaseId;
    /**
     * 医生ID
     */
    private Integer doctorId;
    /**
     * 该位医生是否为名人医生
     */
    private String isFamous;

    /**
     * 该位医生的顺序
     */
    private Integer ordernum;

    @Override
    public String toString() {
        // Leaves out id and wraps ordernum in quotes even though it is an Integer, so an entry
        // with ordernum 3 prints as ordernum='3' and an unset one as ordernum='null'.
        return "DiseaseDoctor{" +
                "diseaseId='" + diseaseId + '\'' +
                ", doctorId=" + doctorId +
                ", isFamous='" + isFamous + '\'' +
                ", ordernum='" + ordernum + '\'' +
                '}';
    }

    /**
     * Getter
     */
    public int getId() {
        return id;
    }

    /**
     * Setter
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Getter
     */
    public String getDiseaseId() {
        return diseaseId;
    }

    /**
     * Setter
     */
    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    /**
     * Getter
     */
    public Integer getDoctorId() {
        return doctorId;
    }

    /**
     * Setter
     */
    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }
    
    /**
     * Still reads and writes isFamous as before; the annotation only makes the compiler warn at
     * call sites.
     */
    @Deprecated
    public String getIsFamous() {
        return isFamous;
    }
    
    @Deprecated
    public void setIsFamous(String isFamous) {
        this.isFamous = isFamous;
    }


    public Integer getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(Integer ordernum) {
        this.ordernum = ordernum;
    }

    /**
     * 默认构造函数
     */
    public DiseaseDoctor() {
    }

    /**
     * 含参构造函数
     */
    public DiseaseDoctor(String diseaseId, Integer doctorId) {
        // Leaves id at 0 and isFamous and ordernum at null, so those must be set afterwards if
        // they are needed.
        this.diseaseId = diseaseId;
        this.doctorId = doctorId;
    }
}
