/*
 * Holds one survey answer: which user, under which medical record and hospital, scored which
 * indicator, with the score as a BigDecimal. It is a serializable bean whose setters store values
 * unchecked, so any field may be null.
 */
package cn.com.gallaria.mi.service.zhanjiang.dataObjects;

import java.io.Serializable;
import java.math.BigDecimal;

public class SurveyInfo implements Serializable {

    private String user_id;
    private String username;
    private String medicalrecord_id;
    private String indicator_id;
    private String indicatorname;
    private String hospital_id;
    /**
     * BigDecimal keeps the score's exact decimal value and scale as given. It stays null until
     * setScore is called, so readers doing arithmetic on it need a null check.
     */
    private BigDecimal score;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMedicalrecord_id() {
        return medicalrecord_id;
    }

    public void setMedicalrecord_id(String medicalrecord_id) {
        this.medicalrecord_id = medicalrecord_id;
    }

    public String getIndicator_id() {
        return indicator_id;
    }

    public void setIndicator_id(String indicator_id) {
        this.indicator_id = indicator_id;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public BigDecimal getScore() {
        return score;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }

    public String getIndicatorname() {
        return indicatorname;
    }

    public void setIndicatorname(String indicatorname) {
        this.indicatorname = indicatorname;
    }

}
