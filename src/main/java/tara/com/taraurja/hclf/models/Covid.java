/*
 * Describes one consumer of the covid call list as text fields reached through getters and
 * setters. The class runs no logic, so values such as total_calls or timestamp are stored exactly
 * as given and are not counted or checked here. Each String field except not_connect_type starts
 * null; that one starts as the empty string.
 */
package tara.com.taraurja.hclf.models;

/**
 * One consumer of the covid call list.
 */
public class Covid {

    /**
     * The fields have no access modifier, so any class in this package can read or change them
     * without going through the accessors.
     */
    String consumer_id;
    String consumer_name;
    String consumer_connection_id;
    String consumer_status;
    String entry_by;
    String remark;
    String covid19_status;
    String mobile_no;
    /**
     * Text rather than a count: incrementing or comparing it needs parsing first, and an unset
     * value is null.
     */
    String total_calls;
    String timestamp;
    String site_id;
    // The pending tab never sets it, while the row it shares with Not Reachable reads it.
    String not_connect_type = "";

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

    public String getConsumer_status() {
        return consumer_status;
    }

    public void setConsumer_status(String consumer_status) {
        this.consumer_status = consumer_status;
    }

    public String getEntry_by() {
        return entry_by;
    }

    public void setEntry_by(String entry_by) {
        this.entry_by = entry_by;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCovid19_status() {
        return covid19_status;
    }

    public void setCovid19_status(String covid19_status) {
        this.covid19_status = covid19_status;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getTotal_calls() {
        return total_calls;
    }

    public void setTotal_calls(String total_calls) {
        this.total_calls = total_calls;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    /**
     * Returns "" rather than null for a consumer never passed to setNot_connect_type, so callers
     * can compare it without a null check; passing null to the setter removes that guarantee.
     */
    public String getNot_connect_type() {
        return not_connect_type;
    }

    public void setNot_connect_type(String not_connect_type) {
        this.not_connect_type = not_connect_type;
    }
}
