/*
 * Carries one schedule record as String fields covering site, consumer, pump, meter readings, a
 * time window, charge, status and request and completion details. Every accessor is a direct get
 * or set with no parsing, validation or cross-field checks, so related values such as readings,
 * times and mins can disagree unless callers keep them consistent. Implementing Serializable lets
 * a whole record be written out and read back as one object.
 */
package tara.com.taraurja.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or renaming fields changes it and older serialized forms stop deserializing.
 */
public class IrrSchedule implements Serializable {
    /**
     * Fields are package-private, so classes in this package can read or write them directly and
     * skip the setters.
     */
    String id;
    String site_id;
    String site_name;
    String consumer_id;
    String consumer_name;
    String consumer_connection_id;
    String mobile_no;
    String pump_id;
    String pump_name;
    /**
     * start_reading and closing_reading are independent Strings; nothing here computes ltr or any
     * difference from them.
     */
    String start_reading;
    String closing_reading;
    String ltr;
    /**
     * start_time, end_time and mins are stored as given; mins is not derived from the two times.
     */
    String start_time;
    String end_time;
    String mins;
    /**
     * amount and bigha are plain text, so a non-numeric value is accepted here and only fails
     * where a caller parses it.
     */
    String amount;
    String bigha;
    /**
     * status, remark and status_remark are three separate Strings; setting one leaves the others
     * untouched.
     */
    String status;
    String remark;
    String status_remark;
    /**
     * The req_ group and the complete_ group mirror each other field for field, one set for each
     * side of the record.
     */
    String req_by;
    String req_mobile_no;
    String req_deg;
    String req_timestamp;
    /**
     * Like every field here, these start null on a new instance, so readers must handle null until
     * a setter runs.
     */
    String complete_by;
    String complete_mobile_no;
    String complete_deg;
    String complete_timestamp;
    /**
     * current_reading sits apart from start_reading and closing_reading and is not kept in step
     * with either.
     */
    String current_reading;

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

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getPump_id() {
        return pump_id;
    }

    public void setPump_id(String pump_id) {
        this.pump_id = pump_id;
    }

    public String getPump_name() {
        return pump_name;
    }

    public void setPump_name(String pump_name) {
        this.pump_name = pump_name;
    }

    public String getStart_reading() {
        return start_reading;
    }

    public void setStart_reading(String start_reading) {
        this.start_reading = start_reading;
    }

    public String getClosing_reading() {
        return closing_reading;
    }

    public void setClosing_reading(String closing_reading) {
        this.closing_reading = closing_reading;
    }

    public String getLtr() {
        return ltr;
    }

    public void setLtr(String ltr) {
        this.ltr = ltr;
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

    public String getMins() {
        return mins;
    }

    public void setMins(String mins) {
        this.mins = mins;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBigha() {
        return bigha;
    }

    public void setBigha(String bigha) {
        this.bigha = bigha;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus_remark() {
        return status_remark;
    }

    public void setStatus_remark(String status_remark) {
        this.status_remark = status_remark;
    }

    public String getReq_by() {
        return req_by;
    }

    public void setReq_by(String req_by) {
        this.req_by = req_by;
    }

    public String getReq_mobile_no() {
        return req_mobile_no;
    }

    public void setReq_mobile_no(String req_mobile_no) {
        this.req_mobile_no = req_mobile_no;
    }

    public String getReq_deg() {
        return req_deg;
    }

    public void setReq_deg(String req_deg) {
        this.req_deg = req_deg;
    }

    public String getReq_timestamp() {
        return req_timestamp;
    }

    public void setReq_timestamp(String req_timestamp) {
        this.req_timestamp = req_timestamp;
    }

    public String getComplete_by() {
        return complete_by;
    }

    public void setComplete_by(String complete_by) {
        this.complete_by = complete_by;
    }

    public String getComplete_mobile_no() {
        return complete_mobile_no;
    }

    public void setComplete_mobile_no(String complete_mobile_no) {
        this.complete_mobile_no = complete_mobile_no;
    }

    public String getComplete_deg() {
        return complete_deg;
    }

    public void setComplete_deg(String complete_deg) {
        this.complete_deg = complete_deg;
    }

    public String getComplete_timestamp() {
        return complete_timestamp;
    }

    public void setComplete_timestamp(String complete_timestamp) {
        this.complete_timestamp = complete_timestamp;
    }

    public String getCurrent_reading() {
        return current_reading;
    }

    public void setCurrent_reading(String current_reading) {
        this.current_reading = current_reading;
    }
}
