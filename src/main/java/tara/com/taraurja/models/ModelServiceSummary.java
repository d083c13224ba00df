/*
 * Holds one site's service summary row: name, average completion time, opening value, and pending,
 * completed and total counts as Strings. It also holds an int color.
 */
package tara.com.taraurja.models;

public class ModelServiceSummary {

    String site_name;
    String avg_completion_time;
    String opening_data;
    /**
     * The counts are Strings, so total_services is not computed from pending plus completed. It is
     * whatever the caller set.
     */
    String total_pending;
    String total_completed;
    String total_services;

    /**
     * color defaults to 0 and is stored as given. This class is not Serializable.
     */
    int color;
    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getAvg_completion_time() {
        return avg_completion_time;
    }

    public void setAvg_completion_time(String avg_completion_time) {
        this.avg_completion_time = avg_completion_time;
    }

    public String getOpening_data() {
        return opening_data;
    }

    public void setOpening_data(String opening_data) {
        this.opening_data = opening_data;
    }

    public String getTotal_pending() {
        return total_pending;
    }

    public void setTotal_pending(String total_pending) {
        this.total_pending = total_pending;
    }

    public String getTotal_completed() {
        return total_completed;
    }

    public void setTotal_completed(String total_completed) {
        this.total_completed = total_completed;
    }

    public String getTotal_services() {
        return total_services;
    }

    public void setTotal_services(String total_services) {
        this.total_services = total_services;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
