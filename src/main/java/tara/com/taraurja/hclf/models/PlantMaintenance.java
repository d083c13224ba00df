/*
 * Holds one scheduled maintenance activity as text fields, with getters and setters and no logic.
 * The schedule date, status and difference_day are stored side by side exactly as given, so none
 * is derived from the others. Changing one leaves the rest untouched. Its date fields share names
 * with PlantMaintHistory.
 */
package tara.com.taraurja.hclf.models;

/**
 * One plant maintenance activity and its schedule.
 */
public class PlantMaintenance {

    String activity_name;
    String parent_name;
    /**
     * Text, so the frequency is not interpreted here; turning it into a next schedule date is left
     * to whoever sets schedule_date.
     */
    String activity_freq;
    String last_activity_data;
    String schedule_date;
    /**
     * Stored as given; no set of allowed values is enforced.
     */
    String status;
    String activity_date;
    String inform_date;
    /**
     * Text even though it reads as a day count. Comparing or sorting needs parsing first, because
     * as strings "10" sorts before "9"; an unset value is null.
     */
    String difference_day;

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public String getActivity_freq() {
        return activity_freq;
    }

    public void setActivity_freq(String activity_freq) {
        this.activity_freq = activity_freq;
    }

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getDifference_day() {
        return difference_day;
    }

    public void setDifference_day(String difference_day) {
        this.difference_day = difference_day;
    }
}
