/*
 * Holds one consumer entry at a site: consumer identity, consumer status, meter, remark, activity
 * date and actor, a general status and a clickable flag, all as text. Each setter overwrites its
 * field unchanged and each getter returns it as stored, or null if it was never set. The accessors
 * for site_id and site_name come first, but otherwise they follow the same pattern.
 */
package tara.com.taraurja.hclf.models;

public class LMCConsumer {
    /**
     * id is distinct from consumer_id and consumer_connection_id; the class keeps all three
     * without linking them.
     */
    String id;
    String consumer_id;
    String consumer_name;
    String consumer_connection_id;
    /**
     * consumer_status and status are separate fields; setting one leaves the other unchanged.
     */
    String consumer_status;
    String meter_no;
    String site_id;
    String site_name;
    String remark;
    /**
     * activity_date is free text with no parsing or format check.
     */
    String activity_date;
    String activity_by;
    String status;
    /**
     * A String, not a boolean, so the class accepts any value and leaves its meaning to callers.
     */
    String clickable;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getConsumer_status() {
        return consumer_status;
    }

    public void setConsumer_status(String consumer_status) {
        this.consumer_status = consumer_status;
    }

    public String getMeter_no() {
        return meter_no;
    }

    public void setMeter_no(String meter_no) {
        this.meter_no = meter_no;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getActivity_date() {
        return activity_date;
    }

    public void setActivity_date(String activity_date) {
        this.activity_date = activity_date;
    }

    public String getActivity_by() {
        return activity_by;
    }

    public void setActivity_by(String activity_by) {
        this.activity_by = activity_by;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getClickable() {
        return clickable;
    }

    public void setClickable(String clickable) {
        this.clickable = clickable;
    }
}
