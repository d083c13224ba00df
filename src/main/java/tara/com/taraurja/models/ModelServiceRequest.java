/*
 * Holds one service request as thirty-one strings, each stored unchanged by its setter with no
 * validation or parsing. Most fields have both a getter and a setter, but remark_id and service_id
 * can only be set, so from outside the package only the remark and service text can be read back.
 */
package tara.com.taraurja.models;

/**
 * One service request (complaint) with its request, assignment and completion details, all as text.
 */
public class ModelServiceRequest {

    String consumer_id;
    String consumer_name;
    String remark;
    String service;
    /**
     * remark_id and service_id are kept apart from remark and service. Nothing here keeps an id
     * matching its text, so setting one without the other leaves them out of step.
     */
    String remark_id;
    String service_id;
    /**
     * status is free text: no set of allowed values and no order of transitions is enforced, and a
     * status that is never set reads as null.
     */
    String status;
    /**
     * complain_id and ticket_id are separate fields, and neither is derived from the other or from
     * consumer_id.
     */
    String complain_id;
    /**
     * request_on_date, approve_date and completion_time stay as unparsed text, so sorting or
     * comparing them as strings only gives time order if the source format happens to sort that
     * way.
     */
    String request_on_date;
    String ticket_id;
    String consumer_connection_id;
    String mobile_no;
    /**
     * comment and agent_comment are stored separately, so reading one never returns the other.
     */
    String comment;
    String agent_comment;
    /**
     * approve_by, created_by, assign_to and close_by are plain text with no link to the phone and
     * role fields further down; each is set on its own.
     */
    String approve_by;
    String approve_date;
    String created_by;
    String assign_to;
    String completion_time;
    String close_by;
    /**
     * rating is text, so any numeric use, such as averaging, needs parsing and must handle null or
     * empty values.
     */
    String rating;
    String site_name;
    String req_by_phone;
    /**
     * The phone and role fields come in pairs for the requester, the assignee and the completer.
     * Each is set independently, so a pair can be half filled.
     */
    String assign_to_phone;
    String req_by_role;
    String assign_to_role;
    String completed_by_phone;
    String completed_by_role;
    /**
     * request_type and request_type_complete are separate strings; nothing here derives the second
     * from the first or from status.
     */
    String request_type;
    String request_type_complete;
    /**
     * assign_label is stored apart from assign_to and is not built from it here.
     */
    String assign_label;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setRemark_id(String remark_id) {
        this.remark_id = remark_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getComplain_id() {
        return complain_id;
    }

    public void setComplain_id(String complain_id) {
        this.complain_id = complain_id;
    }

    public String getRequest_on_date() {
        return request_on_date;
    }

    public void setRequest_on_date(String request_on_date) {
        this.request_on_date = request_on_date;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAgent_comment() {
        return agent_comment;
    }

    public void setAgent_comment(String agent_comment) {
        this.agent_comment = agent_comment;
    }

    public String getApprove_by() {
        return approve_by;
    }

    public void setApprove_by(String approve_by) {
        this.approve_by = approve_by;
    }

    public String getApprove_date() {
        return approve_date;
    }

    public void setApprove_date(String approve_date) {
        this.approve_date = approve_date;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getAssign_to() {
        return assign_to;
    }

    public void setAssign_to(String assign_to) {
        this.assign_to = assign_to;
    }

    public String getCompletion_time() {
        return completion_time;
    }

    public void setCompletion_time(String completion_time) {
        this.completion_time = completion_time;
    }

    public String getClose_by() {
        return close_by;
    }

    public void setClose_by(String close_by) {
        this.close_by = close_by;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getReq_by_phone() {
        return req_by_phone;
    }

    public void setReq_by_phone(String req_by_phone) {
        this.req_by_phone = req_by_phone;
    }

    public String getAssign_to_phone() {
        return assign_to_phone;
    }

    public void setAssign_to_phone(String assign_to_phone) {
        this.assign_to_phone = assign_to_phone;
    }

    public String getReq_by_role() {
        return req_by_role;
    }

    public void setReq_by_role(String req_by_role) {
        this.req_by_role = req_by_role;
    }

    public String getAssign_to_role() {
        return assign_to_role;
    }

    public void setAssign_to_role(String assign_to_role) {
        this.assign_to_role = assign_to_role;
    }

    public String getCompleted_by_phone() {
        return completed_by_phone;
    }

    public void setCompleted_by_phone(String completed_by_phone) {
        this.completed_by_phone = completed_by_phone;
    }

    public String getCompleted_by_role() {
        return completed_by_role;
    }

    public void setCompleted_by_role(String completed_by_role) {
        this.completed_by_role = completed_by_role;
    }

    public String getRequest_type() {
        return request_type;
    }

    public void setRequest_type(String request_type) {
        this.request_type = request_type;
    }

    public String getRequest_type_complete() {
        return request_type_complete;
    }

    public void setRequest_type_complete(String request_type_complete) {
        this.request_type_complete = request_type_complete;
    }

    public String getAssign_label() {
        return assign_label;
    }

    public void setAssign_label(String assign_label) {
        this.assign_label = assign_label;
    }
}
