/*
 * Carries one request record through a sequence of stages. It holds consumer and site identity,
 * then one group of fields for each step marked in the comments below: request, assignment,
 * processing, process reassignment, completion and rejection. Each group records who acted, their
 * mobile number and deg, and, where present, a remark and timestamp. Every field is a String
 * defaulting to null and is changed only by its own setter. Nothing in the class moves a record
 * between stages or updates a status when a group is filled.
 */
package tara.com.taraurja.hclf.models;

public class Cadra {
    String carda_id;
    /**
     * cadra_status and status are separate fields with separate setters; setting one never changes
     * the other.
     */
    String cadra_status;


    /**
     * Site fields are plain text, with no check that site_id and site_name belong together.
     */
    String site_id;
    String site_name;
    String status;
    String consumer_id;
    String consumer_name;
    String consumer_connection_id;
    /**
     * Stored as given, with no format check, like the mobile number field in each stage group.
     */
    String consumer_mobile_no;
    /**
     * current_consumer_status is a third status field and is also left untouched when status or
     * cadra_status is set.
     */
    String current_consumer_status;
    /**
     * A count held as text, so incrementing it means parsing, e.g. "2" to 2, then writing "3" back
     * through the setter.
     */
    String complain_count;

    //for request cadra
    String req_by;
    /**
     * Together with req_by, these fields describe the request step; nothing fills them
     * automatically.
     */
    String req_mobile_no;
    String req_deg;
    String req_remark;
    /**
     * Timestamps are free text; the class neither formats nor orders them, so it cannot infer
     * stage order from these values.
     */
    String req_timestamp;// timestamp

    //for assign to cadra
    String assign_label;
    /**
     * The first assignment group has no remark or timestamp field, unlike the request, process,
     * complete and reject groups.
     */
    String assign_to;//assign to
    String assign_mobile_no;
    String assign_deg;

    //for process

    String process_by;
    /**
     * The process group has the same shape as the request group: actor, mobile number, deg, remark
     * and timestamp.
     */
    String process_mobile_no;
    String process_deg;
    String process_remark;
    String process_timestamp;//timestamp

    //for assign to process

    String process_assign_to;//assign to
    String process_assign_mobile;
    String process_assign_deg;
    String process_assign_timestamp;

    //for complete cadra
    String complete_by;
    /**
     * The completion and rejection groups sit side by side, and the class does not stop a record
     * from having both filled.
     */
    String complete_mobile_no;
    String complete_deg;
    String complete_remark;
    /**
     * Nothing sets this when a status changes; it stays null until setComplete_timestamp is
     * called.
     */
    String complete_timestamp;//timestamp

    //for reject
    String reject_by;
    String reject_mobile_no;
    String reject_deg;
    String reject_remark;
    /**
     * The same holds for rejection: null until setReject_timestamp runs.
     */
    String reject_timestamp;//timestamp

    /**
     * Getters return the stored value without defaulting, so a stage that has not happened yet
     * reads as null.
     */
    public String getCarda_id() {
        return carda_id;
    }

    public void setCarda_id(String carda_id) {
        this.carda_id = carda_id;
    }

    public String getCadra_status() {
        return cadra_status;
    }

    public void setCadra_status(String cadra_status) {
        this.cadra_status = cadra_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getConsumer_mobile_no() {
        return consumer_mobile_no;
    }

    public void setConsumer_mobile_no(String consumer_mobile_no) {
        this.consumer_mobile_no = consumer_mobile_no;
    }

    public String getCurrent_consumer_status() {
        return current_consumer_status;
    }

    public void setCurrent_consumer_status(String current_consumer_status) {
        this.current_consumer_status = current_consumer_status;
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

    public String getReq_remark() {
        return req_remark;
    }

    public void setReq_remark(String req_remark) {
        this.req_remark = req_remark;
    }

    public String getReq_timestamp() {
        return req_timestamp;
    }

    public void setReq_timestamp(String req_timestamp) {
        this.req_timestamp = req_timestamp;
    }

    public String getAssign_label() {
        return assign_label;
    }

    public void setAssign_label(String assign_label) {
        this.assign_label = assign_label;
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

    public String getProcess_by() {
        return process_by;
    }

    public void setProcess_by(String process_by) {
        this.process_by = process_by;
    }

    public String getProcess_mobile_no() {
        return process_mobile_no;
    }

    public void setProcess_mobile_no(String process_mobile_no) {
        this.process_mobile_no = process_mobile_no;
    }

    public String getProcess_deg() {
        return process_deg;
    }

    public void setProcess_deg(String process_deg) {
        this.process_deg = process_deg;
    }

    public String getProcess_remark() {
        return process_remark;
    }

    public void setProcess_remark(String process_remark) {
        this.process_remark = process_remark;
    }

    public String getProcess_timestamp() {
        return process_timestamp;
    }

    public void setProcess_timestamp(String process_timestamp) {
        this.process_timestamp = process_timestamp;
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

    public String getComplete_remark() {
        return complete_remark;
    }

    public void setComplete_remark(String complete_remark) {
        this.complete_remark = complete_remark;
    }

    public String getComplete_timestamp() {
        return complete_timestamp;
    }

    public void setComplete_timestamp(String complete_timestamp) {
        this.complete_timestamp = complete_timestamp;
    }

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
     * These process reassignment accessors come after the reject accessors, but they belong to the
     * group declared between process and complete.
     */
    public String getProcess_assign_to() {
        return process_assign_to;
    }

    public void setProcess_assign_to(String process_assign_to) {
        this.process_assign_to = process_assign_to;
    }

    public String getProcess_assign_mobile() {
        return process_assign_mobile;
    }

    public void setProcess_assign_mobile(String process_assign_mobile) {
        this.process_assign_mobile = process_assign_mobile;
    }

    public String getProcess_assign_deg() {
        return process_assign_deg;
    }

    public void setProcess_assign_deg(String process_assign_deg) {
        this.process_assign_deg = process_assign_deg;
    }

    public String getProcess_assign_timestamp() {
        return process_assign_timestamp;
    }

    public void setProcess_assign_timestamp(String process_assign_timestamp) {
        this.process_assign_timestamp = process_assign_timestamp;
    }

    public String getComplain_count() {
        return complain_count;
    }

    public void setComplain_count(String complain_count) {
        this.complain_count = complain_count;
    }
}
