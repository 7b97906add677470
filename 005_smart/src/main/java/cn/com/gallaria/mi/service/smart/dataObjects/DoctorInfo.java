/*
 * Extends Doctor with one String field, groupRelation_id.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import cn.com.gallaria.mi.service.smart.domain.Doctor;

import java.io.Serializable;

/**
 * Doctor Info
 */
public class DoctorInfo extends Doctor implements Serializable {
    //用户与医生关系ID
    private String groupRelation_id;

    /**
     * Returns null until setGroupRelation_id has been called.
     */
    public String getGroupRelation_id() {
        return groupRelation_id;
    }

    public void setGroupRelation_id(String groupRelation_id) {
        this.groupRelation_id = groupRelation_id;
    }

}
