/*
 * Holds one package entry as mutable Strings plus a boolean flag, with direct getters and setters
 * and no conversion. Some values exist under two spellings whose fields are separate, so each pair
 * must be filled consistently by callers. Being Serializable, the whole object including the flag
 * can be passed as one unit.
 */
package tara.com.taraurja.models;

import java.io.Serializable;

public class ModelAddCustomerPackage implements Serializable {
    /**
     * isPostpaid is a String, not a boolean, so callers compare its text rather than test it
     * directly.
     */
    String isPostpaid;
    String package_name;
    String package_id;
    String max_wattage_allowed;
    String min_amount;
    String free_units;
    String rate_after_free_units;
    String meter_no;
    String meter_reading;
    /**
     * freeUnits is a separate field from free_units; getFreeUnits and getFree_units can return
     * different values.
     */
    String freeUnits;
    String unit_rate;
    /**
     * unitRate and unit_rate are likewise independent, with getUnitRate and getUnit_rate reading
     * different fields.
     */
    String unitRate;
    /**
     * Defaults to false; the accessor pair is named isDeleteVisible and setDeleteVisible,
     * following bean naming for booleans.
     */
    boolean isDeleteVisible;

    public String getFreeUnits() {
        return freeUnits;
    }

    public void setFreeUnits(String freeUnits) {
        this.freeUnits = freeUnits;
    }

    public String getMeter_no() {
        return meter_no;
    }

    public void setMeter_no(String meter_no) {
        this.meter_no = meter_no;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getUnit_rate() {
        return unit_rate;
    }

    public void setUnit_rate(String unit_rate) {
        this.unit_rate = unit_rate;
    }

    public String getMeter_reading() {
        return meter_reading;
    }

    public void setMeter_reading(String meter_reading) {
        this.meter_reading = meter_reading;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getMax_wattage_allowed() {
        return max_wattage_allowed;
    }

    public void setMax_wattage_allowed(String max_wattage_allowed) {
        this.max_wattage_allowed = max_wattage_allowed;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getFree_units() {
        return free_units;
    }

    public void setFree_units(String free_units) {
        this.free_units = free_units;
    }

    public String getRate_after_free_units() {
        return rate_after_free_units;
    }

    public void setRate_after_free_units(String rate_after_free_units) {
        this.rate_after_free_units = rate_after_free_units;
    }

    public String getUnitRate() {
        return unitRate;
    }

    public void setUnitRate(String unitRate) {
        this.unitRate = unitRate;
    }

    public String getIsPostpaid() {
        return isPostpaid;
    }

    public void setIsPostpaid(String isPostpaid) {
        this.isPostpaid = isPostpaid;
    }

    public boolean isDeleteVisible() {
        return isDeleteVisible;
    }

    public void setDeleteVisible(boolean deleteVisible) {
        isDeleteVisible = deleteVisible;
    }
}
