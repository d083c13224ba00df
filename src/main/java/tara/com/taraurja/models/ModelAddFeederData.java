/*
 * Holds one feeder meter entry as Strings plus an int status and a boolean check flag, all read
 * and written directly through accessors. Unlike the Serializable models, this class does not
 * implement Serializable, so it cannot go through Java object serialization as is.
 */
package tara.com.taraurja.models;

public class ModelAddFeederData {
    String feeder_id;
    String meter_name;
    String start_time;
    String end_time;
    /**
     * is_24_hr is a String stored beside start_time and end_time; nothing clears or checks the
     * times when it is set.
     */
    String is_24_hr;
    String description;
    String last_reading;
    /**
     * last_reading and new_reading are kept separately, and no consumption or difference between
     * them is computed here.
     */
    String new_reading;
    String reading_on;
    String meter_keyword;
    /**
     * status is an int defaulting to 0 and isChecked a boolean defaulting to false on a new
     * instance.
     */
    int status;
    boolean isChecked;

    public String getNew_reading() {
        return new_reading;
    }

    public void setNew_reading(String new_reading) {
        this.new_reading = new_reading;
    }

    public String getFeeder_id() {
        return feeder_id;
    }

    public void setFeeder_id(String feeder_id) {
        this.feeder_id = feeder_id;
    }

    public String getMeter_name() {
        return meter_name;
    }

    public void setMeter_name(String meter_name) {
        this.meter_name = meter_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getIs_24_hr() {
        return is_24_hr;
    }

    public void setIs_24_hr(String is_24_hr) {
        this.is_24_hr = is_24_hr;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLast_reading() {
        return last_reading;
    }

    public void setLast_reading(String last_reading) {
        this.last_reading = last_reading;
    }

    public String getReading_on() {
        return reading_on;
    }

    public void setReading_on(String reading_on) {
        this.reading_on = reading_on;
    }

    public String getMeter_keyword() {
        return meter_keyword;
    }

    public void setMeter_keyword(String meter_keyword) {
        this.meter_keyword = meter_keyword;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
