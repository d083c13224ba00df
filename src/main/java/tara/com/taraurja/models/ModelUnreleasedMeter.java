/*
 * Holds one meter record as String fields, with a getter and setter each and no other logic. It
 * covers consumer and site details and meter details such as meter_no, brand and meter_owner, plus
 * two reading fields. The rest are sets sharing the prefixes req_ (with request_by), approve_,
 * assign_, completed_, final_approve_ and reject_. Fields are declared after the accessors that
 * use them, which Java allows for instance fields. All fields have package access with no
 * constructor, so each starts as null and other classes in the package can change it without the
 * setters.
 */
package tara.com.taraurja.models;

public class ModelUnreleasedMeter {
    /**
     * latest_meter_reading and reading are two separate values, and neither is computed from the
     * other. Both are text, so compareTo orders "120" before "95" even though 120 is larger;
     * numeric comparison needs a parse first.
     */
    String latest_meter_reading,meter_no,consumer_name,consumer_connection_id;

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    /**
     * consumer_id is kept apart from consumer_connection_id, and setting either leaves the other
     * as it was.
     */
    String consumer_id;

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

    public String getLatest_meter_reading() {
        return latest_meter_reading;
    }

    public void setLatest_meter_reading(String latest_meter_reading) {
        this.latest_meter_reading = latest_meter_reading;
    }

    public String getMeter_no() {
        return meter_no;
    }

    public void setMeter_no(String meter_no) {
        this.meter_no = meter_no;
    }

    /**
     * banned_date is text with no format check, so sorting records by it only gives date order
     * when every writer uses one fixed-width, year-first format.
     */
    public String getBanned_date() {
        return banned_date;
    }

    public void setBanned_date(String banned_date) {
        this.banned_date = banned_date;
    }

    String banned_date;

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    String site_name, site_id;

    /**
     * equals is not overridden, so two instances holding the same meter_release_id are still
     * unequal to equals and to hash-based collections; matching records means comparing this value
     * directly.
     */
    public String getMeter_release_id() {
        return meter_release_id;
    }

    public void setMeter_release_id(String meter_release_id) {
        this.meter_release_id = meter_release_id;
    }

    String meter_release_id;

    public String getReading() {
        return reading;
    }

    public void setReading(String reading) {
        this.reading = reading;
    }

    String reading;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    String brand;

    public String getMeter_owner() {
        return meter_owner;
    }

    public void setMeter_owner(String meter_owner) {
        this.meter_owner = meter_owner;
    }

    String meter_owner;

    public String getConsumer_mobile_no() {
        return consumer_mobile_no;
    }

    public void setConsumer_mobile_no(String consumer_mobile_no) {
        this.consumer_mobile_no = consumer_mobile_no;
    }

    String consumer_mobile_no;

    public String getMeter_location() {
        return meter_location;
    }

    public void setMeter_location(String meter_location) {
        this.meter_location = meter_location;
    }

    String meter_location;

    /**
     * meter_status is stored as given and is not checked against any set of values. Changing it
     * does not clear or fill the approve, assign, completed, final_approve or reject fields.
     */
    public String getMeter_status() {
        return meter_status;
    }

    public void setMeter_status(String meter_status) {
        this.meter_status = meter_status;
    }

    String meter_status;

    public String getReq_timestamp() {
        return req_timestamp;
    }

    public void setReq_timestamp(String req_timestamp) {
        this.req_timestamp = req_timestamp;
    }

    public String getRequest_by() {
        return request_by;
    }

    public void setRequest_by(String request_by) {
        this.request_by = request_by;
    }

    public String getReq_deg() {
        return req_deg;
    }

    public void setReq_deg(String req_deg) {
        this.req_deg = req_deg;
    }

    public String getReq_mobile_no() {
        return req_mobile_no;
    }

    public void setReq_mobile_no(String req_mobile_no) {
        this.req_mobile_no = req_mobile_no;
    }

    public String getReq_remark() {
        return req_remark;
    }

    public void setReq_remark(String req_remark) {
        this.req_remark = req_remark;
    }

    /**
     * The request set names its person field request_by rather than req_by, unlike approve_by,
     * assign_by, completed_by and final_approve_by. Accessor names must therefore be copied as
     * they stand rather than built from a prefix.
     */
    String req_timestamp,request_by,req_deg,req_mobile_no,req_remark;

    public String getApprove_by() {
        return approve_by;
    }

    public void setApprove_by(String approve_by) {
        this.approve_by = approve_by;
    }

    public String getApprove_mobile_no() {
        return approve_mobile_no;
    }

    public void setApprove_mobile_no(String approve_mobile_no) {
        this.approve_mobile_no = approve_mobile_no;
    }

    public String getApprove_deg() {
        return approve_deg;
    }

    public void setApprove_deg(String approve_deg) {
        this.approve_deg = approve_deg;
    }

    public String getApprove_remark() {
        return approve_remark;
    }

    public void setApprove_remark(String approve_remark) {
        this.approve_remark = approve_remark;
    }

    public String getApprove_timestamp() {
        return approve_timestamp;
    }

    public void setApprove_timestamp(String approve_timestamp) {
        this.approve_timestamp = approve_timestamp;
    }

    String approve_by,approve_mobile_no,approve_deg,approve_remark,approve_timestamp;

    /**
     * This class names the assigning person assign_by, while ModelTheft uses assign_to, so copying
     * between the two types needs an explicit field-by-field mapping.
     */
    public String getAssign_by() {
        return assign_by;
    }

    public void setAssign_by(String assign_by) {
        this.assign_by = assign_by;
    }

    public String getAssign_mobile_no() {
        return assign_mobile_no;
    }

    public void setAssign_mobile_no(String assign_mobile_no) {
        this.assign_mobile_no = assign_mobile_no;
    }

    public String getAssign_deg() {
        return assign_deg;
    }

    public void setAssign_deg(String assign_deg) {
        this.assign_deg = assign_deg;
    }

    public String getAssign_label() {
        return assign_label;
    }

    public void setAssign_label(String assign_label) {
        this.assign_label = assign_label;
    }

    public String getAssign_remark() {
        return assign_remark;
    }

    public void setAssign_remark(String assign_remark) {
        this.assign_remark = assign_remark;
    }

    public String getAssign_timestamp() {
        return assign_timestamp;
    }

    public void setAssign_timestamp(String assign_timestamp) {
        this.assign_timestamp = assign_timestamp;
    }

    String assign_by,assign_mobile_no,assign_deg,assign_label,assign_remark,assign_timestamp;

    public String getCompleted_by() {
        return completed_by;
    }

    public void setCompleted_by(String completed_by) {
        this.completed_by = completed_by;
    }

    public String getCompleted_mobile_no() {
        return completed_mobile_no;
    }

    public void setCompleted_mobile_no(String completed_mobile_no) {
        this.completed_mobile_no = completed_mobile_no;
    }

    public String getCompleted_deg() {
        return completed_deg;
    }

    public void setCompleted_deg(String completed_deg) {
        this.completed_deg = completed_deg;
    }

    public String getCompleted_timestamp() {
        return completed_timestamp;
    }

    public void setCompleted_timestamp(String completed_timestamp) {
        this.completed_timestamp = completed_timestamp;
    }

    /**
     * The completed set has no remark field, unlike the approve, assign, final_approve and reject
     * sets, so there is no field here for a completion note.
     */
    String completed_by,completed_mobile_no,completed_deg,completed_timestamp;

    public String getFinal_approve_by() {
        return final_approve_by;
    }

    public void setFinal_approve_by(String final_approve_by) {
        this.final_approve_by = final_approve_by;
    }

    public String getFinal_approve_mobile_no() {
        return final_approve_mobile_no;
    }

    public void setFinal_approve_mobile_no(String final_approve_mobile_no) {
        this.final_approve_mobile_no = final_approve_mobile_no;
    }

    public String getFinal_approve_deg() {
        return final_approve_deg;
    }

    public void setFinal_approve_deg(String final_approve_deg) {
        this.final_approve_deg = final_approve_deg;
    }

    public String getFinal_approve_remark() {
        return final_approve_remark;
    }

    public void setFinal_approve_remark(String final_approve_remark) {
        this.final_approve_remark = final_approve_remark;
    }

    public String getFinal_approve_timestamp() {
        return final_approve_timestamp;
    }

    public void setFinal_approve_timestamp(String final_approve_timestamp) {
        this.final_approve_timestamp = final_approve_timestamp;
    }

    String final_approve_by,final_approve_mobile_no,final_approve_deg,final_approve_remark,final_approve_timestamp;

    public String getReject_by() {
        return reject_by;
    }

    public void setReject_by(String reject_by) {
        this.reject_by = reject_by;
    }

    public String getReject_mobile_no() {
        return reject_mobile_no;
    }

    public void setReject_mobile_no(String reject_mobile_no) {
        this.reject_mobile_no = reject_mobile_no;
    }

    public String getReject_deg() {
        return reject_deg;
    }

    public void setReject_deg(String reject_deg) {
        this.reject_deg = reject_deg;
    }

    public String getReject_remark() {
        return reject_remark;
    }

    public void setReject_remark(String reject_remark) {
        this.reject_remark = reject_remark;
    }

    public String getReject_timestamp() {
        return reject_timestamp;
    }

    public void setReject_timestamp(String reject_timestamp) {
        this.reject_timestamp = reject_timestamp;
    }

    /**
     * The reject fields sit beside the approve and final_approve sets with nothing tying them
     * together. A record can carry both a reject_timestamp and a final_approve_timestamp, and this
     * class does not decide which one applies.
     */
    String reject_by,reject_mobile_no,reject_deg,reject_remark,reject_timestamp;


}
