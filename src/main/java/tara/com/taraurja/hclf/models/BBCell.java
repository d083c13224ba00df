/*
 * Describes one battery entry at a site with its activity record and on/off state: status, voltage
 * readings and clickable flags, each kept as a separate text field. Each getter returns the field
 * as stored and each setter overwrites it without checks, so a field that was never set stays
 * null. No member derives one field from another, so status, status_on and status_off, or
 * clickable and its _on/_off variants, can hold values that disagree.
 */
package tara.com.taraurja.hclf.models;

public class BBCell {
    String id;
    String site_id;
    String site_name;
    String battery_no;
    String remark;
    String activity_date;
    String activity_by;
    /**
     * status is independent of status_on and status_off; setting it does not touch either of them,
     * and setting them does not touch it.
     */
    String status;
    String status_on;
    String status_off;
    /**
     * Voltage readings are Strings, so a reading such as "12.6" must be parsed before any numeric
     * check, and null means the setter was never called.
     */
    String voltage;
    String capture_voltage_on;
    String capture_voltage_off;
    String clickable_on;
    String clickable_off;
    /**
     * clickable is a String rather than a boolean, so callers decide what text counts as enabled;
     * the class itself never tests it.
     */
    String clickable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getBattery_no() {
        return battery_no;
    }

    public void setBattery_no(String battery_no) {
        this.battery_no = battery_no;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getActivity_date() {
        return activity_date;
    }

    public void setActivity_date(String activity_date) {
        this.activity_date = activity_date;
    }

    public String getActivity_by() {
        return activity_by;
    }

    public void setActivity_by(String activity_by) {
        this.activity_by = activity_by;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_on() {
        return status_on;
    }

    public void setStatus_on(String status_on) {
        this.status_on = status_on;
    }

    public String getStatus_off() {
        return status_off;
    }

    public void setStatus_off(String status_off) {
        this.status_off = status_off;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getCapture_voltage_on() {
        return capture_voltage_on;
    }

    public void setCapture_voltage_on(String capture_voltage_on) {
        this.capture_voltage_on = capture_voltage_on;
    }

    public String getCapture_voltage_off() {
        return capture_voltage_off;
    }

    public void setCapture_voltage_off(String capture_voltage_off) {
        this.capture_voltage_off = capture_voltage_off;
    }

    public String getClickable_on() {
        return clickable_on;
    }

    public void setClickable_on(String clickable_on) {
        this.clickable_on = clickable_on;
    }

    public String getClickable_off() {
        return clickable_off;
    }

    public void setClickable_off(String clickable_off) {
        this.clickable_off = clickable_off;
    }

    public String getClickable() {
        return clickable;
    }

    public void setClickable(String clickable) {
        this.clickable = clickable;
    }
}
