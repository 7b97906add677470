/*
 * Carries one insurance type's name and enrolment state across serialization. Its fields are
 * public and also wrapped by plain getters and setters, so callers may use either route; the
 * setters store any string exactly as given.
 */
package cn.com.gallaria.mi.service.info.dataObjects;

import java.io.Serializable;

/**
 * Describe: 险种参保状态实体类
 */
public class InsuranceInfo implements Serializable {
    /**
     * status is "0" (已参保) or "1"; status_cn is the remote status in words.
     */
    public String name;
    public String status;
    public String status_cn;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_cn() {
        return status_cn;
    }

    public void setStatus_cn(String status_cn) {
        this.status_cn = status_cn;
    }
}
