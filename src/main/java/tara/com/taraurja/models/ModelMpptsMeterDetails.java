/*
 * Holds one MPPT meter reading as five strings. reading_time has a setter but no getter, and every
 * value is stored unchecked.
 */
package tara.com.taraurja.models;

/**
 * One MPPT meter reading. view_visibility is "0" or "1".
 */
public class ModelMpptsMeterDetails {

    String meter_name;
    String reading;
    String reading_time;
    String updated_by;
    /**
     * view_visibility is plain text, so a field that is never set reads as null and matches
     * neither "0" nor "1".
     */
    String view_visibility;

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

    public void setReading_time(String reading_time) {
        this.reading_time = reading_time;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public void setUpdated_by(String updated_by) {
        this.updated_by = updated_by;
    }

    public String getView_visibility() {
        return view_visibility;
    }

    public void setView_visibility(String view_visibility) {
        this.view_visibility = view_visibility;
    }
}
