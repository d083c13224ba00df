/*
 * Holds one record of five text values (two quantities, a remark, a date and a total), filled
 * through setters after the implicit no-argument constructor and read back unchanged through the
 * getters; nothing is parsed or checked, so any number stays text for the caller to convert.
 */
package tara.com.taraurja.models;

public class ModelCamperSell {

    /**
     * Fields have package access, so classes in tara.com.taraurja.models can bypass the setters;
     * each stays null until set.
     */
    String bulk_qty;
    String bulk_qty_remark;

    String camper_date;
    String retail_qty;
    String total_camper;

    public String getTotal_camper() {
        return total_camper;
    }

    public void setTotal_camper(String total_camper) {
        this.total_camper = total_camper;
    }

    public String getBulk_qty() {
        return bulk_qty;
    }

    public void setBulk_qty(String bulk_qty) {
        this.bulk_qty = bulk_qty;
    }

    public String getRetail_qty() {
        return retail_qty;
    }

    public void setRetail_qty(String retail_qty) {
        this.retail_qty = retail_qty;
    }

    public String getBulk_qty_remark() {
        return bulk_qty_remark;
    }

    public void setBulk_qty_remark(String bulk_qty_remark) {
        this.bulk_qty_remark = bulk_qty_remark;
    }

    public String getCamper_date() {
        return camper_date;
    }

    public void setCamper_date(String camper_date) {
        this.camper_date = camper_date;
    }
}
