/*
 * Holds one hospital's evaluation result as a plain serializable bean: its id and name, a
 * BigDecimal score, when it was evaluated and a count. None of the setters check their input.
 */
package cn.com.gallaria.mi.service.zhanjiang.dataObjects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class EvaluatInfo implements Serializable {

    private String hospital_id;
    private String hospitalname;
    private BigDecimal score;
    private Date evaluattime;
    /**
     * A primitive int, so it reads 0 until set, and an unset count looks the same as a real count
     * of zero.
     */
    private int evaluatnum;

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getHospitalname() {
        return hospitalname;
    }

    public void setHospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    public BigDecimal getScore() {
        return score;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }

    public Date getEvaluattime() {
        return evaluattime;
    }

    public void setEvaluattime(Date evaluattime) {
        this.evaluattime = evaluattime;
    }

    public int getEvaluatnum() {
        return evaluatnum;
    }

    public void setEvaluatnum(int evaluatnum) {
        this.evaluatnum = evaluatnum;
    }

}
