/*
 * One hospital review as it appears in a hospital's review list: who wrote it (user_id, username,
 * avatar), the review text, when it was written and the overall score. In the tests,
 * queryAssessList returns these for a hospital once updateMedicalRecord has stored a visit's
 * comment and score, so comment and score read back what that call wrote.
 */
package cn.com.gallaria.mi.service.zhanjiang.dataObjects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 医院评价列表项
 */
public class AssessInfo implements Serializable {

    private String user_id;
    private String username;
    private String avatar;
    private String comment;
    private Date evaluattime;
    /**
     * Kept as BigDecimal, so compare with compareTo, because equals also compares scale.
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Date getEvaluattime() {
        return evaluattime;
    }

    public void setEvaluattime(Date evaluattime) {
        this.evaluattime = evaluattime;
    }

    public BigDecimal getScore() {
        return score;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }
}
