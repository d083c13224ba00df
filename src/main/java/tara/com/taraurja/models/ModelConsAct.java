/*
 * Holds one consumer activity record as a mutable, serializable bean: identifiers, request
 * details, meter and package change details, then by, mobile, deg, remark and timestamp groups for
 * each later step, plus int values and a few trailing text fields. Every field is filled through a
 * setter after the implicit no-argument constructor and read back unchanged through its getter.
 * The class enforces no order between the steps, so any group may be set or left null
 * independently. Because it implements Serializable, a whole instance can be written to and
 * restored from an object stream with all fields intact.
 */
package tara.com.taraurja.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and a stream written before such a change then fails to deserialize
 * with InvalidClassException. Every field is a String or an int and none is transient, so default
 * serialization writes them all.
 */
public class ModelConsAct implements Serializable {
    /**
     * Fields have package access; classes in tara.com.taraurja.models can read or assign them
     * without the accessors, so a setter is not the only way a value changes.
     */
    String consumer_id;
    String consumer_activity_id;
    String consumer_connection_id;
    String consumer_name;
    String site_name;
    /**
     * Dates and timestamps in this class are plain strings; no format is parsed or checked, so
     * ordering or comparing them is left to the caller.
     */
    String request_date;
    String request_for;
    String request_by;
    String consumer_mobile_no;
    String site_id;
    String req_deg;
    String req_mobile_no;
    String req_remark;
    /**
     * comment is separate from req_remark and from each step's remark field; setting one never
     * touches the others.
     */
    String comment;
    /**
     * activity_type and activity are independent strings; nothing here ties one to the other or
     * restricts their values.
     */
    String activity_type;
    String activity;
    // Meter update details
    String curr_package_name;
    /**
     * curr_package_name and curr_meter_no are set independently of the new_ fields, so both sides
     * may hold values at once.
     */
    String curr_meter_no;
    /**
     * closing_reading and opening_reading are kept as text; comparing them numerically needs
     * parsing by the caller, and null or empty values are accepted as is.
     */
    String closing_reading;
    String new_meter_no;
    String opening_reading;
    String new_package_name;
    /**
     * new_package_id and new_package_name are set separately, so nothing keeps them naming the
     * same package.
     */
    String new_package_id;
    /**
     * instant_change is a string, not a boolean; whatever the caller stores comes back unchanged,
     * and effective_date is neither cleared nor required because of it.
     */
    String instant_change;
    String effective_date;
    // Approval
    String approve_by;
    String approve_mobile_no;
    String approve_deg;
    String approve_remark;
    String approve_timestamp;
    // Assign to technician
    String assign_to;
    String assign_mobile_no;
    String assign_deg;
    String assign_remark;
    String assign_timestamp;
    // Completed
    String completed_by;
    String completed_mobile_no;
    String completed_deg;
    String completed_timestamp;
    // Final Approve
    String final_approve_by;
    String final_approve_mobile_no;
    String final_approve_deg;
    String final_approve_remark;
    String final_approve_timestamp;

    /**
     * An independent string; it is not derived from or updated by the reading fields above.
     */
    String letest_meter_reading_updates;

    /**
     * consumer_activity_id and consumer_id are separate values; the class does not check that they
     * are set together.
     */
    public String getConsumer_activity_id() {
        return consumer_activity_id;
    }

    public void setConsumer_activity_id(String consumer_activity_id) {
        this.consumer_activity_id = consumer_activity_id;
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

    public String getConsumer_mobile_no() {
        return consumer_mobile_no;
    }

    public void setConsumer_mobile_no(String consumer_mobile_no) {
        this.consumer_mobile_no = consumer_mobile_no;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getCurr_package_name() {
        return curr_package_name;
    }

    public void setCurr_package_name(String curr_package_name) {
        this.curr_package_name = curr_package_name;
    }

    public String getCurr_meter_no() {
        return curr_meter_no;
    }

    public void setCurr_meter_no(String curr_meter_no) {
        this.curr_meter_no = curr_meter_no;
    }

    public String getClosing_reading() {
        return closing_reading;
    }

    public void setClosing_reading(String closing_reading) {
        this.closing_reading = closing_reading;
    }

    public String getNew_meter_no() {
        return new_meter_no;
    }

    public void setNew_meter_no(String new_meter_no) {
        this.new_meter_no = new_meter_no;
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

    public String getAssign_to() {
        return assign_to;
    }

    public void setAssign_to(String assign_to) {
        this.assign_to = assign_to;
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

    /**
     * This accessor and the ones after it read fields declared further down; Java resolves
     * instance fields regardless of where they appear in the class body, so this ordering has no
     * effect.
     */
    public int getMeter_require() {
        return meter_require;
    }

    /**
     * Setters store the argument as is, with no range check, so negative values pass.
     */
    public void setMeter_require(int meter_require) {
        this.meter_require = meter_require;
    }

    public int getClosing_reading_require() {
        return closing_reading_require;
    }

    public void setClosing_reading_require(int closing_reading_require) {
        this.closing_reading_require = closing_reading_require;
    }

    public int getEnable_work_for_tech() {
        return enable_work_for_tech;
    }

    public void setEnable_work_for_tech(int enable_work_for_tech) {
        this.enable_work_for_tech = enable_work_for_tech;
    }

    public String getReading_con() {
        return reading_con;
    }

    public void setReading_con(String reading_con) {
        this.reading_con = reading_con;
    }

    public String getLetest_meter_reading_updates() {
        return letest_meter_reading_updates;
    }

    public void setLetest_meter_reading_updates(String letest_meter_reading_updates) {
        this.letest_meter_reading_updates = letest_meter_reading_updates;
    }

    String reading_con;
    /**
     * These int fields read 0 until set, unlike the String fields which read null, so an unset
     * field cannot be told apart from one explicitly set to 0.
     */
    int meter_require;
    int closing_reading_require;
    int enable_work_for_tech;

    public int getMeter_removal_require() {
        return meter_removal_require;
    }

    public void setMeter_removal_require(int meter_removal_require) {
        this.meter_removal_require = meter_removal_require;
    }

    public String getMeter_owner() {
        return meter_owner;
    }

    public void setMeter_owner(String meter_owner) {
        this.meter_owner = meter_owner;
    }

    public String getMeter_status() {
        return meter_status;
    }

    public void setMeter_status(String meter_status) {
        this.meter_status = meter_status;
    }

    public int getMcb_input() {
        return mcb_input;
    }

    public void setMcb_input(int mcb_input) {
        this.mcb_input = mcb_input;
    }

    public String getMcb_rating() {
        return mcb_rating;
    }

    public void setMcb_rating(String mcb_rating) {
        this.mcb_rating = mcb_rating;
    }

    /**
     * meter_removal_require and mcb_input are ints defaulting to 0, while meter_owner,
     * meter_status and mcb_rating are strings defaulting to null; no allowed values are
     * restricted.
     */
    int meter_removal_require;
    String meter_owner;
    String meter_status;
    int mcb_input;
    String mcb_rating;

    public String getPayment_rem() {
        return payment_rem;
    }

    public void setPayment_rem(String payment_rem) {
        this.payment_rem = payment_rem;
    }

    /**
     * payment_rem is a plain string with no link to any other field.
     */
    String payment_rem;

    public String getAssign_label() {
        return assign_label;
    }

    public void setAssign_label(String assign_label) {
        this.assign_label = assign_label;
    }

    /**
     * assign_label is stored separately from assign_to and the other assign fields; setting it
     * does not change them.
     */
    String assign_label;

    public String getMeter_image() {
        return meter_image;
    }

    public void setMeter_image(String meter_image) {
        this.meter_image = meter_image;
    }

    /**
     * meter_image holds whatever string the caller supplies; the class neither loads nor checks
     * it, so any encoding or reference format is the caller's concern.
     */
    String meter_image;
}
