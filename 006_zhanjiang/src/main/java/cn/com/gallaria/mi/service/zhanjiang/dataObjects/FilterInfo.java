/*
 * Carries the filter and table-sort values that one user picks for a query. Fields start null, or
 * 0 for extractednum, and each setter stores its argument unchecked. Unlike the other beans here,
 * it does not implement Serializable.
 */
package cn.com.gallaria.mi.service.zhanjiang.dataObjects;

//用户筛选条件实体

public class FilterInfo {

    /**
     * A single String; nothing in this class parses or checks it.
     */
    private String ids;
    private String diseaseid;
    private String idnumber;
    private String diagnosehospital;
    private String designatedhospital;
    /**
     * Primitive int, so zero stands both for unset and for a chosen value of zero.
     */
    private int extractednum;
    /**
     * Stored as given; the class does not limit these two to any set of column names or sort
     * directions.
     */
    private String tableOrderName;
    private String tableOrderSort;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getDiseaseid() {
        return diseaseid;
    }

    public void setDiseaseid(String diseaseid) {
        this.diseaseid = diseaseid;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public String getDiagnosehospital() {
        return diagnosehospital;
    }

    public void setDiagnosehospital(String diagnosehospital) {
        this.diagnosehospital = diagnosehospital;
    }

    public String getDesignatedhospital() {
        return designatedhospital;
    }

    public void setDesignatedhospital(String designatedhospital) {
        this.designatedhospital = designatedhospital;
    }

    public String getTableOrderName() {
        return tableOrderName;
    }

    public void setTableOrderName(String tableOrderName) {
        this.tableOrderName = tableOrderName;
    }

    public String getTableOrderSort() {
        return tableOrderSort;
    }

    public void setTableOrderSort(String tableOrderSort) {
        this.tableOrderSort = tableOrderSort;
    }

    public int getExtractednum() {
        return extractednum;
    }

    public void setExtractednum(int extractednum) {
        this.extractednum = extractednum;
    }

}
