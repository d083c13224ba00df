/*
 * Holds one target package as twelve strings, set without checks. Seven of them have getters;
 * package_name, min_unit_rate, max_unit_rate, wattage and status can only be set. Pricing and unit
 * fields stay text, so every numeric use has to parse them at the call site.
 */
package tara.com.taraurja.models;

/**
 * One package a consumer can move to. is_postpaid is "0", "1" or "2"; package_cost is parsed
 * as a number by callers.
 */
public class ModelNewPackages {

    String package_id;
    String package_name;
    /**
     * package_cost is not validated here, so a null, empty or non-numeric value reaches the
     * callers that parse it, where the parse can fail.
     */
    String package_cost;
    /**
     * is_postpaid is a string, so a field that is never set is null and equals none of "0", "1" or
     * "2".
     */
    String is_postpaid;
    String max_wattage_allowed;
    String min_amount;
    String free_units;
    String rate_after_free_units;
    /**
     * min_unit_rate and max_unit_rate are set independently; nothing here keeps the minimum at or
     * below the maximum.
     */
    String min_unit_rate;
    String max_unit_rate;
    String wattage;
    String status;

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getPackage_cost() {
        return package_cost;
    }

    public void setPackage_cost(String package_cost) {
        this.package_cost = package_cost;
    }

    public String getIs_postpaid() {
        return is_postpaid;
    }

    public void setIs_postpaid(String is_postpaid) {
        this.is_postpaid = is_postpaid;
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

    public void setMin_unit_rate(String min_unit_rate) {
        this.min_unit_rate = min_unit_rate;
    }

    public void setMax_unit_rate(String max_unit_rate) {
        this.max_unit_rate = max_unit_rate;
    }

    public void setWattage(String wattage) {
        this.wattage = wattage;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
