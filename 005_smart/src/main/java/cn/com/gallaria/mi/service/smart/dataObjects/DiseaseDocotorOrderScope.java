/*
 * Scope extended with a disease_id string.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

public class DiseaseDocotorOrderScope extends Scope {
    private String disease_id;

    public String getDisease_id() {
        return disease_id;
    }

    public void setDisease_id(String disease_id) {
        this.disease_id = disease_id;
    }

    public DiseaseDocotorOrderScope() {
    }

    /**
     * Passes min and max straight to the Scope constructor, then sets disease_id; the no-argument
     * constructor leaves it null.
     */
    public DiseaseDocotorOrderScope(int min, int max, String disease_id) {
        super(min, max);
        this.disease_id = disease_id;
    }
}
