/*
 * Records one consumer survey entry as Strings: consumer identity and connection, several status
 * fields, visit count and date, remark, conversion flag, entry author, covid19 status and mobile
 * number. An instance starts empty and is filled field by field through setters. Getters hand back
 * whatever was last stored, or null, and no field depends on another.
 */
package tara.com.taraurja.hclf.models;

public class Survey {

    /**
     * Fourteen package-access String fields. Because total_visit is text, counting visits means
     * parsing it, and setting visit_date does not change total_visit or any other field.
     */
    String id,consumer_id,consumer_name,consumer_connection_id,consumer_status,profile_status,survey_status,total_visit,
    visit_date,remark,is_converted,entry_by,covid19_status,mobile_no;


    public Survey() {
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

    public String getProfile_status() {
        return profile_status;
    }

    public void setProfile_status(String profile_status) {
        this.profile_status = profile_status;
    }

    public String getSurvey_status() {
        return survey_status;
    }

    public void setSurvey_status(String survey_status) {
        this.survey_status = survey_status;
    }

    /**
     * Returns the count as text, so a caller wanting the next visit number must parse it. For
     * example, "2" parses to 2 and then becomes 3, while a null or non-numeric value makes
     * Integer.parseInt throw.
     */
    public String getTotal_visit() {
        return total_visit;
    }

    public void setTotal_visit(String total_visit) {
        this.total_visit = total_visit;
    }

    public String getVisit_date() {
        return visit_date;
    }

    public void setVisit_date(String visit_date) {
        this.visit_date = visit_date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The flag is a String rather than a boolean, so any text is accepted and callers compare it
     * against whatever values they expect.
     */
    public String getIs_converted() {
        return is_converted;
    }

    public void setIs_converted(String is_converted) {
        this.is_converted = is_converted;
    }

    public String getEntry_by() {
        return entry_by;
    }

    public void setEntry_by(String entry_by) {
        this.entry_by = entry_by;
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
}
