/*
 * Stores one meter reading entry as seven text fields with plain accessors, and computes or checks
 * nothing.
 */
package tara.com.taraurja.models;

public class ModelFeederMeterDetails {
    String meter_no;
    String meter_name;
    /**
     * setReading never touches unit_con, so each of the two changes only through its own setter.
     */
    String reading;
    String reading_time;
    String unit_con;
    /**
     * view_visibility is a String, not a boolean or an int, so it holds whatever text the caller
     * sets, and it stays null until setView_visibility is called.
     */
    String view_visibility;
    String entry_by;

    public String getMeter_name() {
        return meter_name;
    }

    public void setMeter_name(String meter_name) {
        this.meter_name = meter_name;
    }

    public String getReading() {
        return reading;
    }

    public void setReading(String reading) {
        this.reading = reading;
    }

    public String getReading_time() {
        return reading_time;
    }

    public void setReading_time(String reading_time) {
        this.reading_time = reading_time;
    }

    public String getView_visibility() {
        return view_visibility;
    }

    public String getEntry_by() {
        return entry_by;
    }

    public void setEntry_by(String entry_by) {
        this.entry_by = entry_by;
    }

    public String getMeter_no() {
        return meter_no;
    }

    public void setMeter_no(String meter_no) {
        this.meter_no = meter_no;
    }

    public String getUnit_con() {
        return unit_con;
    }

    public void setUnit_con(String unit_con) {
        this.unit_con = unit_con;
    }

    public void setView_visibility(String view_visibility) {
        this.view_visibility = view_visibility;
    }
}
