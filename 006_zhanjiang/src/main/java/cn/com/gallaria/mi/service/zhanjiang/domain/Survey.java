/*
 * Extends SurveyInfo, so it can go wherever a SurveyInfo is expected while also carrying the
 * rater's avatar.
 */
package cn.com.gallaria.mi.service.zhanjiang.domain;

import cn.com.gallaria.mi.service.zhanjiang.dataObjects.SurveyInfo;

/**
 * 就诊评价问卷(每个指标一条):SurveyInfo 的字段加上评价人头像
 */
public class Survey extends SurveyInfo {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
