/*
 * Holds one package-change request as a flat record: who raised it, the approve, assign,
 * final-approve and completed stages, the consumer, site and meter it concerns, the current and
 * new package, readings, and load details. Every field has a getter and a setter that only store
 * and return the value, with no validation, conversion or derived values, so the object holds
 * exactly what its callers put in. Fields have no access modifier, so classes in the same package
 * can also read or write them directly. All fields are String or int, and the class implements
 * Serializable.
 */
package tara.com.taraurja.models;

import java.io.Serializable;

/**
 * Every field is a String or an int, and none is transient, so default Java serialization writes
 * all of them. No equals or hashCode is defined, so two requests with identical values are still
 * different objects under equals.
 */
public class ModelPackageRequest implements Serializable {

    /**
     * The request fields, including request_date, are plain Strings. Nothing here parses or checks
     * the date, so its format is whatever the caller set, and it is null until set.
     */
    String request_by;
    String request_for;
    String request_date;
    /**
     * The approve stage is kept as five separate Strings, including the timestamp. Nothing ties
     * them together, so setting approve_by leaves the other approve fields unchanged.
     */
    String approve_by;
    String approve_mobile_no;
    String approve_deg;
    String approve_remark;
    String approve_timestamp;

    /**
     * The assign stage mirrors the approve fields and adds assign_label. The name of the assignee
     * itself sits in assign_to, which is declared further down, not in this group.
     */
    String assign_mobile_no;
    String assign_deg;
    String assign_remark;
    String assign_timestamp;
    String assign_label;

    /**
     * The final-approve stage repeats the approve field set under its own names. Values here are
     * independent of the first approve stage, and neither group is copied into the other.
     */
    String final_approve_by;
    String final_approve_mobile_no;
    String final_approve_deg;
    String final_approve_remark;
    String final_approve_timestamp;

    /**
     * The completed stage has by, mobile, deg and timestamp but no remark field, unlike the other
     * stages.
     */
    String completed_by;
    String completed_mobile_no;
    String completed_deg;
    String completed_timestamp;

    /**
     * The consumer and site identifiers are Strings, so they must be compared with equals rather
     * than ==. Any leading zeros or other formatting are kept exactly as set.
     */
    String site_name;
    String consumer_connection_id;
    String consumer_id;
    String consumer_name;
    String site_id;
    String package_activity_id;
    String curr_package_id;
    String curr_package_name;
    String curr_meter_no;

    /**
     * new_meter_no stands alone beside curr_meter_no. Nothing here requires it to differ from the
     * current meter number.
     */
    String new_meter_no;

    /**
     * instant_change is a String rather than a boolean, so callers decide what text counts as set.
     * effective_date is likewise unparsed.
     */
    String new_package_id;
    String new_package_name;
    String effective_date;
    String instant_change;
    /**
     * The readings are Strings, so any arithmetic on them, such as closing minus opening, needs
     * parsing by the caller. For example, a closing reading of "1250" and an opening reading of
     * "1200" give 50 only after both are converted to numbers.
     */
    String opening_reading;
    String closing_reading;

    /**
     * These two ints default to 0 when never set. A new request therefore reports 0 from
     * getMeter_require and getClosing_reading_require.
     */
    int meter_require;
    int closing_reading_require;
    String comment;
    String activity;

    /**
     * req_mobile_no and req_deg sit apart from request_by but are read and written the same way.
     */
    String req_mobile_no;
    String req_deg;

    /**
     * package_arr is one String, and this class does no splitting or parsing of it. assign_to and
     * the remark fields are free text.
     */
    String activity_type;
    String req_remark;
    String assign_to;
    String package_arr;
    String consumer_mobile_no;
    String payment_rem;
    /**
     * The MCB and wattage descriptors are Strings. The matching inputs and total_wattage_changed
     * are ints, each defaulting to 0.
     */
    String mcb_rating;
    String mcb_changed;
    String wattage_changed;
    int mcb_input;
    int wattage_input;
    int total_wattage_changed;

    /**
     * enable_work_for_tech is an int defaulting to 0. Only the values callers store are
     * meaningful, since nothing here restricts it.
     */
    int enable_work_for_tech;

    /**
     * Getters return the stored reference. Since String is immutable, a caller cannot change the
     * request through a returned value.
     */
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

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getRequest_date() {
        return request_date;
    }

    public void setRequest_date(String request_date) {
        this.request_date = request_date;
    }

    public String getRequest_for() {
        return request_for;
    }

    public void setRequest_for(String request_for) {
        this.request_for = request_for;
    }

    public String getRequest_by() {
        return request_by;
    }

    public void setRequest_by(String request_by) {
        this.request_by = request_by;
    }

    public String getNew_meter_no() {
        return new_meter_no;
    }

    public void setNew_meter_no(String new_meter_no) {
        this.new_meter_no = new_meter_no;
    }

    public String getInstant_change() {
        return instant_change;
    }

    public void setInstant_change(String instant_change) {
        this.instant_change = instant_change;
    }

    public String getEffective_date() {
        return effective_date;
    }

    public void setEffective_date(String effective_date) {
        this.effective_date = effective_date;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getReq_remark() {
        return req_remark;
    }

    public void setReq_remark(String req_remark) {
        this.req_remark = req_remark;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getPackage_activity_id() {
        return package_activity_id;
    }

    public void setPackage_activity_id(String package_activity_id) {
        this.package_activity_id = package_activity_id;
    }

    public String getCurr_package_name() {
        return curr_package_name;
    }

    public void setCurr_package_name(String curr_package_name) {
        this.curr_package_name = curr_package_name;
    }

    public String getCurr_package_id() {
        return curr_package_id;
    }

    public void setCurr_package_id(String curr_package_id) {
        this.curr_package_id = curr_package_id;
    }

    public String getCurr_meter_no() {
        return curr_meter_no;
    }

    public void setCurr_meter_no(String curr_meter_no) {
        this.curr_meter_no = curr_meter_no;
    }

    /**
     * Returns the closing reading text exactly as stored, or null if it was never set. No check
     * compares it with the opening reading.
     */
    public String getClosing_reading() {
        return closing_reading;
    }

    public void setClosing_reading(String closing_reading) {
        this.closing_reading = closing_reading;
    }

    public String getOpening_reading() {
        return opening_reading;
    }

    public void setOpening_reading(String opening_reading) {
        this.opening_reading = opening_reading;
    }

    public String getNew_package_name() {
        return new_package_name;
    }

    public void setNew_package_name(String new_package_name) {
        this.new_package_name = new_package_name;
    }

    public String getNew_package_id() {
        return new_package_id;
    }

    public void setNew_package_id(String new_package_id) {
        this.new_package_id = new_package_id;
    }

    public String getAssign_to() {
        return assign_to;
    }

    public void setAssign_to(String assign_to) {
        this.assign_to = assign_to;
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

    public String getPackage_arr() {
        return package_arr;
    }

    public void setPackage_arr(String package_arr) {
        this.package_arr = package_arr;
    }

    /**
     * Returns 0 for a request whose setter was never called, the same as an explicit
     * setMeter_require(0).
     */
    public int getMeter_require() {
        return meter_require;
    }

    public void setMeter_require(int meter_require) {
        this.meter_require = meter_require;
    }

    public int getClosing_reading_require() {
        return closing_reading_require;
    }

    public void setClosing_reading_require(int closing_reading_require) {
        this.closing_reading_require = closing_reading_require;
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
     * Returns 0 until set, the int default.
     */
    public int getEnable_work_for_tech() {
        return enable_work_for_tech;
    }

    public void setEnable_work_for_tech(int enable_work_for_tech) {
        this.enable_work_for_tech = enable_work_for_tech;
    }

    public String getConsumer_mobile_no() {
        return consumer_mobile_no;
    }

    public void setConsumer_mobile_no(String consumer_mobile_no) {
        this.consumer_mobile_no = consumer_mobile_no;
    }

    public String getPayment_rem() {
        return payment_rem;
    }

    public void setPayment_rem(String payment_rem) {
        this.payment_rem = payment_rem;
    }

    public String getMcb_rating() {
        return mcb_rating;
    }

    public void setMcb_rating(String mcb_rating) {
        this.mcb_rating = mcb_rating;
    }

    public String getMcb_changed() {
        return mcb_changed;
    }

    public void setMcb_changed(String mcb_changed) {
        this.mcb_changed = mcb_changed;
    }

    public String getWattage_changed() {
        return wattage_changed;
    }

    public void setWattage_changed(String wattage_changed) {
        this.wattage_changed = wattage_changed;
    }

    public int getMcb_input() {
        return mcb_input;
    }

    public void setMcb_input(int mcb_input) {
        this.mcb_input = mcb_input;
    }

    public int getWattage_input() {
        return wattage_input;
    }

    public void setWattage_input(int wattage_input) {
        this.wattage_input = wattage_input;
    }

    /**
     * total_wattage_changed is not computed from wattage_input or wattage_changed. It returns
     * whatever setTotal_wattage_changed last stored, so wattage_input 100 with total 0 is possible
     * if only one setter was called.
     */
    public int getTotal_wattage_changed() {
        return total_wattage_changed;
    }

    public void setTotal_wattage_changed(int total_wattage_changed) {
        this.total_wattage_changed = total_wattage_changed;
    }

    /**
     * The assign_label accessors store free text next to the other assign fields. The setter does
     * not update any other field.
     */
    public String getAssign_label() {
        return assign_label;
    }

    public void setAssign_label(String assign_label) {
        this.assign_label = assign_label;
    }
}
