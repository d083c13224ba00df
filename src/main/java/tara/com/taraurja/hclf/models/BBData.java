/*
 * Summarizes battery progress for one site as text: total, updated and remaining counts and a
 * last-updated date, each read and written through plain accessors.
 */
package tara.com.taraurja.hclf.models;

public class BBData {
    String site_id;
    String site_name;
    String total_battery;
    String updated_battery;
    /**
     * Kept as text with no date parsing.
     */
    String last_updated_date;
    /**
     * Stored, not computed: with total "10" and updated "4", remaining stays whatever its setter
     * was given rather than becoming "6", so the three counts can disagree.
     */
    String remaining_battery;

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

    public String getTotal_battery() {
        return total_battery;
    }

    public void setTotal_battery(String total_battery) {
        this.total_battery = total_battery;
    }

    public String getUpdated_battery() {
        return updated_battery;
    }

    public void setUpdated_battery(String updated_battery) {
        this.updated_battery = updated_battery;
    }

    public String getRemaining_battery() {
        return remaining_battery;
    }

    public void setRemaining_battery(String remaining_battery) {
        this.remaining_battery = remaining_battery;
    }

    public String getLast_updated_date() {
        return last_updated_date;
    }

    public void setLast_updated_date(String last_updated_date) {
        this.last_updated_date = last_updated_date;
    }
}
