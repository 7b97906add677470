package cn.com.gallaria.mi.service.zhanjiang.dataObjects;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EvaluateInfos implements Serializable {

    private String member_id;
    private String membername;
    private String type;
    private Date evaluattime;
    private String medicalrecord_id;
    private String score;
    private String id;
    private Map<String, String> map = new HashMap<String, String>();
    private String avgScore;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getEvaluattime() {
        return evaluattime;
    }

    public void setEvaluattime(Date evaluattime) {
        this.evaluattime = evaluattime;
    }

    public String getMedicalrecord_id() {
        return medicalrecord_id;
    }

    public void setMedicalrecord_id(String medicalrecord_id) {
        this.medicalrecord_id = medicalrecord_id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public static Map<String, String> splitScoreAndId(String ids, String scores) {
        Map<String, String> tmpMap = new HashMap<String, String>();
        if (ids != null && !"".equals(ids)
                && scores != null && !"".equals(scores)) {

            String[] tmpId = ids.split(",", -1);
            String[] tmpScores = scores.split(",", -1);

            if (tmpId != null && tmpId.length > 0) {
                for (int i = 0; i < tmpId.length; i++) {
                    if (tmpId[i] != null && !"".equals(tmpId[i])) {
                        // ids without a matching score default to "0"
                        String tmpScoreStr = i >= tmpScores.length || tmpScores[i] == null || "".equals(tmpScores[i]) ? "0" : tmpScores[i].toString();
                        String tmpStr = tmpScoreStr.replace("\u0000", "");
                        String tmpIdStr = tmpId[i].replace("\u0000", "");
                        tmpMap.put(tmpIdStr, tmpStr);
                    }
                }
            }
        }

        return tmpMap;
    }

    public static String getAvgScore(Map<String, String> map) {
        if (map != null && map.size() > 0) {
            Iterator it = map.keySet().iterator();
            int totalNum = 0;
            int count = 0;
            while (it.hasNext()) {
                String key = (String) it.next();
                totalNum += Integer.valueOf(map.get(key));
                count++;
            }

            if (count == 0) {
                return "0";
            } else {
                return totalNum / count + "";
            }
        } else {
            return "0";
        }
    }
}
