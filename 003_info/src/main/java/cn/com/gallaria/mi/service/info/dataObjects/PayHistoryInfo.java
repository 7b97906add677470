package cn.com.gallaria.mi.service.info.dataObjects;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 缴费记录实体类
 */
public class PayHistoryInfo implements Serializable {
    /**
     * jfsj is the period (yyyyMM for a staff month, yyyy for a resident year); null for totals.
     */
    public String jfsj;
    public List<PayInfo> payInfos;

    public String getJfsj() {
        return jfsj;
    }

    public void setJfsj(String jfsj) {
        this.jfsj = jfsj;
    }

    public List<PayInfo> getPayInfos() {
        return payInfos;
    }

    public void setPayInfos(List<PayInfo> payInfos) {
        this.payInfos = payInfos;
    }
}
