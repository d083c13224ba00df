/*
 * Holds one consumer's meter reading row: identity, meter number, package, the closing reading
 * with its units and date, the current reading with its units and date, a meter-change marker and
 * a selection flag. All reading values are text, so any difference between the current and closing
 * reading must be parsed and computed by the caller; nothing here does it. The boolean flag is
 * plain mutable state toggled through setChecked and read through isChecked.
 */
package tara.com.taraurja.models;

public class ModelConsumerMeterReadings {
    String consumer_id;
    String consumer_name;
    String consumer_connection_id;
    String meter_number;
    String closing_reading;
    String closing_units;
    String last_reading_date;
    String package_id;
    String package_name;
    String current_reading;
    String current_units;
    String current_reading_date;
    /**
     * is_meter_change is a string rather than a boolean, so callers compare its text value; it is
     * null until set.
     */
    String is_meter_change;
    /**
     * The field shares the name isChecked with its getter; Java keeps fields and methods in
     * separate namespaces, so both compile, and the field defaults to false.
     */
    boolean isChecked;

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public String getConsumer_name() {
        return consumer_name;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    public String getConsumer_connection_id() {
        return consumer_connection_id;
    }

    public void setConsumer_connection_id(String consumer_connection_id) {
        this.consumer_connection_id = consumer_connection_id;
    }

    public String getMeter_number() {
        return meter_number;
    }

    public void setMeter_number(String meter_number) {
        this.meter_number = meter_number;
    }

    public String getClosing_reading() {
        return closing_reading;
    }

    public void setClosing_reading(String closing_reading) {
        this.closing_reading = closing_reading;
    }

    public String getClosing_units() {
        return closing_units;
    }

    public void setClosing_units(String closing_units) {
        this.closing_units = closing_units;
    }

    public String getLast_reading_date() {
        return last_reading_date;
    }

    public void setLast_reading_date(String last_reading_date) {
        this.last_reading_date = last_reading_date;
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

    public String getCurrent_reading() {
        return current_reading;
    }

    public void setCurrent_reading(String current_reading) {
        this.current_reading = current_reading;
    }

    public String getCurrent_units() {
        return current_units;
    }

    public void setCurrent_units(String current_units) {
        this.current_units = current_units;
    }

    public String getCurrent_reading_date() {
        return current_reading_date;
    }

    public void setCurrent_reading_date(String current_reading_date) {
        this.current_reading_date = current_reading_date;
    }

    public String getIs_meter_change() {
        return is_meter_change;
    }

    public void setIs_meter_change(String is_meter_change) {
        this.is_meter_change = is_meter_change;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, so the assignment needs no this qualifier to reach the
     * field.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getMeter_reading_id() {
        return meter_reading_id;
    }

    public void setMeter_reading_id(String meter_reading_id) {
        this.meter_reading_id = meter_reading_id;
    }

    /**
     * meter_reading_id is declared after its accessors, which Java allows; it is null until set
     * and is separate from consumer_id.
     */
    String meter_reading_id;
}
