/*
 * Holds one feeder meter as eleven strings. Only meter_id, meter_name, packages and data have
 * getters; the other seven fields can be set but not read from outside the package. Values are
 * stored without checks, and the two JSON fields are kept as raw text rather than parsed objects.
 */
package tara.com.taraurja.models;

/**
 * One feeder meter of a plant. packages holds the feeder's package array as JSON text;
 * data holds the whole feeder object as JSON text.
 */
public class ModelFeeder {

    String meter_id;
    String meter_name;
    String meter_keyword;
    String description;
    String start_time;
    String end_time;
    String is_24_hr;
    /**
     * packages and data are neither parsed nor checked here, so malformed JSON only fails where a
     * caller parses it.
     */
    String packages;
    String last_reading;
    String reading_on;
    String data;

    public String getMeter_id() {
        return meter_id;
    }

    public void setMeter_id(String meter_id) {
        this.meter_id = meter_id;
    }

    public String getMeter_name() {
        return meter_name;
    }

    public void setMeter_name(String meter_name) {
        this.meter_name = meter_name;
    }

    public void setMeter_keyword(String meter_keyword) {
        this.meter_keyword = meter_keyword;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIs_24_hr(String is_24_hr) {
        this.is_24_hr = is_24_hr;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setLast_reading(String last_reading) {
        this.last_reading = last_reading;
    }

    public void setReading_on(String reading_on) {
        this.reading_on = reading_on;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
