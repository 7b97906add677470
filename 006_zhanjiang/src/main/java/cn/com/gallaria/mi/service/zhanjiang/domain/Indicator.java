/*
 * One scoring indicator as queryIndicator and querySortIndicator list it; surveys refer to it by
 * id, and the test helpers match entries on id alone with equals.
 */
package cn.com.gallaria.mi.service.zhanjiang.domain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 评价指标(问卷用)
 */
public class Indicator implements Serializable {

    private String id;
    private String name;
    private int ordernum;
    /**
     * BigDecimal here, whereas the indicator admin object in the tests takes a plain number for
     * its weight.
     */
    private BigDecimal weight;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
}
