/*
 * Holds one inverter reading as six mutable String fields with matching getters and setters.
 * Nothing is parsed or validated, so timestamps and voltages stay text and callers do any
 * conversion.
 */
package tara.com.taraurja.models;

public class InverterReading {

    String inverter_id;
    String inverter_no;
    String type;
    String last_timestamp;
    /**
     * The two voltage fields start as an empty string instead of null, so their getters return
     * non-null until a setter stores null.
     */
    String ac_voltage = "";
    String dc_voltage = "";


    public String getInverter_id() {
        return inverter_id;
    }

    public void setInverter_id(String inverter_id) {
        this.inverter_id = inverter_id;
    }

    public String getInverter_no() {
        return inverter_no;
    }

    public void setInverter_no(String inverter_no) {
        this.inverter_no = inverter_no;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLast_timestamp() {
        return last_timestamp;
    }

    public void setLast_timestamp(String last_timestamp) {
        this.last_timestamp = last_timestamp;
    }

    public String getAc_voltage() {
        return ac_voltage;
    }

    public void setAc_voltage(String ac_voltage) {
        this.ac_voltage = ac_voltage;
    }

    public String getDc_voltage() {
        return dc_voltage;
    }

    public void setDc_voltage(String dc_voltage) {
        this.dc_voltage = dc_voltage;
    }
}
