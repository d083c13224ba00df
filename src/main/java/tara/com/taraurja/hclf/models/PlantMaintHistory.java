/*
 * Holds one finished maintenance activity as text fields, with getters and setters and no logic.
 * The schedule, activity and inform dates are kept apart, and nothing here orders them or checks
 * one against another.
 */
package tara.com.taraurja.hclf.models;

/**
 * One past maintenance activity. picture is "" when there is none.
 */
public class PlantMaintHistory {

    /**
     * This field has the same name and type as in PlantMaintenance, so values can be copied field
     * for field between the two.
     */
    String last_activity_data;
    String schedule_date;
    String activity_date;
    String inform_date;
    String activity_by;
    String remark;
    /**
     * Starts null, not "", until setPicture runs. A test for "" alone does not cover an entry
     * whose picture was never set.
     */
    String picture;

    public String getLast_activity_data() {
        return last_activity_data;
    }

    public void setLast_activity_data(String last_activity_data) {
        this.last_activity_data = last_activity_data;
    }

    public String getSchedule_date() {
        return schedule_date;
    }

    public void setSchedule_date(String schedule_date) {
        this.schedule_date = schedule_date;
    }

    public String getActivity_date() {
        return activity_date;
    }

    public void setActivity_date(String activity_date) {
        this.activity_date = activity_date;
    }

    public String getInform_date() {
        return inform_date;
    }

    public void setInform_date(String inform_date) {
        this.inform_date = inform_date;
    }

    public String getActivity_by() {
        return activity_by;
    }

    public void setActivity_by(String activity_by) {
        this.activity_by = activity_by;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
