/*
 * Stores four text values, with getters and setters and no logic. None is validated or trimmed, so
 * each reads back exactly as it was set, and each is null before its setter runs.
 */
package tara.com.taraurja.models;

/**
 * One irrigation customer row: name, connection id, mobile number and pump.
 */
public class IrrigationCustomer {

    String consumer_name;
    String consumer_connection_id;
    /**
     * Text, so leading zeros or a "+" prefix survive, which a numeric type would drop or reject.
     */
    String mobile_no;
    String pump_name;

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

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getPump_name() {
        return pump_name;
    }

    public void setPump_name(String pump_name) {
        this.pump_name = pump_name;
    }
}
