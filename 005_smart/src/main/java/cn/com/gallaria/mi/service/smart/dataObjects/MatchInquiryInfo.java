/*
 * Pairs an inquiry id with an isFocus value, both kept as Strings.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;

public class MatchInquiryInfo implements Serializable {
    private String inquiryId;
    /**
     * Stored as a String, so any text or null is accepted.
     */
    private String isFocus;

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

}
