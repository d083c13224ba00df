/*
 * Holds one consumer connection's status record as plain text: identity, name, a series of stage
 * dates, pack, meter, outstanding amount, review, denial, remark and schedule. Every field is a
 * String that starts as null. Each field is changed through its own setter, which stores the
 * argument as given with no parsing, trimming or checks, and read back through a matching getter.
 * Nothing links the fields, so setting one date or the remark leaves every other field as it was.
 */
package tara.com.taraurja.hclf.models;

public class AddConStatus {
    /**
     * Fields have package access, so other classes in this package can read or write them directly
     * and skip the accessors.
     */
    String consumer_id;
    String consumer_connection_id;
    String consumer_name;
    /**
     * The date fields keep whatever text their setters received, so any date arithmetic or
     * ordering needs the caller to parse them first.
     */
    String consumer_act_date;
    String pole_date;
    String house_wire_date;
    String service_wire_date;
    String pack_name;
    String meter_no;
    /**
     * Held as text like every other field, so a numeric total must be parsed by the caller before
     * adding or comparing.
     */
    String oustanding;
    String review_date;
    String denied_date;
    String status_remark;
    String schedule_date;

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public String getConsumer_connection_id() {
        return consumer_connection_id;
    }

    public void setConsumer_connection_id(String consumer_connection_id) {
        this.consumer_connection_id = consumer_connection_id;
    }

    public String getConsumer_name() {
        return consumer_name;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    public String getConsumer_act_date() {
        return consumer_act_date;
    }

    public void setConsumer_act_date(String consumer_act_date) {
        this.consumer_act_date = consumer_act_date;
    }

    public String getPole_date() {
        return pole_date;
    }

    public void setPole_date(String pole_date) {
        this.pole_date = pole_date;
    }

    public String getHouse_wire_date() {
        return house_wire_date;
    }

    public void setHouse_wire_date(String house_wire_date) {
        this.house_wire_date = house_wire_date;
    }

    public String getService_wire_date() {
        return service_wire_date;
    }

    public void setService_wire_date(String service_wire_date) {
        this.service_wire_date = service_wire_date;
    }

    public String getPack_name() {
        return pack_name;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }

    public String getOustanding() {
        return oustanding;
    }

    public void setOustanding(String oustanding) {
        this.oustanding = oustanding;
    }

    public String getReview_date() {
        return review_date;
    }

    public void setReview_date(String review_date) {
        this.review_date = review_date;
    }

    public String getDenied_date() {
        return denied_date;
    }

    public void setDenied_date(String denied_date) {
        this.denied_date = denied_date;
    }

    public String getStatus_remark() {
        return status_remark;
    }

    public void setStatus_remark(String status_remark) {
        this.status_remark = status_remark;
    }

    public String getSchedule_date() {
        return schedule_date;
    }

    public void setSchedule_date(String schedule_date) {
        this.schedule_date = schedule_date;
    }

    public String getMeter_no() {
        return meter_no;
    }

    public void setMeter_no(String meter_no) {
        this.meter_no = meter_no;
    }
}
