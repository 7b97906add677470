/*
 * One entry of the special-disease catalogue; applications refer to it by id, and the application
 * lists return its name beside each application. datescope is kept as free text.
 */
package cn.com.gallaria.mi.service.zhanjiang.domain;

import java.io.Serializable;

/**
 * 特病病种实体类
 */
public class SPDisease implements Serializable {

    private String id;
    private String name;
    private String datescope;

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

    public String getDatescope() {
        return datescope;
    }

    public void setDatescope(String datescope) {
        this.datescope = datescope;
    }
}
