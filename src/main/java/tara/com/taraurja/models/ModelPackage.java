/*
 * Describes a package and its meter and rate settings as text fields, each with one getter and one
 * setter. The class does no validation or parsing and derives no values.
 */
package tara.com.taraurja.models;

public class ModelPackage {
    String package_id;
    String meter_reading;
    String package_name;
    String package_cost;
    /**
     * is_postpaid is a String, so a check such as "1".equals(getIs_postpaid()) matches only that
     * exact text, and "1.0", " 1" or a null field all fail it.
     */
    String is_postpaid;
    String wattage;
    String status;
    String meter_no;
    /**
     * updated_date is text with no enforced format, so comparing two values with compareTo orders
     * them by characters, not by date.
     */
    String updated_date;
    String unit_count;
    String feeder_id;
    /**
     * min_unit_rate and max_unit_rate are set independently, and nothing here requires the minimum
     * to be at most the maximum, so both come back exactly as stored.
     */
    String min_unit_rate;
    String max_unit_rate;
    /**
     * free_units and rate_after_free_units are plain strings that must be parsed for arithmetic.
     * For example, new BigDecimal("0.10") keeps a value that a double cannot represent exactly,
     * while an empty string throws NumberFormatException.
     */
    String rate_after_free_units;
    String free_units;
    String min_amount;
    /**
     * max_wattage_allowed and wattage are separate fields, and setWattage does not compare the new
     * value against this limit.
     */
    String max_wattage_allowed;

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

    public String getMin_unit_rate() {
        return min_unit_rate;
    }

    public void setMin_unit_rate(String min_unit_rate) {
        this.min_unit_rate = min_unit_rate;
    }

    public String getMax_unit_rate() {
        return max_unit_rate;
    }

    public void setMax_unit_rate(String max_unit_rate) {
        this.max_unit_rate = max_unit_rate;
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

    public String getPackage_name() {
        return package_name;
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

    public String getWattage() {
        return wattage;
    }

    public void setWattage(String wattage) {
        this.wattage = wattage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMeter_no() {
        return meter_no;
    }

    public void setMeter_no(String meter_no) {
        this.meter_no = meter_no;
    }

    public String getUpdated_date() {
        return updated_date;
    }

    public void setUpdated_date(String updated_date) {
        this.updated_date = updated_date;
    }

    public String getFeeder_id() {
        return feeder_id;
    }

    public void setFeeder_id(String feeder_id) {
        this.feeder_id = feeder_id;
    }

    public String getUnit_count() {
        return unit_count;
    }

    public void setUnit_count(String unit_count) {
        this.unit_count = unit_count;
    }
}
