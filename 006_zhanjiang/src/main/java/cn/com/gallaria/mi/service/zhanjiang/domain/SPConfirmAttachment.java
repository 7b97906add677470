/*
 * One uploaded file for a special-disease application: confim_id holds the application id, type
 * says which kind of document it is, and url is the stored path. Several may share one confim_id;
 * the tests attach two and read them back by that id.
 */
package cn.com.gallaria.mi.service.zhanjiang.domain;

import java.io.Serializable;

/**
 * 特病认定附件实体类
 */
public class SPConfirmAttachment implements Serializable {

    private String id;
    private String confim_id;
    private CommonEnum.SPConfirmAttachmentEnum type;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConfim_id() {
        return confim_id;
    }

    public void setConfim_id(String confim_id) {
        this.confim_id = confim_id;
    }

    public CommonEnum.SPConfirmAttachmentEnum getType() {
        return type;
    }

    public void setType(CommonEnum.SPConfirmAttachmentEnum type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
